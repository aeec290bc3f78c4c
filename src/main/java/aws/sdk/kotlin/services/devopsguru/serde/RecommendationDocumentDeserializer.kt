/*
 * Reads one Recommendation JSON object from the Deserializer and returns it built. The seven field
 * descriptors, registered on OBJ_DESCRIPTOR, map JSON keys to builder properties. A loop asks for
 * the next known field index and dispatches on it. The two list fields hand each element to the
 * related-anomaly and related-event readers on the same deserializer. Keys may arrive in any
 * order, and absent keys leave their builder property unset.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.Recommendation
import aws.sdk.kotlin.services.devopsguru.model.RecommendationRelatedAnomaly
import aws.sdk.kotlin.services.devopsguru.model.RecommendationRelatedEvent
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecommendationDocument(deserializer: Deserializer): Recommendation {
    val builder = Recommendation.Builder()
    val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Category"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Link"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Reason"))
    val RELATEDANOMALIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RelatedAnomalies"))
    val RELATEDEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RelatedEvents"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATEGORY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LINK_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
        field(RELATEDANOMALIES_DESCRIPTOR)
        field(RELATEDEVENTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each pass consumes one key. A repeated key overwrites the earlier value, since every
            // branch assigns rather than merges; a second "RelatedAnomalies" array replaces the
            // first.
            when (findNextFieldIndex()) {
                CATEGORY_DESCRIPTOR.index -> builder.category = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LINK_DESCRIPTOR.index -> builder.link = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                // The element reader uses the same stream, so each call consumes exactly one
                // nested object before hasNextElement checks for another. For example,
                // [{...},{...}] becomes a two-element list in source order.
                RELATEDANOMALIES_DESCRIPTOR.index -> builder.relatedAnomalies =
                    deserializer.deserializeList(RELATEDANOMALIES_DESCRIPTOR) {
                        val col0 = mutableListOf<RecommendationRelatedAnomaly>()
                        while (hasNextElement()) {
                            // A JSON null inside the array fails the whole read instead of being
                            // skipped or stored.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'RelatedAnomalies'.")
                            }
                            val el0 = deserializeRecommendationRelatedAnomalyDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                RELATEDEVENTS_DESCRIPTOR.index -> builder.relatedEvents =
                    deserializer.deserializeList(RELATEDEVENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<RecommendationRelatedEvent>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'RelatedEvents'.")
                            }
                            val el0 = deserializeRecommendationRelatedEventDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // null marks the end of the object. Keys not registered above fall to skipValue,
                // which consumes their whole value, nested or not, so the next key is read from
                // the right place.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after every key has been read, so it acts on the final builder state just before
    // build().
    builder.correctErrors()
    return builder.build()
}

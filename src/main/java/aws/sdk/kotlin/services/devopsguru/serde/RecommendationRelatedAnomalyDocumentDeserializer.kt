/*
 * Builds one RecommendationRelatedAnomaly from a JSON object, following the same keyed loop as the
 * Recommendation reader that calls it per list element. "AnomalyId" is read as a string.
 * "Resources" and "SourceDetails" are arrays whose elements are passed to their own nested readers
 * on the shared deserializer. Fields may appear in any order or not at all.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.RecommendationRelatedAnomaly
import aws.sdk.kotlin.services.devopsguru.model.RecommendationRelatedAnomalyResource
import aws.sdk.kotlin.services.devopsguru.model.RecommendationRelatedAnomalySourceDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecommendationRelatedAnomalyDocument(deserializer: Deserializer): RecommendationRelatedAnomaly {
    val builder = RecommendationRelatedAnomaly.Builder()
    val ANOMALYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyId"))
    val RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Resources"))
    val SOURCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SourceDetails"))
    // Only these three keys get a matching index; any other key in the object takes the skipValue
    // branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYID_DESCRIPTOR)
        field(RESOURCES_DESCRIPTOR)
        field(SOURCEDETAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ANOMALYID_DESCRIPTOR.index -> builder.anomalyId = deserializeString()
                // The whole array is read before the assignment, so a later duplicate "Resources"
                // key replaces this list rather than extending it.
                RESOURCES_DESCRIPTOR.index -> builder.resources =
                    deserializer.deserializeList(RESOURCES_DESCRIPTOR) {
                        val col0 = mutableListOf<RecommendationRelatedAnomalyResource>()
                        while (hasNextElement()) {
                            // Any null element aborts deserialization of the enclosing
                            // Recommendation, since the exception is not caught here or in the
                            // caller.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Resources'.")
                            }
                            val el0 = deserializeRecommendationRelatedAnomalyResourceDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                SOURCEDETAILS_DESCRIPTOR.index -> builder.sourceDetails =
                    deserializer.deserializeList(SOURCEDETAILS_DESCRIPTOR) {
                        val col0 = mutableListOf<RecommendationRelatedAnomalySourceDetail>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'SourceDetails'.")
                            }
                            val el0 = deserializeRecommendationRelatedAnomalySourceDetailDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // Ends the loop once the object is exhausted; without the labeled break the
                // while(true) would never exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once the object is fully read, before build() produces the value added to the caller's
    // list.
    builder.correctErrors()
    return builder.build()
}

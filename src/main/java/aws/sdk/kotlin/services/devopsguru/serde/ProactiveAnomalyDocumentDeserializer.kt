/*
 * Reads a JSON object into a ProactiveAnomaly, sending each recognized key to a string read, a
 * nested-object reader or a list loop. Id and Status are plain strings. AnomalyTimeRange,
 * SourceDetails, SourceMetadata and ResourceCollection each go to their own document reader, and
 * all of these readers share this deserializer. AnomalyResources is read element by element
 * through deserializeAnomalyResourceDocument. Keys not listed in the object descriptor are
 * skipped, and absent keys leave their builder fields unset.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.AnomalyResource
import aws.sdk.kotlin.services.devopsguru.model.AnomalySourceDetails
import aws.sdk.kotlin.services.devopsguru.model.AnomalySourceMetadata
import aws.sdk.kotlin.services.devopsguru.model.AnomalyTimeRange
import aws.sdk.kotlin.services.devopsguru.model.ProactiveAnomaly
import aws.sdk.kotlin.services.devopsguru.model.ResourceCollection
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeProactiveAnomalyDocument(deserializer: Deserializer): ProactiveAnomaly {
    val builder = ProactiveAnomaly.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val ANOMALYTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AnomalyTimeRange"))
    val SOURCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SourceDetails"))
    val SOURCEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SourceMetadata"))
    // Of the seven descriptors, only this one is a List, which is why it alone gets the element
    // loop below.
    val ANOMALYRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AnomalyResources"))
    val RESOURCECOLLECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceCollection"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(ANOMALYTIMERANGE_DESCRIPTOR)
        field(SOURCEDETAILS_DESCRIPTOR)
        field(SOURCEMETADATA_DESCRIPTOR)
        field(ANOMALYRESOURCES_DESCRIPTOR)
        field(RESOURCECOLLECTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                ANOMALYTIMERANGE_DESCRIPTOR.index -> builder.anomalyTimeRange = deserializeAnomalyTimeRangeDocument(deserializer)
                SOURCEDETAILS_DESCRIPTOR.index -> builder.sourceDetails = deserializeAnomalySourceDetailsDocument(deserializer)
                SOURCEMETADATA_DESCRIPTOR.index -> builder.sourceMetadata = deserializeAnomalySourceMetadataDocument(deserializer)
                ANOMALYRESOURCES_DESCRIPTOR.index -> builder.anomalyResources =
                    deserializer.deserializeList(ANOMALYRESOURCES_DESCRIPTOR) {
                        // The list is rebuilt from scratch each time the key occurs, so the
                        // assignment above replaces any earlier list, and an empty JSON array
                        // gives an empty list rather than null.
                        val col0 = mutableListOf<AnomalyResource>()
                        while (hasNextElement()) {
                            // nextHasValue is false for a JSON null element, and that case throws
                            // DeserializationException, so the resulting list never holds nulls.
                            val el0 = if (nextHasValue()) deserializeAnomalyResourceDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'AnomalyResources'.")
                            col0.add(el0)
                        }
                        col0
                    }
                RESOURCECOLLECTION_DESCRIPTOR.index -> builder.resourceCollection = deserializeResourceCollectionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only once every key has been consumed, right before build.
    builder.correctErrors()
    return builder.build()
}

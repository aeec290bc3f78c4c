/*
 * Reads a JSON object into a ProactiveInsightSummary. Id, Name, Severity and Status are taken as
 * strings, ResourceCollection is handed to deserializeResourceCollectionDocument, and anything
 * else is skipped. The organization insight search body reader calls this once for each element of
 * its ProactiveInsights list.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.ProactiveInsightSummary
import aws.sdk.kotlin.services.devopsguru.model.ResourceCollection
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeProactiveInsightSummaryDocument(deserializer: Deserializer): ProactiveInsightSummary {
    val builder = ProactiveInsightSummary.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Severity"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val RESOURCECOLLECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceCollection"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(RESOURCECOLLECTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Severity and Status are kept as the raw strings from the response, with no check
                // here against a fixed set of values.
                SEVERITY_DESCRIPTOR.index -> builder.severity = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // The nested reader uses the same deserializer, so it consumes the whole
                // ResourceCollection object before the loop asks for the next key.
                RESOURCECOLLECTION_DESCRIPTOR.index -> builder.resourceCollection = deserializeResourceCollectionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop whether the object had all five keys or none of them.
    builder.correctErrors()
    return builder.build()
}

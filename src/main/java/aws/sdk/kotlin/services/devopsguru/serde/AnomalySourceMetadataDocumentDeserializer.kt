/*
 * Reads a JSON object into an AnomalySourceMetadata, copying the three string keys it declares
 * into a builder and skipping any other key. The descriptors are built afresh on each call, and
 * the object is read in one pass whatever the key order.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.AnomalySourceMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAnomalySourceMetadataDocument(deserializer: Deserializer): AnomalySourceMetadata {
    val builder = AnomalySourceMetadata.Builder()
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Source"))
    val SOURCERESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceResourceName"))
    val SOURCERESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceResourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCE_DESCRIPTOR)
        field(SOURCERESOURCENAME_DESCRIPTOR)
        field(SOURCERESOURCETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // Each key is read on its own, so the object may carry any subset of the three.
            // Missing ones stay unset on the builder, and a duplicated key keeps its last value.
            when (findNextFieldIndex()) {
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()
                SOURCERESOURCENAME_DESCRIPTOR.index -> builder.sourceResourceName = deserializeString()
                SOURCERESOURCETYPE_DESCRIPTOR.index -> builder.sourceResourceType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

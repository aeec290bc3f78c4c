/*
 * Writes a TagCollection as a nested JSON object into the caller's serializer, using the same two
 * keys that deserializeTagCollectionDocument reads. Null members are left out, and TagValues
 * becomes an array of strings.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.TagCollection
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTagCollectionDocument(serializer: Serializer, input: TagCollection) {
    val APPBOUNDARYKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AppBoundaryKey"))
    val TAGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagValues"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPBOUNDARYKEY_DESCRIPTOR)
        field(TAGVALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.appBoundaryKey?.let { field(APPBOUNDARYKEY_DESCRIPTOR, it) }
        input.tagValues?.let {
            listField(TAGVALUES_DESCRIPTOR) {
                // Elements go out in list order, so ["orders", "billing"] stays in that order on
                // the wire.
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
}

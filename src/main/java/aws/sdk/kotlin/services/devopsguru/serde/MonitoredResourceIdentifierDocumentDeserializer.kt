/*
 * Reads one JSON object from a shared deserializer into a MonitoredResourceIdentifier. It takes
 * the string members MonitoredResourceName, Type and ResourcePermission and skips any other key.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.MonitoredResourceIdentifier
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMonitoredResourceIdentifierDocument(deserializer: Deserializer): MonitoredResourceIdentifier {
    val builder = MonitoredResourceIdentifier.Builder()
    val MONITOREDRESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MonitoredResourceName"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val RESOURCEPERMISSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourcePermission"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MONITOREDRESOURCENAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(RESOURCEPERMISSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex reports the end of the object with null. An
        // unknown key goes to skipValue, so its value, even a nested one, is consumed and the read
        // stays aligned.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value overwrites the earlier one, and an
                // absent key leaves that builder field unset.
                MONITOREDRESOURCENAME_DESCRIPTOR.index -> builder.monitoredResourceName = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                RESOURCEPERMISSION_DESCRIPTOR.index -> builder.resourcePermission = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Writes a DescribeOrganizationHealthRequest as a JSON object with up to two string arrays,
 * AccountIds and OrganizationalUnitIds, and returns the bytes used as the request body.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeOrganizationHealthRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDescribeOrganizationHealthOperationBody(context: ExecutionContext, input: DescribeOrganizationHealthRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccountIds"))
    val ORGANIZATIONALUNITIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OrganizationalUnitIds"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTIDS_DESCRIPTOR)
        field(ORGANIZATIONALUNITIDS_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null list is left out of the object entirely, while an empty non-null list is written
        // as an empty array. For example, with only accountIds set, the body has just the
        // AccountIds key.
        if (input.accountIds != null) {
            listField(ACCOUNTIDS_DESCRIPTOR) {
                for (el0 in input.accountIds) {
                    serializeString(el0)
                }
            }
        }
        if (input.organizationalUnitIds != null) {
            listField(ORGANIZATIONALUNITIDS_DESCRIPTOR) {
                for (el0 in input.organizationalUnitIds) {
                    serializeString(el0)
                }
            }
        }
    }.endStruct()
    // The bytes are taken only after endStruct has closed the object.
    return serializer.toByteArray()
}

/*
 * Writes the organization overview request as one JSON object holding a time window and two string
 * lists. Each member is written only when its input value is non-null, so absent fields are left
 * out instead of sent as null.
 */
@file:JvmName("DescribeOrganizationOverviewOperationSerializerKt")

package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeOrganizationOverviewRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeDescribeOrganizationOverviewOperationBody(context: ExecutionContext, input: DescribeOrganizationOverviewRequest): ByteArray {
    val serializer = JsonSerializer()
    val FROMTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("FromTime"))
    val TOTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ToTime"))
    val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccountIds"))
    val ORGANIZATIONALUNITIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OrganizationalUnitIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FROMTIME_DESCRIPTOR)
        field(TOTIME_DESCRIPTOR)
        field(ACCOUNTIDS_DESCRIPTOR)
        field(ORGANIZATIONALUNITIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both times use TimestampFormat.EPOCH_SECONDS, so they go out as numbers of seconds since
        // the epoch rather than as date strings.
        input.fromTime?.let { field(FROMTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.toTime?.let { field(TOTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        // An empty list is still written, as "AccountIds":[], unlike a null list, which is left
        // out. A list ["a","b"] gives "AccountIds":["a","b"].
        input.accountIds?.let {
            listField(ACCOUNTIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // Follows the same rules as AccountIds, with elements written in input order.
        input.organizationalUnitIds?.let {
            listField(ORGANIZATIONALUNITIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}

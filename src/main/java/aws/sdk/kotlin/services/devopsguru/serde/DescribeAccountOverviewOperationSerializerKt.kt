/*
 * Encodes the account-overview request as a JSON object with FromTime and ToTime as epoch-second
 * timestamps. The descriptors name each JSON key, serializeStruct writes the object, and the
 * resulting bytes are returned for the operation serializer to wrap as the HTTP body.
 */
@file:JvmName("DescribeAccountOverviewOperationSerializerKt")

package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeAccountOverviewRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeDescribeAccountOverviewOperationBody(context: ExecutionContext, input: DescribeAccountOverviewRequest): ByteArray {
    val serializer = JsonSerializer()
    val FROMTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("FromTime"))
    val TOTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ToTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FROMTIME_DESCRIPTOR)
        field(TOTIME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null times are left out of the object rather than written as null; with neither time
        // set, the output is an empty object {}.
        input.fromTime?.let { field(FROMTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.toTime?.let { field(TOTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
    return serializer.toByteArray()
}

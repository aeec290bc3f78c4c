/*
 * Writes the feedback lookup request as a JSON object whose only member is InsightId.
 */
@file:JvmName("DescribeFeedbackOperationSerializerKt")

package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeFeedbackRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeFeedbackOperationBody(context: ExecutionContext, input: DescribeFeedbackRequest): ByteArray {
    val serializer = JsonSerializer()
    val INSIGHTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InsightId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSIGHTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null insightId is left out instead of written as null, which gives {}. A value of abc
        // gives {"InsightId":"abc"}.
        input.insightId?.let { field(INSIGHTID_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}

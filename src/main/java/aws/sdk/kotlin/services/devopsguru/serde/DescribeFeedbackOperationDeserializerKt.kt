/*
 * Error mapping and body parsing for the feedback lookup. The error function sends five known
 * codes through throwErrorResponse. The body function reads the single InsightFeedback member by
 * handing the same JsonDeserializer to deserializeInsightFeedbackDocument, which consumes the
 * nested object in place so that the loop resumes after it.
 */
@file:JvmName("DescribeFeedbackOperationDeserializerKt")

package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeFeedbackResponse
import aws.sdk.kotlin.services.devopsguru.model.InsightFeedback
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDescribeFeedbackError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwErrorResponse(
        context,
        call,
        payload,
        "AccessDeniedException" to AccessDeniedExceptionDeserializer(),
        "InternalServerException" to InternalServerExceptionDeserializer(),
        "ThrottlingException" to ThrottlingExceptionDeserializer(),
        "ValidationException" to ValidationExceptionDeserializer(),
        "ResourceNotFoundException" to ResourceNotFoundExceptionDeserializer(),
    )

internal fun deserializeDescribeFeedbackOperationBody(builder: DescribeFeedbackResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INSIGHTFEEDBACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InsightFeedback"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSIGHTFEEDBACK_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader shares the stream position with this loop, so it has to
                // consume the whole object, unknown members included, before control returns here.
                INSIGHTFEEDBACK_DESCRIPTOR.index -> builder.insightFeedback = deserializeInsightFeedbackDocument(deserializer)
                // A reply of {} or one without InsightFeedback leaves builder.insightFeedback
                // unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

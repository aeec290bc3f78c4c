/*
 * Converts a DescribeFeedback HTTP call into a response. A non-success status is handed to
 * throwDescribeFeedbackError before any builder is made; a successful call fills a builder from
 * the body when there is one, then corrects and builds it.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeFeedbackResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeFeedbackOperationDeserializer : HttpDeserializer.NonStreaming<DescribeFeedbackResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeFeedbackResponse {
        val response = call.response
        if (!response.status.isSuccess()) { throwDescribeFeedbackError(context, call, payload) }
        val builder = DescribeFeedbackResponse.Builder()
        if (payload != null) deserializeDescribeFeedbackOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

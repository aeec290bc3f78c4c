/*
 * Turns the HTTP reply to an insight deletion into a DeleteInsightResponse. Any non-success status
 * goes to throwDeleteInsightError, which throws. On success the body is never read, and the
 * response holds no parsed fields.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DeleteInsightResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteInsightOperationDeserializer : HttpDeserializer.NonStreaming<DeleteInsightResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteInsightResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteInsightError(context, call, payload)
        }
        val builder = DeleteInsightResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

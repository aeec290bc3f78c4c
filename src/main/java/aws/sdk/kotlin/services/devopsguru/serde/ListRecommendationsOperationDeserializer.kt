/*
 * Turns an HTTP response for the recommendations listing into a ListRecommendationsResponse. A
 * non-success status goes to throwListRecommendationsError, which never returns. On success,
 * deserializeListRecommendationsOperationBody parses any body into a single builder.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.ListRecommendationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListRecommendationsOperationDeserializer : HttpDeserializer.NonStreaming<ListRecommendationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRecommendationsResponse {
        if (!call.response.status.isSuccess()) {
            throwListRecommendationsError(context, call, payload)
        }
        val builder = ListRecommendationsResponse.Builder()
        // A null payload leaves every field unset instead of failing.
        if (payload != null) {
            deserializeListRecommendationsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

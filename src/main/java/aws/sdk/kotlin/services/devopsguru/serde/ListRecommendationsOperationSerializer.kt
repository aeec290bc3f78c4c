/*
 * Builds the HTTP request for the recommendations listing: a POST to the fixed path
 * /recommendations. Its body is the JSON that serializeListRecommendationsOperationBody produces
 * from the request's fields.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.ListRecommendationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListRecommendationsOperationSerializer : HttpSerializer.NonStreaming<ListRecommendationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListRecommendationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/recommendations"
        builder.body = HttpBody.fromBytes(serializeListRecommendationsOperationBody(context, input))
        // setMissing keeps any Content-Type a caller already put on the builder, and the JSON type
        // is added only when the body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

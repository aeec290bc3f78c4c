/*
 * Builds the DELETE request for one insight, with its id as the last segment of the path
 * /insights/{id}; it sets no body and no query parameters.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DeleteInsightRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteInsightOperationSerializer : HttpSerializer.NonStreaming<DeleteInsightRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteInsightRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // A null id throws IllegalArgumentException here, before any request exists, because the
        // path cannot be formed without it.
        val id = requireNotNull(input.id) { "id is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("insights"))
            add(PercentEncoding.SmithyLabel.encode(id))
        }
        return builder
    }
}

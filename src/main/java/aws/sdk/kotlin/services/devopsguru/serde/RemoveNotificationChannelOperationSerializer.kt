/*
 * Turns a RemoveNotificationChannelRequest into an HTTP DELETE request whose path is the fixed
 * segment channels followed by the request's id, with no body, headers or query set.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.RemoveNotificationChannelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class RemoveNotificationChannelOperationSerializer : HttpSerializer.NonStreaming<RemoveNotificationChannelRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: RemoveNotificationChannelRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // The id fills a path label, so a null id throws IllegalArgumentException before any path
        // segment is built.
        val id = requireNotNull(input.id) { "id is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("channels"))
            // The fixed segment uses path encoding, while the id uses the label encoding so it is
            // written as one segment.
            add(PercentEncoding.SmithyLabel.encode(id))
        }
        return builder
    }

}

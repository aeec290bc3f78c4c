/*
 * Builds the GET request /resource-collections/{type} for one resource collection, with an
 * optional NextToken query parameter; it sets no body.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.GetResourceCollectionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetResourceCollectionOperationSerializer : HttpSerializer.NonStreaming<GetResourceCollectionRequest> {
    override fun serialize(context: ExecutionContext, input: GetResourceCollectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // A null resourceCollectionType throws IllegalArgumentException before the path is built.
        val type = requireNotNull(input.resourceCollectionType) { "resourceCollectionType is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("resource-collections"))
            add(PercentEncoding.SmithyLabel.encode(type))
        }
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // NextToken is added only when non-null, so a request without it sends no query
            // parameter. Its value is encoded with the SmithyLabel scheme.
            input.nextToken?.let { add("NextToken", it) }
        }
        return builder
    }
}

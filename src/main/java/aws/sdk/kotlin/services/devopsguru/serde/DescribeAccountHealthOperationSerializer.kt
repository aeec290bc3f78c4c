/*
 * Builds the HTTP request for the account-health call, a GET to a fixed path that carries no body.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeAccountHealthRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeAccountHealthOperationSerializer : HttpSerializer.NonStreaming<DescribeAccountHealthRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeAccountHealthRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // A GET with no body needs no Content-Type header, unlike the POST serializer for the
        // overview call.
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/accounts/health"
        return builder
    }
}

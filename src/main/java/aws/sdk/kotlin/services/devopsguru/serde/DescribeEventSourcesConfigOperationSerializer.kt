/*
 * Builds the DescribeEventSourcesConfig request as a POST to the fixed path /event-sources; no
 * field of the input goes into the path, query or body here.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeEventSourcesConfigRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeEventSourcesConfigOperationSerializer : HttpSerializer.NonStreaming<DescribeEventSourcesConfigRequest> {
    public override fun serialize(context: ExecutionContext, input: DescribeEventSourcesConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // encoded is set directly, so the literal is used as path text that is already
            // encoded.
            path.encoded = "/event-sources"
        }
        return builder
    }
}

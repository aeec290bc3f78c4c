/*
 * Builds the GET request for DescribeAnomaly, whose path is anomalies followed by the
 * percent-encoded id, with AccountId added as a query parameter only when it is set.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeAnomalyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class DescribeAnomalyOperationSerializer : HttpSerializer.NonStreaming<DescribeAnomalyRequest> {
    public override fun serialize(context: ExecutionContext, input: DescribeAnomalyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // id is checked before building the path, which cannot be built without it.
            if (input.id == null) throw kotlin.IllegalArgumentException("id is bound to the URI and must not be null")
            path.encodedSegments {
                add(PercentEncoding.Path.encode("anomalies"))
                // input.id is smart-cast to non-null here by the earlier check.
                add(PercentEncoding.SmithyLabel.encode(input.id))
             }
            // For id "abc" and a null accountId the request is GET anomalies/abc with no query
            // string, while a non-null accountId adds AccountId with its value.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.accountId?.let { add("AccountId", it) }
            }
        }
        return builder
    }
}

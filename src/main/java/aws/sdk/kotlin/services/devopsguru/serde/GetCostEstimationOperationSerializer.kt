/*
 * Builds the request for GetCostEstimation as a GET to the fixed path /cost-estimation with no
 * body. Paging state travels only through the optional NextToken query parameter.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.GetCostEstimationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetCostEstimationOperationSerializer : HttpSerializer.NonStreaming<GetCostEstimationRequest> {
    override fun serialize(context: ExecutionContext, input: GetCostEstimationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/cost-estimation"
        // Parameters are added in decoded form, and the builder applies the SmithyLabel
        // percent-encoding when it forms the URL.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // A null token adds no parameter, so a first-page request carries no query string.
            input.nextToken?.let { add("NextToken", it) }
        }
        return builder
    }
}

/*
 * Builds the HTTP request for the account-overview call: a POST to a fixed path, with a JSON body
 * holding the time range produced by serializeDescribeAccountOverviewOperationBody.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeAccountOverviewRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeAccountOverviewOperationSerializer : HttpSerializer.NonStreaming<DescribeAccountOverviewRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeAccountOverviewRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/accounts/overview"
        builder.body = HttpBody.fromBytes(serializeDescribeAccountOverviewOperationBody(context, input))

        // Content-Type is added only for a non-empty body and only if it is not already present,
        // so a header set earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

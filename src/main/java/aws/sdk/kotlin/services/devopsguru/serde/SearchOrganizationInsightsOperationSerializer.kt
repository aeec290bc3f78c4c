/*
 * Builds the HTTP request for a SearchOrganizationInsights call: a POST to a fixed path, with the
 * input serialized into the body bytes.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.SearchOrganizationInsightsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class SearchOrganizationInsightsOperationSerializer : HttpSerializer.NonStreaming<SearchOrganizationInsightsRequest> {
    override fun serialize(context: ExecutionContext, input: SearchOrganizationInsightsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // No input fields go into the path, so every request uses this URL and only the body
        // differs.
        builder.url.path.encoded = "/organization/insights/search"
        val payload = serializeSearchOrganizationInsightsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when the body is not HttpBody.Empty, and setMissing keeps any
        // value already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

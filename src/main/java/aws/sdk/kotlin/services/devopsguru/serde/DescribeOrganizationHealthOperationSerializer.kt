/*
 * Builds the HTTP request for the organization-health call: a POST to the fixed path
 * /organization/health, whose body is the JSON from
 * serializeDescribeOrganizationHealthOperationBody.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeOrganizationHealthRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeOrganizationHealthOperationSerializer : HttpSerializer.NonStreaming<DescribeOrganizationHealthRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeOrganizationHealthRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/organization/health"

        val payload = serializeDescribeOrganizationHealthOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is non-empty, and setMissing leaves alone any
        // value that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/*
 * Builds the POST request to /feedback, whose JSON body comes from
 * serializeDescribeFeedbackOperationBody.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeFeedbackRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeFeedbackOperationSerializer : HttpSerializer.NonStreaming<DescribeFeedbackRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeFeedbackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed, so nothing from the input goes into the URL.
        builder.url.path.encoded = "/feedback"
        builder.body = HttpBody.fromBytes(serializeDescribeFeedbackOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // set on the header.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

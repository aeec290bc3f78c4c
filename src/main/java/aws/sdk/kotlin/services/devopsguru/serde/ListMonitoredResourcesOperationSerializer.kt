/*
 * Builds the HTTP request for ListMonitoredResources: a POST to /monitoredResources whose body is
 * the JSON produced by serializeListMonitoredResourcesOperationBody.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.ListMonitoredResourcesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListMonitoredResourcesOperationSerializer : HttpSerializer.NonStreaming<ListMonitoredResourcesRequest> {
    override fun serialize(context: ExecutionContext, input: ListMonitoredResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/monitoredResources"
        builder.body = HttpBody.fromBytes(serializeListMonitoredResourcesOperationBody(context, input))
        // Content-Type is set only when there is a body, and only if no earlier step already set
        // that header.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/*
 * Turns the monitored resources reply into a ListMonitoredResourcesResponse. A non-success status
 * goes to throwListMonitoredResourcesError, which throws; a success body is parsed by
 * deserializeListMonitoredResourcesOperationBody.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.ListMonitoredResourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListMonitoredResourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListMonitoredResourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListMonitoredResourcesResponse {
        if (!call.response.status.isSuccess()) {
            throwListMonitoredResourcesError(context, call, payload)
        }
        val builder = ListMonitoredResourcesResponse.Builder()
        // A null payload skips parsing, so the response is built with its fields unset instead of
        // failing.
        if (payload != null) {
            deserializeListMonitoredResourcesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

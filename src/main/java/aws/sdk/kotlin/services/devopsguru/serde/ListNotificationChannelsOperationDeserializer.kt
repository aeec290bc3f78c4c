/*
 * Turns a ListNotificationChannels HTTP reply into a response: a non-success status goes to
 * throwListNotificationChannelsError, and otherwise the JSON body, when present, fills a builder.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.ListNotificationChannelsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListNotificationChannelsOperationDeserializer : HttpDeserializer.NonStreaming<ListNotificationChannelsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListNotificationChannelsResponse {
        val response = call.response

        if (!response.status.isSuccess()) throwListNotificationChannelsError(context, call, payload)

        val builder = ListNotificationChannelsResponse.Builder()
        // With a null payload the builder stays empty, yet correctErrors and build still run, so a
        // response is returned either way.
        if (payload != null) {
            deserializeListNotificationChannelsOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

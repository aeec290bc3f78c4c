/*
 * Turns an HTTP response for removing a notification channel into a
 * RemoveNotificationChannelResponse. A non-success status goes to
 * throwRemoveNotificationChannelError, which never returns. On success, the response is built
 * without reading the payload.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.RemoveNotificationChannelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RemoveNotificationChannelOperationDeserializer : HttpDeserializer.NonStreaming<RemoveNotificationChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RemoveNotificationChannelResponse {
        if (!call.response.status.isSuccess()) {
            throwRemoveNotificationChannelError(context, call, payload)
        }
        // Any success body, even a non-empty one, is left unread.
        val builder = RemoveNotificationChannelResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

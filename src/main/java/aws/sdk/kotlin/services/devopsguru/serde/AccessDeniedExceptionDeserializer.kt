/*
 * Turns an error HTTP response into an AccessDeniedException whose message is read from the
 * response payload.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        // A null payload skips message parsing and leaves message null instead of failing;
        // otherwise the result of deserializeErrorMessage becomes the message.
        payload?.let { builder.message = deserializeErrorMessage(it) }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Sends a failed notification-channel removal response to throwErrorResponse together with the
 * five modeled error codes and their deserializers, and its Nothing return type means a call to it
 * never completes normally.
 */
@file:JvmName("RemoveNotificationChannelOperationDeserializerKt")

package aws.sdk.kotlin.services.devopsguru.serde

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwRemoveNotificationChannelError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwErrorResponse(
        context,
        call,
        payload,
        "AccessDeniedException" to AccessDeniedExceptionDeserializer(),
        "InternalServerException" to InternalServerExceptionDeserializer(),
        "ThrottlingException" to ThrottlingExceptionDeserializer(),
        "ValidationException" to ValidationExceptionDeserializer(),
        "ResourceNotFoundException" to ResourceNotFoundExceptionDeserializer(),
    )

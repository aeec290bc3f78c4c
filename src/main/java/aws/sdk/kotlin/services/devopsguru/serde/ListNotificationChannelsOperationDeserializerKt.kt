/*
 * Error mapping and body parsing for the notification channel listing. Non-success replies are
 * thrown through throwErrorResponse with four known codes. A success body yields the Channels list
 * and a NextToken string, the same field name that the listing request can carry.
 */
@file:JvmName("ListNotificationChannelsOperationDeserializerKt")

package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.ListNotificationChannelsResponse
import aws.sdk.kotlin.services.devopsguru.model.NotificationChannel
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListNotificationChannelsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwErrorResponse(
        context,
        call,
        payload,
        "AccessDeniedException" to AccessDeniedExceptionDeserializer(),
        "InternalServerException" to InternalServerExceptionDeserializer(),
        "ThrottlingException" to ThrottlingExceptionDeserializer(),
        "ValidationException" to ValidationExceptionDeserializer(),
    )

internal fun deserializeListNotificationChannelsOperationBody(builder: ListNotificationChannelsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CHANNELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Channels"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Members may arrive in any order. The loop ends when findNextFieldIndex returns null, and
        // unknown members are skipped.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Channels is read as a JSON array through the same deserializer, and each element
                // is parsed in place by deserializeNotificationChannelDocument. Elements are
                // collected in order into a new list.
                CHANNELS_DESCRIPTOR.index -> builder.channels =
                    deserializer.deserializeList(CHANNELS_DESCRIPTOR) {
                        val col0 = mutableListOf<NotificationChannel>()
                        while (hasNextElement()) {
                            // A null element aborts the whole reply with DeserializationException,
                            // so [{...},null] fails. An empty array [] gives an empty list rather
                            // than leaving channels unset.
                            val el0 = if (nextHasValue()) deserializeNotificationChannelDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Channels'.")
                            col0.add(el0)
                        }
                        col0
                    }
                // An absent NextToken stays unset on the builder.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

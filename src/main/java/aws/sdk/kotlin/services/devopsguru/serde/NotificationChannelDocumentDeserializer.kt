/*
 * Reads a JSON object into a NotificationChannel. Id is taken as a string, and Config is handed to
 * deserializeNotificationChannelConfigDocument, which in turn reads the nested Sns settings.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.NotificationChannel
import aws.sdk.kotlin.services.devopsguru.model.NotificationChannelConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNotificationChannelDocument(deserializer: Deserializer): NotificationChannel {
    val builder = NotificationChannel.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Config"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(CONFIG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // Config is parsed through the same deserializer, so an object such as
                // {"Id":"a","Config":{"Sns":{...}}} is read in one pass down three levels.
                CONFIG_DESCRIPTOR.index -> builder.config = deserializeNotificationChannelConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called after the loop and before build, whether or not any key was present.
    builder.correctErrors()
    return builder.build()
}

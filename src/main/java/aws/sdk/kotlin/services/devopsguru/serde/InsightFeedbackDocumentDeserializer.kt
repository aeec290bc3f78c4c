/*
 * Reads an InsightFeedback object, with its Id and Feedback strings, from a deserializer already
 * positioned at it. The DescribeFeedback body reader calls it with its own JsonDeserializer.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.InsightFeedback
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInsightFeedbackDocument(deserializer: Deserializer): InsightFeedback {
    val builder = InsightFeedback.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val FEEDBACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Feedback"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(FEEDBACK_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Stops when the index is null at the end of the object. Unknown members are skipped, so
        // {"Id":"x","Note":1} gives an id of x and leaves feedback unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                FEEDBACK_DESCRIPTOR.index -> builder.feedback = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every member has been read and before build.
    builder.correctErrors()
    return builder.build()
}

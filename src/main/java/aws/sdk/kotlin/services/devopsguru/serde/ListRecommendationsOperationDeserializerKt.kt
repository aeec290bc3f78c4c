/*
 * Holds the two helpers that the recommendations-listing response deserializer relies on. One
 * sends a failed response to the shared error path along with the modeled error codes it knows.
 * The other reads a success body as a JSON object into a builder that its caller owns and builds
 * afterwards. The body reader fills only the Recommendations list and NextToken, and it skips any
 * other key.
 */
@file:JvmName("ListRecommendationsOperationDeserializerKt")

package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.ListRecommendationsResponse
import aws.sdk.kotlin.services.devopsguru.model.Recommendation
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

/**
 * The Nothing return type means the caller's code after this call runs only on a success status.
 * Each pair maps an error code string to the deserializer for that exception.
 */
internal fun throwListRecommendationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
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

internal fun deserializeListRecommendationsOperationBody(builder: ListRecommendationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RECOMMENDATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Recommendations"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    // The when branches below match on the indexes these descriptors get within this object
    // descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RECOMMENDATIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                RECOMMENDATIONS_DESCRIPTOR.index -> builder.recommendations =
                    deserializer.deserializeList(RECOMMENDATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<Recommendation>()
                        while (hasNextElement()) {
                            // A JSON null inside the array aborts the whole parse with
                            // DeserializationException instead of being dropped, so a list like
                            // [{...}, null] fails on its second element.
                            val el0 = if (nextHasValue()) deserializeRecommendationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Recommendations'.")
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Converts a GetResourceCollection response into either a thrown service exception or fields on a
 * caller-supplied builder. The error function first tries to parse a restJson1 error code, then
 * picks one deserializer per known code. If parsing fails, it throws a generic exception that
 * keeps the raw response. The body function reads only NextToken and ResourceCollection from the
 * top-level JSON object and skips any other key.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DevOpsGuruException
import aws.sdk.kotlin.services.devopsguru.model.GetResourceCollectionResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The return type is Nothing; every path throws. An error body that cannot be parsed still yields
 * a DevOpsGuruException, with the parsing failure as its cause and null error details.
 */
internal fun throwGetResourceCollectionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DevOpsGuruException("Failed to parse response as 'restJson1' error", ex)
        // set the "raw" response that triggered the parsing exception
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Only the five listed codes get specific deserializers. Any other code produces a plain
    // DevOpsGuruException built from the parsed message.
    val e = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DevOpsGuruException(errorDetails.message)
    }

    // set the "processed" response that lead deserializing a modeled error
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * The payload must be non-null. Fields absent from the JSON leave the builder's existing values
 * untouched.
 */
internal fun deserializeGetResourceCollectionOperationBody(builder: GetResourceCollectionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESOURCECOLLECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceCollection"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOURCECOLLECTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends when findNextFieldIndex returns null at the end of the object. Unknown
            // keys are skipped so that extra response members do not stop parsing.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The nested object is read with the same deserializer, so the helper consumes it
                // fully and the loop resumes at the next top-level key.
                RESOURCECOLLECTION_DESCRIPTOR.index -> builder.resourceCollection = deserializeResourceCollectionFilterDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

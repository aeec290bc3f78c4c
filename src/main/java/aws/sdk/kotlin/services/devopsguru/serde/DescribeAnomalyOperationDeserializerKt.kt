/*
 * Turns a DescribeAnomaly HTTP response into either a thrown DevOpsGuruException or a filled
 * DescribeAnomalyResponse.Builder. throwDescribeAnomalyError parses the restJson1 error envelope,
 * picks an exception deserializer by error code, attaches error metadata and throws.
 * deserializeDescribeAnomalyOperationBody walks the JSON object and passes the ProactiveAnomaly
 * and ReactiveAnomaly members to their document deserializers. The two functions share no state,
 * and each gets the payload bytes from its caller.
 */
@file:JvmName("DescribeAnomalyOperationDeserializerKt")

package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeAnomalyResponse
import aws.sdk.kotlin.services.devopsguru.model.DevOpsGuruException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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
 * Operation for error response
 */
internal fun throwDescribeAnomalyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers get wrappedCall, whose response is rebuilt around the payload
    // bytes passed in, so they read the same body this function already holds.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a generic exception is thrown with the parse
    // failure as its cause and metadata set with null error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DevOpsGuruException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Any other code, including a null one, falls to a plain DevOpsGuruException with the parsed
    // message; for example "ConflictException" lands in else.
    val ex: DevOpsGuruException = when (errorDetails.code) {
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> DevOpsGuruException(errorDetails.message)
        }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeAnomalyOperationBody(builder: DescribeAnomalyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PROACTIVEANOMALY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProactiveAnomaly"))
    val REACTIVEANOMALY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReactiveAnomaly"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROACTIVEANOMALY_DESCRIPTOR)
        field(REACTIVEANOMALY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // Keys that are not registered are skipped, and keys absent from the payload leave
            // their builder fields unset; the loop ends when findNextFieldIndex returns null at
            // the end of the object.
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    PROACTIVEANOMALY_DESCRIPTOR.index -> builder.proactiveAnomaly = deserializeProactiveAnomalyDocument(deserializer)
                    REACTIVEANOMALY_DESCRIPTOR.index -> builder.reactiveAnomaly = deserializeReactiveAnomalyDocument(deserializer)
                    null -> break@loop
                    else -> skipValue()
                }
            }
    }
}

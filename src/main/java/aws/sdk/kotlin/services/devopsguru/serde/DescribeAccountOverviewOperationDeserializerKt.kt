/*
 * Holds the JSON halves of the account-overview operation: turning a failed call into a thrown
 * exception, and filling the response builder from a success body. The error path reads the error
 * code and message from the headers and payload, maps known codes to their exception
 * deserializers, and attaches error metadata before throwing. The body path reads the object's
 * fields in whatever order they arrive.
 */
@file:JvmName("DescribeAccountOverviewOperationDeserializerKt")

package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeAccountOverviewResponse
import aws.sdk.kotlin.services.devopsguru.model.DevOpsGuruException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Every path ends in a throw, which the Nothing return type enforces.
 */
internal fun throwDescribeAccountOverviewError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The exception deserializers below get a call whose response carries the already-read bytes
    // as its body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself can't be parsed, a generic exception is thrown with the parse
        // failure as its cause, carrying response metadata but no error details.
        val err = DevOpsGuruException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // Map the error code to its modeled exception, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DevOpsGuruException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, including the fallback; an unrecognised
    // code such as "FooException" yields a DevOpsGuruException with the parsed message, the
    // response and the error details attached.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeAccountOverviewOperationBody(builder: DescribeAccountOverviewResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are built on each call, and the when below matches against the index each
    // descriptor receives once added to OBJ_DESCRIPTOR.
    val MEANTIMETORECOVERINMILLISECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("MeanTimeToRecoverInMilliseconds"))
    val PROACTIVEINSIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ProactiveInsights"))
    val REACTIVEINSIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ReactiveInsights"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MEANTIMETORECOVERINMILLISECONDS_DESCRIPTOR)
        field(PROACTIVEINSIGHTS_DESCRIPTOR)
        field(REACTIVEINSIGHTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop; keys not
        // in the descriptor are skipped, so extra fields do not fail parsing, and fields that are
        // missing leave builder values untouched.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The recovery time is read as a Long, while both insight counts are read as Int.
                MEANTIMETORECOVERINMILLISECONDS_DESCRIPTOR.index -> builder.meanTimeToRecoverInMilliseconds = deserializeLong()
                PROACTIVEINSIGHTS_DESCRIPTOR.index -> builder.proactiveInsights = deserializeInt()
                REACTIVEINSIGHTS_DESCRIPTOR.index -> builder.reactiveInsights = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

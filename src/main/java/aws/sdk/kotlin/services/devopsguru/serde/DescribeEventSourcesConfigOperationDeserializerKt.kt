/*
 * Turns a DescribeEventSourcesConfig response into either a thrown DevOpsGuruException or builder
 * fields. The error path parses the restJson1 envelope, maps the code to one of four exception
 * deserializers or a generic exception, attaches metadata and throws. The body path reads only the
 * EventSources member and passes it to deserializeEventSourcesConfigDocument. The caller picks the
 * path by HTTP status.
 */
@file:JvmName("DescribeEventSourcesConfigOperationDeserializerKt")

package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeEventSourcesConfigResponse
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
internal fun throwDescribeEventSourcesConfigError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call carries the already-read payload bytes, so each per-code deserializer reads
    // the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DevOpsGuruException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Only four codes are mapped here; for example ResourceNotFoundException, which the
    // DescribeAnomaly error path handles, falls to the generic else branch with the parsed
    // message.
    val ex: DevOpsGuruException = when (errorDetails.code) {
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> DevOpsGuruException(errorDetails.message)
        }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeEventSourcesConfigOperationBody(builder: DescribeEventSourcesConfigResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call, and EVENTSOURCES_DESCRIPTOR.index is what
    // findNextFieldIndex returns when the EventSources key is read.
    val EVENTSOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventSources"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTSOURCES_DESCRIPTOR)
    }
    // Unregistered keys are skipped, so extra members in the payload do not stop parsing; a null
    // index marks the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    EVENTSOURCES_DESCRIPTOR.index -> builder.eventSources = deserializeEventSourcesConfigDocument(deserializer)
                    null -> break@loop
                    else -> skipValue()
                }
            }
    }
}

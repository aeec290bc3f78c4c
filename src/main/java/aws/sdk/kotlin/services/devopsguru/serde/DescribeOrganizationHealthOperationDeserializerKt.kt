/*
 * Holds the two body-level steps of the organization-health call.
 * throwDescribeOrganizationHealthError turns a failed restJson1 reply into a typed exception, and
 * deserializeDescribeOrganizationHealthOperationBody fills a response builder from a success body.
 * Both work on the raw payload bytes that the operation deserializer passes in.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeOrganizationHealthResponse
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

internal fun throwDescribeOrganizationHealthError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rebuilt with the payload that was already read and put into a copied call,
    // so the per-error deserializers and the metadata step get a call that carries that body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // The error code comes from the headers and the JSON body. If that parsing throws, a generic
    // DevOpsGuruException wrapping the cause is thrown with no error details attached.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DevOpsGuruException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Each of the four known codes maps to its own exception type, with the error metadata set
    // before it is thrown. For example, the code "ValidationException" goes to
    // ValidationExceptionDeserializer.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            val err = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "AccessDeniedException" -> {
            val err = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "InternalServerException" -> {
            val err = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ValidationException" -> {
            val err = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
    // Any other code falls through to a generic DevOpsGuruException that carries the parsed
    // message.
    val err = DevOpsGuruException(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeDescribeOrganizationHealthOperationBody(builder: DescribeOrganizationHealthResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // ResourceHours is read as a Long, while the three counts are Integers, matching the builder
    // fields set below.
    val METRICSANALYZED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MetricsAnalyzed"))
    val OPENPROACTIVEINSIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("OpenProactiveInsights"))
    val OPENREACTIVEINSIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("OpenReactiveInsights"))
    val RESOURCEHOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ResourceHours"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(METRICSANALYZED_DESCRIPTOR)
            field(OPENPROACTIVEINSIGHTS_DESCRIPTOR)
            field(OPENREACTIVEINSIGHTS_DESCRIPTOR)
            field(RESOURCEHOURS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // The loop runs until findNextFieldIndex returns null at the end of the object.
            // Unknown keys hit else and are skipped, so extra fields do not fail parsing, and keys
            // that are absent leave the builder values unset.
            when(findNextFieldIndex()) {
                METRICSANALYZED_DESCRIPTOR.index -> builder.metricsAnalyzed = deserializeInt()
                OPENPROACTIVEINSIGHTS_DESCRIPTOR.index -> builder.openProactiveInsights = deserializeInt()
                OPENREACTIVEINSIGHTS_DESCRIPTOR.index -> builder.openReactiveInsights = deserializeInt()
                RESOURCEHOURS_DESCRIPTOR.index -> builder.resourceHours = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

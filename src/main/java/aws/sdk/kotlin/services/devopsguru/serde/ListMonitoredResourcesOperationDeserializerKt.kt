/*
 * Turns ListMonitoredResources HTTP replies into results: one function maps an error reply to a
 * typed exception, and another fills a response builder from a successful JSON body. The error
 * path first parses the restJson1 error code. It then hands the call and raw payload to the
 * deserializer for the matching exception type, and attaches error metadata to whatever it throws.
 * The body path reads the monitored resource identifier list and the NextToken, and skips any
 * other field.
 */
@file:JvmName("ListMonitoredResourcesOperationDeserializerKt")

package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DevOpsGuruException
import aws.sdk.kotlin.services.devopsguru.model.ListMonitoredResourcesResponse
import aws.sdk.kotlin.services.devopsguru.model.MonitoredResourceIdentifier
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal fun throwListMonitoredResourcesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // payloadCall is the original call with its response replaced by wrappedResponse, so each
    // exception deserializer and the metadata step see the response paired with the payload bytes
    // passed in here.
    val wrappedResponse = call.response.withPayload(payload)
    val payloadCall = call.copy(response = wrappedResponse)
    // A payload that cannot be parsed as a restJson1 error ends here with a generic
    // DevOpsGuruException whose cause is the parse failure; no error details exist yet, so null is
    // passed in their place.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DevOpsGuruException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, payloadCall.response, null)
        }
    }

    // Only these four codes get a typed exception; any other code, including a missing one, falls
    // through to the generic exception below, which carries the parsed message.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            throw ThrottlingExceptionDeserializer().deserialize(context, payloadCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "InternalServerException" -> {
            throw InternalServerExceptionDeserializer().deserialize(context, payloadCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "ValidationException" -> {
            throw ValidationExceptionDeserializer().deserialize(context, payloadCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "ResourceNotFoundException" -> {
            throw ResourceNotFoundExceptionDeserializer().deserialize(context, payloadCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
    }
    throw DevOpsGuruException(message = errorDetails.message)
        .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeListMonitoredResourcesOperationBody(builder: ListMonitoredResourcesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MONITOREDRESOURCEIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MonitoredResourceIdentifiers"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MONITOREDRESOURCEIDENTIFIERS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Example: {"MonitoredResourceIdentifiers":[{...}],"NextToken":"abc","Other":1} sets the list
    // and sets nextToken to "abc", while Other is skipped by the else branch; the loop ends when
    // findNextFieldIndex reports no further field.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MONITOREDRESOURCEIDENTIFIERS_DESCRIPTOR.index -> builder.monitoredResourceIdentifiers =
                    deserializer.deserializeList(MONITOREDRESOURCEIDENTIFIERS_DESCRIPTOR) {
                        val col0 = mutableListOf<MonitoredResourceIdentifier>()
                        while (hasNextElement()) {
                            // A null entry inside the list is rejected rather than stored, so the
                            // built list holds only deserialized identifiers.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'MonitoredResourceIdentifiers'.")
                            }
                            val el0 = deserializeMonitoredResourceIdentifierDocument(deserializer)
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

/*
 * Turns a GetCostEstimation HTTP response into either a thrown service exception or a filled
 * response builder. On the error path, the restJson1 error code is read from the headers and
 * payload, a deserializer is chosen for each known code, and error metadata is attached before the
 * exception is thrown. On the body path, the JSON object is walked key by key. Each recognized
 * member is written into a builder that the caller supplies and later builds, and every other key
 * is skipped.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.CostEstimationStatus
import aws.sdk.kotlin.services.devopsguru.model.DevOpsGuruException
import aws.sdk.kotlin.services.devopsguru.model.GetCostEstimationResponse
import aws.sdk.kotlin.services.devopsguru.model.ServiceResourceCost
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

/**
 * The return type is Nothing because every path ends in a throw, so callers can treat this call as
 * the end of a non-success branch.
 */
internal fun throwGetCostEstimationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes that were already read, and the copied call
    // carries that response into each error deserializer and into the attached metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // If the error body cannot be parsed, the failure becomes the cause of a generic
        // DevOpsGuruException, and the metadata gets null error details because no code or message
        // is known.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DevOpsGuruException("Failed to parse response as 'restJson1' error", ex)
        // set the "raw" response that triggered the parsing exception
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes are matched as exact strings; for example, "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer. Any code not listed, including a misspelled or new one,
    // falls through to a generic DevOpsGuruException that carries only the parsed message.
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
 * The payload must be non-null; the caller guards this. The descriptors are local, so they are
 * rebuilt on every call, and each when-branch below matches on the index that the descriptor holds
 * after it is registered in OBJ_DESCRIPTOR.
 */
internal fun deserializeGetCostEstimationOperationBody(builder: GetCostEstimationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COSTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Costs"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESOURCECOLLECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceCollection"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimeRange"))
    val TOTALCOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("TotalCost"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COSTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOURCECOLLECTION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TIMERANGE_DESCRIPTOR)
        field(TOTALCOST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null once the object is exhausted, which ends the loop. An
        // unrecognized key hits the else branch and its value is skipped, so extra members in a
        // response do not fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                COSTS_DESCRIPTOR.index -> {
                    // The list is collected locally and assigned in one step, so a response
                    // without Costs leaves builder.costs unchanged.
                    val col0 = mutableListOf<ServiceResourceCost>()
                    deserializer.deserializeList(COSTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside Costs aborts the whole response instead of being
                            // dropped; for example, [{...}, null] throws at the second element
                            // after the first was already parsed.
                            val el0 = if (nextHasValue()) {
                                deserializeServiceResourceCostDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Costs'.")
                            }

                            col0.add(el0)
                        }
                    }
                    builder.costs = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Nested structures are handed the same deserializer, so the helper consumes the
                // whole nested object and the loop resumes at the next key.
                RESOURCECOLLECTION_DESCRIPTOR.index -> builder.resourceCollection = deserializeCostEstimationResourceCollectionFilterDocument(deserializer)
                // The status arrives as a JSON string and is mapped through
                // CostEstimationStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = CostEstimationStatus.fromValue(deserializeString())
                TIMERANGE_DESCRIPTOR.index -> builder.timeRange = deserializeCostEstimationTimeRangeDocument(deserializer)
                TOTALCOST_DESCRIPTOR.index -> builder.totalCost = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

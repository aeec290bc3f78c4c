/*
 * Turns the service's reply to an organization-wide insight search into either a thrown exception
 * or a filled response builder. On an error, throwSearchOrganizationInsightsError reads the code
 * and message, picks one of four modeled exceptions by code or falls back to the base exception,
 * then stores the code, message and request id on it before throwing. On success,
 * deserializeSearchOrganizationInsightsOperationBody walks the top-level JSON object key by key
 * and sets the next token and the two insight lists. The builder is written only for keys that are
 * present with non-null values.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DevOpsGuruException
import aws.sdk.kotlin.services.devopsguru.model.ProactiveInsightSummary
import aws.sdk.kotlin.services.devopsguru.model.ReactiveInsightSummary
import aws.sdk.kotlin.services.devopsguru.model.SearchOrganizationInsightsResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

internal fun throwSearchOrganizationInsightsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back into a copy of the response, so each exception deserializer gets
    // wrappedCall and reads the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // The code comes from the header, else the body. For example, header
    // "ValidationException:details" yields "ValidationException", and so does a body __type of
    // "ns#ValidationException" when there is no header.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that is not JSON ends here as the base exception, with the parse failure as its
        // cause; only the request id is set on it.
        throw DevOpsGuruException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Map the modeled error code to its exception type; unknown codes fall back to the service base exception
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DevOpsGuruException(errorDetails.message)
    }

    // This runs after the exception is built, so the code, message and request id are set the same
    // way on modeled and fallback exceptions.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeSearchOrganizationInsightsOperationBody(builder: SearchOrganizationInsightsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PROACTIVEINSIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProactiveInsights"))
    val REACTIVEINSIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReactiveInsights"))
    // Indexes follow the order of the field() calls: NextToken 0, ProactiveInsights 1,
    // ReactiveInsights 2. Any other key gets index 3, which no branch matches, so it is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PROACTIVEINSIGHTS_DESCRIPTOR)
        field(REACTIVEINSIGHTS_DESCRIPTOR)
    }

    // Keys whose value is null are passed over, so a null list or token leaves the builder field
    // unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PROACTIVEINSIGHTS_DESCRIPTOR.index -> builder.proactiveInsights =
                    deserializer.deserializeList(PROACTIVEINSIGHTS_DESCRIPTOR) {
                        val col0 = ArrayList<ProactiveInsightSummary>()
                        while (hasNextElement()) {
                            // A null element makes the whole response fail rather than being
                            // dropped. An empty array gives an empty list.
                            val el0 = if (nextHasValue()) deserializeProactiveInsightSummaryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'ProactiveInsights'.")
                            col0.add(el0)
                        }
                        col0
                    }
                REACTIVEINSIGHTS_DESCRIPTOR.index -> builder.reactiveInsights =
                    deserializer.deserializeList(REACTIVEINSIGHTS_DESCRIPTOR) {
                        val col0 = ArrayList<ReactiveInsightSummary>()
                        while (hasNextElement()) {
                            // The same null-element rule holds for reactive summaries.
                            val el0 = if (nextHasValue()) deserializeReactiveInsightSummaryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'ReactiveInsights'.")
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

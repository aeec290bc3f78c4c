/*
 * Error mapping and JSON body parsing for the account health call, both used by
 * DescribeAccountHealthOperationDeserializer. The error function routes four known codes to their
 * deserializers through throwErrorResponse. The body function walks the top-level JSON object once
 * and copies each known count onto the caller's builder; building is left to the caller.
 */
@file:JvmName("DescribeAccountHealthOperationDeserializerKt")

package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeAccountHealthResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * There is no ResourceNotFoundException entry, so that code, if returned, falls back to the base
 * DevOpsGuruException built from the service message.
 */
internal fun throwDescribeAccountHealthError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwErrorResponse(
        context,
        call,
        payload,
        "AccessDeniedException" to AccessDeniedExceptionDeserializer(),
        "InternalServerException" to InternalServerExceptionDeserializer(),
        "ThrottlingException" to ThrottlingExceptionDeserializer(),
        "ValidationException" to ValidationExceptionDeserializer(),
    )

internal fun deserializeDescribeAccountHealthOperationBody(builder: DescribeAccountHealthResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The two fields declared as Long are read with deserializeLong, and the three Integer fields
    // with deserializeInt. Each descriptor kind and its read call below must stay matched.
    val ANALYZEDRESOURCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("AnalyzedResourceCount"))
    val METRICSANALYZED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MetricsAnalyzed"))
    val OPENPROACTIVEINSIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("OpenProactiveInsights"))
    val OPENREACTIVEINSIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("OpenReactiveInsights"))
    val RESOURCEHOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ResourceHours"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYZEDRESOURCECOUNT_DESCRIPTOR)
        field(METRICSANALYZED_DESCRIPTOR)
        field(OPENPROACTIVEINSIGHTS_DESCRIPTOR)
        field(OPENREACTIVEINSIGHTS_DESCRIPTOR)
        field(RESOURCEHOURS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields in whatever order they arrive until findNextFieldIndex returns null at the
        // end of the object. Unknown names are skipped, so {"MetricsAnalyzed":12,"Extra":1} sets
        // metricsAnalyzed to 12 and leaves the other four unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ANALYZEDRESOURCECOUNT_DESCRIPTOR.index -> builder.analyzedResourceCount = deserializeLong()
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

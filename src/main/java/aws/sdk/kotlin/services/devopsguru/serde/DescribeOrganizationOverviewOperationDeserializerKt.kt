/*
 * Error mapping and body parsing for the organization overview reply. Non-success replies are
 * thrown through throwErrorResponse with four known codes. A success body is scanned once, and its
 * two insight counts are copied onto the caller's builder, which the caller then builds.
 */
@file:JvmName("DescribeOrganizationOverviewOperationDeserializerKt")

package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeOrganizationOverviewResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Only these four codes get their own exception type. Any other code falls back to the base
 * DevOpsGuruException carrying the service message.
 */
internal fun throwDescribeOrganizationOverviewError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwErrorResponse(
        context,
        call,
        payload,
        "AccessDeniedException" to AccessDeniedExceptionDeserializer(),
        "InternalServerException" to InternalServerExceptionDeserializer(),
        "ThrottlingException" to ThrottlingExceptionDeserializer(),
        "ValidationException" to ValidationExceptionDeserializer(),
    )

internal fun deserializeDescribeOrganizationOverviewOperationBody(builder: DescribeOrganizationOverviewResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PROACTIVEINSIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ProactiveInsights"))
    val REACTIVEINSIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ReactiveInsights"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROACTIVEINSIGHTS_DESCRIPTOR)
        field(REACTIVEINSIGHTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex signals the end of the object with null. For
        // {"ProactiveInsights":3,"Other":[1]}, proactiveInsights becomes 3, the array is skipped
        // and reactiveInsights stays unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PROACTIVEINSIGHTS_DESCRIPTOR.index -> builder.proactiveInsights = deserializeInt()
                REACTIVEINSIGHTS_DESCRIPTOR.index -> builder.reactiveInsights = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

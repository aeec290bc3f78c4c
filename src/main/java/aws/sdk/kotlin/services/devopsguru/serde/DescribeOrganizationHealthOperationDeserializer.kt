/*
 * Turns the HTTP reply of the organization-health call into a DescribeOrganizationHealthResponse.
 * Any non-success status goes to throwDescribeOrganizationHealthError, which returns Nothing, so
 * the builder below is reached only on success.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeOrganizationHealthResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeOrganizationHealthOperationDeserializer : HttpDeserializer.NonStreaming<DescribeOrganizationHealthResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DescribeOrganizationHealthResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeOrganizationHealthError(context, call, payload)
        }

        val builder = DescribeOrganizationHealthResponse.Builder()
        // A null payload skips body parsing, so every field keeps the builder's default until
        // correctErrors and build run.
        payload?.let {
            deserializeDescribeOrganizationHealthOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns the HTTP reply of the organization-overview call into a
 * DescribeOrganizationOverviewResponse. Failures go to throwDescribeOrganizationOverviewError,
 * which is expected never to return, and a success body is parsed into a builder.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeOrganizationOverviewResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeOrganizationOverviewOperationDeserializer : HttpDeserializer.NonStreaming<DescribeOrganizationOverviewResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DescribeOrganizationOverviewResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeOrganizationOverviewError(context, call, payload)
        }

        val builder = DescribeOrganizationOverviewResponse.Builder()
        payload?.let {
            deserializeDescribeOrganizationOverviewOperationBody(builder, it)
        }
        // correctErrors runs even when there was no payload, and it runs before build produces the
        // response.
        builder.correctErrors()
        return builder.build()
    }
}

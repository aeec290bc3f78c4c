/*
 * Turns a finished HTTP call for the account-overview operation into its response object.
 * Non-success statuses go to throwDescribeAccountOverviewError, which always throws, so the
 * builder code below runs only on success.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeAccountOverviewResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeAccountOverviewOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAccountOverviewResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAccountOverviewResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeAccountOverviewError(context, call, payload)
        }
        val builder = DescribeAccountOverviewResponse.Builder()
        // A null payload leaves every field of the builder unset rather than failing; a present
        // body is parsed into the builder before build.
        if (payload != null) {
            deserializeDescribeAccountOverviewOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

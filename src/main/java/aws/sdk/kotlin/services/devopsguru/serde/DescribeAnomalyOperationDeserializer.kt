/*
 * Turns a finished HTTP call for the describe-anomaly operation into its response object, in the
 * same order as the account-overview deserializer: failing statuses are handed to
 * throwDescribeAnomalyError, and a success body, if present, fills the builder.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeAnomalyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeAnomalyOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAnomalyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAnomalyResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeAnomalyError(context, call, payload)
        }
        val builder = DescribeAnomalyResponse.Builder()
        if (payload != null) {
            deserializeDescribeAnomalyOperationBody(builder, payload)
        }
        // correctErrors runs even when no body was parsed, just before build.
        builder.correctErrors()
        return builder.build()
    }
}

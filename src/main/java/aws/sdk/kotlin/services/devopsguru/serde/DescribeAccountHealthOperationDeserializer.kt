/*
 * Turns the account health reply into a DescribeAccountHealthResponse. A non-success status goes
 * to throwDescribeAccountHealthError; otherwise any body present is parsed into the builder before
 * it is built.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeAccountHealthResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeAccountHealthOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAccountHealthResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAccountHealthResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeAccountHealthError(context, call, payload)
        }
        val builder = DescribeAccountHealthResponse.Builder()
        // A null payload leaves every count unset instead of failing.
        if (payload != null) {
            deserializeDescribeAccountHealthOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

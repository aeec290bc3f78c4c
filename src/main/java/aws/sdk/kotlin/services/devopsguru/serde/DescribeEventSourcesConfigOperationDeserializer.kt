/*
 * Converts a DescribeEventSourcesConfig HTTP call into a response object. Non-success statuses go
 * to throwDescribeEventSourcesConfigError, which never returns; otherwise the JSON body, when
 * there is one, fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.DescribeEventSourcesConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeEventSourcesConfigOperationDeserializer : HttpDeserializer.NonStreaming<DescribeEventSourcesConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeEventSourcesConfigResponse {
        val response = call.response
        if (!response.status.isSuccess()) { throwDescribeEventSourcesConfigError(context, call, payload) }
        val builder = DescribeEventSourcesConfigResponse.Builder()
        // A null payload leaves every field of the builder unset instead of failing.
        if (payload != null) deserializeDescribeEventSourcesConfigOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

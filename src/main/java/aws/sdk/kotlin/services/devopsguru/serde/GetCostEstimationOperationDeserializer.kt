/*
 * Turns the cost estimation reply into a GetCostEstimationResponse. A non-success status is thrown
 * by throwGetCostEstimationError; otherwise any body present is parsed into the builder by
 * deserializeGetCostEstimationOperationBody.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.GetCostEstimationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetCostEstimationOperationDeserializer : HttpDeserializer.NonStreaming<GetCostEstimationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCostEstimationResponse {
        if (!call.response.status.isSuccess()) {
            throwGetCostEstimationError(context, call, payload)
        }
        val builder = GetCostEstimationResponse.Builder()
        // With no payload the response is still built, with its fields unset.
        if (payload != null) {
            deserializeGetCostEstimationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

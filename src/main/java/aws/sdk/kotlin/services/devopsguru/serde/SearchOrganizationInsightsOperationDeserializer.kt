/*
 * Turns the HTTP reply to a SearchOrganizationInsights call into its response object: the status
 * is checked first, then any body is parsed into a builder, which is corrected and built.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.SearchOrganizationInsightsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class SearchOrganizationInsightsOperationDeserializer : HttpDeserializer.NonStreaming<SearchOrganizationInsightsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SearchOrganizationInsightsResponse {
        // A non-success status goes to the error routine before any builder is made.
        if (!call.response.status.isSuccess()) {
            throwSearchOrganizationInsightsError(context, call, payload)
        }
        val builder = SearchOrganizationInsightsResponse.Builder()
        // A null payload skips body parsing, but the builder is still corrected and built.
        if (payload != null) {
            deserializeSearchOrganizationInsightsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

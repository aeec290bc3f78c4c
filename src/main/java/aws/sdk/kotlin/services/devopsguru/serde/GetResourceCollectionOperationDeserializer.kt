/*
 * Turns a GetResourceCollection HTTP call into a response object. A non-success status is routed
 * to throwGetResourceCollectionError, which always throws. Otherwise, the payload, if present, is
 * parsed into a fresh builder before the response is built.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.GetResourceCollectionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetResourceCollectionOperationDeserializer : HttpDeserializer.NonStreaming<GetResourceCollectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetResourceCollectionResponse {
        if (!call.response.status.isSuccess()) {
            throwGetResourceCollectionError(context, call, payload)
        }

        val builder = GetResourceCollectionResponse.Builder()

        // With no payload, no body parsing happens and the response is built from an empty
        // builder.
        if (payload != null) {
            deserializeGetResourceCollectionOperationBody(builder, payload)
        }

        // correctErrors runs after parsing and before build on every successful response, whether
        // or not a payload arrived.
        builder.correctErrors()
        return builder.build()
    }
}

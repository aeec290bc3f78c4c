package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        val response = call.response

        val builder = ResourceNotFoundException.Builder()
            // With no payload, the builder stays empty and the exception is built with no fields
            // from the body.
            payload?.let { deserializeResourceNotFoundExceptionError(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

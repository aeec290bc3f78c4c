// Stand-in for the runtime that the client's files import, written for this project from their calls.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * Reads the code of an error from the X-Amzn-ErrorType header (the text before ':'), else from the
 * body's __type or code (the text after '#'), and its message from the body's Message or message.
 * A body that is not JSON throws.
 */
public object RestJsonErrorDeserializer {
    private val mapper = ObjectMapper()

    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = if (payload == null || payload.isEmpty()) null else mapper.readTree(payload)
        val code = headers["X-Amzn-ErrorType"]?.substringBefore(':')
            ?: (body?.get("__type") ?: body?.get("code"))?.asText()?.substringAfter('#')
        val message = (body?.get("Message") ?: body?.get("message"))?.asText()
        return ErrorDetails(code, message)
    }
}

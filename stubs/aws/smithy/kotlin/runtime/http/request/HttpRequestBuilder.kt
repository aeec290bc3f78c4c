// Stand-in for the runtime that the client's files import, written for this project from their calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: QueryParametersBuilder = QueryParametersBuilder()

    /**
     * The encoded path, then the encoded query when there is one.
     */
    public fun encodedPathAndQuery(): String =
        path.encoded + if (parameters.encoded.isEmpty()) "" else parameters.encoded.joinToString("&", prefix = "?")
}

public class PathBuilder {
    public var encoded: String = ""

    /**
     * Sets the path to the segments that the block adds, each already encoded.
     */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = mutableListOf<String>().apply(block).joinToString("/", prefix = "/")
    }
}

public class QueryParametersBuilder {
    internal val encoded = mutableListOf<String>()

    public fun decodedParameters(encoding: PercentEncoding, block: Decoded.() -> Unit) {
        Decoded(encoding).block()
    }

    public inner class Decoded(private val encoding: PercentEncoding) {
        public fun add(name: String, value: String) {
            encoded.add(encoding.encode(name) + "=" + encoding.encode(value))
        }
    }
}

// Stand-in for the runtime that the client's files import, written for this project from their calls.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Percent-encodes the UTF-8 bytes of a text, all but letters, digits and the characters that the
 * encoding keeps.
 */
public class PercentEncoding private constructor(private val kept: String) {
    public fun encode(value: String): String = buildString {
        for (byte in value.toByteArray(Charsets.UTF_8)) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c in kept) append(c) else append("%%%02X".format(c.code))
        }
    }

    public companion object {
        /** One path segment: '/' is encoded. */
        public val Path: PercentEncoding = PercentEncoding("-._~!$&'()*+,;=:@")

        /** A label or query value: only the unreserved characters are kept. */
        public val SmithyLabel: PercentEncoding = PercentEncoding("-._~")
    }
}

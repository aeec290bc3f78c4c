// Stand-in for the runtime that the client's files import, written for this project from their calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.math.RoundingMode

/**
 * Reads a JSON document as a stream of tokens through Jackson. Every read starts at the current
 * token: entering a struct or list moves to its first token when nothing has been read yet, and
 * findNextFieldIndex and hasNextElement move to the next value.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator {
    private val parser: JsonParser = JsonFactory().createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    private fun current(expected: JsonToken, what: String): JsonParser {
        if (parser.currentToken() == null) parser.nextToken()
        if (parser.currentToken() != expected) throw DeserializationException("Expected $what but found ${parser.currentToken()}")
        return parser
    }

    private fun number(): JsonParser {
        if (parser.currentToken()?.isNumeric != true) throw DeserializationException("Expected a number but found ${parser.currentToken()}")
        return parser
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        current(JsonToken.START_OBJECT, "an object")
        structs.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        current(JsonToken.START_ARRAY, "a list")
        return this
    }

    // A key whose value is null is passed over, as if it were absent.
    override fun findNextFieldIndex(): Int? {
        while (true) {
            if (parser.nextToken() == JsonToken.END_OBJECT) {
                structs.removeLast()
                return null
            }
            val name = parser.currentName()
            if (parser.nextToken() != JsonToken.VALUE_NULL) return structs.last().fieldIndex(name)
        }
    }

    override fun skipValue() {
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean = parser.nextToken() != JsonToken.END_ARRAY

    override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL

    override fun deserializeString(): String = current(JsonToken.VALUE_STRING, "a string").text

    override fun deserializeInt(): Int = number().intValue

    override fun deserializeLong(): Long = number().longValue

    override fun deserializeDouble(): Double = number().doubleValue

    override fun deserializeInstant(format: TimestampFormat): Instant {
        val value = number().decimalValue
        val seconds = value.setScale(0, RoundingMode.FLOOR)
        return Instant(seconds.longValueExact(), value.subtract(seconds).movePointRight(9).toInt())
    }
}

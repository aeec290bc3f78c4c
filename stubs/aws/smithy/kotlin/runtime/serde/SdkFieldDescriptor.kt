// Stand-in for the runtime that the client's files import, written for this project from their calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public enum class SerialKind {
    String, Integer, Long, Double, Enum, Timestamp, List, Struct,
}

public interface FieldTrait

/**
 * One member of a serialized object: its wire name, and its index once an SdkObjectDescriptor holds it.
 */
public class SdkFieldDescriptor(kind: SerialKind, vararg traits: FieldTrait) {
    public val serialName: String = traits.filterIsInstance<JsonSerialName>().single().name

    public var index: Int = -1
        internal set
}

/**
 * The members of one object; each field's index is its position here.
 */
public class SdkObjectDescriptor private constructor(private val fields: List<SdkFieldDescriptor>) {
    // An unknown name gets the index past the last field, which no field holds.
    internal fun fieldIndex(serialName: String): Int = fields.firstOrNull { it.serialName == serialName }?.index ?: fields.size

    public class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

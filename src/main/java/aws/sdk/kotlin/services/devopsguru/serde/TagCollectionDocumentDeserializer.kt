/*
 * Reads one JSON object into a TagCollection, taking AppBoundaryKey as a string and TagValues as a
 * list of strings, and skipping other keys. The list is read by a nested deserializeList call on
 * the same deserializer. That call collects elements until hasNextElement is false and hands the
 * finished list to the builder.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.TagCollection
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTagCollectionDocument(deserializer: Deserializer): TagCollection {
    val builder = TagCollection.Builder()
    val APPBOUNDARYKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AppBoundaryKey"))
    val TAGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagValues"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPBOUNDARYKEY_DESCRIPTOR)
        field(TAGVALUES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPBOUNDARYKEY_DESCRIPTOR.index -> builder.appBoundaryKey = deserializeString()
                TAGVALUES_DESCRIPTOR.index -> builder.tagValues =
                    deserializer.deserializeList(TAGVALUES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A JSON null element throws DeserializationException instead of being
                            // added. So ["orders", null] fails the whole parse, while [] yields an
                            // empty list.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'TagValues'.")
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a ResourceCollection from a deserializer into a builder. Two field descriptors are
 * registered on an object descriptor, and deserializeStruct then walks the object's keys and sends
 * each one to a builder setter. CloudFormation goes to a nested document deserializer, while Tags
 * is read as a list whose elements each go to the tag collection deserializer. The builder is
 * built only after the whole object has been read.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.ResourceCollection
import aws.sdk.kotlin.services.devopsguru.model.TagCollection
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceCollectionDocument(deserializer: Deserializer): ResourceCollection {
    val builder = ResourceCollection.Builder()
    val CLOUDFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudFormation"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDFORMATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the matching descriptor's index, or null once the object
            // ends. Any other key goes to skipValue, so unrecognized fields are discarded rather
            // than failing the read.
            when (findNextFieldIndex()) {
                CLOUDFORMATION_DESCRIPTOR.index -> builder.cloudFormation = deserializeCloudFormationCollectionDocument(deserializer)
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<TagCollection>()
                        while (hasNextElement()) {
                            // A null list element is rejected, so one null entry fails the whole
                            // read instead of being dropped.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            }
                            val el0 = deserializeTagCollectionDocument(deserializer)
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

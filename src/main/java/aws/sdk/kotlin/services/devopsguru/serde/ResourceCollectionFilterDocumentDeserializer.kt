/*
 * Reads a ResourceCollectionFilter object key by key into its builder. It mirrors the
 * ResourceCollection reader, but calls the filter variants of the nested CloudFormation and tag
 * deserializers.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.ResourceCollectionFilter
import aws.sdk.kotlin.services.devopsguru.model.TagCollectionFilter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceCollectionFilterDocument(deserializer: Deserializer): ResourceCollectionFilter {
    val builder = ResourceCollectionFilter.Builder()
    // Descriptors are rebuilt on every call, and the when branches below match on the index each
    // one gets once registered in OBJ_DESCRIPTOR.
    val CLOUDFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudFormation"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDFORMATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLOUDFORMATION_DESCRIPTOR.index -> builder.cloudFormation = deserializeCloudFormationCollectionFilterDocument(deserializer)
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<TagCollectionFilter>()
                        // An empty Tags array leaves an empty list on the builder, not null, while
                        // a null element throws DeserializationException and abandons the whole
                        // object.
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            }
                            val el0 = deserializeTagCollectionFilterDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // The loop ends only when the object has no more keys, and unrecognized keys are
                // skipped rather than rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after every field in the payload has been applied, so it sees the final builder state
    // just before build.
    builder.correctErrors()
    return builder.build()
}

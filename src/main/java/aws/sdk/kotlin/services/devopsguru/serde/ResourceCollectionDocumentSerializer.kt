/*
 * Writes a ResourceCollection as a struct with the same CloudFormation and Tags descriptors its
 * deserializer reads, handing the nested struct and each list element to their own document
 * serializers.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.ResourceCollection
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeResourceCollectionDocument(serializer: Serializer, input: ResourceCollection) {
    val CLOUDFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudFormation"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDFORMATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out entirely rather than written as null, so an input with both
        // unset yields a struct with no fields.
        input.cloudFormation?.let { field(CLOUDFORMATION_DESCRIPTOR, it, ::serializeCloudFormationCollectionDocument) }
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each tag collection is wrapped as an SdkSerializable so the list writer can
                    // call the element serializer for it, in list order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagCollectionDocument))
                }
            }
        }
    }
}

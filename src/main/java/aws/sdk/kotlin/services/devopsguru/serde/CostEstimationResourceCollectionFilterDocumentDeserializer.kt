/*
 * Reads a CostEstimationResourceCollectionFilter from JSON, where the only known key is
 * "CloudFormation", a nested object.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.CloudFormationCollectionFilter
import aws.sdk.kotlin.services.devopsguru.model.CostEstimationResourceCollectionFilter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCostEstimationResourceCollectionFilterDocument(deserializer: Deserializer): CostEstimationResourceCollectionFilter {
    val builder = CostEstimationResourceCollectionFilter.Builder()
    val CLOUDFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudFormation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDFORMATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested object is parsed by deserializeCloudFormationCollectionFilterDocument
                // on the same deserializer. That function's own loop reads the nested fields until
                // none remain, and only then does this loop ask for its next key. Keys other than
                // "CloudFormation" are skipped.
                CLOUDFORMATION_DESCRIPTOR.index -> builder.cloudFormation = deserializeCloudFormationCollectionFilterDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one JSON object into a ServiceResourceCost by mapping the keys Type, Count, UnitCost and
 * Cost to builder members. deserializeStruct walks the object's keys one at a time.
 * findNextFieldIndex returns null at the object's end, which breaks the labelled loop.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.ServiceResourceCost
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceResourceCostDocument(deserializer: Deserializer): ServiceResourceCost {
    val builder = ServiceResourceCost.Builder()
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Count"))
    val UNITCOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("UnitCost"))
    val COST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Cost"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
        field(COUNT_DESCRIPTOR)
        field(UNITCOST_DESCRIPTOR)
        field(COST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A key that matches no descriptor is skipped whole with skipValue, even one holding a
            // nested object or array, so extra service fields do not stop the parse. A key absent
            // from the input is never assigned here.
            when (findNextFieldIndex()) {
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                UNITCOST_DESCRIPTOR.index -> builder.unitCost = deserializeDouble()
                COST_DESCRIPTOR.index -> builder.cost = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

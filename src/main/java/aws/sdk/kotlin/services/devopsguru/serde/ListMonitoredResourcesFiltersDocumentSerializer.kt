/*
 * Writes a ListMonitoredResourcesFilters object into a serializer owned by the caller, so the
 * filters appear as a nested object inside a larger request body. It returns nothing.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.ListMonitoredResourcesFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListMonitoredResourcesFiltersDocument(serializer: Serializer, input: ListMonitoredResourcesFilters) {
    val RESOURCEPERMISSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourcePermission"))
    val RESOURCETYPEFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTypeFilters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEPERMISSION_DESCRIPTOR)
        field(RESOURCETYPEFILTERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out. An empty ResourceTypeFilters list is still written as [], and
        // a list ["x","y"] keeps its order.
        input.resourcePermission?.let { field(RESOURCEPERMISSION_DESCRIPTOR, it) }
        input.resourceTypeFilters?.let {
            listField(RESOURCETYPEFILTERS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
}

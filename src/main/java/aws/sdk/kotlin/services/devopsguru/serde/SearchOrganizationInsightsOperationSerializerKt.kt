/*
 * Turns a SearchOrganizationInsightsRequest into the JSON bytes of a request body. The JvmName
 * annotation fixes the name of the JVM class that holds this top-level function. Field descriptors
 * give each JSON key and its kind, and the object descriptor groups them. serializeStruct then
 * writes one object in which each non-null member becomes a key, handing nested structures to
 * their own document serializers.
 */
@file:JvmName("SearchOrganizationInsightsOperationSerializerKt")

package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.SearchOrganizationInsightsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSearchOrganizationInsightsOperationBody(context: ExecutionContext, input: SearchOrganizationInsightsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call and live only for it. The JsonSerialName string is the
    // exact key the service reads, so editing it changes the wire format.
    val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccountIds"))
    val STARTTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StartTimeRange"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTIDS_DESCRIPTOR)
        field(STARTTIMERANGE_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null, so a request with every member null becomes
        // {}. Keys come out in the order of these statements.
        input.accountIds?.let {
            listField(ACCOUNTIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.startTimeRange?.let { field(STARTTIMERANGE_DESCRIPTOR, it, ::serializeStartTimeRangeDocument) }
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeSearchOrganizationInsightsFiltersDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.type?.let { field(TYPE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/*
 * Writes a ListMonitoredResourcesRequest as a JSON object with up to three fields, Filters,
 * MaxResults and NextToken, and returns the bytes for the request body.
 */
@file:JvmName("ListMonitoredResourcesOperationSerializerKt")

package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.ListMonitoredResourcesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeListMonitoredResourcesOperationBody(context: ExecutionContext, input: ListMonitoredResourcesRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Each field is written only when its request property is non-null, so unset properties are
    // left out of the JSON rather than sent as null; for example, maxResults = 10 with the others
    // null gives an object holding only MaxResults: 10.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        val filters = input.filters
        if (filters != null) {
            // Filters is a nested object, so its contents are written by
            // serializeListMonitoredResourcesFiltersDocument.
            field(FILTERS_DESCRIPTOR, filters, ::serializeListMonitoredResourcesFiltersDocument)
        }
        val maxResults = input.maxResults
        if (maxResults != null) {
            field(MAXRESULTS_DESCRIPTOR, maxResults)
        }
        val nextToken = input.nextToken
        if (nextToken != null) {
            field(NEXTTOKEN_DESCRIPTOR, nextToken)
        }
    }
    return serializer.toByteArray()
}

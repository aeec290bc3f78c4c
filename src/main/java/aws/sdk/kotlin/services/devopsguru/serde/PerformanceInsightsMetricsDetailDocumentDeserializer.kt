/*
 * Reads a JSON object into a PerformanceInsightsMetricsDetail, keeping the two string members
 * MetricDisplayName and Unit and skipping every other key.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.PerformanceInsightsMetricsDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePerformanceInsightsMetricsDetailDocument(deserializer: Deserializer): PerformanceInsightsMetricsDetail {
    val builder = PerformanceInsightsMetricsDetail.Builder()
    val METRICDISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricDisplayName"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Unit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METRICDISPLAYNAME_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
    }
    // deserializeStruct scopes the loop to one object: findNextFieldIndex yields the index of each
    // recognized key in turn and returns null once the object ends.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                METRICDISPLAYNAME_DESCRIPTOR.index -> builder.metricDisplayName = deserializeString()
                // Key order in the JSON doesn't matter, so Unit may come before MetricDisplayName
                // and each still lands in its own builder field.
                UNIT_DESCRIPTOR.index -> builder.unit = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

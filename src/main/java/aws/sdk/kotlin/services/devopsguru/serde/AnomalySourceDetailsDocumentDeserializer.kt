/*
 * Reads a JSON object holding two lists of metric details into an AnomalySourceDetails. For each
 * list key it walks the array and hands every element to that element type's own document
 * deserializer. That call gets the same deserializer, so it reads the element from the shared
 * position in the stream. Unknown keys are skipped, and the builder is built once the object ends.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.AnomalySourceDetails
import aws.sdk.kotlin.services.devopsguru.model.CloudWatchMetricsDetail
import aws.sdk.kotlin.services.devopsguru.model.PerformanceInsightsMetricsDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAnomalySourceDetailsDocument(deserializer: Deserializer): AnomalySourceDetails {
    val builder = AnomalySourceDetails.Builder()
    val CLOUDWATCHMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CloudWatchMetrics"))
    val PERFORMANCEINSIGHTSMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PerformanceInsightsMetrics"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHMETRICS_DESCRIPTOR)
        field(PERFORMANCEINSIGHTSMETRICS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // A key absent from the input leaves its builder property unset, while an empty array
            // yields an empty list.
            when (findNextFieldIndex()) {
                CLOUDWATCHMETRICS_DESCRIPTOR.index -> builder.cloudWatchMetrics = deserializer.deserializeList(CLOUDWATCHMETRICS_DESCRIPTOR) {
                    val col0 = mutableListOf<CloudWatchMetricsDetail>()
                    while (hasNextElement()) {
                        // A JSON null element is rejected with DeserializationException instead of
                        // being added, so the list never holds a missing entry; for example
                        // [{...}, null] fails on the second element.
                        val el0 = if (nextHasValue()) deserializeCloudWatchMetricsDetailDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'CloudWatchMetrics'.")
                        col0.add(el0)
                    }
                    col0
                }
                PERFORMANCEINSIGHTSMETRICS_DESCRIPTOR.index -> builder.performanceInsightsMetrics = deserializer.deserializeList(PERFORMANCEINSIGHTSMETRICS_DESCRIPTOR) {
                    val col0 = mutableListOf<PerformanceInsightsMetricsDetail>()
                    while (hasNextElement()) {
                        // Same null-element rule as the CloudWatch list, with the error naming
                        // PerformanceInsightsMetrics.
                        val el0 = if (nextHasValue()) deserializePerformanceInsightsMetricsDetailDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'PerformanceInsightsMetrics'.")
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

/*
 * Reads a JSON object into a RecommendationRelatedAnomalySourceDetail. Its only recognized member,
 * CloudWatchMetrics, is an array of objects, each read by
 * deserializeCloudWatchMetricsDetailDocument, and other keys are skipped.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.CloudWatchMetricsDetail
import aws.sdk.kotlin.services.devopsguru.model.RecommendationRelatedAnomalySourceDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecommendationRelatedAnomalySourceDetailDocument(deserializer: Deserializer): RecommendationRelatedAnomalySourceDetail {
    val builder = RecommendationRelatedAnomalySourceDetail.Builder()
    val CLOUDWATCHMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CloudWatchMetrics"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHMETRICS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each CloudWatchMetrics key produces a fresh list that replaces whatever the
                // builder held, and if the key is absent the field stays unset.
                CLOUDWATCHMETRICS_DESCRIPTOR.index -> builder.cloudWatchMetrics =
                    deserializer.deserializeList(CLOUDWATCHMETRICS_DESCRIPTOR) {
                        val col0 = mutableListOf<CloudWatchMetricsDetail>()
                        // hasNextElement drives the loop until the array closes, so an empty array
                        // [] yields an empty list and the element reader is never called.
                        while (hasNextElement()) {
                            // A null element stops the parse with DeserializationException instead
                            // of being left out of the list.
                            val el0 = if (nextHasValue()) deserializeCloudWatchMetricsDetailDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'CloudWatchMetrics'.")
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

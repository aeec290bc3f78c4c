/*
 * Holds the CloudWatch metric details behind a related anomaly as a nullable list. A Builder that
 * never sets cloudWatchMetrics produces an instance whose list is null, not empty.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RecommendationRelatedAnomalySourceDetail private constructor(builder: Builder) {
    public val cloudWatchMetrics: List<CloudWatchMetricsDetail>? = builder.cloudWatchMetrics

    @SdkDsl
    public class Builder {
        public var cloudWatchMetrics: List<CloudWatchMetricsDetail>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RecommendationRelatedAnomalySourceDetail = RecommendationRelatedAnomalySourceDetail(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Groups two optional lists of metric details, one of CloudWatchMetricsDetail and one of
 * PerformanceInsightsMetricsDetail, taken from the Builder at build time.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AnomalySourceDetails private constructor(builder: Builder) {
    /**
     * Null and empty stay distinct here: a list never set stays null, while an empty list set on
     * the Builder stays empty.
     */
    public val cloudWatchMetrics: List<CloudWatchMetricsDetail>? = builder.cloudWatchMetrics
    public val performanceInsightsMetrics: List<PerformanceInsightsMetricsDetail>? = builder.performanceInsightsMetrics

    @SdkDsl
    public class Builder {
        public var cloudWatchMetrics: List<CloudWatchMetricsDetail>? = null
        public var performanceInsightsMetrics: List<PerformanceInsightsMetricsDetail>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AnomalySourceDetails = AnomalySourceDetails(this)

        internal fun correctErrors(): Builder = this
    }
}

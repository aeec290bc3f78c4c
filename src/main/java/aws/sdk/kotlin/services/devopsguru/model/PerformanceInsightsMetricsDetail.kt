/*
 * Carries a metric's display name and unit as plain strings read from the Builder at construction.
 * Nothing validates them, and correctErrors returns the same Builder without changing any field.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PerformanceInsightsMetricsDetail private constructor(builder: Builder) {
    public val metricDisplayName: String? = builder.metricDisplayName
    public val unit: String? = builder.unit

    @SdkDsl
    public class Builder {
        public var metricDisplayName: String? = null
        public var unit: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PerformanceInsightsMetricsDetail = PerformanceInsightsMetricsDetail(this)

        internal fun correctErrors(): Builder = this
    }
}

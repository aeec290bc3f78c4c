/*
 * Holds two optional strings, metricName and namespace, read from the Builder at build time.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CloudWatchMetricsDetail private constructor(builder: Builder) {
    /**
     * Both stay null when unset. build performs no checks, and correctErrors changes nothing.
     */
    public val metricName: String? = builder.metricName
    public val namespace: String? = builder.namespace

    @SdkDsl
    public class Builder {
        public var metricName: String? = null
        public var namespace: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CloudWatchMetricsDetail = CloudWatchMetricsDetail(this)

        internal fun correctErrors(): Builder = this
    }
}

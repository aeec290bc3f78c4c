/*
 * Holds an optional EventSourcesConfig. Reaching the profiler status takes two safe calls,
 * eventSources?.amazonCodeGuruProfiler?.status, because each level may be null.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeEventSourcesConfigResponse private constructor(builder: Builder) {
    public val eventSources: EventSourcesConfig? = builder.eventSources

    @SdkDsl
    public class Builder {
        public var eventSources: EventSourcesConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeEventSourcesConfigResponse = DescribeEventSourcesConfigResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

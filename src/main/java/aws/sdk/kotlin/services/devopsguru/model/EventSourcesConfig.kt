/*
 * Holds one optional AmazonCodeGuruProfilerIntegration, whose only field is a status string. The
 * whole integration is null when the Builder leaves it unset.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EventSourcesConfig private constructor(builder: Builder) {
    public val amazonCodeGuruProfiler: AmazonCodeGuruProfilerIntegration? = builder.amazonCodeGuruProfiler

    @SdkDsl
    public class Builder {
        public var amazonCodeGuruProfiler: AmazonCodeGuruProfilerIntegration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EventSourcesConfig = EventSourcesConfig(this)

        internal fun correctErrors(): Builder = this
    }
}

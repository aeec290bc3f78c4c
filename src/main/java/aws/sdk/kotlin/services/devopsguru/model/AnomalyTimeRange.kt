/*
 * Holds an optional start Instant and an optional end Instant, taken from the Builder at build
 * time.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AnomalyTimeRange private constructor(builder: Builder) {
    /**
     * Nothing orders the two: build accepts an endTime earlier than startTime, or either one
     * missing.
     */
    public val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime

    @SdkDsl
    public class Builder {
        public var endTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AnomalyTimeRange = AnomalyTimeRange(this)

        internal fun correctErrors(): Builder = this
    }
}

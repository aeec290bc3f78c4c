/*
 * Time window given by two optional Instants, fromTime and toTime; nothing checks that fromTime
 * comes before toTime. The companion invoke accepts StartTimeRange { fromTime = a; toTime = b },
 * which creates a Builder, applies the block and calls build().
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartTimeRange private constructor(builder: Builder) {
    public val fromTime: aws.smithy.kotlin.runtime.time.Instant? = builder.fromTime
    public val toTime: aws.smithy.kotlin.runtime.time.Instant? = builder.toTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartTimeRange = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var fromTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var toTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartTimeRange = StartTimeRange(this)

        internal fun correctErrors(): Builder = this
    }
}

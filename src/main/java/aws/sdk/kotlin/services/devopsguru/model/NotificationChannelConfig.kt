/*
 * Wraps an optional SNS channel setting. When the Builder's sns is never assigned, the built
 * config holds null rather than a default object.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NotificationChannelConfig private constructor(builder: Builder) {
    public val sns: SnsChannelConfig? = builder.sns

    @SdkDsl
    public class Builder {
        public var sns: SnsChannelConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NotificationChannelConfig = NotificationChannelConfig(this)

        internal fun correctErrors(): Builder = this
    }
}

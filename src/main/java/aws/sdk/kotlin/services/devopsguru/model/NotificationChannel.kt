/*
 * Pairs a channel id with its configuration. Every Builder property starts as null, so a built
 * channel may lack either value, and readers must check before using them.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NotificationChannel private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val config: NotificationChannelConfig? = builder.config

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var config: NotificationChannelConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NotificationChannel = NotificationChannel(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Holds an optional list of NotificationChannel entries and an optional nextToken, both copied
 * from the Builder at build time.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListNotificationChannelsResponse private constructor(builder: Builder) {
    /**
     * A list left unset stays null rather than becoming an empty list.
     */
    public val channels: List<NotificationChannel>? = builder.channels
    public val nextToken: String? = builder.nextToken

    @SdkDsl
    public class Builder {
        public var channels: List<NotificationChannel>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListNotificationChannelsResponse = ListNotificationChannelsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

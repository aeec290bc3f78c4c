/*
 * Request that names the id of the notification channel to remove. Its companion invoke lets
 * callers write RemoveNotificationChannelRequest { id = "x" }, which creates a Builder, runs the
 * block on it, then calls build().
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RemoveNotificationChannelRequest private constructor(builder: Builder) {
    public val id: String? = builder.id

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RemoveNotificationChannelRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RemoveNotificationChannelRequest = RemoveNotificationChannelRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Holds only an optional nextToken, set through the public invoke.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListNotificationChannelsRequest private constructor(builder: Builder) {
    /**
     * Null in a request built with an empty block. A ListNotificationChannelsResponse.nextToken
     * value has the same type and can be set here.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListNotificationChannelsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListNotificationChannelsRequest = ListNotificationChannelsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

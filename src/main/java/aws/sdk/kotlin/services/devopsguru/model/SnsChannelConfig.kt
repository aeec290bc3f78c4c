/*
 * Holds the SNS topic ARN for a notification channel as a nullable, unchecked string taken from
 * the Builder at construction.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SnsChannelConfig private constructor(builder: Builder) {
    public val topicArn: String? = builder.topicArn

    @SdkDsl
    public class Builder {
        public var topicArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SnsChannelConfig = SnsChannelConfig(this)

        internal fun correctErrors(): Builder = this
    }
}

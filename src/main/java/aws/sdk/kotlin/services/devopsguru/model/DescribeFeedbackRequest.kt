/*
 * Holds an optional insightId for the feedback operation and is made through the public invoke.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeFeedbackRequest private constructor(builder: Builder) {
    /**
     * Null if the block never sets insightId, and build does not reject that case.
     */
    public val insightId: String? = builder.insightId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeFeedbackRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var insightId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeFeedbackRequest = DescribeFeedbackRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

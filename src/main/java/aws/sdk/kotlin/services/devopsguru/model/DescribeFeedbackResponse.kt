/*
 * Holds an optional InsightFeedback, which is itself an id and a feedback string. The whole object
 * is null when the Builder's insightFeedback was never set.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeFeedbackResponse private constructor(builder: Builder) {
    public val insightFeedback: InsightFeedback? = builder.insightFeedback

    @SdkDsl
    public class Builder {
        public var insightFeedback: InsightFeedback? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeFeedbackResponse = DescribeFeedbackResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

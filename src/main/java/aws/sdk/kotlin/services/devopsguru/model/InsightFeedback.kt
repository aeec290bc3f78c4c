/*
 * Holds an optional id and an optional feedback string, both copied from the Builder at build
 * time. feedback is a plain string here, not an enum, so no value is rejected.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InsightFeedback private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val feedback: String? = builder.feedback

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var feedback: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InsightFeedback = InsightFeedback(this)

        internal fun correctErrors(): Builder = this
    }
}

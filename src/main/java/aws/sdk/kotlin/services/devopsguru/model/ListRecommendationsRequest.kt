/*
 * Holds an insightId and an optional nextToken, and is made through the public invoke.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListRecommendationsRequest private constructor(builder: Builder) {
    /**
     * Optional in its type and not checked by build, so a request without an insightId still
     * builds.
     */
    public val insightId: String? = builder.insightId
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListRecommendationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var insightId: String? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListRecommendationsRequest = ListRecommendationsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

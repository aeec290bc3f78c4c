/*
 * Holds one page of recommendations plus a continuation token. Each value is read from the Builder
 * once, at construction, so reassigning a Builder property afterwards leaves an already built
 * response unchanged.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListRecommendationsResponse private constructor(builder: Builder) {
    public val recommendations: List<Recommendation>? = builder.recommendations
    public val nextToken: String? = builder.nextToken

    @SdkDsl
    public class Builder {
        public var recommendations: List<Recommendation>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListRecommendationsResponse = ListRecommendationsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

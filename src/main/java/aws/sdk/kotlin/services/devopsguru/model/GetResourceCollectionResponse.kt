/*
 * Holds an optional ResourceCollectionFilter and an optional nextToken, both read from the Builder
 * when built.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetResourceCollectionResponse private constructor(builder: Builder) {
    /**
     * Has the same type as GetResourceCollectionRequest.nextToken, so the value can be copied into
     * a following request.
     */
    public val nextToken: String? = builder.nextToken
    public val resourceCollection: ResourceCollectionFilter? = builder.resourceCollection

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var resourceCollection: ResourceCollectionFilter? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetResourceCollectionResponse = GetResourceCollectionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

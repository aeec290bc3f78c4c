/*
 * Holds a resource collection type as a string, plus an optional nextToken, and is made through
 * the public invoke.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetResourceCollectionRequest private constructor(builder: Builder) {
    /**
     * A plain String, not an enum, so build accepts any text, or null. This class runs no check on
     * it.
     */
    public val resourceCollectionType: String? = builder.resourceCollectionType
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetResourceCollectionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceCollectionType: String? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetResourceCollectionRequest = GetResourceCollectionRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

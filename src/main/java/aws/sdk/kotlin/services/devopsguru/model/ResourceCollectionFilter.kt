/*
 * Filter form of a resource collection, pairing an optional CloudFormation filter with optional
 * tag filters. It declares no companion invoke, and both its Builder constructor and build() are
 * internal.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceCollectionFilter private constructor(builder: Builder) {
    public val cloudFormation: CloudFormationCollectionFilter? = builder.cloudFormation
    public val tags: List<TagCollectionFilter>? = builder.tags

    @SdkDsl
    public class Builder {
        public var cloudFormation: CloudFormationCollectionFilter? = null
        public var tags: List<TagCollectionFilter>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceCollectionFilter = ResourceCollectionFilter(this)

        internal fun correctErrors(): Builder = this
    }
}

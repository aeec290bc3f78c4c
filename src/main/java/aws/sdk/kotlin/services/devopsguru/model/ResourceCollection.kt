/*
 * Selects resources either by a CloudFormation collection or by a list of tag collections. Both
 * are optional, and nothing here requires either one to be set. The companion invoke builds one in
 * a single expression, for example ResourceCollection { tags = listOf(t) }.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceCollection private constructor(builder: Builder) {
    public val cloudFormation: CloudFormationCollection? = builder.cloudFormation
    public val tags: List<TagCollection>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceCollection = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cloudFormation: CloudFormationCollection? = null
        public var tags: List<TagCollection>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceCollection = ResourceCollection(this)

        internal fun correctErrors(): Builder = this
    }
}

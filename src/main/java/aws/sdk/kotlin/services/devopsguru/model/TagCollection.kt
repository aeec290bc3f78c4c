/*
 * Tag-based resource grouping: one app boundary key with the tag values under it. Both values may
 * be null. The companion invoke builds one inline, for example TagCollection { appBoundaryKey = k;
 * tagValues = listOf(v) }.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TagCollection private constructor(builder: Builder) {
    public val appBoundaryKey: String? = builder.appBoundaryKey
    public val tagValues: List<String>? = builder.tagValues

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TagCollection = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var appBoundaryKey: String? = null
        public var tagValues: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TagCollection = TagCollection(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Filter counterpart of TagCollection with the same two fields, an app boundary key and its tag
 * values, but without a companion invoke. Both values are nullable and pass from the Builder
 * unchecked.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TagCollectionFilter private constructor(builder: Builder) {
    public val appBoundaryKey: String? = builder.appBoundaryKey
    public val tagValues: List<String>? = builder.tagValues

    @SdkDsl
    public class Builder {
        public var appBoundaryKey: String? = null
        public var tagValues: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TagCollectionFilter = TagCollectionFilter(this)

        internal fun correctErrors(): Builder = this
    }
}

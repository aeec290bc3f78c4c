/*
 * Bundles optional filters, a maxResults size and a nextToken, and is made through the public
 * invoke.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListMonitoredResourcesRequest private constructor(builder: Builder) {
    /**
     * The filters are built with their own invoke inside the block, as in
     * ListMonitoredResourcesRequest { filters = ListMonitoredResourcesFilters { resourcePermission
     * = ... } }.
     */
    public val filters: ListMonitoredResourcesFilters? = builder.filters
    /**
     * An Int? with no check, so null, 0 and negative values all build.
     */
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListMonitoredResourcesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filters: ListMonitoredResourcesFilters? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListMonitoredResourcesRequest = ListMonitoredResourcesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

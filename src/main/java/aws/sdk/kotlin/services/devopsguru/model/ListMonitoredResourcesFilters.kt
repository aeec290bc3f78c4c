/*
 * Holds a permission string and a list of resource type strings, is made through the public
 * invoke, and is nested inside ListMonitoredResourcesRequest as its filters.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListMonitoredResourcesFilters private constructor(builder: Builder) {
    public val resourcePermission: String? = builder.resourcePermission
    /**
     * Null when unset. An empty list set in the block stays empty, and build checks none of the
     * strings.
     */
    public val resourceTypeFilters: List<String>? = builder.resourceTypeFilters

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListMonitoredResourcesFilters = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourcePermission: String? = null
        public var resourceTypeFilters: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListMonitoredResourcesFilters = ListMonitoredResourcesFilters(this)

        internal fun correctErrors(): Builder = this
    }
}

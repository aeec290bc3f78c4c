/*
 * Narrows an organization insight search by severity strings, status strings and a resource
 * collection. All three are nullable, and nothing checks the strings, so any value set on the
 * Builder passes into the built filter. Callers can build one inline, for example
 * SearchOrganizationInsightsFilters { statuses = listOf("a") }.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SearchOrganizationInsightsFilters private constructor(builder: Builder) {
    public val severities: List<String>? = builder.severities
    public val statuses: List<String>? = builder.statuses
    public val resourceCollection: ResourceCollection? = builder.resourceCollection

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SearchOrganizationInsightsFilters = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var severities: List<String>? = null
        public var statuses: List<String>? = null
        public var resourceCollection: ResourceCollection? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SearchOrganizationInsightsFilters = SearchOrganizationInsightsFilters(this)

        internal fun correctErrors(): Builder = this
    }
}

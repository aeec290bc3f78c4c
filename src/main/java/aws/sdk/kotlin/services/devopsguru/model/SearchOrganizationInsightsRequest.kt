/*
 * Search request across organization accounts: account ids, a start-time window, filters, a page
 * size, a token and a type string. maxResults is a nullable Int, so leaving it unset yields null,
 * unlike the zero defaults in ServiceResourceCost. The companion invoke runs a configuration block
 * on a fresh Builder and then calls build().
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SearchOrganizationInsightsRequest private constructor(builder: Builder) {
    public val accountIds: List<String>? = builder.accountIds
    public val startTimeRange: StartTimeRange? = builder.startTimeRange
    public val filters: SearchOrganizationInsightsFilters? = builder.filters
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val type: String? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SearchOrganizationInsightsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountIds: List<String>? = null
        public var startTimeRange: StartTimeRange? = null
        public var filters: SearchOrganizationInsightsFilters? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var type: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SearchOrganizationInsightsRequest = SearchOrganizationInsightsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

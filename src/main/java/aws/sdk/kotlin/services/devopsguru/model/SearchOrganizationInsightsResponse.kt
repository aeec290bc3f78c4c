/*
 * One result page, split into proactive and reactive insight summaries, plus a nextToken. Either
 * list may be null independently of the other. A null token only means the Builder never received
 * one.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SearchOrganizationInsightsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val proactiveInsights: List<ProactiveInsightSummary>? = builder.proactiveInsights
    public val reactiveInsights: List<ReactiveInsightSummary>? = builder.reactiveInsights

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var proactiveInsights: List<ProactiveInsightSummary>? = null
        public var reactiveInsights: List<ReactiveInsightSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SearchOrganizationInsightsResponse = SearchOrganizationInsightsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Gathers a cost estimate: a list of ServiceResourceCost entries, a total, a status, a time range,
 * the resource collection filter and a nextToken.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetCostEstimationResponse private constructor(builder: Builder) {
    public val costs: List<ServiceResourceCost>? = builder.costs
    public val nextToken: String? = builder.nextToken
    public val resourceCollection: CostEstimationResourceCollectionFilter? = builder.resourceCollection
    /**
     * Typed as the CostEstimationStatus enum, so it is COMPLETED, ONGOING, or null if unset.
     */
    public val status: CostEstimationStatus? = builder.status
    public val timeRange: CostEstimationTimeRange? = builder.timeRange
    /**
     * The only non-null field. The Builder starts totalCost at 0.0, so a response with no total
     * set reads 0.0 rather than null.
     */
    public val totalCost: Double = builder.totalCost

    @SdkDsl
    public class Builder {
        public var costs: List<ServiceResourceCost>? = null
        public var nextToken: String? = null
        public var resourceCollection: CostEstimationResourceCollectionFilter? = null
        public var status: CostEstimationStatus? = null
        public var timeRange: CostEstimationTimeRange? = null
        public var totalCost: Double = 0.0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetCostEstimationResponse = GetCostEstimationResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Cost line for one resource type. count, unitCost and cost are non-null primitives that default
 * to 0 and 0.0, so an unset value reads as zero rather than null. No code here derives cost from
 * count and unitCost.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceResourceCost private constructor(builder: Builder) {
    public val type: String? = builder.type
    public val count: Int = builder.count
    public val unitCost: Double = builder.unitCost
    public val cost: Double = builder.cost

    @SdkDsl
    public class Builder {
        public var type: String? = null
        public var count: Int = 0
        public var unitCost: Double = 0.0
        public var cost: Double = 0.0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceResourceCost = ServiceResourceCost(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Wraps one optional CloudFormationCollectionFilter, so the filter sits one level down: stack
 * names are reached through cloudFormation?.stackNames.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CostEstimationResourceCollectionFilter private constructor(builder: Builder) {
    /**
     * Null when the Builder's cloudFormation was never set.
     */
    public val cloudFormation: CloudFormationCollectionFilter? = builder.cloudFormation

    @SdkDsl
    public class Builder {
        public var cloudFormation: CloudFormationCollectionFilter? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CostEstimationResourceCollectionFilter = CostEstimationResourceCollectionFilter(this)

        internal fun correctErrors(): Builder = this
    }
}

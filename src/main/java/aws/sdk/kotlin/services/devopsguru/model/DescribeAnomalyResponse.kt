/*
 * Carries two optional anomaly objects, one ProactiveAnomaly and one ReactiveAnomaly, taken from
 * the Builder at build time.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAnomalyResponse private constructor(builder: Builder) {
    /**
     * Nothing here requires exactly one of the two to be set; a Builder with both null or both set
     * builds just the same.
     */
    public val proactiveAnomaly: ProactiveAnomaly? = builder.proactiveAnomaly
    public val reactiveAnomaly: ReactiveAnomaly? = builder.reactiveAnomaly

    @SdkDsl
    public class Builder {
        public var proactiveAnomaly: ProactiveAnomaly? = null
        public var reactiveAnomaly: ReactiveAnomaly? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeAnomalyResponse = DescribeAnomalyResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

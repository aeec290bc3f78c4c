/*
 * Reports three Int counts and a required Long of resource hours. The counts default to 0 in the
 * Builder, but resourceHours starts as null and must be filled in before build.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeOrganizationHealthResponse private constructor(builder: Builder) {
    public val metricsAnalyzed: Int = builder.metricsAnalyzed
    public val openProactiveInsights: Int = builder.openProactiveInsights
    public val openReactiveInsights: Int = builder.openReactiveInsights
    /**
     * Throws IllegalArgumentException with this message if resourceHours is still null at build
     * time.
     */
    public val resourceHours: Long = requireNotNull(builder.resourceHours) { "A non-null value must be provided for resourceHours" }

    @SdkDsl
    public class Builder {
        public var metricsAnalyzed: Int = 0
        public var openProactiveInsights: Int = 0
        public var openReactiveInsights: Int = 0
        public var resourceHours: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeOrganizationHealthResponse = DescribeOrganizationHealthResponse(this)

        /**
         * Puts 0 in place of a missing resourceHours so that build succeeds. For example, a
         * Builder with resourceHours null builds a response with resourceHours 0 after this call.
         */
        internal fun correctErrors(): Builder {
            if (resourceHours == null) resourceHours = 0
            return this
        }
    }
}

/*
 * Reports a count of proactive insights and a count of reactive insights, plus an optional mean
 * time to recover in milliseconds.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAccountOverviewResponse private constructor(builder: Builder) {
    /**
     * Nullable, so an unset value stays null and can be told apart from 0 ms.
     */
    public val meanTimeToRecoverInMilliseconds: Long? = builder.meanTimeToRecoverInMilliseconds
    /**
     * The counts are plain Int, and their Builder defaults are 0, so a count never set reads 0,
     * the same as a real zero.
     */
    public val proactiveInsights: Int = builder.proactiveInsights
    public val reactiveInsights: Int = builder.reactiveInsights

    @SdkDsl
    public class Builder {
        public var meanTimeToRecoverInMilliseconds: Long? = null
        public var proactiveInsights: Int = 0
        public var reactiveInsights: Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeAccountOverviewResponse = DescribeAccountOverviewResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

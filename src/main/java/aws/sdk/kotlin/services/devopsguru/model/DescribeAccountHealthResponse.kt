/*
 * Holds account-level health counts as an immutable value in which only resourceHours is required.
 * build passes the Builder to the private constructor, whose init block throws
 * IllegalArgumentException if resourceHours is still null. The three Int counts default to 0 in
 * the Builder, so they can never be null, while analyzedResourceCount stays optional.
 * correctErrors fills a missing resourceHours with 0, so a later build cannot fail on it.
 * Equality, hashing and toString cover all five fields.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAccountHealthResponse private constructor(builder: Builder) {
    /**
     * The number of resources that DevOps Guru is monitoring in your account.
     */
    public val analyzedResourceCount: kotlin.Long? = builder.analyzedResourceCount

    /**
     * The number of metrics that have been analyzed to generate insights.
     */
    public val metricsAnalyzed: kotlin.Int = builder.metricsAnalyzed

    /**
     * The number of open proactive insights in your account.
     */
    public val openProactiveInsights: kotlin.Int = builder.openProactiveInsights

    /**
     * The number of open reactive insights in your account.
     */
    public val openReactiveInsights: kotlin.Int = builder.openReactiveInsights

    /**
     * Number of hours that your resources are being analyzed for anomalous behavior.
     */
    public val resourceHours: kotlin.Long

    init {
        resourceHours = requireNotNull(builder.resourceHours) { "A non-null value must be provided for resourceHours" }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeAccountHealthResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeAccountHealthResponse(")
        append("analyzedResourceCount=$analyzedResourceCount,")
        append("metricsAnalyzed=$metricsAnalyzed,")
        append("openProactiveInsights=$openProactiveInsights,")
        append("openReactiveInsights=$openReactiveInsights,")
        append("resourceHours=$resourceHours")
        append(")")
    }

    override fun hashCode(): Int {
        // Only analyzedResourceCount can be null, and it counts as 0 when null. For example, with
        // it null and metricsAnalyzed 2, the running value after the next line is 31 * 0 + 2 = 2.
        var result = analyzedResourceCount?.hashCode() ?: 0
        result = 31 * result + (metricsAnalyzed.hashCode())
        result = 31 * result + (openProactiveInsights.hashCode())
        result = 31 * result + (openReactiveInsights.hashCode())
        result = 31 * result + (resourceHours.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAccountHealthResponse

        if (analyzedResourceCount != other.analyzedResourceCount) return false
        if (metricsAnalyzed != other.metricsAnalyzed) return false
        if (openProactiveInsights != other.openProactiveInsights) return false
        if (openReactiveInsights != other.openReactiveInsights) return false
        if (resourceHours != other.resourceHours) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeAccountHealthResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var analyzedResourceCount: kotlin.Long? = null

        // Unlike resourceHours, these counts start at 0, so a response built without setting them
        // reports zero instead of failing.
        public var metricsAnalyzed: kotlin.Int = 0

        public var openProactiveInsights: kotlin.Int = 0

        public var openReactiveInsights: kotlin.Int = 0

        // This field is nullable only so that an unset value can be detected. build rejects it
        // unless the caller sets it or correctErrors replaces it with 0.
        public var resourceHours: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAccountHealthResponse) : this() {
            this.analyzedResourceCount = x.analyzedResourceCount
            this.metricsAnalyzed = x.metricsAnalyzed
            this.openProactiveInsights = x.openProactiveInsights
            this.openReactiveInsights = x.openReactiveInsights
            this.resourceHours = x.resourceHours
        }

        @PublishedApi
        internal fun build(): DescribeAccountHealthResponse = DescribeAccountHealthResponse(this)

        internal fun correctErrors(): Builder {
            if (resourceHours == null) resourceHours = 0
            return this
        }
    }
}

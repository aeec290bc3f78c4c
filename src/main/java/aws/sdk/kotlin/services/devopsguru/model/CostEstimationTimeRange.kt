/*
 * Holds an optional start and end instant for a cost-estimation window as an immutable value. The
 * value can be built only through the nested Builder. Both the companion invoke and copy run a
 * caller block on a Builder and then call build. build hands the Builder to the private
 * constructor, which reads both fields once. Changing a Builder afterwards does not affect an
 * object already built from it.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the time range during which costs are estimated.
 */
public class CostEstimationTimeRange private constructor(builder: Builder) {
    /**
     * The end time of the time range during which costs are estimated.
     */
    public val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime

    /**
     * The start time of the time range during which costs are estimated.
     */
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CostEstimationTimeRange = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CostEstimationTimeRange(")
        append("endTime=$endTime,")
        append("startTime=$startTime")
        append(")")
    }

    override fun hashCode(): Int {
        var result = endTime?.hashCode() ?: 0
        // The hash is 31 * hash(endTime) + hash(startTime), where a null field counts as 0. With
        // both fields null the hash is 0, and with only endTime null it equals startTime's hash.
        result = 31 * result + (startTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CostEstimationTimeRange

        if (endTime != other.endTime) return false
        if (startTime != other.startTime) return false

        return true
    }

    /**
     * The Builder starts from this instance's values, so the block sets only the fields it
     * changes. With the default empty block, the result equals this object but is a separate
     * instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CostEstimationTimeRange = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var endTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CostEstimationTimeRange) : this() {
            this.endTime = x.endTime
            this.startTime = x.startTime
        }

        @PublishedApi
        internal fun build(): CostEstimationTimeRange = CostEstimationTimeRange(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

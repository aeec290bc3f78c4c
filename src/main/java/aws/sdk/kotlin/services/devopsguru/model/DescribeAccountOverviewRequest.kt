/*
 * Carries an optional start and end instant for an account overview query as an immutable value.
 * The value is assembled only through the nested Builder, from either the companion invoke or
 * copy. Neither bound is required, so any pair builds without error, including two nulls.
 * Equality, hashing and toString use both bounds, and correctErrors returns the Builder unchanged.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAccountOverviewRequest private constructor(builder: Builder) {
    /**
     * The start of the time range passed in.
     */
    public val fromTime: aws.smithy.kotlin.runtime.time.Instant? = builder.fromTime

    /**
     * An optional end time of the time range to summarize.
     */
    public val toTime: aws.smithy.kotlin.runtime.time.Instant? = builder.toTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeAccountOverviewRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeAccountOverviewRequest(")
        append("fromTime=$fromTime,")
        append("toTime=$toTime")
        append(")")
    }

    override fun hashCode(): Int {
        var result = fromTime?.hashCode() ?: 0
        // fromTime's hash is multiplied by 31 and toTime's is not, so swapping the two instants
        // generally changes the hash.
        result = 31 * result + (toTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAccountOverviewRequest

        if (fromTime != other.fromTime) return false
        if (toTime != other.toTime) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeAccountOverviewRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fromTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var toTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAccountOverviewRequest) : this() {
            // Copying both bounds lets copy change just one of them, for example setting toTime
            // while keeping the original fromTime.
            this.fromTime = x.fromTime
            this.toTime = x.toTime
        }

        @PublishedApi
        internal fun build(): DescribeAccountOverviewRequest = DescribeAccountOverviewRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds a time window and account and organizational unit ids for the organization overview
 * operation, made through the public invoke.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeOrganizationOverviewRequest private constructor(builder: Builder) {
    /**
     * fromTime and toTime are each optional and unchecked, so build accepts a toTime before
     * fromTime, or a window with neither bound.
     */
    public val fromTime: aws.smithy.kotlin.runtime.time.Instant? = builder.fromTime
    public val toTime: aws.smithy.kotlin.runtime.time.Instant? = builder.toTime
    /**
     * An id list left unset stays null, which is not the same as an empty list set in the block.
     */
    public val accountIds: List<String>? = builder.accountIds
    public val organizationalUnitIds: List<String>? = builder.organizationalUnitIds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeOrganizationOverviewRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var fromTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var toTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var accountIds: List<String>? = null
        public var organizationalUnitIds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeOrganizationOverviewRequest = DescribeOrganizationOverviewRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Holds an id and an optional accountId, both read from the Builder, and is made through the
 * public invoke.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAnomalyRequest private constructor(builder: Builder) {
    /**
     * build checks neither field, so a request with no id still builds without error.
     */
    public val id: String? = builder.id
    public val accountId: String? = builder.accountId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeAnomalyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var accountId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeAnomalyRequest = DescribeAnomalyRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

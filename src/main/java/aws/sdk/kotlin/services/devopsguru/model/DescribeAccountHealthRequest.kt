/*
 * A request type with no fields, made through the public invoke. DescribeAccountHealthRequest {}
 * with an empty block, as the example passes, gives a complete request.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAccountHealthRequest private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeAccountHealthRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeAccountHealthRequest = DescribeAccountHealthRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * A request type with no fields.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeEventSourcesConfigRequest private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeEventSourcesConfigRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeEventSourcesConfigRequest = DescribeEventSourcesConfigRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

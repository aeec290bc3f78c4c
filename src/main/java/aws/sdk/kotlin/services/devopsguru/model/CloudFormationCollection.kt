/*
 * Holds an optional list of stack names. The companion offers a public invoke, so callers can
 * write CloudFormationCollection { stackNames = ... } without reaching the internal Builder
 * constructor.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CloudFormationCollection private constructor(builder: Builder) {
    public val stackNames: List<String>? = builder.stackNames

    public companion object {
        /**
         * Makes a new Builder, runs the block on it, then builds. correctErrors is not called on
         * this path.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): CloudFormationCollection = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var stackNames: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CloudFormationCollection = CloudFormationCollection(this)

        internal fun correctErrors(): Builder = this
    }
}

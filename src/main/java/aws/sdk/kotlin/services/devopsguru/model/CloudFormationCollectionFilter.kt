/*
 * Holds an optional list of stack names, copied from the Builder when built. The class declares no
 * public factory, so instances are made only inside this module.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CloudFormationCollectionFilter private constructor(builder: Builder) {
    public val stackNames: List<String>? = builder.stackNames

    @SdkDsl
    public class Builder {
        public var stackNames: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CloudFormationCollectionFilter = CloudFormationCollectionFilter(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Holds one optional status string, copied from the Builder when the object is built. Only this
 * module can create the Builder or call build, and correctErrors changes nothing.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AmazonCodeGuruProfilerIntegration private constructor(builder: Builder) {
    public val status: String? = builder.status

    @SdkDsl
    public class Builder {
        public var status: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AmazonCodeGuruProfilerIntegration = AmazonCodeGuruProfilerIntegration(this)

        internal fun correctErrors(): Builder = this
    }
}

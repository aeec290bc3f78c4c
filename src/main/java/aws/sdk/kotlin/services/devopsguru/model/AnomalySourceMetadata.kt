/*
 * Holds three optional strings, source, sourceResourceName and sourceResourceType, copied from the
 * Builder when built. None is validated, and correctErrors leaves the Builder as it is.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AnomalySourceMetadata private constructor(builder: Builder) {
    public val source: String? = builder.source
    public val sourceResourceName: String? = builder.sourceResourceName
    public val sourceResourceType: String? = builder.sourceResourceType

    @SdkDsl
    public class Builder {
        public var source: String? = null
        public var sourceResourceName: String? = null
        public var sourceResourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AnomalySourceMetadata = AnomalySourceMetadata(this)

        internal fun correctErrors(): Builder = this
    }
}

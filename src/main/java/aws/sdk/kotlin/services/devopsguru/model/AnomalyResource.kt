/*
 * Pairs an optional name and an optional type, both strings read from the Builder at build time.
 * Neither is checked, so either may be null, and correctErrors returns the Builder unchanged.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AnomalyResource private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val type: String? = builder.type

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var type: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AnomalyResource = AnomalyResource(this)

        internal fun correctErrors(): Builder = this
    }
}

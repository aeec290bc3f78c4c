/*
 * Immutable record of a monitored resource's name, type and permission text. It is filled through
 * a Builder whose constructor and build() are internal and marked @PublishedApi, so only this
 * module or its public inline functions can create instances.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MonitoredResourceIdentifier private constructor(builder: Builder) {
    public val monitoredResourceName: String? = builder.monitoredResourceName
    public val type: String? = builder.type
    public val resourcePermission: String? = builder.resourcePermission

    @SdkDsl
    public class Builder {
        public var monitoredResourceName: String? = null
        public var type: String? = null
        public var resourcePermission: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MonitoredResourceIdentifier = MonitoredResourceIdentifier(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Holds a list of MonitoredResourceIdentifier entries and a nextToken, both optional.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListMonitoredResourcesResponse private constructor(builder: Builder) {
    /**
     * Null when unset, which is not the same as an empty list. nextToken has the same type as
     * ListMonitoredResourcesRequest.nextToken, so it can be passed back.
     */
    public val monitoredResourceIdentifiers: List<MonitoredResourceIdentifier>? = builder.monitoredResourceIdentifiers
    public val nextToken: String? = builder.nextToken

    @SdkDsl
    public class Builder {
        public var monitoredResourceIdentifiers: List<MonitoredResourceIdentifier>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListMonitoredResourcesResponse = ListMonitoredResourcesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

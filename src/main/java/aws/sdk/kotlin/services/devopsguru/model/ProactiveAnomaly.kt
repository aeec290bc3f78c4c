/*
 * Snapshot of one proactive anomaly: its id, status, time range, source details, source metadata,
 * affected resources and resource collection. Each property is read from the Builder once, when
 * build() calls the private constructor, and every property is nullable. Callers therefore handle
 * absent fields themselves.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProactiveAnomaly private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val status: String? = builder.status
    public val anomalyTimeRange: AnomalyTimeRange? = builder.anomalyTimeRange
    public val sourceDetails: AnomalySourceDetails? = builder.sourceDetails
    public val sourceMetadata: AnomalySourceMetadata? = builder.sourceMetadata
    public val anomalyResources: List<AnomalyResource>? = builder.anomalyResources
    public val resourceCollection: ResourceCollection? = builder.resourceCollection

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var status: String? = null
        public var anomalyTimeRange: AnomalyTimeRange? = null
        public var sourceDetails: AnomalySourceDetails? = null
        public var sourceMetadata: AnomalySourceMetadata? = null
        public var anomalyResources: List<AnomalyResource>? = null
        public var resourceCollection: ResourceCollection? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProactiveAnomaly = ProactiveAnomaly(this)

        /**
         * Returns this without touching any field, so build() can still be reached with every
         * property null.
         */
        internal fun correctErrors(): Builder = this
    }
}

/*
 * Summary of a proactive insight: its id, name, severity, status and resource collection. Severity
 * and status are raw strings rather than enums, so any text the Builder receives passes through to
 * the built object unchecked.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProactiveInsightSummary private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val name: String? = builder.name
    public val severity: String? = builder.severity
    public val status: String? = builder.status
    public val resourceCollection: ResourceCollection? = builder.resourceCollection

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var name: String? = null
        public var severity: String? = null
        public var status: String? = null
        public var resourceCollection: ResourceCollection? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProactiveInsightSummary = ProactiveInsightSummary(this)

        internal fun correctErrors(): Builder = this
    }
}

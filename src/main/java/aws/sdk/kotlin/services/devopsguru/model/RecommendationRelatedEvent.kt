/*
 * Records only the name of an event tied to a recommendation. The value comes from the Builder and
 * stays null when never assigned.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RecommendationRelatedEvent private constructor(builder: Builder) {
    public val name: String? = builder.name

    @SdkDsl
    public class Builder {
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RecommendationRelatedEvent = RecommendationRelatedEvent(this)

        internal fun correctErrors(): Builder = this
    }
}

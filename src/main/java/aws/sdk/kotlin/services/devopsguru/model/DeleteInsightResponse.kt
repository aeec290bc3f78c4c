/*
 * A response type with no fields, so an instance holds no data and its Builder has nothing to set.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteInsightResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteInsightResponse = DeleteInsightResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

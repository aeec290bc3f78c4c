/*
 * Wraps a single optional insight id in an immutable request value. The value is created through
 * the Builder, from either the companion invoke or copy. Equality, hashing and toString all depend
 * only on that id.
 */
package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteInsightRequest private constructor(builder: Builder) {
    /**
     * The ID of the insight.
     */
    public val id: String? = builder.id

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteInsightRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteInsightRequest(")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, so every request without an id has hash 0.
        val result = id?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteInsightRequest

        if (id != other.id) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteInsightRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var id: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteInsightRequest) : this() {
            // Copying the id lets copy start from the current value and change only what its block
            // sets.
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): DeleteInsightRequest = DeleteInsightRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

package aws.sdk.kotlin.services.devopsguru.model

public enum class CostEstimationStatus {
    COMPLETED,
    ONGOING,
    ;

    public companion object {
        /**
         * The status with this wire value; an unknown value throws IllegalArgumentException.
         */
        public fun fromValue(value: String): CostEstimationStatus = valueOf(value)
    }
}

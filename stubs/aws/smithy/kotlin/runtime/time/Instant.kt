// Stand-in for the runtime that the client's files import, written for this project from their calls.
package aws.smithy.kotlin.runtime.time

/**
 * A point in time as seconds and nanoseconds since the Unix epoch.
 */
public data class Instant(public val epochSeconds: Long, public val nanosecondsOfSecond: Int = 0)

public enum class TimestampFormat {
    EPOCH_SECONDS,
}

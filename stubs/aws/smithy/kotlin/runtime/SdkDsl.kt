// Stand-in for the runtime that the client's files import, written for this project from their calls.
package aws.smithy.kotlin.runtime

/**
 * Marks the builders of the model classes, so an inner builder block cannot set an outer one's members.
 */
@DslMarker
public annotation class SdkDsl

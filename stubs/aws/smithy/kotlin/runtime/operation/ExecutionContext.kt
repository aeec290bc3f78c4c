// Stand-in for the runtime that the client's files import, written for this project from their calls.
package aws.smithy.kotlin.runtime.operation

/**
 * The context of one call, handed to its serializer and deserializer.
 */
public class ExecutionContext

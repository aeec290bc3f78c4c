// Stand-in for the runtime that the client's files import, written for this project from their calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait

/**
 * The JSON key of a member.
 */
public class JsonSerialName(public val name: String) : FieldTrait

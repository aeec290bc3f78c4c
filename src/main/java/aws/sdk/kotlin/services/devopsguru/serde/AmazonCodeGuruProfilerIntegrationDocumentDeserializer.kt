/*
 * Reads a JSON object into an AmazonCodeGuruProfilerIntegration, mapping the "Status" key to
 * status. The field descriptors are created on each call and registered with the object
 * descriptor. The field loop then compares each index it finds against them.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.AmazonCodeGuruProfilerIntegration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAmazonCodeGuruProfilerIntegrationDocument(deserializer: Deserializer): AmazonCodeGuruProfilerIntegration {
    val builder = AmazonCodeGuruProfilerIntegration.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // findNextFieldIndex returns null once the object has no more fields, which ends
                // the loop. Unknown keys fall through to skipValue, so extra fields in the input
                // do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

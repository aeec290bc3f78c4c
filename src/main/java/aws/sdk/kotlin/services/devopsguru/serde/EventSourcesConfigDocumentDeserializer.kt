/*
 * Reads an EventSourcesConfig object from a deserializer that the caller has already positioned at
 * it, so the object can sit inside a larger reply.
 */
package aws.sdk.kotlin.services.devopsguru.serde

import aws.sdk.kotlin.services.devopsguru.model.AmazonCodeGuruProfilerIntegration
import aws.sdk.kotlin.services.devopsguru.model.EventSourcesConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEventSourcesConfigDocument(deserializer: Deserializer): EventSourcesConfig {
    val builder = EventSourcesConfig.Builder()
    val AMAZONCODEGURUPROFILER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AmazonCodeGuruProfiler"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMAZONCODEGURUPROFILER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the same deserializer and has to leave it just after the
                // AmazonCodeGuruProfiler value for this loop to continue.
                AMAZONCODEGURUPROFILER_DESCRIPTOR.index -> builder.amazonCodeGuruProfiler = deserializeAmazonCodeGuruProfilerIntegrationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Unlike the operation body readers, this function builds the object itself, once all members
    // have been read.
    builder.correctErrors()
    return builder.build()
}

/*
 * Checks wire rules shared by the generated serde functions, calling them directly on JSON text
 * rather than through a client. The rules covered are skipped unknown keys, rejected null list
 * elements, epoch-second timestamps, omitted null request members, and percent-encoding of labels
 * in the request path and query.
 */
package aws.sdk.kotlin.services.devopsguru

import aws.sdk.kotlin.services.devopsguru.model.*
import aws.sdk.kotlin.services.devopsguru.serde.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SerdeRulesTest {
    @Test
    fun unknownKeysAreSkippedAndNullListElementsFail() {
        val builder = DescribeAccountOverviewResponse.Builder()
        // Extra holds a nested array, an object and a null, all skipped as one value, so parsing
        // resumes at ReactiveInsights.
        deserializeDescribeAccountOverviewOperationBody(builder, """{"Extra": {"A": [1, {"B": null}]}, "ReactiveInsights": 2}""".toByteArray())
        assertEquals(2, builder.reactiveInsights)
        assertThrows<DeserializationException> {
            deserializeSearchOrganizationInsightsOperationBody(SearchOrganizationInsightsResponse.Builder(), """{"ProactiveInsights": [null]}""".toByteArray())
        }
    }

    @Test
    fun timestampsAreEpochSeconds() {
        val range = deserializeAnomalyTimeRangeDocument(JsonDeserializer("""{"StartTime": 90, "EndTime": 90.25}""".toByteArray()))
        // 90.25 splits into 90 whole seconds plus 0.25 s = 250000000 nanoseconds.
        assertEquals(listOf(Instant(90), Instant(90, 250000000)), listOf(range.startTime, range.endTime))
        val body = serializeDescribeAccountOverviewOperationBody(ExecutionContext(), DescribeAccountOverviewRequest { fromTime = Instant(60) })
        // Only FromTime is set, so ToTime is left out, and the instant is written as a bare
        // number.
        assertEquals("""{"FromTime":60}""", body.decodeToString())
    }

    @Test
    fun nullRequestMembersAreLeftOut() {
        val request = DescribeOrganizationHealthRequest { organizationalUnitIds = listOf("ou-1") }
        assertEquals("""{"OrganizationalUnitIds":["ou-1"]}""", serializeDescribeOrganizationHealthOperationBody(ExecutionContext(), request).decodeToString())
        val search = SearchOrganizationInsightsRequest { filters = SearchOrganizationInsightsFilters { resourceCollection = ResourceCollection {} } }
        assertEquals("""{"Filters":{"ResourceCollection":{}}}""", serializeSearchOrganizationInsightsOperationBody(ExecutionContext(), search).decodeToString())
    }

    @Test
    fun aLabelWithASlashOrASpaceStaysOnePathSegment() {
        val request = DescribeAnomalyOperationSerializer().serialize(ExecutionContext(), DescribeAnomalyRequest { id = "a/b c"; accountId = "1 2" })
        // The slash becomes %2F, so the ID stays one path segment. Spaces become %20, not +, in
        // both the path and the AccountId query value.
        assertEquals("/anomalies/a%2Fb%20c?AccountId=1%202", request.url.encodedPathAndQuery())
    }
}

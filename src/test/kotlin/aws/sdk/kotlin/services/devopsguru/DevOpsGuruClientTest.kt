/*
 * Drives the DevOpsGuruClient end to end against a local HTTP server loaded from
 * stubs/sample-data.json. The tests check parsed response values, paging by nextToken, and the
 * mapping of error answers onto typed exceptions. JUnit makes a new instance for each test, so
 * every test gets a freshly started server and client, and @AfterEach stops the server. Deletions
 * in one test therefore do not change what the others see. The last two tests pass hand-built
 * error responses straight to throwDescribeAccountOverviewError.
 */
package aws.sdk.kotlin.services.devopsguru

import aws.sdk.kotlin.services.devopsguru.model.*
import aws.sdk.kotlin.services.devopsguru.serde.throwDescribeAccountOverviewError
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import com.fasterxml.jackson.core.JsonProcessingException
import devopsguru.standin.DevOpsGuruStandIn
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.io.File

class DevOpsGuruClientTest {
    /**
     * Property initializers run top to bottom, so start() has run before client reads port.
     */
    private val standIn = DevOpsGuruStandIn(File("stubs/sample-data.json")).apply { start() }
    private val client = DevOpsGuruClient("http://localhost:${standIn.port}")

    @AfterEach
    fun stop() = standIn.stop()

    /**
     * Every search sends the same two account IDs and a start range from Instant(0). block runs
     * last, so a test can add filters or paging or override these defaults. A null type sends no
     * Type key, and the server rejects that, as errorsEndInTheirTypedExceptions checks.
     */
    private fun search(type: String?, block: SearchOrganizationInsightsRequest.Builder.() -> Unit = {}) =
        client.searchOrganizationInsights(SearchOrganizationInsightsRequest {
            accountIds = listOf("111122223333", "777788889999")
            startTimeRange = StartTimeRange { fromTime = Instant(0) }
            this.type = type
            block()
        })

    /**
     * Proactive IDs come before reactive ones, and a null list counts as empty.
     */
    private fun ids(response: SearchOrganizationInsightsResponse) =
        (response.proactiveInsights.orEmpty().map { it.id } + response.reactiveInsights.orEmpty().map { it.id })

    @Test
    fun describeAccountHealth() {
        val health = client.describeAccountHealth(DescribeAccountHealthRequest {})
        // Ints and Longs are kept in separate lists because boxed equality tells them apart: a
        // List<Int> of 720 and 15 would not equal Long values.
        assertEquals(listOf(120, 1, 1), listOf(health.metricsAnalyzed, health.openProactiveInsights, health.openReactiveInsights))
        assertEquals(listOf(720L, 15L), listOf(health.resourceHours, health.analyzedResourceCount))
    }

    @Test
    fun describeAccountOverview() {
        val overview = client.describeAccountOverview(DescribeAccountOverviewRequest {
            fromTime = Instant(1700050000)
            toTime = Instant(1700100000)
        })
        assertEquals(listOf(1, 3), listOf(overview.proactiveInsights, overview.reactiveInsights))
        assertEquals(2700000L, overview.meanTimeToRecoverInMilliseconds)
    }

    @Test
    fun describeOrganizationHealth() {
        val health = client.describeOrganizationHealth(DescribeOrganizationHealthRequest {
            accountIds = listOf("777788889999")
            organizationalUnitIds = listOf("ou-ab12-orders")
        })
        assertEquals(listOf(240, 2, 1), listOf(health.metricsAnalyzed, health.openProactiveInsights, health.openReactiveInsights))
        assertEquals(1440L, health.resourceHours)
    }

    @Test
    fun describeOrganizationOverview() {
        val overview = client.describeOrganizationOverview(DescribeOrganizationOverviewRequest {
            fromTime = Instant(1700080000)
            organizationalUnitIds = listOf("ou-ab12-orders")
        })
        assertEquals(listOf(1, 1), listOf(overview.proactiveInsights, overview.reactiveInsights))
    }

    @Test
    fun describeAnomaly() {
        val proactive = client.describeAnomaly(DescribeAnomalyRequest { id = "pa-1"; accountId = "111122223333" }).proactiveAnomaly!!
        assertEquals(Instant(1700000000), proactive.anomalyTimeRange?.startTime)
        assertEquals("AAS", proactive.sourceDetails?.performanceInsightsMetrics?.single()?.unit)
        assertEquals("orders-db", proactive.sourceMetadata?.sourceResourceName)
        val reactive = client.describeAnomaly(DescribeAnomalyRequest { id = "ra-1" })
        assertNull(reactive.proactiveAnomaly)
        assertEquals(listOf("orders"), reactive.reactiveAnomaly?.resourceCollection?.tags?.single()?.tagValues)
        assertEquals("AWS/Lambda", reactive.reactiveAnomaly?.sourceDetails?.cloudWatchMetrics?.single()?.namespace)
    }

    @Test
    fun searchOrganizationInsights() {
        val response = search("PROACTIVE") {
            filters = SearchOrganizationInsightsFilters {
                statuses = listOf("ONGOING")
                resourceCollection = ResourceCollection { cloudFormation = CloudFormationCollection { stackNames = listOf("orders-stack") } }
            }
        }
        // With type PROACTIVE the reactive list adds nothing, so p-1 and p-3 are the proactive
        // insights left after the status and stack filters.
        assertEquals(listOf("p-1", "p-3"), ids(response))
        assertEquals("HIGH", response.proactiveInsights?.first()?.severity)
    }

    @Test
    fun searchPagesFromTheNextTokenOfTheFirstPage() {
        // With maxResults = 2 over three reactive insights, the first page holds r-1, r-2 and a
        // token. The second page, sent with that token, holds r-3 and no token, which marks the
        // end.
        val first = search("REACTIVE") { maxResults = 2 }
        assertEquals(listOf("r-1", "r-2"), ids(first))
        val second = search("REACTIVE") { maxResults = 2; nextToken = first.nextToken }
        assertEquals(listOf("r-3"), ids(second))
        assertNull(second.nextToken)
    }

    @Test
    fun deleteInsight() {
        client.deleteInsight(DeleteInsightRequest { id = "r-1" })
        // This search sees the deletion because both calls share this test's server.
        assertEquals(listOf("r-2", "r-3"), ids(search("REACTIVE")))
    }

    @Test
    fun describeFeedback() {
        val feedback = client.describeFeedback(DescribeFeedbackRequest { insightId = "r-1" }).insightFeedback
        assertEquals(listOf("r-1", "RECOMMENDATION_USEFUL"), listOf(feedback?.id, feedback?.feedback))
    }

    @Test
    fun listRecommendations() {
        val recommendation = client.listRecommendations(ListRecommendationsRequest { insightId = "r-1" }).recommendations!!.single()
        assertEquals("CONFIGURATION", recommendation.category)
        val anomaly = recommendation.relatedAnomalies!!.single()
        assertEquals("orders-api", anomaly.resources?.single()?.name)
        assertEquals("Duration", anomaly.sourceDetails?.single()?.cloudWatchMetrics?.single()?.metricName)
        assertEquals("UpdateFunctionConfiguration", recommendation.relatedEvents?.single()?.name)
    }

    @Test
    fun getCostEstimation() {
        val estimation = client.getCostEstimation(GetCostEstimationRequest {})
        assertEquals(CostEstimationStatus.COMPLETED, estimation.status)
        // 6.0 + 6.75 = 12.75, and all three are exact binary doubles, so assertEquals needs no
        // tolerance.
        assertEquals(listOf(6.0, 6.75), estimation.costs?.map { it.cost })
        assertEquals(12.75, estimation.totalCost)
        assertEquals(Instant(1702592000), estimation.timeRange?.endTime)
        assertEquals(listOf("orders-stack"), estimation.resourceCollection?.cloudFormation?.stackNames)
    }

    @Test
    fun getResourceCollection() {
        val tags = client.getResourceCollection(GetResourceCollectionRequest { resourceCollectionType = "AWS_TAGS" }).resourceCollection?.tags
        assertEquals("devops-guru-app", tags?.single()?.appBoundaryKey)
        assertEquals(listOf("orders", "billing"), tags?.single()?.tagValues)
    }

    @Test
    fun listMonitoredResourcesFiltersAndPages() {
        // Both pages send identical filters and maxResults = 1, so only the token differs, and
        // null asks for the first page.
        fun list(token: String?) = client.listMonitoredResources(ListMonitoredResourcesRequest {
            filters = ListMonitoredResourcesFilters { resourcePermission = "FULL_PERMISSION"; resourceTypeFilters = listOf("AWS::Logs::LogGroup") }
            maxResults = 1
            nextToken = token
        })
        val first = list(null)
        assertEquals("orders-logs", first.monitoredResourceIdentifiers?.single()?.monitoredResourceName)
        val second = list(first.nextToken)
        assertEquals("billing-logs", second.monitoredResourceIdentifiers?.single()?.monitoredResourceName)
        assertNull(second.nextToken)
    }

    @Test
    fun describeEventSourcesConfig() {
        val sources = client.describeEventSourcesConfig(DescribeEventSourcesConfigRequest {}).eventSources
        assertEquals("ENABLED", sources?.amazonCodeGuruProfiler?.status)
    }

    @Test
    fun listNotificationChannels() {
        val channels = client.listNotificationChannels(ListNotificationChannelsRequest {}).channels!!
        assertEquals(listOf("c-1", "c-2"), channels.map { it.id })
        assertEquals("arn:aws:sns:us-east-1:111122223333:ops-alerts", channels.first().config?.sns?.topicArn)
    }

    @Test
    fun removeNotificationChannel() {
        client.removeNotificationChannel(RemoveNotificationChannelRequest { id = "c-1" })
        // c-1 is gone after removal, while removing the unknown c-9 throws
        // ResourceNotFoundException below.
        assertEquals(listOf("c-2"), client.listNotificationChannels(ListNotificationChannelsRequest {}).channels?.map { it.id })
    }

    @Test
    fun errorsEndInTheirTypedExceptions() {
        // An empty request omits FromTime. The answer becomes a ValidationException carrying the
        // code, the message, and a request ID read from the x-amzn-requestid header.
        val missing = assertThrows<ValidationException> { client.describeAccountOverview(DescribeAccountOverviewRequest {}) }
        assertEquals(listOf("ValidationException", "FromTime is required"), listOf(missing.errorCode, missing.message))
        assertNotNull(missing.requestId)
        assertThrows<ValidationException> { search(null) }
        val badType = assertThrows<ValidationException> { client.getResourceCollection(GetResourceCollectionRequest { resourceCollectionType = "AWS_OTHER" }) }
        assertEquals("ValidationException", badType.errorCode)
        // pa-1 was found above under account 111122223333. Under this account the answer is
        // not-found, and its resourceId names pa-1.
        val unknown = assertThrows<ResourceNotFoundException> { client.describeAnomaly(DescribeAnomalyRequest { id = "pa-1"; accountId = "444455556666" }) }
        assertEquals("pa-1", unknown.resourceId)
        assertThrows<ResourceNotFoundException> { client.removeNotificationChannel(RemoveNotificationChannelRequest { id = "c-9" }) }
    }

    private fun errorResponse(code: String?, body: String): DevOpsGuruException {
        // The header is set only for a non-null code. With null, the code must come from the
        // body's __type or code key.
        val headers = Headers().apply { code?.let { set("X-Amzn-ErrorType", it) } }
        // Status 409 and an empty body go in the response. The body bytes travel separately as the
        // payload argument, and that argument is what gets parsed.
        val call = HttpCall(HttpResponse(HttpStatusCode(409), headers, HttpBody.Empty))
        return assertThrows<DevOpsGuruException> { throwDescribeAccountOverviewError(ExecutionContext(), call, body.toByteArray()) }
    }

    @Test
    fun unmodeledAndUnreadableErrorsEndInTheBaseException() {
        // The header is cut at the first ':', giving the code ConflictException. No typed
        // exception matches it, so the exact class is the base DevOpsGuruException, and busy comes
        // from the body's Message key.
        val unmodeled = errorResponse("ConflictException:http://internal", """{"Message": "busy"}""")
        assertEquals(DevOpsGuruException::class, unmodeled::class)
        assertEquals(listOf("ConflictException", "busy"), listOf(unmodeled.errorCode, unmodeled.message))
        // With no header and an HTML body, Jackson's JSON parse throws a JsonProcessingException,
        // which becomes the cause of the base exception.
        val unreadable = errorResponse(null, "<html>Bad Gateway</html>")
        assertEquals(DevOpsGuruException::class, unreadable::class)
        assertInstanceOf(JsonProcessingException::class.java, unreadable.cause)
    }
}

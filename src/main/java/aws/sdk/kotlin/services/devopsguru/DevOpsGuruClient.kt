/*
 * Sends DevOpsGuru operations over HTTP to one fixed endpoint and turns the replies into typed
 * responses. Every public method hands its request to the private execute, together with a new
 * serializer and deserializer for its operation. execute owns the whole round trip. The one HTTP
 * engine created with the client is shared by all calls.
 */
package aws.sdk.kotlin.services.devopsguru

import aws.sdk.kotlin.services.devopsguru.model.*
import aws.sdk.kotlin.services.devopsguru.serde.*
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The client of the DevOpsGuru service at [endpointUrl]. Each method sends its operation's request there
 * and returns the response, or throws the DevOpsGuruException that the service answered with.
 */
public class DevOpsGuruClient(public val endpointUrl: String) {
    /**
     * Created once per client and reused for every request, so every operation goes through this
     * same engine.
     */
    private val engine = HttpClientEngine()

    /**
     * Runs one operation in three steps: serialize the input, send it, then deserialize the reply
     * body. This method catches nothing, so any exception from the serializer, the engine or the
     * deserializer reaches the caller.
     */
    private fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A new context for each call. The same instance goes to both the serializer and the
        // deserializer, so both work with one context for this operation.
        val context = ExecutionContext()
        // The URL is endpointUrl for every operation; whatever differs between operations comes
        // from the serialized request.
        val call = engine.roundTrip(endpointUrl, serializer.serialize(context, input))
        // The whole body is read into bytes before deserializing. The call is passed as well, so
        // the deserializer has the response as well as its body.
        return deserializer.deserialize(context, call, call.response.body.bytes())
    }

    /**
     * Each public method follows this pattern with its own operation's types. Adding an operation
     * means pairing its request, response, serializer and deserializer here.
     */
    public fun describeAccountHealth(input: DescribeAccountHealthRequest): DescribeAccountHealthResponse =
        execute(input, DescribeAccountHealthOperationSerializer(), DescribeAccountHealthOperationDeserializer())

    public fun describeAccountOverview(input: DescribeAccountOverviewRequest): DescribeAccountOverviewResponse =
        execute(input, DescribeAccountOverviewOperationSerializer(), DescribeAccountOverviewOperationDeserializer())

    public fun describeOrganizationHealth(input: DescribeOrganizationHealthRequest): DescribeOrganizationHealthResponse =
        execute(input, DescribeOrganizationHealthOperationSerializer(), DescribeOrganizationHealthOperationDeserializer())

    public fun describeOrganizationOverview(input: DescribeOrganizationOverviewRequest): DescribeOrganizationOverviewResponse =
        execute(input, DescribeOrganizationOverviewOperationSerializer(), DescribeOrganizationOverviewOperationDeserializer())

    public fun describeAnomaly(input: DescribeAnomalyRequest): DescribeAnomalyResponse =
        execute(input, DescribeAnomalyOperationSerializer(), DescribeAnomalyOperationDeserializer())

    public fun searchOrganizationInsights(input: SearchOrganizationInsightsRequest): SearchOrganizationInsightsResponse =
        execute(input, SearchOrganizationInsightsOperationSerializer(), SearchOrganizationInsightsOperationDeserializer())

    public fun deleteInsight(input: DeleteInsightRequest): DeleteInsightResponse =
        execute(input, DeleteInsightOperationSerializer(), DeleteInsightOperationDeserializer())

    public fun describeFeedback(input: DescribeFeedbackRequest): DescribeFeedbackResponse =
        execute(input, DescribeFeedbackOperationSerializer(), DescribeFeedbackOperationDeserializer())

    public fun listRecommendations(input: ListRecommendationsRequest): ListRecommendationsResponse =
        execute(input, ListRecommendationsOperationSerializer(), ListRecommendationsOperationDeserializer())

    public fun getCostEstimation(input: GetCostEstimationRequest): GetCostEstimationResponse =
        execute(input, GetCostEstimationOperationSerializer(), GetCostEstimationOperationDeserializer())

    public fun getResourceCollection(input: GetResourceCollectionRequest): GetResourceCollectionResponse =
        execute(input, GetResourceCollectionOperationSerializer(), GetResourceCollectionOperationDeserializer())

    public fun listMonitoredResources(input: ListMonitoredResourcesRequest): ListMonitoredResourcesResponse =
        execute(input, ListMonitoredResourcesOperationSerializer(), ListMonitoredResourcesOperationDeserializer())

    public fun describeEventSourcesConfig(input: DescribeEventSourcesConfigRequest): DescribeEventSourcesConfigResponse =
        execute(input, DescribeEventSourcesConfigOperationSerializer(), DescribeEventSourcesConfigOperationDeserializer())

    public fun listNotificationChannels(input: ListNotificationChannelsRequest): ListNotificationChannelsResponse =
        execute(input, ListNotificationChannelsOperationSerializer(), ListNotificationChannelsOperationDeserializer())

    public fun removeNotificationChannel(input: RemoveNotificationChannelRequest): RemoveNotificationChannelResponse =
        execute(input, RemoveNotificationChannelOperationSerializer(), RemoveNotificationChannelOperationDeserializer())
}

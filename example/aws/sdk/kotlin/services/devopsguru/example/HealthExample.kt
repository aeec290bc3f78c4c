package aws.sdk.kotlin.services.devopsguru.example

import aws.sdk.kotlin.services.devopsguru.DevOpsGuruClient
import aws.sdk.kotlin.services.devopsguru.model.DescribeAccountHealthRequest
import aws.sdk.kotlin.services.devopsguru.model.DescribeAccountOverviewRequest
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Prints the health of the account and an overview of its insights since the epoch, as the service at
 * the endpoint given as the argument answers them.
 */
fun main(args: Array<String>) {
    val client = DevOpsGuruClient(args[0])
    val health = client.describeAccountHealth(DescribeAccountHealthRequest {})
    println("Open insights: ${health.openProactiveInsights} proactive, ${health.openReactiveInsights} reactive")
    println("Analyzed: ${health.analyzedResourceCount} resources, ${health.metricsAnalyzed} metrics, ${health.resourceHours} resource hours")
    val overview = client.describeAccountOverview(DescribeAccountOverviewRequest { fromTime = Instant(0) })
    println("Insights since the epoch: ${overview.proactiveInsights} proactive, ${overview.reactiveInsights} reactive")
    println("Mean time to recover: ${overview.meanTimeToRecoverInMilliseconds} ms")
}

// Stand-in for the DevOpsGuru service, not the service: a plain HTTP server on this machine that keeps
// the records of a JSON data file in memory and answers each route of the client from them.
package devopsguru.standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class DevOpsGuruStandIn(dataFile: File, port: Int = 0) {
    private val mapper = ObjectMapper()
    private val data = mapper.readTree(dataFile) as ObjectNode
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val port: Int get() = server.address.port

    private class Failure(val status: Int, val code: String, message: String, val resourceId: String? = null) : Exception(message)

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)

    /**
     * No request signature or credentials are checked here, so any request gets an answer, while
     * the service rejects calls that are not signed.
     */
    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            val path = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map(::decode)
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
                .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=')) }
            val input = exchange.requestBody.readBytes().let { if (it.isEmpty()) mapper.createObjectNode() else mapper.readTree(it) }
            200 to route(exchange.requestMethod, path, query, input)
        } catch (failure: Failure) {
            exchange.responseHeaders.add("X-Amzn-ErrorType", failure.code)
            // The error body here carries only Message and, when given, ResourceId; the service's
            // ResourceNotFoundException also names a ResourceType.
            failure.status to obj().put("Message", failure.message).apply { failure.resourceId?.let { put("ResourceId", it) } }
        }
        val bytes = mapper.writeValueAsBytes(body)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.responseHeaders.add("x-amzn-requestid", UUID.randomUUID().toString())
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun decode(text: String) = URLDecoder.decode(text.replace("+", "%2B"), Charsets.UTF_8)

    private fun route(method: String, path: List<String>, query: Map<String, String>, input: JsonNode): JsonNode {
        val label = path.getOrNull(1).orEmpty()
        // No caller is identified here, so the account routes always answer for the first account
        // in the data file, where the service answers for the calling account; the channels,
        // recommendations, cost-estimation and resource-collection routes ignore NextToken and
        // return everything at once, though the service pages them.
        return when ("$method ${path.joinToString("/")}") {
            "GET accounts/health" -> health(listOf(accounts().first()), true)
            "POST accounts/overview" -> overview(input, listOf(accounts().first()), true)
            "POST organization/health" -> health(selectAccounts(input), false)
            "POST organization/overview" -> overview(input, selectAccounts(input), false)
            "GET anomalies/$label" -> anomaly(label, query["AccountId"])
            "POST organization/insights/search" -> search(input)
            "DELETE insights/$label" -> remove("Insight", label, "ProactiveInsights", "ReactiveInsights")
            "POST feedback" -> insight(required(input, "InsightId")).let {
                obj().set("InsightFeedback", obj().put("Id", it.path("Id").asText()).set<ObjectNode>("Feedback", it.get("Feedback")))
            }
            "POST recommendations" -> obj().set("Recommendations", insight(required(input, "InsightId")).get("Recommendations"))
            "GET cost-estimation" -> costEstimation()
            "GET resource-collections/$label" -> resourceCollection(label)
            "POST monitoredResources" -> monitoredResources(input)
            "POST event-sources" -> obj().set("EventSources", data.get("EventSources"))
            "POST channels" -> obj().set("Channels", data.get("Channels"))
            "DELETE channels/$label" -> remove("Channel", label, "Channels")
            else -> throw Failure(404, "UnknownOperationException", "No route for $method /${path.joinToString("/")}")
        }
    }

    private fun obj(): ObjectNode = mapper.createObjectNode()

    private fun accounts(): List<JsonNode> = data.withArray("Accounts").toList()

    private fun required(input: JsonNode, name: String): String =
        input.get(name)?.takeUnless { it.isNull }?.asText() ?: throw Failure(400, "ValidationException", "$name is required")

    private fun texts(node: JsonNode?): List<String>? = node?.takeUnless { it.isNull }?.map { it.asText() }

    private fun insights(list: String, accounts: List<JsonNode>): List<JsonNode> {
        val ids = accounts.map { it.path("AccountId").asText() }
        return data.withArray(list).filter { it.path("AccountId").asText() in ids }
    }

    private fun insight(id: String): JsonNode =
        (data.withArray("ProactiveInsights") + data.withArray("ReactiveInsights")).firstOrNull { it.path("Id").asText() == id }
            ?: throw Failure(404, "ResourceNotFoundException", "Insight $id not found", id)

    // The accounts that AccountIds or OrganizationalUnitIds name, or all when both are absent.
    private fun selectAccounts(input: JsonNode): List<JsonNode> {
        val accountIds = texts(input.get("AccountIds"))
        val unitIds = texts(input.get("OrganizationalUnitIds"))
        if (accountIds == null && unitIds == null) return accounts()
        return accounts().filter {
            it.path("AccountId").asText() in accountIds.orEmpty() || it.path("OrganizationalUnitId").asText() in unitIds.orEmpty()
        }
    }

    private fun health(accounts: List<JsonNode>, own: Boolean): JsonNode {
        val result = obj()
            .put("MetricsAnalyzed", accounts.sumOf { it.path("MetricsAnalyzed").asInt() })
            .put("ResourceHours", accounts.sumOf { it.path("ResourceHours").asLong() })
            .put("OpenProactiveInsights", insights("ProactiveInsights", accounts).count { it.path("Status").asText() == "ONGOING" })
            .put("OpenReactiveInsights", insights("ReactiveInsights", accounts).count { it.path("Status").asText() == "ONGOING" })
        if (own) result.put("AnalyzedResourceCount", accounts.sumOf { it.path("AnalyzedResourceCount").asLong() })
        return result
    }

    // Insights with FromTime <= StartTime <= ToTime, counted per list.
    private fun overview(input: JsonNode, accounts: List<JsonNode>, own: Boolean): JsonNode {
        val from = input.get("FromTime")?.asDouble() ?: throw Failure(400, "ValidationException", "FromTime is required")
        val to = input.get("ToTime")?.asDouble() ?: Double.POSITIVE_INFINITY
        fun inRange(list: String) = insights(list, accounts).filter { it.path("StartTime").asDouble() in from..to }
        val reactive = inRange("ReactiveInsights")
        val result = obj().put("ProactiveInsights", inRange("ProactiveInsights").size).put("ReactiveInsights", reactive.size)
        val recovered = reactive.filter { it.has("EndTime") }
        if (own && recovered.isNotEmpty()) {
            result.put("MeanTimeToRecoverInMilliseconds", recovered.map { (it["EndTime"].asLong() - it["StartTime"].asLong()) * 1000 }.average().toLong())
        }
        return result
    }

    private fun anomaly(id: String, accountId: String?): JsonNode {
        for (list in listOf("ProactiveAnomalies", "ReactiveAnomalies")) {
            val found = data.withArray(list).firstOrNull {
                it.path("Id").asText() == id && (accountId == null || it.path("AccountId").asText() == accountId)
            }
            if (found != null) return obj().set(list.removeSuffix("ies") + "y", found)
        }
        throw Failure(404, "ResourceNotFoundException", "Anomaly $id not found", id)
    }

    private fun search(input: JsonNode): JsonNode {
        val accountIds = texts(input.get("AccountIds")) ?: throw Failure(400, "ValidationException", "AccountIds is required")
        val range = input.get("StartTimeRange") ?: throw Failure(400, "ValidationException", "StartTimeRange is required")
        val list = when (required(input, "Type")) {
            "PROACTIVE" -> "ProactiveInsights"
            "REACTIVE" -> "ReactiveInsights"
            else -> throw Failure(400, "ValidationException", "Type must be PROACTIVE or REACTIVE")
        }
        // Filters.ServiceCollection is not applied here, unlike the service, which can also narrow
        // organization insights to the services it names.
        val filters = input.path("Filters")
        val severities = texts(filters.get("Severities"))
        val statuses = texts(filters.get("Statuses"))
        val stacks = texts(filters.path("ResourceCollection").path("CloudFormation").get("StackNames"))
        val from = range.path("FromTime").asDouble(Double.NEGATIVE_INFINITY)
        val to = range.get("ToTime")?.asDouble() ?: Double.POSITIVE_INFINITY
        val found = data.withArray(list).filter {
            it.path("AccountId").asText() in accountIds && it.path("StartTime").asDouble() in from..to &&
                (severities == null || it.path("Severity").asText() in severities) &&
                (statuses == null || it.path("Status").asText() in statuses) &&
                (stacks == null || texts(it.path("ResourceCollection").path("CloudFormation").get("StackNames")).orEmpty().any { s -> s in stacks })
        }
        return page(input, found, list)
    }

    // MaxResults records from the index in NextToken, and the NextToken of the rest while any remain.
    private fun page(input: JsonNode, records: List<JsonNode>, key: String): ObjectNode {
        // NextToken here is the index of the next record as text, not an opaque token as the
        // service gives, and MaxResults is not checked against the service's limits.
        val start = input.get("NextToken")?.asText()?.toIntOrNull() ?: 0
        val end = minOf(records.size, start + (input.get("MaxResults")?.asInt() ?: records.size))
        val result = obj()
        result.putArray(key).addAll(records.subList(minOf(start, end), end))
        if (end < records.size) result.put("NextToken", end.toString())
        return result
    }

    // Removes the record with this Id from the lists, or answers 404 when none holds it.
    private fun remove(what: String, id: String, vararg lists: String): JsonNode {
        val removed = lists.map { list -> data.withArray(list).removeAll { it.path("Id").asText() == id } }
        if (true !in removed) throw Failure(404, "ResourceNotFoundException", "$what $id not found", id)
        return obj()
    }

    private fun costEstimation(): JsonNode {
        val estimation = data.get("CostEstimation") ?: throw Failure(404, "ResourceNotFoundException", "No cost estimation")
        val result = (estimation as ObjectNode).deepCopy()
        var total = 0.0
        for (cost in result.withArray("Costs")) {
            val amount = cost.path("Count").asInt() * cost.path("UnitCost").asDouble()
            (cost as ObjectNode).put("Cost", amount)
            total += amount
        }
        return result.put("TotalCost", total)
    }

    private fun resourceCollection(type: String): JsonNode {
        if (type !in listOf("AWS_CLOUD_FORMATION", "AWS_SERVICE", "AWS_TAGS")) {
            throw Failure(400, "ValidationException", "Unknown resource collection type $type")
        }
        return obj().set("ResourceCollection", data.path("ResourceCollections").get(type) ?: obj())
    }

    private fun monitoredResources(input: JsonNode): JsonNode {
        val filters = input.path("Filters")
        val permission = filters.get("ResourcePermission")?.asText()
        val types = texts(filters.get("ResourceTypeFilters"))
        val found = data.withArray("MonitoredResources").filter {
            (permission == null || it.path("ResourcePermission").asText() == permission) && (types == null || it.path("Type").asText() in types)
        }
        return page(input, found, "MonitoredResourceIdentifiers")
    }
}

/**
 * Starts the stand-in: its port, then its data file.
 */
fun main(args: Array<String>) {
    val standIn = DevOpsGuruStandIn(File(args[1]), args[0].toInt())
    standIn.start()
    println("DevOpsGuru stand-in on http://localhost:${standIn.port}")
}

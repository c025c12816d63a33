// A stand-in for the app's backend (its REST API), which can't be had: a small HTTP server on
// 127.0.0.1 that keeps its data in memory and does what each path the app calls implies (log in
// and hand out tokens, current user, list and page with the app's query parameters, create,
// update, status, assign, comment, upload). It starts seeded with a few users, buildings and tasks.
// Point the app at it through its own URL setting (the environment that UrlSettingsFragment
// builds) with BackendServer.baseUrl.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors

class BackendServer {

    private class Reply(val code: Int, val body: JsonElement)

    private var http: HttpServer? = null

    /** Collections by name: id -> item, in insertion order. */
    private val store = ConcurrentHashMap<String, LinkedHashMap<String, MutableMap<String, JsonElement>>>()
    private val passwords = ConcurrentHashMap<String, String>()
    /** A token's user and when it was issued (epoch ms): it is refused once older than [tokenLifetimeMillis]. */
    private class Issued(val user: String, val at: Long)
    private val tokens = ConcurrentHashMap<String, Issued>()

    /** How long a token is taken; the app refreshes its token once a day, so it lives longer than that. */
    var tokenLifetimeMillis: Long = 7L * 24 * 60 * 60 * 1000
    private val devices = ConcurrentHashMap<String, String>()

    /** The devices registered through /device/register: push token (else device id) -> the caller that registered it. */
    val registeredDevices: Map<String, String>
        get() = HashMap(devices)
    private val resetCodes = ConcurrentHashMap<String, String>()
    /** A request taken: its method, path and query options. */
    data class Request(val method: String, val path: String, val query: Map<String, String>)

    /** The requests taken, in the order they came (its access log). */
    private val taken = ConcurrentLinkedQueue<Request>()
    val requests: List<Request>
        get() = taken.toList()
    // list queries too long for a URL, posted to /v2/general/query-params: id -> their options
    private val queries = ConcurrentHashMap<String, Map<String, String>>()
    // single sign-on: the codes that the stand-in identity provider handed out, to the email they sign in
    private val ssoCodes = ConcurrentHashMap<String, String>()
    private var impersonator: String? = null

    var port: Int = 0
        private set

    val baseUrl: String
        get() = "http://127.0.0.1:$port"

    /** Starts on a free port of 127.0.0.1 (or the port given) and returns the base URL. */
    @Synchronized
    fun start(wantedPort: Int = 0): String {
        if (http == null) {
            seed()
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), wantedPort), 0)
            server.createContext("/") { exchange -> handle(exchange) }
            server.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-server").apply { isDaemon = true } }
            server.start()
            http = server
            port = server.address.port
        }
        return baseUrl
    }

    @Synchronized
    fun stop() {
        http?.stop(0)
        http = null
    }

    // ---------------------------------------------------------------- data

    private fun now(): String = Instant.now().toString()

    private fun newId(): String = UUID.randomUUID().toString()

    private fun coll(name: String) = store.getOrPut(name) { LinkedHashMap() }

    private fun put(name: String, item: Map<String, Any?>): MutableMap<String, JsonElement> {
        val map = item.mapValuesTo(LinkedHashMap()) { toJson(it.value) }
        val id = (map["id"] as? JsonPrimitive)?.contentOrNull ?: newId()
        map["id"] = JsonPrimitive(id)
        map.putIfAbsent("created_at", JsonPrimitive(now()))
        map["updated_at"] = JsonPrimitive(now())
        synchronized(store) { coll(name)[id] = map }
        return map
    }

    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
        is Iterable<*> -> JsonArray(value.map { toJson(it) })
        else -> JsonPrimitive(value.toString())
    }

    private fun user(id: String?) = id?.let { synchronized(store) { coll("users")[it] } }

    private fun person(u: Map<String, JsonElement>?): JsonElement = u?.let {
        JsonObject(it.filterKeys { k -> k in setOf("id", "email", "first_name", "last_name", "name", "organization_id") })
    } ?: JsonNull

    private fun seed() {
        if (store.isNotEmpty()) return
        val org = put("organizations", mapOf("id" to "org-1", "name" to "Northwind Facilities", "organization_type" to "pmo"))
        // its billing settings: the markup added to labour and materials billed to it
        put("billing_settings", mapOf("id" to "bs-1", "organization_id" to "org-1", "settings" to mapOf("id" to "bs-1",
            "labor" to mapOf("id" to "bs-1-labor", "taxable" to true, "default_markup" to 15.0, "default_markup_mode" to "markup_percent"),
            "material" to mapOf("id" to "bs-1-material", "taxable" to false, "default_markup" to 10.0, "default_markup_mode" to "markup_percent"))))
        val b1 = put("buildings", mapOf("id" to "b-1", "name" to "Harbor Tower", "street_address" to "1 Harbor Way", "currency" to "USD", "account_id" to "acc-1"))
        val b2 = put("buildings", mapOf("id" to "b-2", "name" to "Elm Street Plaza", "street_address" to "22 Elm Street", "currency" to "USD", "account_id" to "acc-1"))
        put("buildings", mapOf("id" to "b-3", "name" to "Riverside Depot", "street_address" to "5 River Road", "currency" to "USD", "account_id" to "acc-1"))
        val buildingIds = coll("buildings").keys.toList()
        val people = listOf(
            Triple("u-1", "tech@example.com", "Tess Tech"),
            Triple("u-2", "manager@example.com", "Max Manager"),
            Triple("u-3", "vendor@example.com", "Vera Vendor")
        )
        for ((id, email, name) in people) {
            val (first, last) = name.split(" ")
            put(
                "users", mapOf(
                    "id" to id, "email" to email, "first_name" to first, "last_name" to last, "name" to name,
                    "identifier" to id.uppercase(), "organization_id" to org["id"], "building_ids" to buildingIds,
                    "default_building_id" to b1["id"], "organization" to JsonObject(org),
                    "favorite_building_ids" to listOf(b1["id"], b2["id"]),
                    // the module names the app checks (PermissionsManager), each with its id: the app stores a
                    // user's modules keyed by id, so modules without one collapse into the last listed
                    "modules" to listOf("module_work_order", "module_preventive", "module_inspections", "module_readings")
                        .mapIndexed { i, name -> mapOf("id" to "mod-${i + 1}", "name" to name) },
                    "rights" to listOf("can_access_module_work_order", "can_create_work_orders", "can_edit_work_orders", "can_change_work_status", "can_access_module_readings",
                        "can_access_module_preventive", "can_access_module_inspections") +
                        // the manager may also cancel, close and reject work
                        (if (id == "u-2") listOf("can_cancel_work", "can_close_work", "can_reject_work_orders") else emptyList()),
                    "accounts" to emptyList<Any>(), "account_rights" to emptyList<Any>(),
                    "organizations" to emptyList<Any>(), "permission_groups" to emptyList<Any>()
                )
            )
            passwords[email] = "password1"
        }
        // the status values the app sends and shows; an order's choices are every status of the app's workflow
        val statuses = listOf("new", "open", "onhold", "completed")
        for (i in 1..12) {
            val building = if (i % 2 == 0) b2 else b1
            put(
                "work_orders", mapOf(
                    "id" to "wo-$i", "identifier" to "WO-${1000 + i}", "description" to "Work order $i",
                    "status" to statuses[i % statuses.size], "priority" to (i % 3) + 1,
                    "building_id" to building["id"], "building" to JsonObject(building),
                    "requester_id" to "u-2", "requester" to person(user("u-2")),
                    "assignee_id" to "u-1", "assignee" to person(user("u-1")),
                    "organization_id" to org["id"], "due_date" to "2026-12-${10 + i}", "issue_type_id" to "it-${i % 2 + 1}",
                    "allowed_statuses" to statuses + listOf("inprogress", "closed", "rejected", "cancelled")
                )
            )
        }
        // a floor plan (its picture is served at /plan_images/{id}.svg); wo-11 has a pin on it, wo-12 none yet
        put("floor_plans", mapOf("id" to "fp-1", "filename" to "fp-1.svg", "width" to 200, "height" to 100))
        synchronized(store) {
            coll("work_orders")["wo-11"]!!.putAll(mapOf("floor_plan_id" to JsonPrimitive("fp-1"),
                "floor_plan_markup_container_id" to JsonPrimitive("mc-11"),
                "pin_locations" to toJson(listOf(mapOf("id" to "pin-1", "x" to 50, "y" to 40, "relatedObjectId" to "wo-11")))))
            coll("work_orders")["wo-12"]!!["floor_plan_id"] = JsonPrimitive("fp-1")
        }
        for (i in 1..5) {
            put(
                "pm_tasks", mapOf(
                    "id" to "pm-$i", "identifier" to "PM-${200 + i}", "name" to "Monthly check $i", "status" to "open",
                    "building_id" to b1["id"], "building" to JsonObject(b1), "assignee_id" to "u-1",
                    "assignee" to person(user("u-1")), "recurring_frequency" to "monthly", "due_date" to "2026-12-2$i"
                )
            )
        }
        for (i in 1..3) {
            put(
                "inspections", mapOf(
                    "id" to "in-$i", "identifier" to "IN-${300 + i}", "title" to "Fire safety $i", "status" to "open",
                    "building_id" to b2["id"], "building" to JsonObject(b2), "assignee_id" to "u-1",
                    "assignee" to person(user("u-1"))
                )
            )
        }
        // inspection 1's form (its id is the inspection's): one section with a question of each type
        fun question(id: String, type: String, label: String, required: Boolean, controls: List<String>? = null) = mapOf(
            "id" to id, "type" to "field", "label" to label, "fieldType" to type, "customControls" to controls,
            "meta" to mapOf("id" to "meta-$id", "required" to required)
        )
        put(
            "serdy_forms", mapOf(
                "id" to "in-1", "type" to "inspection", "field_count" to 9, "field_value_count" to 0,
                "form" to mapOf(
                    "id" to "form-in-1", "type" to "form", "children" to listOf(
                        mapOf(
                            "id" to "sec-1", "label" to "Extinguishers", "children" to listOf(
                                question("q-yesno", "yesno", "Is the extinguisher in place?", true),
                                question("q-passfail", "passfail", "Pressure gauge", true),
                                question("q-goodfairpoor", "goodfairpoor", "Condition of the hose", false),
                                question("q-completeincomplete", "completeincomplete", "Monthly tag", false),
                                question("q-done", "done", "Pin and seal checked", false),
                                question("q-rating", "rating", "Signage visibility", false),
                                question("q-checkboxes", "customcheckboxes", "Labels present", false, listOf("Class", "Instructions")),
                                question("q-radio", "customradiobuttons", "Type", false, listOf("Water", "Foam", "CO2")),
                                question("q-string", "string", "Remarks", false)
                            )
                        )
                    )
                )
            )
        )
        // PM task 1's steps form (its id is the task's, as an inspection's is): two sections of steps
        put(
            "serdy_forms", mapOf(
                "id" to "pm-1", "type" to "pm_steps", "field_count" to 3, "field_value_count" to 0, "progress" to 0,
                "form" to mapOf(
                    "id" to "form-pm-1", "type" to "form", "children" to listOf(
                        mapOf("id" to "pm-sec-1", "type" to "section", "label" to "Before start", "children" to listOf(
                            question("st-isolate", "done", "Isolate the power supply", true),
                            question("st-filter", "done", "Replace the air filter", true)
                        )),
                        mapOf("id" to "pm-sec-2", "type" to "section", "label" to "Finish", "children" to listOf(
                            question("st-notes", "string", "Notes for the next visit", false)
                        ))
                    )
                )
            )
        )
        put("equipment", mapOf("id" to "eq-1", "name" to "Boiler 1", "building_id" to b1["id"], "status" to "active"))
        // the boiler was serviced through a work order
        coll("work_orders")["wo-3"]!!["equipment_id"] = JsonPrimitive("eq-1")
        put("equipment", mapOf("id" to "eq-2", "name" to "Chiller 2", "building_id" to b2["id"], "status" to "active"))
        // the boiler's label: a barcode a scan finds it by
        put("barcodes", mapOf("id" to "bc-1", "equipment_id" to "eq-1", "value" to "EQ-0001", "code_type" to "qr", "is_primary" to true))
        put("equipment_asset_types", mapOf("id" to "at-1", "name" to "Boiler", "category_id" to "cat-1", "status" to "active"))
        put("equipment_asset_types", mapOf("id" to "at-2", "name" to "Chiller", "category_id" to "cat-1", "status" to "active"))
        put("equipment_asset_types", mapOf("id" to "at-3", "name" to "Steam trap", "category_id" to "cat-1", "status" to "inactive"))
        // the boiler's pressure, read on its PM tasks
        for ((at, value) in listOf("2026-11-02T08:00:00Z" to 1.8, "2026-12-01T08:00:00Z" to 2.1, "2026-11-16T08:00:00Z" to 1.9)) {
            put("readings_values", mapOf("equipment_id" to "eq-1", "field_id" to "f-pressure", "field_name" to "Pressure", "value" to value,
                "content_type_model" to "pmtask", "created_at" to at))["updated_at"] = JsonPrimitive(at)
        }
        // and its temperature, a field of its own
        put("readings_values", mapOf("equipment_id" to "eq-1", "field_id" to "f-temperature", "field_name" to "Temperature", "value" to 64.0,
            "content_type_model" to "pmtask", "created_at" to "2026-11-20T08:00:00Z"))["updated_at"] = JsonPrimitive("2026-11-20T08:00:00Z")
        put("issue_types", mapOf("id" to "it-1", "name" to "Plumbing"))
        put("issue_types", mapOf("id" to "it-2", "name" to "Electrical"))
        // the income codes that labour hours and materials are charged to; one no longer in use
        put("charge_codes", mapOf("id" to "cc-1", "income_code" to "4100 Repairs", "status" to "active"))
        put("charge_codes", mapOf("id" to "cc-2", "income_code" to "4200 Preventive maintenance", "status" to "active"))
        put("charge_codes", mapOf("id" to "cc-3", "income_code" to "4300 Tenant billable", "status" to "active"))
        put("charge_codes", mapOf("id" to "cc-4", "income_code" to "4900 Retired", "status" to "inactive"))
        // the categories that materials are filed under
        put("material_categories", mapOf("id" to "mc-1", "name" to "Plumbing supplies"))
        put("material_categories", mapOf("id" to "mc-2", "name" to "Electrical parts"))
        put("material_categories", mapOf("id" to "mc-3", "name" to "Fasteners"))
        put("material_categories", mapOf("id" to "mc-4", "name" to "Depot stock", "building_id" to "b-3"))
        put("rate_templates", mapOf("id" to "rt-1", "name" to "Standard labour", "rate" to "85.00", "rate_currency" to "USD", "type" to "Labor", "status" to "Active"))
        put("rate_templates", mapOf("id" to "rt-2", "name" to "Overtime labour", "rate" to "120.00", "rate_currency" to "EUR", "type" to "Labor", "status" to "Active"))
        put("rate_templates", mapOf("id" to "rt-3", "name" to "Plaza labour", "rate" to "95.00", "rate_currency" to "USD", "type" to "Labor", "status" to "Active", "building_id" to "b-2"))
        // work order 1 waits on the approval of its not-to-exceed limit
        patch("work_orders", "wo-1", mapOf("nte_limit" to JsonPrimitive("500.00"), "nte_limit_currency" to JsonPrimitive("USD")))
        put(
            "workflow_instances", mapOf(
                "id" to "wf-1", "work_order_id" to "wo-1", "flow_name" to "NTE approval", "flow_type" to "nte",
                "active_node_name" to "nte_approval", "state" to "waiting"
            )
        )
    }

    // ---------------------------------------------------------------- HTTP

    private fun handle(exchange: HttpExchange) {
        // a floor plan's picture: a plain SVG file, fetched without sign-in
        if (exchange.requestURI.rawPath.startsWith("/plan_images/")) return planImage(exchange)
        val reply = try {
            val method = exchange.requestMethod.uppercase()
            val path = exchange.requestURI.rawPath.trimEnd('/').ifEmpty { "/" }
            // a query stored through /v2/general/query-params comes as its id: the options it stands for
            val query = parseQuery(exchange.requestURI.rawQuery).let { q -> q["query_params_id"]?.let { queries[it] } ?: q }
            taken += Request(method, path, query)
            val rawBody = exchange.requestBody.readBytes()
            val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            val body = readBody(rawBody, contentType)
            val auth = exchange.requestHeaders.getFirst("Authorization").orEmpty()
            val token = auth.removePrefix("Bearer ").removePrefix("Token ").trim()
            val expired = expired(token)
            val caller = tokens[token]?.user?.takeUnless { expired }
            route(method, path.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }, query, body, caller, expired)
        } catch (e: Exception) {
            Reply(500, JsonObject(mapOf("detail" to JsonPrimitive(e.toString()))))
        }
        // replies hold the stored items themselves: they are written out while no request changes them
        val bytes = synchronized(store) { Json.encodeToString(JsonElement.serializer(), reply.body) }.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val i = it.indexOf('=')
            if (i < 0) URLDecoder.decode(it, "UTF-8") to ""
            else URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
        }

    /** JSON, url-encoded forms and multipart uploads all become a map of fields. */
    private fun readBody(raw: ByteArray, contentType: String): Map<String, JsonElement> {
        if (raw.isEmpty()) return emptyMap()
        val text = String(raw, Charsets.UTF_8)
        return when {
            contentType.startsWith("multipart/") -> readMultipart(raw, contentType)
            contentType.startsWith("application/x-www-form-urlencoded") ->
                parseQuery(text).mapValues { JsonPrimitive(it.value) }
            else -> when (val json = runCatching { Json.parseToJsonElement(text) }.getOrNull()) {
                is JsonObject -> json
                null -> emptyMap()
                else -> mapOf("items" to json)
            }
        }
    }

    private fun readMultipart(raw: ByteArray, contentType: String): Map<String, JsonElement> {
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return emptyMap()
        val text = String(raw, Charsets.ISO_8859_1)
        val fields = LinkedHashMap<String, JsonElement>()
        for (part in text.split("--$boundary")) {
            val split = part.indexOf("\r\n\r\n")
            if (split < 0) continue
            val head = part.substring(0, split)
            val content = part.substring(split + 4).removeSuffix("\r\n")
            // a part's name and file name come quoted or, when they need no quotes, bare (name=file)
            fun param(key: String) = Regex("(?<![A-Za-z])$key=(?:\"([^\"]*)\"|([^;\r\n]*))").find(head)?.groupValues?.let { it[1].ifEmpty { it[2] } }
            val name = param("name") ?: continue
            val fileName = param("filename")
            if (fileName != null || name == "file") {
                fields.putIfAbsent("file_name", JsonPrimitive(fileName ?: "file"))
                fields["size"] = JsonPrimitive(content.length)
            } else {
                fields[name] = JsonPrimitive(String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8))
            }
        }
        // the file's name, as attachments carry it, is the one sent with it
        (fields["file_name"] as? JsonPrimitive)?.let { fields["filename"] = it }
        return fields
    }

    /**
     * A status that the item doesn't allow is refused, as the server's choice field does; so is one that
     * needs a right (statusRights, the rights the app's status sheet checks) the caller doesn't hold.
     */
    private fun refusedStatus(name: String, id: String, body: Map<String, JsonElement>, caller: String): Reply? {
        val status = str(body, "status") ?: return null
        val allowed = (synchronized(store) { coll(name)[id] }?.get("allowed_statuses") as? JsonArray)
            ?.mapNotNull { it.jsonPrimitive.contentOrNull } ?: return null
        val rights = (user(caller)?.get("rights") as? JsonArray).orEmpty().map { it.jsonPrimitive.content }
        return if (status in allowed && statusRights[status]?.let { it in rights } != false) null
            else error(400, "\"$status\" is not a valid choice.")
    }

    private val statusRights = mapOf("cancelled" to "can_cancel_work", "closed" to "can_close_work", "rejected" to "can_reject_work_orders")

    private fun error(code: Int, message: String) =
        Reply(code, JsonObject(mapOf("detail" to JsonPrimitive(message), "error" to JsonPrimitive(message))))

    /** A refused sign-in, token or password call: its message in the field that the app reads there (error). */
    private fun refused(code: Int, message: String) = Reply(code, JsonObject(mapOf("error" to JsonPrimitive(message))))

    private fun str(body: Map<String, JsonElement>, vararg keys: String): String? =
        keys.firstNotNullOfOrNull { (body[it] as? JsonPrimitive)?.contentOrNull }

    /** Paths of several API versions that name one collection. */
    private val aliases = mapOf(
        "v2/tasks/work-orders" to "work_orders", "v2/tasks/preventive" to "pm_tasks",
        "v2/tasks/inspections" to "inspections", "v2/locations/buildings" to "buildings",
        "v2/assets/equipment" to "equipment", "communications/messages" to "messages",
        "communications/audiences" to "audiences", "organizations/tenants" to "tenants",
        "organizations/management" to "organizations", "mobile/assignees" to "users", "workflows/instances" to "workflow_instances",
        "all-assignees-list" to "users", "work-orders" to "work_orders", "preventive" to "pm_tasks",
        // a file by its own id (/files/{id}) is one of the attachments
        "files" to "attachments"
    )

    private fun route(method: String, seg: List<String>, query: Map<String, String>, body: Map<String, JsonElement>, caller: String?, expired: Boolean): Reply {
        if (seg.firstOrNull() == "auth") return auth(method, seg.drop(1), query, body, caller)
        if (caller == null) return error(401, if (expired) "Signature has expired." else "Authentication credentials were not provided.")
        var rest = seg
        if (rest.take(2) == listOf("users", "current_user")) {
            val me = user(caller) ?: return error(404, "Not found.")
            if (method == "PATCH" || method == "PUT") synchronized(store) { me.putAll(body); me["updated_at"] = JsonPrimitive(now()) }
            return Reply(200, JsonObject(me))
        }
        if (rest.firstOrNull() == "device") {
            return when (rest.getOrNull(1)) {
                "register" -> { devices[str(body, "push_token", "token", "device_id", "device_identifier") ?: newId()] = caller; Reply(201, JsonObject(body)) }
                "unregister" -> { devices.remove(rest.getOrNull(2)); Reply(200, JsonObject(emptyMap())) }
                else -> error(404, "Not found.")
            }
        }
        if (rest == listOf("v2", "general", "query-params") && method == "POST") {
            val id = newId().also { queries[it] = body.mapValues { (key, _) -> URLDecoder.decode(str(body, key).orEmpty(), "UTF-8") } }
            return Reply(201, JsonObject(mapOf("query_params_id" to JsonPrimitive(id))))
        }
        if (rest.take(2) == listOf("enterprise_security_configuration", "account")) {
            // no minimum app versions are enforced for any account here
            return Reply(200, JsonObject(mapOf("account_id" to JsonPrimitive(rest.getOrNull(2)))))
        }
        // a work order's current workflow instance
        if (rest.size == 4 && rest[0] == "work_orders" && rest[2] == "workflows" && rest[3] == "instances") {
            val instance = synchronized(store) { coll("workflow_instances").values.firstOrNull { it["work_order_id"] == JsonPrimitive(rest[1]) } }
            return instance?.let { Reply(200, JsonObject(it)) } ?: error(404, "Not found.")
        }
        // an inspection's question form: an answer is PATCHed to /serdy_forms/{id}/fields/{question},
        // notes to /serdy_forms/{id}/answers as {"answers": {question: {"notes": ...}}}; the reply is
        // the question as it now stands
        if (rest.firstOrNull() == "serdy_forms" && rest.size >= 3 && method == "PATCH") {
            val changes = if (rest[2] == "fields" && rest.size == 4) mapOf(rest[3] to JsonObject(body))
                else (body["answers"] as? JsonObject).orEmpty().mapValues { it.value as? JsonObject ?: JsonObject(emptyMap()) }
            val answered = changes.map { (question, change) -> answer(rest[1], question, change) ?: return error(404, "Not found.") }
            return answered.lastOrNull()?.let { Reply(200, it) } ?: error(400, "answers: This field is required.")
        }
        // floor plans and their pins: /floor_plans/{id}, a work order's markup container
        // (/work_orders/{id}/floor_plan_markup) and the pins in it (/markup/{container}/shapes)
        if (rest.size == 2 && rest[0] == "floor_plans" && method == "GET") return floorPlan(rest[1])
        if (rest.size == 3 && rest[0] == "work_orders" && rest[2] == "floor_plan_markup") return floorPlanMarkup(method, rest[1])
        if (rest.size == 3 && rest[0] == "markup" && rest[2] == "shapes" && method == "POST") return markupShapes(rest[1], body)
        // an organization's (management or tenant) billing settings: one object
        if (rest.size == 4 && rest[0] == "organizations" && rest[3] == "billing_settings" && method == "GET") {
            // under its own kind only: a management organization's at management, a tenant's at tenants
            val type = synchronized(store) { coll("organizations")[rest[2]]?.get("organization_type") as? JsonPrimitive }?.contentOrNull
            if (mapOf("management" to "pmo", "tenants" to "tenant")[rest[1]] != type) return error(404, "Not found.")
            val settings = synchronized(store) { coll("billing_settings").values.firstOrNull { it["organization_id"] == JsonPrimitive(rest[2]) } }
            return settings?.let { Reply(200, JsonObject(it)) } ?: error(404, "Not found.")
        }
        // the first API lists an item's comments as a plain list; v2 and paging callers get a page
        val paged = rest.firstOrNull() == "v2" || query.containsKey("limit")
        // "/v2/tasks/work-orders/..." and the like name the same data as "/work_orders/..."
        val joined = rest.joinToString("/")
        aliases.entries.firstOrNull { joined == it.key || joined.startsWith(it.key + "/") }?.let { (k, v) ->
            rest = listOf(v) + rest.drop(k.count { it == '/' } + 1)
        }
        var name = rest.firstOrNull() ?: return error(404, "Not found.")
        if (rest.getOrNull(1) == "search") return list(name, query, caller)
        if (rest.getOrNull(1) == "building_summary") return summary(name, query)
        // nested collections: /buildings/{id}/floors, /serdy_forms/{id}/answers ...
        var parentKey: String? = null
        var parentId: String? = null
        while (rest.size >= 3 && rest[2] !in actions) {
            parentKey = singular(name) + "_id"
            parentId = rest[1]
            name = aliases[rest[2]] ?: rest[2]
            rest = rest.drop(2)
        }
        val id = rest.getOrNull(1)
        val action = rest.getOrNull(2)
        val filter = if (parentKey != null) query + (parentKey to parentId!!) else query
        return when {
            // an item's material and labour records on the first API come back as a plain list, as its comments do
            id == null && method == "GET" && parentKey != null && name in setOf("material_records", "labor_records") && !paged ->
                list(name, filter, caller).let { Reply(it.code, (it.body as JsonObject)["results"]!!) }
            id == null && method == "GET" -> list(name, filter, caller)
            id == null && method == "POST" -> {
                // a new work order needs its building, issue type and description
                if (name == "work_orders") listOf("building_id", "issue_type_id", "description")
                    .firstOrNull { str(body, it).isNullOrEmpty() }?.let { return error(400, "$it: This field is required.") }
                val fields = body + listOfNotNull(parentKey?.let { it to JsonPrimitive(parentId) }) +
                    listOf("created_by" to person(user(caller)), "created_by_id" to JsonPrimitive(caller))
                Reply(201, JsonObject(put(name, defaults(name) + fields)))
            }
            id == null && method == "PATCH" -> {
                val items = (body["items"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
                Reply(200, JsonArray(items.mapNotNull { patch(name, (it["id"] as? JsonPrimitive)?.contentOrNull, it) }.map { JsonObject(it) }))
            }
            id == null -> error(405, "Method \"$method\" not allowed.")
            action != null -> act(name, id, action, method, body, caller, paged)
            method == "GET" -> synchronized(store) { coll(name)[id] }?.let { Reply(200, JsonObject(it)) } ?: error(404, "Not found.")
            method == "PATCH" || method == "PUT" || method == "POST" -> refusedStatus(name, id, body, caller)
                ?: patch(name, id, body)?.let { Reply(200, JsonObject(it)) } ?: error(404, "Not found.")
            method == "DELETE" ->
                if (synchronized(store) { coll(name).remove(id) } != null) Reply(204, JsonPrimitive("")) else error(404, "Not found.")
            else -> error(405, "Method \"$method\" not allowed.")
        }
    }

    private fun planImage(exchange: HttpExchange) {
        val id = exchange.requestURI.rawPath.removePrefix("/plan_images/").removeSuffix(".svg")
        val plan = synchronized(store) { coll("floor_plans")[id] }
        val bytes = plan?.let {
            "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"${it["width"]}\" height=\"${it["height"]}\">" +
                "<rect x=\"1\" y=\"1\" width=\"${it["width"]}\" height=\"${it["height"]}\" fill=\"white\" stroke=\"black\"/></svg>"
        }?.toByteArray()
        exchange.responseHeaders.add("Content-Type", "image/svg+xml")
        exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
        exchange.responseBody.use { if (bytes != null) it.write(bytes) }
    }

    /** A floor plan, naming where its picture is. */
    private fun floorPlan(id: String): Reply {
        val plan = synchronized(store) { coll("floor_plans")[id] } ?: return error(404, "Not found.")
        return Reply(200, JsonObject(plan + ("svg" to JsonPrimitive("$baseUrl/plan_images/$id.svg"))))
    }

    /** POST gives the work order a markup container (once) and answers with the work order; DELETE removes its pins. */
    private fun floorPlanMarkup(method: String, workOrderId: String): Reply = synchronized(store) {
        val order = coll("work_orders")[workOrderId] ?: return error(404, "Not found.")
        when (method) {
            "POST" -> {
                if (order["floor_plan_markup_container_id"] == null) order["floor_plan_markup_container_id"] = JsonPrimitive("mc-" + newId())
                Reply(200, JsonObject(order))
            }
            "DELETE" -> {
                order.remove("pin_locations")
                order.remove("floor_plan_markup_container_id")
                Reply(204, JsonPrimitive(""))
            }
            else -> error(405, "Method \"$method\" not allowed.")
        }
    }

    /**
     * The pins of a markup container, kept on its work order: "additions" are added with new ids,
     * "updates" replace the pin with their id; the answer is the last pin changed. A request with
     * neither lists the container's pins.
     */
    private fun markupShapes(containerId: String, body: Map<String, JsonElement>): Reply = synchronized(store) {
        val order = coll("work_orders").values.firstOrNull { (it["floor_plan_markup_container_id"] as? JsonPrimitive)?.contentOrNull == containerId }
            ?: return error(404, "Not found.")
        val pins = (order["pin_locations"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }.toMutableList()
        var changed: JsonObject? = null
        for (added in (body["additions"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }) {
            val id = newId()
            changed = JsonObject(added + mapOf("id" to JsonPrimitive(id), "shape_id" to JsonPrimitive(id), "parentId" to JsonPrimitive(containerId)))
            pins += changed
        }
        for (update in (body["updates"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }) {
            val at = pins.indexOfFirst { it["id"] == update["id"] }
            if (at < 0) return error(404, "Not found.")
            changed = JsonObject(pins[at] + update)
            pins[at] = changed
        }
        order["pin_locations"] = JsonArray(pins)
        changed?.let { Reply(200, it) } ?: Reply(200, JsonObject(mapOf("id" to JsonPrimitive(containerId), "shapes" to JsonArray(pins))))
    }

    /** Sets the answer ("value") and notes of one question of a stored form; null when either is unknown. */
    private fun answer(formId: String, questionId: String, change: JsonObject): JsonObject? = synchronized(store) {
        val form = coll("serdy_forms")[formId] ?: return null
        var answered: JsonObject? = null
        fun edit(node: JsonElement): JsonElement = when {
            node is JsonObject && node["fieldType"] != null && (node["id"] as? JsonPrimitive)?.contentOrNull == questionId ->
                JsonObject(node + change.filterKeys { it == "value" || it == "notes" }).also { answered = it }
            node is JsonObject -> JsonObject(node.mapValues { edit(it.value) })
            node is JsonArray -> JsonArray(node.map { edit(it) })
            else -> node
        }
        val edited = edit(form["form"] ?: return null)
        answered?.also { form["form"] = edited; form["updated_at"] = JsonPrimitive(now()) }
            ?.also { if (form.containsKey("progress")) recount(form) }
    }

    /** A steps form's count of answered fields and its progress (percent), after an answer. */
    private fun recount(form: MutableMap<String, JsonElement>) {
        val fields = mutableListOf<JsonObject>()
        fun walk(node: JsonElement) {
            if (node is JsonObject && node["fieldType"] != null) fields += node
            else if (node is JsonObject) node.values.forEach { walk(it) }
            else if (node is JsonArray) node.forEach { walk(it) }
        }
        walk(form["form"]!!)
        val answered = fields.count { (it["value"] as? JsonPrimitive)?.contentOrNull?.isNotEmpty() == true }
        form["field_count"] = JsonPrimitive(fields.size)
        form["field_value_count"] = JsonPrimitive(answered)
        form["progress"] = JsonPrimitive(if (fields.isEmpty()) 0 else answered * 100 / fields.size)
    }

    private val actions = setOf("status", "assign", "arrived", "acknowledge", "comments", "attachments", "files", "resume")

    private fun singular(name: String) = when {
        name.endsWith("ies") -> name.dropLast(3) + "y"
        name.endsWith("s") -> name.dropLast(1)
        else -> name
    }

    private fun defaults(name: String): Map<String, JsonElement> = when (name) {
        "work_orders", "pm_tasks", "inspections" -> mapOf(
            "status" to JsonPrimitive("new"),
            "identifier" to JsonPrimitive("${name.take(2).uppercase()}-${2000 + coll(name).size}")
        )
        else -> emptyMap()
    }

    private fun patch(name: String, id: String?, body: Map<String, JsonElement>): MutableMap<String, JsonElement>? = synchronized(store) {
        val item = coll(name)[id ?: return null] ?: return null
        item.putAll(body - "id")
        item["updated_at"] = JsonPrimitive(now())
        item
    }

    private fun act(name: String, id: String, action: String, method: String, body: Map<String, JsonElement>, caller: String, paged: Boolean): Reply {
        val item = synchronized(store) { coll(name)[id] } ?: return error(404, "Not found.")
        val owner = singular(name) + "_id"
        return when (action) {
            "status" -> {
                val status = str(body, "status") ?: return error(400, "status: This field is required.")
                refusedStatus(name, id, body, caller)?.let { return it }
                val extra = if (status == "completed") mapOf("completed_at" to JsonPrimitive(now())) else emptyMap()
                Reply(200, JsonObject(patch(name, id, body + extra)!!))
            }
            "assign" -> {
                val assignee = str(body, "assignee_id", "assignee")
                val fields = body.toMutableMap()
                fields["assigned_at"] = JsonPrimitive(now())
                if (assignee != null) {
                    val person = user(assignee) ?: return error(400, "assignee: Invalid pk \"$assignee\" - object does not exist.")
                    fields["assignee_id"] = JsonPrimitive(assignee)
                    fields["assignee"] = person(person)
                }
                Reply(200, JsonObject(patch(name, id, fields)!!))
            }
            "arrived" -> Reply(200, JsonObject(patch(name, id, mapOf("arrived_at" to JsonPrimitive(now())))!!))
            "acknowledge" -> Reply(200, JsonObject(patch(name, id, mapOf("acknowledged_at" to JsonPrimitive(now())))!!))
            "resume" -> if (name == "workflow_instances") {
                // the decision on the waiting step (an NTE approved or declined, with its comment) resumes the flow
                val decision = str(body, "nte_approval_status") ?: return error(400, "nte_approval_status: This field is required.")
                val flow = mapOf("id" to JsonPrimitive(id), "status" to JsonPrimitive(decision), "comment" to (body["comment"] ?: JsonNull))
                Reply(200, JsonObject(patch(name, id, body + mapOf("state" to JsonPrimitive("resumed"), "flow_instance_json" to JsonObject(flow)))!!))
            } else Reply(200, JsonObject(patch(name, id, mapOf("status" to JsonPrimitive("in_progress")))!!))
            else -> when (method) {
                // comments and attachments of one item; uploads go to "files", lists read "attachments"
                "GET" -> list(if (action == "files") "attachments" else action, mapOf(owner to id), caller).let {
                    if (paged || action != "comments") it else Reply(it.code, (it.body as JsonObject)["results"]!!)
                }
                "POST" -> {
                    val fields = body + mapOf(
                        owner to JsonPrimitive(id), "created_by" to person(user(caller)),
                        "created_by_id" to JsonPrimitive(caller)
                    )
                    val kind = if (action == "files") "attachments" else action
                    val added = put(kind, fields)
                    synchronized(store) {
                        item[kind] = JsonArray(coll(kind).values.filter { it[owner] == JsonPrimitive(id) }.map { JsonObject(it) })
                        item["commented_at".takeIf { action == "comments" } ?: "updated_at"] = JsonPrimitive(now())
                    }
                    Reply(201, JsonObject(added))
                }
                else -> error(405, "Method \"$method\" not allowed.")
            }
        }
    }

    /** Service history: the work orders and PM tasks done on a piece of equipment (equipment_id), as history entries. */
    private fun serviceHistory(): List<LinkedHashMap<String, JsonElement>> =
        listOf("work_orders" to "WorkOrder", "pm_tasks" to "PMTask").flatMap { (kind, type) ->
            coll(kind).values.filter { it["equipment_id"] != null }.map { task ->
                LinkedHashMap<String, JsonElement>().apply {
                    for (key in listOf("id", "identifier", "description", "status", "due_date", "completed_at", "created_at", "updated_at", "assignee_id", "assignee", "equipment_id")) {
                        put(key, task[key] ?: JsonNull)
                    }
                    put("service_type", JsonPrimitive(type))
                    put("type", JsonNull)
                    put("parent_id", JsonNull)
                }
            }
        }

    /** A page in the Django REST style: count, next, previous, results. */
    private fun list(name: String, query: Map<String, String>, caller: String): Reply {
        var items = synchronized(store) { if (name == "service_history") serviceHistory() else if (name == "tasks") allTasks() else coll(name).values.map { LinkedHashMap(it) } }
        val favourites = (user(caller)?.get("favorite_building_ids") as? JsonArray)?.mapNotNull { it.jsonPrimitive.contentOrNull }
        for ((key, value) in query) {
            if (value.isEmpty()) continue
            when (key) {
                "limit", "offset", "count", "ordering", "include", "fields", "mobile", "selectList", "pagelimit", "paginate", "updated_since" -> Unit
                "search", "text" -> items = items.filter { item ->
                    listOf("name", "title", "description", "identifier", "email", "first_name", "last_name", "text", "income_code").any {
                        (item[it] as? JsonPrimitive)?.contentOrNull?.contains(value, ignoreCase = true) == true
                    }
                }
                // the second API's one filter for assignees, teams and organisations: an item held by any of them
                "assignment" -> {
                    val ids = value.split(',')
                    items = items.filter { item ->
                        listOf("assignee_id", "team_assignee_id", "organization_assignee_id").any { (item[it] as? JsonPrimitive)?.contentOrNull in ids }
                    }
                }
                // equipment by the value of one of its barcodes
                "barcode__value" -> items = items.filter { item ->
                    synchronized(store) { coll("barcodes").values.any { it["equipment_id"] == item["id"] && (it["value"] as? JsonPrimitive)?.contentOrNull == value } }
                }
                "building_scope", "building", "building_id__in" -> {
                    val ids = if (value == "*favorite_buildings") favourites.orEmpty() else value.split(',')
                    items = items.filter { item -> item["building_id"]?.let { (it as? JsonPrimitive)?.contentOrNull in ids } ?: (name != "buildings" || item["id"]!!.jsonPrimitive.content in ids) }
                }
                // ranges such as due_date__gte / due_date__lte: ISO dates and times compare as text
                else -> if (key.endsWith("__gte") || key.endsWith("__lte")) {
                    val field = key.dropLast(5)
                    val below = key.endsWith("__lte")
                    items = items.filter { item ->
                        val at = (item[field] as? JsonPrimitive)?.contentOrNull ?: return@filter false
                        if (below) at <= value else at >= value
                    }
                } else {
                    val field = key.removeSuffix("__in")
                    val allowed = if (key.endsWith("__in")) value.split(',') else listOf(value)
                    // a nested object (assignee__in on PM tasks) is matched by its id; a field the items
                    // carry as an id (issue_type__in on work orders: issue_type_id) by that id
                    items = items.filter { item -> (item[field] ?: item[field + "_id"])?.let { ((it as? JsonObject)?.get("id") ?: it as? JsonPrimitive)?.jsonPrimitive?.contentOrNull in allowed } ?: true }
                }
            }
        }
        query["ordering"]?.split(',')?.firstOrNull()?.takeIf { it.isNotEmpty() }?.let { order ->
            val field = order.removePrefix("-")
            items = items.sortedBy { (it[field] as? JsonPrimitive)?.contentOrNull.orEmpty() }
            if (order.startsWith("-")) items = items.reversed()
        }
        val limit = query["limit"]?.toIntOrNull() ?: items.size.coerceAtLeast(1)
        val offset = query["offset"]?.toIntOrNull() ?: 0
        val page = items.drop(offset).take(limit)
        fun link(at: Int) = JsonPrimitive("$baseUrl/$name?" + (query + mapOf("limit" to "$limit", "offset" to "$at")).entries.joinToString("&") { "${it.key}=${it.value}" })
        return Reply(
            200, JsonObject(
                mapOf(
                    "count" to JsonPrimitive(items.size),
                    "next" to if (offset + limit < items.size) link(offset + limit) else JsonNull,
                    "previous" to if (offset > 0) link((offset - limit).coerceAtLeast(0)) else JsonNull,
                    "results" to JsonArray(page.map { JsonObject(it) })
                )
            )
        )
    }

    /** The all-tasks list (/tasks): work orders, PM tasks and inspections, each marked with its kind. */
    private fun allTasks() = listOf("work_orders", "pm_tasks", "inspections").flatMap { kind ->
        coll(kind).values.map { LinkedHashMap(it).apply { put("task_type", JsonPrimitive(singular(kind))) } }
    }

    /** Open items per building for one kind of task, or all of them. */
    private fun summary(name: String, query: Map<String, String>): Reply {
        val kinds = if (name == "tasks") listOf("work_orders", "pm_tasks", "inspections") else listOf(name)
        val buildings = synchronized(store) { coll("buildings").values.toList() }
        val rows = buildings.map { b ->
            val id = b["id"]!!
            val count = kinds.sumOf { k -> synchronized(store) { coll(k).values.count { it["building_id"] == id && it["status"] != JsonPrimitive("completed") } } }
            JsonObject(mapOf("building_id" to id, "building_name" to b["name"]!!, "count" to JsonPrimitive(count)))
        }
        // a page when the caller pages, else the plain list
        if (query["limit"] == null) return Reply(200, JsonArray(rows))
        return Reply(200, JsonObject(mapOf("count" to JsonPrimitive(rows.size), "next" to JsonNull, "previous" to JsonNull, "results" to JsonArray(rows))))
    }

    private fun auth(method: String, seg: List<String>, query: Map<String, String>, body: Map<String, JsonElement>, caller: String?): Reply {
        val email = str(body, "email", "username") ?: query["email"] ?: query["username"]
        return when (seg.joinToString("/")) {
            "type" -> Reply(200, JsonObject(mapOf("has_sso" to JsonPrimitive(false), "native_mobile_supported" to JsonPrimitive(true))))
            "login" -> {
                val password = str(body, "password")
                if (email == null || password == null || passwords[email] != password) {
                    Reply(400, JsonObject(mapOf(
                        "non_field_errors" to JsonPrimitive("Unable to log in with provided credentials."),
                        "error" to JsonPrimitive("Unable to log in with provided credentials.")
                    )))
                } else {
                    val id = synchronized(store) { coll("users").values.first { it["email"] == JsonPrimitive(email) }["id"]!!.jsonPrimitive.content }
                    Reply(200, JsonObject(mapOf("token" to JsonPrimitive(issue(id)), "email" to JsonPrimitive(email), "id" to JsonPrimitive(id))))
                }
            }
            // the app sends the token to renew in the body; one whose time ran out is not renewed
            "refresh" -> {
                val old = str(body, "token")
                val user = if (old != null) tokens[old]?.user else caller
                when {
                    user == null -> refused(401, "Invalid token.")
                    old != null && expired(old) -> Reply(400, JsonObject(mapOf("token" to JsonArray(listOf(JsonPrimitive("Signature has expired."))))))
                    else -> Reply(200, JsonObject(mapOf("token" to JsonPrimitive(issue(user)))))
                }
            }
            // the stand-in identity provider signs a known user in at once: its login URL is the app's
            // redirect address with the code and state that the app sends back to sso_callback_oidc
            "sso_login" -> if (email != null && passwords.containsKey(email)) {
                val code = newId().take(8).also { ssoCodes[it] = email }
                val back = query["ui_redirect_uri"] ?: "prism1://sso"
                Reply(200, JsonObject(mapOf("login_url" to JsonPrimitive("$back?code=$code&state=sso-$code"),
                    "service_name" to JsonPrimitive("office365_be"))))
            } else refused(400, "Single sign-on is not set up for this account.")
            "office365_be/sso_callback_oidc" -> {
                val ssoEmail = query["code"]?.let { ssoCodes.remove(it) }
                if (ssoEmail == null || query["state"].isNullOrEmpty()) refused(400, "Invalid single sign-on code.")
                else {
                    val id = synchronized(store) { coll("users").values.first { it["email"] == JsonPrimitive(ssoEmail) }["id"]!!.jsonPrimitive.content }
                    Reply(200, JsonObject(mapOf("token" to JsonPrimitive(issue(id)), "email" to JsonPrimitive(ssoEmail), "id" to JsonPrimitive(id))))
                }
            }
            "password/reset_request" ->
                if (email != null && passwords.containsKey(email)) {
                    // the code a real backend would mail; printed here instead
                    val code = newId().take(8).also { resetCodes[it] = email }
                    println("BackendServer: password reset code for $email: $code")
                    Reply(200, JsonObject(mapOf("detail" to JsonPrimitive("Password reset e-mail has been sent."))))
                } else refused(400, "No account with this e-mail address.")
            "password/reset" -> {
                val code = str(body, "code", "token")
                val password = str(body, "new_password", "password")
                val confirm = str(body, "confirm_new_password", "new_password2") ?: password
                val target = code?.let { resetCodes[it] }
                when {
                    target == null -> refused(400, "Invalid or expired reset code.")
                    password.isNullOrEmpty() || password != confirm -> refused(400, "The two password fields didn't match.")
                    else -> {
                        passwords[target] = password
                        resetCodes.remove(code)
                        Reply(200, JsonObject(mapOf("detail" to JsonPrimitive("Password has been reset."))))
                    }
                }
            }
            "impersonate" -> when {
                caller == null -> refused(401, "Authentication credentials were not provided.")
                method == "DELETE" -> {
                    // back to the user who started impersonating; the app keeps that user's token
                    val back = impersonator ?: caller
                    impersonator = null
                    Reply(200, JsonObject(user(back) ?: return refused(404, "Not found.")))
                }
                else -> {
                    val who = str(body, "user_id", "id")
                    // the impersonation screen sends the user's email in user_id
                    val target = user(who) ?: synchronized(store) { coll("users").values.firstOrNull { it["email"] == JsonPrimitive(who) } }
                        ?: return refused(404, "Not found.")
                    val superuser = user(caller)!!
                    impersonator = caller
                    Reply(200, JsonObject(mapOf(
                        "token" to JsonPrimitive(issue(target["id"]!!.jsonPrimitive.content)),
                        "impersonation_email" to target["email"]!!, "id" to target["id"]!!,
                        "superuser" to superuser["email"]!!, "superuser_id" to superuser["id"]!!
                    )))
                }
            }
            "logout" -> { tokens.entries.removeIf { it.value.user == caller }; Reply(200, JsonObject(emptyMap())) }
            else -> refused(404, "Not found.")
        }
    }

    private fun issue(userId: String): String = newId().replace("-", "").also { tokens[it] = Issued(userId, System.currentTimeMillis()) }

    private fun expired(token: String): Boolean =
        tokens[token]?.let { System.currentTimeMillis() - it.at >= tokenLifetimeMillis } ?: false

    companion object {
        /** Runs the server until the process ends; prints its base URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer()
            println(server.start(args.firstOrNull()?.toIntOrNull() ?: 0))
            Thread.currentThread().join()
        }
    }
}

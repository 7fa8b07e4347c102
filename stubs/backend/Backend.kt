// Stand-in for the app's backend: serves the /api/v1 calls of the app's Retrofit services on 127.0.0.1
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.math.roundToInt

object Backend {
    private class Http(val code: Int, msg: String) : Exception(msg)

    private class Req(val ex: HttpExchange) {
        val path: String = ex.requestURI.rawPath
        val query = form(ex.requestURI.rawQuery)
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val raw: ByteArray = ex.requestBody.readBytes()
        val fields = if (type.startsWith("application/x-www-form-urlencoded")) form(String(raw)) else emptyMap()
        val body: JsonObject by lazy {
            if (type.contains("json") && raw.isNotEmpty()) JsonParser.parseString(String(raw)).asJsonObject else JsonObject()
        }
        var who: JsonObject? = null
        var token: String? = null
        val user: JsonObject get() = who ?: throw Http(401, "Not authenticated")
        fun p(n: String): String? = query[n]?.firstOrNull() ?: fields[n]?.firstOrNull()
            ?: body.get(n)?.takeIf { it.isJsonPrimitive }?.asString
        fun i(n: String): Int? = p(n)?.toDoubleOrNull()?.toInt()
        fun need(n: String): Int = i(n) ?: throw Http(400, "$n is required")
        val uid get() = user.int("id")!!
    }

    private val gson = Gson()
    private lateinit var seed: JsonObject
    private lateinit var st: JsonObject
    private lateinit var dir: File
    private var base = ""
    private val open = setOf("register", "authenticate", "facebook_login", "reset_password", "s3/upload_file", "fitevents")

    @JvmStatic
    fun main(args: Array<String>) {
        start(args.getOrNull(0)?.toInt() ?: 8080, File(args.getOrNull(1) ?: "backend-data"))
        println("Backend listening on $base")
    }

    @JvmStatic
    @JvmOverloads
    fun start(port: Int, dataDir: File = Files.createTempDirectory("backend-data").toFile()): HttpServer {
        dir = dataDir.apply { mkdirs() }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        base = "http://127.0.0.1:${server.address.port}"
        val seedFile = listOfNotNull(System.getProperty("backend.seed"), "stubs/backend/seed.json", "../stubs/backend/seed.json")
            .map(::File).first { it.exists() }
        seed = JsonParser.parseString(seedFile.readText().replace("{base}", base)).asJsonObject
        courses().forEach { c -> c.arr("lessons").objs.forEach { l ->
            l.addProperty("fk_course", c.int("id"))
            l.arr("exercises").objs.forEach { it.addProperty("fk_lesson", l.int("id")) }
        } }
        val saved = File(dir, "state.json")
        st = if (saved.exists()) JsonParser.parseString(saved.readText()).asJsonObject else JsonObject()
        if (!st.has("live_sessions")) st.add("live_sessions", seed.arr("live_sessions").objs.map { s ->
            s.deepCopy().also { it.addProperty("scheduled_start_date", iso(Date(System.currentTimeMillis() + 3600_000L * (s.int("starts_in_hours") ?: 0)))) }
        }.ja())
        server.createContext("/") { handle(it) }
        server.start()
        return server
    }

    // JSON helpers
    private fun JsonObject.arr(n: String): JsonArray = getAsJsonArray(n) ?: JsonArray().also { add(n, it) }
    private fun JsonObject.o(n: String): JsonObject = getAsJsonObject(n) ?: JsonObject().also { add(n, it) }
    private fun JsonObject.s(n: String): String? = get(n)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    private fun JsonObject.int(n: String): Int? = s(n)?.toDoubleOrNull()?.toInt()
    private fun JsonObject.num(n: String): Double? = s(n)?.toDoubleOrNull()
    private fun JsonObject.put(vararg p: Pair<String, Any?>) = apply { p.forEach { if (it.second == null) remove(it.first) else add(it.first, tree(it.second)) } }
    private val JsonArray.objs: List<JsonObject> get() = map { it.asJsonObject }
    private fun List<JsonElement>.ja() = JsonArray().also { a -> forEach(a::add) }
    private fun tree(v: Any?): JsonElement = gson.toJsonTree(v)
    private fun obj(vararg p: Pair<String, Any?>) = JsonObject().put(*p)
    private fun form(s: String?): Map<String, List<String>> = (s ?: "").split("&").filter { it.isNotEmpty() }.map {
        val kv = it.split("=", limit = 2)
        URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
    }.groupBy({ it.first }, { it.second })

    private fun fmt(p: String) = SimpleDateFormat(p).apply { timeZone = TimeZone.getTimeZone("GMT") }
    private fun now() = fmt("yyyy-MM-dd HH:mm:ss").format(Date())
    // A client time (ISO 8601 with offset, or the server's own format) in the server's format; now when absent
    private fun stamp(s: String?) = listOf("yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd HH:mm:ss")
        .firstNotNullOfOrNull { p -> s?.let { runCatching { fmt(p).parse(it) }.getOrNull() } }?.let { fmt("yyyy-MM-dd HH:mm:ss").format(it) } ?: now()
    private fun iso(d: Date) = fmt("yyyy-MM-dd'T'HH:mm:ss'Z'").format(d)
    private fun nid(): Int = ((st.int("next_id") ?: 1000) + 1).also { st.addProperty("next_id", it) }
    private fun sha(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
    private fun mine(n: String, u: Int) = st.arr(n).objs.filter { it.int("user") == u }
    private fun drop(n: String, f: (JsonObject) -> Boolean): Int {
        val a = st.arr(n); val gone = a.objs.filter(f); gone.forEach { a.remove(it) }; return gone.size
    }

    // Content
    private fun courses() = seed.arr("courses").objs
    private fun course(id: Int?) = courses().find { it.int("id") == id } ?: throw Http(404, "No course $id")
    private fun lessons(c: JsonObject) = c.arr("lessons").objs
    private fun lesson(id: Int?) = courses().flatMap(::lessons).find { it.int("id") == id } ?: throw Http(404, "No lesson $id")
    private fun movements() = seed.arr("movements").objs
    private fun movement(id: Int?) = movements().find { it.int("id") == id } ?: throw Http(404, "No movement $id")
    private fun recipes() = seed.arr("recipes").objs
    // Stock left is the seed's quantity less the orders stored for the product
    private fun products() = seed.arr("products").objs.map { p -> p.deepCopy().also { q -> p.int("quantity_available")?.let {
        q.addProperty("quantity_available", it - st.arr("orders").objs.count { o -> o.int("product_id") == p.int("id") }) } } }
    private fun users() = st.arr("users").objs
    private fun user(id: Int?) = users().find { it.int("id") == id } ?: throw Http(404, "No user $id")

    private fun handle(ex: HttpExchange) {
        try {
            val r = Req(ex)
            if (r.path.startsWith("/files/")) return file(ex, r.path.removePrefix("/files/"))
            if (!r.path.startsWith("/api/v1/")) throw Http(404, "Not found")
            val p = r.path.removePrefix("/api/v1/").removePrefix("custom/")
            r.token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
            val auth = r.token?.let { st.o("tokens").get(it)?.asInt }?.let { id -> users().find { it.int("id") == id } }
            if (auth != null) r.who = auth else if (p !in open) throw Http(401, "Not authenticated")
            val out = route(r, "${ex.requestMethod} $p")
            if (ex.requestMethod != "GET") File(dir, "state.json").writeText(st.toString())
            send(ex, 200, tree(out).toString().toByteArray(), "application/json")
        } catch (e: Http) {
            send(ex, e.code, obj("success" to false, "message" to e.message).toString().toByteArray(), "application/json")
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, obj("success" to false, "message" to e.toString()).toString().toByteArray(), "application/json")
        }
    }

    private fun send(ex: HttpExchange, code: Int, b: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        // a HEAD gets the headers only: the length its GET would send, and no body
        val head = ex.requestMethod == "HEAD"
        if (head) ex.responseHeaders.set("Content-Length", b.size.toString())
        ex.sendResponseHeaders(code, if (b.isEmpty() || head) -1 else b.size.toLong())
        if (head) ex.close() else ex.responseBody.use { it.write(b) }
    }

    // Placeholder images (a solid PNG coloured from the name), a tiny placeholder video, and uploaded files
    private fun file(ex: HttpExchange, name: String) {
        val up = File(dir, "uploads/" + name.removePrefix("uploads/"))
        when {
            name.startsWith("uploads/") && up.isFile -> send(ex, 200, up.readBytes(), "application/octet-stream")
            name.startsWith("img/") -> {
                val img = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
                val g = img.createGraphics(); g.color = Color(name.hashCode() and 0xffffff); g.fillRect(0, 0, 8, 8); g.dispose()
                send(ex, 200, ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray(), "image/png")
            }
            name.startsWith("video/") -> send(ex, 200, "placeholder video $name".toByteArray(), "video/mp4")
            else -> send(ex, 404, ByteArray(0), "text/plain")
        }
    }

    private fun route(r: Req, key: String): Any = when (key) {
        // Accounts
        "POST register" -> {
            val email = r.p("email")?.trim()?.lowercase() ?: throw Http(400, "email is required")
            val pw = r.p("password")?.takeIf { it.length >= 6 } ?: throw Http(400, "password must have 6 characters or more")
            if (users().any { it.s("email") == email }) throw Http(409, "An account with this email exists")
            obj("success" to true, "user" to userData(newUser(email, r.p("name")).put("password" to sha(email + pw))))
        }
        "POST authenticate" -> {
            val email = r.p("email")?.trim()?.lowercase()
            val u = users().find { it.s("email") == email && it.s("password") == sha(email + r.p("password")) }
                ?: throw Http(401, "Wrong email or password")
            login(u)
        }
        "POST facebook_login" -> {
            val fb = r.p("fb_user_id") ?: r.p("FbAccessToken") ?: throw Http(400, "fb_user_id is required")
            val email = r.p("email")?.trim()?.lowercase() ?: "$fb@facebook.invalid"
            login(users().find { it.s("fb_user_id") == fb } ?: (users().find { it.s("email") == email } ?: newUser(email, r.p("name"))).put("fb_user_id" to fb))
        }
        "PATCH reset_password" -> {
            val u = users().find { it.s("email") == r.p("username")?.trim()?.lowercase() } ?: throw Http(404, "No account with this email")
            u.put("password_reset_requested" to now()); ok("A reset link was sent")
        }
        "PATCH logout" -> { st.o("tokens").remove(r.token); ok() }
        "POST storeUserData" -> { r.user.add("device", r.body); ok() }
        "POST savePushToken" -> { r.user.put("push_token" to (r.p("push_token") ?: r.p("token"))); ok() }
        "GET getProfile" -> profile(r.user)
        "PATCH users/settings" -> {
            r.p("email")?.lowercase()?.let { e -> if (users().any { it.s("email") == e && it !== r.user }) throw Http(409, "An account with this email exists") }
            listOf("name", "display_name", "email", "bio").forEach { k -> r.p(k)?.let { r.user.put(k to if (k == "email") it.lowercase() else it) } }
            ok()
        }
        "PATCH users/profile_pic" -> { r.user.put("profile_image_url" to r.p("profile_pic"), "profile_image_thumbnail" to r.p("profile_pic_thumbnail")); ok() }
        "POST addUserGallery" -> { r.user.arr("gallery").add(r.p("url") ?: throw Http(400, "url is required")); ok() }
        "POST deleteUserGalleryImage" -> { if (!r.user.arr("gallery").remove(tree(r.p("url")))) throw Http(404, "Not in the gallery"); ok() }
        "POST s3/upload_file" -> upload(r)
        "GET getInterests" -> obj("interests" to seed.arr("interests"))
        "POST setUserInterests" -> {
            // Each entry is an interest id, or the title of a custom interest
            val picks = (r.body.get("interests") ?: r.body.get("interest_ids"))?.asJsonArray?.map { e -> if (e.isJsonObject) e.asJsonObject.s("id") else e.asString } ?: emptyList()
            val ids = picks.mapNotNull { it?.toDoubleOrNull()?.toInt() }
            r.user.add("interests", tree(ids.filter { id -> seed.arr("interests").objs.any { it.int("id") == id } }))
            r.user.add("custom_interests", tree(picks.filter { it != null && it.toDoubleOrNull() == null && it.isNotBlank() }.distinct())); ok()
        }
        "POST fitevents" -> {
            st.arr("events").add(r.body.deepCopy().put("user" to r.who?.int("id"), "received_on" to now()))
            ok()
        }
        // Subscriptions: the claims are kept per user; nothing here can verify a store purchase, so none grants access
        "GET hasAllAccess" -> obj("type" to if (allAccess(r.user)) "monthly" else "none", "has_course_access" to courses().any { purchased(r.user, it) && it.int("price_in_cents") != 0 })
        "POST android/subscriptions/verify" -> { r.user.arr("subscription_claims").add(r.body.deepCopy().put("platform" to "android", "verified" to false, "on" to now())); ok() }
        "POST appleSubscription" -> { r.user.arr("subscription_claims").add(r.body.deepCopy().put("platform" to "ios", "verified" to false, "on" to now())); ok() }
        // Courses and progress
        "GET HomeScreen" -> home(r.user)
        "GET CoursesAndChallenges" -> obj("success" to true, "response" to obj("courses" to courses().map { courseView(it, r.user) }))
        "GET courseAndItsSections" -> obj("data" to courseView(course(r.need("course_id")), r.user))
        "GET weekAndItsLessons" -> {
            val c = course(r.need("course_id")); val w = r.need("week")
            val vids = introVideos(c, r.uid).filter { it.int("week") == null || it.int("week") == w }
            obj("response" to obj("lessons" to lessons(c).filter { it.int("week") == w }.map { l ->
                obj("id" to l.int("id"), "fk_course" to c.int("id"), "week" to w, "day" to l.s("day"), "title" to l.s("title"),
                    "description" to l.s("description"), "photo" to l.s("photo"), "completed_on" to lessonDone(r.uid, l.int("id")))
            }, "intro_video" to vids.firstOrNull(), "intro_videos" to vids))
        }
        "GET lessonAndItsExercises" -> obj("data" to lessonView(lesson(r.i("lesson_id") ?: r.i("fk_lesson")), r.uid))
        "POST markExerciseComplete" -> {
            val l = lesson(r.need("fk_lesson"))
            obj("success" to true, "data" to addProgress(r.uid, l, r.i("fk_exercise"), r.i("fk_group"), r.i("round") ?: 1, r.p("lastRound") == "true", now()))
        }
        "POST bulkExerciseUpdate" -> {
            r.body.arr("exercises").objs.forEach { e ->
                addProgress(r.uid, lesson(e.int("fk_lesson")), e.int("fk_exercise"), e.int("fk_group"), e.int("round") ?: 1, e.s("lastRound") == "true", stamp(e.s("completed_on")))
            }
            ok()
        }
        "GET resetExerciseComplete", "POST resetExerciseComplete" -> cleared(drop("progress") {
            it.int("user") == r.uid && it.int("fk_lesson") == r.i("fk_lesson") && (r.i("fk_exercise") == null || it.int("fk_exercise") == r.i("fk_exercise"))
        })
        "POST resetWeekExercises" -> {
            val ids = lessons(course(r.need("course_id"))).filter { it.int("week") == r.need("week") }.map { it.int("id") }
            cleared(drop("progress") { it.int("user") == r.uid && it.int("fk_lesson") in ids } + drop("lessons_done") { it.int("user") == r.uid && it.int("lesson") in ids })
        }
        "POST resetFullCourse" -> {
            val ids = lessons(course(r.need("course_id"))).map { it.int("id") }
            cleared(drop("progress") { it.int("user") == r.uid && it.int("fk_lesson") in ids } + drop("lessons_done") { it.int("user") == r.uid && it.int("lesson") in ids })
        }
        "POST markCourseOrLessonComplete" -> {
            val l = lesson(r.need("obj_id")); val c = course(l.int("fk_course"))
            st.arr("lessons_done").add(obj("user" to r.uid, "lesson" to l.int("id"), "course" to c.int("id"), "completed_on" to stamp(r.p("completed_on"))))
            val done = lessons(c).all { lessonDone(r.uid, it.int("id")) != null }
            obj("success" to true, "data" to obj("course_completed" to done, "show_all_access" to (done && !allAccess(r.user))))
        }
        "POST markIntroVideoAsWatched" -> { st.arr("intro_watched").add(obj("user" to r.uid, "id" to r.need("introvideo_id"), "watched_on" to now())); ok() }
        "POST setUserAppVersion" -> {
            val v = r.p("currAppVersion") ?: ""
            r.user.put("app_version" to v, "device" to r.p("device"), "platform" to r.p("platform"))
            val min = seed.s(if (r.p("platform").equals("ios", true)) "min_app_version" else "min_app_android_version") ?: "0"
            obj("success" to true, "data" to obj("update_required" to (cmpVersion(v, min) < 0), "min_version" to min))
        }
        "POST favorites/course", "POST favorites/lesson" -> {
            val type = key.substringAfterLast('/')
            val id = r.i("${type}_id") ?: r.i("course_id") ?: r.i("id") ?: throw Http(400, "${type}_id is required")
            if (type == "course") course(id) else lesson(id)
            drop("favorites") { it.int("user") == r.uid && it.s("type") == type && it.int("id") == id }
            if (r.p("is_favorite") != "false") st.arr("favorites").add(obj("user" to r.uid, "type" to type, "id" to id))
            ok()
        }
        "GET favorites/courses" -> obj("courses" to courses().filter { fav(r.uid, "course", it.int("id")) }.map { courseView(it, r.user) })
        "POST workout_wizard" -> wizard(r)
        // Scores
        "GET getScoreCategories" -> obj("categories" to seed.arr("score_categories"))
        "GET getMovements" -> obj("movements" to movements())
        "GET getMovementsForCategory" -> obj("movements" to movements().filter { m -> m.arr("category_ids").any { it.asInt == r.need("scoreCategoryID") } })
        "POST scorePerformance" -> {
            val m = movement(r.i("movement_id"))
            val values = r.body.arr("score_values").objs.map { obj("type" to it.s("type"), "score" to it.s("score")) } +
                listOfNotNull(r.p("note")?.takeIf { n -> n.isNotBlank() && r.body.arr("score_values").objs.none { it.s("type") == "notes" } }?.let { obj("type" to "notes", "score" to it) })
            if (values.none { it.s("type") != "notes" && it.s("score") != null }) throw Http(400, "A score is required")
            st.arr("scores").add(obj("id" to nid(), "user" to r.uid, "movement_id" to m.int("id"), "exercise_id" to r.i("exercise_id"),
                "score_format_id" to r.i("score_format_id"), "date" to iso(Date()), "score_inputs" to values)); ok()
        }
        "GET getMyScores" -> obj("scores" to scoresOf(r.uid))
        "GET getUserScores" -> obj("scores" to scoresOf(user(r.need("user_id")).int("id")!!))
        "POST deleteUserScore" -> {
            val id = r.i("score_id") ?: r.i("id")
            if (drop("scores") { it.int("id") == id && it.int("user") == r.uid } == 0) throw Http(404, "No score $id"); ok()
        }
        "GET scoreLeaderboard" -> leaderboard(movement(r.need("movementID")), r.uid)
        // Recipes and macro plans
        "GET findRecipe" -> {
            val text = r.p("search")?.trim() ?: ""
            if (text.isNotEmpty()) { drop("searches") { it.int("user") == r.uid && it.s("search") == text }; st.arr("searches").add(obj("user" to r.uid, "search" to text)) }
            File(dir, "state.json").writeText(st.toString())
            val min = r.i("cr[minimum]"); val max = r.i("cr[maximum]"); val diets = r.query["hl[]"] ?: emptyList()
            recipes().filter { rc ->
                val cal = calories(rc)
                (text.isEmpty() || (rc.s("title") + " " + rc.arr("ingredients").objs.joinToString { it.s("name") ?: "" }).contains(text, true)) &&
                    (min == null || cal >= min) && (max == null || cal <= max) && diets.all { d -> rc.arr("diet_labels").any { it.asString == d } }
            }
        }
        "GET recipeSearchHistory" -> obj("search_history_items" to mine("searches", r.uid).reversed().take(10).map { obj("search" to it.s("search")) },
            "diet_types" to seed.arr("diet_types"))
        "GET getRecipeFeed" -> recipes().filter { rc -> rc.arr("course_ids").any { it.asInt == r.need("course_id") } }
        "GET bestMatchRecipesPortionsAdjusted" -> {
            val plan = st.o("macro_plans").getAsJsonObject(r.uid.toString())
            recipes().filter { rc -> rc.arr("course_ids").any { it.asInt == r.need("course_id") } && (r.i("meal_type_id") == null || rc.int("meal_type_id") == r.i("meal_type_id")) }
                .map { rc -> if (plan == null) rc else portioned(rc, plan.num("calories")!!) }
                .sortedBy { if (plan == null) 0.0 else Math.abs(calories(it) - plan.num("calories")!!) }
        }
        "GET getRecipeFeedMealTypes" -> seed.arr("meal_types").objs.filter { mt ->
            recipes().any { rc -> rc.int("meal_type_id") == mt.int("id") && rc.arr("course_ids").any { it.asInt == r.need("course_id") } } }
        "GET getAllRecipeFeedMealType" -> recipes().filter { it.int("meal_type_id") == r.need("meal_type_id") }
        "GET getRecipe" -> obj("data" to (recipes().find { it.s("id") == r.p("recipe_id") || it.s("external_id") == r.p("recipe_id") } ?: throw Http(404, "No recipe")))
        "GET getDietOptions" -> obj("data" to seed.arr("diet_options"))
        "POST CreateMacroPlan" -> { st.o("macro_plans").add(r.uid.toString(), macroPlan(r)); ok() }
        "GET getMacroPlan" -> obj("data" to (st.o("macro_plans").get(r.uid.toString()) ?: obj("has_calculated_macros" to false, "sections" to seed.arr("macro_sections"))))
        // Shop
        "GET getCategories" -> obj("categories" to seed.arr("categories"))
        "GET getProducts" -> obj("products" to products().filter { it.int("category_id") == r.need("category_id") && it.int("is_hidden") != 1 })
        "GET getProduct" -> obj("product" to (products().find { it.int("id") == r.need("product_id") } ?: throw Http(404, "No product")))
        "POST newOrder" -> {
            val pid = r.i("product_id") ?: r.body.getAsJsonObject("product")?.int("id")
            val p = products().find { it.int("id") == pid } ?: throw Http(404, "No product $pid")
            val pm = card(r, r.i("payment_method_id") ?: r.body.getAsJsonObject("payment_method")?.int("id"))
            val left = p.int("quantity_available")
            if (left != null && left <= 0) throw Http(409, "Sold out")
            val order = obj("id" to nid(), "user" to r.uid, "product_id" to pid, "payment_method_id" to pm.int("id"), "name" to r.p("name"), "email" to r.p("email"),
                "amount_in_cents" to (p.int("price_in_cents") ?: 0) + (p.int("shipping_costs") ?: 0), "address" to r.body.get("address"), "created_at" to now())
            r.body.get("address")?.takeIf { it.isJsonObject }?.let { r.user.add("address", it) }
            st.arr("orders").add(order); obj("success" to true, "data" to order)
        }
        "GET payment_methods" -> obj("data" to mine("payment_methods", r.uid).map { obj("id" to it.int("id"), "is_default" to it.int("is_default"), "brand" to it.s("brand"), "last4" to it.s("last4")) })
        "POST payment_methods" -> {
            val tok = r.p("token") ?: r.p("token_id") ?: throw Http(400, "token is required")
            st.arr("payment_methods").add(obj("id" to nid(), "user" to r.uid, "token" to tok, "brand" to (r.p("brand") ?: "Card"),
                "last4" to (r.p("last4") ?: tok.filter { it.isLetterOrDigit() }.takeLast(4)), "is_default" to if (mine("payment_methods", r.uid).isEmpty()) 1 else 0)); ok()
        }
        // Promos, announcements, referral
        "GET allAccessGeneric" -> obj("data" to seed.o("all_access_generic"))
        "GET allAccessPromoForCourse" -> {
            val cid = r.i("course_id")
            val c = courses().find { it.int("id") == cid }
            val promo = (c?.getAsJsonObject("promo") ?: seed.o("all_access_generic_promo")).deepCopy()
            val participants = (st.arr("progress").objs.map { it.int("course") } + st.arr("lessons_done").objs.map { it.int("course") })
            promo.put("participant_count" to (promo.int("participant_count") ?: 0) + (if (c == null) st.arr("users").size() else participants.count { it == cid }),
                "courses" to courses().filter { it.int("id") != cid }.map { courseView(it, r.user) }, "features" to seed.o("all_access_generic").arr("features"))
            obj("data" to promo)
        }
        "GET getAnnouncements" -> seed.o("announcement").deepCopy().put("should_show" to if (r.user.s("seen_announcement") == seed.o("announcement").s("id")) 0 else 1)
            .also { r.user.put("seen_announcement" to it.s("id")); File(dir, "state.json").writeText(st.toString()) }
        "GET referral/content" -> referral(null, r.i("course"))
        "GET referral/courses" -> obj("courses" to courses().filter { r.i("course") == null || it.int("id") != r.i("course") }.map { courseView(it, r.user) })
        // Live sessions
        "GET getLiveStreamSessions" -> obj("sessions" to st.arr("live_sessions").objs.map { sessionView(it, r.user) })
        "POST startLiveSession" -> {
            if (r.user.int("is_trainer") != 1) throw Http(403, "Only trainers can start a session")
            val s = obj("id" to nid(), "user_id" to r.uid, "title" to (r.p("title") ?: "Live class"), "trainer_name" to r.user.s("name"),
                "trainer_photo" to r.user.s("profile_image_url"), "session_id" to UUID.randomUUID().toString(), "live" to true,
                "start_date" to iso(Date()), "scheduled_start_date" to iso(Date()), "duration" to 60, "price_cents" to 0, "total_slots" to 100)
            st.arr("live_sessions").add(s); joinInfo(s)
        }
        "POST trainerStartScheduledSession" -> {
            val s = session(r.i("id"))
            if (!owns(s, r.user)) throw Http(403, "Not your session")
            s.put("session_id" to (s.s("session_id") ?: UUID.randomUUID().toString()), "live" to true, "start_date" to iso(Date())); joinInfo(s)
        }
        "POST addStreamToSession" -> {
            val s = st.arr("live_sessions").objs.find { it.s("session_id") == r.p("session_id") } ?: throw Http(404, "No session")
            if (r.p("is_trainer") == "true") s.put("trainer_stream_id" to r.p("stream_id"))
            else if (!sessionView(s, r.user).get("has_access").asBoolean) throw Http(402, "Class not purchased")
            else s.arr("streams").add(obj("user" to r.uid, "stream_id" to r.p("stream_id"), "course_id" to r.i("course_id")))
            joinInfo(s)
        }
        "POST purchaseLiveClass" -> {
            val s = session(r.need("id"))
            if (sessionView(s, r.user).get("has_access").asBoolean) throw Http(409, "Already purchased")
            if ((s.int("total_slots") ?: 0) - s.arr("buyers").size() <= 0) throw Http(409, "No slots left")
            val pm = if ((s.int("price_cents") ?: 0) > 0) card(r, r.i("payment_method_id")) else null
            s.arr("buyers").add(r.uid)
            st.arr("orders").add(obj("id" to nid(), "user" to r.uid, "live_session_id" to s.int("id"), "payment_method_id" to pm?.int("id"), "amount_in_cents" to s.int("price_cents"), "created_at" to now()))
            ok()
        }
        else -> if (key.startsWith("GET referral/content/referral_type/")) referral(key.substringAfterLast('/').toIntOrNull(), r.i("course"))
        else throw Http(404, "No endpoint $key")
    }

    private fun ok(msg: String = "OK") = obj("success" to true, "message" to msg)
    private fun cleared(n: Int) = obj("success" to true, "data" to obj("removed" to n))
    private fun cmpVersion(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }; val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        return (0 until maxOf(x.size, y.size)).map { x.getOrElse(it) { 0 }.compareTo(y.getOrElse(it) { 0 }) }.firstOrNull { it != 0 } ?: 0
    }

    private fun newUser(email: String, name: String?): JsonObject {
        if (users().any { it.s("email") == email }) throw Http(409, "An account with this email exists")
        return obj("id" to nid(), "email" to email, "name" to (name ?: email.substringBefore('@')), "created_at" to now(),
            "is_trainer" to if (seed.arr("trainer_emails").any { it.asString == email }) 1 else 0,
            "cohorts" to seed.arr("default_cohorts").deepCopy().apply {
                seed.o("cohort_emails").entrySet().filter { (_, v) -> v.asJsonArray.any { it.asString == email } }.forEach { add(it.key) }
            })
            .also { st.arr("users").add(it) }
    }

    private fun login(u: JsonObject): JsonObject {
        val t = UUID.randomUUID().toString()
        st.o("tokens").addProperty(t, u.int("id"))
        return obj("success" to true, "token" to t, "user" to userData(u))
    }
    private fun userData(u: JsonObject) = obj("id" to u.int("id"), "name" to u.s("name"), "email" to u.s("email"), "premium_subscription_valid" to u.s("premium_subscription_valid"))

    private fun profile(u: JsonObject) = obj("id" to u.int("id"), "name" to u.s("name"), "display_name" to u.s("display_name"), "email" to u.s("email"),
        "bio" to u.s("bio"), "profile_image_url" to u.s("profile_image_url"), "is_trainer" to (u.int("is_trainer") ?: 0),
        "interests" to seed.arr("interests").objs.filter { i -> u.arr("interests").any { it.asInt == i.int("id") } } +
            u.arr("custom_interests").map { obj("title" to it.asString, "custom_title" to it.asString, "is_featured" to false) },
        "workouts_all_time" to mine("lessons_done", u.int("id")!!).size, "gallery" to u.arr("gallery"),
        "premium_subscription_valid" to u.s("premium_subscription_valid"), "cohorts" to u.arr("cohorts"), "address" to u.get("address"))

    private fun upload(r: Req): JsonObject {
        val bound = r.type.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: throw Http(400, "multipart body expected")
        val text = String(r.raw, Charsets.ISO_8859_1)
        val part = text.split("--$bound").firstOrNull { it.contains("filename=") } ?: throw Http(400, "no file part")
        val head = part.substringBefore("\r\n\r\n")
        val ext = head.substringAfter("filename=\"").substringBefore('"').substringAfterLast('.', "bin").filter { it.isLetterOrDigit() }
        val name = UUID.randomUUID().toString() + "." + ext
        File(dir, "uploads").mkdirs()
        File(dir, "uploads/$name").writeBytes(part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        return obj("url" to "$base/files/uploads/$name", "thumbnail" to "$base/files/uploads/$name")
    }

    private fun allAccess(u: JsonObject) = u.s("all_access_until")?.let { it > now() } == true
    private fun purchased(u: JsonObject, c: JsonObject) = c.int("price_in_cents") == 0 || allAccess(u) && c.int("allow_all_access") == 1
    private fun fav(u: Int, type: String, id: Int?) = st.arr("favorites").objs.any { it.int("user") == u && it.s("type") == type && it.int("id") == id }
    private fun lessonDone(u: Int, id: Int?) = st.arr("lessons_done").objs.filter { it.int("user") == u && it.int("lesson") == id }.mapNotNull { it.s("completed_on") }.maxOrNull()
    private fun introVideos(c: JsonObject, u: Int) = c.arr("intro_videos").objs.map { v ->
        v.deepCopy().put("watched_on" to st.arr("intro_watched").objs.lastOrNull { it.int("user") == u && it.int("id") == v.int("id") }?.s("watched_on"))
    }

    private fun courseView(c: JsonObject, u: JsonObject): JsonObject {
        val uid = u.int("id")!!
        val o = c.deepCopy(); o.remove("lessons"); o.remove("promo")
        val weeks = (1..(c.int("number_of_weeks") ?: 0)).mapNotNull { w ->
            val dates = lessons(c).filter { it.int("week") == w }.map { lessonDone(uid, it.int("id")) }
            if (dates.isEmpty() || dates.any { it == null }) null
            else obj("id" to w, "fk_course" to c.int("id"), "completed_on" to dates.maxOf { it!! }, "fk_user" to uid, "week" to w, "sequence" to w)
        }
        val vids = introVideos(c, uid)
        return o.put("is_purchased" to purchased(u, c), "is_favorite" to fav(uid, "course", c.int("id")), "completed_weeks" to weeks,
            "intro_videos" to vids, "intro_video" to vids.firstOrNull(),
            "video_urls" to lessons(c).flatMap { l -> l.arr("exercises").objs.mapNotNull { it.s("video") } }.distinct())
    }

    private fun lessonView(l: JsonObject, u: Int): JsonObject {
        val done = st.arr("progress").objs.filter { it.int("user") == u && it.int("fk_lesson") == l.int("id") }
        val o = l.deepCopy()
        o.arr("exercises").objs.forEach { e -> done.filter { it.int("fk_exercise") == e.int("id") }.maxByOrNull { it.s("completed_on") + "%03d".format(it.int("round")) }
            .let { e.put("completed_on" to it?.s("completed_on"), "round" to it?.int("round")) } }
        return o.put("exercises_count" to o.arr("exercises").size(), "is_favorite" to fav(u, "lesson", l.int("id")),
            "user_grouped_exercises" to done.map { obj("id" to it.int("id"), "fk_exercise_group" to it.int("fk_group"), "fk_exercise" to it.int("fk_exercise"), "round" to it.int("round"), "completed_on" to it.s("completed_on")) })
    }

    private fun addProgress(u: Int, l: JsonObject, ex: Int?, group: Int?, round: Int, last: Boolean, on: String): JsonObject {
        if (l.arr("exercises").objs.none { it.int("id") == ex }) throw Http(404, "No exercise $ex in lesson ${l.int("id")}")
        return obj("id" to nid(), "user" to u, "fk_lesson" to l.int("id"), "course" to l.int("fk_course"), "week" to l.int("week"),
            "fk_exercise" to ex, "fk_group" to group, "round" to round, "last_round" to last, "completed_on" to on).also { st.arr("progress").add(it) }
    }

    private fun home(u: JsonObject): JsonObject {
        val uid = u.int("id")!!
        val lastActivity = courses().associate { c ->
            c.int("id") to (mine("progress", uid).filter { it.int("course") == c.int("id") } + mine("lessons_done", uid).filter { it.int("course") == c.int("id") })
                .mapNotNull { it.s("completed_on") }.maxOrNull()
        }
        val interests = u.arr("interests").map { it.asInt }
        val (started, fresh) = courses().partition { lastActivity[it.int("id")] != null }
        val actions = listOfNotNull(
            if (u.arr("gallery").size() == 0) seed.o("home_actions").getAsJsonObject("add_photo") else null,
            if (interests.isEmpty()) seed.o("home_actions").getAsJsonObject("interest") else null,
            seed.o("home_actions").getAsJsonObject("recipe_builder"))
        val week = fmt("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() - 7 * 86400_000L))
        return obj("referral" to seed.o("referral").getAsJsonObject("home"),
            "all_access" to if (allAccess(u)) null else seed.o("home_all_access"),
            "continue_programs" to started.sortedByDescending { lastActivity[it.int("id")] }.map { courseView(it, u) },
            "recommended_programs" to fresh.sortedWith(compareBy({ c -> if (c.arr("interests").any { it.asInt in interests }) 0 else 1 }, { it.int("homescreen_sequence") }))
                .map { courseView(it, u) },
            "products" to products().filter { it.int("is_hidden") != 1 }.take(4),
            "activities" to listOf(
                obj("type" to "completed_workouts", "title" to "Workouts completed", "data" to mine("lessons_done", uid).size.toString(),
                    "subdata" to "${mine("lessons_done", uid).count { (it.s("completed_on") ?: "") > week }} this week"),
                obj("type" to "scores_logged", "title" to "Scores logged", "data" to mine("scores", uid).size.toString(),
                    "subdata" to "${scoresOf(uid).count { it.get("is_personal_record").asBoolean }} personal records")),
            "actions" to actions)
    }

    private fun wizard(r: Req): JsonObject {
        val attrs = (r.p("attributes") ?: "").split(",").map { it.trim().lowercase() }.filter { it.isNotEmpty() }
        val minutes = attrs.firstNotNullOfOrNull { Regex("(\\d+) min").matchEntire(it)?.groupValues?.get(1)?.toInt() } ?: 20
        val wanted = attrs.filterNot { it.endsWith(" min") }.toSet()
        val tags = seed.o("wizard_tags")
        fun kind(k: String) = tags.arr(k).map { it.asString }.toSet()
        val parts = wanted intersect kind("body_parts"); val gear = wanted intersect kind("equipment"); val style = wanted intersect kind("style")
        val picks = movements().filter { m -> m.has("tags") }.map { m -> m to m.arr("tags").map { it.asString }.toSet() }
            .filter { (_, t) -> (parts.isEmpty() || "full body" in parts || t.any { it in parts }) && (t.any { it in gear } || "bodyweight" in t) }
            .sortedByDescending { (_, t) -> t.count { it in wanted } + t.count { it in style } }
            .take(maxOf(1, minutes / 5))
        if (picks.isEmpty()) throw Http(404, "No movements match these attributes")
        val n = (r.user.int("workouts_generated") ?: 0) + 1
        r.user.addProperty("workouts_generated", n)
        val rounds = (minutes / (picks.size * 1.5)).toInt().coerceIn(1, 6)
        return obj("success" to true, "workouts_generated" to n, "recommendations" to picks.map { (m, _) ->
            obj("title" to m.s("name"), "subtitle" to "$rounds x ${m.s("prescription") ?: "45 sec"}", "video" to m.s("video"), "video_thumbnail" to m.s("video_thumbnail"))
        })
    }

    // A score's value for ranking: the first input that is not a note ("m:ss" counts in seconds); lower_better inputs rank ascending
    private fun value(s: JsonObject): Double = s.arr("score_inputs").objs.firstOrNull { it.s("type") != "notes" }?.s("score")
        ?.let { v -> if (':' in v) v.split(':').fold(0.0) { a, p -> a * 60 + (p.toDoubleOrNull() ?: 0.0) } else v.toDoubleOrNull() } ?: 0.0
    private fun lowerBetter(s: JsonObject) = s.arr("score_inputs").objs.firstOrNull { it.s("type") != "notes" }?.s("type")?.endsWith("lower_better") == true
    private fun best(list: List<JsonObject>) = list.sortedWith(compareBy { if (lowerBetter(it)) value(it) else -value(it) }).firstOrNull()
    private fun scoreView(s: JsonObject): JsonObject {
        val u = user(s.int("user"))
        return obj("id" to s.int("id"), "user_id" to u.int("id"), "username" to (u.s("display_name") ?: u.s("name")), "photo" to u.s("profile_image_url"),
            "date" to s.s("date"), "movement" to movement(s.int("movement_id")), "score_inputs" to s.arr("score_inputs"),
            "is_personal_record" to (best(mine("scores", u.int("id")!!).filter { it.int("movement_id") == s.int("movement_id") })?.int("id") == s.int("id")))
    }
    private fun scoresOf(u: Int) = mine("scores", u).sortedByDescending { it.s("date") }.map(::scoreView)
    private fun scoreText(s: JsonObject) = s.arr("score_inputs").objs.filter { it.s("type") != "notes" }.joinToString(" / ") { it.s("score") ?: "" }

    private fun leaderboard(m: JsonObject, me: Int): JsonObject {
        val ranked = st.arr("scores").objs.filter { it.int("movement_id") == m.int("id") }.groupBy { it.int("user") }.values.mapNotNull(::best)
            .let { l -> l.sortedWith(compareBy { if (lowerBetter(it)) value(it) else -value(it) }) }
        val mine = ranked.indexOfFirst { it.int("user") == me }
        return obj("movement" to m,
            "scores" to ranked.mapIndexed { i, s -> user(s.int("user")).let { u ->
                obj("user_id" to u.int("id"), "username" to (u.s("display_name") ?: u.s("name")), "user_rank" to i + 1, "score" to scoreText(s),
                    "is_top_user_score" to (u.int("id") == me), "photo" to u.s("profile_image_url")) } },
            "user_top_score" to if (mine < 0) null else obj("score" to scoreText(ranked[mine]),
                "user_percentile" to 100.0 * (ranked.size - mine) / ranked.size))
    }

    private fun calories(rc: JsonObject) = rc.arr("nutrients").objs.firstOrNull { it.s("type") == "calories" }?.num("quantity") ?: 0.0
    private fun portioned(rc: JsonObject, target: Double): JsonObject {
        val f = if (calories(rc) > 0) target / calories(rc) else 1.0
        val o = rc.deepCopy()
        o.arr("ingredients").objs.forEach { i -> i.num("quantity")?.let { i.addProperty("quantity", (it * f * 4).roundToInt() / 4.0) } }
        o.arr("nutrients").objs.forEach { n -> n.num("quantity")?.let { n.addProperty("quantity", (it * f).roundToInt().toDouble()) } }
        return o.put("portion_factor" to (f * 100).roundToInt() / 100.0)
    }

    // Mifflin-St Jeor resting energy, times an activity factor, adjusted for the goal; grams from the chosen diet's percentages
    private fun macroPlan(r: Req): JsonObject {
        fun n(k: String) = r.p(k)?.toDoubleOrNull() ?: throw Http(400, "$k is required")
        val cm = n("height") * if (r.p("height_unit").equals("INCHES", true)) 2.54 else 1.0
        val kg = n("weight") * if (r.p("weight_unit").equals("POUNDS", true)) 0.45359237 else 1.0
        val male = (r.p("gender") ?: r.p("sex")).equals("MALE", true)
        val bmr = 10 * kg + 6.25 * cm - 5 * n("age") + if (male) 5 else -161
        val activity = mapOf("VERY_LOW" to 1.2, "LOW" to 1.375, "MODERATE" to 1.55, "HIGH" to 1.725, "VERY_HIGH" to 1.9)[r.p("activity_level")?.uppercase()] ?: 1.2
        val goal = mapOf("LOSE_FAT" to 0.8, "GAIN_MUSCLE" to 1.1, "MAINTAIN" to 1.0)[r.p("goal")?.uppercase()] ?: 1.0
        val cal = (bmr * activity * goal).roundToInt().toDouble()
        val diets = seed.arr("diet_options").objs
        val diet = diets.find { it.s("diet_type").equals(r.p("diet"), true) } ?: diets.first()
        val meals = r.i("num_meals_per_day") ?: 3
        // the app reads the plan's numbers per meal
        return obj("calories" to cal / meals, "protein" to (cal * diet.num("protein_percentage")!! / 400).roundToInt().toDouble() / meals,
            "carbohydrates" to (cal * diet.num("carbs_percentage")!! / 400).roundToInt().toDouble() / meals,
            "fat" to (cal * diet.num("fat_percentage")!! / 900).roundToInt().toDouble() / meals, "number_of_meals" to meals, "has_calculated_macros" to true,
            "name" to diet.s("title"), "description" to "${cal.roundToInt()} kcal a day over $meals meals", "sections" to seed.arr("macro_sections"),
            "survey" to r.body)
    }

    private fun card(r: Req, id: Int?) = mine("payment_methods", r.uid).let { cards -> cards.find { it.int("id") == id } ?: cards.find { id == null && it.int("is_default") == 1 } }
        ?: throw Http(402, "No payment method on file")

    private fun referral(type: Int?, course: Int?): JsonObject {
        val list = seed.o("referral").arr("content").objs
        return (list.find { it.int("referral_type") == type && type != null } ?: list.find { it.int("course") == course && course != null } ?: list.first())
            .deepCopy().put("course" to course)
    }

    private fun session(id: Int?) = st.arr("live_sessions").objs.find { it.int("id") == id } ?: throw Http(404, "No session $id")
    private fun sessionView(s: JsonObject, u: JsonObject): JsonObject {
        val start = s.s("start_date") ?: s.s("scheduled_start_date") ?: iso(Date())
        val end = fmt("yyyy-MM-dd'T'HH:mm:ss'Z'").parse(start).time + 60_000L * (s.int("duration") ?: 60)
        val state = when { s.get("live")?.asBoolean == true && end > System.currentTimeMillis() -> "live"; start > iso(Date()) -> "future"; else -> "past" }
        val o = s.deepCopy(); listOf("buyers", "streams", "live", "trainer_email", "starts_in_hours", "session_id").forEach(o::remove)
        val access = (s.int("price_cents") ?: 0) == 0 || s.arr("buyers").any { it.asInt == u.int("id") } || owns(s, u)
        // The app joins with the listed session_id and token, and sends a user without them to the payment screen
        if (access) o.add("session_id", tree(s.s("session_id") ?: UUID.randomUUID().toString().also { s.addProperty("session_id", it) }))
        return o.put("state" to state, "end_date" to iso(Date(end)), "remaining_slots" to (s.int("total_slots") ?: 0) - s.arr("buyers").size(),
            "has_access" to access, "token" to if (access) UUID.randomUUID().toString() else null,
            "user_id" to (s.int("user_id") ?: users().find { it.s("email") == s.s("trainer_email") }?.int("id")))
    }
    private fun owns(s: JsonObject, u: JsonObject) = s.int("user_id") == u.int("id") || s.s("trainer_email") == u.s("email")
    private fun joinInfo(s: JsonObject) = obj("session_id" to s.s("session_id"), "token" to UUID.randomUUID().toString())
}

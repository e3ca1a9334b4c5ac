// Stand-in for the app's REST backend (network/RetrofitService.java, base "https://api.example"):
// an in-memory HTTP server on the JDK's com.sun.net.httpserver, on a loopback port, answering
// CommonResp JSON ({code: 1 = success, msg, data}). Catalogue data the app cannot create comes from
// data.json beside this file, read from the project directory.
package stub.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.tencent.imsdk.v2.IMService
import com.tencent.imsdk.v2.V2TIMFriendInfo
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Base64
import java.util.Locale

object BackendStub {
    private var server: HttpServer? = null
    private var backend: Backend? = null

    /** Starts the server with empty state (once; later calls return the same URL) and returns its base URL. */
    @JvmStatic @JvmOverloads @Synchronized
    fun start(data: String = "stubs/stub/server/data.json"): String {
        backend?.let { return it.base }
        val hs = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val b = Backend("http://127.0.0.1:${hs.address.port}", File(data).readText())
        b.files = File(File(data).parentFile, "static")
        hs.createContext("/") { b.handle(it) }
        hs.start()
        server = hs; backend = b
        return b.base
    }

    @JvmStatic @Synchronized
    fun stop() {
        server?.stop(0); server = null; backend = null
    }

    /** The SMS code last sent to [mobile] and not yet used, as the phone would receive it. */
    @JvmStatic
    fun smsCode(mobile: String): String? = backend?.let { synchronized(it) { it.codes[mobile] } }

    /**
     * Stands for the payment provider's notice to the server that recharge order [orderid] was
     * paid: marks it paid and credits its coins. Only tests call it; paying through the app stays
     * unpaid.
     */
    @JvmStatic
    fun settlePaid(orderid: String) = backend!!.let { synchronized(it) { it.paid(orderid) } }
}

private class Fail(val code: Int, msg: String) : Exception(msg)
private class NoAuth : Exception()
private fun fail(msg: String, code: Int = 0): Nothing = throw Fail(code, msg)
private fun m(vararg p: Pair<String, Any?>) = linkedMapOf(*p)
private fun JsonObject.s(k: String) = get(k)?.asString ?: ""
private fun now() = System.currentTimeMillis()
private fun money(d: Double) = String.format(Locale.ROOT, "%.2f", d)
private fun ms(d: LocalDate) = d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

private class Backend(val base: String, text: String) {
    val data: JsonObject = JsonParser.parseString(text.replace("{base}", base)).asJsonObject
    fun list(k: String): List<JsonObject> = data[k].asJsonArray.map { it.asJsonObject }
    val props = list("props")
    val dressDefs = list("dress")
    val rate = data["rate"].asDouble
    val codes = HashMap<String, String>()
    val users = LinkedHashMap<Int, User>()
    val tokens = HashMap<String, User>()
    val rooms = LinkedHashMap<Int, Room>()
    val mcns = LinkedHashMap<Int, Mcn>()
    val gifts = ArrayList<Gift>()
    val reports = ArrayList<Map<String, String>>()
    val feedbacks = ArrayList<Pair<User, String>>()
    val imgs = ArrayList<ByteArray>()
    /** Placeholder art served under /static/, as the CDN would. */
    var files: File? = null
    val rnd = SecureRandom()
    var seq = 0
    val gson = Gson()
    val routes = HashMap<String, Req.() -> Any?>()
    val open = setOf("sms/send", "user/enlogin", "user/tapidauth", "app/version")

    class Gift(val t: Long, val from: User, val to: User, val room: Room?, val g: JsonObject, val num: Int, val value: Int)
    class Item(val id: Int, val def: JsonObject, val type: Int, var num: Int, var until: Long, var eq: Boolean = false)
    class Pk(val t1: List<User>, val t2: List<User>, val end: Long) { var s1 = 0; var s2 = 0; var result: List<Map<String, Any?>>? = null }

    inner class User(val id: Int) {
        var mobile = ""; var key = ""; var nickname = "用户$id"; var avatar = ""; var gender = 0; var birthday = ""
        var bio = ""; var background = ""; var idcard = ""; var realname = ""; var coins = 0; var money = 0.0; var score = 0
        var room: Room? = null; var mcn: Mcn? = null; var offAt = 0L; var oldOk = false
        val photos = ArrayList<Pair<Int, String>>()
        val follows = LinkedHashSet<Room>()
        val friends = LinkedHashSet<User>(); val applies = LinkedHashSet<User>(); val black = LinkedHashSet<User>()
        val signs = sortedSetOf<LocalDate>()
        val items = ArrayList<Item>()
        val cards = sortedMapOf<Int, Map<String, Any?>>()
        val cashouts = ArrayList<Map<String, Any?>>()
        val orders = ArrayList<MutableMap<String, Any?>>()
        fun live() = offAt == 0L || offAt > now()
        fun dress(type: Int) = items.firstOrNull { it.eq && it.type == type && it.until > now() }?.def?.s("play")
        fun age() = if (birthday.isEmpty()) "" else runCatching { ChronoUnit.YEARS.between(LocalDate.parse(birthday), LocalDate.now()).toString() }.getOrDefault("")
        fun brief() = m("id" to id, "user_id" to id, "username" to "$id", "nickname" to nickname, "avatar" to avatar, "gender" to gender)
        fun login() = brief() + m("mobile" to mobile, "birthday" to birthday, "bio" to bio, "background_image" to background,
            "xingzuo" to star(), "idcard" to idcard, "fans" to "${fans().size}", "rooms" to "${follows.size}", "fee" to "$coins",
            "money" to money(money), "feedback" to feedbacks.none { it.first == this }, "offtime" to ((offAt - now()) / 1000).coerceAtLeast(0),
            "nick_color" to dress(8), "im" to im())
        /** An IM signature; the IM account is imported with the current profile each time one is issued. */
        fun im() = hex().also { IMService.setProfile("$id", nickname, avatar) }
        fun fans() = users.values.filter { u -> u.follows.any { it.owner == this } }
        fun star(): String {
            val d = runCatching { LocalDate.parse(birthday) }.getOrNull() ?: return ""
            val names = "摩羯水瓶双鱼白羊金牛双子巨蟹狮子处女天秤天蝎射手摩羯".chunked(2)
            return names[d.monthValue - (if (d.dayOfMonth < intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)[d.monthValue - 1]) 1 else 0)] + "座"
        }
    }

    inner class Room(val owner: User) {
        val mid = owner.id
        var name = "${owner.nickname}的房间"; var image = owner.avatar; var intro = ""; var pass = ""
        var cate = list("cates")[0].s("id"); var bg = list("backgrounds")[0].s("id"); var scoreShow = true; var pk: Pk? = null
        val online = LinkedHashSet<User>(); val seats = arrayOfNulls<User>(9); val lock = BooleanArray(9); val mute = BooleanArray(9)
        val score = HashMap<User, Int>(); val admins = LinkedHashMap<User, Int>(); val black = LinkedHashSet<User>()
        fun ah(u: User) = if (u == owner) 1 else admins[u] ?: 4
        fun pkLive() = pk?.result == null && pk != null
        fun shows() = online.take(3).map { it.avatar }
        fun positions() = (0..8).map { i ->
            val u = seats[i]
            m("pid" to i + 1, "lock" to lock[i], "sound" to !mute[i], "score" to (u?.let { score[it] } ?: 0), "volume" to 0) +
                (u?.let { m("user_id" to "${it.id}", "nickname" to it.nickname, "avatar" to it.avatar, "nick_color" to it.dress(8), "avatar_prop" to it.dress(2)) } ?: m())
        }
        fun item() = m("mid" to mid, "name" to name, "image" to image, "hot" to online.size, "pass" to pass.isNotEmpty(),
            "live" to online.isNotEmpty(), "state" to if (pkLive()) "pk" else "talk", "user_show" to shows())
        fun view(u: User) = m("id" to mid, "mid" to mid, "hot" to online.size, "ah" to ah(u), "name" to name, "image" to image,
            "upvp" to pkLive(), "intro" to intro, "user_show" to shows(), "user_id" to "${owner.id}", "follow" to (this in u.follows),
            "groupid" to "$mid", "nickname" to owner.nickname, "cate" to cate.toIntOrNull(), "background_id" to bg,
            "background" to list("backgrounds").firstOrNull { it.s("id") == bg }?.s("image"), "sys_notice" to data.s("notice"),
            "position" to positions(), "score_show" to scoreShow, "this_user_vip" to m(),
            "this_user_dress" to m("avatar_frame" to u.dress(2), "chat_frame" to u.dress(3), "into_bar" to u.dress(4),
                "cdr_avatar_frame" to u.dress(6), "mount" to u.dress(7), "nick_color" to u.dress(8)))
        fun leave(u: User) { online -= u; seats.indexOf(u).takeIf { it >= 0 }?.let { seats[it] = null }; if (u.room == this) u.room = null }
    }

    inner class Mcn(val id: Int, var name: String, var image: String, var desc: String, val head: User) {
        val members = linkedSetOf(head); val applies = LinkedHashMap<User, Long>()
        fun ah(u: User) = if (u == head) 1 else if (u in members) 0 else -1
    }

    inner class Req(val ex: HttpExchange) {
        val p = HashMap<String, String>()
        init {
            parse(ex.requestURI.rawQuery)
            parse(ex.requestBody.readBytes().toString(Charsets.UTF_8))
        }
        fun parse(s: String?) = s?.split("&")?.filter { it.isNotEmpty() }?.forEach {
            p[URLDecoder.decode(it.substringBefore("="), "UTF-8")] = URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        }
        val u = tokens[ex.requestHeaders.getFirst("token")]?.takeIf { it.live() }
        val me get() = u ?: throw NoAuth()
        operator fun get(k: String) = p[k].orEmpty()
        fun int(k: String) = p[k]?.toIntOrNull()
        fun user(k: String = "user_id") = users[int(k)] ?: fail("用户不存在")
        fun room(k: String = "mid") = rooms[int(k)] ?: fail("房间不存在")
        val here get() = me.room ?: fail("您不在房间内")
        fun admin(max: Int = 3) = here.also { if (it.ah(me) > max) fail("没有权限") }
        fun <T> page(l: List<T>): List<T> { val s = int("size") ?: 20; return l.drop(((int("page") ?: 1) - 1).coerceAtLeast(0) * s).take(s) }
        fun seat(): Int = (int("pid") ?: 0).takeIf { it in 1..9 }?.minus(1) ?: fail("麦位不存在")
    }

    fun handle(ex: HttpExchange) = synchronized(this) {
        try {
            val path = ex.requestURI.path
            val key = path.removePrefix("/api/v1/")
            val h = routes["${ex.requestMethod} $key"]
            val img = if (path.startsWith("/img/")) imgs.getOrNull((path.substring(5).toIntOrNull() ?: 0) - 1)
                else if (path.startsWith("/static/")) File(files, path.removePrefix("/static/")).takeIf { it.isFile }?.readBytes() else null
            val (status, body) = if (h == null) 404 to m("code" to 0, "msg" to "接口不存在") else try {
                val r = Req(ex)
                if (key !in open) r.me
                200 to m("code" to 1, "msg" to "success", "data" to h(r))
            } catch (e: Fail) { 200 to m("code" to e.code, "msg" to e.message) } catch (e: NoAuth) { 401 to m("code" to 0, "msg" to "请先登录") }
            val out = img ?: gson.toJson(body).toByteArray()
            if (img == null) ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(if (img != null) 200 else status, out.size.toLong())
            ex.responseBody.write(out)
        } finally { ex.close() }
    }

    fun post(vararg k: String, h: Req.() -> Any?) = k.forEach { routes["POST $it"] = h }
    fun get(k: String, h: Req.() -> Any?) { routes["GET $k"] = h }
    fun newUser() = User(10000 + users.size + 1).also { users[it.id] = it }
    fun hex() = ByteArray(16).also { rnd.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    fun token(u: User) = hex().also { tokens[it] = u }
    fun check(mobile: String, c: String) {
        if (mobile.isEmpty()) fail("请先绑定手机号")
        if (c.isEmpty() || codes[mobile] != c) fail("验证码错误")
        codes.remove(mobile)
    }
    fun img(s: String): String = if (!s.startsWith("data:")) s else {
        imgs += runCatching { Base64.getMimeDecoder().decode(s.substringAfter(',')) }.getOrElse { fail("图片格式错误") }
        "$base/img/${imgs.size}"
    }
    fun give(from: User, tos: List<User>, g: JsonObject, num: Int) {
        if (num < 1) fail("数量错误")
        val v = g["price"].asInt * num
        val r = from.room
        tos.forEach { to ->
            gifts += Gift(now(), from, to, r, g, num, v)
            to.money += v * rate
            r?.score?.merge(to, v, Int::plus)
            r?.pk?.takeIf { it.result == null && now() < it.end }?.let { if (to in it.t1) it.s1 += v else if (to in it.t2) it.s2 += v }
            // A gift marked for broadcast is announced to every user through the IM group all apps join.
            if (g["broadcast"]?.asBoolean == true) broadcast(m("method" to "prop_bro", "mid" to "${r?.mid ?: ""}", "room_name" to r?.name,
                "name" to g.s("name"), "image" to g.s("image"), "number" to "$num", "pass" to (r?.pass?.isNotEmpty() == true),
                "send" to m("nickname" to from.nickname), "get" to m("nickname" to to.nickname)))
        }
    }
    fun broadcast(msg: Map<String, Any?>) {
        val group = data.s("broadcast_group")
        IMService.joinGroup("administrator", group)
        IMService.sendGroupMessage("administrator", group, gson.toJson(msg), null)
    }
    fun paid(orderid: String) {
        val (u, o) = users.values.firstNotNullOfOrNull { u -> u.orders.find { it["orderid"] == orderid }?.let { u to it } } ?: fail("订单不存在")
        if (o["status"] == -1) { o["status"] = 10; u.coins += o["coin"].toString().toInt() }
    }
    fun receivers(r: Req) = r["users"].split(",").mapNotNull { users[it.trim().toIntOrNull()] }.ifEmpty { fail("请选择送礼对象") }
    fun income(u: User, from: Long, to: Long = Long.MAX_VALUE) = gifts.filter { it.to == u && it.t >= from && it.t < to }.sumOf { it.value * rate }
    fun since(sort: String): Long = LocalDate.now().let {
        ms(when (sort) { "2" -> it.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)); "3" -> it.withDayOfMonth(1); else -> it })
    }
    fun backItem(b: Item) = b.def + m("back_id" to "${b.id}", "id" to "${b.id}", "type" to b.type, "num" to "${b.num}",
        "exptime" to "${((b.until - now() + 86_399_999) / 86_400_000)}", "eq" to if (b.eq) 1 else 0, "preview" to 0)
    fun pkUser(u: User) = u.brief() + m("avatar_frame" to u.dress(2))
    fun signDays(u: User): Int { var d = LocalDate.now().let { if (it in u.signs) it else it.minusDays(1) }; var n = 0; while (d in u.signs) { n++; d = d.minusDays(1) }; return n }
    private operator fun JsonObject.plus(o: Map<String, Any?>): JsonObject = deepCopy().also { c -> o.forEach { (k, v) -> c.add(k, gson.toJsonTree(v)) } }

    init {
        post("sms/send") {
            val to = this["mobile"].ifEmpty { u?.mobile.orEmpty() }
            if (!to.matches(Regex("1\\d{10}"))) fail(if (to.isEmpty()) "请先绑定手机号" else "手机号格式错误")
            // No text message is sent: the four-digit code is only kept in codes, a later send to
            // the same number overwrites it, and tests read it through BackendStub.smsCode.
            codes[to] = "%04d".format(rnd.nextInt(10000)); ""
        }
        post("user/enlogin") {
            val mob = this["mobile"]
            val k = this["type"] + ":" + this["openid"]
            val u = if (mob.isNotEmpty()) {
                check(mob, this["captcha"])
                users.values.find { it.mobile == mob && it.live() } ?: newUser().also { it.mobile = mob }
            } else if (this["type"] in setOf("1", "2", "3") && this["openid"].isNotEmpty()) {
                users.values.find { it.key == k && it.live() } ?: newUser().also { n ->
                    n.key = k; p["nickname"]?.takeIf { it.isNotBlank() }?.let { n.nickname = it }; n.avatar = this["avatar"]; n.gender = int("gender") ?: 0
                }
            } else fail("登录信息不完整")
            u.login() + m("token" to token(u))
        }
        // This route fails on every call, so phone-number authentication never logs anyone in; a
        // real authentication service answers with a login once the number is confirmed.
        post("user/tapidauth") { fail("本机号码认证失败，请使用其他方式登录") }
        post("user/perfect") {
            p["nickname"]?.takeIf { it.isNotBlank() }?.let { me.nickname = it }
            p["bio"]?.let { me.bio = it }
            int("gender")?.let { me.gender = it }
            p["birthday"]?.takeIf { it.isNotEmpty() }?.let { me.birthday = it }
            p["avatar"]?.takeIf { it.isNotEmpty() }?.let { me.avatar = img(it) }
            p["background"]?.takeIf { it.isNotEmpty() }?.let { me.background = img(it) }
            me.login()
        }
        post("user/user_info") { me.login() }
        post("user/logout") { tokens.remove(ex.requestHeaders.getFirst("token")); "" }
        post("user/home_page") {
            val u = if (this["user_id"].isEmpty()) me else user()
            m("user" to u.brief() + m("bio" to u.bio, "background_image" to u.background, "avatar_frame" to u.dress(2),
                "photo" to u.photos.map { m("id" to it.first, "url" to it.second) }),
                "room" to rooms[u.id]?.item(),
                "prop" to gifts.filter { it.to == u }.groupBy { it.g.s("prop_id") }.values.map { l -> m("name" to l[0].g.s("name"), "image" to l[0].g.s("image"), "count" to l.sumOf { it.num }) })
        }
        post("user/upload_photo") {
            val url = img(this["image"]).ifEmpty { fail("请选择图片") }
            val i = me.photos.indexOfFirst { "${it.first}" == this["id"] }
            if (i >= 0) me.photos[i] = me.photos[i].first to url else me.photos += ++seq to url
            me.photos.map { m("id" to it.first, "url" to it.second) }
        }
        post("user/photo_del") {
            if (!me.photos.removeIf { "${it.first}" == this["id"] }) fail("照片不存在")
            me.photos.map { m("id" to it.first, "url" to it.second) }
        }
        post("user/userRaw") { me.friends.filter { it.room != null }.map { it.brief() + m("mid" to it.room!!.mid) } }
        post("user/fans_list") {
            val u = if (this["user_id"].isEmpty()) me else user()
            page(u.fans()).map { it.brief() + m("online" to (it in tokens.values)) }
        }
        post("user/wallet") {
            val mon = LocalDate.now().withDayOfMonth(1)
            m("fee" to money(income(me, 0)), "money" to money(me.money),
                "mcn_fund" to money(me.mcn?.takeIf { it.head == me }?.members?.sumOf { income(it, 0) } ?: 0.0),
                "week_income" to money(income(me, since("2"))), "month_income" to money(income(me, ms(mon))),
                "ymonth_income" to money(income(me, ms(mon.minusMonths(1)), ms(mon))))
        }
        post("user/cashinfo") { m("money" to money(me.money), "card" to me.cards.values) }
        post("user/bind_card") {
            check(me.mobile, this["captcha"])
            val t = int("type")?.takeIf { it in 1..2 } ?: fail("账户类型错误")
            if (this["name"].isBlank() || this["cardno"].isBlank()) fail("请填写完整信息")
            if (this["cardno2"].isNotEmpty() && this["cardno2"] != this["cardno"]) fail("两次输入的账号不一致")
            m("id" to ++seq, "type" to t, "name" to this["name"], "cardno" to this["cardno"], "banksub" to this["banksub"]).also { me.cards[t] = it }
        }
        post("user/cashout") {
            check(me.mobile, this["captcha"])
            val c = me.cards.values.find { "${it["id"]}" == this["card_id"] } ?: fail("请选择提现账户")
            val a = this["money"].toDoubleOrNull()?.takeIf { it > 0 } ?: fail("请输入提现金额")
            if (a > me.money + 1e-9) fail("可提现余额不足")
            me.money -= a
            me.cashouts.add(0, m("orderid" to "W${now()}${++seq}", "money" to money(a), "card_name" to c["name"], "cardno" to c["cardno"],
                "type" to c["type"], "status" to 0, "createtime" to LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))); ""
        }
        post("user/cashout_log") { page(me.cashouts) }
        post("user/changemobilebe") { check(me.mobile, this["captcha"]); me.oldOk = true; "" }
        post("user/changemobile") {
            val mob = this["mobile"]
            if (!mob.matches(Regex("1\\d{10}"))) fail("手机号格式错误")
            if (me.mobile.isNotEmpty() && !me.oldOk) fail("请先验证原手机号")
            if (users.values.any { it.mobile == mob && it != me && it.live() }) fail("该手机号已被绑定")
            check(mob, this["captcha"])
            me.mobile = mob; me.oldOk = false; ""
        }
        post("user/real") {
            if (me.idcard.isNotEmpty()) fail("您已完成实名认证")
            if (this["name"].isBlank()) fail("请输入真实姓名")
            if (!this["idcard"].matches(Regex("\\d{17}[\\dXx]"))) fail("身份证号格式错误")
            me.realname = this["name"]; me.idcard = this["idcard"]; ""
        }
        post("user/accountoff") {
            when (int("type")) { 1 -> me.offAt = now() + 7 * 86_400_000L; 2 -> me.offAt = 0; else -> fail("参数错误") }; ""
        }
        post("user/black_list") { me.black.map { "${it.id}" } }
        post("user/friend_black_list") { page(me.black.toList()).map { it.brief() } }
        post("user/friend_black_add") { me.black += user().takeIf { it != me } ?: fail("不能拉黑自己"); "" }
        post("user/friend_black_del") { val t = user(); me.black -= t; IMService.deleteFromBlackList("${me.id}", listOf("${t.id}")); "" }
        post("user/chatah") { if (me in user().black) fail("对方已将您拉黑"); "" }
        post("user/syncIm") {
            // Friends and blacklist are kept by IM: take them over, friendship both ways.
            val id = "${me.id}"; me.im()
            fun of(l: List<V2TIMFriendInfo>) = l.mapNotNull { users[it.userID.toIntOrNull()] }
            me.friends.forEach { it.friends -= me }; me.friends.clear(); me.friends += of(IMService.friends(id))
            me.friends.forEach { it.friends += me }; me.black.clear(); me.black += of(IMService.blackList(id)); ""
        }
        post("user/friend_add") {
            val t = user("friend_id")
            if (t == me || t in me.friends) fail("已是好友")
            if (me in t.black) fail("对方已将您拉黑")
            t.applies += me; ""
        }
        post("user/friend_for") { me.applies.map { it.brief() } }
        post("user/friend_handle") {
            val t = user()
            if (!me.applies.remove(t)) fail("没有该好友申请")
            if (int("type") == 1) { me.friends += t; t.friends += me }; ""
        }
        post("user/friend_list") { page(me.friends.toList()).map { it.brief() + m("mid" to it.room?.mid) } }
        post("user/friend_delete") { val t = user(); me.friends -= t; t.friends -= me; "" }
        post("user/user_card") {
            val t = user(); val r = me.room
            t.brief() + m("age" to t.age(), "bio" to t.bio, "fans" to "${t.fans().size}", "avatar_frame" to t.dress(2),
                "nick_color" to t.dress(8), "room_ah" to (r?.ah(t) ?: 4)) +
                (r?.seats?.indexOf(t)?.takeIf { it >= 0 }?.let { m("mic" to true, "pid" to it + 1, "is_sound" to !r.mute[it]) } ?: m("mic" to false))
        }

        post("index/app_banner") { data["banners"] }
        post("index/home") { m("banner" to data["banners"], "recommended" to rooms.values.filter { it.online.isNotEmpty() }.sortedByDescending { it.online.size }.take(10).map { it.item() }) }
        post("index/search") {
            val k = this["keywords"].trim().ifEmpty { fail("请输入搜索内容") }
            m("user" to users.values.filter { k in it.nickname || "${it.id}" == k }.map { it.brief() },
                "room" to rooms.values.filter { k in it.name || "${it.mid}" == k }.map { it.item() })
        }

        get("room/room_list") {
            page(if (int("type") == 1) rooms.values.filter { it.online.isNotEmpty() }.sortedByDescending { it.online.size } else rooms.values.reversed()).map { it.item() }
        }
        post("room/room_all") { page(rooms.values.reversed()).map { it.item() } }
        post("room/create_room") {
            if (me.idcard.isEmpty()) fail("请先完成实名认证", 5)
            rooms.getOrPut(me.id) { Room(me) }.view(me)
        }
        post("room/validate_pass") {
            val r = room()
            if (me in r.black) fail("您已被该房间拉黑")
            if (r.pass.isNotEmpty() && r.pass != this["pass"] && r.ah(me) > 3) fail("房间密码错误"); ""
        }
        post("room/enter_room") {
            val r = room()
            if (me in r.black) fail("您已被该房间拉黑")
            if (r.pass.isNotEmpty() && r.pass != this["pass"] && r.ah(me) > 3) fail("房间密码错误")
            if (me.room != r) me.room?.leave(me)
            r.online += me; me.room = r
            r.view(me)
        }
        get("room/room_content") { room().view(me) }
        post("room/quit_room") { here.leave(me); "" }
        post("room/room_follow") { val r = room(); if (!me.follows.remove(r)) me.follows += r; "" }
        post("room/room_myfollow") { page(me.follows.toList()).map { it.item() } }
        get("room/position_show") { room().positions() }
        get("room/online_view") {
            val r = room()
            m("total" to r.online.size, "list" to page(r.online.toList()).map { it.brief() + m("mic" to (it in r.seats)) })
        }
        post("room/up_microphone") {
            val r = here; val i = seat()
            if (i == 0 && me != r.owner) fail("主持麦仅限房主")
            if (r.lock[i]) fail("该麦位已锁定")
            if (r.seats[i] != null && r.seats[i] != me) fail("该麦位已有人")
            r.seats.indexOf(me).takeIf { it >= 0 }?.let { r.seats[it] = null }
            r.seats[i] = me; r.positions()
        }
        post("room/un_microphone") {
            val r = here; val i = r.seats.indexOf(me)
            if (i < 0) fail("您不在麦上")
            r.seats[i] = null; r.positions()
        }
        post("room/invite_microphone") {
            val r = admin(); val i = seat(); val t = user()
            if (t !in r.online) fail("该用户不在房间内")
            if (i == 0 && t != r.owner) fail("主持麦仅限房主")
            if (r.lock[i] || r.seats[i] != null) fail("该麦位不可用")
            r.seats.indexOf(t).takeIf { it >= 0 }?.let { r.seats[it] = null }
            r.seats[i] = t; r.positions()
        }
        post("room/lock_seat") { val r = admin(); val i = seat(); r.lock[i] = !r.lock[i]; r.positions() }
        post("room/switch_sound") { val r = admin(); val i = seat(); r.mute[i] = !r.mute[i]; r.positions() }
        post("room/kict_microphone") {
            val r = admin(); val t = user(); val i = r.seats.indexOf(t)
            if (i < 0) fail("该用户不在麦上")
            if (r.ah(me) >= r.ah(t)) fail("没有权限")
            r.seats[i] = null; ""
        }
        post("room/room_info") {
            val r = admin(2)
            m("name" to r.name, "intro" to r.intro, "image" to r.image, "pass" to r.pass, "cate" to r.cate.toIntOrNull(), "background_id" to r.bg,
                "background_list" to data["backgrounds"], "cate_list" to data["cates"])
        }
        post("room/save_room") {
            val r = admin(2)
            this["name"].takeIf { it.isNotBlank() }?.let { r.name = it }
            p["intro"]?.let { r.intro = it }
            this["cate"].takeIf { c -> list("cates").any { it.s("id") == c } }?.let { r.cate = it }
            this["background"].takeIf { b -> list("backgrounds").any { it.s("id") == b } }?.let { r.bg = it }
            this["image"].takeIf { it.isNotEmpty() }?.let { r.image = img(it) }
            p["pass"]?.let { r.pass = it }; ""
        }
        post("room/topuser") {
            val r = here
            gifts.filter { it.room == r }.groupBy { it.from }.entries.sortedByDescending { e -> e.value.sumOf { it.value } }.take(3).map { it.key.avatar }
        }
        post("room/toplist") {
            val t = this["type"]; val from = since(this["sort"])
            val l = gifts.filter { it.t >= from && (t != "3" || it.room != null) }
            val rank = when (t) { "1" -> l.groupBy { it.from }; "2" -> l.groupBy { it.to }; else -> l.groupBy { it.room!! } }
                .mapValues { e -> e.value.sumOf { it.value } }.entries.sortedByDescending { it.value }.map { it.key to it.value }
            fun row(k: Any?, n: Int, s: Int) = (if (k is Room) m("mid" to k.mid, "name" to k.name, "image" to k.image) else (k as User).brief()) +
                m("top" to "$n", "scores" to "$s")
            val mine: Any? = if (t == "3") rooms[me.id] else me
            val i = rank.indexOfFirst { it.first == mine }
            m("list" to rank.take(50).mapIndexed { n, (k, s) -> row(k, n + 1, s) },
                "present" to if (mine == null) m("mid" to 0) else row(mine, i + 1, rank.getOrNull(i)?.second ?: 0))
        }
        get("room/list_manager") {
            val r = admin(2)
            m("admin2" to r.admins.filterValues { it == 2 }.keys.map { it.brief() }, "admin3" to r.admins.filterValues { it == 3 }.keys.map { it.brief() })
        }
        post("room/set_manager") {
            val r = admin(); val t = user(); val type = this["type"]
            if (r.ah(me) >= r.ah(t) || type == "2" && me != r.owner || type == "3" && r.ah(me) > 2) fail("没有权限")
            if (type == "2" || type == "3") r.admins[t] = type.toInt() else r.admins -= t; ""
        }
        post("room/blacklist") { page(admin().black.toList()).map { it.brief() } }
        post("room/set_blacklist") {
            val r = admin(); val t = user()
            if (r.ah(me) >= r.ah(t)) fail("没有权限")
            if (this["type"] == "2") r.black -= t else { r.black += t; r.leave(t) }; ""
        }
        post("room/set_score_show") { admin().scoreShow = int("type") != 0; "" }
        get("room/score_show") { val r = room(); r.seats.map { "${it?.let { u -> r.score[u] } ?: 0}" } }
        post("room/clear_score_show") { admin().score.clear(); "" }

        post("upvp/start_teampk") {
            val r = admin()
            if (r.pkLive()) fail("PK正在进行中")
            val (a, b) = listOf("item1", "item2").map { k -> this[k].split(",").mapNotNull { users[it.trim().toIntOrNull()] } }
            if (a.isEmpty() && b.isEmpty()) fail("请选择PK成员")
            val min = int("bytime")?.takeIf { it > 0 } ?: fail("请输入PK时长")
            r.pk = Pk(a, b, now() + min * 60_000L); ""
        }
        post("upvp/get_upvp") {
            val pk = here.pk?.takeIf { here.pkLive() } ?: fail("当前没有PK")
            m("items" to m("item1" to pk.t1.map(::pkUser), "item2" to pk.t2.map(::pkUser)), "match" to m("item1" to pk.s1, "item2" to pk.s2),
                "endtime" to ((pk.end - now()) / 1000).coerceAtLeast(0))
        }
        post("upvp/get_pvp_record") { val pk = here.pk ?: fail("当前没有PK"); m("item1" to pk.s1, "item2" to pk.s2) }
        post("upvp/cancel_upvp") { val r = admin(); if (!r.pkLive()) fail("当前没有PK"); r.pk = null; "" }
        post("upvp/settle_upvp") {
            val pk = here.pk ?: fail("当前没有PK")
            pk.result ?: run {
                fun team(l: List<User>, s: Int, w: String) = m("win_text" to w, "match" to s, "userlist" to l.map(::pkUser))
                when {
                    pk.s1 == pk.s2 -> listOf(team(pk.t1, pk.s1, "平局"), team(pk.t2, pk.s2, "平局"))
                    pk.s1 > pk.s2 -> listOf(team(pk.t1, pk.s1, "胜利"))
                    else -> listOf(team(pk.t2, pk.s2, "胜利"))
                }.also { pk.result = it }
            }
        }

        post("signin/info") {
            val today = LocalDate.now(); val n = signDays(me)
            val monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            m("date" to "$today", "score" to me.score, "successions" to n, "signin" to (today in me.signs),
                "be_score" to "${list("sign")[n % 7]["score"]}",
                "signday" to (0L..6L).map { monday.plusDays(it) }.map { m("date" to "$it", "sign" to (it in me.signs), "tday" to (it == today)) })
        }
        post("signin/dosign") {
            if (!me.signs.add(LocalDate.now())) fail("今日已签到")
            val w = list("sign")[(signDays(me) - 1) % 7]
            me.score += w["score"]?.asInt ?: 0
            w["prop"]?.let { id ->
                val g = props.first { it.s("prop_id") == id.asString }
                me.items += Item(++seq, g, 100, w["num"].asInt, now() + w["days"].asInt * 86_400_000L)
            }
            w["dress"]?.let { id ->
                val d = dressDefs.first { it.s("id") == id.asString }
                me.items += Item(++seq, d, d["type"].asInt, 1, now() + d["days"].asInt * 86_400_000L)
            }; ""
        }

        post("prop/list") {
            me.items.removeIf { it.until <= now() || it.num <= 0 }
            m("fee" to "${me.coins}", "prop" to props.map { it + m("num" to it["price"]) }, "back" to me.items.filter { it.type == 100 }.map(::backItem))
        }
        post("prop/send") {
            here; val g = props.find { it.s("prop_id") == this["prop_id"] } ?: fail("礼物不存在")
            val tos = receivers(this); val n = int("num") ?: 0
            val cost = g["price"].asInt * n * tos.size
            if (cost > me.coins) fail("余额不足，请充值")
            give(me, tos, g, n); me.coins -= cost
            g["tap_interval"]?.let { m("tap_interval" to it.asInt) }
        }
        post("prop/back_use") {
            here
            val b = me.items.find { "${it.id}" == this["back_id"] && it.type == 100 && it.until > now() } ?: fail("背包礼物不存在")
            val tos = receivers(this); val n = int("num") ?: 0
            if (n * tos.size > b.num) fail("背包礼物数量不足")
            give(me, tos, b.def, n); b.num -= n * tos.size
            if (b.num == 0) me.items -= b; ""
        }
        post("prop/back_list") {
            me.items.removeIf { it.until <= now() || it.num <= 0 }
            page(me.items.filter { it.type == int("type") }).map(::backItem)
        }
        post("prop/dress_up") {
            val b = me.items.find { "${it.id}" == this["id"] && it.until > now() } ?: fail("道具不存在")
            if (b.type > 99) fail("该道具不能装扮")
            if (int("type") == 1) { me.items.filter { it.type == b.type }.forEach { it.eq = false }; b.eq = true } else b.eq = false; ""
        }
        post("prop/resource") { (props + dressDefs).map { it.s("play") }.filter { it.startsWith("http") }.distinct().map { m("play" to it) } }
        post("prop/total_fee") { "${me.coins}" }
        post("prop/emote") { data["emote"] }

        post("pay/options") { data["recharge"] }
        post("pay/build") {
            val o = list("recharge").find { it.s("code") == this["code"] } ?: fail("请选择充值金额")
            val type = int("pay_type")?.takeIf { it in 1..2 } ?: fail("支付方式错误")
            val id = "P${now()}${++seq}"
            me.orders.add(0, m("id" to "$seq", "orderid" to id, "fee" to o.s("fee"), "coin" to o.s("value"), "status" to -1, "pay_type" to type,
                "paytime_at" to LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))))
            // The WeChat branch carries no appid, partnerid, prepayid or sign, and the other
            // branch is an unsigned Alipay-style query string, so neither can start a real
            // payment.
            if (type == 2) m("orderid" to id, "timestamp" to "${now() / 1000}", "noncestr" to hex(), "package" to "Sign=WXPay") else "out_trade_no=$id&total_amount=${o.s("fee")}&subject=${o.s("value")}"
        }
        get("pay/returnfy") {
            val o = me.orders.find { it["orderid"] == this["orderid"] } ?: fail("订单不存在")
            if (o["status"] == -1) fail("订单未支付"); ""
        }
        post("pay/paylog") { page(me.orders) }

        post("app/version") { data["version"] }
        post("app/feedback") {
            if (this["content"].isBlank() && this["images"].isBlank()) fail("请填写反馈内容")
            feedbacks += me to this["content"]; ""
        }
        post("app/reporting_reasons") { data["reasons"] }
        post("app/send_reporting") {
            if (this["type"] == "1") room("target_id") else user("target_id")
            if (this["reasons"].isEmpty()) fail("请选择举报原因")
            reports += p.toMap() + ("from" to "${me.id}"); ""
        }

        post("mcn/mcn_list") {
            val k = this["keywords"].trim()
            m("ah" to (me.mcn?.ah(me) ?: -1), "mcn_id" to me.mcn?.id?.toString(),
                "list" to page(mcns.values.filter { k.isEmpty() || k in it.name || "${it.id}" == k }).map {
                    m("id" to "${it.id}", "name" to it.name, "image" to it.image, "description" to it.desc, "number" to it.members.size)
                })
        }
        post("mcn/create_mcn") {
            if (me.mcn != null) fail("您已加入公会")
            val name = this["name"].ifBlank { fail("请输入公会名称") }
            me.mcn = Mcn(mcns.size + 1001, name, img(this["image"]), this["description"], me).also { mcns[it.id] = it }; ""
        }
        post("mcn/applyfor") {
            if (me.mcn != null) fail("您已加入公会")
            (mcns[int("id")] ?: fail("公会不存在")).applies[me] = now(); ""
        }
        post("mcn/show") {
            val c = (if (this["id"].isEmpty()) me.mcn else mcns[int("id")]) ?: fail("公会不存在")
            m("ah" to c.ah(me), "name" to c.name, "image" to c.image, "description" to c.desc,
                "list" to page(c.members.toList()).map { it.brief() + m("ah" to c.ah(it)) })
        }
        fun Req.head() = me.mcn?.takeIf { it.head == me } ?: fail("您不是会长")
        post("mcn/mcn_edit") {
            val c = head()
            this["name"].takeIf { it.isNotBlank() }?.let { c.name = it }
            p["description"]?.let { c.desc = it }
            this["image"].takeIf { it.isNotEmpty() }?.let { c.image = img(it) }; ""
        }
        post("mcn/applylist") { head().applies.map { (x, t) -> x.brief() + m("updatetime" to "${t / 1000}") } }
        post("mcn/applyex") {
            val c = head(); val t = user()
            c.applies.remove(t) ?: fail("没有该申请")
            if (this["controls"] == "1") { if (t.mcn != null) fail("该用户已加入其他公会"); c.members += t; t.mcn = c }; ""
        }
        post("mcn/remove_user") {
            val c = head(); val t = user()
            if (t == me || !c.members.remove(t)) fail("该用户不是公会成员")
            t.mcn = null; ""
        }
        post("mcn/leave_mcn") {
            val c = me.mcn ?: fail("您未加入公会")
            if (c.head == me) { c.members.forEach { it.mcn = null }; mcns -= c.id } else { c.members -= me; me.mcn = null }; ""
        }
    }
}

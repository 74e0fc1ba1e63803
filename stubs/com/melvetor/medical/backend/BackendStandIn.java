// Stand-in for the app's backend server (api.medical.example, api.clinic.example, api.health.example): an HTTP server on 127.0.0.1 that stores what the app sends and answers from it.
package com.melvetor.medical.backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The app's server on loopback. The app reaches it through the system property {@link #PROPERTY}
 * (-Dmedical.backend=http://127.0.0.1:PORT), which {@link #start(int)} sets. Routes and the JSON kind of each answer
 * come from {@link BackendRoutes}: create/update/delete calls store what they send, by store; list and detail calls
 * answer from what is stored, in the envelope {status:200, ok, msg, data} (a list's line may ask for its whole count beside data). Data that no screen creates (hospitals,
 * doctors, products, merchants ...) is seeded by tests or the start command ({@link #seed}, POST /__admin/seed/STORE).
 * Payments stay unpaid unless a test calls {@link #markPaid}.
 */
public final class BackendStandIn {

    public static final String PROPERTY = "medical.backend";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final List<String> PAGING = Arrays.asList("pageNum", "pageSize", "page", "row");
    /** How long an order stays open unpaid: 30 minutes, as the app tells for its registrations. */
    private static final long UNPAID_WINDOW = 30 * 60000;
    /** How many patients a user may add: a setting of the server's operator. */
    private static final int MAX_PATIENTS = 5;
    private static final Map<String, String> ALIASES = Map.ofEntries(Map.entry("/ums/massage", "messageId"), Map.entry("/ums/ofpatient", "patientId"), Map.entry("/mall/shoppingCart", "cartId"),
            Map.entry("/family/info", "familyId"), Map.entry("/family/member", "memberId"), Map.entry("/media/watching/room", "watchingRoomId,groupId"), Map.entry("/media/liveGift", "giftId"),
            Map.entry("/socialworker/community", "communityId"), Map.entry("/fh/ofpatient", "patientId"), Map.entry("/old/buyOrder", "facilityOrdersId"), Map.entry("/fh/sbbd", "boundId"), Map.entry("/fh/blj", "caseId"), Map.entry("/fh/tjbg", "reportId"), Map.entry("/maternity/babyVaccines", "babyVaccinesInoculationId"), Map.entry("/fh/newscommentdto", "newsCommentId"), Map.entry("/fh/newscommentdto/reply", "newsCommentId"), Map.entry("/health/user/customize/task", "customizeTaskId"), Map.entry("/health/task/record", "taskRecordId"),
            Map.entry("/old/invoice/history", "invoiceId"), Map.entry("/him/dweller/inquiry", "consultId"), Map.entry("/medicine/medicineRemind", "remindId"));
    /** Stores of which each user has a current record, named on the user record by the store's alias (familyId, communityId). */
    private static final Set<String> CURRENT = Set.of("/family/info", "/socialworker/community");
    /** The order stores of the services whose orders the order hub gathers, by the type code the hub shows them under. */
    private static final Map<String, Integer> ORDER_TYPES = Map.ofEntries(Map.entry("/him/dweller/consult", 1), Map.entry("/him/dweller/inquiry", 1), Map.entry("/aimihis/reg", 2),
            Map.entry("/aimihis/outpatientPayment/order", 10), Map.entry("/tps/order", 11), Map.entry("/tps/gene/order", 12), Map.entry("/resthome/order", 14),
            Map.entry("/mall/storeOrder", 15), Map.entry("/aimihis/exam/order", 16), Map.entry("/wallet/rechargeOrder", 20), Map.entry("/him/dweller/familyConsult", 21));
    /** The order stores' status words: the status field, then the codes each word of the order's screens names (their list and detail screens' status switches). */
    private static final Map<String, String> WORDS = Map.of("/aimihis/exam/order", "orderStatus 待付款=100 待使用=120 已完成=130", // 110 已取消, 140 退款中, 150 已退款, 160 退款失败
            "/exam/order", "orderStatus 待付款=100 待使用=120 退款/售后=140,150", "/tps/gene/order", "geneOrderStatus 待付款=100 待使用=120 退款/售后=140,150", // 110 已取消, 125 检测中, 130 已完成
            "/him/dweller/consult", "consultStatus 联系医生=200,210", // the open ones, whose rows offer 联系医生: 200 待接诊, 210 咨询中
            "/mall/storeOrder", "status 待支付=1 进行中=3,4,5 已完成=6,7 待评价=6", // 2 已取消, 3 待接单, 4 待发货 (待配送, 商家备货中, 已派单), 5 已发货 (配送中, 待自提, 服务中), 6 已完成 with 评价, 7 已评价, 8 交易关闭
            "/mall/order", "orderStatus 待收货=510,520 已完成=45"); // a goods order paid: 510 待发货, 520 待收货 (its tab 待收货 lists both), 45 已完成
    /** The old service's order stores, by the type its order list gives them (1 挂号, 4 在线咨询, 5 健康管家, 6 商城, 9 兑换中心), and the types of each of its lists (orderNewType 1 就医, 2 购买). */
    private static final Map<String, Integer> OLD_ORDER_TYPES = Map.of("/old/registration", 1, "/old/wzOrder", 4, "/old/srOrder", 5, "/old/buyOrder", 6, "/fh/exchangeOrders", 9);
    private static final Map<String, List<Integer>> OLD_ORDER_LISTS = Map.of("1", List.of(1, 2, 3, 4, 5), "2", List.of(6, 9), "3", List.of(3, 7, 8, 10));
    /** An order list's tabs: the field a tab is sent as, the tabs' titles (ConstantPool) and the values they send in that order. */
    private record Tabs(String field, String[] titles, List<Integer> values) {
        /** The title of the tab asked for; null when none is. */
        String asked(JsonObject in) {
            int i = values.indexOf(num(in, field, -1));
            return i < 0 ? null : titles[i];
        }
    }
    private static final Map<String, Tabs> TABS = Map.of("/aimihis/exam/order", new Tabs("queryType", com.melvetor.medical.constant.ConstantPool.EXAM_ORDER_LIST_TITLE, List.of(1, 2, 3, 4)),
            "/exam/order", new Tabs("queryType", com.melvetor.medical.constant.ConstantPool.EXAM_DEMO_ORDER_LIST_TITLE, List.of(1, 2, 3, 4)),
            "/tps/gene/order", new Tabs("queryType", com.melvetor.medical.constant.ConstantPool.GENE_ORDER_LIST_TITLE, List.of(1, 2, 3, 4)),
            "/mall/storeOrder", new Tabs("status", com.melvetor.medical.constant.ConstantPool.MALL_ORDER_TITLE, List.of(0, 1, 2, 6, 3))); // as OrderListActivity gives them
    /** The field each exam, gene or mall order's detail reads its appointment (or pick-up) code from. */
    private static final Map<String, String> CODES = Map.of("/aimihis/exam/order", "examCode", "/exam/order", "appointmentNumber", "/tps/gene/order", "barcode", "/mall/storeOrder", "pickUpCode");
    /** The blood-sugar target (its row on 控糖目标: 1 空腹, 2 餐前, 3 餐后2小时, 4 睡前, 5 凌晨) that judges a reading of each measure point, as the app's input screens pair them. */
    private static final Map<Integer, Integer> SUGAR_TARGETS = Stream.of(com.melvetor.medical.enumeration.MeasureBloodSugarPointEnum.values()).collect(Collectors.toMap(p -> p.getType(),
            p -> switch (p) { case BEFOREDAWN -> 5; case EMPTYSTOMACH -> 1; case BEFORELUNCH, BEFOREDINNER -> 2; case BEFORESLEEP -> 4; default -> 3; }));
    private static final Map<String, Route> EXACT = new HashMap<>();
    private static final List<Route> TEMPLATES = new ArrayList<>();
    private static final Random RANDOM = new Random();

    private static HttpServer server;
    /** The user id of the request being answered (the server answers one request at a time). */
    private static String caller;
    /** The whole count (all pages) of the list the request being answered pages last. */
    private static int listed;
    private static String base;
    private static long nextId;
    private static final Map<String, Map<String, JsonObject>> stores = new HashMap<>();
    private static final Map<String, JsonObject> users = new LinkedHashMap<>();
    private static final Map<String, String> tokens = new HashMap<>(), sms = new HashMap<>();
    private static final Map<String, byte[]> files = new HashMap<>();
    private static final List<String> uploaded = new ArrayList<>();
    private static final JsonArray log = new JsonArray();

    static {
        for (String line : BackendRoutes.TABLE.split("\n")) {
            String[] f = line.trim().split(" ");
            String verb = Map.of("G", "GET", "P", "POST", "U", "PUT", "D", "DELETE").get(f[0]);
            Route r = new Route(verb, f[1], f[2].charAt(0), f[2].substring(1).replace("*", ""), f.length > 3 && !f[3].contains("=") ? f[3] : defaultStore(f[1]));
            r.everyone = f[2].endsWith("*");
            Arrays.stream(f).skip(3).filter(x -> x.endsWith("=@")).forEach(x -> r.reader = x.replace("=@", ""));
            Arrays.stream(f).skip(3).filter(x -> x.matches(".+=@.+")).forEach(x -> r.shared.add(x.split("=@", 2)));
            Arrays.stream(f).skip(3).filter(x -> x.contains("=") && !x.contains("=@")).map(x -> x.split("=", 2)).forEach(x -> (x[1].equals("#") ? r.beside : x[1].matches("[/#*].*") ? r.computed : r.sets).add(x));
            if (f[1].contains("{id}")) TEMPLATES.add(r); else EXACT.put(verb + " " + f[1], r);
        }
        reset();
    }

    private static final class Route {
        final String verb, path, shape, store;
        final char op;
        /** A list of every user's records that fit what is sent (a * after its kind: comments, evaluations), not only the caller's and the seeded ones. */
        boolean everyone;
        /** The field=@ on its line: the sent field naming the user whose records the caller reads (a member of one of the caller's families). */
        String reader;
        /** The field=@value pairs: of another member's records a read answers only those with these values (the ones they share); their own read answers all. */
        final List<String[]> shared = new ArrayList<>();
        final Pattern pattern;
        final List<String[]> computed = new ArrayList<>(), sets = new ArrayList<>();
        /** The field=# pairs: fields of the answer's envelope, beside data, holding the whole count of the list the route answers (all its pages). */
        final List<String[]> beside = new ArrayList<>();
        /** The field=value pairs: the state an action sets, or a filter of a list or count ($me: the caller's user id). */
        JsonObject keeps() {
            JsonObject o = new JsonObject();
            sets.forEach(x -> o.addProperty(x[0], x[1].equals("$me") ? Objects.toString(caller, null) : x[1]));
            return o;
        }
        /** The shared pairs as sent fields when the user read (me) is not the caller, else none. */
        JsonObject shown(JsonObject me) {
            JsonObject o = new JsonObject();
            if (!Objects.equals(str(me, "userId"), caller)) shared.forEach(x -> o.addProperty(x[0], x[1]));
            return o;
        }
        Route(String verb, String path, char op, String shape, String store) {
            this.verb = verb; this.path = path; this.op = op; this.shape = shape; this.store = store;
            pattern = Pattern.compile(Arrays.stream(path.split("\\{id}", -1)).map(Pattern::quote).collect(Collectors.joining("([^/]+)")));
        }
    }

    /** An answer with another status than 200, in the envelope. */
    private static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String msg) { super(msg); this.status = status; }
    }

    // ------------------------------------------------ start, stop and test hooks

    /** Starts the server on 127.0.0.1 (port 0: any free port), sets {@link #PROPERTY} and returns the base URL. */
    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", BackendStandIn::handle);
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        System.setProperty(PROPERTY, base);
        return base;
    }

    public static void stop() {
        HttpServer s;
        synchronized (BackendStandIn.class) { s = server; server = null; }
        if (s == null) return; // outside the lock: stop() waits for the handler thread, which takes it
        s.stop(0);
        if (base.equals(System.getProperty(PROPERTY))) System.clearProperty(PROPERTY);
    }

    public static synchronized String baseUrl() { return base; }
    /** Empties every store, user, token, code, file and the request log. */
    public static synchronized void reset() {
        nextId = 1001;
        stores.clear(); users.clear(); tokens.clear(); sms.clear(); files.clear();
        while (log.size() > 0) log.remove(0);
    }

    /** Adds reference records (an object or an array: JSON text, a JsonElement, or beans/maps) to a store; returns their ids. */
    public static synchronized JsonArray seed(String store, Object json) {
        JsonElement e = json instanceof String ? JsonParser.parseString((String) json) : json instanceof JsonElement ? (JsonElement) json : GSON.toJsonTree(json);
        JsonArray ids = new JsonArray();
        for (JsonElement x : e.isJsonArray() ? e.getAsJsonArray() : List.of(e)) ids.add(str(put(store, x.getAsJsonObject().deepCopy(), null, false), "id"));
        return ids;
    }

    /** The last SMS code sent to the phone, or null. */
    public static synchronized String smsCode(String phone) { return sms.get(phone); }
    /** Marks the order with this order number (or id) paid; false if there is none. */
    public static synchronized boolean markPaid(String orderNo) {
        JsonObject o = findAny(orderNo);
        if (o == null) return false;
        if (num(o, "paymentStatus", 0) != 1 && store("/wallet/rechargeOrder").containsValue(o)) { // a paid top-up adds its amount to its owner's available balance, an income of theirs (9 钱包充值, not refundable)
            JsonObject owner = users.get(str(o, "_owner")), account = account(owner);
            account.addProperty("totalAvailableBalance", dbl(Objects.toString(str(account, "totalAvailableBalance"), "0")) + dbl(str(o, "orderAmount")));
            put("/wallet/transaction/income", obj("orderType", 9, "transactionName", "钱包充值", "transactionAmount", dbl(str(o, "orderAmount")), "transactionTime", System.currentTimeMillis(), "refundStatus", 0), owner, true);
        }
        merge(o, obj("paymentStatus", 1, "payTime", System.currentTimeMillis(), "paymentTime", System.currentTimeMillis()));
        if (same(o.get("orderStatus"), "100")) o.addProperty("orderStatus", 120); // an order waiting for payment is then waiting to be used
        if (same(o.get("geneOrderStatus"), "100")) o.addProperty("geneOrderStatus", 120); // as a gene order names it
        code(o);
        if (store("/aimihis/reg").containsValue(o)) merge(o, obj("paymentStatus", 2, "orderStatus", 2)); // a registration counts paid as 2
        if (store("/mall/order").containsValue(o)) o.addProperty("orderStatus", 510); // a paid goods order waits to be sent
        if (store("/aimihis/outpatientPayment/order").containsValue(o)) // the outpatient fee it pays is paid, as the hospital counts it (2)
            merge(Objects.requireNonNullElse(held("/aimihis/outpatientPayment", "hisOutpatientPaymentId", str(o, "hisOutpatientPaymentId")), new JsonObject()), obj("paymentStatus", 2, "payTime", System.currentTimeMillis()));
        if (store("/him/dweller/consult").containsValue(o) || store("/him/dweller/inquiry").containsValue(o)) o.addProperty("consultStatus", 200); // a paid consultation waits for its doctor
        if (store("/him/dweller/familyConsult").containsValue(o)) o.addProperty("status", 3); // a paid private-doctor order waits for the doctor to sign
        if (store("/old/buyOrder").containsValue(o)) o.addProperty("facilityOrdersPaymentStatus", 2); // a device order counts paid as 2
        if (same(o.get("status"), "1") && store("/mall/storeOrder").containsValue(o)) // a paid mall order waits for its merchant: to take a service (3, delivery 4 at home or 5 in store), else to send the goods (4)
            o.addProperty("status", num(o, "deliveryType", 1) >= 4 ? 3 : 4);
        if (store("/resthome/order").containsValue(o)) { // a paid rest-home order is a payment record of its bill
            JsonObject expense = merge(o.deepCopy(), obj("amount", o.get("paymentAmount")));
            expense.remove("orderNumber");
            put("/resthome/expense", expense, users.get(str(o, "_owner")), true);
        }
        return true;
    }

    /** The merchant's side, which no app call does: the paid mall order with this order number (or id) is accepted and shipped (status 5),
     *  so its buyer can confirm it (a goods order of the old mall: 520, 待收货); false if there is none. */
    public static synchronized boolean markShipped(String orderNo) {
        return markShipped(orderNo, null, null);
    }

    /** As markShipped, sent by express: the company of the code (named as the seeded /mall/expressSetting companies name it) and the number,
     *  whose tracking entries the courier keeps (seeded in /mall/storeOrder/deliveryInfo: deliveryNumber, time, content). */
    public static synchronized boolean markShipped(String orderNo, String deliveryCode, String deliveryNumber) {
        JsonObject o = findAny(orderNo);
        if (o != null && store("/mall/order").containsValue(o)) merge(o, obj("orderStatus", 520, "expressNumber", deliveryNumber)); // a goods order: to be received, with its express number
        else if (o != null) o.addProperty("status", 5);
        if (o != null && deliveryNumber != null) o.add("logisticsInfo", obj("deliveryCode", deliveryCode, "deliveryNumber", deliveryNumber, "deliveryName", str(held("/mall/expressSetting", "code", deliveryCode), "name")));
        return o != null;
    }

    /** The merchant's side: the service order with this order number (or id) gets the person sent to serve it (seeded in /mall/servicePersonal: name, phone, lat, lng),
     *  4 (已派单); false if there is no such order or person. */
    public static synchronized boolean markDispatched(String orderNo, String servicePersonalId) {
        JsonObject o = findAny(orderNo), person = held("/mall/servicePersonal", "servicePersonalId", servicePersonalId);
        if (o != null && person != null) merge(o, obj("servicePersonal", person, "status", 4));
        return o != null && person != null;
    }

    /** The service person's side: a step of the service order's progress is recorded now, with its node and a photo; false if there is no such order. */
    public static synchronized boolean markServiceStep(String orderNo, String currentNode, String image) {
        JsonObject o = findAny(orderNo);
        if (o == null) return false;
        if (!o.has("serviceRecordList")) o.add("serviceRecordList", new JsonArray());
        o.getAsJsonArray("serviceRecordList").add(obj("currentNode", currentNode, "datetime", System.currentTimeMillis(), "status", 1, "imgList", List.of(image)));
        return true;
    }

    /** The merchant's side: the latest after-sale request of the mall order with this order number (or id) is approved (3, 请及时退货), with the merchant's
     *  return address (seeded in /mall/merchantAddress by merchantId); false if there is none. */
    public static synchronized boolean markRefundApproved(String orderNo) {
        JsonObject o = findAny(orderNo), refund = o == null ? null : store("/mall/refund").values().stream().filter(x -> same(x.get("orderId"), str(o, "id"))).reduce((x, y) -> y).orElse(null);
        if (refund != null) merge(refund, obj("refundStatus", 3, "merchantAddress", held("/mall/merchantAddress", "merchantId", str(o, "merchantId"))));
        return refund != null;
    }

    /** The staff's side, which no app call does: the latest application to join the community (P /socialworker/dwellerCommunity) is approved (auditStatus 1,
     *  审核通过), and the community becomes its applicant's current one where the applicant has none yet; false if there is none. */
    public static synchronized boolean markApproved(String communityId) {
        JsonObject a = store("/socialworker/dwellerCommunity").values().stream().filter(x -> same(x.get("communityId"), communityId)).reduce((x, y) -> y).orElse(null);
        if (a == null) return false;
        a.addProperty("auditStatus", 1);
        JsonObject applicant = users.get(str(a, "_owner"));
        if (applicant != null && !applicant.has("communityId")) applicant.addProperty("communityId", communityId);
        return true;
    }

    /** A copy of the records of a store ("/ums/user": the users). */
    public static synchronized JsonArray records(String store) {
        return GSON.toJsonTree((store.equals("/ums/user") ? users : store(store)).values()).getAsJsonArray().deepCopy();
    }

    /** A copy of the log of served requests: {method, path, input, status}. */
    public static synchronized JsonArray requests() { return log.deepCopy(); }
    /** BackendStandIn [port [store=file.json ...]]: serves until killed. */
    public static void main(String[] args) throws Exception {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        for (int i = 1; i < args.length; i++) {
            String[] a = args[i].split("=", 2);
            seed(a[0], new String(Files.readAllBytes(Paths.get(a[1])), UTF_8));
        }
        System.out.println("backend stand-in on " + url + " (app: -D" + PROPERTY + "=" + url + ")");
    }

    // ------------------------------------------------ request pipeline

    private static synchronized void handle(HttpExchange ex) throws IOException {
        String verb = ex.getRequestMethod(), path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/").trim().replaceAll("/$", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (verb.equals("GET") && path.matches("/(cashier|questionnaire)/.*")) { // the H5 cashier of an order: what it costs, unpaid until paid; or the health questionnaire of its person
            JsonObject o = findAny(path.replaceFirst("/\\w+/", ""));
            String page = o == null ? "订单不存在" : path.startsWith("/questionnaire/") ? "健康问卷 订单号 " + str(o, "orderNumber") + " " + first(str(o, "name"), str(o, "realName"))
                    : "收银台 订单号 " + str(o, "orderNumber") + " 应付 ¥" + str(o, "paymentAmount") + (num(o, "paymentStatus", 0) == 1 ? " 已支付" : " 未支付");
            send(ex, o == null ? 404 : 200, "text/html;charset=UTF-8", ("<html><body><p>" + page + "</p></body></html>").getBytes(UTF_8));
            return;
        }
        if (verb.equals("GET") && path.startsWith("/files/")) {
            byte[] b = files.get(ex.getRequestURI().getRawPath());
            send(ex, b == null ? 404 : 200, Objects.toString(URLConnection.guessContentTypeFromName(path), "application/octet-stream"), b == null ? new byte[0] : b);
            return;
        }
        JsonObject in = new JsonObject();
        JsonElement data = null;
        JsonObject beside = new JsonObject();
        int status = 200, http = 200;
        String msg = "success";
        try {
            uploaded.clear();
            form(in, ex.getRequestURI().getRawQuery());
            body(in, ex.getRequestHeaders().getFirst("Content-Type"), body);
            String auth = Objects.toString(ex.getRequestHeaders().getFirst("Authorization"), str(in, "token"));
            JsonObject me = auth == null ? null : users.get(tokens.get(auth.replaceFirst("^(?i)bearer\\s*", "")));
            caller = str(me, "userId");
            List<String> ids = new ArrayList<>();
            Route r = route(verb, path, ids);
            if (r != null && r.reader != null) me = reading(str(in, r.reader), me);
            if (path.isEmpty() && in.has("token") && !uploaded.isEmpty()) // storage-service form upload (token, key, file): no envelope
                data = obj("key", in.get("key"), "hash", uploaded.get(0));
            for (String k : new String[]{"verify", "timeStamp", "token"}) in.remove(k);
            if (data != null) status = -1;
            else if (path.startsWith("/__admin/")) data = admin(path.substring(9), in, body);
            else if (r != null) data = computed(r, dispatch(r, path, in, me, auth, ids), in, me);
            else {
                System.out.println("[backend] no route: " + verb + " " + path);
                http = 404;
            }
            if (r != null && status == 200) r.beside.forEach(x -> beside.addProperty(x[0], listed)); // field=# on its line: the list's whole count beside its page
        } catch (Fail f) {
            status = f.status;
            msg = f.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            http = 500;
        }
        if (!path.startsWith("/__admin/")) log.add(obj("method", verb, "path", path, "input", in, "status", http == 200 ? status : http));
        JsonElement out = status < 0 ? data : http != 200 ? new JsonObject() : merge(obj("status", status, "ok", status == 200, "msg", msg, "data", data), beside);
        send(ex, http, "application/json;charset=UTF-8", GSON.toJson(out).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        if (b.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(b); }
        ex.close();
    }

    private static Route route(String verb, String path, List<String> ids) {
        Route r = EXACT.get(verb + " " + path);
        if (r != null) return r;
        for (Route t : TEMPLATES) {
            Matcher m = t.pattern.matcher(path);
            if (!t.verb.equals(verb) || !m.matches()) continue;
            for (int i = 1; i <= m.groupCount(); i++) ids.add(m.group(i));
            return t;
        }
        return null;
    }

    /** Query, form, JSON (an array body goes under "_list") and multipart fields go into one map; files become URLs. */
    private static void form(JsonObject in, String q) {
        if (q != null && !q.isEmpty()) for (String kv : q.split("&")) {
            String[] p = kv.split("=", 2);
            add(in, URLDecoder.decode(p[0], UTF_8), new JsonPrimitive(p.length < 2 ? "" : URLDecoder.decode(p[1], UTF_8)));
        }
    }

    private static void body(JsonObject in, String type, byte[] b) {
        String t = Objects.toString(type, "").toLowerCase();
        if (b.length == 0) return;
        if (t.startsWith("multipart/")) multipart(in, type.replaceFirst("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"), b);
        else if (t.startsWith("application/x-www-form-urlencoded")) form(in, new String(b, UTF_8));
        else try {
            JsonElement j = JsonParser.parseString(new String(b, UTF_8));
            if (j.isJsonObject()) j.getAsJsonObject().entrySet().forEach(e -> in.add(e.getKey(), e.getValue()));
            else if (j.isJsonArray()) in.add("_list", j);
        } catch (RuntimeException e) {
            throw new Fail(400, "请求体不是JSON");
        }
    }

    private static void multipart(JsonObject in, String boundary, byte[] b) {
        for (String part : new String(b, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0 || !part.endsWith("\r\n")) continue;
            String head = part.substring(0, h), content = part.substring(h + 4, part.length() - 2), value;
            Matcher name = Pattern.compile("(?i)\\bname=\"([^\"]*)\"").matcher(head), file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (file.find()) {
                String p = "/files/" + nextId++ + "/" + URLEncoder.encode(new String(file.group(1).getBytes(ISO_8859_1), UTF_8), UTF_8).replace("+", "%20");
                files.put(p, content.getBytes(ISO_8859_1));
                uploaded.add(value = base + p);
            } else value = new String(content.getBytes(ISO_8859_1), UTF_8);
            add(in, name.group(1), new JsonPrimitive(value));
        }
    }

    /** /__admin/reset, seed/STORE (body: records), sms?phone=, paid?orderNo=, requests, records/STORE. */
    private static JsonElement admin(String what, JsonObject in, byte[] body) {
        if (what.equals("reset")) reset();
        else if (what.startsWith("seed/")) return seed(what.substring(4), new String(body, UTF_8));
        else if (what.equals("sms")) return GSON.toJsonTree(sms.get(str(in, "phone")));
        else if (what.equals("paid")) return new JsonPrimitive(markPaid(str(in, "orderNo")));
        else if (what.equals("requests")) return requests();
        else if (what.startsWith("records/")) return records(what.substring(7));
        else throw new Fail(404, "unknown admin route");
        return new JsonPrimitive("");
    }

    // ------------------------------------------------ generic store work

    private static JsonElement dispatch(Route r, String path, JsonObject in, JsonObject me, String auth, List<String> ids) {
        if ("CUDAOPTW".indexOf(r.op) >= 0 && me == null || r.op != 'S' && me == null && auth != null) throw new Fail(401, "请先登录"); // an expired token too
        String code = first(str(in, "verifyCode"), str(in, "smsCode"), str(in, "code"), str(in, "phoneCode")), phone = first(str(in, "phone"), str(in, "patientPhone"), str(in, "userPhone"), str(in, "contactPhone"));
        if (r.op != 'S' && code != null && (phone != null || in.has("verifyCode"))) { // an SMS code goes with the phone it was sent to (else the caller's)
            checkCode(first(phone, str(me, "phone")), code);
            Stream.of("verifyCode", "smsCode", "code", "phoneCode").forEach(in::remove);
        }
        switch (r.op) {
            case 'S': return special(r, path, in, me, ids);
            case 'O': return order(r, in, me);
            case 'P': return pay(r, path, in, me, ids);
            case 'C': return create(r, ids.isEmpty() || in.has("relationId") ? in : merge(in.deepCopy(), obj("relationId", ids.get(0))), me);
            case 'W': // the path id becomes the caller's current record of the store
                need(me).addProperty(keys(r.store).get(1), ids.get(0));
                return reply(r, store(r.store).get(ids.get(0)), "");
            case 'T': { // toggle: the caller's record that fits what is sent goes, else one is made (a favourite, a like, a subscription)
                List<JsonObject> mine = own(r.store, in, me, ids);
                if (mine.isEmpty()) return create(r, in, me);
                mine.forEach(x -> store(r.store).remove(str(x, "id")));
                return reply(r, null, "");
            }
            case 'N': return new JsonPrimitive(filtered(r.store, merge(in.deepCopy(), r.keeps()), me, ids).size());
            case 'L': { // an order list's tab lists the orders whose status its title names (全部: all): the tab asked for, or the list's own (a status word on its line)
                String word = r.sets.stream().map(x -> x[1]).filter(v -> WORDS.getOrDefault(r.store, "").contains(" " + v + "=")).findFirst().orElse(null);
                String tab = word != null ? word : TABS.containsKey(r.store) ? TABS.get(r.store).asked(in) : null;
                JsonObject asked = merge(merge(in.deepCopy(), r.keeps()), r.shown(me));
                if (tab != null) asked.remove(word != null ? WORDS.get(r.store).split(" ")[0] : TABS.get(r.store).field());
                return list(r, page((r.everyone ? everyone(r.store, asked, ids) : filtered(r.store, asked, me, ids)).stream().filter(o -> tab == null || tab.equals("全部") || named(r.store, o, tab)).collect(Collectors.toList()), in));
            }
            case 'R': { // on a line with field=@ only a record of the user read (of another member, one they share), else 记录不存在
                JsonObject rec = lookup(r.store, ids, in, me, 2).stream().findFirst().orElse(null);
                if (r.reader != null && rec != null && !(visible(rec, me) && fits(rec, r.shown(me), List.of()))) throw new Fail(400, "记录不存在");
                return reply(r, rec, "");
            }
            case 'M': { // a record the server keeps for every user: the caller's latest that fits what is sent, made from it and the line's values on the caller's first read
                List<JsonObject> found = filtered(r.store, in, me, ids);
                return reply(r, !found.isEmpty() ? found.get(found.size() - 1) : me == null || !Objects.equals(str(me, "userId"), caller) ? r.keeps() : put(r.store, merge(in.deepCopy(), r.keeps()), me, true), "");
            }
            case 'D': { // by id, else the caller's own records that fit what is sent (a path id as their relationId: a like taken back)
                List<JsonObject> gone = lookup(r.store, ids, in, me, 0);
                JsonObject named = ids.isEmpty() ? in : merge(in.deepCopy(), obj("relationId", ids.get(0)));
                if (gone.isEmpty() && named.size() > 0) gone.addAll(own(r.store, named, me, List.of()));
                gone.forEach(rec -> store(r.store).remove(str(rec, "id")));
                return r.shape.startsWith("a") ? list(r, filtered(r.store, new JsonObject(), me, List.of())) : reply(r, null, "");
            }
            default: { // U update, A action: merge what is sent into the record (an update with no record makes one)
                if (r.op == 'U' && path.startsWith("/ums/user/") && !path.startsWith("/ums/user/home/")) return updateUser(r, path, in, me);
                if (r.op == 'U' && in.has("_list")) { // a list body: each element updates its record by id; a list without ids is the caller's new list
                    List<JsonObject> items = in.getAsJsonArray("_list").asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList());
                    if (items.stream().allMatch(e -> lookup(r.store, List.of(), e, me, 0).isEmpty())) {
                        own(r.store, new JsonObject(), me, List.of()).forEach(x -> store(r.store).remove(str(x, "id")));
                        return create(r, in, me);
                    }
                    items.forEach(e -> lookup(r.store, List.of(), e, me, 0).forEach(rec -> merge(rec, e)));
                    return reply(r, null, "");
                }
                List<JsonObject> found = lookup(r.store, ids, in, me, 1);
                if (found.isEmpty() && r.op == 'U') return create(r, in, me);
                for (JsonObject rec : found) {
                    vitals(r.store, merge(merge(rec, in), r.keeps()), me);
                    if (r.op == 'A') rec.addProperty(r.path.replaceAll("(/\\{id})+$", "").replaceAll(".*/", "") + "Time", System.currentTimeMillis()); // when, named as the action
                }
                return reply(r, found.isEmpty() ? null : found.get(0), "");
            }
        }
    }

    /** The page asked for by pageNum/pageSize (or page/row), 1-based; no size: all. Notes the whole count as {@link #listed}. */
    private static List<JsonObject> page(List<JsonObject> all, JsonObject in) {
        listed = all.size();
        int size = num(in, "pageSize", num(in, "row", 0)), from = Math.min((Math.max(num(in, "pageNum", num(in, "page", 1)), 1) - 1) * size, all.size());
        return size > 0 ? all.subList(from, Math.min(from + size, all.size())) : all;
    }

    /** Records as the list kind the caller declares: the records, those under a field of an object (o:field), or one field of each (a:field; a list field: its items). */
    private static JsonElement list(Route r, List<JsonObject> recs) {
        JsonElement a = GSON.toJsonTree(recs);
        if (r.shape.startsWith("o:")) return obj(r.shape.substring(2), a);
        if (r.shape.startsWith("a:")) return GSON.toJsonTree(recs.stream().flatMap(x -> x.get(r.shape.substring(2)) instanceof JsonArray v ? v.asList().stream() : Stream.of(x.get(r.shape.substring(2)))).collect(Collectors.toList()));
        return a;
    }

    /** The data in the caller's declared kind: the record, [record], a count, or the given string. */
    private static JsonElement reply(Route r, JsonObject rec, String s) {
        switch (r.shape.charAt(0)) {
            case 'o': return rec == null ? JsonNull.INSTANCE : rec;
            case 'n': return new JsonPrimitive(rec == null ? 0 : 1);
            case 'a': return GSON.toJsonTree(rec == null ? List.of() : List.of(rec));
            default: return new JsonPrimitive(s);
        }
    }

    private static JsonElement create(Route r, JsonObject in, JsonObject me) {
        JsonObject last = null;
        JsonElement wrapped = in.size() == 1 ? in.entrySet().iterator().next().getValue() : null; // a body holding its record(s) in one field
        if (wrapped != null && (wrapped.isJsonObject() || wrapped.isJsonArray())) in = wrapped.isJsonObject() ? wrapped.getAsJsonObject() : obj("_list", wrapped);
        for (JsonElement e : in.has("_list") ? in.getAsJsonArray("_list") : List.of(in))
            if (e.isJsonObject()) last = vitals(r.store, put(r.store, merge(e.getAsJsonObject().deepCopy(), r.keeps()), me, true), me);
        return reply(r, last, last == null ? "" : str(last, "id"));
    }

    /** The names a store's records carry their id under besides id: STOREId, then the store's aliases. */
    private static List<String> keys(String store) {
        List<String> keys = new ArrayList<>(List.of(store.substring(store.lastIndexOf('/') + 1) + "Id"));
        if (ALIASES.containsKey(store)) keys.addAll(List.of(ALIASES.get(store).split(",")));
        return keys;
    }

    /** Stores a record: a new id (a seed may give its own) under id, and under its other keys when absent; owner, maker and createTime
     *  for app records, and a family record (not an SOS one: state, contacts and calls are the user's own) the maker's current family. */
    private static JsonObject put(String store, JsonObject rec, JsonObject me, boolean fresh) {
        String id = fresh ? null : first(Stream.concat(Stream.of("id"), keys(store).stream()).map(k -> str(rec, k)).toArray(String[]::new));
        if (id == null) id = String.valueOf(nextId++);
        rec.remove("_list");
        if (fresh) rec.addProperty("id", id);
        for (String k : Stream.concat(Stream.of("id"), keys(store).stream()).toList())
            if (str(rec, k) == null) rec.addProperty(k, id);
        if (fresh && me != null && store.startsWith("/family/") && !store.startsWith("/family/call") && !rec.has("familyId") && me.has("familyId")) rec.add("familyId", me.get("familyId"));
        if (fresh && me != null) merge(rec, obj("createBy", str(me, "userId"), "createByName", name(me))).addProperty("_owner", str(me, "userId"));
        if (fresh && !rec.has("createTime")) rec.addProperty("createTime", System.currentTimeMillis());
        store(store).put(id, rec);
        return rec;
    }

    private static Map<String, JsonObject> store(String store) {
        return stores.computeIfAbsent(store, k -> new LinkedHashMap<>());
    }

    /** The caller's and the seeded records of a store that carry the path ids and equal every sent field they have. */
    private static List<JsonObject> filtered(String store, JsonObject in, JsonObject me, List<String> ids) {
        return everyone(store, in, ids).stream().filter(rec -> visible(rec, me)).collect(Collectors.toList());
    }

    /** Every user's records of a store that carry the path ids and equal every sent field they have (what a server lists to all: comments, evaluations). */
    private static List<JsonObject> everyone(String store, JsonObject in, List<String> ids) {
        return store(store).values().stream().filter(rec -> fits(rec, in, ids)).collect(Collectors.toList());
    }

    /** The caller's own records of a store (those the app made, not the seeded ones) that carry the path ids and equal every sent field they have. */
    private static List<JsonObject> own(String store, JsonObject in, JsonObject me, List<String> ids) {
        return filtered(store, in, me, ids).stream().filter(x -> x.has("_owner")).collect(Collectors.toList());
    }

    /** The record carries the path ids and every sent field it has (a text within it; a status or type 0 asks for all), its xId is among a sent xIdList or xIds; search words (key, keyword, searchKey) are within
     *  one of its fields, and a sent startTime/endTime it lacks bounds its measureTime (else createTime) where it has one. */
    private static boolean fits(JsonObject rec, JsonObject in, List<String> ids) {
        boolean ok = ids.stream().allMatch(id -> rec.entrySet().stream().anyMatch(e -> same(e.getValue(), id)));
        double time = dbl(first(str(rec, "measureTime"), str(rec, "createTime")));
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            JsonElement f = rec.get(e.getKey());
            String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "", k = e.getKey();
            if (ok && f == null && k.matches(".*Id(List|s)") && rec.has(k.replaceAll("(List|s)$", ""))) ok = strings(e.getValue()).contains(str(rec, k.replaceAll("(List|s)$", ""))); // among the ids listed (none: none)
            if (!ok || PAGING.contains(k) || v.isEmpty() || v.equals("null") || v.equals("0") && k.matches("status|.*Type|type")) continue;
            if (f != null) ok = same(f, v) || !idKey(k) && Double.isNaN(dbl(v)) && f.isJsonPrimitive() && f.getAsString().contains(v);
            else if (k.matches("(?i)(search)?key(words?)?")) ok = rec.entrySet().stream().anyMatch(x -> x.getValue().isJsonPrimitive() && x.getValue().getAsString().contains(v));
            else if (k.equals("startTime") || k.equals("endTime")) ok = Double.isNaN(dbl(v)) || Double.isNaN(time) || (k.equals("startTime") ? time >= dbl(v) : time <= dbl(v));
        }
        return ok;
    }

    /** A record of nobody (seeded), or of the caller: _owner holds the user id, or the ids of the users who share it (a family); or of
     *  a family the caller is in. */
    private static boolean visible(JsonObject rec, JsonObject me) {
        JsonObject family = store("/family/info").get(str(rec, "familyId"));
        return !rec.has("_owner") || me != null && strings(rec.get("_owner")).contains(str(me, "userId")) || family != null && family != rec && visible(family, me);
    }

    /** The user whose records a read is about: the caller when the id is none or the caller's, a member of a family the caller is in, else nobody (who has no records). */
    private static JsonObject reading(String id, JsonObject me) {
        JsonObject who = users.get(id);
        if (id == null || me == null || id.equals(str(me, "userId"))) return me;
        return who != null && store("/family/info").values().stream().anyMatch(f -> visible(f, me) && visible(f, who)) ? who : new JsonObject();
    }

    /** The fields a route line computes for each answered record (field=spec): spec S is the records of store S that name the record
     *  by its key or by the field of S@field (where S's records don't carry it: the caller's own ones), #S their count, S.f the field f
     *  of the latest one (S. the latest one), S:f the distinct values of f; *S also other users' ones; a trailing ?k=v or ?k keeps those with that value or with the field; the sent fields
     *  filter as in a list. */
    private static JsonElement computed(Route r, JsonElement data, JsonObject in, JsonObject me) {
        if (r.computed.isEmpty() || data == null || !(data.isJsonObject() || data.isJsonArray())) return data;
        if (data.isJsonArray()) {
            JsonArray out = new JsonArray();
            data.getAsJsonArray().forEach(x -> out.add(computed(r, x, in, me)));
            return out;
        }
        JsonObject out = data.getAsJsonObject().deepCopy();
        for (String[] c : r.computed) {
            Matcher m = Pattern.compile("(?<count>#?)(?<all>\\*?)(?<store>[^?.@:]+)(@(?<link>\\w+))?(\\.(?<field>\\w*))?(:(?<pluck>\\w+))?(\\?(?<k>[^=]*)=?(?<v>.*))?").matcher(c[1]);
            m.matches();
            String key = m.group("link") != null ? m.group("link") : keys(r.store).get(keys(r.store).size() > 1 ? 1 : 0);
            boolean all = !m.group("all").isEmpty();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject x : store(m.group("store")).values())
                if ((x.has(key) ? same(x.get(key), str(out, "id")) && (all || visible(x, me)) : all || x.has("_owner") && visible(x, me)) && fits(x, in, List.of())
                        && (m.group("k") == null || (m.group("v").isEmpty() ? str(x, m.group("k")) != null : same(x.get(m.group("k")), m.group("v")) || named(m.group("store"), x, m.group("v")))))
                    found.add(x);
            out.add(c[0], !m.group("count").isEmpty() ? new JsonPrimitive(found.size()) : m.group("pluck") != null
                    ? GSON.toJsonTree(found.stream().map(x -> x.get(m.group("pluck"))).filter(Objects::nonNull).distinct().collect(Collectors.toList()))
                    : m.group("field") == null ? GSON.toJsonTree(found) : found.isEmpty() ? JsonNull.INSTANCE
                    : m.group("field").isEmpty() ? found.get(found.size() - 1) : found.get(found.size() - 1).get(m.group("field")));
        }
        return out;
    }

    /** The records a call is about: a path id or a sent value named id, ...Id(s), ...No or ...Number, in the route's store
     *  (none sent: the caller's current one, which the user record names by the store's alias, as familyId);
     *  else (fallback 1) the caller's latest record, or (2) the latest one the caller sees that fits what is sent. */
    private static List<JsonObject> lookup(String store, List<String> ids, JsonObject in, JsonObject me, int fallback) {
        List<JsonObject> found = new ArrayList<>();
        List<String> keys = keys(store), refs = refs(ids, in);
        if (refs.isEmpty() && CURRENT.contains(store)) {
            if (str(me, keys.get(1)) == null) return found;
            refs.add(str(me, keys.get(1)));
        }
        keys.addAll(List.of("id", "orderNumber"));
        for (String v : refs)
            for (JsonObject rec : store(store).values())
                if (!found.contains(rec) && keys.stream().anyMatch(k -> v.equals(str(rec, k))))
                    found.add(rec);
        JsonObject sent = new JsonObject();
        in.entrySet().stream().filter(e -> fallback == 2).forEach(e -> sent.add(e.getKey(), e.getValue()));
        List<JsonObject> seen = fallback == 0 || !found.isEmpty() ? List.of() : filtered(store, sent, me, ids);
        seen.stream().filter(rec -> fallback == 2 || rec.has("_owner")).reduce((a, b) -> b).ifPresent(found::add);
        return found;
    }

    private static List<String> refs(List<String> ids, JsonObject in) {
        List<String> vals = new ArrayList<>(ids);
        in.entrySet().stream().filter(e -> idKey(e.getKey()) || e.getKey().matches(".*(No|Number)")).forEach(e -> vals.addAll(strings(e.getValue())));
        return vals;
    }

    /** A record of any store with this id, or the order with this order number (a record naming another order by orderId, as a refund, carries that order's number). */
    private static JsonObject findAny(String v) {
        for (Map<String, JsonObject> st : stores.values())
            for (JsonObject rec : st.values())
                if (v != null && (v.equals(str(rec, "id")) || v.equals(str(rec, "orderNumber")) && (!rec.has("orderId") || same(rec.get("orderId"), str(rec, "id"))))) return rec;
        return null;
    }

    /** Copies into each object (nested ones too) the fields it lacks from the records it names by id (a SKU before its product). */
    private static void enrich(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(BackendStandIn::enrich);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        new ArrayList<>(o.entrySet()).forEach(x -> enrich(x.getValue()));
        o.keySet().stream().filter(BackendStandIn::idKey).sorted(Comparator.comparing(k -> !k.contains("Sku")))
                .flatMap(k -> strings(o.get(k)).stream()).map(BackendStandIn::findAny).filter(rec -> rec != null && rec != o).collect(Collectors.toList())
                .forEach(rec -> rec.entrySet().stream().filter(f -> !o.has(f.getKey()) && !List.of("id", "_owner", "createTime").contains(f.getKey()))
                        .forEach(f -> o.add(f.getKey(), f.getValue().deepCopy())));
    }

    // ------------------------------------------------ account, files, cart, orders, payment

    /** The server's own work for a route, by its line's path ({id} for a path segment). */
    private static JsonElement special(Route r, String path, JsonObject in, JsonObject me, List<String> ids) {
        switch (r.path) {
            case "/base/sms/sendPhoneCode", "/sms/sendPhoneSms" -> {
                sms.put(str(in, "phone"), String.format("%06d", RANDOM.nextInt(1000000)));
                System.out.println("[backend] SMS code for " + str(in, "phone") + ": " + sms.get(str(in, "phone")));
            }
            case "/base/sms/verify" -> checkCode(str(in, "phone"), str(in, "code"));
            case "/ums/oauth/login", "/auth/oauth/token" -> { return login(in); }
            case "/auth/oauth/bindWxOpenid", "/auth/oauth/bindQQOpenid" -> {
                checkCode(str(in, "phone"), str(in, "code"));
                merge(user(str(in, "phone"), true), in);
            }
            case "/fh/dweller/resetPassword", "/ums/user/password" -> {
                String phone = first(str(in, "phone"), str(in, "dwellerPhone"));
                checkCode(phone, str(in, "code"));
                if (user(phone, false) == null) throw new Fail(400, "该手机号未注册");
                user(phone, false).addProperty("password", first(str(in, "password"), str(in, "dwellerPassword")));
            }
            case "/ums/user/profile", "/ums/user/accountInfo" -> { return view(need(me)); }
            case "/family/call/openWarn", "/family/call/closeWarn" -> merge(need(me), obj("warnStatus", path.endsWith("openWarn") ? 1 : 0));
            case "/family/call/warnStatus" -> { return obj("warnStatus", need(me).get("warnStatus")); }
            case "/base/amap/around" -> { // the AMap around-search answer, as text, over the seeded POIs
                List<JsonObject> pois = filtered("/base/amap/around", new JsonObject(), me, List.of());
                return new JsonPrimitive(GSON.toJson(obj("status", "1", "infocode", "10000", "count", String.valueOf(pois.size()), "pois", pois)));
            }
            case "/ums/user/phone" -> { return user(str(in, "phone"), false) == null ? JsonNull.INSTANCE : view(user(str(in, "phone"), false)); }
            case "/ums/user/logOff" -> {
                users.remove(str(need(me), "userId"));
                tokens.values().removeIf(str(me, "userId")::equals);
            }
            case "/ums/user/certified/dweller" -> { // 202 while no user has authenticated this ID card
                JsonObject u = users.values().stream().filter(x -> same(x.get("idcard"), str(in, "idcard")) && same(x.get("realnameAuthentication"), "1")).findFirst().orElse(null);
                if (u == null) throw new Fail(202, "身份证未认证");
                return obj("dwellerPhone", u.get("phone"));
            }
            case "/ehr/ecg/fileParser" -> { return vitals(path, in.deepCopy(), me); }
            case "/aimihis/exam/order/teamInfo" -> { // the employer's booking of the examinee (its roster, /aimihis/exam/team) is the caller's team order, made once;
                // verified when a user has authenticated the ID card (else the questionnaire first); none booked: null, as the app reads it
                JsonObject team = filtered("/aimihis/exam/team", obj("tenantId", in.get("tenantId"), "name", in.get("name"), "idcard", in.get("idcard")), need(me), List.of()).stream().findFirst().orElse(null);
                if (team == null) return JsonNull.INSTANCE;
                JsonObject o = own("/aimihis/exam/order", new JsonObject(), me, List.of()).stream().filter(x -> same(x.get("teamId"), str(team, "id"))).findFirst().orElseGet(() -> {
                    JsonObject made = put("/aimihis/exam/order", merge(in.deepCopy(), obj("teamId", str(team, "id"), "comboId", team.get("comboId"), "phone", team.get("phone"), "appointmentType", 2, "orderStatus", 120)), me, true);
                    enrich(made);
                    made.addProperty("orderId", str(made, "id"));
                    examOrder(made, me);
                    code(made); // paid by the employer
                    return made;
                });
                verified(o, authenticated(str(in, "idcard")) ? 1 : 0);
                return o;
            }
            case "/maternity/pregnantArchive/detail" -> { // the archive with what follows from its due date: the day of pregnancy, days to birth, the week's guide,
                // the next prenatal check of the schedule (by week of pregnancy) and its day
                JsonObject a = lookup("/maternity/pregnantArchive", List.of(), in, need(me), 2).stream().findFirst().orElse(null);
                if (a == null) return JsonNull.INSTANCE;
                int day = 280 - (int) Math.ceil((dbl(str(a, "expectedDate")) - System.currentTimeMillis()) / 86400000d);
                JsonObject out = merge(obj("babyImage", "", "ofpatientName", str(Objects.requireNonNullElse(findAny(str(a, "ofpatientId")), new JsonObject()), "realName")), a);
                filtered("/maternity/pregnantWeek", obj("week", day / 7), me, List.of()).forEach(w -> merge(out, w));
                filtered("/maternity/prenatalExamination", new JsonObject(), me, List.of()).stream().filter(c -> num(c, "week", 0) * 7 >= day).min(Comparator.comparingInt(c -> num(c, "week", 0)))
                        .ifPresent(c -> merge(out, obj("prenatalExamination", c.get("prenatalExamination"), "prenatalExaminationDate", (long) dbl(str(a, "expectedDate")) - (280 - num(c, "week", 0) * 7) * 86400000L)));
                return merge(out, obj("pregnantDate", "孕" + day / 7 + "周" + day % 7 + "天", "bornDay", String.valueOf(280 - day)));
            }
            case "/maternity/babyArchive/babyDetail" -> { // the baby's archive with the baby's age today, from the birthday
                JsonObject b = lookup(r.store, List.of(), in, need(me), 2).stream().findFirst().orElse(null);
                if (b == null) return JsonNull.INSTANCE;
                java.time.Period age = since(str(b, "babyBirthday"));
                return merge(b.deepCopy(), obj("bornDay", (age.getYears() > 0 ? age.getYears() + "岁" : "") + (age.toTotalMonths() > 0 ? age.getMonths() + "个月" : "") + age.getDays() + "天"));
            }
            case "/socialworker/socialWorkerOrg/detail" -> { // the social-worker station of the caller's community; none: the server says so
                return store(r.store).values().stream().filter(x -> same(x.get("communityId"), str(need(me), "communityId"))).findFirst().orElseThrow(() -> new Fail(400, "您的社区暂无社工站"));
            }
            case "/ums/ofpatient/add" -> { // a patient added without an address has an empty one; its dweller is the user registered with its phone (none: empty)
                return create(r, merge(obj("province", "", "city", "", "area", "", "dwellerId", Objects.toString(str(user(str(in, "patientPhone"), false), "userId"), "")), in), need(me));
            }
            case "/ums/ofpatient/phone" -> { // the patient's new phone, with the code sent to it
                checkCode(str(in, "phone"), str(in, "code"));
                lookup(r.store, List.of(), in, need(me), 0).forEach(p -> p.add("patientPhone", in.get("phone")));
            }
            case "/mall/refund/maxRefundAmount" -> { // what was paid for the SKU in the order: its price times its quantity there
                JsonObject item = within(findAny(str(in, "orderId")), "productSkuId", str(in, "productSkuId"));
                if (item == null) return new JsonPrimitive(0);
                JsonObject priced = Double.isNaN(price(item)) ? Objects.requireNonNullElse(findAny(str(in, "productSkuId")), item) : item;
                String quantity = item.keySet().stream().filter(k -> k.matches("(?i).*quantity")).findFirst().orElse("quantity");
                return new JsonPrimitive(Double.isNaN(price(priced)) ? 0 : price(priced) * num(item, quantity, 1));
            }
            case "/fh/signin/getSignins" -> { // the caller's sign-ins: their days of the month, their count, and whether today is one
                SimpleDateFormat day = new SimpleDateFormat("d"), date = new SimpleDateFormat("yyyyMMdd");
                List<JsonObject> mine = filtered("/old/signin/day", new JsonObject(), need(me), List.of());
                return obj("signins", mine.stream().map(x -> obj("signinDay", day.format(new Date((long) dbl(str(x, "createTime")))))).collect(Collectors.toList()), "count", mine.size(), "nlz", 0,
                        "signin", mine.stream().anyMatch(x -> date.format(new Date((long) dbl(str(x, "createTime")))).equals(date.format(new Date()))) ? 1 : 0);
            }
            case "/mall/productComment/count" -> { return comments(in); }
            case "/ums/ofpatient/list" -> { // the caller's patients, how many they are, and how many a user may add (the operator's setting)
                List<JsonObject> mine = filtered("/ums/ofpatient", new JsonObject(), need(me), List.of());
                return obj("ofPatientList", mine, "nowOfPatientCount", mine.size(), "maxOfPatientCount", MAX_PATIENTS);
            }
            case "/ehr/healthInfo/save" -> { // the caller's answer to a 健康史 question (healthType) replaces the caller's earlier one to it
                own(r.store, obj("healthType", in.get("healthType")), need(me), List.of()).forEach(x -> store(r.store).remove(str(x, "id")));
                return create(r, in, me);
            }
            case "/ehr/healthInfo/cellList" -> { // each 健康史 question with the healthValues and other of the read user's answer to it (none: without them)
                return list(r, filtered(r.store, new JsonObject(), me, List.of()).stream().map(q -> merge(q.deepCopy(), own("/ehr/healthInfo/answer", obj("healthType", q.get("healthType")), me, List.of()).stream()
                        .map(a -> obj("healthValues", a.get("healthValues"), "other", a.get("other"))).findFirst().orElse(new JsonObject()))).collect(Collectors.toList()));
            }
            case "/ums/user/agreement" -> need(me).add("agreementId", agreement(me).get("id")); // the caller agrees to the current agreement
            case "/ums/user/agreementNotice" -> { // the current agreement, agreed (1) when the caller agreed to it or there is none
                JsonObject now = agreement(need(me));
                return obj("agreeStatus", !now.has("id") || same(me.get("agreementId"), str(now, "id")) ? 1 : 0, "title", now.get("title"), "content", now.get("content"));
            }
            case "/him/doctorConsult/countDownAndStatus" -> { // the status of the consultation order asked for (else the caller's latest with the doctor), named consultOrderId
                JsonObject o = lookup("/him/dweller/consult", List.of(), in, need(me), 2).stream().findFirst().orElse(new JsonObject());
                return merge(obj("consultOrderId", o.get("id"), "consultStatus", o.get("consultStatus"), "consultOverdueTime", 0, "healthRecordAuthority", 0), o);
            }
            case "/health/user/task/add" -> { // a measuring task the user takes on: its record of today to check in, named as its task type
                JsonObject type = filtered("/health/task/type", obj("taskUniqueCode", in.get("taskUniqueCode")), need(me), List.of()).stream().findFirst().orElse(new JsonObject());
                put("/health/task/record", merge(in.deepCopy(), obj("taskName", type.get("healthTaskName"), "taskIcon", type.get("healthTaskIcon"), "referenceCode", in.get("taskUniqueCode"),
                        "finishedInfo", type.get("finishedInfo"), "unfinishedInfo", type.get("unfinishedInfo"), "taskType", 1, "completeStatus", 0)), me, true);
            }
            case "/health/user/customize/task/add" -> { // a custom task the user takes on, with its record of today to check in (referenceCode: the task)
                JsonElement made = create(r, in, need(me));
                put("/health/task/record", obj("taskName", in.get("taskName"), "referenceCode", made.getAsString(), "taskType", 2, "completeStatus", 0), me, true);
                return made;
            }
            case "/health/user/customize/task/{id}" -> { // a custom task given up, with its records still to do
                lookup(r.store, ids, new JsonObject(), need(me), 0).forEach(t -> store(r.store).remove(str(t, "id")));
                store("/health/task/record").values().removeIf(x -> same(x.get("referenceCode"), ids.get(0)) && num(x, "completeStatus", 0) == 0 && visible(x, me));
            }
            case "/health/diagnose/record/diagnosing" -> { // the caller's consultations under way: paid and waiting for the doctor (200: 1), or answered (210: 2)
                return list(r, own(r.store, new JsonObject(), need(me), List.of()).stream().filter(o -> num(o, "consultStatus", 0) == 200 || num(o, "consultStatus", 0) == 210)
                        .map(o -> merge(o.deepCopy(), obj("consultStatus", num(o, "consultStatus", 0) == 200 ? 1 : 2, "creatOrderTime", o.get("createTime")))).collect(Collectors.toList()));
            }
            case "/health/task/record/completion/total/month" -> { // the caller's task records of this month: the days whose tasks are all done out of the month's days, the tasks done out of all
                java.time.YearMonth month = java.time.YearMonth.now();
                Map<java.time.LocalDate, List<JsonObject>> days = own(r.store, new JsonObject(), need(me), List.of()).stream().collect(Collectors.groupingBy(x ->
                        java.time.Instant.ofEpochMilli(x.get("createTime").getAsLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDate()));
                days.keySet().removeIf(d -> !java.time.YearMonth.from(d).equals(month));
                List<JsonObject> tasks = days.values().stream().flatMap(List::stream).collect(Collectors.toList());
                return obj("recordMonthDayVO", obj("completeDay", days.values().stream().filter(d -> d.stream().allMatch(x -> num(x, "completeStatus", 0) == 1)).count(), "dayOfMonth", month.lengthOfMonth()),
                        "recordTaskMonthVO", obj("taskTotal", tasks.size(), "finishedCount", tasks.stream().filter(x -> num(x, "completeStatus", 0) == 1).count()));
            }
            case "/fh/hy/getFamily" -> { // the caller's family on the old service: the caller, then the caller's friends
                JsonObject self = obj("goodfriendDwellerId", str(need(me), "userId"), "goodfriendFid", str(me, "userId"), "goodfriendDwellerName", name(me), "goodfriendDwellerPhone", str(me, "phone"));
                return obj("list", Stream.concat(Stream.of(self), filtered(r.store, new JsonObject(), me, List.of()).stream()).collect(Collectors.toList()));
            }
            case "/fh/hy/saveFriend" -> { // an application to the user named (goodfriendFid), listed to them with the applicant's id, name, phone and photo, not yet agreed (0)
                JsonObject apply = put(r.store, merge(in.deepCopy(), obj("goodfriendFid", str(need(me), "userId"), "dwellerName", name(me), "dwellerPhone", str(me, "phone"),
                        "dwellerHeathUrl", str(me, "avatar"), "applyforType", 0)), me, true);
                apply.addProperty("_owner", str(in, "goodfriendFid"));
            }
            case "/fh/hy/passFriend" -> { // the caller agrees to the applicant's application (1): each is the other's friend, the applicant calling the caller as asked (ch)
                JsonObject apply = own("/fh/hy/apply", obj("goodfriendFid", in.get("goodfriendFid")), need(me), List.of()).stream().findFirst().orElseThrow(() -> new Fail(400, "申请不存在"));
                apply.addProperty("applyforType", 1);
                JsonObject applicant = users.get(str(apply, "goodfriendFid"));
                for (JsonObject[] pair : new JsonObject[][]{{me, applicant}, {applicant, me}})
                    put(r.store, obj("goodfriendFid", str(pair[1], "userId"), "goodfriendDwellerId", str(pair[1], "userId"), "goodfriendDwellerName", name(pair[1]), "goodfriendDwellerPhone", str(pair[1], "phone"),
                            "goodfriendDwellerAs", pair[0] == me ? name(applicant) : str(apply, "ch")), pair[0], true);
            }
            case "/fh/rc/getRclist" -> { // the caller's schedules and their friends', a friend's under the name the caller calls them
                List<JsonObject> friends = filtered("/fh/hy", new JsonObject(), need(me), List.of());
                return list(r, page(store(r.store).values().stream().filter(x -> fits(x, in, List.of())).map(x -> visible(x, me) ? x : friends.stream().filter(f -> same(f.get("goodfriendFid"), str(x, "_owner")))
                        .findFirst().map(f -> merge(x.deepCopy(), obj("goodfriendDwellerAs", f.get("goodfriendDwellerAs")))).orElse(null)).filter(Objects::nonNull).collect(Collectors.toList()), in));
            }
            case "/fh/online/getWzFriendList" -> { // whom a consultation can be for: the caller, then the caller's friends
                JsonObject self = obj("dwellerId", str(need(me), "userId"), "dwellerName", name(me), "dwellerPhone", str(me, "phone"));
                return GSON.toJsonTree(Stream.concat(Stream.of(self), filtered(r.store, new JsonObject(), me, List.of()).stream()).collect(Collectors.toList()));
            }
            case "/family/happinessGallery", "/family/moments" -> { // an album upload is filed under its uploader and the day, a moment under its author; an album
                // update sends each group with the photos left, the rest of the group stays as filed
                if (r.verb.equals("PUT")) {
                    in.getAsJsonArray("_list").forEach(g -> lookup(r.store, List.of(), g.getAsJsonObject(), need(me), 0).forEach(rec -> rec.add("mediaFileList", g.getAsJsonObject().get("mediaFileList"))));
                    return new JsonPrimitive("");
                }
                JsonObject by = obj("userId", str(need(me), "userId"), "userName", name(me), "userAvatar", str(me, "avatar"));
                if (path.endsWith("Gallery")) by.addProperty("dayDate", java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
                return create(r, merge(in.deepCopy(), by), me);
            }
            case "/ums/region/list" -> { // the regions under the parent asked for (pid); none asked: the top level (pid 0)
                String pid = str(in, "pid");
                return list(r, filtered(r.store, merge(in.deepCopy(), obj("pid", pid == null || pid.isEmpty() || pid.equals("null") ? "0" : pid)), me, ids));
            }
            case "/exam/refund/add" -> { // a paid exam order's refund: the order is refunding (140); the refund, applied for now and refunding (50), is for what the
                // order paid, with the order's combo and number
                JsonObject o = Objects.requireNonNullElse(findAny(str(in, "orderId")), new JsonObject()), combo = o.has("orderList") && o.getAsJsonArray("orderList").size() > 0 ? o.getAsJsonArray("orderList").get(0).getAsJsonObject() : new JsonObject();
                o.addProperty("orderStatus", 140);
                return create(r, merge(in.deepCopy(), obj("comboName", combo.get("comboName"), "thumbnailImg", combo.get("comboImage"), "realAmount", o.get("orderAmount"), "amount", o.get("paymentAmount"),
                        "orderNumber", o.get("orderNumber"), "refundCreateTime", System.currentTimeMillis(), "refundStatus", 50)), need(me));
            }
            case "/tps/gene/order/refund" -> { // a paid gene order's refund, filed as an exam one: the order is refunding (140); the refund, applied for now (1, 已申请退款), is for what
                // the order paid, with the order's number and the reason given as its description
                JsonObject o = merge(Objects.requireNonNullElse(findAny(str(in, "orderId")), new JsonObject()), obj("orderStatus", 140, "geneOrderStatus", 140));
                return create(r, merge(in.deepCopy(), obj("refundDescription", in.get("refundReason"), "refundAmount", o.get("paymentAmount"), "orderNumber", o.get("orderNumber"),
                        "refundCreatTime", System.currentTimeMillis(), "refundStatus", 1)), need(me));
            }
            case "/socialworker/evaluate/myEvaluateList" -> { // the caller's evaluations: of a station or social worker, and of the visits the caller evaluated (their worker)
                List<JsonObject> mine = new ArrayList<>(own(r.store, new JsonObject(), need(me), List.of()));
                store("/socialworker/serviceRecord").values().stream().filter(x -> same(x.get("evaluateBy"), str(me, "userId"))).forEach(x -> mine.add(obj("evaluateId", str(x, "id"), "relationType", 2,
                        "socialWorkerName", x.get("workerName"), "socialWorkerOrgName", x.get("orgName"), "score", x.get("evaluateScore"), "content", x.get("evaluateContent"), "createTime", x.get("evaluateTime"))));
                return list(r, mine);
            }
            case "/mall/volunteerService" -> { // the services; asked for those the caller published (createBy) or took on (serviceUserId), one without that field is nobody's
                List<String> asked = Stream.of("createBy", "serviceUserId").filter(k -> first(str(in, k)) != null && !"null".equals(str(in, k))).collect(Collectors.toList());
                return list(r, page(filtered(r.store, in, me, ids).stream().filter(x -> asked.stream().allMatch(x::has)).collect(Collectors.toList()), in));
            }
            case "/socialworker/community" -> { // the communities; of a region asked, those of it and of its sub-regions (the /ums/region parent chain), as the region picker submits the last level picked
                JsonObject asked = in.deepCopy();
                String region = Objects.toString(str(asked, "regionId"), "null");
                asked.remove("regionId");
                return list(r, page(filtered(r.store, asked, me, ids).stream().filter(c -> region.matches("|null") || under(str(c, "regionId"), region)).collect(Collectors.toList()), in));
            }
            case "/exam/order/appointment/add" -> { // a paid cart order booked later: the caller's order it names takes its examinee, day and extra projects; what is paid now is the extra projects
                JsonObject o = own(r.store, obj("orderId", in.get("orderId")), need(me), List.of()).stream().findFirst().orElseThrow(() -> new Fail(400, "订单不存在"));
                return obj("orderId", str(o, "id"), "orderNumber", o.get("orderNumber"), "orderAmount", book(merge(o, in)));
            }
            case "/socialworker/dwellerCommunity" -> { return create(r, merge(in.deepCopy(), obj("communityName", str(findAny(str(in, "communityId")), "name"))), need(me)); } // an application names its community
            case "/mall/refund" -> { // an after-sale request carries the SKU it is for as its order lists it: product, specification, image, price and quantity; with the order's number,
                // applied for now and waiting for the merchant (1, 待商家处理)
                JsonObject order = Objects.requireNonNullElse(findAny(str(in, "orderId")), new JsonObject()), item = within(order.get("productList"), "productSkuId", str(in, "productSkuId"));
                return create(r, merge(merge(item == null ? new JsonObject() : item.deepCopy(), in), obj("orderNumber", order.get("orderNumber"), "refundCreateTime", System.currentTimeMillis(), "refundStatus", 1)), need(me));
            }
            case "/medicalKit/medicine/queryMedicine" -> { // the caller's medicine library: the old chest's and those saved on the add screen (/medicine/medicine), by name,
                // and the days left to the expiry where it has one
                List<JsonObject> out = new ArrayList<>(filtered(r.store, in, need(me), ids));
                own("/medicine/medicine", new JsonObject(), me, List.of()).forEach(m -> out.add(merge(obj("id", str(m, "id"), "medicineName", m.get("name"), "expirationTime", m.get("overdueDate")), m)));
                return list(r, out.stream().map(m -> Double.isNaN(dbl(str(m, "expirationTime"))) ? m
                        : merge(m.deepCopy(), obj("days", (int) Math.ceil((dbl(str(m, "expirationTime")) - System.currentTimeMillis()) / 86400000d)))).collect(Collectors.toList()));
            }
            case "/ehr/device/myDevice", "/ehr/device/queryDeviceCategory" -> { // the device catalogue (the seeded models, not a device with its mac), each bound (1) when the
                // caller has bound a device of the model, else 0
                List<JsonObject> mine = own(r.store, new JsonObject(), need(me), List.of());
                return list(r, store(r.store).values().stream().filter(x -> !x.has("_owner") && !x.has("mac"))
                        .map(x -> merge(x.deepCopy(), obj("status", mine.stream().anyMatch(d -> same(d.get("no"), str(x, "no"))) ? 1 : 0))).collect(Collectors.toList()));
            }
            case "/ehr/device/queryCategoryDevice" -> { // the caller's bound devices of the type asked (the measuring screens' meters)
                return list(r, own(r.store, new JsonObject(), need(me), List.of()).stream().filter(d -> same(d.get("type"), str(in, "type"))).collect(Collectors.toList()));
            }
            case "/ehr/device/queryDevices" -> { // the devices of the model asked that can be bound: the platform's (seeded, with their mac) that no user has bound
                return list(r, store(r.store).values().stream().filter(d -> !d.has("_owner") && d.has("mac") && same(d.get("no"), str(in, "no"))
                        && store(r.store).values().stream().noneMatch(b -> b.has("_owner") && same(b.get("mac"), str(d, "mac")))).collect(Collectors.toList()));
            }
            case "/health/user/customize/task/list", "/health/user/customize/task/info" -> { // custom tasks with their check-in times of day (HH:mm) and the days left of their
                // period (weeks from when they were made)
                SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
                List<JsonObject> tasks = path.endsWith("/list") ? filtered(r.store, in, need(me), ids) : lookup(r.store, ids, in, need(me), 2);
                List<JsonObject> shown = tasks.stream().map(t -> merge(t.deepCopy(), obj("activeBeginTime", hm.format(new Date((long) dbl(str(t, "activeBeginTime")))), "activeEndTime", hm.format(new Date((long) dbl(str(t, "activeEndTime")))),
                        "distanceEndDay", (int) Math.ceil(Math.max(0, t.get("createTime").getAsLong() + num(t, "period", 1) * 7 * 86400000L - System.currentTimeMillis()) / 86400000d)))).collect(Collectors.toList());
                return path.endsWith("/list") ? list(r, shown) : shown.isEmpty() ? JsonNull.INSTANCE : shown.get(0);
            }
            case "/ehr/dwellerCity/queryDwellerCity", "/fh/dwellerCity/queryDwellerCity" -> { // the caller's weather cities, each with the name and the weather kept for the area it names
                return list(r, own(r.store, new JsonObject(), need(me), List.of()).stream().sorted(Comparator.comparingInt(c -> num(c, "weight", Integer.MAX_VALUE))).map(c -> {
                    JsonObject out = merge(Objects.requireNonNullElse(findAny(str(c, "areasId")), new JsonObject()).deepCopy(), c);
                    out.addProperty("id", str(c, "id"));
                    return out;
                }).collect(Collectors.toList()));
            }
            case "/ehr/dwellerCity/updateDwellerCityWeight", "/fh/dwellerCity/updateDwellerCityWeight" -> { // the caller's cities take the order sent (idList) as their weight; those not in it go after
                List<String> order = strings(in.get("idList"));
                own(r.store, new JsonObject(), need(me), List.of()).forEach(c -> { if (order.contains(str(c, "id"))) c.addProperty("weight", order.indexOf(str(c, "id"))); else c.remove("weight"); });
            }
            case "/fh/org/getOrgArea" -> { return list(r, filtered(r.store, obj("parentCode", in.get("code")), me, List.of())); } // the places under the one asked (code; "0": the top level), by their parentCode
            case "/family/member/list" -> { // the caller's family with its members, each as the caller may see it (located)
                JsonObject f = store("/family/info").get(str(need(me), "familyId"));
                return merge(f.deepCopy(), obj("memberVOList", everyone("/family/member", obj("familyId", str(f, "id")), List.of()).stream().map(m -> located(m, me)).collect(Collectors.toList())));
            }
            case "/family/member/info/{id}" -> { return lookup(r.store, ids, in, me, 2).stream().findFirst().map(m -> located(m, me)).orElse(null); } // a member's detail, as the caller may see it (located)
            case "/sign/bloodPressure/timescope", "/sign/dloodglucose/timescope", "/sign/animalheat/timescope", "/sign/bloodoxygen/timescope", "/sign/ecg/timescope" -> { // the member's latest reading of an old vital page
                // with the readings of the days asked (sectionlist) and their span; none: no reading
                String p = kind(path), at = at(p);
                long now = System.currentTimeMillis(), from = now - (long) (Double.isNaN(dbl(str(in, "days"))) ? 7 : dbl(str(in, "days"))) * 86400000L;
                List<JsonObject> readings = filtered(r.store, obj(p.equals("xindian") ? "MeasuringPeopleId" : p + "Creatorid", in.get(p + "Creatorid")), need(me), List.of()).stream()
                        .map(x -> reading(p, x, me)).collect(Collectors.toList());
                if (readings.isEmpty()) return new JsonObject();
                return merge(readings.get(readings.size() - 1).deepCopy(), obj("startTime", from, "endTime", now, "sectionlist", readings.stream()
                        .filter(x -> dbl(Objects.toString(str(x, at), "0")) >= from).collect(Collectors.toList())));
            }
            case "/sign/bloodPressure/id", "/sign/dloodglucose/id", "/sign/animalheat/id", "/sign/bloodoxygen/id", "/sign/ecg/id" -> { // the reading picked on an old vital page (by its id under the page's name), as timescope gives it
                String p = kind(path);
                return lookup(r.store, List.of(), obj(p + "Id", in.get(p + "Id")), need(me), 0).stream().findFirst().<JsonElement>map(x -> reading(p, x, me)).orElse(JsonNull.INSTANCE);
            }
            case "/ehr/alarmConfig/list" -> { // the caller's fences (or alarm settings), each with the names of its members and when it was made, as the list shows them
                SimpleDateFormat made = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                return list(r, page(filtered(r.store, in, need(me), ids), in).stream().map(x -> merge(x.deepCopy(), obj("createTime", made.format(new Date(x.get("createTime").getAsLong())),
                        "dwellerNameList", store("/ehr/alarmConfig/dweller").values().stream().filter(d -> same(d.get("alarmConfigId"), str(x, "id"))).map(d -> str(d, "dwellerName")).collect(Collectors.joining(","))))).collect(Collectors.toList()));
            }
            case "/ehr/alarmConfig/listAlarmConfigDweller" -> { // the fence's members, each as the caller's contact linked to the member's user (name, relation, sex, age, phone, user),
                // else by the name it was bound under; with the family and the admins its binding notifies
                List<JsonObject> contacts = own("/yanglao/dwellerContact", new JsonObject(), need(me), List.of()).stream().map(BackendStandIn::contact).collect(Collectors.toList());
                return list(r, page(filtered(r.store, in, me, ids), in).stream().map(link -> {
                    JsonObject c = contacts.stream().filter(x -> same(x.get("userId"), str(link, "dwellerId"))).findFirst().orElse(new JsonObject());
                    return merge(link.deepCopy(), obj("name", first(str(c, "contactName"), str(link, "dwellerName")), "relation", c.get("relationTypeName"), "sex", num(c, "userGender", 0),
                            "age", num(c, "userAge", 0), "phone", c.get("contactPhone"), "userId", link.get("dwellerId"),
                            "contactFamilys", pairs(link, "notifyDwellers", "notifyDwellerNames", "userId", "name"), "contactAdmins", pairs(link, "notifyAdmins", "notifyAdminNames", "id", "realname")));
                }).collect(Collectors.toList()));
            }
            case "/him/consultResult/{id}/detail" -> { // a doctor's summary of a consultation (consultId) with the patient's name, gender, age and illness description as the consultation has them
                JsonObject summary = lookup(r.store, ids, new JsonObject(), me, 0).stream().findFirst().orElse(null), c = Objects.requireNonNullElse(findAny(str(summary, "consultId")), new JsonObject());
                return summary == null ? JsonNull.INSTANCE : merge(summary.deepCopy(), obj("ofpatientName", c.get("ofpatientName"), "ofpatientGender", num(c, "ofpatientGender", 0),
                        "ofpatientAge", num(c, "ofpatientAge", 0), "illnessDesc", c.get("illnessDesc")));
            }
            case "/him/health/guidance/detail" -> { // a doctor's health guidance; its blood pressure and blood sugar plans are joined (joinTaskStatus 1) once the caller has added them to a plan
                JsonObject g = lookup(r.store, List.of(), in, need(me), 2).stream().findFirst().map(JsonObject::deepCopy).orElse(null);
                for (String k : g == null ? List.<String>of() : List.of("bloodPressure", "bloodSugar")) {
                    JsonObject plan = g.has(k + "Record") && g.get(k + "Record").isJsonObject() ? g.getAsJsonObject(k + "Record") : null;
                    if (plan != null && own("/health/user/task/add", new JsonObject(), me, List.of()).stream().anyMatch(x -> same(x.get(k + "RecordId"), str(plan, k + "Id")))) plan.addProperty("joinTaskStatus", 1);
                }
                return g == null ? JsonNull.INSTANCE : g;
            }
            case "/mall/productComment" -> { // a product's evaluations of the class its tab asks for (type, as comments() counts them); made: an evaluation of a product of the caller's
                // order, under its author (name, avatar); the order is evaluated (7, 已评价) once each of its products is
                if (r.verb.equals("GET")) return list(r, page(rated(in, num(in, "type", 0)), in));
                JsonElement made = create(r, merge(in.deepCopy(), obj("userName", name(need(me)), "userAvatar", str(me, "avatar"))), me);
                JsonObject o = Objects.requireNonNullElse(findAny(str(in, "orderId")), new JsonObject());
                if (Objects.requireNonNullElse(o.getAsJsonArray("productList"), new JsonArray()).asList().stream()
                        .allMatch(p -> !own(r.store, obj("orderId", str(in, "orderId"), "productSkuId", str(p.getAsJsonObject(), "productSkuId")), me, List.of()).isEmpty())) o.addProperty("status", 7);
                return made;
            }
            case "/him/dweller/comment/save" -> { // an evaluation of the caller's consultation, filed under its doctor, its author (name, avatar) and when it was made; the consultation is then evaluated (270) with it
                JsonObject c = Objects.requireNonNullElse(findAny(str(in, "consultId")), new JsonObject());
                JsonElement made = create(r, merge(in.deepCopy(), obj("doctorId", c.get("doctorId"), "commentName", name(need(me)), "dwellerAvatar", str(me, "avatar"), "commentTime", System.currentTimeMillis())), me);
                merge(c, obj("consultStatus", 270, "commentId", str(made.getAsJsonArray().get(0).getAsJsonObject(), "id")));
                return made;
            }
            case "/aimihis/doctor/registrable" -> { // the department's doctors of the days asked, by the part of the day of their slot (regTimeFlag 1 am, 2 pm, 3 night, else all day),
                // with its fee, bookable (2) while the slot is (regStatus 1), else full (1)
                List<String> parts = List.of("all", "am", "pm", "night");
                JsonObject out = new JsonObject();
                parts.forEach(p -> out.add(p, new JsonArray()));
                store(r.store).values().stream().filter(x -> same(x.get("tenantCode"), str(in, "tenantCode")) && same(x.get("deptCode"), str(in, "departmentsCode"))
                        && !day(str(x, "regDate")).isBefore(day(str(in, "startTime"))) && !day(str(x, "regDate")).isAfter(day(str(in, "endTime"))))
                        .forEach(x -> out.getAsJsonArray(parts.get(num(x, "regTimeFlag", 0) >= 1 && num(x, "regTimeFlag", 0) <= 3 ? num(x, "regTimeFlag", 0) : 0))
                                .add(merge(x.deepCopy(), obj("registrationFee", first(str(x, "regFee"), str(x, "registrationFee")), "registeredState", num(x, "regStatus", 0) == 1 ? 2 : 1))));
                return out;
            }
            case "/wallet/config/resetPassword/oldPassword", "/wallet/config/passwordSetting" -> { // the caller's wallet password, sent as the old one or to confirm a setting, must be right first
                JsonObject config = walletConfig(need(me));
                if (!same(config.get("password"), first(str(in, "oldPassword"), str(in, "walletPassword")))) throw new Fail(400, in.has("oldPassword") ? "原支付密码错误" : "支付密码错误");
                Stream.of("oldPassword", "walletPassword").forEach(in::remove);
                merge(config, in);
            }
            case "/him/dweller/consult/orderDetail", "/him/dweller/consult/{id}/detailByOrderNumber", "/him/dweller/consult/cancel", "/him/dweller/consult/applyForRefund",
                 "/him/dweller/consult/finishConsult", "/him/dweller/consult/{id}" -> { // one detail and one set of actions for every consultation kind: on a specialist order too
                boolean specialist = lookup(r.store, ids, in, me, 0).isEmpty() && !lookup("/him/dweller/inquiry", ids, in, me, 0).isEmpty();
                Route kind = new Route(r.verb, r.path, r.verb.equals("GET") ? 'R' : r.verb.equals("DELETE") ? 'D' : 'A', r.shape, specialist ? "/him/dweller/inquiry" : r.store);
                kind.sets.addAll(r.sets);
                return dispatch(kind, path, in, me, null, ids);
            }
            case "/wallet/config/detail" -> { // the caller's wallet setting, with the operator's ceiling of a payment without password (none set: 0)
                JsonObject limit = store("/wallet/config/moneyLimit").values().stream().reduce((a, b) -> b).orElse(obj("moneyLimit", 0));
                JsonObject config = merge(dispatch(new Route(r.verb, path, 'M', r.shape, r.store), path, in, me, null, ids).getAsJsonObject().deepCopy(), obj("moneyLimit", limit.get("moneyLimit")));
                config.remove("password");
                return config;
            }
            case "/wallet/serviceFee/calculation" -> { return fee(dbl(str(in, "amount"))); }
            case "/wallet/withdrawal/transfer" -> { // a withdrawal to the caller's Alipay (1) or WeChat (2) account, with the right password: the amount leaves the available balance,
                // and it and its fee (where above 0) are the caller's expenses of now (101 提现, 201 提现手续费)
                JsonObject config = walletConfig(need(me)), account = account(me), made = fee(dbl(str(in, "amount")));
                if (config.has("password") && !same(config.get("password"), str(in, "password"))) throw new Fail(400, "支付密码错误");
                account.addProperty("totalAvailableBalance", dbl(Objects.toString(str(account, "totalAvailableBalance"), "0")) - dbl(str(in, "amount")));
                long now = System.currentTimeMillis();
                put("/wallet/transaction/withdrawal", obj("orderType", 101, "paymentPlatform", num(in, "platform", 1), "transactionAmount", dbl(str(in, "amount")), "transactionTime", now), me, true);
                if (dbl(str(made, "serviceFee")) > 0) put("/wallet/transaction/withdrawal", obj("orderType", 201, "transactionAmount", made.get("serviceFee"), "transactionTime", now), me, true);
                return create(r, merge(made, obj("orderNo", "TX" + now, "withdrawalPlatform", num(in, "platform", 1), "applyTime", now)), me);
            }
            case "/mall/storeOrder/{id}/detail", "/mall/storeOrder/{id}/detailByOrderNumber" -> { // the order, with the latest tracking entry of the express number it was sent with
                JsonObject o = lookup(r.store, ids, in, me, 2).stream().findFirst().map(JsonObject::deepCopy).orElse(null);
                if (o != null && o.get("logisticsInfo") instanceof JsonObject l) l.add("deliveryNew", tracks(str(l, "deliveryNumber")).stream().findFirst().orElse(null));
                return o == null ? JsonNull.INSTANCE : o;
            }
            case "/mall/storeOrder/deliveryInfo" -> { return obj("deliveryName", str(held("/mall/expressSetting", "code", str(in, "deliveryCode")), "name"), "result", tracks(str(in, "deliveryNumber"))); } // an express number's company and tracking
            case "/tps/combo/{id}/monthList", "/tps/combo/{id}/dayList" -> { // the combo's days from today on, with the rooms the centre has left (its stock, seeded): their months, or the days of the month asked (time)
                List<JsonObject> days = store(r.store).values().stream().filter(d -> same(d.get("comboId"), ids.get(0)) && !day(str(d, "date")).isBefore(java.time.LocalDate.now()))
                        .sorted(Comparator.comparingDouble(d -> dbl(str(d, "date")))).collect(Collectors.toList());
                if (path.endsWith("/dayList")) return list(r, days.stream().filter(d -> java.time.YearMonth.from(day(str(d, "date"))).equals(java.time.YearMonth.from(day(str(in, "time"))))).collect(Collectors.toList()));
                return list(r, days.stream().map(d -> java.time.YearMonth.from(day(str(d, "date")))).distinct()
                        .map(m -> obj("year", m.getYear() + "年", "month", m.getMonthValue() + "月", "time", m.atDay(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli())).collect(Collectors.toList()));
            }
            case "/mall/storeOrder/relationOrder2" -> { // the orders paid together with this one: a checkout files one order (for all its merchants), so it is paid alone (2), for its amount
                JsonObject o = lookup(r.store, List.of(), in, need(me), 2).stream().findFirst().orElse(null);
                return o == null ? JsonNull.INSTANCE : obj("relationStatus", 2, "amount", dbl(str(o, "paymentAmount")),
                        "relationOrderList", List.of(obj("orderId", str(o, "id"), "merchantName", o.get("merchantName"), "productList", o.get("productList"))));
            }
            case "/mall/storeProduct/page", "/mall/storeProduct/recommend/page" -> { // products, of the platform categories asked where asked (categoryCodeList: their codes; a product of none is in none),
                // each with its evaluations' count and praise rate
                JsonObject asked = in.deepCopy();
                List<String> codes = asked.has("categoryCodeList") ? strings(asked.remove("categoryCodeList")) : null;
                return list(r, page(filtered(r.store, asked, me, ids).stream().filter(p -> codes == null || codes.contains(str(p, "platformCategoryCode"))).map(p -> {
                    JsonObject c = comments(obj("productId", first(str(p, "productId"), str(p, "id"))));
                    return merge(p.deepCopy(), obj("commentCountValue", str(c, "commentCount") + "条评价", "favorableRateValue", "好评率" + str(c, "favorableRate")));
                }).collect(Collectors.toList()), in));
            }
            case "/mall/storeProduct/{id}/detail" -> { // the product, with its evaluations, their count and praise rate
                JsonObject p = lookup(r.store, ids, in, me, 2).stream().findFirst().orElse(null), of = obj("productId", first(str(p, "productId"), str(p, "id"))), c = comments(of);
                return p == null ? JsonNull.INSTANCE : merge(p.deepCopy(), obj("commentCount", c.get("commentCount"), "favorableRateValue", c.get("favorableRate"), "commentList", rated(of, 0)));
            }
            case "/aimihis/doctor/detail" -> { return lookup(r.store, List.of(), in, me, 2).stream().findFirst().orElse(merge(new JsonObject(), in)); } // a doctor's profile at the hospital (the operator's); none: an empty one
            case "/yanglao/dwellerContact" -> { return list(r, own(r.store, new JsonObject(), need(me), List.of()).stream().map(BackendStandIn::contact).collect(Collectors.toList())); } // the caller's contacts
            case "/media/question/answer" -> { // an answer to the daily question, right (1) when it is the question's answer, else wrong (0)
                return create(r, merge(in.deepCopy(), obj("rightOrWrong", same(Objects.requireNonNullElse(findAny(str(in, "questionId")), new JsonObject()).get("answer"), str(in, "writeAnswer")) ? 1 : 0)), need(me));
            }
            case "/media/user/answer/list", "/media/user/answer/statistic" -> { // the caller's answers, newest first, with their questions; or the days answered, the share
                // right (%) and the days in a row up to today
                List<JsonObject> mine = own(r.store, new JsonObject(), need(me), List.of());
                if (path.endsWith("/list")) return list(r, mine.stream().sorted(Comparator.comparing(a -> -a.get("createTime").getAsLong())).map(a -> {
                    JsonObject q = Objects.requireNonNullElse(findAny(str(a, "questionId")), new JsonObject());
                    return obj("title", q.get("title"), "answer", q.get("answer"), "expound", q.get("expound"), "answerTime", a.get("createTime"), "rightOrWrong", num(a, "rightOrWrong", 0));
                }).collect(Collectors.toList()));
                Set<java.time.LocalDate> days = mine.stream().map(a -> java.time.Instant.ofEpochMilli(a.get("createTime").getAsLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDate()).collect(Collectors.toSet());
                int row = 0;
                while (days.contains(java.time.LocalDate.now().minusDays(row))) row++;
                return obj("answerDayCount", days.size(), "continuationDay", row, "accuracy", mine.isEmpty() ? 0 : Math.round(100.0 * mine.stream().filter(a -> num(a, "rightOrWrong", 0) == 1).count() / mine.size()));
            }
            case "/media/liveQuestion/addQuestion", "/media/liveQuestion/list" -> { // a question to a live (liveVideoId, the videoId its lists and counts send) by its asker (name, avatar);
                // the live's questions, a row for each asker: the asker, how many of theirs wait for an answer (0, 待回答) and the questions
                if (path.endsWith("/addQuestion")) return create(r, merge(in.deepCopy(), obj("videoId", in.get("liveVideoId"), "userId", str(need(me), "userId"), "userName", name(me), "avatar", str(me, "avatar"))), me);
                Map<String, List<JsonObject>> askers = everyone(r.store, in, ids).stream().collect(Collectors.groupingBy(q -> Objects.toString(str(q, "userId"), ""), LinkedHashMap::new, Collectors.toList()));
                return list(r, page(askers.values().stream().map(qs -> obj("userId", qs.get(0).get("userId"), "userName", qs.get(0).get("userName"), "avatar", qs.get(0).get("avatar"),
                        "waitQuestionNumber", qs.stream().filter(q -> num(q, "answerStatus", 0) == 0).count(), "liveQuestionList", qs)).collect(Collectors.toList()), in));
            }
            case "/exam/combo/page", "/exam/merchant/page" -> { // combos or merchants, each with the distance (km) of its merchant from the caller's place, where both are known
                JsonObject asked = in.deepCopy();
                asked.remove("lat");
                asked.remove("lng");
                return list(r, page(filtered(r.store, asked, me, ids), in).stream().map(x -> {
                    JsonObject at = x.has("lat") ? x : Objects.requireNonNullElse(findAny(str(x, "merchantId")), new JsonObject());
                    double[] p = Stream.of(str(in, "lat"), str(in, "lng"), str(at, "lat"), str(at, "lng")).mapToDouble(v -> dbl(Objects.toString(v, ""))).toArray();
                    double km = com.amap.api.maps.AMapUtils.calculateLineDistance(new com.amap.api.maps.model.LatLng(p[0], p[1]), new com.amap.api.maps.model.LatLng(p[2], p[3])) / 1000d;
                    return Double.isNaN(km) ? x : merge(x.deepCopy(), obj("distance", String.format("%.1f", km)));
                }).collect(Collectors.toList()));
            }
            case "/fh/zsxx/getXitz" -> { // the notice setting sent as 1 (on) or 2 (off) is stored; the other one, sent as 0, keeps its stored value
                JsonObject set = in.deepCopy();
                List.of("dwellerFamilyrl", "dwellerReminder").forEach(k -> { if (same(set.get(k), "0")) set.remove(k); });
                return dispatch(new Route("POST", path, 'U', r.shape, r.store), path, set, me, null, ids);
            }
            case "/fh/sgz/addTimeline" -> { // a timeline post is filed under its author (name, avatar) and the time it is published
                return create(r, merge(in.deepCopy(), obj("timelineAs", name(need(me)), "timelineTx", str(me, "avatar"), "timelineFbsj", System.currentTimeMillis())), me);
            }
            case "/family/moments/comment" -> { // a comment on a moment, or a reply to one of its comments (pid), which names that comment's author
                JsonObject answered = store(r.store).get(str(in, "pid"));
                return create(r, answered == null ? in : merge(in.deepCopy(), obj("pcreateByName", answered.get("createByName"))), need(me));
            }
            case "/sign/ecgh/querycalendar", "/sign/ecgh/queryhistory" -> { // the ECG records saved for the member measured: the days of the month that have one, or the day's records
                boolean month = path.endsWith("calendar");
                SimpleDateFormat when = new SimpleDateFormat(month ? "yyyy-MM" : "yyyy-MM-dd"), day = new SimpleDateFormat("d");
                List<JsonObject> saved = own(r.store, obj("MeasuringPeopleId", in.get("inspectorId")), need(me), List.of()).stream()
                        .filter(x -> when.format(new Date(x.get("createTime").getAsLong())).equals(str(in, "detectionTime"))).collect(Collectors.toList());
                return GSON.toJsonTree(month ? saved.stream().map(x -> obj("days", day.format(new Date(x.get("createTime").getAsLong())))).distinct().collect(Collectors.toList())
                        : saved.stream().map(x -> obj("xindianId", str(x, "id"), "xiedianJiancedate", x.get("createTime"), "xindianSjmbz", x.get("heartRateState"), "testingResult", x.get("result"),
                        "xindianSfid", x.get("MeasuringPeopleId"), "fileidUrl", x.get("ecgfile"))).collect(Collectors.toList()));
            }
            case "/ehr/watch/addContacts" -> { // the watch's contacts become the list sent
                own(r.store, obj("deviceId", in.get("deviceId")), need(me), List.of()).forEach(x -> store(r.store).remove(str(x, "id")));
                in.getAsJsonArray("contactsList").forEach(c -> put(r.store, merge(c.getAsJsonObject().deepCopy(), obj("deviceId", in.get("deviceId"))), me, true));
            }
            case "/ehr/watch/bind/dweller" -> { return create(r, merge(in.deepCopy(), obj("device", obj("deviceNo", in.get("deviceNo")))), need(me)); } // the caller's watch, as its detail names the device
            case "/fh/scys/saveScys" -> { // the caller's favourite doctor, filed as the favourites list shows it: the doctor's name, department, speciality, photo and services
                JsonObject doctor = Objects.requireNonNullElse(held("/old/wzDoctor", "doctorId", str(in, "scysDoctorId")), new JsonObject());
                return create(r, merge(in.deepCopy(), obj("doctorId", in.get("scysDoctorId"), "name", doctor.get("name"), "ks", doctor.get("ks"), "js", doctor.get("js"), "tx", doctor.get("tx"),
                        "list", Objects.requireNonNullElse(doctor.get("list"), new JsonArray()))), need(me));
            }
            case "/fh/online/getWzByOne" -> { // the doctor's detail, favourited ("ysc") when the caller has the doctor among their favourites, else "wsc"
                JsonObject d = lookup(r.store, List.of(), in, me, 2).stream().findFirst().map(JsonObject::deepCopy).orElse(null);
                if (d != null && d.has("list") && d.get("list").isJsonObject())
                    d.getAsJsonObject("list").addProperty("sc", me == null || own("/old/collectDoctor", obj("scysDoctorId", in.get("doctorId")), me, List.of()).isEmpty() ? "wsc" : "ysc");
                return d == null ? JsonNull.INSTANCE : d;
            }
            case "/fh/advisory/queryList" -> { // the caller's consultation orders of the kind asked for (wzlx), with the service and the doctor's name, department and level
                return GSON.toJsonTree(own(r.store, obj("wzlx", in.get("wzlx")), need(me), List.of()).stream().map(o -> {
                    JsonObject doctor = Objects.requireNonNullElse(held("/old/wzDoctor", "doctorId", str(o, "ysid")), new JsonObject());
                    return obj("zxzxId", str(o, "id"), "wzlx", num(o, "wzlx", 0), "commodName", Map.of("1", "图文咨询", "2", "语音咨询", "3", "视频咨询").getOrDefault(str(o, "wzlx"), str(o, "ordersCommodityName")),
                            "doctorName", doctor.get("name"), "doctorOffice", doctor.get("ks"), "doctorLevel", doctor.get("ysjb"), "money", o.get("money"));
                }).collect(Collectors.toList()));
            }
            case "/fh/wzddb/getWzId" -> { // the caller's consultation order as its detail reads it: the doctor (id, name, department), the kind, number, fee, points taken off, patient,
                // the time bought where the order has one, and no invoice (0) unless one was asked for (4: to be made)
                JsonObject o = lookup(r.store, List.of(), in, need(me), 0).stream().findFirst().orElse(null);
                if (o == null) return JsonNull.INSTANCE;
                JsonObject doctor = Objects.requireNonNullElse(held("/old/wzDoctor", "doctorId", str(o, "ysid")), new JsonObject());
                return merge(o.deepCopy(), obj("wzddbId", str(o, "id"), "wzddbYsbh", o.get("ysid"), "wzddbWzlx", num(o, "wzlx", 0), "wzddbDdh", o.get("orderNumber"), "wzddbZxys", doctor.get("name"), "wzddbZxks", doctor.get("ks"),
                        "wzddbSfje", dbl(Objects.toString(str(o, "ordersRealityMoney"), "0")), "wzddbKdnlz", Objects.toString(str(o, "kdnls"), "0"), "wzddbJzrxm", o.get("jzrxm"), "wzddbJzrid", o.get("jzrid"),
                        "wzddbWzsc", num(o, "wzsc", 0), "wzddbDw", "", "invoiceType", num(o, "ordersIsinvoice", 0) == 1 ? 4 : 0));
            }
            case "/fh/dd/getYyghId" -> { // the caller's registration order as its detail reads it: number, fee, department, doctor, patient, day, and unpaid (1,
                // with the seconds left of UNPAID_WINDOW) or paid (2)
                JsonObject o = lookup(r.store, List.of(), in, need(me), 0).stream().findFirst().orElse(null);
                if (o == null) return JsonNull.INSTANCE;
                JsonObject patient = Objects.requireNonNullElse(findAny(str(o, "ofpatientId")), new JsonObject()); // the old add-patient screen files its name as patientName
                return merge(o.deepCopy(), obj("registrationId", str(o, "id"), "registrationOrders", o.get("orderNumber"), "registrationRealityMoney", o.get("ordersRealityMoney"), "registrationYyks", o.get("departmentsName"),
                        "registrationYyys", o.get("doctorName"), "registrationDoctorId", o.get("doctorCode"), "registrationOrgId", o.get("tenantId"), "registrationJzrq", o.get("registrationDate"),
                        "registrationPatientName", first(str(patient, "realName"), str(patient, "patientName")), "registrationStatus", num(o, "paymentStatus", 0) == 1 ? 2 : 1,
                        "syTime", secondsLeft(o)));
            }
            case "/fh/exchangeOrders/queryExchangeOrdersDetails" -> { // the caller's exchange order as its detail reads it: the goods, the points they cost and the freight, its number, the receiver,
                // when it was made, and not exchanged yet (1, with the seconds left of UNPAID_WINDOW), exchanged (2) or lapsed (3)
                JsonObject o = lookup(r.store, List.of(), in, need(me), 0).stream().findFirst().orElse(null);
                if (o == null) return JsonNull.INSTANCE;
                Date made = new Date(o.get("createTime").getAsLong());
                return merge(o.deepCopy(), obj("exchangeOrdersId", str(o, "id"), "exchangeOrdersName", o.get("conversionName"), "exchangeOrdersCommodityMoney", num(o, "conversionIntegral", 0),
                        "exchangeOrdersRealityMoney", num(o, "conversionIntegral", 0), "exchangeOrdersConveyMoney", num(o, "conversionExpressMoney", 0), "exchangeOrdersCount", 1,
                        "exchangeOrdersCode", new SimpleDateFormat("yyyyMMdd").format(made) + str(o, "id"), "exchangeOrdersDwellerId", o.get("_owner"), "exchangeOrdersDwellerName", o.get("name"),
                        "exchangeOrdersPhone", o.get("phone"), "exchangeOrdersAddress", o.get("address"), "exchangeOrdersCreatedate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(made),
                        "exchangeOrdersPaymentStatus", o.has("updateExchangeOrdersTime") ? 2 : secondsLeft(o).equals("0") ? 3 : 1, "syTime", secondsLeft(o)));
            }
            case "/fh/dwellerorders/queryDwellerOrdersListThree" -> { // the caller's old orders of the list asked, of the type and payment state asked (none, 0: all), newest first, as its rows read them:
                // where from, the department, for whom, what was paid, when, and 1 待付款 or 2 已付款
                List<JsonObject> rows = new ArrayList<>();
                OLD_ORDER_TYPES.forEach((store, type) -> own(store, new JsonObject(), need(me), List.of()).stream()
                        .filter(o -> OLD_ORDER_LISTS.getOrDefault(str(in, "orderNewType"), List.of()).contains(type) && num(in, "orderType", type) == type).forEach(o -> rows.add(obj("orderId", str(o, "id"),
                                "orderNum", first(str(o, "orderNumber"), str(o, "id")), "orderType", type, "orderMoney", dbl(Objects.toString(first(str(o, "ordersRealityMoney"), str(o, "paymentAmount"), str(o, "conversionIntegral")), "0")),
                                "orderOrgName", first(str(o, "hospitalName"), str(o, "tenantName"), str(o, "ordersCommodityName"), str(o, "conversionName"), str(o, "doctorName")),
                                "orderOrgOfficeName", first(str(o, "departmentsName"), str(o, "deptName")), "orderPatientName", first(str(o, "patientName"), str(o, "jzrxm"), str(o, "name")),
                                "updatetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.get("createTime").getAsLong())), "createTime", o.get("createTime"),
                                "orderPaymentType", num(o, "paymentStatus", 0) == 1 || o.has("updateExchangeOrdersTime") ? 2 : 1))));
                rows.sort(Comparator.comparing(x -> -x.get("createTime").getAsLong()));
                return list(r, page(rows.stream().filter(x -> num(in, "orderPaymentType", 0) == 0 || num(x, "orderPaymentType", 0) == num(in, "orderPaymentType", 0)).collect(Collectors.toList()), in));
            }
            case "/fh/sryswzddjl/getSrysjlList" -> { // the private doctors the caller has paid for (savePaySrysgm), as their list reads them: the doctor (name, picture, level, department),
                // whom the service is for, and the days left of the months bought (30 a month from when paid)
                return list(r, page(own("/old/srOrder", new JsonObject(), need(me), List.of()).stream().filter(o -> num(o, "paymentStatus", 0) == 1).map(o -> {
                    String id = str(o, "ysid"), served = str(o, "wzddbFwdxid");
                    JsonObject d = Stream.of(held("/old/srDoctor", "doctorId", id), within(Objects.requireNonNullElse(held("/old/srDoctorDetail", "doctorId", id), new JsonObject()).get("list"), "doctorId", id))
                            .filter(Objects::nonNull).findFirst().orElse(new JsonObject()), f = Objects.requireNonNullElse(findAny(served), new JsonObject());
                    return obj("doctorId", id, "doctorXm", d.get("name"), "doctorTx", d.get("tx"), "doctorYsjb", d.get("ysjb"), "doctorOrgYjoffice", first(str(d, "doctorOrgYjoffice"), str(d, "ks")),
                            "fwdx", users.containsKey(served) ? name(users.get(served)) : first(str(f, "ch"), str(f, "goodfriendDwellerName"), str(f, "name"), str(f, "realName")), "wzddbysjlWzlx", 1,
                            "days", Math.max(0, num(o, "wzsc", 0) * 30 - java.time.temporal.ChronoUnit.DAYS.between(day(str(o, "payTime")), java.time.LocalDate.now())));
                }).collect(Collectors.toList()), in));
            }
            case "/fh/newscommentdto/saveNewsCommentdto" -> { // a comment on an article, or a reply under one of its comments (newsCommentNewsParentId; the one answered: newsCommentParentid),
                // filed with its author (id, name, photo) and when it was made
                JsonObject c = merge(in.deepCopy(), obj("newsCommentParentid", in.get("newsCommentId"), "newsCommentDwellerId", str(need(me), "userId"), "dwellerName", name(me), "dwellerHeathUrl", str(me, "avatar"),
                        "newsCommentCreatetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
                c.remove("newsCommentId");
                return new JsonPrimitive(str(put(Objects.toString(str(c, "newsCommentNewsParentId"), "").isEmpty() ? r.store : r.store + "/reply", c, me, true), "id"));
            }
            case "/fh/newscommentdto/queryNewsCommentdtoByOne" -> { // a comment with the replies under it
                return obj("comment", lookup(r.store, List.of(), obj("newsCommentId", in.get("newsCommentId")), me, 0).stream().findFirst().orElse(null),
                        "commentList", everyone(r.store + "/reply", obj("newsCommentNewsParentId", in.get("newsCommentId")), List.of()));
            }
            case "/fh/newscommentdto/delNewsCommentdto" -> Stream.of(r.store, r.store + "/reply").forEach(st -> lookup(st, List.of(), in, need(me), 0).forEach(x -> store(st).remove(str(x, "id")))); // a comment or reply taken back
            case "/media/comment" -> { // a doctor-article or video comment, or a reply (pid: the top-level comment it is under), filed with its author (name, avatar);
                // listed: the top-level comments, each with every user's replies under it
                if (r.verb.equals("POST")) return create(r, merge(in.deepCopy(), obj("realname", name(need(me)), "avatar", str(me, "avatar"))), me);
                List<JsonObject> all = everyone(r.store, in, ids);
                return list(r, page(all.stream().filter(c -> first(str(c, "pid")) == null).map(c -> merge(c.deepCopy(), obj("childComment", all.stream().filter(x -> same(x.get("pid"), str(c, "id"))).collect(Collectors.toList()))))
                        .collect(Collectors.toList()), in));
            }
            case "/fh/yygh/getDoctorHyZj" -> { // the doctor's numbers on the day asked (ksrq), as the hospital offers them (seeded, each dated by timeStamp)
                return obj("list", store(r.store).values().stream().filter(x -> same(x.get("doctorCode"), str(in, "doctorCode")) && day(str(x, "timeStamp")).equals(day(str(in, "ksrq")))).collect(Collectors.toList()));
            }
            case "/family/familyTask/step/{id}" -> put(r.store, obj("stepNumber", (int) dbl(ids.get(0))), need(me), true); // the caller's step count now (the path's number)
            case "/fh/bs/getStepnumberList" -> { // today's steps of the caller, then of the caller's friends (under the name the caller calls them): each one's latest count of today (none: 0)
                java.util.function.Function<String, Integer> today = u -> store("/family/familyTask/step").values().stream().filter(x -> same(x.get("_owner"), u) && day(str(x, "createTime")).equals(java.time.LocalDate.now()))
                        .reduce((a, b) -> b).map(x -> num(x, "stepNumber", 0)).orElse(0);
                List<JsonObject> rows = new ArrayList<>(List.of(obj("dwellerName", name(need(me)), "dwellerHeathUrl", str(me, "avatar"), "stepnumberNumber", today.apply(str(me, "userId")))));
                filtered("/fh/hy", new JsonObject(), me, List.of()).forEach(f -> rows.add(obj("dwellerName", first(str(f, "goodfriendDwellerAs"), str(f, "goodfriendDwellerName")),
                        "dwellerHeathUrl", str(users.get(str(f, "goodfriendFid")), "avatar"), "stepnumberNumber", today.apply(str(f, "goodfriendFid")))));
                return list(r, rows);
            }
            case "/fh/sbddb/getSbId" -> { // the caller's device order, with the seconds left of UNPAID_WINDOW
                JsonObject o = lookup(r.store, List.of(), in, need(me), 0).stream().findFirst().orElse(null);
                return o == null ? JsonNull.INSTANCE : merge(o.deepCopy(), obj("syTime", secondsLeft(o)));
            }
            case "/medicine/medicineRemind/searchDayMedicineRemind", "/medicine/medicineRemind/historyList" -> { // the day's doses of the member's reminders (the one asked for, else all) that run that day:
                // each medicine at each fixed time, else every interval from its start to its end; a dose is made not taken (completeStatus 5) and keeps what is checked in; historyList in time order
                java.time.LocalDate day = java.time.Instant.ofEpochMilli((long) dbl(Objects.toString(str(in, "date"), String.valueOf(System.currentTimeMillis())))).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
                long start = day.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject remind : own("/medicine/medicineRemind", new JsonObject(), need(me), List.of())) {
                    if (in.has("remindId") && !same(remind.get("id"), str(in, "remindId")) && !same(remind.get("remindId"), str(in, "remindId"))
                            || dbl(Objects.toString(str(remind, "beginDate"), "0")) >= start + 86400000 || dbl(Objects.toString(str(remind, "endDate"), String.valueOf(start))) < start) continue;
                    List<String> times = remind.has("highFixedTimeList") ? strings(remind.get("highFixedTimeList")) : new ArrayList<>();
                    if (times.isEmpty() && remind.has("highIntervalTime"))
                        for (int t = java.time.LocalTime.parse(str(remind, "highIntervalStartTime")).toSecondOfDay() / 60; t <= java.time.LocalTime.parse(str(remind, "highIntervalEndTime")).toSecondOfDay() / 60; t += Math.max(1, num(remind, "highIntervalTime", 1440)))
                            times.add(String.format("%02d:%02d", t / 60, t % 60));
                    for (JsonElement m : Objects.requireNonNullElse(remind.getAsJsonArray("medicineList"), new JsonArray()))
                        for (String t : times) {
                            JsonObject medicine = m.getAsJsonObject(), dose = obj("remindId", str(remind, "id"), "medicineId", medicine.get("medicineId"), "takeMedicineTime", start + java.time.LocalTime.parse(t).toSecondOfDay() * 1000L);
                            out.add(own(r.store, dose, me, List.of()).stream().findFirst().orElseGet(() -> put(r.store, merge(dose, obj("symptom", remind.get("symptom"), "medicineName", medicine.get("name"),
                                    "medicineImage", medicine.get("images"), "dose", medicine.get("dose"), "doseUnit", medicine.get("unit"), "completeStatus", 5)), me, true)));
                        }
                }
                if (r.path.endsWith("historyList")) out.sort(Comparator.comparing(d -> d.get("takeMedicineTime").getAsLong()));
                return GSON.toJsonTree(out);
            }
            case "/medicine/medicineRemind/remindUserTakeMedicine" -> need(me); // a push to the member (userId) to take the medicine (medicineId): no record changes
            case "/medicalKit/medicineRemind/queryTakeMedicineRemind" -> { // the doses of the reminders the member asked made (userId, makeDwellerId), newest first: each time of a reminder
                // (its simple times, else its fixed ones) on each day from its start to today, for its patient (jzrId)
                List<JsonObject> doses = new ArrayList<>();
                for (JsonObject remind : store(r.store).values().stream().filter(x -> x.has("_owner") && same(x.get("makeDwellerId"), first(str(in, "userId"), str(in, "makeDwellerId")))).toList())
                    for (java.time.LocalDate day = java.time.Instant.ofEpochMilli((long) dbl(first(str(remind, "startDate"), str(remind, "createTime")))).atZone(java.time.ZoneId.systemDefault()).toLocalDate(); !day.isAfter(java.time.LocalDate.now()); day = day.plusDays(1))
                        for (String t : Stream.of("simpleTimeList", "highFixedTimeList").map(remind::get).filter(e -> e instanceof JsonArray a && !a.isEmpty()).findFirst().map(BackendStandIn::strings).orElse(List.of()))
                            doses.add(obj("medicineName", remind.get("medicineName"), "dose", remind.get("dose"), "doseUnit", remind.get("doseUnit"), "takeDwellerName", str(store("/ums/ofpatient").get(str(remind, "jzrId")), "realName"),
                                    "takeMedicineTime", day.atTime(java.time.LocalTime.parse(t)).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
                doses.sort(Comparator.comparing(d -> -d.get("takeMedicineTime").getAsLong()));
                return list(r, doses);
            }
            case "/medicine/medicineRemind/statistics" -> { return obj("month", doses(need(me), in, "yyyyMM"), "year", doses(me, in, "yyyy")); }
            case "/medicine/medicineRemind/monthMedicine" -> { // the days of the sent date's month with doses of the member, each at its 00:00 with whether a dose of it was missed (15), late (20), on time (10)
                java.time.YearMonth month = java.time.YearMonth.from(day(str(in, "date")));
                Map<java.time.LocalDate, List<Integer>> days = own(r.store, new JsonObject(), need(me), List.of()).stream()
                        .collect(Collectors.groupingBy(x -> day(str(x, "takeMedicineTime")), TreeMap::new, Collectors.mapping(x -> num(x, "completeStatus", 0), Collectors.toList())));
                days.keySet().removeIf(d -> !java.time.YearMonth.from(d).equals(month));
                return list(r, days.entrySet().stream().map(e -> obj("date", e.getKey().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(), "notTakeStatus", e.getValue().contains(15) ? 1 : 0,
                        "overTimeTakeStatus", e.getValue().contains(20) ? 1 : 0, "onTimeTakeStatus", e.getValue().contains(10) ? 1 : 0)).collect(Collectors.toList()));
            }
            case "/family/call/settingInfo" -> { // the caller's emergency contacts: a new user's slots are the community, two family members and one of the user's own
                if (own(r.store, new JsonObject(), need(me), List.of()).isEmpty())
                    create(r, obj("_list", List.of(obj("type", 1, "name", "社区"), obj("type", 2, "name", "家人一"), obj("type", 3, "name", "家人二"), obj("type", 4, "name", "自定义"))), me);
                return list(r, filtered(r.store, new JsonObject(), me, List.of()));
            }
            case "/family/commemorationDay/dayNotice" -> { // the days of the caller's families that fall on today (the month and day of their date), with their creator's name
                SimpleDateFormat day = new SimpleDateFormat("MMdd");
                return list(r, filtered(r.store, new JsonObject(), need(me), List.of()).stream().filter(x -> day.format(new Date()).equals(day.format(new Date((long) dbl(str(x, "commemorationDate"))))))
                        .map(x -> merge(x.deepCopy(), obj("createName", name(users.get(str(x, "_owner")))))).collect(Collectors.toList()));
            }
            case "/fh/family/queryFamilyByPhone" -> { // the registered user with the phone (null: none), as the relative's form takes it
                JsonObject u = user(str(in, "familyPhone"), false);
                return u == null ? JsonNull.INSTANCE : obj("familyId", str(u, "userId"), "name", name(u), "phone", str(u, "phone"), "idCard", str(u, "idcard"), "sex", num(u, "gender", 0));
            }
            case "/fh/hy/findFriend" -> { // the registered user with the phone, as a friend to ask
                JsonObject u = user(str(in, "dwellerPhone"), false);
                if (u == null) throw new Fail(400, "该用户不存在");
                return obj("dwellerName", name(u), "dwellerPhone", str(u, "phone"), "dwellerHeathUrl", str(u, "avatar"), "goodfriendFid", str(u, "userId"));
            }
            case "/ums/favorite/list" -> { // the caller's favourites of the kind asked (queryType: their favoriteType), each as what it names (a hospital, doctor, merchant ...)
                return GSON.toJsonTree(page(own(r.store, obj("favoriteType", in.get("queryType")), need(me), List.of()).stream()
                        .map(x -> merge(Objects.requireNonNullElse(findAny(str(x, "associationId")), new JsonObject()).deepCopy(), obj("favoriteType", x.get("favoriteType")))).collect(Collectors.toList()), in));
            }
            case "/aimihis/patientCard/bind" -> { // the card as the hospital files it: its number, and the hospital's id of the patient it names
                JsonObject card = put(r.store, in.deepCopy(), need(me), true);
                return merge(card, obj("patientCardNo", in.get("cardNo"), "hisPatientId", Long.parseLong(str(card, "id"))));
            }
            case "/coupon/coupon/list" -> { // coupons (of what is asked), each with the caller's hold of it: 1 received and not used, 2 received and used, else 0
                return list(r, page(filtered(r.store, in, me, ids), in).stream().map(c -> {
                    List<JsonObject> mine = own("/coupon/coupon/receive", obj("couponId", str(c, "id")), me, List.of());
                    return merge(c.deepCopy(), obj("receiveStatus", mine.isEmpty() ? 0 : mine.stream().anyMatch(x -> num(x, "status", 0) != 1) ? 1 : 2));
                }).collect(Collectors.toList()));
            }
            case "/coupon/coupon/receiveList" -> { // the caller's received coupons of the state asked (0 to be used, 1 used, 2 lapsed; none: all)
                JsonObject asked = in.deepCopy();
                JsonElement state = asked.remove("status");
                return list(r, filtered(r.store, asked, need(me), ids).stream().filter(c -> state == null || num(c, "status", 0) == (int) dbl(state.getAsString())).collect(Collectors.toList()));
            }
            case "/coupon/coupon/receive", "/ums/tenantDweller/application" -> { // the caller's record with the fields of what it names: a copy of the coupon, received now; an application to the company
                JsonObject c = in.deepCopy();
                enrich(c);
                if (path.startsWith("/coupon/")) c.addProperty("receiveTime", System.currentTimeMillis());
                return reply(r, put(r.store, c, need(me), true), "");
            }
            case "/vip/smsOfpatient/allFamilyMembers" -> { // the caller's patients, each opened (1) when a paid VIP order is for them, else not (0)
                return GSON.toJsonTree(filtered("/ums/ofpatient", new JsonObject(), need(me), List.of()).stream().map(p -> obj("ofpatietnId", str(p, "id"), "name", p.get("realName"),
                        "age", num(p, "patientAge", 0), "gender", num(p, "patientSex", 0), "relation", num(p, "relation", 0),
                        "status", store("/vip/smsOrder").values().stream().anyMatch(o -> same(o.get("ofpatientId"), str(p, "id")) && num(o, "paymentStatus", 0) == 1) ? 1 : 0)).collect(Collectors.toList()));
            }
            case "/family/call/verify" -> { // SOS opens only with an emergency contact that has a phone
                if (filtered("/family/call/setting", new JsonObject(), need(me), List.of()).stream().noneMatch(x -> str(x, "phone") != null && !str(x, "phone").isEmpty()))
                    throw new Fail(400, "请先设置紧急联系人");
            }
            case "/base/file/upload", "/fh/qn/qiniuUpload" -> { return new JsonPrimitive(uploaded.isEmpty() ? "" : uploaded.get(0)); }
            case "/base/file/uploadList" -> { return GSON.toJsonTree(uploaded); }
            case "/ums/user/avatar" -> {
                need(me).addProperty("avatar", uploaded.isEmpty() ? null : uploaded.get(0));
                return me.get("avatar");
            }
            case "/base/file/qiniu/token" -> { // access key, signature, upload policy: the form the storage service's SDK reads
                String policy = Base64.getUrlEncoder().encodeToString(GSON.toJson(obj("scope", "media", "deadline", System.currentTimeMillis() / 1000 + 3600)).getBytes(UTF_8));
                return new JsonPrimitive("standin:" + UUID.randomUUID() + ":" + policy);
            }
            case "/mall/storeOrder/calcAmount", "/mall/storeOrder/calcOrderAmount" -> { // the totals, also per merchant, with their amount lines, less the coupon each merchant's goods use
                double a = amount(in), off = coupons(in).stream().mapToDouble(BackendStandIn::couponMoney).sum();
                JsonArray perMerchant = new JsonArray();
                for (JsonElement fill : in.has("fillList") ? in.getAsJsonArray("fillList") : new JsonArray()) {
                    JsonObject merchant = Objects.requireNonNullElse(findAny(str(fill.getAsJsonObject(), "merchantId")), new JsonObject());
                    double cut = couponMoney(findAny(str(fill.getAsJsonObject(), "receiveCouponId")));
                    perMerchant.add(obj("merchantId", fill.getAsJsonObject().get("merchantId"), "merchantServiceType", merchant.get("merchantServiceType"), "amountList", amountList(amount(fill), amount(fill) - cut), "couponAmount", cut));
                }
                return obj("amount", a - off, "originalAmount", a, "orderAmount", a - off, "paymentAmount", a - off, "amountList", amountList(a, a - off), "calcOrderList", perMerchant);
            }
            case "/mall/storeOrder/receiveCouponList" -> { // the caller's received coupons not yet used that the lines can use: of their merchant (or of none), for at most what the lines cost (fullMoney)
                double a = amount(Objects.requireNonNullElse(in.get("orderItemList"), new JsonArray()));
                return list(r, own(r.store, new JsonObject(), need(me), List.of()).stream().filter(c -> num(c, "status", 0) != 1 && (str(c, "merchantId") == null || same(c.get("merchantId"), str(in, "merchantId")))
                        && dbl(Objects.toString(str(c, "fullMoney"), "0")) <= a).map(c -> merge(c.deepCopy(), obj("receiveId", str(c, "id")))).collect(Collectors.toList()));
            }
            default -> { return path.startsWith("/family/") ? family(path, in, need(me), ids) : path.startsWith("/media/watching/") ? room(path, in, need(me))
                    : path.startsWith("/payment/order") ? hub(path, in, need(me), ids) : path.startsWith("/health/healthInfo/") ? health(path, in, need(me), ids)
                    : path.startsWith("/health/plan/") ? plans(need(me)) : path.startsWith("/resthome/bedOccupancy/") ? bill(r, in, need(me), ids)
                    : path.startsWith("/maternity/babyVaccines") ? vaccines(path, in, need(me), ids) : cart(r, path, in, need(me)); }
        }
        return new JsonPrimitive("");
    }

    /** Families: the server makes one for each new user and keeps the user's current one (familyId on the user record); its members
     *  are the /family/member records naming it, and its _owner lists their users. Quit and delete (a removed member's user quits its family), join by the family's
     *  password or id (join/{password or id}: it becomes the current one), or add a user (joinFamily: userId, relation) to the current one;
     *  the phone's battery and place go to the caller's member records; the ranking orders all families by score. */
    private static JsonElement family(String path, JsonObject in, JsonObject me, List<String> ids) {
        if (path.endsWith("/member/batch")) { // members removed: each one's user quits that member's family
            lookup("/family/member", ids, in, me, 0).forEach(m -> family("/family/info/quitFamily", in, obj("userId", m.get("userId"), "familyId", m.get("familyId")), ids));
            return new JsonPrimitive("");
        }
        JsonObject f = store("/family/info").get(str(me, "familyId"));
        if (path.endsWith("/ranking")) { // the families by score, the highest first
            List<JsonObject> all = new ArrayList<>(store("/family/info").values());
            all.sort(Comparator.comparingInt(x -> -num(x, "familyScore", 0)));
            return obj("ranking", all.indexOf(f) + 1, "list", all.stream().map(x -> obj("familyName", x.get("familyName"), "familyScore", num(x, "familyScore", 0), "avatar", x.get("avatar"))).collect(Collectors.toList()));
        }
        else if (path.contains("/phoneBattery/") || path.endsWith("/location/member/add")) {
            JsonObject set = path.contains("/phoneBattery/") ? obj("phoneBattery", ids.get(0)) : merge(obj("lastUpdateTime", System.currentTimeMillis()), in);
            store("/family/member").values().stream().filter(m -> same(m.get("userId"), str(me, "userId"))).forEach(m -> merge(m, set));
        }
        else if (path.endsWith("/quitFamily") || path.endsWith("/deleteFamily")) {
            boolean all = path.endsWith("/deleteFamily");
            store("/family/member").values().removeIf(m -> same(m.get("familyId"), str(f, "id")) && (all || same(m.get("userId"), str(me, "userId"))));
            if (all) store("/family/info").remove(str(f, "id"));
            else f.getAsJsonArray("_owner").remove(new JsonPrimitive(str(me, "userId")));
            users.values().stream().filter(u -> !visible(store("/family/info").getOrDefault(str(u, "familyId"), obj("_owner", List.of())), u)).forEach(u ->
                    u.addProperty("familyId", store("/family/info").values().stream().filter(x -> x.has("_owner") && visible(x, u)).map(x -> str(x, "id")).findFirst().orElseGet(() -> str(family(u), "id"))));
        } else {
            JsonObject join = path.endsWith("/joinFamily") ? f : store("/family/info").values().stream().filter(x -> same(x.get("password"), ids.get(0)) || same(x.get("familyId"), ids.get(0))).findFirst().orElseThrow(() -> new Fail(400, "家庭口令错误"));
            JsonObject u = path.endsWith("/joinFamily") ? users.get(str(in, "userId")) : me;
            if (u == null) throw new Fail(400, "该家人还未注册");
            if (u == me) me.addProperty("familyId", str(join, "id"));
            return obj("memberId", str(member(join, u, num(in, "relation", 99)), "id"));
        }
        return new JsonPrimitive("");
    }

    /** What an order is for, by the name it carries: its goods, product, combo, doctor or name. */
    private static String commodity(JsonObject o) {
        return first(str(o, "ordersCommodityName"), str(o, "productName"), str(o, "comboName"), str(o, "doctorName"), str(o, "name"));
    }

    /** A user's health info: what their account holds (name, ID card, gender, phone, avatar), with the latest one saved for them; or a completed
     *  assessment, filed as the user's assessment record: the score of the chosen options out of the best score of each question, and the
     *  assessment's suggestion. */
    private static JsonObject health(String path, JsonObject in, JsonObject me, List<String> ids) {
        String userId = ids.get(0);
        if (path.contains("/assessComplete/")) {
            JsonObject assess = Objects.requireNonNullElse(store("/health/healthInfo").get(ids.get(1)), new JsonObject());
            List<JsonObject> questions = Objects.requireNonNullElse(assess.getAsJsonArray("healthAssessList"), new JsonArray()).asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList());
            List<JsonObject> options = questions.stream().flatMap(q -> q.getAsJsonArray("options").asList().stream()).map(JsonElement::getAsJsonObject).collect(Collectors.toList());
            int score = in.getAsJsonArray("_list").asList().stream().flatMap(q -> Objects.requireNonNullElse(q.getAsJsonObject().getAsJsonArray("answers"), new JsonArray()).asList().stream())
                    .mapToInt(a -> options.stream().filter(o -> same(o.get("id"), str(a.getAsJsonObject(), "id"))).mapToInt(o -> num(o, "score", 0)).sum()).sum();
            int sum = questions.stream().mapToInt(q -> q.getAsJsonArray("options").asList().stream().mapToInt(o -> num(o.getAsJsonObject(), "score", 0)).max().orElse(0)).sum();
            return put("/health/assessRecord", obj("userId", userId, "assessId", ids.get(1), "assessName", assess.get("assessName"), "score", score, "scoreSum", sum, "suggest", assess.get("suggest")), me, true);
        }
        JsonObject u = Objects.requireNonNullElse(users.get(userId), new JsonObject());
        JsonObject info = obj("userId", userId, "realname", str(u, "realname"), "idcard", str(u, "idcard"), "gender", u.get("gender"), "phone", str(u, "phone"), "avatar", str(u, "avatar"));
        store("/health/healthInfo").values().stream().filter(x -> x.has("_owner") && same(x.get("userId"), userId)).reduce((a, b) -> b).ifPresent(x -> merge(info, x));
        return info;
    }

    /** The order hub over the order stores of ORDER_TYPES, newest first: the caller's orders (of the status asked: 3 unpaid, 1 paid, 4 cancelled),
     *  or (df) those the caller is to pay for another, bound by scanning the order's code or sent by a family member (dfUserId); cancel by order number
     *  (its cancelTime, and the state its own store's cancel route sets: a private-doctor order is 2, 订单已取消);
     *  an order's detail by its number, with what it is for. */
    private static JsonElement hub(String path, JsonObject in, JsonObject me, List<String> ids) {
        JsonObject named = findAny(ids.isEmpty() ? first(str(in, "orderNumber"), str(in, "orderNo")) : ids.get(0));
        if (path.endsWith("/detail")) return named == null ? JsonNull.INSTANCE : merge(named.deepCopy(), obj("productName", commodity(named)));
        if (path.endsWith("/cancel") || path.endsWith("/scanOrder") || path.endsWith("/memberPay")) {
            if (named == null) throw new Fail(400, "订单不存在");
            if (path.endsWith("/cancel")) {
                named.addProperty("cancelTime", System.currentTimeMillis());
                ORDER_TYPES.keySet().stream().filter(s -> store(s).containsValue(named)) // and sets what its own store's cancel route sets (a private-doctor order: status 2)
                        .map(s -> route("PUT", s + "/" + str(named, "id") + "/cancel", new ArrayList<>())).filter(Objects::nonNull).forEach(r -> merge(named, r.keeps()));
            } else named.addProperty("dfUserId", first(str(in, "userId"), str(me, "userId")));
            return new JsonPrimitive("");
        }
        List<JsonObject> rows = new ArrayList<>();
        ORDER_TYPES.forEach((store, type) -> store(store).values().stream().filter(o -> path.endsWith("/df") ? same(o.get("dfUserId"), str(me, "userId")) : o.has("_owner") && visible(o, me)).forEach(o -> {
            int status = o.keySet().stream().anyMatch(k -> k.matches("cancel\\w*Time")) ? 4 : num(o, "paymentStatus", 0) == (store.equals("/aimihis/reg") ? 2 : 1) ? 1 : 3;
            rows.add(obj("ordersId", str(o, "id"), "ordersNumber", o.get("orderNumber"), "orderNumber", o.get("orderNumber"), "ordersDdtype", type, "ordersStatus", status,
                    "ordersCommodityName", commodity(o),
                    "ordersRealityMoney", o.get("paymentAmount"), "amount", o.get("paymentAmount"), "ordersCreationTime", o.get("createTime")));
        }));
        rows.sort(Comparator.comparing(x -> -x.get("ordersCreationTime").getAsLong()));
        return GSON.toJsonTree(page(rows.stream().filter(x -> fits(x, in, List.of())).collect(Collectors.toList()), in));
    }

    /** A baby's vaccines, planned by the server from the operator's catalogue (/maternity/vaccines) and the baby's birthday on the first ask for its archive: each item
     *  due its month age (monthAge) after the birthday, in the plan when every baby has it (type 1), else once the parent adds it; status 0 not in the plan, 1 in it and
     *  ahead, 2 in it and due (today or before), 3 done. The home parts those in the plan not done into the ones due from today on and the overdue ones, with those not
     *  in it, each part with its count and earliest date; the lists (type 1, 2, 3; else all) are the same parts; the detail is the catalogue item's. Add, done on a
     *  date, a new date, not done and removed from the plan change one (babyVaccinesInoculationId). */
    private static JsonElement vaccines(String path, JsonObject in, JsonObject me, List<String> ids) {
        String store = "/maternity/babyVaccines", baby = str(in, "babyArchiveId");
        JsonObject one = store(store).get(ids.isEmpty() ? str(in, "babyVaccinesInoculationId") : ids.get(0));
        if (one != null) {
            if (path.contains("/addVaccines/") || path.contains("/delete/")) one.addProperty("added", path.contains("/addVaccines/") ? 1 : 0);
            if (path.contains("/cancel/") || path.endsWith("/over")) one.addProperty("done", path.endsWith("/over") ? 1 : 0);
            if (path.endsWith("/over") || path.endsWith("/editDate")) one.add("inoculationDate", in.get("inoculationDate"));
            return new JsonPrimitive("");
        }
        long birth = day(str(findAny(baby), "babyBirthday")).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (JsonObject v : store("/maternity/vaccines").values())
            if (store(store).values().stream().noneMatch(x -> same(x.get("babyArchiveId"), baby) && same(x.get("babyVaccinesId"), str(v, "id"))))
                put(store, merge(v.deepCopy(), obj("babyArchiveId", baby, "babyVaccinesId", str(v, "id"), "added", num(v, "type", 1) == 1 ? 1 : 0, "done", 0, "inoculationDate",
                        java.time.Instant.ofEpochMilli(birth).atZone(java.time.ZoneId.systemDefault()).plusMonths(num(v, "monthAge", 0)).toInstant().toEpochMilli())), me, true);
        java.time.LocalDate today = java.time.LocalDate.now();
        List<JsonObject> plan = store(store).values().stream().filter(x -> same(x.get("babyArchiveId"), baby) && visible(x, me)).sorted(Comparator.comparingDouble(x -> dbl(str(x, "inoculationDate"))))
                .map(x -> merge(obj("introduceList", List.of(), "inoculationNoteList", List.of(), "principlesComplementList", List.of()), x).deepCopy()).collect(Collectors.toList());
        plan.forEach(x -> x.addProperty("status", num(x, "done", 0) == 1 ? 3 : num(x, "added", 0) == 0 ? 0 : day(str(x, "inoculationDate")).isAfter(today) ? 1 : 2));
        if (path.endsWith("/detail")) return plan.stream().filter(x -> same(x.get("babyVaccinesId"), str(in, "babyVaccinesId"))).findFirst().map(JsonElement.class::cast).orElse(JsonNull.INSTANCE);
        Map<Integer, List<JsonObject>> parts = Map.of(1, plan.stream().filter(x -> num(x, "status", 0) == 1 || num(x, "status", 0) == 2 && !day(str(x, "inoculationDate")).isBefore(today)).collect(Collectors.toList()),
                2, plan.stream().filter(x -> num(x, "status", 0) == 2 && day(str(x, "inoculationDate")).isBefore(today)).collect(Collectors.toList()), 3, plan.stream().filter(x -> num(x, "status", 0) == 0).collect(Collectors.toList()));
        if (!path.endsWith("/home")) return GSON.toJsonTree(parts.getOrDefault(num(in, "type", 0), plan));
        JsonObject home = obj("babyArchiveId", baby);
        String[][] names = {{"vaccinesList", "vaccinesCount", "inoculationDate"}, {"overtimeVaccinesList", "overtimeVaccinesCount", "overtimeInoculationDate"}, {"notAddedVaccines", "notAddedVaccinesCount", "notAddedInoculationDate"}};
        for (int i = 0; i < 3; i++)
            merge(home, obj(names[i][0], parts.get(i + 1), names[i][1], parts.get(i + 1).size(), names[i][2], parts.get(i + 1).isEmpty() ? null : parts.get(i + 1).get(0).get("inoculationDate")));
        return home;
    }

    /** A rest-home bill for the months asked (dateList; none: its first month due): its monthly amount times their number. */
    private static JsonElement bill(Route r, JsonObject in, JsonObject me, List<String> ids) {
        JsonObject b = lookup(r.store, ids, new JsonObject(), me, 2).stream().findFirst().map(JsonObject::deepCopy).orElse(null);
        long months = Math.max(1, Arrays.stream(Objects.toString(str(in, "dateList"), "").split(",")).filter(x -> !x.isEmpty()).count());
        return b == null ? JsonNull.INSTANCE : merge(b, obj("amount", dbl(str(b, "amount")) * months));
    }

    /** The plans the caller joined, each with today's progress: the share (%) of its projects the caller completed today. */
    private static JsonElement plans(JsonObject me) {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        List<String> done = own("/health/project/done", new JsonObject(), me, List.of()).stream().filter(x -> day.format(new Date()).equals(day.format(new Date(x.get("createTime").getAsLong()))))
                .map(x -> str(x, "relationId")).collect(Collectors.toList());
        return GSON.toJsonTree(own("/health/plan/join", new JsonObject(), me, List.of()).stream().map(j -> store("/health/plan").get(str(j, "relationId"))).filter(Objects::nonNull).map(p -> {
            List<JsonObject> projects = store("/health/project").values().stream().filter(x -> same(x.get("planId"), str(p, "id"))).collect(Collectors.toList());
            long n = projects.stream().filter(x -> done.contains(str(x, "id"))).count();
            return obj("planId", str(p, "id"), "planName", p.get("planName"), "progress", projects.isEmpty() ? 0 : 100 * n / projects.size());
        }).collect(Collectors.toList()));
    }

    /** Watch-together rooms: a room's id is also its chat group's; its creator (the owner) and those who join are its members, and the
     *  caller's room is the one of their latest membership, which quitting ends. */
    private static JsonElement room(String path, JsonObject in, JsonObject me) {
        Map<String, JsonObject> rooms = store("/media/watching/room"), members = store("/media/watching/room/member");
        List<JsonObject> mine = members.values().stream().filter(m -> same(m.get("userId"), str(me, "userId"))).collect(Collectors.toList());
        if (path.endsWith("/detail")) return mine.isEmpty() ? JsonNull.INSTANCE : rooms.get(str(mine.get(mine.size() - 1), "watchingRoomId"));
        if (path.endsWith("/quitRoom")) members.values().removeIf(m -> mine.contains(m) && same(m.get("watchingRoomId"), str(in, "watchingRoomId")));
        if (path.endsWith("/quitRoom")) return new JsonPrimitive("");
        boolean join = path.endsWith("/joinRoom");
        JsonObject room = join ? rooms.get(str(in, "watchingRoomId")) : put("/media/watching/room", in.deepCopy(), null, true);
        if (room == null) throw new Fail(400, "房间不存在");
        put("/media/watching/room/member", obj("watchingRoomId", str(room, "id"), "userId", str(me, "userId"), "realname", name(me),
                "avatar", str(me, "avatar"), "roomOwner", join ? 0 : 1), null, true);
        return join ? new JsonPrimitive("") : room;
    }

    /** A new family of the user, who is its creator, first member and now in it. */
    private static JsonObject family(JsonObject u) {
        JsonObject f = put("/family/info", obj("familyName", "我的家", "userId", str(u, "userId"), "createUserId", str(u, "userId"),
                "password", String.format("%06d", RANDOM.nextInt(1000000)), "_owner", new JsonArray()), null, true);
        member(f, u, 1);
        u.addProperty("familyId", str(f, "id"));
        return f;
    }

    /** The user's member record in the family (made when the user joins, sharing their location and battery as the join screen shows). */
    private static JsonObject member(JsonObject f, JsonObject u, int relation) {
        String id = str(u, "userId"), name = name(u);
        if (!visible(f, u)) f.getAsJsonArray("_owner").add(id);
        return store("/family/member").values().stream().filter(m -> same(m.get("familyId"), str(f, "id")) && same(m.get("userId"), id)).findFirst().orElseGet(() ->
                put("/family/member", obj("familyId", str(f, "id"), "userId", id, "userPhone", str(u, "phone"), "userName", name, "userNickName", name,
                        "userRealname", str(u, "realname"), "userAvatar", str(u, "avatar"), "relation", relation, "shareLocationStatus", 1, "shareBatteryStatus", 1), null, true));
    }

    /** A member as the caller sees them: another member's coordinates and place only while that member shares their location (shareLocationStatus 1). */
    private static JsonObject located(JsonObject m, JsonObject me) {
        JsonObject out = m.deepCopy();
        if (num(m, "shareLocationStatus", 0) == 0 && !same(m.get("userId"), str(me, "userId"))) Stream.of("lat", "lng", "locationName").forEach(out::remove);
        return out;
    }

    /** A user's checked doses (the doses of their reminders, with a completeStatus) in the month or year of the sent date: the shares taken on time (10),
     *  missed (15) and late (any other), and how many users the on-time share passes. */
    private static JsonObject doses(JsonObject me, JsonObject in, String period) {
        SimpleDateFormat f = new SimpleDateFormat(period);
        String when = f.format(new Date(Double.isNaN(dbl(str(in, "date"))) ? System.currentTimeMillis() : (long) dbl(str(in, "date"))));
        Map<String, double[]> users = new HashMap<>(); // user id -> doses, on time, missed
        for (JsonObject x : store("/medicine/medicineRemind/history").values())
            if (x.has("_owner") && x.has("completeStatus") && num(x, "completeStatus", 0) >= 10 && when.equals(f.format(new Date((long) dbl(str(x, "createTime")))))) {
                double[] u = users.computeIfAbsent(str(x, "_owner"), k -> new double[3]);
                u[0]++;
                if (num(x, "completeStatus", 0) == 10) u[1]++;
                if (num(x, "completeStatus", 0) == 15) u[2]++;
            }
        double[] mine = users.getOrDefault(str(me, "userId"), new double[3]);
        double onTime = mine[0] == 0 ? 0 : mine[1] / mine[0], passed = users.values().stream().filter(u -> u[1] / u[0] < onTime).count();
        return obj("onTimeTakeProp", onTime, "notTakeProp", mine[0] == 0 ? 0 : mine[2] / mine[0], "overTimeTakeProp", mine[0] == 0 ? 0 : (mine[0] - mine[1] - mine[2]) / mine[0],
                "moreThanUserVal", "超过" + Math.round(users.isEmpty() ? 0 : 100 * passed / users.size()) + "%用户");
    }

    /** The current privacy agreement: the latest one stored (empty when there is none). */
    private static JsonObject agreement(JsonObject me) {
        return filtered("/ums/agreement", new JsonObject(), me, List.of()).stream().reduce((a, b) -> b).orElse(new JsonObject());
    }

    /** The object within a record (itself or nested) whose field has the value. */
    private static JsonObject within(JsonElement e, String field, String value) {
        if (e != null && e.isJsonObject() && same(e.getAsJsonObject().get(field), value)) return e.getAsJsonObject();
        Collection<JsonElement> inner = e == null ? List.of() : e.isJsonObject() ? e.getAsJsonObject().asMap().values() : e.isJsonArray() ? e.getAsJsonArray().asList() : List.of();
        return inner.stream().map(x -> within(x, field, value)).filter(Objects::nonNull).findFirst().orElse(null);
    }

    /** The amount lines of an order: the goods, and what is to be paid (type 2). */
    private static JsonArray amountList(double goods, double paid) {
        return GSON.toJsonTree(List.of(obj("name", "商品金额", "amount", String.valueOf(goods), "type", 1), obj("name", "实付款", "amount", String.valueOf(paid), "type", 2))).getAsJsonArray();
    }

    /** The received coupons a mall checkout uses: the receiveCouponId of each merchant's entry (fillList, cartItemOrderList). */
    private static List<JsonObject> coupons(JsonObject in) {
        return Stream.of("fillList", "cartItemOrderList").filter(k -> in.get(k) instanceof JsonArray).flatMap(k -> in.getAsJsonArray(k).asList().stream())
                .map(f -> findAny(str(f.getAsJsonObject(), "receiveCouponId"))).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /** What a coupon takes off (none: 0). */
    private static double couponMoney(JsonObject coupon) {
        return coupon == null ? 0 : dbl(Objects.toString(str(coupon, "couponMoney"), "0"));
    }

    /** The seconds an unpaid order has left of UNPAID_WINDOW, as text: the old details parse it as a long. */
    private static String secondsLeft(JsonObject o) {
        return String.valueOf(Math.max(0, (o.get("createTime").getAsLong() + UNPAID_WINDOW - System.currentTimeMillis()) / 1000));
    }

    /** A contact as the family lists read it: the registered user its phone names (userId; userGender and userAge, 0 when unknown: the age from the ID card,
     *  else the birthday) and the word of its relation type, as the app's relation picker (DialogSelectRelationship) codes them. */
    private static JsonObject contact(JsonObject c) {
        JsonObject u = Objects.requireNonNullElse(user(str(c, "contactPhone"), false), new JsonObject());
        return merge(c.deepCopy(), obj("userId", str(u, "userId"), "userGender", num(u, "gender", 0), "userAge", num(u, "age", u.has("birthday") ? since(str(u, "birthday")).getYears() : 0),
                "relationTypeName", List.of("本人", "配偶", "子女", "父母", "兄妹", "其他").get(num(c, "relationType", 0))));
    }

    /** The time from a day (epoch millis) to today. */
    /** The courier's tracking entries of an express number, newest first. */
    private static List<JsonObject> tracks(String number) {
        return store("/mall/storeOrder/deliveryInfo").values().stream().filter(x -> same(x.get("deliveryNumber"), number))
                .sorted(Comparator.comparing((JsonObject x) -> Objects.toString(str(x, "time"), "")).reversed()).collect(Collectors.toList());
    }

    /** The ids a record lists under one field, each with the name at its place in another, as objects (none: []). */
    private static List<JsonObject> pairs(JsonObject rec, String ids, String names, String idKey, String nameKey) {
        List<String> id = strings(Objects.requireNonNullElse(rec.get(ids), new JsonArray())), name = strings(Objects.requireNonNullElse(rec.get(names), new JsonArray()));
        return java.util.stream.IntStream.range(0, id.size()).mapToObj(i -> obj(idKey, id.get(i), nameKey, i < name.size() ? name.get(i) : null)).collect(Collectors.toList());
    }

    /** The local day of a time in ms. */
    private static java.time.LocalDate day(String millis) {
        return java.time.Instant.ofEpochMilli((long) dbl(millis)).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
    }
    private static java.time.Period since(String millis) {
        return java.time.Period.between(day(millis), java.time.LocalDate.now());
    }

    /** The kind of reading an old vital page's path (/sign/KIND/...) names, as the page names its fields: xueya, xuetang, tiwen, xueyang or xindian (ECG). */
    private static String kind(String path) {
        return Map.of("bloodPressure", "xueya", "dloodglucose", "xuetang", "animalheat", "tiwen", "bloodoxygen", "xueyang", "ecg", "xindian").get(path.split("/")[2]);
    }

    /** The field an old vital page reads a reading's measuring time from. */
    private static String at(String p) {
        return switch (p) { case "xueya" -> "xueyaCeliangdatetime"; case "xindian" -> "xiedianJiancedate"; default -> p + "Jiancedate"; };
    }

    /** A reading saved on an old vital page as the page reads it: its id and measuring time under the page's names, and its level from the app's bands as vitals()
     *  derives them, in the page's codes (blood pressure 2 low, 1 normal, 3 high; sugar (before a meal as fasting, after as 2 h after breakfast) the same; temperature (armpit)
     *  1 low, 3 normal, 2/4 fever, 5 high fever; oxygen 1 normal, 2 low). An ECG reading is one its measuring screen saved (/sign/ecg/android: the member measured, the heart rate,
     *  the result and the file, whose wave it replays), without a level. */
    private static JsonObject reading(String p, JsonObject x, JsonObject me) {
        JsonObject out = merge(obj(p + "Id", str(x, "id"), at(p), x.get("createTime")), x);
        if (p.equals("xindian")) return merge(out, obj("xindianSjmbz", x.get("heartRateState"), "testingResult", x.get("result"), "fileidUrl", x.get("ecgfile"),
                "xindianText", vitals("/sign/ecg", obj("ecgFile", x.get("ecgfile")), me).get("ecgValues").toString()));
        JsonObject s = vitals("/ehr/bloodSugarRecord", switch (p) {
            case "xueya" -> obj("systolicBloodPressure", x.get("xueyaSsy"), "diastolicBloodPressure", x.get("xueyaSzy"));
            case "xuetang" -> obj("value", x.get("xuetangXtz"), "type", same(x.get("xuetangClsd"), "2") ? 3 : 2);
            case "tiwen" -> obj("temperature", x.get("tiwenTws"), "measureType", 2);
            default -> obj("bloodOxygenValue", x.get("xueyangSjxyz"));
        }, me);
        int state = switch (p) { case "xueya" -> num(s, "bloodPressureState", 0); case "xuetang" -> num(s, "bloodSugarState", 0); case "tiwen" -> num(s, "temperatureState", 0); default -> num(s, "bloodOxygenState", 0); };
        if (!out.has("levels")) out.addProperty("levels", switch (p) {
            case "tiwen" -> List.of("1", "3", "2", "4", "5", "5").get(state + 1);
            case "xueyang" -> state < 0 ? "2" : "1";
            default -> state < 0 ? "2" : state <= (p.equals("xueya") ? 1 : 0) ? "1" : "3";
        });
        return out;
    }

    /** The order's status is one that the word names on its store's screens (WORDS); a word they don't use names none. */
    private static boolean named(String store, JsonObject o, String word) {
        String[] f = WORDS.getOrDefault(store, "").split(" ");
        return Arrays.stream(f).skip(1).anyMatch(w -> w.startsWith(word + "=") && strings(new JsonPrimitive(w.substring(word.length() + 1))).stream().anyMatch(c -> same(o.get(f[0]), c)));
    }

    /** The region is the one asked or lies within it, by the /ums/region parent chain (pid). */
    private static boolean under(String region, String asked) {
        for (String at = region; at != null; at = str(store("/ums/region").get(at), "pid"))
            if (at.equals(asked)) return true;
        return false;
    }

    /** The name a user goes by: the real name, else the user name, else the phone. */
    private static String name(JsonObject u) {
        return first(str(u, "realname"), str(u, "userName"), str(u, "phone"));
    }

    private static JsonObject need(JsonObject me) {
        if (me == null) throw new Fail(401, "请先登录");
        return me;
    }

    private static void checkCode(String phone, String code) {
        if (code == null || !code.equals(sms.get(phone))) throw new Fail(400, "验证码错误");
    }

    /** The values a server derives for a record: the states of a vital-sign reading, from the bands the app's own code states (BloodPressureStateUtil, the temperature
     *  and blood-oxygen screens, the user's blood-sugar target of the reading's type, else the default one); an ECG upload gets its waveform from the file (12-bit
     *  samples, little-endian, around 2048) and its state from the result text; an ID card gives sex and age; an invoice of a device order its money and goods name, one asked for a past order that order's goods, number and time; a fence's points sent as JSON text are kept as the array. */
    private static JsonObject vitals(String store, JsonObject rec, JsonObject me) {
        if (rec.has("systolicBloodPressure")) {
            int sys = com.melvetor.medical.utils.BloodPressureStateUtil.checkSystolicBloodPressureState(num(rec, "systolicBloodPressure", 0));
            int dia = com.melvetor.medical.utils.BloodPressureStateUtil.checkDiastolicBloodPressureState(num(rec, "diastolicBloodPressure", 0));
            merge(rec, obj("systolicBloodPressureState", sys, "diastolicBloodPressureState", dia, "bloodPressureState", sys == 0 || sys == 1 ? dia : sys));
        }
        if (rec.has("heartRate")) {
            List<Integer> band = com.melvetor.medical.utils.BloodPressureStateUtil.defaultBloodPressureConfig().get("heartRate");
            rec.addProperty("heartRateState", num(rec, "heartRate", 0) < band.get(0) ? -1 : num(rec, "heartRate", 0) > band.get(1) ? 1 : 0);
        }
        if (rec.has("bloodOxygenValue")) rec.addProperty("bloodOxygenState", num(rec, "bloodOxygenValue", 0) >= 95 && num(rec, "bloodOxygenValue", 0) <= 100 ? 0 : -1);
        if (rec.has("temperature") && rec.has("measureType")) {
            List<Double> band = com.melvetor.medical.ui.health.temperature.TemperatureRecordEditActivity.defaultTemperatureConfig().getOrDefault("temperature_type" + str(rec, "measureType"), List.of());
            if (!band.isEmpty()) rec.addProperty("temperatureState", (int) band.stream().filter(t -> dbl(str(rec, "temperature")) >= t).count() - 1);
        }
        if (store.contains("bloodSugar") && rec.has("value")) {
            String targets = store.replaceAll("Record$", "Target");
            JsonObject type = obj("type", SUGAR_TARGETS.getOrDefault(num(rec, "type", 0), -1)), target = Stream.concat(filtered(targets + "/default", type, me, List.of()).stream(), filtered(targets, type, me, List.of()).stream())
                    .reduce((a, b) -> b).orElse(obj("min", 0, "max", Double.MAX_VALUE));
            double v = dbl(str(rec, "value"));
            rec.addProperty("bloodSugarState", v < dbl(str(target, "min")) ? -1 : v > dbl(str(target, "max")) ? 1 : 0);
        }
        JsonObject order = store.startsWith("/old/invoice") ? findAny(str(rec, "facilityOrdersCode")) : null;
        if (order != null && store("/old/buyOrder").containsValue(order)) // an invoice of a device order is for what that order paid, for its goods
            merge(rec, obj("invoiceMoney", order.get("paymentAmount"), "invoiceCommodityName", order.get("ordersCommodityName")));
        if (order != null && store.equals("/old/invoice/history")) // an invoice asked for a past order names its goods, number and time, as the invoice's detail reads them
            merge(rec, obj("spmc", commodity(order), "orderNum", order.get("orderNumber"), "jysj", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(order.get("createTime").getAsLong()))));
        for (String k : List.copyOf(rec.keySet())) // an ID card gives its holder's sex (1 male, 2 female) and age, by the app's IdCardUtil
            if (k.matches("(?i).*idcard") && !com.melvetor.medical.utils.IdCardUtil.getGender(str(rec, k)).isEmpty()) {
                String p = k.substring(0, k.length() - 6), sex = p.isEmpty() ? "sex" : p + "Sex", age = p.isEmpty() ? "age" : p + "Age";
                if (!rec.has(sex)) rec.addProperty(sex, com.melvetor.medical.utils.IdCardUtil.getGender(str(rec, k)).equals("男") ? 1 : 2);
                if (!rec.has(age)) rec.addProperty(age, com.melvetor.medical.utils.IdCardUtil.getAgeByCard(str(rec, k)));
            }
        if (rec.has("fencePoints") && rec.get("fencePoints").isJsonPrimitive()) rec.add("fencePoints", JsonParser.parseString(str(rec, "fencePoints")));
        if (store.equals("/mall/userAddress")) rec.addProperty("address", Stream.of("province", "city", "district").map(k -> Objects.toString(str(rec, k), "")).collect(Collectors.joining())); // its region as one text
        if (rec.has("ecgResult")) rec.addProperty("ecgState", "未见异常".equals(str(rec, "ecgResult")) ? 1 : 0);
        if (rec.has("ecgFile")) {
            byte[] b = files.getOrDefault(str(rec, "ecgFile").replace(base, ""), new byte[0]);
            JsonArray wave = new JsonArray();
            for (int i = 0; i + 1 < b.length; i += 2) wave.add(((b[i] & 0xff) | (b[i + 1] & 0x0f) << 8) - 2048);
            rec.add("ecgValues", wave);
        }
        return rec;
    }

    /** The user with this phone; with create, a new one when there is none (registration). */
    private static JsonObject user(String phone, boolean create) {
        JsonObject u = users.values().stream().filter(x -> phone != null && phone.equals(str(x, "phone"))).findFirst().orElse(null);
        if (u != null || !create || phone == null) return u;
        String id = String.valueOf(nextId++);
        users.put(id, u = obj("id", id, "userId", id, "phone", phone, "createTime", System.currentTimeMillis()));
        family(u);
        return u;
    }

    private static JsonObject view(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        if (!v.has("name")) v.addProperty("name", first(str(u, "realname"), str(u, "userName")));
        if (!v.has("realnameAuthentication")) v.addProperty("realnameAuthentication", 0);
        return merge(v, obj("qqBound", u.has("qqOpenid") ? 1 : 0, "wxBound", u.has("wxOpenid") ? 1 : 0));
    }

    /** Login by SMS code (registers a new phone), by password (10001 when none is set), by QQ/WeChat (10122 until bound), or bind-and-login. */
    private static JsonObject login(JsonObject in) {
        String grant = str(in, "grant_type"), type = grant == null ? str(in, "loginType")
                : grant.equals("sms_code") ? "smsCode" : grant.equals("qq_login") ? "QQLogin" : grant.equals("wx_login") ? "WXLogin" : grant;
        String phone = str(in, "phone"), code = first(str(in, "smsCode"), str(in, "sms_code"));
        String qq = first(str(in, "qqOpenid"), str(in, "qq_openid")), wx = first(str(in, "wxOpenid"), str(in, "wxCode"), str(in, "wx_openid"));
        JsonObject u;
        if ("password".equals(type)) {
            String name = first(str(in, "username"), phone);
            u = users.values().stream().filter(x -> name != null && (name.equals(str(x, "phone")) || name.equals(str(x, "userName")))).findFirst().orElse(null);
            if (u == null) throw new Fail(400, "账号不存在");
            if (!u.has("password")) throw new Fail(10001, "该账号未设置密码，请使用验证码登录");
            if (!str(u, "password").equals(str(in, "password"))) throw new Fail(400, "账号或密码错误");
        } else if (Arrays.asList("smsCode", "bindQQLogin", "bindWXLogin").contains(type)) {
            checkCode(phone, code);
            u = user(phone, true);
            if ("bindQQLogin".equals(type)) u.addProperty("qqOpenid", qq);
            if ("bindWXLogin".equals(type)) u.addProperty("wxOpenid", wx);
        } else if ("QQLogin".equals(type) || "WXLogin".equals(type)) {
            String key = "QQLogin".equals(type) ? "qqOpenid" : "wxOpenid", id = "QQLogin".equals(type) ? qq : wx;
            u = users.values().stream().filter(x -> id != null && id.equals(str(x, key))).findFirst().orElse(null);
            if (u == null) throw new Fail(10122, "该账号未绑定手机号");
        } else throw new Fail(400, "不支持的登录方式");
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(u, "userId"));
        return obj("token", token, "tokenHead", "Bearer ", "imToken", str(u, "userId"), "user", view(u));
    }

    /** Profile edits (PUT /ums/user/...): realname/authentication marks the ID card authenticated and takes the holder's gender and age from it. */
    private static JsonElement updateUser(Route r, String path, JsonObject in, JsonObject me) {
        if (path.endsWith("/authentication")) { // the ID card gives the holder's gender and age
            JsonObject card = vitals(path, obj("idcard", in.get("idcard")), me);
            merge(me, obj("realname", in.get("name"), "realnameAuthentication", 1, "gender", card.get("sex"), "age", card.get("age")));
        }
        merge(me, in);
        return r.shape.equals("o") ? view(me) : new JsonPrimitive("");
    }

    /** Carts: adding the same SKU (or combo) adds to its quantity (also its number); rows carry the fields of what they name (a combo's
     *  price as comboAmount); the mall list groups rows by merchant. */
    private static JsonElement cart(Route r, String path, JsonObject in, JsonObject me) {
        String store = path.startsWith("/exam/") ? "/exam/cart" : "/mall/shoppingCart", op = path.replaceAll(".*/", "");
        List<JsonObject> mine = own(store, new JsonObject(), me, List.of());
        if (path.contains("/number/")) {
            JsonObject row = lookup(store, List.of(), in, me, 0).stream().findFirst().orElseThrow(() -> new Fail(400, "购物车记录不存在"));
            return reply(r, quantity(row, Math.max(1, num(row, "quantity", 1) + (op.equals("add") ? 1 : -1))), "");
        }
        if (op.startsWith("add")) {
            JsonObject row = null;
            for (JsonElement e : in.has("_list") ? in.getAsJsonArray("_list") : List.of(in)) {
                JsonObject item = e.getAsJsonObject();
                String key = item.keySet().stream().filter(k -> k.endsWith("SkuId")).findFirst().orElse(item.keySet().stream().filter(BackendStandIn::idKey).findFirst().orElse("id"));
                row = mine.stream().filter(x -> same(x.get(key), str(item, key))).findFirst().orElse(null);
                if (row != null) quantity(row, num(row, "quantity", 0) + num(item, "quantity", 1));
                else {
                    enrich(row = quantity(merge(item.deepCopy(), obj("checkStatus", 1)), num(item, "quantity", 1)));
                    if (row.has("comboId")) row.addProperty("comboAmount", price(row));
                    if (store.equals("/mall/shoppingCart") && !row.has("appointmentDate")) row.addProperty("appointmentDate", 0); // no visit time chosen yet
                    mine.add(put(store, row, me, true));
                }
            }
            return reply(r, row, row == null ? "" : str(row, "id"));
        }
        if (op.startsWith("check")) {
            for (JsonObject row : mine)
                if ((!in.has("cartId") || same(row.get("id"), str(in, "cartId"))) && (!in.has("merchantId") || same(row.get("merchantId"), str(in, "merchantId"))))
                    row.addProperty("checkStatus", in.has("checkStatus") ? num(in, "checkStatus", 1) : 1 - num(row, "checkStatus", 0));
            return new JsonPrimitive("");
        }
        if (op.equals("quantity")) return new JsonPrimitive(mine.stream().mapToInt(x -> num(x, "quantity", 1)).sum());
        if (op.equals("page")) return dispatch(new Route("GET", path, 'L', "a", store), path, in, me, null, List.of());
        Map<String, JsonObject> groups = new LinkedHashMap<>(); // list: rows per merchant, with the merchant's fields
        for (JsonObject row : mine) {
            JsonObject g = groups.computeIfAbsent(String.valueOf(str(row, "merchantId")), k -> {
                JsonObject m = obj("merchantId", row.get("merchantId"));
                enrich(m);
                return merge(m, obj("cartList", new JsonArray()));
            });
            g.getAsJsonArray("cartList").add(row);
            g.addProperty("checkStatus", g.getAsJsonArray("cartList").asList().stream().allMatch(x -> num(x.getAsJsonObject(), "checkStatus", 0) == 1) ? 1 : 0);
        }
        return GSON.toJsonTree(groups.values());
    }

    private static JsonObject quantity(JsonObject row, int n) {
        return merge(row, obj("quantity", n, "number", n, "cartNumber", n));
    }

    /** Order creation: the amount is price x quantity over the priced records the body names, for each month it pays (monthList) (none: the amount it sends, as a reward,
     *  the real one where it sends several);
     *  the cart rows it names are removed; unpaid, with an H5 cashier page. */
    private static JsonElement order(Route r, JsonObject in, JsonObject me) {
        double priced = r.store.matches("/him/dweller/(consult|familyConsult|inquiry)") ? consultPrice(in) : r.store.equals("/tps/order") ? deposit(in)
                : r.store.equals("/aimihis/outpatientPayment/order") ? dbl(str(held("/aimihis/outpatientPayment", "hisOutpatientPaymentId", str(in, "hisOutpatientPaymentId")), "outpatientFee")) // the fee it pays
                : r.store.equals("/mall/order") ? amount(in) + dbl(Objects.toString(str(findAny(str(in, "productId")), "expressFee"), "0")) // the goods and their freight
                : r.store.equals("/mall/storeOrder") ? amount(in) - coupons(in).stream().mapToDouble(BackendStandIn::couponMoney).sum() // the goods less the coupons used
                : amount(in) * Math.max(1, strings(Objects.requireNonNullElse(in.get("monthList"), new JsonArray())).size()), amount = priced > 0 ? priced : in.keySet().stream().filter(k -> k.matches("(?i).*(amount|money)") && !Double.isNaN(dbl(str(in, k))))
                .min(Comparator.comparing(k -> !k.toLowerCase().contains("real"))).map(k -> dbl(str(in, k))).orElse(0d);
        JsonObject o = in.deepCopy();
        enrich(o);
        String id = str(put(r.store, o, me, true), "id"), no = new SimpleDateFormat("yyyyMMdd").format(new Date()) + id;
        merge(o, obj("orderId", id, "orderNumber", no, "orderNo", no, "ordersNumber", no, "ddh", no, "orderAmount", amount, "paymentAmount", amount, "money", amount, "paymentStatus", 0,
                "h5PayUrl", base + "/cashier/" + no, "url", base + "/cashier/" + no));
        merge(o, r.keeps());
        if (r.store.equals("/aimihis/exam/order")) examOrder(o, me);
        if (r.store.equals("/resthome/order")) o.add("createOrderTime", o.get("createTime"));
        if (r.store.equals("/tps/order") && findAny(str(in, "couponReceiveId")) != null) findAny(str(in, "couponReceiveId")).addProperty("status", 1); // the coupon it uses is used
        if (r.store.equals("/aimihis/reg")) regOrder(o);
        if (r.store.equals("/exam/order")) examMallOrder(o);
        if (r.store.equals("/tps/gene/order")) merge(o, obj("expirationTime", o.get("createTime").getAsLong() + UNPAID_WINDOW, "hospitalName", o.get("geneHospitalName"), "orderCreateTime", o.get("createTime")));
        if (r.store.matches("/him/dweller/(consult|familyConsult|inquiry)")) // a consultation, specialist or private-doctor order as its list and detail read it: its price, when it was made and when it closes unpaid
            merge(o, obj("amount", amount, "createOrderTime", o.get("createTime"), "orderExpirationTime", o.get("createTime").getAsLong() + UNPAID_WINDOW));
        if (r.store.matches("/him/dweller/(consult|inquiry)")) { // a consultation's patient: name, gender and age; its pictures (none: [])
            JsonObject patient = Objects.requireNonNullElse(findAny(str(in, "ofpatientId")), new JsonObject());
            merge(o, obj("ofpatientName", patient.get("realName"), "ofpatientGender", patient.get("patientSex"), "ofpatientAge", patient.get("patientAge"),
                    "imgList", o.get("imgList") instanceof JsonArray a ? a : new JsonArray()));
        }
        if (r.store.equals("/him/dweller/familyConsult")) merge(o, obj("familyOrderId", id, "consultId", id, "userList", strings(in.get("userIdList")).stream() // a private doctor for the members it names
                .map(u -> obj("userId", u, "realname", str(users.get(u), "realname"), "username", name(users.get(u)))).collect(Collectors.toList())));
        if (r.store.equals("/mall/order")) { // a goods order as its list and detail read it: what it costs, when it was made, and to whom and where it goes (the address named: its region and street)
            JsonObject address = Objects.requireNonNullElse(findAny(str(in, "addressId")), new JsonObject());
            merge(o, obj("realAmount", amount, "productThumbnail", o.get("thumbnail"), "orderTime", o.get("createTime"), "receiverName", address.get("name"),
                    "receiverAddress", Stream.of("provinceName", "cityName", "areaName", "address").map(k -> Objects.toString(str(address, k), "")).collect(Collectors.joining())));
        }
        if (r.store.equals("/old/buyOrder")) merge(o, obj("facilityOrdersCode", no, "facilityOrdersName", o.get("ordersCommodityName"), "facilityOrdersRealityMoney", amount, // a device order as the old service files it: unpaid (1), no invoice yet (4)
                "facilityOrdersCommodityMoney", o.get("ordersCommodityMoney"), "facilityOrdersCreatedate", o.get("createTime"), "facilityOrdersPaymentStatus", 1, "invoiceType", 4));
        if (r.store.equals("/mall/storeOrder")) {
            coupons(in).forEach(c -> c.addProperty("status", 1)); // the coupons it uses are used
            if (o.has("cartItemOrderList")) { // a cart order carries, as one from the product page, its first merchant's fields and its first item's
                JsonObject fill = o.getAsJsonArray("cartItemOrderList").get(0).getAsJsonObject();
                Stream.of(fill, fill.getAsJsonArray("orderItemList").get(0).getAsJsonObject()).flatMap(x -> x.entrySet().stream()).filter(f -> !o.has(f.getKey())).forEach(f -> o.add(f.getKey(), f.getValue()));
            }
            List<JsonObject> products = skus(in);
            JsonObject address = Objects.requireNonNullElse(findAny(str(o, "userAddressId")), new JsonObject()).deepCopy(); // with its region as one text before the street (vitals)
            merge(o, obj("pickUpTime", o.get("appointmentDate"), "storeFront", held("/mall/merchant", "merchantId", str(o, "merchantId")))); // the time booked, and its merchant's shop
            merge(o, obj("deliveryType", o.get("deliverType"), "orderExpirationTime", o.get("createTime").getAsLong() + UNPAID_WINDOW, "productList", products, // the asked delivery, to the address named (none: empty)
                    "userAddress", address, "productImageList", products, "itemType", products.size() > 1 ? 2 : 1, // one product (1) or several (2), as its row shows it
                    "type", products.size() > 1 ? 2 : 1, // and its evaluation opens
                    "productQuantity", products.stream().mapToInt(p -> num(p, "productSkuQuantity", 1)).sum()));
        }
        List<String> named = new ArrayList<>();
        collectIds(in, named);
        for (String cart : new String[]{"/mall/shoppingCart", "/exam/cart"}) store(cart).keySet().removeAll(named);
        return reply(r, o, id);
    }

    /** What a confinement booking is due now: its combo's deposit, less the coupon it names (the balance is paid before the stay). */
    private static double deposit(JsonObject in) {
        JsonObject combo = findAny(str(in, "comboId")), coupon = findAny(str(in, "couponReceiveId"));
        return dbl(Objects.toString(str(combo, "depositAmount"), "0")) - (coupon == null ? 0 : dbl(Objects.toString(str(coupon, "couponMoney"), "0")));
    }

    /** The price of a consultation: the specialist inquiry's it names, a private doctor's price for each member it names (userIdList),
     *  else the doctor's price of its kind (1 image, 2 voice, 3 video). */
    private static double consultPrice(JsonObject in) {
        JsonObject inquiry = findAny(str(in, "specialistInquiryId")), doctor = held("/him/dweller/doctor", "doctorId", str(in, "doctorId"));
        if (in.has("userIdList")) return dbl(Objects.toString(str(doctor, "familyPrice"), "0")) * strings(in.get("userIdList")).size();
        return inquiry != null ? price(inquiry) : dbl(Objects.toString(str(doctor, Map.of(2, "voicePrice", 3, "videoPrice").getOrDefault(num(in, "consultType", 1), "imagePrice")), "0"));
    }

    /** A hospital exam order as the hospital files it: its combo, its examinee (gender and age from the ID card), when it was made, and
     *  when it closes unpaid (UNPAID_WINDOW), verified when a user has authenticated the examinee's ID card. */
    private static void examOrder(JsonObject o, JsonObject me) {
        JsonObject combo = Objects.requireNonNullElse(findAny(str(o, "comboId")), new JsonObject());
        JsonObject examinee = vitals("/aimihis/exam/order", obj("name", o.get("name"), "idcard", o.get("idcard"), "phone", o.get("phone"), "userMarriageStatus", o.get("userMarriageStatus")), me);
        examinee.add("gender", examinee.remove("sex"));
        merge(o, obj("orderCombo", obj("comboName", combo.get("name"), "comboImage", combo.get("image"), "comboAmount", o.get("orderAmount")), "orderUserInfo", examinee,
                "comboName", combo.get("name"), "comboImage", combo.get("image"), "comboAmount", o.get("orderAmount"), "userRealName", o.get("name"), "merchantName", o.get("tenantName"), // as the order list shows it
                "createOrderTime", o.get("createTime"), "orderExpirationTime", o.get("createTime").getAsLong() + UNPAID_WINDOW));
        verified(o, authenticated(str(o, "idcard")) ? 1 : 0);
    }

    /** An exam-mall order as the merchant files it: the combo it names (one of it, the goods it counts), when it was made and when it closes unpaid (UNPAID_WINDOW),
     *  and its booking (book). */
    private static void examMallOrder(JsonObject o) {
        JsonObject combo = findAny(str(o, "comboId"));
        List<JsonObject> rows = o.has("cartIds") ? strings(o.get("cartIds")).stream().map(BackendStandIn::findAny).filter(Objects::nonNull).collect(Collectors.toList()) // a cart order: the combos of the cart rows it names
                : combo == null ? List.of() : List.of(merge(combo.deepCopy(), obj("comboId", str(o, "comboId"), "quantity", 1)));
        merge(o, obj("orderList", rows.stream().map(c -> obj("comboId", str(c, "comboId"), "comboName", c.get("comboName"), "comboImage", c.get("comboImage"), "comboQuantity", num(c, "quantity", 1), "comboAmount", price(c))).collect(Collectors.toList()),
                "orderProjectList", List.of(), "createOrderTime", o.get("createTime"), "orderExpirationTime", o.get("createTime").getAsLong() + UNPAID_WINDOW, "totalCount", rows.stream().mapToInt(c -> num(c, "quantity", 1)).sum()));
        if (!o.has("cartIds")) book(o); // booked with its examinee; a cart order is booked later (/exam/order/appointment/add)
    }

    /** An exam-mall order's booking: the extra projects it names and its examinee with the combo's merchant and the day; returns what the extra projects cost. */
    private static double book(JsonObject o) {
        List<JsonObject> projects = strings(Objects.requireNonNullElse(o.get("projectIds"), new JsonArray())).stream().map(BackendStandIn::findAny).filter(Objects::nonNull).collect(Collectors.toList());
        merge(o, obj("orderProjectList", projects.stream().map(p -> obj("projectName", p.get("name"), "projectAmount", price(p))).collect(Collectors.toList()),
                "orderUserInfo", obj("userRealName", o.get("name"), "userName", o.get("name"), "userIdcard", o.get("idcard"), "userPhone", o.get("phone"), "appointmentDate", o.get("appointmentDate"), "merchantName", o.get("merchantName"))));
        return projects.stream().mapToDouble(BackendStandIn::price).sum();
    }

    /** A registration as the hospital files it: the schedule entry it books (doctor, department, by its deptCode else its own name, fee, day),
     *  its time point, the hospital and the patient (verified when the patient is authenticated, else the cashier asks for the questionnaire);
     *  unpaid (payment status 1 here) until UNPAID_WINDOW has passed. */
    private static void regOrder(JsonObject o) {
        JsonObject slot = held("/aimihis/doctor", "hisDoctorRegId", str(o, "hisDoctorRegId")), point = held("/aimihis/reg/timePoint", "hisRegTimePointId", str(o, "hisRegTimePointId"));
        String fee = Objects.toString(first(str(slot, "regFee"), str(slot, "registrationFee")), "0");
        merge(o, obj("hisRegOrderId", Long.parseLong(str(o, "id")), "doctorName", str(slot, "doctorName"), "deptName", first(str(held("/aimihis/dept", "departmentsCode", str(slot, "deptCode")), "departmentsName"), str(slot, "deptName")),
                "hospitalName", str(held("/aimihis/hospital", "tenantCode", str(o, "tenantCode")), "tenantName"), "patientName", str(o, "realName"), "patientGender", num(o, "patientSex", 0),
                "visitingDate", Math.round(dbl(Objects.toString(str(slot, "regDate"), "0"))), "visitingTimeFlag", num(slot, "regTimeFlag", num(slot, "am_pm", 0)), "visitingTimePoint", str(point, "timeSeq"),
                "regFee", fee, "money", dbl(fee), "orderAmount", dbl(fee), "paymentAmount", dbl(fee), "paymentStatus", 1, "unpaidExpiredTime", o.get("createTime").getAsLong() + UNPAID_WINDOW));
        verified(o, num(o, "authentication", 0));
    }

    /** A paid exam, gene or mall order's appointment (or pick-up) code, under the name its detail reads (CODES): its order number (a team order, which has none, its id). */
    private static void code(JsonObject o) {
        CODES.forEach((store, field) -> { if (store(store).containsValue(o)) o.addProperty(field, first(str(o, "orderNumber"), str(o, "id"))); });
    }

    /** Whether an order's person is verified (1: the cashier opens), else 0 with the health questionnaire the cashier opens first (served at /questionnaire/). */
    private static void verified(JsonObject o, int status) {
        o.addProperty("verifiedStatus", status);
        if (status == 0) o.addProperty("questionnaireUrl", base + "/questionnaire/" + str(o, "id"));
    }

    /** A user has authenticated the ID card. */
    private static boolean authenticated(String idcard) {
        return users.values().stream().anyMatch(u -> same(u.get("idcard"), idcard) && same(u.get("realnameAuthentication"), "1"));
    }

    /** The SKUs a mall order's body names (itself, or the items of each merchant), as the order detail lists them: product, specification,
     *  price and quantity, and its product's platform category. */
    private static List<JsonObject> skus(JsonElement e) {
        if (e.isJsonArray()) return e.getAsJsonArray().asList().stream().flatMap(x -> skus(x).stream()).collect(Collectors.toList());
        if (!e.isJsonObject()) return List.of();
        JsonObject item = e.getAsJsonObject(), sku = findAny(str(item, "productSkuId"));
        if (sku == null) return item.entrySet().stream().flatMap(x -> skus(x.getValue()).stream()).collect(Collectors.toList());
        enrich(sku = sku.deepCopy());
        return List.of(obj("productId", sku.get("productId"), "productSkuId", str(item, "productSkuId"), "productName", sku.get("productName"), "productSku", sku.get("sku"),
                "productImage", sku.get("productImage"), "productSkuAmount", price(sku), "productSkuQuantity", num(item, "quantity", 1),
                "platformCategoryCode", first(str(sku, "platformCategoryCode"), str(held("/mall/storeProduct", "productId", str(sku, "productId")), "platformCategoryCode"))));
    }

    /** The object of a record of the store (itself or one within it) whose field has the value; null when there is none. */
    private static JsonObject held(String store, String field, String value) {
        return store(store).values().stream().map(rec -> within(rec, field, value)).filter(Objects::nonNull).findFirst().orElse(null);
    }

    private static void collectIds(JsonElement e, List<String> out) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> collectIds(x, out));
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> {
            if (idKey(x.getKey())) out.addAll(strings(x.getValue())); else collectIds(x.getValue(), out);
        });
    }

    /** Sum of price x quantity (the sender's quantity, else the record's, else 1) over the priced records the body names; a record that
     *  another named priced one names (a SKU's product) is not counted twice. */
    private static double amount(JsonElement e) {
        double sum = 0;
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) sum += amount(x);
        if (!e.isJsonObject()) return sum;
        JsonObject o = e.getAsJsonObject();
        List<JsonObject> named = new ArrayList<>();
        for (Map.Entry<String, JsonElement> x : o.entrySet()) {
            if (!idKey(x.getKey())) sum += amount(x.getValue());
            else strings(x.getValue()).stream().map(BackendStandIn::findAny).filter(rec -> rec != null && rec != o && !named.contains(rec)).forEach(named::add);
        }
        for (JsonObject rec : named) {
            boolean inner = named.stream().anyMatch(other -> other != rec && !Double.isNaN(price(other)) && other.entrySet().stream().anyMatch(f -> idKey(f.getKey()) && !f.getKey().equals("id") && same(f.getValue(), str(rec, "id"))));
            if (!inner && !Double.isNaN(price(rec))) sum += price(rec) * num(o, "quantity", num(rec, "quantity", 1));
        }
        return sum;
    }

    /** The price the app shows for a record: realPrice, price, realAmount, amount or skuAmount, else its first ...Price field; NaN when it has none. */
    private static double price(JsonObject rec) {
        return dbl(str(rec, Stream.of("realPrice", "price", "realAmount", "amount", "skuAmount").filter(rec::has).findFirst().orElse(rec.keySet().stream().filter(k -> k.endsWith("Price")).findFirst().orElse(""))));
    }

    /** A product's evaluations counted by class (rated): all, praised, middling, negative, with pictures; and the praise rate. */
    private static JsonObject comments(JsonObject in) {
        int all = rated(in, 0).size(), praise = rated(in, 1).size();
        return obj("commentCount", all, "praiseCount", praise, "middleCount", rated(in, 2).size(), "negativeCount", rated(in, 3).size(), "slideShowCount", rated(in, 4).size(),
                "favorableRate", (all == 0 ? 0 : Math.round(100.0 * praise / all)) + "%");
    }

    /** A product's evaluations that fit what is sent, of a class (type, as the evaluation list's tabs send it; score: stars x 2): 1 praised (4-5 stars), 2 middling (3),
     *  3 negative (1-2), 4 with pictures, else all. */
    private static List<JsonObject> rated(JsonObject in, int type) {
        return everyone("/mall/productComment", in, List.of()).stream().filter(x -> switch (type) {
            case 1 -> num(x, "productScore", 10) >= 8;
            case 2 -> num(x, "productScore", 10) > 4 && num(x, "productScore", 10) < 8;
            case 3 -> num(x, "productScore", 10) <= 4;
            case 4 -> x.get("images") instanceof JsonArray a && a.size() > 0;
            default -> true;
        }).collect(Collectors.toList());
    }

    /** The caller's wallet account (made on first use). */
    private static JsonObject account(JsonObject me) {
        return lookup("/wallet/financeAccount", List.of(), new JsonObject(), me, 1).stream().findFirst().orElseGet(() -> put("/wallet/financeAccount", new JsonObject(), me, true));
    }

    /** The user's wallet setting (its password among it); none set: an empty one. */
    private static JsonObject walletConfig(JsonObject me) {
        return lookup("/wallet/config", List.of(), new JsonObject(), me, 1).stream().findFirst().orElse(new JsonObject());
    }

    /** A withdrawal's fee by the operator's rate (seeded /wallet/serviceFee: rate, minimumFee; none: 0), and what is paid out of the amount after it. */
    private static JsonObject fee(double amount) {
        JsonObject set = store("/wallet/serviceFee").values().stream().reduce((a, b) -> b).orElse(new JsonObject());
        double rate = dbl(Objects.toString(str(set, "rate"), "0")), least = dbl(Objects.toString(str(set, "minimumFee"), "0")), fee = Math.round(100 * Math.max(amount * rate, least)) / 100d;
        return obj("rate", rate, "minimumFee", least, "amount", amount, "serviceFee", fee, "payableAmount", amount - fee, "paymentAmount", amount - fee);
    }

    /** Payments: order info for Alipay/WeChat built from the order, a friend's payment its H5 cashier; the wallet checks its password and, while the order is unpaid, answers that the balance is short. */
    private static JsonElement pay(Route r, String path, JsonObject in, JsonObject me, List<String> ids) {
        JsonObject o = refs(ids, in).stream().map(BackendStandIn::findAny).filter(Objects::nonNull).findFirst().orElseThrow(() -> new Fail(400, "订单不存在"));
        if (path.contains("walletPay")) {
            JsonObject config = walletConfig(me);
            if (in.has("password") && config.has("password") && !same(config.get("password"), str(in, "password"))) throw new Fail(400, "支付密码错误");
            if (num(o, "paymentStatus", 0) != 1) throw new Fail(400, "钱包余额不足");
        }
        if (path.endsWith("/payComplete")) return new JsonPrimitive("");
        if (path.endsWith("/payForAnother")) return obj("payForAnotherUrl", base + "/cashier/" + str(o, "orderNumber")); // the order's pay page, which the friend opens
        String alipay = "out_trade_no=" + str(o, "orderNumber") + "&total_amount=" + str(o, "paymentAmount");
        if (r.shape.equals("s")) return new JsonPrimitive(alipay);
        if (path.contains("/zfb/")) return obj("orderStr", alipay);
        if (!path.contains("wxPay") && !path.contains("/wx/")) return o;
        return obj("prepayId", "prepay" + str(o, "orderNumber"), "nonceStr", UUID.randomUUID().toString().replace("-", ""),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay");
    }

    // ------------------------------------------------ small helpers

    private static String defaultStore(String path) {
        int i = path.indexOf("{id}");
        if (i > 0) return path.substring(0, i).replaceAll("/$", "");
        return path.split("/").length == 3 ? path : path.substring(0, path.lastIndexOf('/'));
    }
    private static boolean idKey(String k) { return k.equals("id") || k.endsWith("Id") || k.endsWith("Ids"); }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e.isJsonPrimitive()) out.addAll(Arrays.asList(e.getAsString().split(",")));
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.addAll(strings(x)));
        return out;
    }
    private static boolean same(JsonElement f, String v) {
        return f != null && f.isJsonPrimitive() && v != null && (f.getAsString().equals(v) || dbl(f.getAsString()) == dbl(v));
    }
    private static double dbl(String s) {
        try { return Double.parseDouble(s); } catch (RuntimeException e) { return Double.NaN; }
    }
    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    private static int num(JsonObject o, String k, int def) {
        return Double.isNaN(dbl(str(o, k))) ? def : (int) dbl(str(o, k));
    }
    private static String first(String... values) {
        return Arrays.stream(values).filter(v -> v != null && !v.isEmpty()).findFirst().orElse(null);
    }
    /** A JSON object from key, value pairs. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }
    private static JsonObject merge(JsonObject rec, JsonObject in) {
        in.entrySet().stream().filter(e -> !e.getKey().equals("id") && !e.getKey().startsWith("_")).forEach(e -> rec.add(e.getKey(), e.getValue().deepCopy()));
        return rec;
    }
    /** A repeated query/form/multipart field becomes an array. */
    private static void add(JsonObject o, String k, JsonElement v) {
        JsonElement old = o.get(k);
        if (old != null && !old.isJsonArray()) o.add(k, GSON.toJsonTree(List.of(old)));
        if (old == null) o.add(k, v); else o.getAsJsonArray(k).add(v);
    }
}

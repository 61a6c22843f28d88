// Stand-in for the platform's REST backend that the app reaches through unnamed.DriverApi, which can't be had here:
// an in-memory server on 127.0.0.1 (com.sun.net.httpserver) doing the work of every endpoint that a screen reaches.
// It also stands in for two outside services: the SMS gateway (the code it would send is printed and kept for
// lastSmsCode) and the OCR service (it answers with the fields of an uploaded file that is small JSON text, else 500).
// Seed data: seed.json beside this file (class path /server/seed.json, else stubs/server/seed.json under the working
// directory). Start it by itself with: java -cp <classes>:<gson jar> server.BackendServer [port]
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Every table lives in memory as a map from key string to a live JSON row, and rows handed out by
 * find or get are those same objects, so changing one changes the store. All requests pass through
 * the synchronized handle, so only one request at a time reads or changes rows, tokens or files.
 * Ids for every table come from the one counter seq.
 */
public class BackendServer {
    /** Table name -> key field. */
    private static final Map<String, String> KEYS = new LinkedHashMap<>();
    /** Road state -> message tag and text (computed messages). */
    private static final Map<String, String[]> ROAD_MESSAGES = new HashMap<>();
    /**
     * This map is static, so every server in the same JVM shares it. lastSmsCode reads it without
     * the server's lock, and the concurrent map keeps those reads consistent with the writes made
     * inside handle.
     */
    private static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();

    static {
        // Pairs of table name and key field; cashFlow and gps both key on serialNumber.
        String[] keys = {"users", "userId", "carriers", "carrierId", "drivers", "driverId", "vehicles", "vehicleId",
                "plans", "planId", "roads", "roadId", "express", "expId", "invoices", "invoicingId", "settlements", "settleId",
                "cashFlow", "serialNumber", "insurers", "insurerId", "gps", "serialNumber", "evals", "evalId",
                "complaints", "complaintId", "abnormals", "abnormalId", "files", "ossId"};
        // The loop steps by two, taking each name with the field that follows it.
        for (int i = 0; i < keys.length; i += 2) {
            KEYS.put(keys[i], keys[i + 1]);
        }
        // The first string becomes extras.tag of a message and the second is appended to the
        // waybill number. Keys are states as text, matched against str(road, "state").
        ROAD_MESSAGES.put("3", new String[]{"ALERT_ROAD_DEPART_CHECK", "发车待审核"});
        ROAD_MESSAGES.put("4", new String[]{"ALERT_ROAD_DEPART_CHECK_FAIL", "发车初审未通过"});
        ROAD_MESSAGES.put("6", new String[]{"ALERT_ROAD_DEPART_RECHECK_FAIL", "发车复审未通过"});
        ROAD_MESSAGES.put("7", new String[]{"ALERT_ROAD_UNDERWAY", "运输中"});
        ROAD_MESSAGES.put("9", new String[]{"ALERT_ROAD_CHECK_REFUSE", "卸货初审被驳回"});
        ROAD_MESSAGES.put("11", new String[]{"ALERT_ROAD_RECHECK_REFUSE", "卸货复审被驳回"});
    }

    /**
     * Bound only to the loopback address, so only this machine can reach it.
     */
    private final HttpServer http;
    /**
     * Table name to (key string to row). Rows keep the order in which their key was first stored,
     * because re-putting a key in a LinkedHashMap does not move it.
     */
    private final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    /**
     * Stored name to bytes. handle serves these raw at files/<name>. Uploads and published apks go
     * here, and nothing is written to disk.
     */
    private final Map<String, byte[]> fileBytes = new HashMap<>();
    /**
     * Token to userId. A user can hold several tokens at once, and logout removes all of them.
     */
    private final Map<String, String> tokens = new HashMap<>();
    /**
     * Dictionary type to its entries, taken from the seed's dicts object as loaded.
     */
    private final JsonObject dicts;
    /**
     * The same object is answered by the version route and changed in place by publishVersion.
     */
    private final JsonObject version;
    /**
     * Starts at 1000 and is raised to the largest seeded key, so every new id is above every
     * seeded one. For example, with seeded keys up to 1042 the next new row gets 1043.
     */
    private long seq = 1000;

    /** Starts on 127.0.0.1 at the given port (0: a free one) and prints the URL. */
    public static void main(String[] args) throws IOException {
        // Port 0 lets the system choose. A first argument that is not a number makes parseInt
        // throw before anything starts.
        System.out.println("server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }

    /** Starts a server with fresh seed data on a free port. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /** The last SMS code "sent" to this phone, or null. */
    public static String lastSmsCode(String phone) {
        // Null until a code has been requested for this phone. checkSms removes the code once it
        // has been used correctly.
        return SMS_CODES.get(phone);
    }

    private BackendServer(int port) throws IOException {
        // The seed must load before the server binds, since a missing or unparsable seed file
        // throws here.
        JsonObject seed = loadSeed();
        // Every known table gets a map even when the seed has no rows for it. Seed entries under
        // other names are ignored.
        for (String table : KEYS.keySet()) {
            tables.put(table, new LinkedHashMap<>());
            if (seed.has(table)) {
                for (JsonElement e : seed.getAsJsonArray(table)) {
                    JsonObject o = e.getAsJsonObject();
                    // Keys are read as numbers, so a seeded key that is not numeric throws and the
                    // server does not start. The cast drops any fraction.
                    seq = Math.max(seq, (long) o.get(KEYS.get(table)).getAsDouble());
                    // save keeps the seeded key, because the row already has one, but stamps
                    // updateTime with the load time.
                    save(table, o);
                }
            }
        }
        dicts = seed.getAsJsonObject("dicts");
        version = seed.getAsJsonObject("version");
        // Backlog 0 leaves the queue length to the system default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // A single context catches every path, and route does all the dispatching.
        http.createContext("/", this::handle);
        http.start();
    }

    /** Base URL, ending in "/", e.g. http://127.0.0.1:40123/. */
    public String url() {
        // Reads the port actually bound, so it also works when the server was started with port 0.
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        // A delay of 0 stops at once without waiting for exchanges that are still open.
        http.stop(0);
    }

    /** Publishes a new app version: the version file names it, and its apk is served at the url it gives. */
    public synchronized void publishVersion(String name, boolean force, byte[] apk) {
        // The apk is stored under the same name the url points to, so a GET on
        // files/driver-<name>.apk serves these bytes.
        fileBytes.put("driver-" + name + ".apk", apk);
        version.addProperty("version", name);
        version.addProperty("url", url() + "files/driver-" + name + ".apk");
        version.addProperty("update_log", "新版本 " + name);
        version.addProperty("force_update", force);
    }

    private static JsonObject loadSeed() throws IOException {
        // The class path is tried first. The fallback path is relative to the working directory.
        InputStream in = BackendServer.class.getResourceAsStream("/server/seed.json");
        if (in == null) {
            in = Files.newInputStream(new File("stubs/server/seed.json").toPath());
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            // A seed whose top level is not a JSON object throws here.
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- HTTP

    /** A server answer with a code other than 200. */
    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: method, path without the leading "/", query, body and the logged-in user. */
    private static class Req {
        String method;
        String path;
        /**
         * Set by is() when a pattern ending in "*" matches: the single path segment after the
         * prefix.
         */
        String arg;
        Map<String, String> query = new HashMap<>();
        byte[] body;
        String contentType;
        /**
         * Null when there is no Authorization header, the token is unknown, or the user row is
         * gone. route answers 401 for every endpoint that follows its token check.
         */
        JsonObject user;

        boolean is(String m, String pattern) {
            if (!method.equals(m)) {
                return false;
            }
            if (pattern.endsWith("*")) {
                String prefix = pattern.substring(0, pattern.length() - 1);
                // The indexOf test rejects any further "/" after the prefix, which keeps the match
                // to one segment.
                if (path.startsWith(prefix) && path.length() > prefix.length() && path.indexOf('/', prefix.length()) < 0) {
                    arg = path.substring(prefix.length());
                    return true;
                }
                return false;
            }
            return path.equals(pattern);
        }

        /**
         * A missing parameter reads as "", and the contains and equal filters treat "" as matching
         * every row.
         */
        String q(String name) {
            String v = query.get(name);
            return v == null ? "" : v;
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /**
         * obj() throws when the body is not a JSON object, and handle turns that into a 500
         * envelope.
         */
        JsonElement json() {
            return new JsonParser().parse(text());
        }

        JsonObject obj() {
            return json().getAsJsonObject();
        }
    }

    /**
     * Being synchronized makes every request run alone, so tables, seq, tokens and fileBytes need
     * no further locking.
     */
    private synchronized void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        // Drops the leading "/", so paths compare as in route's patterns, e.g. "auth/appLogin".
        r.path = ex.getRequestURI().getPath().substring(1);
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            // A pair without "=" or with an empty name is dropped, and a repeated name keeps its
            // last value. URLDecoder also turns "+" into a space.
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    r.query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        r.body = readAll(ex.getRequestBody());
        r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null) {
            // Takes the text after the last space, so both "Bearer abc" and a bare "abc" look up
            // token "abc".
            String userId = tokens.get(auth.substring(auth.lastIndexOf(' ') + 1));
            r.user = userId == null ? null : table("users").get(userId);
        }
        byte[] out;
        String type = "application/json; charset=utf-8";
        // A stored file is answered raw. An unknown files/ path falls through to route and gets a
        // 404 envelope.
        if (r.method.equals("GET") && r.path.startsWith("files/") && fileBytes.containsKey(r.path.substring(6))) {
            out = fileBytes.get(r.path.substring(6));
            // The type is guessed from the extension, e.g. .png gives image/png; names it cannot
            // guess get octet-stream.
            type = URLConnection.guessContentTypeFromName(r.path);
            type = type == null ? "application/octet-stream" : type;
        } else {
            JsonObject answer;
            try {
                answer = route(r);
            } catch (Fail f) {
                // Errors raised on purpose keep their own code and message.
                answer = envelope(f.code, f.getMessage());
            } catch (RuntimeException e) {
                // Any other runtime error is printed and answered as code 500 with the exception's
                // text as msg.
                e.printStackTrace();
                answer = envelope(500, String.valueOf(e));
            }
            out = answer.toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        // The HTTP status is always 200. Success or failure is carried only by the envelope's code
        // field, so a client has to read that field.
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Reads until read returns -1 at the end of the stream. The loop also stops on 0, which a
        // non-empty buffer does not return.
        for (int n; (n = in.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        return bytes.toByteArray();
    }

    private static JsonObject envelope(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject ok(String msg) {
        return envelope(200, msg);
    }

    /**
     * A null argument becomes JSON null, so the data key is always present.
     */
    private static JsonObject data(JsonElement data) {
        JsonObject o = ok("操作成功");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    /**
     * total counts every row passed in, because there is no paging here.
     */
    private static JsonObject list(List<JsonObject> rows) {
        JsonObject o = data(toArray(rows));
        o.addProperty("total", rows.size());
        return o;
    }

    /** One page (pageNum from 1, pageSize) of rows, with total = all rows; without paging parameters all rows. */
    private static JsonObject page(Req r, List<JsonObject> rows) {
        if (r.q("pageNum").isEmpty() || r.q("pageSize").isEmpty()) {
            return list(rows);
        }
        // For example, with 25 rows, pageSize 10 and pageNum 3, from is 20 and the slice is rows
        // 20 to 24, so 5 rows come back with total 25. pageNum 4 gives from = min(25, 30) = 25 and
        // an empty page. A value that is not a number throws and is answered as 500.
        int size = Integer.parseInt(r.q("pageSize"));
        int from = Math.min(rows.size(), (Integer.parseInt(r.q("pageNum")) - 1) * size);
        JsonObject o = data(toArray(rows.subList(from, Math.min(rows.size(), from + size))));
        o.addProperty("total", rows.size());
        return o;
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    // ---------------------------------------------------------------- store

    private Map<String, JsonObject> table(String name) {
        return tables.get(name);
    }

    /** Stores o under its key (a new id when it has none) and stamps updateTime (seconds). */
    private JsonObject save(String table, JsonObject o) {
        String key = KEYS.get(table);
        if (!has(o, key)) {
            // The new key is the next counter value, stored as text, so every key compares as a
            // string.
            o.addProperty(key, String.valueOf(++seq));
        }
        // Seconds since the epoch, cast to int. message reads it back with getAsInt.
        o.addProperty("updateTime", (int) (System.currentTimeMillis() / 1000));
        // A row with an existing key replaces the old object, but it keeps its place in the
        // table's order.
        table(table).put(str(o, key), o);
        return o;
    }

    /** Stores o as a new row: under a new id, whatever key it came with. */
    private JsonObject insert(String table, JsonObject o) {
        // Dropping the key forces a fresh id, so a body that carries an existing row's id still
        // adds a new row rather than overwriting that one.
        o.remove(KEYS.get(table));
        return save(table, o);
    }

    private JsonObject get(String table, String id) {
        JsonObject o = table(table).get(id);
        if (o == null) {
            // A missing row fails the whole request with code 500.
            throw new Fail(500, "数据不存在");
        }
        return o;
    }

    /** Copies the non-null fields of from into the stored row with the same key. */
    private JsonObject merge(String table, JsonObject from) {
        // The key is read from the body. A body without it gives "" and fails in get.
        JsonObject o = get(table, str(from, KEYS.get(table)));
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            // Fields sent as null are skipped, and fields not sent are left as they are, so this
            // only sets or replaces fields. The stored row is changed in place.
            if (!e.getValue().isJsonNull()) {
                o.add(e.getKey(), e.getValue());
            }
        }
        // Saving again restamps updateTime, which moves the row up in messages.
        return save(table, o);
    }

    /** Rows of the table matching the filter, newest first. */
    private List<JsonObject> find(String table, Predicate<JsonObject> filter) {
        // The list is new, but its rows are the stored objects. Reversing the insertion order puts
        // the row created last first. Rows that are only updated keep their place.
        List<JsonObject> rows = table(table).values().stream().filter(filter).collect(Collectors.toList());
        Collections.reverse(rows);
        return rows;
    }

    /** Fails with msg when a row of the table already has this value (an empty value matches every row). */
    private void checkFree(String table, String field, String value, String msg) {
        // Reuses find with equal, so the empty-value rule of equal applies here.
        if (!find(table, equal(field, value)).isEmpty()) {
            throw new Fail(500, msg);
        }
    }

    private static boolean has(JsonObject o, String field) {
        // An empty string counts as absent. A field holding an object or array makes getAsString
        // throw.
        return o.has(field) && !o.get(field).isJsonNull() && !o.get(field).getAsString().isEmpty();
    }

    private static String str(JsonObject o, String field) {
        if (!o.has(field) || o.get(field).isJsonNull()) {
            return "";
        }
        // A number comes back as its text, e.g. 1043 gives "1043", so numeric and text fields
        // compare alike.
        return o.get(field).getAsString();
    }

    private static BigDecimal num(JsonObject o, String field) {
        // Absent or empty gives zero. Text that is not a number throws NumberFormatException.
        return has(o, field) ? new BigDecimal(str(o, field)) : BigDecimal.ZERO;
    }

    /** A filter value that is empty matches everything. */
    private static Predicate<JsonObject> contains(String field, String value) {
        // A substring match, e.g. "12" matches "YD1012".
        return o -> value.isEmpty() || str(o, field).contains(value);
    }

    private static Predicate<JsonObject> equal(String field, String value) {
        // An exact text match on the field's string form, so a state stored as the number 0 equals
        // the filter "0".
        return o -> value.isEmpty() || str(o, field).equals(value);
    }

    private static String now() {
        return format(new Date());
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    // ---------------------------------------------------------------- users and scope

    private String role(Req r) {
        return str(r.user, "role");
    }

    /** The field that ties a row to the logged-in user: driverId for a driver, carrierId for a carrier. */
    private String ownerField(Req r) {
        // Any role other than driver, including an empty role or exCarrier, is scoped by
        // carrierId.
        return role(r).equals("driver") ? "driverId" : "carrierId";
    }

    /** Whether the row belongs to the logged-in user (by its ownerField). */
    private Predicate<JsonObject> mine(Req r) {
        String field = ownerField(r);
        String id = str(r.user, field);
        // Unlike equal, an empty owner id matches no row, so a user not yet linked to a driver or
        // carrier sees nothing in scoped lists.
        return o -> !id.isEmpty() && str(o, field).equals(id);
    }

    private Predicate<JsonObject> ownedByUser(Req r) {
        // Ties rows to the userId stamped on them when they were created; used for evaluations,
        // complaints and abnormal reports.
        return equal("userId", str(r.user, "userId"));
    }

    private JsonObject currentDriver(Req r) {
        // Fails before any lookup when the account has no driver record yet. Driver certification
        // creates that record.
        if (!has(r.user, "driverId")) {
            throw new Fail(500, "请先完善司机信息");
        }
        return get("drivers", str(r.user, "driverId"));
    }

    private JsonObject login(JsonObject user) {
        // A random UUID without its dashes is a 32-character hex token. It stays valid until
        // logout or logoff, because nothing expires it.
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "userId"));
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        // Clients send "Bearer <token>", and handle keeps the part after the last space.
        o.addProperty("token_prefix", "Bearer");
        o.addProperty("userId", str(user, "userId"));
        o.addProperty("nickName", str(user, "nickName"));
        return data(o);
    }

    private JsonObject userByPhone(String phone) {
        // The phone may match either the login name or the stored phone number. The first match in
        // the table's order wins.
        return table("users").values().stream()
                .filter(u -> str(u, "userName").equals(phone) || str(u, "phonenumber").equals(phone)).findFirst().orElse(null);
    }

    private void checkSms(String phone, String code) {
        // str never returns null and stored codes are six digits, so an empty code never matches.
        // A wrong code leaves the stored one in place.
        if (code == null || !code.equals(SMS_CODES.get(phone))) {
            throw new Fail(500, "验证码错误");
        }
        // One use only: a correct code is removed, so replaying it fails.
        SMS_CODES.remove(phone);
    }

    private void logout(Req r) {
        // Removes every token of this user, not just the one on this request.
        tokens.values().removeIf(id -> id.equals(str(r.user, "userId")));
    }

    // ---------------------------------------------------------------- endpoints

    private JsonObject route(Req r) {
        // Version file, auth and account, no token needed
        if (r.is("GET", "newVersion/driver.json")) {
            // The shared object is answered as is, so changes made by publishVersion show up on
            // the next request.
            return version;
        }
        if (r.is("POST", "auth/appLogin")) {
            JsonObject b = r.obj();
            // The client's username may be either the login name or the phone number, as
            // userByPhone checks both.
            JsonObject user = userByPhone(str(b, "username"));
            // The password comparison ignores case, e.g. a stored "abc" accepts "ABC". An unknown
            // user and a wrong password give the same answer.
            if (user == null || !str(user, "password").equalsIgnoreCase(str(b, "password"))) {
                throw new Fail(500, "用户名或密码错误");
            }
            return login(user);
        }
        if (r.is("POST", "auth/smsLogin")) {
            JsonObject b = r.obj();
            // The code is checked and used up before the phone is looked up, so a correct code for
            // an unregistered phone is still spent.
            checkSms(str(b, "phonenumber"), str(b, "smsCode"));
            JsonObject user = userByPhone(str(b, "phonenumber"));
            if (user == null) {
                throw new Fail(500, "该手机号未注册");
            }
            return login(user);
        }
        if (r.is("POST", "auth/register")) {
            JsonObject b = r.obj();
            // Checked before checkSms, so asking to register a taken phone does not use up its
            // code.
            if (userByPhone(str(b, "phonenumber")) != null) {
                throw new Fail(500, "该手机号已注册");
            }
            checkSms(str(b, "phonenumber"), str(b, "smsCode"));
            JsonObject user = new JsonObject();
            user.addProperty("userName", str(b, "username"));
            user.addProperty("phonenumber", str(b, "phonenumber"));
            user.addProperty("nickName", str(b, "phonenumber"));
            user.addProperty("password", str(b, "password"));
            // A new account is always a driver and has no driverId until it submits driver
            // certification.
            user.addProperty("role", "driver");
            // save assigns the new userId, and the account is logged in straight away.
            return login(save("users", user));
        }
        if (r.is("GET", "resource/sms/code")) {
            // "%06d" pads with zeros, e.g. 4821 becomes "004821". A new request replaces any
            // earlier code for the same phone. A request without phonenumber files the code under
            // "".
            String code = String.format("%06d", new Random().nextInt(1000000));
            SMS_CODES.put(r.q("phonenumber"), code);
            System.out.println("[sms] " + r.q("phonenumber") + ": " + code);
            return ok("验证码已发送");
        }
        // Everything below needs a known token. Expired or unknown tokens get code 401 in the
        // envelope.
        if (r.user == null) {
            throw new Fail(401, "登录状态已过期，请重新登录");
        }
        if (r.is("GET", "system/user/getInfo")) {
            JsonObject info = new JsonObject();
            // The copy lets the password be removed from the answer without touching the stored
            // user.
            JsonObject user = r.user.deepCopy();
            user.remove("password");
            info.add("user", user);
            JsonArray roles = new JsonArray();
            roles.add(role(r));
            info.add("roles", roles);
            if (has(r.user, "driverId")) {
                info.add("driverInfo", get("drivers", str(r.user, "driverId")));
            }
            if (has(r.user, "carrierId")) {
                // A carrier's own company goes under carrierInfo. Any other role with a carrierId
                // gets it under exCarrierInfo.
                info.add(role(r).equals("carrier") ? "carrierInfo" : "exCarrierInfo", get("carriers", str(r.user, "carrierId")));
            }
            return data(info);
        }
        if (r.is("DELETE", "auth/logout")) {
            logout(r);
            return ok("退出成功");
        }
        if (r.is("DELETE", "auth/logoff")) {
            logout(r);
            // Only the user row is removed. Driver, vehicle and other rows that point at it stay.
            table("users").remove(str(r.user, "userId"));
            return ok("账号已注销");
        }
        if (r.is("PUT", "system/user/profile/updatePwd")) {
            // The new password comes from the query string, not the body. r.user is the stored
            // row, so the change takes effect at once.
            r.user.addProperty("password", r.q("newPassword"));
            return ok("修改成功");
        }
        if (r.is("GET", "system/dict/data/type/*")) {
            // An unknown dictionary type gives an empty array rather than an error.
            return data(dicts.has(r.arg) ? dicts.get(r.arg) : new JsonArray());
        }
        // Files and OCR
        if (r.is("POST", "resource/oss/upload")) {
            return upload(r);
        }
        if (r.is("POST", "resource/ocr/*")) {
            // The request body is the url of a file uploaded earlier.
            return ocr(r.text().trim());
        }
        // Drivers
        if (r.is("GET", "logistics/driver/list")) {
            // appList is not used here. Every filter that is not given matches all rows, and owner
            // scope always applies.
            return page(r, find("drivers", mine(r).and(contains("driverName", r.q("driverName")))
                    .and(contains("phone", r.q("phone"))).and(equal("state", r.q("state")))));
        }
        if (r.is("GET", "logistics/driver/optionselect")) {
            String s = r.q("searchValue");
            // An empty searchValue matches every driver, since contains("") is true.
            return list(find("drivers", mine(r).and(equal("state", r.q("state")))
                    .and(o -> str(o, "driverName").contains(s) || str(o, "phone").contains(s))));
        }
        if (r.is("GET", "logistics/driver/exists/*")) {
            checkFree("drivers", "phone", r.arg, "该手机号已存在司机");
            return ok("手机号可用");
        }
        // Must come after list and optionselect, because this wildcard would otherwise take "list"
        // as a driver id.
        if (r.is("GET", "logistics/driver/*")) {
            return data(get("drivers", r.arg));
        }
        if (r.is("POST", "logistics/driver") || r.is("POST", "logistics/driver/shortdriver")) {
            JsonObject b = r.obj();
            checkFree("drivers", "phone", str(b, "phone"), "该手机号已存在司机");
            // The new driver joins the logged-in user's carrier. A user without a carrierId fails
            // in get.
            JsonObject carrier = get("carriers", str(r.user, "carrierId"));
            b.addProperty("carrierId", str(carrier, "carrierId"));
            b.addProperty("carrierName", str(carrier, "carrierName"));
            b.addProperty("state", 0);
            // insert ignores any driverId in the body, so each request adds a row.
            insert("drivers", b);
            return ok("新增成功");
        }
        if (r.is("PUT", "logistics/driver")) {
            merge("drivers", r.obj());
            return ok("修改成功");
        }
        if (r.is("POST", "logistics/driver/cert")) {
            JsonObject b = r.obj();
            b.addProperty("state", 0);
            b.addProperty("reason", "");
            // The phone always comes from the account, not from the body.
            b.addProperty("phone", str(r.user, "phonenumber"));
            // Resubmitting merges into the existing record, resetting state to 0 and clearing
            // reason. A first submission creates the driver row and links it to the user object in
            // place.
            if (has(r.user, "driverId")) {
                b.addProperty("driverId", str(r.user, "driverId"));
                merge("drivers", b);
            } else {
                r.user.addProperty("driverId", str(insert("drivers", b), "driverId"));
            }
            return ok("提交成功，请等待审核");
        }
        if (r.is("PATCH", "logistics/driver/audit")) {
            // state and reason are set from the body and nothing else changes.
            return audit("drivers", r.obj());
        }
        // Vehicles
        if (r.is("GET", "logistics/vehicle/exists/*")) {
            checkFree("vehicles", "vehicleNumber", r.arg, "该车牌号已注册");
            return ok("车牌号可用");
        }
        if (r.is("GET", "logistics/vehicle/bindingVehicle") || r.is("GET", "logistics/vehicle/list")
                || r.is("GET", "logistics/vehicle/optionselect")) {
            // Three paths give the same unpaged list, scoped by owner and filtered by state and
            // plate.
            return list(find("vehicles", mine(r).and(equal("state", r.q("state"))).and(contains("vehicleNumber", r.q("vehicleNumber")))));
        }
        if (r.is("POST", "logistics/vehicle") || r.is("POST", "logistics/vehicle/shortAdd")) {
            JsonObject b = r.obj();
            checkFree("vehicles", "vehicleNumber", str(b, "vehicleNumber"), "该车牌号已注册");
            b.addProperty("state", 0);
            // A driver's vehicle is tagged with its driverId and a carrier's with its carrierId,
            // so mine finds it later.
            String field = ownerField(r);
            b.addProperty(field, str(r.user, field));
            insert("vehicles", b);
            return ok("新增成功");
        }
        if (r.is("PUT", "logistics/vehicle")) {
            merge("vehicles", r.obj());
            return ok("修改成功");
        }
        if (r.is("PATCH", "logistics/vehicle/audit")) {
            return audit("vehicles", r.obj());
        }
        if (r.is("PUT", "logistics/vehicle/bindingVehicle")) {
            JsonObject b = r.obj();
            JsonObject driver = currentDriver(r);
            // Plate and VIN must both match. The VIN is compared exactly, so an empty VIN only
            // matches vehicles without one. If several match, the newest is bound.
            List<JsonObject> found = find("vehicles", equal("vehicleNumber", str(b, "vehicleNumber")).and(o -> str(o, "vin").equals(str(b, "vin"))));
            if (found.isEmpty()) {
                throw new Fail(500, "未找到车牌号与车架号相符的车辆");
            }
            found.get(0).addProperty("driverId", str(driver, "driverId"));
            save("vehicles", found.get(0));
            // Answers with the vehicles now visible to the user, which for a driver are those
            // carrying its driverId.
            return list(find("vehicles", mine(r)));
        }
        if (r.is("DELETE", "logistics/vehicle/unbindingVehicle/*")) {
            // save stamps updateTime and returns the stored row, so removing driverId afterwards
            // changes the stored vehicle.
            save("vehicles", get("vehicles", r.arg)).remove("driverId");
            return ok("解绑成功");
        }
        // Roads (waybills)
        if (r.is("GET", "logistics/road/list")) {
            // appList=1 keeps only active waybills. Note that the query parameter is vName but the
            // stored field is vname.
            return page(r, find("roads", mine(r).and(o -> !r.q("appList").equals("1") || isActive(o))
                    .and(contains("roadNo", r.q("roadNo"))).and(contains("driverName", r.q("driverName")))
                    .and(contains("vname", r.q("vName"))).and(equal("state", r.q("state")))));
        }
        if (r.is("GET", "logistics/road/roadList")) {
            if (role(r).equals("exCarrier")) {
                // The app reads every row as a waybill: an express order's id and number go as roadId and roadNo.
                return page(r, find("express", mine(r).and(equal("state", "1")).and(o -> !has(o, "invoicingId"))).stream()
                        .map(o -> {
                            JsonObject row = o.deepCopy();
                            row.add("roadId", o.get("expId"));
                            row.add("roadNo", o.get("expNo"));
                            return row;
                        }).collect(Collectors.toList()));
            }
            // Completed waybills (state 1) not yet on an invoice, i.e. those that can still be
            // invoiced.
            return page(r, find("roads", mine(r).and(equal("state", "1")).and(o -> !has(o, "invoicingId"))));
        }
        if (r.is("GET", "logistics/road/spiritualHome")) {
            return page(r, ranking(r));
        }
        if (r.is("GET", "logistics/road/settleList/*")) {
            JsonObject road = get("roads", r.arg);
            // rels is the relation list that assign attaches to each waybill it creates. Rows
            // without it give an empty array.
            return data(road.has("rels") ? road.get("rels") : new JsonArray());
        }
        // Must come after list, roadList and spiritualHome, which this wildcard would otherwise
        // catch as waybill ids.
        if (r.is("GET", "logistics/road/*")) {
            return data(get("roads", r.arg));
        }
        if (r.is("PUT", "logistics/road")) {
            JsonObject b = r.obj();
            // State "0" only saves the fields sent, e.g. the departure time.
            if (str(b, "state").equals("0")) {
                b.remove("state");
            }
            // Any other state in the body replaces the stored one as sent.
            merge("roads", b);
            return ok("操作成功");
        }
        if (r.is("PUT", "logistics/road/withdraw/*")) {
            JsonObject road = get("roads", r.arg);
            road.addProperty("state", "12");
            road.addProperty("reason", r.q("remark"));
            save("roads", road);
            return ok("撤销成功");
        }
        if (r.is("PUT", "logistics/road/sign")) {
            JsonObject b = r.obj();
            // Only a waybill of the user, found by roadNo, can be signed.
            if (find("roads", mine(r).and(equal("roadNo", str(b, "roadNo")))).isEmpty()) {
                throw new Fail(500, "运单不存在");
            }
            JsonObject point = new JsonObject();
            point.addProperty("roadNo", str(b, "roadNo"));
            JsonObject loc = new JsonObject();
            // Longitude goes to x and latitude to y.
            loc.add("x", b.get("lng"));
            loc.add("y", b.get("lat"));
            point.add("loc", loc);
            point.addProperty("reportTime", has(b, "arrivalTime") ? str(b, "arrivalTime") : now());
            point.addProperty("reportLocation", str(b, "signAddr"));
            // Each sign-in is a new gps row with a fresh serialNumber.
            save("gps", point);
            return ok("签到成功");
        }
        if (r.is("GET", "logistics/gps/getGpsLogs")) {
            List<JsonObject> points = find("gps", equal("roadNo", r.q("roadNo")));
            // Sorting the text is chronological for the "yyyy-MM-dd HH:mm:ss" form that now()
            // writes. An empty roadNo returns points for all waybills.
            points.sort(Comparator.comparing(o -> str(o, "reportTime")));
            return list(points);
        }
        // Plans
        if (r.is("GET", "logistics/planAssign/list")) {
            // appList=1 keeps only plans that isOpen still allows to be assigned.
            return page(r, find("plans", mine(r).and(contains("planNo", r.q("planNo")))
                    .and(o -> !r.q("appList").equals("1") || isOpen(o))));
        }
        if (r.is("GET", "logistics/planAssign/*")) {
            return data(get("plans", r.arg));
        }
        if (r.is("POST", "logistics/planAssign/addCarriages")) {
            JsonArray rows = r.json().getAsJsonArray();
            // Rows are assigned one by one. If a row fails, the waybills already made for earlier
            // rows stay.
            for (JsonElement row : rows) {
                assign(row.getAsJsonObject());
            }
            // Only the first row's completeAssign flag is read. State 1 closes the plan whatever
            // inventory is left.
            if (rows.size() > 0 && str(rows.get(0).getAsJsonObject(), "completeAssign").equals("1")) {
                JsonObject plan = get("plans", str(rows.get(0).getAsJsonObject(), "planId"));
                plan.addProperty("state", 1);
                save("plans", plan);
            }
            return ok("分车成功");
        }
        if (r.is("POST", "logistics/planAssign/addLoadConfigCarriages")) {
            JsonObject plan = assign(r.obj());
            // beenAssigned 1 is what isOpen checks to close a type 2 plan after one assignment.
            plan.addProperty("beenAssigned", "1");
            save("plans", plan);
            return ok("分车成功");
        }
        // Carriers
        if (r.is("GET", "logistics/carrier")) {
            JsonObject driver = currentDriver(r);
            // A driver without a carrier gets data as JSON null.
            return data(has(driver, "carrierId") ? get("carriers", str(driver, "carrierId")) : null);
        }
        if (r.is("GET", "logistics/carrier/searchCarrier")) {
            String s = r.q("searchValue");
            // Not scoped to the user; any carrier whose name or number contains the text is
            // listed.
            return list(find("carriers", o -> str(o, "carrierName").contains(s) || str(o, "carrierNo").contains(s)));
        }
        if (r.is("PUT", "logistics/carrier/bindingCarrier/*")) {
            JsonObject carrier = get("carriers", r.arg);
            JsonObject driver = currentDriver(r);
            // Only the driver row is changed. The user row keeps whatever carrierId it had.
            driver.addProperty("carrierId", str(carrier, "carrierId"));
            driver.addProperty("carrierName", str(carrier, "carrierName"));
            save("drivers", driver);
            return ok("绑定成功");
        }
        // Express orders
        if (r.is("GET", "logistics/exp/list")) {
            return page(r, find("express", mine(r)));
        }
        if (r.is("GET", "logistics/exp/*")) {
            return data(get("express", r.arg));
        }
        if (r.is("PUT", "logistics/exp/audit")) {
            // A plain merge: the body's non-null fields overwrite the stored express order.
            merge("express", r.obj());
            return ok("提交成功");
        }
        // Finance
        if (r.is("GET", "logistics/invoicing/list")) {
            // The applyTimeStart and applyTimeEnd query parameters bound applicationTime; see
            // between.
            return page(r, find("invoices", mine(r).and(equal("state", r.q("state"))).and(between("applicationTime", r))));
        }
        if (r.is("POST", "logistics/invoicing")) {
            return invoice(r, r.obj());
        }
        if (r.is("GET", "logistics/invoicing/*")) {
            return data(get("invoices", r.arg));
        }
        if (r.is("GET", "logistics/settle/list")) {
            // The same date parameters bound createTime here.
            return page(r, find("settlements", mine(r).and(equal("state", r.q("state"))).and(between("createTime", r))));
        }
        if (r.is("GET", "logistics/settle/cashFlow")) {
            return page(r, find("cashFlow", mine(r)));
        }
        if (r.is("GET", "logistics/insurer/selectionList")) {
            // Not scoped to the user. Only the state filter applies.
            return list(find("insurers", equal("state", r.q("state"))));
        }
        // Evaluations, complaints, abnormal reports: the user's own
        if (r.is("POST", "composite/eval")) {
            JsonObject b = r.obj();
            // The waybill is found by number alone, not limited to the user's own. If several
            // share the number, the newest is updated.
            List<JsonObject> roads = find("roads", equal("roadNo", str(b, "roadNo")));
            if (roads.isEmpty()) {
                throw new Fail(500, "运单不存在");
            }
            // Missing scores count as 0.
            JsonObject score = b.has("score") ? b.getAsJsonObject("score") : new JsonObject();
            JsonObject eval = new JsonObject();
            eval.addProperty("roadNo", str(b, "roadNo"));
            eval.addProperty("content", str(b, "content"));
            eval.addProperty("satisfy", num(score, "satisfy"));
            eval.addProperty("efficiency", num(score, "efficiency"));
            eval.addProperty("evalTime", now());
            eval.addProperty("evaluator", str(r.user, "nickName"));
            eval.addProperty("phonenumber", str(r.user, "phonenumber"));
            eval.addProperty("userId", str(r.user, "userId"));
            save("evals", eval);
            // hasEval 1 marks a waybill still to be evaluated (the app shows 评价 then).
            roads.get(0).addProperty("hasEval", 0);
            save("roads", roads.get(0));
            return ok("评价成功");
        }
        if (r.is("GET", "composite/eval/list")) {
            // Every user sees only the rows stamped with their own userId.
            return page(r, find("evals", ownedByUser(r)));
        }
        if (r.is("DELETE", "composite/eval/*")) {
            return delete("evals", r);
        }
        if (r.is("POST", "composite/consultationComplaints")) {
            JsonObject b = r.obj();
            b.addProperty("userId", str(r.user, "userId"));
            b.addProperty("promoter", str(r.user, "nickName"));
            b.addProperty("phone", str(r.user, "phonenumber"));
            b.addProperty("createTime", now());
            // Type 1 gets the first description. Any other type, including a missing one read as
            // 0, gets the second.
            b.addProperty("typeDesc", num(b, "type").intValue() == 1 ? "咨询" : "投诉");
            b.addProperty("stateDesc", "待处理");
            save("complaints", b);
            return ok("提交成功");
        }
        if (r.is("GET", "composite/consultationComplaints/list")) {
            return page(r, find("complaints", ownedByUser(r)));
        }
        if (r.is("DELETE", "composite/consultationComplaints/*")) {
            return delete("complaints", r);
        }
        if (r.is("POST", "logistics/abnormal")) {
            JsonObject b = r.obj();
            b.addProperty("userId", str(r.user, "userId"));
            b.addProperty("createTime", now());
            save("abnormals", b);
            return ok("上报成功");
        }
        if (r.is("GET", "logistics/abnormal/list")) {
            return page(r, find("abnormals", ownedByUser(r)));
        }
        // Computed from the data
        if (r.is("GET", "logistics/todo/applist")) {
            // Counts and to-do lists are built from current data on each call, never stored.
            return data(todo(r));
        }
        if (r.is("GET", "resource/messages/list")) {
            return page(r, messages(r));
        }
        // Reached when no pattern matched; the code 404 is sent inside a 200 response like every
        // other error.
        throw new Fail(404, "接口不存在: " + r.method + " " + r.path);
    }

    // ---------------------------------------------------------------- special rules

    private JsonObject audit(String table, JsonObject b) {
        // The row is found by the table's key field in the body.
        JsonObject o = get(table, str(b, KEYS.get(table)));
        // state is copied as sent. A body without state leaves it as JSON null, since adding a
        // null element stores JsonNull.
        o.add("state", b.get("state"));
        o.addProperty("reason", str(b, "reason"));
        save(table, o);
        return ok("审核完成");
    }

    private JsonObject delete(String table, Req r) {
        // Ids are comma separated, e.g. "5,7". Unknown ids and rows of other users are skipped
        // without error, and the answer is always success.
        for (String id : r.arg.split(",")) {
            JsonObject o = table(table).get(id);
            if (o != null && ownedByUser(r).test(o)) {
                table(table).remove(id);
            }
        }
        return ok("删除成功");
    }

    private Predicate<JsonObject> between(String field, Req r) {
        String from = r.q("applyTimeStart");
        String to = r.q("applyTimeEnd");
        return o -> {
            String v = str(o, field);
            // Compares text. A day-only start sorts before every time on that day, so the whole
            // day is included.
            return (from.isEmpty() || v.compareTo(from) >= 0)
                    && (to.isEmpty() || v.substring(0, Math.min(v.length(), to.length())).compareTo(to) <= 0);
        };
    }

    /** A waybill still under way: neither completed (state 1) nor withdrawn (state 12). */
    private static boolean isActive(JsonObject road) {
        // States are compared as text, so a numeric 1 or 12 counts too.
        return !Arrays.asList("1", "12").contains(str(road, "state"));
    }

    /** A plan can still be assigned: type 2 until assigned once, other types while inventory is left. */
    private static boolean isOpen(JsonObject plan) {
        // A plan marked completed (state 1) is closed whatever its type.
        if (str(plan, "state").equals("1")) {
            return false;
        }
        return str(plan, "type").equals("2") ? !str(plan, "beenAssigned").equals("1") : num(plan, "downInventory").signum() > 0;
    }

    /** Creates a waybill (state 2) from the plan for one assignment row and takes its tons off the plan. */
    private JsonObject assign(JsonObject row) {
        JsonObject plan = get("plans", str(row, "planId"));
        BigDecimal tons = num(row, "predictTons");
        // Fails before anything changes when more tons are asked than the plan has left; an absent
        // predictTons counts as 0.
        if (tons.compareTo(num(plan, "downInventory")) > 0) {
            throw new Fail(500, "分配数量超过剩余数量");
        }
        JsonObject road = new JsonObject();
        // Plan fields that exist are deep-copied, so later changes to the plan do not reach the
        // waybill.
        for (String f : new String[]{"planId", "planNo", "type", "carrierId", "carrierName", "shipperName", "shipperPhone", "goodsName",
                "goodsTypeName", "lineName", "distance", "maxTransitTime", "vtype", "downPrice", "downPriceUnit", "downPriceUnitStr",
                "loadStation", "unloadStation"}) {
            if (plan.has(f)) {
                road.add(f, plan.get(f).deepCopy());
            }
        }
        // A missing driver fails here, after the tons check but before the waybill is saved.
        JsonObject driver = get("drivers", str(row, "driverId"));
        road.addProperty("planNos", str(plan, "planNo"));
        road.addProperty("driverId", str(driver, "driverId"));
        road.addProperty("driverName", str(driver, "driverName"));
        road.addProperty("driverPhone", str(driver, "phone"));
        road.addProperty("vehicleId", str(row, "vehicleId"));
        road.addProperty("vname", str(row, "vName"));
        road.addProperty("predictTons", tons.toPlainString());
        road.addProperty("arrivalTime", str(row, "arrivalTime"));
        road.addProperty("state", "2");
        road.addProperty("hasEval", 0);
        // Saved first so that roadId exists, and roadNo is derived from it; e.g. roadId 1044 gives
        // "YD1044". The row is the stored object, so the later fields land in the store.
        save("roads", road);
        road.addProperty("roadNo", "YD" + str(road, "roadId"));
        JsonObject rel = new JsonObject();
        // Keys are numeric text, so parseLong works. orderId is set to the plan's id.
        rel.addProperty("orderId", Long.parseLong(str(plan, "planId")));
        rel.addProperty("planId", Long.parseLong(str(plan, "planId")));
        rel.addProperty("planNo", str(plan, "planNo"));
        rel.addProperty("roadId", Long.parseLong(str(road, "roadId")));
        rel.addProperty("goodsName", str(plan, "goodsName"));
        rel.addProperty("shipperName", str(plan, "shipperName"));
        rel.addProperty("price", str(plan, "downPrice"));
        rel.addProperty("priceUnit", str(plan, "downPriceUnit"));
        rel.addProperty("priceUnitStr", str(plan, "downPriceUnitStr"));
        JsonArray rels = new JsonArray();
        rels.add(rel);
        road.add("rels", rels);
        BigDecimal left = num(plan, "downInventory").subtract(tons);
        plan.addProperty("downInventory", left.toPlainString());
        if (num(plan, "inventory").signum() > 0) {
            // Progress is the share of inventory assigned, rounded down. For example, inventory 30
            // with 10 left gives (30 - 10) * 100 / 30 = 66. It is skipped when inventory is zero
            // or absent.
            plan.addProperty("planSchedule", num(plan, "inventory").subtract(left).multiply(BigDecimal.valueOf(100))
                    .divide(num(plan, "inventory"), 0, RoundingMode.DOWN).intValue());
        }
        // The updated plan is returned, which addLoadConfigCarriages uses to set beenAssigned.
        return save("plans", plan);
    }

    /** An invoice (state 0) over completed waybills (ids) or express orders (expIds), which are then marked invoiced. */
    private JsonObject invoice(Req r, JsonObject b) {
        // A non-null expIds array selects express orders. Otherwise the ids array selects
        // waybills.
        boolean express = b.has("expIds") && !b.get("expIds").isJsonNull();
        String table = express ? "express" : "roads";
        JsonArray ids = b.getAsJsonArray(express ? "expIds" : "ids");
        if (ids == null || ids.size() == 0) {
            throw new Fail(500, "请选择开票运单");
        }
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement id : ids) {
            // Every id is checked for existence and for an existing invoice before any row is
            // changed, so one bad id leaves all rows as they were.
            JsonObject o = get(table, id.getAsString());
            if (has(o, "invoicingId")) {
                throw new Fail(500, "运单已开票");
            }
            // Express orders add downTotalAmt and waybills add totalAmt; e.g. 100.50 and 20 give a
            // total of 120.50.
            total = total.add(num(o, express ? "downTotalAmt" : "totalAmt"));
            rows.add(o);
        }
        // An empty row is saved first only to get the invoicingId that the selected rows then
        // point to.
        JsonObject invoice = save("invoices", new JsonObject());
        for (JsonObject o : rows) {
            o.addProperty("invoicingId", str(invoice, "invoicingId"));
            save(table, o);
        }
        JsonObject carrier = get("carriers", str(r.user, "carrierId"));
        invoice.addProperty("invoicingNo", "KP" + str(invoice, "invoicingId"));
        invoice.addProperty("type", 2);
        invoice.addProperty("state", 0);
        invoice.addProperty("carrierId", str(carrier, "carrierId"));
        invoice.addProperty("carrierName", str(carrier, "carrierName"));
        // The shipper is taken from the first selected row.
        invoice.addProperty("shipperName", str(rows.get(0), "shipperName"));
        invoice.addProperty("applicationTime", now());
        invoice.add(express ? "expIds" : "ids", ids);
        invoice.addProperty("invoicingCount", String.valueOf(ids.size()));
        invoice.addProperty("totalAmount", total.toPlainString());
        // The whole total starts as uninvoiced, and invoiceInfo starts empty.
        invoice.addProperty("uninvoicedAmount", total.toPlainString());
        invoice.add("invoiceInfo", new JsonArray());
        return ok("申请成功");
    }

    /** Drivers by completed waybills (and their tons), most first; ownRank=1 gives the current driver's row only. */
    private List<JsonObject> ranking(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject driver : table("drivers").values()) {
            // Counts only completed waybills (state 1) of each driver, across every driver in the
            // table.
            List<JsonObject> done = find("roads", equal("driverId", str(driver, "driverId")).and(equal("state", "1")));
            JsonObject row = new JsonObject();
            row.addProperty("driverId", Long.parseLong(str(driver, "driverId")));
            row.addProperty("driverName", str(driver, "driverName"));
            row.addProperty("phone", str(driver, "phone"));
            row.addProperty("roadCount", String.valueOf(done.size()));
            // Tons are the sum of settleTons over those waybills; absent values count as 0.
            row.addProperty("transTons", done.stream().map(o -> num(o, "settleTons")).reduce(BigDecimal.ZERO, BigDecimal::add).toPlainString());
            rows.add(row);
        }
        // Sorted by waybill count, then tons, both reversed so the highest comes first.
        rows.sort(Comparator.comparing((JsonObject o) -> Integer.parseInt(str(o, "roadCount")))
                .thenComparing(o -> num(o, "transTons")).reversed());
        for (int i = 0; i < rows.size(); i++) {
            // Ranks run from 1 over all drivers before the ownRank filter, so the driver's own row
            // keeps its overall rank. Ties get different ranks in sorted order.
            rows.get(i).addProperty("driverRank", String.valueOf(i + 1));
        }
        if (r.q("ownRank").equals("1")) {
            rows.removeIf(o -> !str(o, "driverId").equals(str(r.user, "driverId")));
        }
        return rows;
    }

    private JsonObject todo(Req r) {
        JsonObject todo = new JsonObject();
        JsonObject counts = new JsonObject();
        // Both counts use the owner scope of mine.
        counts.addProperty("driverCount", find("drivers", mine(r)).size());
        counts.addProperty("vehicleCount", find("vehicles", mine(r)).size());
        todo.add("logisticsDriverVehicleCountVo", counts);
        // Lists the user's drivers in state 2.
        todo.add("drivers", pick(find("drivers", mine(r).and(equal("state", "2"))), "driverId", "driverName", "updateTime"));
        todo.add("roads", pick(find("roads", mine(r).and(BackendServer::isActive)),
                "roadId", "roadNo", "state", "updateTime", "driverId", "carrierId"));
        todo.add("planAssigns", pick(find("plans", mine(r).and(BackendServer::isOpen)), "planId", "planNo", "updateTime"));
        return todo;
    }

    private static JsonArray pick(List<JsonObject> rows, String... fields) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) {
            JsonObject p = new JsonObject();
            for (String f : fields) {
                // Missing fields are written as JSON null, so every picked object has the same
                // keys. Values are not copied.
                p.add(f, o.has(f) ? o.get(f) : JsonNull.INSTANCE);
            }
            a.add(p);
        }
        return a;
    }

    /** One message per waybill, plan and express order of the user whose state has something to tell, newest first. */
    private List<JsonObject> messages(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject road : find("roads", mine(r))) {
            String[] m = ROAD_MESSAGES.get(str(road, "state"));
            if (m != null) {
                out.add(message(road, m[0], "运单消息", "运单" + str(road, "roadNo") + m[1], "roadId"));
            }
        }
        for (JsonObject plan : find("plans", mine(r))) {
            // Every plan gives exactly one message, about either completed assignment or
            // publishing.
            boolean done = str(plan, "state").equals("1");
            out.add(message(plan, done ? "ALERT_ASSIGN_COMPLETED" : "ALERT_ASSIGN_PUBLISH", "计划单消息",
                    "计划单" + str(plan, "planNo") + (done ? "已完成分配" : "已发布"), "planId"));
        }
        // Only express orders in state 5 produce a message, and its text includes the stored
        // reason.
        for (JsonObject exp : find("express", mine(r).and(equal("state", "5")))) {
            out.add(message(exp, "ALERT_EXP_REJECT", "快递单消息", "快递单" + str(exp, "expNo") + "确认未通过：" + str(exp, "reason"), "expId"));
        }
        // Newest updateTime first across all three kinds.
        out.sort(Comparator.comparing((JsonObject o) -> o.get("time").getAsInt()).reversed());
        for (int i = 0; i < out.size(); i++) {
            // msgId is just the position in this list, so ids change whenever the data changes.
            out.get(i).addProperty("msgId", i + 1);
            // The sort key is removed once the order is fixed, so it is not in the answer.
            out.get(i).remove("time");
        }
        return out;
    }

    private JsonObject message(JsonObject source, String tag, String topic, String body, String idField) {
        JsonObject m = new JsonObject();
        m.addProperty("topic", topic);
        m.addProperty("body", body);
        // Every stored row has updateTime, because save always stamps it.
        int time = source.get("updateTime").getAsInt();
        m.addProperty("time", time);
        // The long multiplier keeps seconds * 1000 from overflowing int.
        m.addProperty("createTime", format(new Date(time * 1000L)));
        JsonObject extras = new JsonObject();
        extras.addProperty("tag", tag);
        extras.addProperty("id", str(source, idField));
        m.add("extras", extras);
        return m;
    }

    /** Stores every "file" part of a multipart body; the answer names the last one, served back at its url. */
    private JsonObject upload(Req r) {
        // The boundary follows "boundary=", with any quotes removed. Parts in the body start with
        // "--" before it.
        String boundary = "--" + r.contentType.substring(r.contentType.indexOf("boundary=") + 9).replace("\"", "");
        // ISO-8859-1 maps each byte to one char, so binary content survives splitting and converts
        // back to the same bytes.
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        JsonObject file = null;
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("filename=\"");
            // Parts without a header end, or with no filename in their headers, are skipped: the
            // preamble, the closing "--" and plain form fields.
            if (headerEnd < 0 || nameAt < 0 || nameAt > headerEnd) {
                continue;
            }
            // The filename's bytes are decoded again as UTF-8, so non-ASCII names come out right.
            String name = new String(part.substring(nameAt + 10, part.indexOf('"', nameAt + 10)).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            // Drops the CRLF that precedes the next boundary.
            String content = part.substring(headerEnd + 4, part.length() - 2);
            file = new JsonObject();
            file.addProperty("fileName", name);
            save("files", file);
            // Stored under the new ossId plus the name's extension, e.g. ossId 1050 and "a.jpg"
            // give "1050.jpg". A name without a dot gets no extension.
            String stored = str(file, "ossId") + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            fileBytes.put(stored, content.getBytes(StandardCharsets.ISO_8859_1));
            file.addProperty("url", url() + "files/" + stored);
        }
        // A body with no file part fails.
        if (file == null) {
            throw new Fail(500, "上传文件不能为空");
        }
        return data(file);
    }

    /** The OCR stand-in: reads the fields of the uploaded file at imageUrl when it is small JSON text. */
    private JsonObject ocr(String imageUrl) {
        // The name after the last "files/" in the url is the key in fileBytes.
        byte[] bytes = fileBytes.get(imageUrl.substring(imageUrl.lastIndexOf("files/") + 6));
        // Only files of at most 4096 bytes are tried.
        if (bytes != null && bytes.length <= 4096) {
            try {
                JsonElement fields = new JsonParser().parse(new String(bytes, StandardCharsets.UTF_8));
                // Arrays and plain values do not count as readable fields.
                if (fields.isJsonObject()) {
                    return data(fields);
                }
            } catch (RuntimeException e) {
                // not JSON text: nothing can be read
            }
        }
        // Any file that is missing, too large or not a JSON object ends here.
        throw new Fail(500, "识别失败，请上传清晰的照片");
    }
}

/* Small working replacement of the app's HTTP API server (which can't be had here), for runs and tests on this machine: serves only the requestIds that the splash, login, profile and home screens send. */
package com.zy.pelsatec.apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import animation.CipherUtils;
import app.state.AppState;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Every call is a POST to {baseUrl}{prefix}/interface/v2/sdkData?requestId=N&... with a JSON body;
 * the answer is {"resultCode": int, "resultInfo": string, "data": string} where data is itself a
 * JSON string. A requestId means different things under different prefixes (0 is the splash ad on
 * "" and the update check on "/im"; 67 is bind-phone on "" and is-online on "/im"), so calls are
 * routed by prefix and requestId together.
 */
public final class ApiServer {

    private static final Gson GSON = new Gson();
    /** The COS host format that logins hand out (the COS stand-in fills in bucket and region). */
    static final String COS_HOST = "${bucket}.cos.${region}.myqcloud.com";
    private static volatile ApiServer current;

    private final HttpServer server;
    private final ApiState state = new ApiState();
    /** The areas' requests, each kept with its state in a class of its own; asked in turn. */
    private final List<Area> areas = List.of(new ProfileApi(this), new ChatApi(this), new CallApi(this),
            new VoiceRoomApi(this), new LiveApi(this), new MomentApi(this), new WalletApi(this),
            new FamilyApi(this), new FamilyExtrasApi(this), new FamilyRecruitApi(this), new MineApi(this),
            new MineFormsApi(this), new VoicePlayApi(this), new GreetApi(this), new VoicePeopleApi(this),
            new LiveViewerApi(this), new ChatExtrasApi(this), new FamilyChatApi(this), new FamilyAffinityApi(this),
            new VoicePaiPaiApi(this), new MiniGameApi(this), new ChatGiftApi(this), new ChatSquareApi(this),
            new LotteryApi(this));

    /** One area's requests: its answer, or null when the area doesn't serve the requestId. */
    interface Area {
        String answer(String prefix, int id, JsonObject req);
    }

    private ApiServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 and a free port; it becomes the one lastSmsCode reads. */
    public static synchronized ApiServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            ApiServer api = new ApiServer(http);
            http.createContext("/", api::handle);
            http.createContext("/social-front/", MineApi::page); // the app's H5 pages
            http.createContext("/decorate/", Placeholders::handle); // plain placeholder images
            http.createContext("/mini-game/", MiniGameApi::page); // the mini games' pages
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "api-stub");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            CdnServer.start(); // uploads are fetched from the app's CDN host
            current = api;
            log("started at " + api.baseUrl());
            return api;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the API stub", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        if (current == this) current = null;
    }

    /** The state of this server (users, codes, sessions), for tests. */
    public ApiState state() {
        return state;
    }

    /** The last SMS code sent to the phone by the running server, or null. */
    public static String lastSmsCode(String phone) {
        ApiServer api = current;
        return api == null ? null : api.state.smsCode(phone);
    }

    // ---- transport ----

    private void handle(HttpExchange ex) throws IOException {
        String answer;
        try {
            String body = readBody(ex.getRequestBody());
            URI uri = ex.getRequestURI();
            String path = uri.getPath();
            JsonObject req = parseBody(body);
            if (path.equals("/api/deviceLog")) {
                log("POST /api/deviceLog " + body);
                answer = ok("");
            } else if (path.endsWith("/interface/v2/sdkData")) {
                String prefix = path.substring(0, path.length() - "/interface/v2/sdkData".length());
                int requestId = Integer.parseInt(query(uri.getRawQuery(), "requestId"));
                log("POST " + (prefix.isEmpty() ? "" : prefix) + " requestId=" + requestId + " " + body);
                answer = dispatch(prefix, requestId, req);
            } else {
                log("unknown path " + path);
                answer = fail(-1, "unknown path " + path);
            }
        } catch (RuntimeException e) {
            log("error: " + e);
            answer = fail(-1, "stub error: " + e.getMessage());
        }
        log("  -> " + answer);
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The answer to a request (also for an area that reads another area's state as the app's request would). */
    String dispatch(String prefix, int id, JsonObject req) {
        switch (prefix + "|" + id) {
            // splash
            case "|0": return ok("{}"); // SplashData: no splash ad configured
            case "/im|0": return updateCheck();
            // login
            case "|1": return sendSmsCode(req);
            case "|4": return phoneLogin(req);
            case "|2": return tokenLogin(req);
            // profile completion
            case "|37": return checkToken(req);
            case "|5": return saveProfile(req);
            case "|6": return saveHead(req);
            // home: activity presenter
            case "|93": return FamilyApi.plazaBanner(req, ok(obj("appBannerList", new JsonArray(), "actList", new JsonArray())));
            case "/chat|109": return ok(obj("rewardConfigList", new JsonArray()));
            case "|91": return ok(obj("baseData", obj("detailSet", new JsonArray())));
            case "/chat|55": return ok("{}"); // FlirtResponse without userFates: "no match"
            case "/im|67": return ok(String.valueOf(state.isOnline(num(member(req, "isOnline")))));
            case "/im|68": return ok("");
            case "/im|99": return ok("");
            case "|241": return ok(""); // family recommend: none
            // home: user list tab
            case "/im|89": return ok(obj("homeTabs", new JsonArray(), "navigations", new JsonArray(),
                    "discoveryPageExtendList", new JsonArray()));
            case "/im|137": return userList(req);
            case "/im|85": return MomentApi.of(this).tvLoop(req); // the TV wall's posts still on screen
            case "|195": return ok(obj("list", CallApi.homeTops()));
            // home: mine tab
            case "|23": return ((ProfileApi) areas.get(0)).mineCounts(req, mine(req)); // + the counters of ProfileApi
            default:
                for (Area area : areas) {
                    String answer = area.answer(prefix, id, req);
                    if (answer != null) return answer;
                }
                log("unknown requestId " + id + " (prefix \"" + prefix + "\")");
                return fail(-1, "unknown requestId " + id);
        }
    }

    // ---- handlers ----

    private String updateCheck() {
        // No update offered (empty downloadUrl); the file host points back at this server, uploads at the COS stand-in.
        return ok(obj("isUpdate", 0, "isLimit", 0, "downloadUrl", "", "updateContent", "",
                "heartbeatTime", 30, "callHeartbeat", 30,
                "cosFileHost", baseUrl(), "getSourceHost", COS_HOST, "liveOpenState", false));
    }

    private String sendSmsCode(JsonObject req) {
        String phone = str(member(req, "userBase", "phone"));
        if (!phone.matches("1\\d{10}")) return fail(1, "请输入正确的电话号码");
        String code = state.newSmsCode(phone);
        log("SMS code for " + phone + ": " + code);
        return ok("");
    }

    private String phoneLogin(JsonObject req) {
        String phone = str(member(req, "userLogin", "phone"));
        String code = str(member(req, "userLogin", "verifyCode"));
        if (phone.isEmpty()) return fail(1, "请输入手机号码");
        if (!state.takeSmsCode(phone, code)) return fail(1005, "验证码错误");
        return loginAnswer(state.userForPhone(phone));
    }

    private String tokenLogin(JsonObject req) {
        String token = str(member(req, "userLogin", "accessToken"));
        if (token.isEmpty()) return fail(1, "登录凭证为空");
        return loginAnswer(state.userForLoginToken(token));
    }

    private String loginAnswer(ApiState.User u) {
        ApiState.Session s = state.newSession(u);
        JsonObject d = obj("userId", u.userId, "token", s.token, "sinVal", s.userSig,
                "newUserFlag", u.profileDone ? 2 : 1, "userGender", u.gender,
                "regDate", u.regDate, "isAuth", false, "isRealNameAuthPassed", false,
                "bindPhone", u.phone == null ? 1 : 0, "guide", 0,
                "liveOpenState", false, "momentShow", true,
                "cosFileHost", baseUrl(), "getSourceHost", COS_HOST);
        return ok(d);
    }

    private String checkToken(JsonObject req) {
        ApiState.User u = caller(req, "userBase");
        if (u == null) return fail(401, "未登录");
        ApiState.Session s = state.sessionOf(u);
        return ok(obj("token", s == null ? "" : s.token, "tokenStatus", 0,
                "freeCallNum", "0", "freeTextNum", "0", "freeMoney", "0",
                "baseInfo", baseInfo(u)));
    }

    private String saveProfile(JsonObject req) {
        ApiState.User u = caller(req, "userBase");
        if (u == null) return fail(401, "未登录");
        String nick = str(member(req, "userBase", "nickName")).trim();
        int gender = (int) num(member(req, "userBase", "gender"));
        String birthday = str(member(req, "userBase", "birthday"));
        if (nick.isEmpty()) return fail(1, "请输入昵称");
        if (gender != 1 && gender != 2) return fail(1, "请选择性别");
        if (birthday.isEmpty()) return fail(1, "请先选择出生日期~");
        synchronized (state) {
            u.nickName = nick;
            u.gender = gender;
            u.birthday = birthday;
            u.profileDone = true;
        }
        return ok("");
    }

    private String saveHead(JsonObject req) {
        ApiState.User u = caller(req, "userBase");
        if (u == null) return fail(401, "未登录");
        synchronized (state) {
            u.headImgUrl = str(member(req, "userBase", "headImgUrl"));
        }
        return ok("");
    }

    private String userList(JsonObject req) {
        ApiState.User me = caller(req, "userInfo");
        int page = Math.max(1, (int) num(member(req, "userInfo", "page")));
        int size = (int) num(member(req, "userInfo", "pageSize"));
        if (size <= 0) size = 20;
        List<ApiState.User> others = state.listedUsers(me);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(others.size(), page * size); i++) {
            list.add(userBase(others.get(i)));
        }
        return ok(obj("userBases", list, "dataDegree", 100, "needPerfect", 0, "videoCouponNum", 0));
    }

    private String mine(JsonObject req) {
        ApiState.User u = caller(req, null);
        if (u == null) return fail(401, "未登录");
        JsonObject base = obj("userId", u.userId, "nickName", u.nickName, "gender", u.gender,
                "headImgUrl", u.headImgUrl, "headImgUrlStatus", 1, "birthday", u.birthday,
                "phone", u.phone == null ? "" : u.phone, "declaration", "", "vipChecked", false);
        JsonObject info = obj("userId", u.userId, "diamond", u.diamond, "quartz", u.quartz, "freeNum", 0,
                "totalQuartz", u.quartz, "createTime", u.regDate, "lastUpdateDate", u.regDate);
        MineApi mineArea = areas.stream().filter(MineApi.class::isInstance).map(MineApi.class::cast).findFirst().get();
        return ok(WalletApi.of(this).addMine(u, mineArea.addSwitches(u, obj("userBaseInfo", base, "userInfo", info, "albumList", new JsonArray(),
                "decorateTypeDot", new JsonArray(), "newUser", !u.profileDone,
                "viewMeCount", 0, "likeMeCount", 0, "iLikeCount", 0, "badgeCount", 0))));
    }

    // ---- building answers ----

    /** The user's picture, or the plain placeholder for a user who has none. */
    String head(ApiState.User u) {
        return u.headImgUrl.isEmpty() ? baseUrl() + Placeholders.HEAD : u.headImgUrl;
    }

    JsonObject baseInfo(ApiState.User u) {
        return obj("userId", String.valueOf(u.userId), "nickName", u.nickName, "gender", u.gender,
                "headImgUrl", u.headImgUrl, "vipChecked", false);
    }

    JsonObject userBase(ApiState.User u) {
        return obj("userId", u.userId, "nickName", u.nickName, "gender", u.gender,
                "headImgUrl", u.headImgUrl, "birthday", u.birthday, "age", String.valueOf(u.age()),
                "city", "", "declaration", "", "online", state.isOnline(u.userId) ? 1 : 0,
                "userAlbum", new JsonArray(), "userMomentList", new JsonArray(), "distance", "");
    }

    /** The caller: the top-level userId the app adds to every logged-in body, else group.userId. */
    ApiState.User caller(JsonObject req, String group) {
        String id = str(member(req, "userId"));
        if (id.isEmpty() && group != null) id = str(member(req, group, "userId"));
        if (id.isEmpty()) return null;
        try {
            return state.byId(Long.parseLong(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String ok(Object data) {
        String d = data instanceof String ? (String) data : GSON.toJson((JsonElement) data);
        return answer(0, "success", d);
    }

    static String fail(int code, String info) {
        return answer(code, info, null);
    }

    private static String answer(int code, String info, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", code);
        o.addProperty("resultInfo", info);
        if (data != null) o.addProperty("data", data); // a failure carries no data
        return GSON.toJson(o);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v == null) continue;
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    // ---- reading requests ----

    private static JsonObject parseBody(String body) {
        if (body == null || body.isBlank()) return new JsonObject();
        if (!body.startsWith("{")) {
            // the app's network library encrypts the bodies it sends with the key both sides hold
            String plain = CipherUtils.decodeString(body, AppState.safeKey);
            if (plain != null) body = plain;
        }
        try {
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            log("body is not JSON (encrypted?): " + body);
            return new JsonObject();
        }
    }

    static JsonElement member(JsonObject o, String... path) {
        JsonElement e = o;
        for (String p : path) {
            if (e == null || !e.isJsonObject()) return null;
            e = e.getAsJsonObject().get(p);
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    static String str(JsonElement e) {
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static long num(JsonElement e) {
        try {
            return e == null || !e.isJsonPrimitive() ? 0 : (long) Double.parseDouble(e.getAsString());
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String query(String raw, String key) {
        if (raw != null) {
            for (String part : raw.split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0 && part.substring(0, eq).equals(key)) return part.substring(eq + 1);
            }
        }
        throw new IllegalArgumentException("no " + key + " in query");
    }

    static void log(String msg) {
        System.out.println("[ApiServer] " + msg);
    }
}

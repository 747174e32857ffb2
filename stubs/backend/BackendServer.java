// Stands in for the app's own server behind model.net.APIService: JDK HttpServer + Gson, in memory, seeded from seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Run: {@code BackendServer.main(port)}; in-process: {@code start(0)}. Settings (system properties):
 * velrorex.seed (default stubs/backend/seed.json), velrorex.geographic (default
 * src/main/assets/geographic.txt). SMS codes are printed to stdout.
 */
public class BackendServer {
    private static final int PAGE = 10;
    private final Gson gson = new Gson();
    private final Random rnd = new Random();
    private final HttpServer http;
    private final Path uploads;
    private final Map<String, String[]> codes = new HashMap<>();   // phone|type -> {code, expiry}
    private final List<JsonObject> users = new ArrayList<>(), cars = new ArrayList<>(), follows = new ArrayList<>(),
            feedbacks = new ArrayList<>(), inquiries = new ArrayList<>(), offers = new ArrayList<>(),
            notices = new ArrayList<>(), messages = new ArrayList<>();
    private final JsonObject seed;
    private JsonArray regions;
    private int seq = 1000, files;

    public static BackendServer start(int port) throws IOException { return new BackendServer(port); }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend listening at " + s.baseUrl() + "  (app: -Dvelrorex.server=" + s.baseUrl() + ")");
        Thread.currentThread().join();
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); }

    /** The seed data (velrorex.seed), which the chat stand-in reads its accounts from too. */
    public static JsonObject readSeed() throws IOException {
        Path sp = Paths.get(System.getProperty("velrorex.seed", "stubs/backend/seed.json"));
        try (Reader r = Files.exists(sp) ? Files.newBufferedReader(sp, StandardCharsets.UTF_8)
                : new InputStreamReader(BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private BackendServer(int port) throws IOException {
        seed = readSeed();
        uploads = Files.createTempDirectory("velrorex-upload");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("images").entrySet())
            Files.write(uploads.resolve(e.getKey()), Base64.getDecoder().decode(e.getValue().getAsString()));
        for (JsonElement e : seed.getAsJsonArray("users")) users.add(e.getAsJsonObject());
        for (JsonObject u : users) if (!s(u, "carNo").isEmpty()) addCar(s(u, "id"), s(u, "carNo"));
        for (JsonElement e : seed.getAsJsonArray("notices")) notices.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("messages")) messages.add(e.getAsJsonObject());
        for (JsonObject o : notices) o.addProperty("id", id());
        for (JsonObject o : messages) o.addProperty("id", id());
        for (JsonElement e : seed.getAsJsonArray("inquiries")) {
            JsonObject q = e.getAsJsonObject();
            issue(s(q, "uid"), s(q, "remark"), s(q, "categoryId"), s(q, "weight"), s(q, "logoPath"), s(q, "time"));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    // ------------------------------------------------------------------ plumbing
    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/(hb/)?", "");
            byte[] body = read(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> p = form(ex.getRequestURI().getRawQuery());
            if (ct.startsWith("application/x-www-form-urlencoded")) p.putAll(form(new String(body, StandardCharsets.UTF_8)));
            if (path.startsWith("upload/")) {
                Path f = uploads.resolve(path.substring(7)).normalize();
                if (f.startsWith(uploads) && Files.isRegularFile(f)) send(ex, 200, "image/jpeg", Files.readAllBytes(f));
                else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("h5/")) {
                send(ex, 200, "text/html; charset=utf-8", page(path, p).getBytes(StandardCharsets.UTF_8));
            } else {
                JsonObject r = path.equals("file/upload.do") ? upload(body, ct) : api(path, p);
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(r).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(fail("服务器错误")).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) o.write(b, 0, n);
        return o.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    private static Map<String, String> form(String s) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (s != null && !s.isEmpty()) for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String v(Map<String, String> p, String k) { return p.containsKey(k) ? p.get(k) : ""; }

    private static double num(String s, double d) {
        try { return Double.parseDouble(s); } catch (RuntimeException e) { return d; }
    }

    private String id() { return String.valueOf(++seq); }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private static JsonObject env(String status, String msg, JsonObject data) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("msg", msg);
        r.addProperty("time", now());
        r.add("data", data);
        return r;
    }

    private static JsonObject ok(String msg, JsonObject data) { return env("10001", msg, data); }

    private static JsonObject ok(String msg) { return ok(msg, new JsonObject()); }

    private static JsonObject fail(String msg) { return env("20001", msg, new JsonObject()); }

    private static JsonObject info(JsonElement info) { JsonObject d = new JsonObject(); d.add("info", info); return d; }

    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static JsonArray page(List<JsonObject> all, int index) {
        JsonArray a = new JsonArray();
        for (int i = Math.max(0, index) * PAGE; i < Math.min(all.size(), (Math.max(0, index) + 1) * PAGE); i++) a.add(all.get(i));
        return a;
    }

    private JsonObject user(String k, String val) {
        for (JsonObject u : users) if (s(u, k).equals(val) && !val.isEmpty()) return u;
        return null;
    }

    private JsonObject pub(JsonObject u) {
        JsonObject c = u.deepCopy();
        c.remove("password");
        c.remove("prices");
        return c;
    }

    private static double km(double la1, double lo1, double la2, double lo2) {
        double dla = Math.toRadians(la2 - la1), dlo = Math.toRadians(lo2 - lo1);
        double a = Math.pow(Math.sin(dla / 2), 2) + Math.cos(Math.toRadians(la1)) * Math.cos(Math.toRadians(la2)) * Math.pow(Math.sin(dlo / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double km(double[] at, JsonObject c) { return km(at[0], at[1], num(s(c, "lat"), 0), num(s(c, "lng"), 0)); }

    /** The caller's position: the sent lat/lng, else the user's stored one, else the seed default. */
    private double[] at(String lat, String lng, JsonObject u) {
        JsonObject d = seed.getAsJsonObject("defaultPosition");
        return new double[]{num(lat, num(s(u, "lat"), num(s(d, "lat"), 0))), num(lng, num(s(u, "lng"), num(s(d, "lng"), 0)))};
    }

    private boolean follows(String uid, String cid) {
        for (JsonObject f : follows) if (s(f, "uid").equals(uid) && s(f, "cid").equals(cid)) return true;
        return false;
    }

    private int offerCount(String cid) {
        int n = 0;
        for (JsonObject o : offers) if (s(o, "companyId").equals(cid)) n++;
        return n;
    }

    /** Region names for the ids, through the same table as the app's geographic.txt ("" when unknown). */
    private void names(JsonObject u) {
        if (regions == null) {
            try (Reader r = Files.newBufferedReader(Paths.get(System.getProperty("velrorex.geographic", "src/main/assets/geographic.txt")), StandardCharsets.UTF_8)) {
                regions = children(JsonParser.parseReader(r));
            } catch (Exception e) {
                System.out.println("backend: no region table (" + e + ")");
                regions = new JsonArray();
            }
        }
        JsonArray level = regions;
        String[][] keys = {{"provinceId", "province"}, {"cityId", "city"}, {"districtId", "district"}};
        for (String[] k : keys) {
            JsonObject hit = null;
            for (JsonElement e : level) if (e.isJsonObject() && !s(u, k[0]).isEmpty() && s(e.getAsJsonObject(), "id").equals(s(u, k[0]))) hit = e.getAsJsonObject();
            u.addProperty(k[1], s(hit, "name"));
            level = hit == null ? new JsonArray() : children(hit);
        }
    }

    private static JsonArray children(JsonElement e) {
        if (e.isJsonArray()) return e.getAsJsonArray();
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet())
            if (m.getValue().isJsonArray()) return m.getValue().getAsJsonArray();
        return new JsonArray();
    }

    private boolean code(String phone, String type, String code) {
        String[] c = codes.get(phone + "|" + type);
        if (c == null || !c[0].equals(code) || System.currentTimeMillis() > Long.parseLong(c[1])) return false;
        codes.remove(phone + "|" + type);
        return true;
    }

    private JsonObject addCar(String uid, String carNo) {
        JsonObject c = obj("id", id(), "uid", uid, "carNo", carNo);
        cars.add(c);
        return c;
    }

    /** Level-2 names a category stands for: itself, or the children of a level-1 name. */
    private List<String> kinds(String cat) {
        List<String> r = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("categories"))
            if (s(e.getAsJsonObject(), "id").equals(cat)) for (JsonElement t : e.getAsJsonObject().getAsJsonArray("twoList")) r.add(s(t.getAsJsonObject(), "id"));
        if (r.isEmpty()) r.add(cat);
        return r;
    }

    private List<JsonObject> mine(List<JsonObject> list, String uid) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : list) if (s(o, "uid").equals(uid)) r.add(o);
        Collections.reverse(r);
        return r;
    }

    private void issue(String uid, String remark, String cat, String weight, String logoPath, String time) {
        JsonObject q = obj("id", id(), "uid", uid, "remark", remark, "categoryId", cat, "weight", weight, "time", time, "createTime", now());
        JsonArray photos = new JsonArray();
        for (String ph : logoPath.split(",")) if (!ph.trim().isEmpty()) photos.add(ph.trim());
        q.add("photos", photos);
        inquiries.add(q);
        int n = 0;
        for (JsonObject c : users) {
            JsonObject pr = c.getAsJsonObject("prices");
            if (pr != null && pr.has(cat) && !s(c, "id").equals(uid)) {
                offers.add(obj("id", id(), "inquiryId", s(q, "id"), "companyId", s(c, "id"), "price", s(pr, cat), "read", "0"));
                n++;
            }
        }
        if (n > 0) messages.add(obj("id", id(), "uid", uid, "eid", s(q, "id"), "title", "您的" + cat + "询价收到" + n + "家报价",
                "content", "共有" + n + "家企业对您发布的" + cat + "询价给出了报价，点击查看详情。", "createTime", now(), "read", "0"));
    }

    // ------------------------------------------------------------------ the API
    private JsonObject api(String path, Map<String, String> p) {
        String uid = v(p, "uid");
        JsonObject me = user("id", uid);
        switch (path) {
            case "sms/send.do": {
                String phone = v(p, "phone"), type = v(p, "type");
                if (!phone.matches("[0-9]{11}")) return fail("手机号格式不正确");
                if (type.equals("1") && user("userName", phone) != null) return fail("该手机号已注册");
                if (type.equals("2") && user("userName", phone) == null) return fail("该手机号未注册");
                String c = String.format("%06d", rnd.nextInt(1000000));
                codes.put(phone + "|" + type, new String[]{c, String.valueOf(System.currentTimeMillis() + 600000)});
                System.out.println("[SMS] " + phone + " 您的验证码是 " + c + "，10分钟内有效。");
                return ok("验证码已发送");
            }
            case "register.do": {
                String phone = v(p, "userName");
                if (!code(phone, "1", v(p, "code"))) return fail("验证码错误");
                if (user("userName", phone) != null) return fail("该手机号已注册");
                JsonObject u = obj("id", id(), "userName", phone, "password", v(p, "password"), "managerTel", phone, "parentId", "0",
                        "status", "1", "logoPath", "", "rejectReason", "", "createTime", now());
                for (String k : new String[]{"manager", "carNo", "position", "remark", "userType", "provinceId", "cityId", "districtId", "address", "fullAddress", "companyName"})
                    u.addProperty(k, v(p, k));
                double[] d = at("", "", null);
                u.addProperty("lat", String.valueOf(d[0]));
                u.addProperty("lng", String.valueOf(d[1]));
                names(u);
                users.add(u);
                if (!v(p, "carNo").isEmpty()) addCar(s(u, "id"), v(p, "carNo"));
                JsonObject data = new JsonObject();
                data.addProperty("info", s(u, "id"));
                return ok("注册成功", data);
            }
            case "user/sign.do": {
                JsonObject u = user("userName", v(p, "userName"));
                if (u == null || !s(u, "password").equalsIgnoreCase(v(p, "password"))) return fail("用户名或密码错误");
                return ok("登录成功", info(pub(u)));
            }
            case "user/resetPassword-validate.do": {
                JsonObject u = user("userName", v(p, "phone"));
                if (u == null) return fail("该手机号未注册");
                if (!code(v(p, "phone"), p.containsKey("type") ? v(p, "type") : "2", v(p, "code"))) return fail("验证码错误");
                if (v(p, "password").isEmpty()) return fail("新密码不能为空");
                u.addProperty("password", v(p, "password"));
                return ok("密码修改成功");
            }
            case "user/ownInfo.do":
                return me == null ? fail("用户不存在") : ok("获取成功", info(pub(me)));
            case "user/updateInfo.do": {
                JsonObject u = user("id", v(p, "id"));
                if (u == null) return fail("用户不存在");
                for (String k : new String[]{"logoPath", "manager", "position", "userName", "provinceId", "cityId", "districtId", "address", "fullAddress", "status", "managerTel", "carNo", "remark"})
                    if (p.containsKey(k) && !(k.equals("carNo") && v(p, k).isEmpty())) u.addProperty(k, v(p, k));
                if (s(u, "status").equals("3")) { u.addProperty("status", "2"); u.addProperty("rejectReason", ""); }  // resubmitted: back to review
                names(u);
                return ok("修改成功");
            }
            case "user/verifyUserNameList.do": {
                JsonArray a = new JsonArray();
                for (String n : v(p, "userNames").split(",")) {
                    JsonObject u = user("userName", n.trim());
                    if (u != null) a.add(obj("manager", s(u, "manager"), "id", s(u, "id"), "userName", s(u, "userName"), "logoPath", s(u, "logoPath"),
                            "createTime", s(u, "createTime"), "userType", s(u, "userType"), "companyName", s(u, "companyName")));
                }
                return ok("查询成功", info(a));
            }
            case "car/list.do": {
                JsonArray a = new JsonArray();
                for (JsonObject c : cars) if (s(c, "uid").equals(uid)) a.add(obj("carNo", s(c, "carNo"), "id", s(c, "id")));
                return ok("获取成功", info(a));
            }
            case "car/add.do": {
                String no = v(p, "carNo").trim();
                if (me == null) return fail("用户不存在");
                if (no.isEmpty()) return fail("车牌号不能为空");
                for (JsonObject c : cars) if (s(c, "uid").equals(uid) && s(c, "carNo").equals(no)) return fail("该车牌已存在");
                JsonObject c = addCar(uid, no);
                return ok("添加成功", obj("carNo", no, "id", s(c, "id")));
            }
            case "car/delete.do":
                for (JsonObject c : cars) if (s(c, "id").equals(v(p, "id"))) { cars.remove(c); return ok("删除成功"); }
                return fail("车辆不存在");
            case "attention/list.do": {
                String kw = v(p, "keywords");
                List<JsonObject> r = new ArrayList<>();
                for (JsonObject f : mine(follows, uid)) {
                    JsonObject c = user("id", s(f, "cid"));
                    if (c != null && (kw.isEmpty() || s(c, "manager").contains(kw) || s(c, "companyName").contains(kw)))
                        r.add(obj("uidFrom", s(c, "id"), "logoPath", s(c, "logoPath"), "manager", s(c, "manager"), "companyName", s(c, "companyName")));
                }
                return ok("获取成功", info(page(r, (int) num(v(p, "page"), 1) - 1)));
            }
            case "attention/add.do": {
                String cid = v(p, "attentionId");
                if (me == null || user("id", cid) == null) return fail("该企业不存在");
                if (follows(uid, cid)) return fail("已关注该企业");
                follows.add(obj("uid", uid, "cid", cid));
                return ok("关注成功");
            }
            case "attention/delete.do":
                for (JsonObject f : follows) if (s(f, "uid").equals(uid) && s(f, "cid").equals(v(p, "attentionId"))) { follows.remove(f); return ok("取消关注成功"); }
                return fail("未关注该企业");
            case "feedback/add.do":
                if (v(p, "content").trim().isEmpty()) return fail("反馈内容不能为空");
                feedbacks.add(obj("id", id(), "uid", uid, "manager", v(p, "manager"), "content", v(p, "content"), "createTime", now()));
                return ok("反馈成功");
            case "package/search.do": {
                String kw = v(p, "keywords"), cat = v(p, "categoryId");
                double[] here = at(v(p, "lat"), v(p, "lng"), me);
                double max = num(v(p, "distance"), Double.MAX_VALUE);
                List<JsonObject> r = new ArrayList<>();
                for (JsonObject c : users) {
                    JsonObject pr = c.getAsJsonObject("prices");
                    if (pr == null || s(c, "id").equals(uid) || pr.size() == 0) continue;
                    if (!kw.isEmpty() && !s(c, "companyName").contains(kw) && !s(c, "manager").contains(kw)) continue;
                    String shown = pr.keySet().iterator().next();
                    if (!cat.isEmpty()) {
                        shown = null;
                        for (String k : kinds(cat)) if (shown == null && pr.has(k)) shown = k;
                        if (shown == null) continue;
                    }
                    double d = km(here, c);
                    if (d > max) continue;
                    JsonObject row = obj("id", s(c, "id"), "userName", s(c, "userName"), "manager", s(c, "manager"), "companyName", s(c, "companyName"),
                            "address", s(c, "address"), "logoPath", s(c, "logoPath"), "categoryId", shown, "price", s(pr, shown),
                            "distance", String.format("%.1f", d), "attention", follows(uid, s(c, "id")) ? "1" : "0",
                            "counts", String.valueOf(offerCount(s(c, "id"))), "starts", s(c, "starts"), "STARTS", s(c, "starts"), "discount", s(c, "discount"));
                    row.addProperty("km", d);
                    r.add(row);
                }
                if (v(p, "distancedsc").equals("1")) r.sort(Comparator.comparingDouble(o -> o.get("km").getAsDouble()));
                if (!v(p, "scoredsc").isEmpty()) r.sort((a, b) -> Double.compare(num(s(b, "starts"), 0), num(s(a, "starts"), 0)));
                for (JsonObject o : r) o.remove("km");
                return ok("获取成功", info(page(r, (int) num(v(p, "page"), 1) - 1)));
            }
            case "package/detail.do": {
                JsonObject c = user("id", v(p, "toId"));
                if (c == null || c.getAsJsonObject("prices") == null) return fail("该企业不存在");
                JsonArray a = new JsonArray();
                int i = 0;
                for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("prices").entrySet())
                    a.add(obj("categoryId", e.getKey(), "id", s(c, "id") + "-" + (++i), "price", e.getValue().getAsString()));
                JsonObject in = new JsonObject();
                in.add("categoryList", a);
                return ok("获取成功", info(in));
            }
            case "inquiry/category.do": {
                JsonArray a = new JsonArray();
                JsonObject all = obj("id", "全部");
                all.add("twoList", new JsonArray());
                a.add(all);
                a.addAll(seed.getAsJsonArray("categories").deepCopy());
                return ok("获取成功", info(a));
            }
            case "inquiry/sampleImage.do":
                return ok("获取成功", info(obj("id", "1", "title", s(seed, "sampleImage"), "setting", "样图", "createTime", now())));
            case "inquiry/issue.do":
                if (me == null) return fail("用户不存在");
                if (v(p, "categoryId").isEmpty()) return fail("请选择品类");
                issue(uid, v(p, "remark"), v(p, "categoryId"), v(p, "weight"), v(p, "logoPath"), v(p, "time"));
                return ok("发布成功");
            case "inquiry/list.do": {
                List<JsonObject> r = new ArrayList<>();
                for (JsonObject q : mine(inquiries, uid)) {
                    int n = 0, red = 0;
                    for (JsonObject o : offers) if (s(o, "inquiryId").equals(s(q, "id"))) { n++; if (s(o, "read").equals("0")) red++; }
                    JsonObject row = obj("id", s(q, "id"), "categoryId", s(q, "categoryId"), "remark", s(q, "remark"), "weight", s(q, "weight"),
                            "createTime", s(q, "createTime"), "counts", String.valueOf(n), "redCounts", String.valueOf(red), "companyName", s(me, "companyName"),
                            "logoPath", s(me, "logoPath"), "lat", s(me, "lat"), "lng", s(me, "lng"));
                    row.add("photos", q.get("photos"));
                    r.add(row);
                }
                return ok("获取成功", info(page(r, (int) num(v(p, "page"), 1) - 1)));
            }
            case "inquiry/detail.do": {
                JsonObject q = null;
                for (JsonObject o : inquiries) if (s(o, "id").equals(v(p, "id"))) q = o;
                if (q == null) return fail("询价不存在");
                JsonObject owner = user("id", s(q, "uid"));
                double[] here = at(v(p, "lat"), v(p, "lng"), owner);
                JsonArray a = new JsonArray();
                for (JsonObject o : offers) if (s(o, "inquiryId").equals(s(q, "id"))) {
                    o.addProperty("read", "1");
                    JsonObject c = user("id", s(o, "companyId"));
                    a.add(obj("id", s(o, "id"), "companyId", s(c, "id"), "companyName", s(c, "companyName"), "address", s(c, "address"),
                            "lat", s(c, "lat"), "lng", s(c, "lng"), "managerTel", s(c, "managerTel"), "userName", s(c, "userName"), "chatId", s(c, "userName"),
                            "manager", s(c, "manager"), "logoPath", s(c, "logoPath"), "price", s(o, "price"), "distance", String.format("%.1f", km(here, c)),
                            "counts", String.valueOf(offerCount(s(c, "id"))), "attention", follows(s(q, "uid"), s(c, "id")) ? "1" : "0"));
                }
                JsonObject head = obj("remark", s(q, "remark"), "categoryId", s(q, "categoryId"), "logoPath", s(owner, "logoPath"),
                        "manager", s(owner, "manager"), "companyName", s(owner, "companyName"), "createTime", s(q, "createTime"));
                head.add("photos", q.get("photos"));
                JsonObject d = info(a);
                JsonArray h = new JsonArray();
                h.add(head);
                d.add("data", h);
                return ok("获取成功", d);
            }
            case "message/list.do": {
                boolean prices = v(p, "type").equals("1");
                List<JsonObject> r = new ArrayList<>();
                for (JsonElement o : page(mine(prices ? notices : messages, uid), (int) num(v(p, "page"), 0))) {
                    JsonObject m = o.getAsJsonObject();
                    m.addProperty("read", "1");
                    if (!prices) { r.add(obj("id", s(m, "id"), "eid", s(m, "eid"), "title", s(m, "title"), "content", s(m, "content"), "createTime", s(m, "createTime"))); continue; }
                    JsonObject c = user("id", s(m, "companyId"));
                    r.add(obj("id", s(c, "id"), "companyName", s(c, "companyName"), "logoPath", s(c, "logoPath"), "address", s(c, "address"),
                            "manager", s(c, "manager"), "managerTel", s(c, "managerTel"), "distance", String.format("%.1f", km(at("", "", me), c)),
                            "attention", follows(uid, s(c, "id")) ? "1" : "0", "categoryId", s(m, "categoryId"), "price", s(m, "price"),
                            "status", s(m, "status"), "createTime", s(m, "createTime")));
                }
                JsonObject in = new JsonObject();
                in.add(prices ? "quotedPriceList" : "messageList", gson.toJsonTree(r));
                return ok("获取成功", info(in));
            }
            case "message/sysInfo.do": {
                List<JsonObject> r = new ArrayList<>();
                for (JsonObject m : mine(messages, uid)) r.add(obj("id", s(m, "id"), "eid", s(m, "eid"), "title", s(m, "title"), "createTime", s(m, "createTime")));
                return ok("获取成功", info(page(r, (int) num(v(p, "page"), 1) - 1)));
            }
            case "message/readCount.do": {
                int a = 0, b = 0;
                for (JsonObject m : mine(notices, uid)) if (!s(m, "read").equals("1")) a++;
                for (JsonObject m : mine(messages, uid)) if (!s(m, "read").equals("1")) b++;
                return ok("获取成功", info(obj("quotedPriceCount", String.valueOf(a), "messageCount", String.valueOf(b))));
            }
            case "message/empty.do":
                if (me == null) return fail("用户不存在");
                notices.removeAll(mine(notices, uid));
                messages.removeAll(mine(messages, uid));
                return ok("全部删除成功");
            default:
                return fail("接口不存在: " + path);
        }
    }

    private JsonObject upload(byte[] b, String ct) throws IOException {
        String s = new String(b, StandardCharsets.ISO_8859_1);
        int i = s.indexOf("name=\"file\""), k = ct.indexOf("boundary=");
        if (i < 0 || k < 0) return fail("没有上传文件");
        String bd = "\r\n--" + ct.substring(k + 9).split(";")[0].replace("\"", "");
        int st = s.indexOf("\r\n\r\n", i) + 4, en = s.indexOf(bd, st);
        if (st < 4 || en < st) return fail("没有上传文件");
        String name = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + (++files) + ".jpg";
        Files.write(uploads.resolve(name), Arrays.copyOfRange(b, st, en));
        return ok("上传成功", obj("path", name));
    }

    private String page(String path, Map<String, String> p) {
        String title = v(p, "title"), text = "";
        if (path.startsWith("h5/guide") || path.startsWith("h5/about")) {
            JsonObject pages = seed.getAsJsonObject("pages");
            text = s(pages, title.isEmpty() ? (path.startsWith("h5/about") ? "关于我们" : "用户操作指导") : title);
        } else {
            for (JsonObject m : messages) if (s(m, "id").equals(v(p, "id"))) { title = s(m, "title"); text = s(m, "content") + "<br><small>" + s(m, "createTime") + "</small>"; }
            if (title.isEmpty()) { title = "消息"; text = "该消息不存在或已删除"; }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
    }
}

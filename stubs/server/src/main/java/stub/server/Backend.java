// Backend stand-in (stubs/server): the state seeded from seed.json and what its endpoints share: sessions, Result envelope, files, IM relay and notifications.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Holds all server state in memory, seeded once from seed.json with every "{base}" replaced by the
 * base URL, and serves each request through the synchronized call(), so handlers never run
 * concurrently. Paths under /im/ go to relay(), which answers in plain JSON, finds the user by IM
 * token and keeps messages in one list with rising seq numbers that /im/poll filters by "after"
 * and by recipient. Every other path gets its body parsed as multipart or JSON, and "/" answers
 * the version check. A route registered through on() needs a live session token unless it is open,
 * and its result is wrapped in the code/msg/data/success envelope. A thrown Fail still gives HTTP
 * 200, with its own code in the envelope: 410 for login problems, 500 from fail().
 */
class Backend {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String P = "/mobile/mobileapp/";

    static final class Account { String id, phone, password, nickName, userName, photoLink = "", userCode, orgId, imToken; JsonObject auth; }
    static final class Org { String id, orgName, orgLogo = "", authName; List<String> admins = new ArrayList<>(); }
    static final class Dept { String id, orgId, parentId, deptName, deptType = "DEFAULT"; int deptSort; List<String> members = new ArrayList<>(); Map<String, String> posts = new HashMap<>(); }
    static final class Robot { String id, orgId, robotName, robotPhoto = "", robotDuty, robotDutyText, robotType, robotTypeText; JsonArray functions = new JsonArray(); }
    static final class Group { String id, groupName, groupPortraitUri = "", createUser, groupType = "DEFAULT"; boolean renamed, dismissed; List<String> members = new ArrayList<>(); Map<String, String> robots = new LinkedHashMap<>(); }
    /** A friend application (orgId null) or a request to join an organisation. */
    static final class Apply { String id, from, to, orgId, deptId, remark, status = "PENDING", applyDate; }
    static final class Node { String id, userId, state = "WAIT", opinion, handSigned, time; }
    static final class Flow {
        String applyId, applyName, formId, orgId, createUser, applyStartTime, applyEndTime, applyState = "AUDIT",
                isHandwrittenSign = "DISABLE", isWordOpinion = "OPTIONAL", businessType = "SELF_OPERATED", type = "SELF_OPERATED_APPLICATION",
                smallAppId, smallAppPath, smallAppUrl;
        JsonArray formContent = new JsonArray();
        List<Node> nodes = new ArrayList<>();
        List<String> cc = new ArrayList<>();
    }
    static final class Seed {
        String rcAppKey;
        long tokenTtlMinutes = 10080;
        JsonObject latestVersion;
        List<Account> accounts = new ArrayList<>();
        List<Org> orgs = new ArrayList<>();
        List<Dept> depts = new ArrayList<>();
        List<List<String>> friends = new ArrayList<>();
        List<Apply> applies = new ArrayList<>();
        List<Robot> robots = new ArrayList<>();
        List<Group> groups = new ArrayList<>();
        List<Flow> processes = new ArrayList<>();
        List<JsonObject> appGroups = new ArrayList<>(), formGroups = new ArrayList<>(), forms = new ArrayList<>(), workbench = new ArrayList<>(), complaintReasons = new ArrayList<>();
    }
    static final class Session { String accountId; long expires; }
    static final class Sms { String phone, scene, code, serial; long at; boolean used; }
    record Tick(String phone, long expires) { }
    static final class QrKey { String key, type, owner, orgId, deptId, confirmedBy; int status; long expires; }
    static final class Msg { long seq; String uid, sender, type, targetId, objectName, content; long sentTime; Set<String> to; }

    static final class Fail extends Exception {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }
    static final class Req { JsonObject body = new JsonObject(); Account user; Map<String, String> query; Upload file; }
    static final class Upload { String name; byte[] data; }
    static final class Reply {
        final int status; final String json;
        Reply(int status, Object o) { this.status = status; json = GSON.toJson(o); }
    }
    interface Handler { Object handle(Req r) throws Fail; }
    private record Route(boolean open, Handler h) { }

    final Seed s;
    final String base;
    final Path dataDir, files;
    final SecureRandom rnd = new SecureRandom();
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final List<Sms> sms = new ArrayList<>();
    final Map<String, Tick> ticks = new HashMap<>();
    final Map<String, QrKey> keys = new HashMap<>();
    final List<Msg> msgs = new ArrayList<>();
    final Map<String, Map<String, Integer>> usage = new HashMap<>();
    final Map<String, Map<String, String>> friends = new HashMap<>();
    long idSeq = 100000, msgSeq;

    Backend(Path dir, String base, Path files) throws IOException {
        this.base = base;
        this.dataDir = dir.resolve("data");
        this.files = files;
        String seed = Files.readString(dir.resolve("seed.json")).replace("{base}", base);
        s = GSON.fromJson(seed, Seed.class);
        for (Account a : s.accounts) if (a.imToken == null) a.imToken = hex(16);
        for (List<String> f : s.friends) befriend(f.get(0), f.get(1), f.size() > 2 ? f.get(2) : null);
        new Accounts(this);
        new Work(this);
    }

    void on(String name, boolean open, Handler h) {
        routes.put(name.startsWith("/") ? name : P + name, new Route(open, h));
    }

    synchronized Reply call(String path, String token, Map<String, String> query, String type, byte[] body) {
        if (path.startsWith("/im/")) return relay(path, query, body);
        Req r = new Req();
        r.query = query;
        if (type != null && type.startsWith("multipart/")) r.file = multipart(body, type);
        else r.body = json(body);
        if (path.equals("/")) return new Reply(200, versionCheck(query.getOrDefault("version", str(r.body, "version"))));
        Route rt = routes.get(path);
        if (rt == null) return new Reply(404, envelope(404, "接口不存在", null));
        try {
            if (!rt.open) r.user = auth(empty(token) ? query.get("token") : token);
            return new Reply(200, envelope(200, "操作成功", rt.h.handle(r)));
        } catch (Fail f) {
            return new Reply(200, envelope(f.code, f.getMessage(), null));
        }
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        return m("code", code, "msg", msg, "data", data, "success", code == 200);
    }

    Account auth(String token) throws Fail {
        if (empty(token)) throw new Fail(410, "请先登录");
        Session se = sessions.get(token);
        if (se == null) throw new Fail(410, "登录信息无效，请重新登录");
        Account a = account(se.accountId);
        if (se.expires < System.currentTimeMillis() || a == null) {
            sessions.remove(token);
            throw new Fail(410, "登录已过期，请重新登录");
        }
        return a;
    }

    String newSession(Account a) {
        Session se = new Session();
        se.accountId = a.id;
        se.expires = System.currentTimeMillis() + s.tokenTtlMinutes * 60_000;
        String t = hex(16);
        sessions.put(t, se);
        return t;
    }

    synchronized void expireSessions() {
        sessions.values().forEach(se -> se.expires = 0);
    }

    // ---- lookups

    Account account(String id) { return first(s.accounts, a -> a.id.equals(id)); }
    Account byPhone(String phone) { return first(s.accounts, a -> a.phone.equals(phone)); }
    Robot robot(String id) { return first(s.robots, b -> b.id.equals(id)); }
    Org org(String id) { return first(s.orgs, o -> o.id.equals(id)); }
    Dept dept(String id) { return first(s.depts, d -> d.id.equals(id)); }
    Group group(String id) { return first(s.groups, g -> g.id.equals(id)); }
    List<Dept> depts(String orgId) { return s.depts.stream().filter(d -> d.orgId.equals(orgId)).collect(Collectors.toList()); }
    boolean member(String accountId, String orgId) { return depts(orgId).stream().anyMatch(d -> d.members.contains(accountId)); }
    Dept root(Org o) { return first(depts(o.id), d -> "0".equals(d.parentId) || d.parentId == null); }
    String remark(String of, String friend) { return friends.getOrDefault(of, Map.of()).get(friend); }
    boolean friends(String a, String b) { return friends.getOrDefault(a, Map.of()).containsKey(b); }

    Org currentOrg(Account a) {
        if (a.orgId != null && member(a.id, a.orgId)) return org(a.orgId);
        Org o = first(s.orgs, x -> member(a.id, x.id));
        a.orgId = o == null ? null : o.id;
        return o;
    }

    Org needOrg(Account a) throws Fail {
        Org o = currentOrg(a);
        if (o == null) throw fail("您还未加入组织");
        return o;
    }

    Org memberOrg(Account a, String orgId) throws Fail {
        Org o = org(orgId);
        if (o == null || !member(a.id, o.id)) throw fail("您不是该组织成员");
        return o;
    }

    void befriend(String a, String b, String remarkOfB) {
        friends.computeIfAbsent(a, k -> new LinkedHashMap<>()).put(b, remarkOfB);
        friends.computeIfAbsent(b, k -> new LinkedHashMap<>()).putIfAbsent(a, null);
    }

    // ---- views shared by several endpoints

    String authState(Account a) {
        return a.auth == null ? "NOT_AUTH" : a.auth.get("isAuthEnum").getAsString();
    }

    Map<String, Object> accountInfo(Account a, Account viewer) {
        return m("id", a.id, "userName", a.userName, "nickName", a.nickName, "phone", a.phone, "photo", a.photoLink,
                "photoLink", a.photoLink, "userCode", a.userCode, "isSetPwd", a.password != null,
                "friendRemark", viewer == null ? null : remark(viewer.id, a.id));
    }

    Map<String, Object> orgInfo(Account a) {
        Org o = currentOrg(a);
        if (o == null) return null;
        Dept r = root(o);
        return m("id", o.id, "orgName", o.orgName, "orgLogo", o.orgLogo, "authName", o.authName,
                "isAdmin", o.admins.contains(a.id) ? "YES" : "NO", "unitId", r == null ? null : r.id);
    }

    String deptNames(Account a, Org o) {
        return depts(o.id).stream().filter(d -> d.members.contains(a.id)).map(d -> d.deptName).collect(Collectors.joining(","));
    }

    String postNames(Account a, Org o) {
        return depts(o.id).stream().map(d -> d.posts.get(a.id)).filter(p -> p != null).collect(Collectors.joining(","));
    }

    /** Display name and portrait of an account or a robot, for IM and group views. */
    Map<String, Object> imUser(String id) {
        Account a = account(id);
        if (a != null) return m("id", a.id, "name", a.nickName, "portraitUri", a.photoLink, "userType", "USER");
        Robot b = robot(id);
        return b == null ? null : m("id", b.id, "name", b.robotName, "portraitUri", b.robotPhoto, "userType", "ROBOT");
    }

    String name(String id) {
        Map<String, Object> u = imUser(id);
        return u == null ? id : (String) u.get("name");
    }

    QrKey newKey(String type, String owner, long seconds) {
        QrKey k = new QrKey();
        k.key = type.charAt(0) + hex(12);
        k.type = type;
        k.owner = owner;
        k.expires = System.currentTimeMillis() + seconds * 1000;
        keys.put(k.key, k);
        return k;
    }

    synchronized String createDesktopLoginKey() {
        return newKey("LOGIN", null, 180).key;
    }

    synchronized String desktopLoginAccount(String key) {
        QrKey k = keys.get(key);
        return k == null ? null : k.confirmedBy;
    }

    synchronized String lastSmsCode(String phone) {
        for (int i = sms.size() - 1; i >= 0; i--) if (sms.get(i).phone.equals(phone)) return sms.get(i).code;
        return null;
    }

    /** The update check's answer; a client that names no version is offered the latest one. */
    Map<String, Object> versionCheck(String client) {
        JsonObject v = s.latestVersion;
        String latest = v.get("version").getAsString();
        boolean update = empty(client) || compareVersions(latest, client) > 0;
        return m("isUpdate", update, "isForceUpdate", update && v.get("isForceUpdate").getAsBoolean(), "version", latest,
                "message", str(v, "message"), "createTime", str(v, "createTime"), "updateUrl", base + "data/" + str(v, "file"));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    // ---- files

    String store(Upload u) throws Fail {
        if (u == null || u.data == null) throw fail("请选择要上传的文件");
        String n = u.name == null ? "" : u.name;
        int dot = n.lastIndexOf('.');
        String ext = dot < 0 ? "" : n.substring(dot).replaceAll("[^A-Za-z0-9.]", "");
        String name = "f" + nextId() + ext;
        try {
            Files.write(files.resolve(name), u.data);
        } catch (IOException e) {
            throw fail("文件保存失败");
        }
        return base + "files/" + name;
    }

    /** The stored upload (/files/NAME) or data file (/data/NAME) a GET asks for, or null. */
    Path file(String path) {
        String[] p = path.split("/");
        if (p.length != 3 || p[2].isEmpty() || p[2].startsWith(".")) return null;
        Path f = "files".equals(p[1]) ? files.resolve(p[2]) : "data".equals(p[1]) ? dataDir.resolve(p[2]) : null;
        return f != null && Files.isRegularFile(f) ? f : null;
    }

    static Upload multipart(byte[] body, String type) {
        String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        for (int i = indexOf(body, delim, 0); i >= 0; ) {
            int next = indexOf(body, delim, i + delim.length);
            int h = indexOf(body, sep, i);
            if (next < 0 || h < 0 || h > next) break;
            String headers = new String(body, i, h - i, StandardCharsets.UTF_8);
            if (headers.contains("filename=")) {
                Upload u = new Upload();
                u.name = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                u.data = java.util.Arrays.copyOfRange(body, h + 4, next - 2);
                return u;
            }
            i = next;
        }
        return null;
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- IM relay for the RongCloud stand-in (plain JSON, no envelope)

    Reply relay(String path, Map<String, String> q, byte[] body) {
        JsonObject b = json(body);
        String token = path.equals("/im/poll") ? q.get("token") : str(b, "token");
        Account me = empty(token) ? null : first(s.accounts, a -> token.equals(a.imToken));
        if (me == null) return new Reply(401, m("error", "unknown token"));
        switch (path) {
            case "/im/connect":
                return new Reply(200, m("userId", me.id));
            case "/im/send": {
                String type = str(b, "conversationType"), target = str(b, "targetId"), obj = str(b, "objectName");
                if (empty(target) || empty(obj)) return new Reply(400, m("error", "targetId and objectName are required"));
                Set<String> to = new LinkedHashSet<>();
                if ("PRIVATE".equals(type)) {
                    if (imUser(target) == null) return new Reply(404, m("error", "unknown user " + target));
                    to.add(target);
                } else if ("GROUP".equals(type)) {
                    Group g = group(target);
                    if (g == null || g.dismissed) return new Reply(404, m("error", "unknown group " + target));
                    if (!g.members.contains(me.id)) return new Reply(403, m("error", "not a member of " + target));
                    to.addAll(g.members);
                } else return new Reply(400, m("error", "conversationType must be PRIVATE or GROUP"));
                to.remove(me.id);
                Msg msg = post(me.id, type, target, obj, str(b, "content"), to);
                return new Reply(200, m("messageId", msg.seq, "sentTime", msg.sentTime, "uid", msg.uid));
            }
            case "/im/poll": {
                long after = q.containsKey("after") ? Long.parseLong(q.get("after")) : 0;
                List<Map<String, Object>> out = new ArrayList<>();
                for (Msg x : msgs)
                    if (x.seq > after && x.to.contains(me.id))
                        out.add(m("seq", x.seq, "uid", x.uid, "senderUserId", x.sender, "conversationType", x.type,
                                "targetId", "PRIVATE".equals(x.type) ? x.sender : x.targetId, "objectName", x.objectName,
                                "content", x.content, "sentTime", x.sentTime));
                return new Reply(200, m("messages", out));
            }
            default:
                return new Reply(404, m("error", "no such relay call"));
        }
    }

    Msg post(String sender, String type, String target, String objectName, String content, Collection<String> to) {
        Msg x = new Msg();
        x.seq = ++msgSeq;
        x.uid = hex(10);
        x.sender = sender;
        x.type = type;
        x.targetId = target;
        x.objectName = objectName;
        x.content = content;
        x.sentTime = System.currentTimeMillis();
        x.to = new LinkedHashSet<>(to);
        msgs.add(x);
        return x;
    }

    /** The RC:GrpNtf a real backend sends to a group's members (and to those it removes) on a group change. */
    void groupNotice(Group g, Account op, String operation, List<String> targets, String message, Collection<String> extraRecipients) {
        Map<String, Object> data = m("operatorNickname", op.nickName, "targetGroupName", g.groupName, "groupPortraitUri", g.groupPortraitUri,
                "targetUserIds", targets, "targetUserDisplayNames", targets.stream().map(this::name).collect(Collectors.toList()),
                "timestamp", System.currentTimeMillis());
        Set<String> to = new LinkedHashSet<>(g.members);
        to.addAll(extraRecipients);
        post(op.id, "GROUP", g.id, "RC:GrpNtf", GSON.toJson(m("operatorUserId", op.id, "operation", operation,
                "data", GSON.toJson(data), "message", message, "extra", "")), to);
    }

    /** The RC:ContactNtf a real backend sends on friend requests and acceptances. */
    void contactNotice(Account from, Account to, String operation, String message, String extra) {
        post(from.id, "PRIVATE", to.id, "RC:ContactNtf", GSON.toJson(m("operation", operation, "sourceUserId", from.id,
                "targetUserId", to.id, "message", message, "extra", extra)), List.of(to.id));
    }

    // ---- small helpers

    String nextId() { return String.valueOf(++idSeq); }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
    static boolean empty(String x) { return x == null || x.trim().isEmpty(); }
    static Fail fail(String msg) { return new Fail(500, msg); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static JsonObject json(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean bool(JsonObject o, String k) {
        String v = str(o, k);
        return "true".equalsIgnoreCase(v);
    }

    static List<String> strs(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        JsonElement e = o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add(x.isJsonPrimitive() ? x.getAsString() : str(x.getAsJsonObject(), "userId"));
        return l;
    }

    static String need(JsonObject o, String k, String msg) throws Fail {
        String v = str(o, k);
        if (empty(v)) throw fail(msg);
        return v;
    }

    /** One page of a list by the request's paging {current, size}; size -1 means all. */
    static <T> List<T> page(List<T> all, JsonObject body, long defaultSize) {
        JsonObject p = body.has("paging") && body.get("paging").isJsonObject() ? body.getAsJsonObject("paging") : new JsonObject();
        long cur = p.has("current") ? Math.max(1, p.get("current").getAsLong()) : 1, size = p.has("size") ? p.get("size").getAsLong() : defaultSize;
        if (size < 0) return all;
        int from = (int) Math.min(all.size(), (cur - 1) * size), to = (int) Math.min(all.size(), from + size);
        return new ArrayList<>(all.subList(from, to));
    }

    static <T> T first(Collection<T> c, Predicate<? super T> p) {
        for (T x : c) if (p.test(x)) return x;
        return null;
    }

    static <T> List<T> sorted(Collection<T> c, Comparator<T> cmp) {
        List<T> l = new ArrayList<>(c);
        l.sort(cmp);
        return l;
    }
}

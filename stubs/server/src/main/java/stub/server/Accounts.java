// Backend stand-in (stubs/server): account, organisation, friend and QR-code endpoints.
// Its /upload.do is a plain stand-in for the ID-card OCR: it stores the picture and reads no card (empty identityCardInfo).
package stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import static stub.server.Backend.*;

final class Accounts {

    private final Backend b;

    Accounts(Backend b) {
        this.b = b;
        b.on("mobileAccountVerificationCodeSend", true, this::sendCode);
        b.on("mobileAccountVerificationCodeCheck", true, this::checkCode);
        b.on("mobileAccountRegisterOnLoginMerge", true, r -> {
            String phone = phone(str(r.body, "phone"));
            useCode(phone, "REGISTER_ON_LOGIN", str(r.body, "verificationCode"), str(r.body, "serialCode"));
            return login(register(phone));
        });
        b.on("mobileAccountLoginMerge", true, this::passwordLogin);
        b.on("mobileUmengAuthLoginMerge", true, r -> {
            String t = str(r.body, "uMengToken");
            if (t == null || !t.startsWith("umverify:")) throw fail("本机号码认证失败");
            return login(register(phone(t.substring(9))));
        });
        b.on("mobileAccountPwdForget", false, r -> {
            String old = need(r.body, "oldPassword", "原密码不能为空"), pwd = pwd(str(r.body, "newPassword"));
            if (!old.equals(r.user.password)) throw fail("原密码错误");
            r.user.password = pwd;
            return m();
        });
        b.on("mobileAccountPwdForgetQuick", true, r -> resetPwd(r, false));
        b.on("mobileAccountPwdForgetVerificationCode", true, r -> resetPwd(r, true));
        b.on("mobileAccountCancel", false, r -> cancel(r.user));
        b.on("mobileAccountInfo", false, r -> userInfo(r.user));
        b.on("mobileAccountInfoUpdate", false, this::updateInfo);
        b.on("mobileAccountAuth", false, this::verifyIdentity);
        b.on("mobileAccountAuthInfo", false, r -> r.user.auth != null ? r.user.auth : m("isAuthEnum", "NOT_AUTH"));
        b.on("mobileAccountCardInfo", false, this::card);
        b.on("mobileUserInfo", false, r -> {
            Map<String, Object> u = b.imUser(str(r.body, "id"));
            if (u == null) throw fail("用户不存在");
            return u;
        });
        b.on("/callback/file/upload", false, r -> m("fileUrl", b.store(r.file), "fileName", r.file.name));
        b.on("/upload.do", false, r -> m("ossFileUrl", b.store(r.file), "ocrPictureType", r.query.get("ocrPictureType"), "identityCardInfo", m()));

        b.on("mobileDeptStructure", false, this::deptStructure);
        b.on("mobileOrgAccountList", false, this::searchMembers);
        b.on("mobileOrgSwitch", false, r -> {
            Org o = b.memberOrg(r.user, str(r.body, "orgId"));
            r.user.orgId = o.id;
            return m("orgId", o.id, "orgName", o.orgName);
        });
        b.on("mobileOrgInvitationLinkGenerate", false, this::inviteLink);
        b.on("mobileOrgInvitationJoinApply", false, this::joinApply);
        b.on("mobileOrgInvitationJoinApplyEdit", false, this::joinApplyEdit);

        b.on("mobileYzmAccountQuery", false, r -> {
            String q = str(r.body, "phone");
            Account t = q == null ? null : b.byPhone(q.trim());
            return t == null ? m() : m("accountInfo", b.accountInfo(t, r.user));
        });
        b.on("mobileFriendApply", false, this::friendApply);
        b.on("mobileFriendApplyList", false, this::applyList);
        b.on("mobileFriendApplyEdit", false, this::friendApplyEdit);
        b.on("mobileFriendList", false, r -> m("friendList", b.friends.getOrDefault(r.user.id, Map.of()).entrySet().stream()
                .filter(e -> b.account(e.getKey()) != null)
                .map(e -> m("friendId", e.getKey(), "accountInfo", b.accountInfo(b.account(e.getKey()), r.user), "remark", e.getValue()))
                .collect(Collectors.toList())));
        b.on("mobileFriendEdit", false, r -> {
            String id = str(r.body, "friendId"), remark = need(r.body, "remark", "备注不能为空").trim();
            if (!b.friends(r.user.id, id)) throw fail("对方不是您的好友");
            b.friends.get(r.user.id).put(id, remark);
            return null;
        });
        b.on("mobileFriendLinkGenerate", false, r -> m("info", m("type", "FRIENDS_INVITATION", "key", friendKey(r.user).key)));

        b.on("mobileQrCodeParsing", false, this::parseKey);
        b.on("mobileAccountQrCodeLoginConfirm", false, this::confirmDesktopLogin);
    }

    // ---- accounts

    static String phone(String p) throws Fail {
        if (p == null || !p.trim().matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return p.trim();
    }

    static String pwd(String p) throws Fail {
        if (p == null || p.length() < 8 || p.length() > 16) throw fail("密码由8-16位数字、字母或符号组成");
        return p;
    }

    Account registered(String phone) throws Fail {
        Account a = b.byPhone(phone);
        if (a == null) throw fail("该手机号未注册");
        return a;
    }

    Object resetPwd(Req r, boolean byTick) throws Fail {
        String phone = phone(str(r.body, "phone")), pwd = pwd(str(r.body, "newPassword"));
        Account a = registered(phone);
        if (!byTick) useCode(phone, "PWD_FORGET", str(r.body, "verificationCode"), str(r.body, "serialCode"));
        else {
            Tick t = b.ticks.remove(String.valueOf(str(r.body, "tick")));
            if (t == null || !t.phone().equals(phone) || t.expires() < System.currentTimeMillis()) throw fail("验证已失效，请重新获取验证码");
        }
        a.password = pwd;
        return m();
    }

    Object sendCode(Req r) throws Fail {
        String phone = phone(str(r.body, "accountPhone")), scene = need(r.body, "smsSceneEnum", "短信场景不能为空");
        if (scene.equals("PWD_FORGET")) registered(phone);
        Sms x = new Sms();
        x.phone = phone;
        x.scene = scene;
        x.code = String.format("%06d", b.rnd.nextInt(1_000_000));
        x.serial = b.hex(8);
        x.at = System.currentTimeMillis();
        b.sms.add(x);
        System.out.println("[sms] " + phone + " " + scene + " code " + x.code + " serialCode " + x.serial);
        return m("serialCode", x.serial, "msg", "验证码已发送");
    }

    /** Checks (and uses up) a code sent to the phone in the scene (any scene when null) within 5 minutes. */
    void useCode(String phone, String scene, String code, String serial) throws Fail {
        if (empty(code)) throw fail("请输入验证码");
        boolean stale = false;
        for (int i = b.sms.size() - 1; i >= 0; i--) {
            Sms x = b.sms.get(i);
            if (x.used || !x.phone.equals(phone) || (scene != null && !x.scene.equals(scene))
                    || (!empty(serial) && !serial.equals(x.serial)) || !x.code.equals(code.trim())) continue;
            if (System.currentTimeMillis() - x.at > 300_000) { stale = true; continue; }
            x.used = true;
            return;
        }
        throw fail(stale ? "验证码已过期，请重新获取" : "验证码错误");
    }

    Object checkCode(Req r) throws Fail {
        String phone = phone(str(r.body, "phone")), scene = str(r.body, "smsSceneEnum");
        useCode(phone, scene != null ? scene : str(r.body, "smsTypeEnum"), str(r.body, "verificationCode"), str(r.body, "serialCode"));
        String tick = b.hex(16);
        b.ticks.put(tick, new Tick(phone, System.currentTimeMillis() + 600_000));
        return m("tick", tick);
    }

    Account register(String phone) {
        Account a = b.byPhone(phone);
        if (a != null) return a;
        a = new Account();
        a.id = b.nextId();
        a.phone = phone;
        a.userName = phone;
        a.nickName = "用户" + phone.substring(7);
        a.userCode = "YZM" + a.id;
        a.imToken = b.hex(16);
        b.s.accounts.add(a);
        return a;
    }

    Object passwordLogin(Req r) throws Fail {
        String phone = phone(str(r.body, "phone")), pwd = need(r.body, "password", "请输入密码");
        Account a = b.byPhone(phone);
        if (a != null && a.password == null) throw fail("该账号未设置密码，请使用验证码登录");
        if (a == null || !pwd.equals(a.password)) throw fail("账号或密码错误");
        return login(a);
    }

    Map<String, Object> login(Account a) {
        return m("token", b.newSession(a), "accountInfo", b.accountInfo(a, null), "organizationInfo", b.orgInfo(a),
                "imToken", a.imToken, "rcAppKey", b.s.rcAppKey);
    }

    Object cancel(Account a) {
        b.s.accounts.remove(a);
        b.sessions.values().removeIf(se -> se.accountId.equals(a.id));
        b.s.depts.forEach(d -> d.members.remove(a.id));
        b.s.orgs.forEach(o -> o.admins.remove(a.id));
        b.s.groups.forEach(g -> g.members.remove(a.id));
        b.s.applies.removeIf(x -> a.id.equals(x.from) || a.id.equals(x.to));
        b.friends.remove(a.id);
        b.friends.values().forEach(f -> f.remove(a.id));
        return null;
    }

    Map<String, Object> userInfo(Account a) {
        return m("accountInfo", b.accountInfo(a, null), "organizationInfo", b.orgInfo(a),
                "qrCodeInfo", m("type", "FRIENDS_INVITATION", "key", friendKey(a).key), "friendDomain", friendDomain(a));
    }

    Object updateInfo(Req r) throws Fail {
        String nick = str(r.body, "nickName"), photo = str(r.body, "photoLink");
        if (empty(nick) && empty(photo)) throw fail("没有需要修改的信息");
        if (!empty(nick)) {
            if (nick.trim().length() > 20) throw fail("昵称不能超过20个字");
            r.user.nickName = nick.trim();
        }
        if (!empty(photo)) r.user.photoLink = photo;
        return userInfo(r.user);
    }

    Object verifyIdentity(Req r) throws Fail {
        JsonObject p = r.body;
        if ("AUTH_SUCCESS".equals(b.authState(r.user))) throw fail("您已完成认证，无需重复提交");
        need(p, "identityJustImages", "请上传身份证人像面");
        need(p, "identityBackImages", "请上传身份证国徽面");
        need(p, "name", "请填写姓名");
        if (!String.valueOf(str(p, "idNumber")).matches("\\d{17}[\\dXx]")) throw fail("身份证号格式不正确");
        if (!String.valueOf(str(p, "bankCardNo")).matches("\\d{12,19}")) throw fail("银行卡号格式不正确");
        String phone = phone(str(p, "bankReservePhone"));
        useCode(phone, "AUTH_BANK_RESERVE_PHONE", str(p, "verificationCode"), str(p, "serialCode"));
        JsonObject auth = new JsonObject();
        for (String k : List.of("identityJustImages", "identityBackImages", "name", "idNumber", "bankCardNo", "bankReservePhone"))
            auth.addProperty(k, str(p, k));
        auth.addProperty("isAuthEnum", "AUTH_SUCCESS");
        r.user.auth = auth;
        return null;
    }

    Object card(Req r) throws Fail {
        String id = str(r.body, "userId");
        Robot x = b.robot(id);
        if (x != null) return m("userType", 2, "accountCardTypeInfo", "DEFAULT", "robotInfo", m("id", x.id, "robotName", x.robotName, "robotPhoto", x.robotPhoto));
        Account t = b.account(id);
        if (t == null) throw fail("用户不存在");
        Org o = b.currentOrg(r.user);
        boolean colleague = o != null && b.member(t.id, o.id);
        List<Map<String, Object>> depts = new ArrayList<>();
        if (colleague) depts.add(m("unitName", o.orgName, "nickName", t.nickName, "deptNames", b.deptNames(t, o), "postNames", b.postNames(t, o)));
        String kind = colleague ? "ORG" : b.friends(r.user.id, t.id) ? "FRIEND" : "DEFAULT";
        return m("userType", 1, "accountCardTypeInfo", kind, "accountInfo", b.accountInfo(t, r.user), "simpleDeptAccountDomains", depts);
    }

    // ---- organisation

    Object deptStructure(Req r) throws Fail {
        Org o = b.needOrg(r.user);
        String id = str(r.body, "deptId");
        List<Dept> roots;
        if (!empty(id)) {
            Dept d = b.dept(id);
            if (d == null || !d.orgId.equals(o.id)) throw fail("部门不存在");
            roots = List.of(d);
        } else roots = List.of(b.root(o));
        boolean stats = bool(r.body, "isStatisticsAccount"), accounts = bool(r.body, "isNeedAccount");
        return m("deptTree", roots.stream().map(d -> node(d, 1, stats, accounts)).collect(Collectors.toList()));
    }

    Map<String, Object> node(Dept d, int level, boolean stats, boolean accounts) {
        List<Map<String, Object>> people = d.members.stream().map(b::account).filter(a -> a != null)
                .map(a -> m("id", a.id, "userName", a.userName, "nickName", a.nickName, "phone", a.phone, "photo", a.photoLink,
                        "photoLink", a.photoLink, "deptNames", d.deptName, "postNames", d.posts.get(a.id)))
                .collect(Collectors.toList());
        return m("id", d.id, "level", level, "deptName", d.deptName, "parentId", d.parentId, "deptAncestors", ancestors(d),
                "accountCount", stats ? subtree(d, new LinkedHashSet<>()).size() : null, "deptType", d.deptType, "deptSort", d.deptSort,
                "accountDomains", accounts ? people : null,
                "children", children(d).stream().map(c -> node(c, level + 1, stats, accounts)).collect(Collectors.toList()));
    }

    List<Dept> children(Dept d) {
        return sorted(b.s.depts.stream().filter(c -> d.id.equals(c.parentId)).collect(Collectors.toList()), Comparator.comparingInt(c -> c.deptSort));
    }

    Set<String> subtree(Dept d, Set<String> acc) {
        d.members.stream().filter(id -> b.account(id) != null).forEach(acc::add);
        children(d).forEach(c -> subtree(c, acc));
        return acc;
    }

    String ancestors(Dept d) {
        List<String> l = new ArrayList<>();
        for (Dept p = b.dept(d.parentId); p != null; p = b.dept(p.parentId)) l.add(0, p.id);
        return String.join(",", l);
    }

    Object searchMembers(Req r) throws Fail {
        Org o = b.needOrg(r.user);
        String q = str(r.body, "phone");
        q = q == null ? "" : q.trim();
        Set<String> seen = new LinkedHashSet<>();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Dept d : b.depts(o.id))
            for (String id : d.members) {
                Account a = b.account(id);
                if (a != null && a.phone.contains(q) && seen.add(id))
                    out.add(m("accountInfo", b.accountInfo(a, r.user), "simpleDeptDomain", m("id", d.id, "deptName", d.deptName, "deptAncestors", ancestors(d))));
            }
        return m("orgAccountListDomainList", out);
    }

    Object inviteLink(Req r) throws Fail {
        Org o = b.needOrg(r.user);
        String id = str(r.body, "deptId");
        Dept d = empty(id) ? b.root(o) : b.dept(id);
        if (d == null || !d.orgId.equals(o.id)) throw fail("部门不存在");
        QrKey k = b.newKey("ORG_INVITATION", r.user.id, r.body.has("seconds") ? r.body.get("seconds").getAsLong() : 86400);
        k.orgId = o.id;
        k.deptId = d.id;
        return m("info", m("type", k.type, "key", k.key), "data", orgCard(k));
    }

    Map<String, Object> orgCard(QrKey k) {
        Org o = b.org(k.orgId);
        Account owner = b.account(k.owner);
        Dept d = b.dept(k.deptId);
        return m("orgId", o.id, "orgName", o.orgName, "orgLogo", o.orgLogo, "deptId", k.deptId, "deptName", d == null ? null : d.deptName,
                "userId", k.owner, "userNickName", owner == null ? null : owner.nickName, "userPhoto", owner == null ? "" : owner.photoLink);
    }

    Object joinApply(Req r) throws Fail {
        QrKey k = b.keys.get(String.valueOf(str(r.body, "linkCode")));
        if (k == null || !"ORG_INVITATION".equals(k.type) || b.org(k.orgId) == null) throw fail("邀请链接无效");
        if (k.expires < System.currentTimeMillis()) throw fail("邀请已过期");
        if (b.member(r.user.id, k.orgId)) throw fail("您已是该组织成员");
        Apply x = pendingApply(r.user.id, null, k.orgId);
        x.deptId = k.deptId;
        x.remark = str(r.body, "remark");
        x.applyDate = now();
        return m();
    }

    Object joinApplyEdit(Req r) throws Fail {
        Apply x = apply(r, true);
        Org o = b.org(x.orgId);
        if (o == null || !o.admins.contains(r.user.id)) throw fail("无权处理该申请");
        String st = decision(r, x);
        Account a = b.account(x.from);
        if ("PASS".equals(st)) {
            Dept d = b.dept(x.deptId);
            if (d == null) d = b.root(o);
            if (!b.member(a.id, o.id)) d.members.add(a.id);
            if (a.orgId == null) a.orgId = o.id;
        }
        x.status = st;
        return m();
    }

    Apply apply(Req r, boolean org) throws Fail {
        String id = str(r.body, "id");
        Apply x = first(b.s.applies, a -> a.id.equals(id) && (a.orgId != null) == org);
        if (x == null || b.account(x.from) == null) throw fail("申请不存在");
        return x;
    }

    /** The pending friend (orgId null) or join (to null) application from one account, a new one if there is none. */
    Apply pendingApply(String from, String to, String orgId) {
        Apply x = first(b.s.applies, a -> from.equals(a.from) && Objects.equals(to, a.to) && Objects.equals(orgId, a.orgId) && "PENDING".equals(a.status));
        if (x == null) {
            x = new Apply();
            x.id = b.nextId();
            x.from = from;
            x.to = to;
            x.orgId = orgId;
            b.s.applies.add(x);
        }
        return x;
    }

    static String decision(Req r, Apply x) throws Fail {
        if (!"PENDING".equals(x.status)) throw fail("该申请已处理");
        String st = str(r.body, "status");
        if (!"PASS".equals(st) && !"REJECT".equals(st)) throw fail("处理状态错误");
        return st;
    }

    // ---- friends

    QrKey friendKey(Account a) {
        return b.keys.values().stream().filter(k -> "FRIENDS_INVITATION".equals(k.type) && a.id.equals(k.owner)).findFirst()
                .orElseGet(() -> b.newKey("FRIENDS_INVITATION", a.id, 10L * 365 * 86400));
    }

    Object friendApply(Req r) throws Fail {
        Account a = r.user, t = b.byPhone(String.valueOf(str(r.body, "userPhone")).trim());
        if (t == null) throw fail("该用户不存在");
        if (t == a) throw fail("不能添加自己为好友");
        if (b.friends(a.id, t.id)) throw fail("对方已是您的好友");
        Apply x = pendingApply(a.id, t.id, null);
        String remark = str(r.body, "remark");
        x.remark = empty(remark) ? "我是" + a.nickName : remark;
        x.applyDate = now();
        b.contactNotice(a, t, "Request", x.remark, GSON.toJson(m("applyId", x.id)));
        return m();
    }

    boolean visible(Apply x, Account a) {
        if (b.account(x.from) == null) return false;
        if (x.orgId == null) return a.id.equals(x.to);
        Org o = b.org(x.orgId);
        return o != null && o.admins.contains(a.id);
    }

    Map<String, Object> friendDomain(Account a) {
        List<Apply> l = b.s.applies.stream().filter(x -> visible(x, a)).collect(Collectors.toList());
        return m("applyAllCount", l.size(), "waitFriendApplyCount", l.stream().filter(x -> x.orgId == null && "PENDING".equals(x.status)).count(),
                "waitOrgApplyCount", l.stream().filter(x -> x.orgId != null && "PENDING".equals(x.status)).count());
    }

    Object applyList(Req r) {
        List<Apply> l = sorted(b.s.applies.stream().filter(x -> visible(x, r.user)).collect(Collectors.toList()),
                Comparator.comparing((Apply x) -> x.applyDate).thenComparing(x -> Long.parseLong(x.id)).reversed());
        return m("friendList", page(l, r.body, 10).stream().map(x -> m("applyId", x.id, "applicantInfo", b.accountInfo(b.account(x.from), r.user),
                        "remark", x.remark, "applyStatus", x.status, "isOrgApply", x.orgId != null ? "YES" : "NO",
                        "orgName", x.orgId != null ? b.org(x.orgId).orgName : null, "applyDate", x.applyDate)).collect(Collectors.toList()),
                "friendDomain", friendDomain(r.user));
    }

    Object friendApplyEdit(Req r) throws Fail {
        Apply x = apply(r, false);
        if (!r.user.id.equals(x.to)) throw fail("申请不存在");
        String st = decision(r, x);
        Account from = b.account(x.from);
        if ("PASS".equals(st)) {
            b.befriend(from.id, r.user.id, null);
            b.contactNotice(r.user, from, "AcceptResponse", r.user.nickName + "通过了你的好友申请", "");
        }
        x.status = st;
        return m();
    }

    // ---- QR codes

    Object parseKey(Req r) throws Fail {
        QrKey k = b.keys.get(String.valueOf(str(r.body, "key")).trim());
        if (k == null) throw fail("无法识别的二维码");
        boolean expired = k.expires < System.currentTimeMillis();
        Map<String, Object> info = m("type", k.type, "key", k.key);
        switch (k.type) {
            case "LOGIN":
                return m("info", info, "state", m("status", expired ? 2 : k.status));
            case "FRIENDS_INVITATION": {
                Account owner = b.account(k.owner);
                if (owner == null) throw fail("该用户已注销");
                return m("info", info, "data", m("accountInfo", b.accountInfo(owner, r.user)), "state", m("status", 0));
            }
            default:
                if (expired) throw fail("邀请已过期");
                if (b.org(k.orgId) == null) throw fail("组织不存在");
                return m("info", info, "data", orgCard(k), "state", m("status", 0));
        }
    }

    Object confirmDesktopLogin(Req r) throws Fail {
        QrKey k = b.keys.get(String.valueOf(str(r.body, "key")));
        if (k == null || !"LOGIN".equals(k.type)) throw fail("二维码无效");
        if (k.expires < System.currentTimeMillis() || k.status == 2) throw fail("二维码已过期，请刷新后重试");
        String token = str(r.body, "token");
        if (empty(token)) {
            k.status = 1;
            return m("qrCode", k.key);
        }
        if (b.auth(token) != r.user) throw fail("登录信息不一致");
        k.status = 2;
        k.confirmedBy = r.user.id;
        return m("qrCode", k.key, "token", b.newSession(r.user));
    }
}

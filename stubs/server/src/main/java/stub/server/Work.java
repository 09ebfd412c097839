// Backend stand-in (stubs/server): workbench, application, form, approval, group, robot and complaint endpoints.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import static stub.server.Backend.*;

final class Work {

    private static final Map<String, String> STATE_TEXT = Map.of("APPLY", "申请", "AUDIT", "审批中", "REJECT", "已驳回",
            "COMPLETED", "已完成", "CANCEL", "已撤销", "DEFAULT_STATE", "");
    private final Backend b;

    Work(Backend b) {
        this.b = b;
        b.on("workbench/userWorkbench", false, this::workbench);
        b.on("workbench/commonFunctions", false, r -> {
            Map<String, Integer> u = b.usage.computeIfAbsent(r.user.id, k -> new HashMap<>());
            JsonElement l = r.body.get("batchDomains");
            if (l != null && l.isJsonArray()) for (JsonElement e : l.getAsJsonArray()) {
                JsonObject f = e.getAsJsonObject();
                if (!empty(str(f, "applicationId"))) u.merge(str(f, "applicationId"), f.has("count") ? f.get("count").getAsInt() : 1, Integer::sum);
            }
            return null;
        });
        b.on("mobileAccountWorkbenchQuery", false, r -> {
            Org o = b.currentOrg(r.user);
            return m("existWorkbench", b.s.workbench.stream().anyMatch(t -> inOrg(o, str(t, "orgId"))));
        });
        b.on("mobileApplicationClientAll", false, r -> appGroups(org(r)).stream()
                .map(g -> m("id", str(g, "id"), "groupName", str(g, "groupName"), "applicationList", g.get("apps"))).collect(Collectors.toList()));
        b.on("mobileApplicationUsedByClient", false, r -> {
            Map<String, Integer> u = b.usage.getOrDefault(r.user.id, Map.of());
            return page(mostUsed(apps(org(r)), a -> u.get(str(a, "applicationId"))), r.body, 8);
        });
        b.on("mobileFormProcessGroupByClient", false, r -> {
            String app = need(r.body, "applicationId", "应用不能为空");
            return b.s.formGroups.stream().filter(g -> app.equals(str(g, "applicationId"))).collect(Collectors.toList());
        });
        b.on("mobileFormProcessByClient", false, r -> forms(r));
        b.on("mobileFormProcessUsedByClient", false, r -> {
            Map<String, Long> n = b.s.processes.stream().filter(p -> r.user.id.equals(p.createUser) && p.formId != null)
                    .collect(Collectors.groupingBy(p -> p.formId, Collectors.counting()));
            return mostUsed(forms(r), f -> n.get(str(f, "id")));
        });
        b.on("mobileUserProcessPage", false, r -> {
            String kind = need(r.body, "userTodo", "查询类型不能为空"), name = str(r.body, "applyName");
            if (!List.of("TODO", "APPLY", "HANDLE", "CC").contains(kind)) throw fail("查询类型错误");
            List<Flow> l = processes(r.user, kind).stream().filter(p -> empty(name) || p.applyName.contains(name.trim())).collect(Collectors.toList());
            return page(l, r.body, 10).stream().map(this::view).collect(Collectors.toList());
        });
        b.on("mobileUserToDoCount", false, r -> m("count", processes(r.user, "TODO").size()));
        b.on("mobileUserApplyProcessAudit", false, this::audit);
        b.on("mobileUserApplyProcessCancel", false, r -> {
            Flow p = process(str(r.body, "userApplyId"));
            if (!r.user.id.equals(p.createUser)) throw fail("只能撤销自己发起的申请");
            if (!active(p)) throw fail("当前状态不可撤销");
            p.applyState = "CANCEL";
            p.applyEndTime = now();
            return m();
        });
        b.on("mobileUserApplyProcessShare", false, this::share);

        b.on("mobileGetGroupInfo", false, r -> groupView(group(r, false), r.user, bool(r.body, "needExcludeRobot")));
        b.on("mobileGroupCreate", false, this::createGroup);
        b.on("mobileGroupUserPage", false, r -> {
            Group g = group(r, false);
            List<String> ids = sorted(g.members, Comparator.comparing(id -> !id.equals(g.createUser)));
            if (!bool(r.body, "needExcludeRobot")) ids.addAll(g.robots.keySet());
            List<Map<String, Object>> l = ids.stream().map(id -> member(g, id)).filter(Objects::nonNull).collect(Collectors.toList());
            return r.body.has("paging") ? page(l, r.body, 50) : l;
        });
        b.on("mobileGroupJoin", false, this::join);
        b.on("mobileGroupUserRemove", false, this::remove);
        b.on("mobileGroupQuit", false, r -> {
            Group g = group(r, true);
            if (r.user.id.equals(g.createUser)) throw fail("群主不能退出群组，请解散群组");
            g.members.remove(r.user.id);
            b.groupNotice(g, r.user, "Quit", List.of(r.user.id), r.user.nickName + "退出了群组", List.of(r.user.id));
            return m();
        });
        b.on("mobileGroupDismiss", false, r -> {
            Group g = owned(group(r, true), r.user, "只有群主可以解散群组");
            b.groupNotice(g, r.user, "Dismiss", List.of(), r.user.nickName + "解散了群组", List.of());
            g.dismissed = true;
            return m();
        });
        b.on("mobileGroupUpdate", false, this::updateGroup);
        b.on("mobileMyJoinGroupPage", false, r -> myGroups(r, false));
        b.on("mobileMyCreateGroupPage", false, r -> myGroups(r, true));

        b.on("mobileGetReflectRobot", false, r -> {
            Org o = b.currentOrg(r.user);
            List<Map<String, Object>> rows = b.s.robots.stream().filter(x -> inOrg(o, x.orgId))
                    .map(x -> robotView(x, null)).collect(Collectors.toList());
            return m("rows", rows, "totalCount", rows.size());
        });
        b.on("mobileQueryRobotForChatGroupBeforeAdd", false, r -> {
            Group g = group(r, true);
            Org o = b.currentOrg(r.user);
            return b.s.robots.stream().filter(x -> g.robots.containsKey(x.id) || inOrg(o, x.orgId))
                    .map(x -> robotView(x, g)).collect(Collectors.toList());
        });
        b.on("mobileRobotFunctionTips", false, r -> {
            Robot x = b.robot(str(r.body, "robotId"));
            if (x == null) throw fail("机器人不存在");
            return x.functions;
        });
        b.on("mobileComplaintReasonQuery", false, r -> b.s.complaintReasons);
        b.on("mobileComplaint", false, this::complain);
    }

    // ---- workbench and applications

    Object workbench(Req r) {
        Org o = b.currentOrg(r.user);
        Map<String, Object> res = m();
        for (JsonObject t : b.s.workbench) {
            if (!inOrg(o, str(t, "orgId")) || res.size() == 4) continue;
            JsonArray cards = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("cards")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                String kind = str(c, "count");
                if (kind != null) {
                    c.remove("count");
                    c.addProperty("value", String.valueOf(processes(r.user, kind).size()));
                }
                cards.add(c);
            }
            res.put("tab" + (res.size() + 1) + "Domain", m("title", str(t, "title"), "businessIdentity", str(t, "businessIdentity"),
                    "tabParams", t.get("tabParams"), "cardDomains", cards));
        }
        return res;
    }

    Org org(Req r) throws Fail {
        String id = str(r.body, "organizationId");
        return empty(id) ? b.needOrg(r.user) : b.memberOrg(r.user, id);
    }

    static boolean inOrg(Org o, String orgId) {
        return o != null && o.id.equals(orgId);
    }

    /** The items with a use count, most used first (ties keep their order). */
    static <T> List<T> mostUsed(List<T> items, Function<T, ? extends Number> count) {
        return items.stream().filter(x -> count.apply(x) != null)
                .sorted(Comparator.comparingLong((T x) -> count.apply(x).longValue()).reversed()).collect(Collectors.toList());
    }

    List<JsonObject> appGroups(Org o) {
        return b.s.appGroups.stream().filter(g -> o.id.equals(str(g, "orgId"))).collect(Collectors.toList());
    }

    List<JsonObject> apps(Org o) {
        List<JsonObject> l = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject g : appGroups(o))
            for (JsonElement e : g.getAsJsonArray("apps")) if (seen.add(str(e.getAsJsonObject(), "applicationId"))) l.add(e.getAsJsonObject());
        return l;
    }

    List<JsonObject> forms(Req r) throws Fail {
        String app = need(r.body, "applicationId", "应用不能为空"), group = str(r.body, "formGroupId");
        return b.s.forms.stream().filter(f -> app.equals(str(f, "applicationId")) && (empty(group) || group.equals(str(f, "formGroupId"))))
                .collect(Collectors.toList());
    }

    // ---- approvals

    static boolean active(Flow p) {
        return "APPLY".equals(p.applyState) || "AUDIT".equals(p.applyState);
    }

    static Node pending(Flow p) {
        return active(p) ? first(p.nodes, n -> "WAIT".equals(n.state)) : null;
    }

    List<Flow> processes(Account a, String kind) {
        return sorted(b.s.processes.stream().filter(p -> switch (kind) {
            case "TODO" -> {
                Node n = pending(p);
                yield n != null && a.id.equals(n.userId);
            }
            case "APPLY" -> a.id.equals(p.createUser);
            case "HANDLE" -> p.nodes.stream().anyMatch(n -> a.id.equals(n.userId) && !"WAIT".equals(n.state));
            case "CC" -> p.cc.contains(a.id);
            default -> false;
        }).collect(Collectors.toList()), Comparator.comparing((Flow p) -> p.applyStartTime).reversed());
    }

    Flow process(String id) throws Fail {
        return b.s.processes.stream().filter(p -> p.applyId.equals(id)).findFirst().orElseThrow(() -> fail("申请单不存在"));
    }

    Map<String, Object> view(Flow p) {
        Account c = b.account(p.createUser);
        Node n = pending(p);
        return m("applyId", p.applyId, "applyName", p.applyName, "applyStartTime", p.applyStartTime, "applyEndTime", p.applyEndTime,
                "applyState", p.applyState, "applyStateText", STATE_TEXT.get(p.applyState), "businessType", p.businessType,
                "type", p.type, "typeFlag", "SELF_OPERATED_APPLICATION".equals(p.type), "formContent", p.formContent, "createUser", p.createUser,
                "createUserName", c == null ? null : c.userName, "createUserNickName", c == null ? "已注销用户" : c.nickName,
                "createUserPhotoLink", c == null ? "" : c.photoLink, "isHandwrittenSign", p.isHandwrittenSign, "isWordOpinion", p.isWordOpinion,
                "todoNodeId", n == null ? null : n.id, "applyUserId", p.createUser, "organizationId", p.orgId, "templateId", p.formId,
                "smallAppId", p.smallAppId, "smallAppPath", p.smallAppPath, "smallAppUrl", p.smallAppUrl);
    }

    Object audit(Req r) throws Fail {
        String id = need(r.body, "userApplyNodeId", "审批节点不能为空"), op = str(r.body, "operatorType");
        for (Flow p : b.s.processes)
            for (Node n : p.nodes) {
                if (!n.id.equals(id)) continue;
                if (!r.user.id.equals(n.userId)) throw fail("您不是该节点的审批人");
                if (pending(p) != n) throw fail("该审批已处理");
                if (!"PASS".equals(op) && !"REJECT".equals(op)) throw fail("审批操作错误");
                String opinion = str(r.body, "opinion"), sign = str(r.body, "handSigned");
                if ("MUST".equals(p.isWordOpinion) && empty(opinion)) throw fail("请填写审批意见");
                if ("MUST".equals(p.isHandwrittenSign) && empty(sign)) throw fail("请先手写签名");
                n.state = op;
                n.opinion = opinion;
                n.handSigned = sign;
                n.time = now();
                p.applyState = "REJECT".equals(op) ? "REJECT" : pending(p) == null ? "COMPLETED" : "AUDIT";
                if (!active(p)) p.applyEndTime = n.time;
                return m();
            }
        throw fail("审批节点不存在");
    }

    Object share(Req r) throws Fail {
        Flow p = process(str(r.body, "applyId"));
        Account a = r.user;
        if (!a.id.equals(p.createUser) && !p.cc.contains(a.id) && p.nodes.stream().noneMatch(n -> a.id.equals(n.userId)))
            throw fail("无权分享该申请单");
        List<String> users = strs(r.body, "toUserIds"), groups = strs(r.body, "toGroupIds");
        if (users.isEmpty() && groups.isEmpty()) throw fail("请选择分享对象");
        Set<String> to = new LinkedHashSet<>();
        for (String id : users) {
            if (b.account(id) == null) throw fail("用户不存在");
            to.add(id);
        }
        for (String id : groups) {
            Group g = b.group(id);
            if (g == null || g.dismissed || !g.members.contains(a.id)) throw fail("群组不存在");
            to.addAll(g.members);
        }
        to.stream().filter(id -> !p.cc.contains(id)).forEach(p.cc::add);
        return m();
    }

    // ---- groups

    Group group(Req r, boolean asMember) throws Fail {
        Group g = b.group(str(r.body, "groupId"));
        if (g == null) throw fail("群组不存在");
        if (g.dismissed) throw fail("群组已解散");
        if (asMember && !g.members.contains(r.user.id)) throw fail("您不在该群组中");
        return g;
    }

    static Group owned(Group g, Account a, String msg) throws Fail {
        if (!a.id.equals(g.createUser)) throw fail(msg);
        return g;
    }

    Map<String, Object> groupView(Group g, Account a, boolean excludeRobot) {
        boolean owner = a.id.equals(g.createUser);
        return m("id", g.id, "groupName", g.groupName, "groupPortraitUri", g.groupPortraitUri, "createUser", g.createUser,
                "groupUserCount", g.members.size() + (excludeRobot ? 0 : g.robots.size()), "groupType", g.groupType,
                "isRenewName", g.renamed, "canOperationRobotNum", g.robots.size(), "havingRobotMangerPermissions", owner ? "YES" : "NO",
                "robotAddPermissions", owner ? "YES" : "NO", "robotReleasePermissions", owner ? "YES" : "NO");
    }

    Map<String, Object> member(Group g, String id) {
        Map<String, Object> u = b.imUser(id);
        if (u != null) u.put("userRole", id.equals(g.createUser) ? 1 : 0);
        return u;
    }

    Object createGroup(Req r) throws Fail {
        Group g = new Group();
        g.id = b.nextId();
        g.createUser = r.user.id;
        g.members.add(r.user.id);
        for (String id : strs(r.body, "userInfoList")) {
            if (b.account(id) == null) throw fail("用户不存在：" + id);
            if (!g.members.contains(id)) g.members.add(id);
        }
        String name = str(r.body, "groupName"), portrait = str(r.body, "groupPortraitUri");
        g.groupName = empty(name) ? g.members.stream().limit(4).map(b::name).collect(Collectors.joining(",")) : name.trim();
        g.groupPortraitUri = portrait == null ? "" : portrait;
        b.s.groups.add(g);
        b.groupNotice(g, r.user, "Create", g.members, r.user.nickName + "创建了群组", List.of());
        return m("groupId", g.id);
    }

    Object join(Req r) throws Fail {
        Group g = group(r, true);
        List<String> ids = strs(r.body, "userInfoList"), added = new ArrayList<>();
        if (ids.isEmpty()) throw fail("请选择成员");
        if (bool(r.body, "isRobot")) {
            owned(g, r.user, "只有群主可以添加机器人");
            for (String id : ids) {
                if (b.robot(id) == null) throw fail("机器人不存在");
                if (g.robots.putIfAbsent(id, r.user.id) == null) added.add(id);
            }
        } else {
            if ("DISPATCH".equals(g.groupType)) throw fail("该群不允许添加成员");
            for (String id : ids) {
                if (b.account(id) == null) throw fail("用户不存在：" + id);
                if (!g.members.contains(id)) {
                    g.members.add(id);
                    added.add(id);
                }
            }
        }
        if (added.isEmpty()) throw fail("所选成员已在群中");
        b.groupNotice(g, r.user, "Add", added, r.user.nickName + "邀请" + names(added) + "加入了群组", List.of());
        return m();
    }

    Object remove(Req r) throws Fail {
        Group g = owned(group(r, true), r.user, "只有群主可以移除成员");
        List<String> ids = strs(r.body, "userIds"), removed = new ArrayList<>();
        if (ids.contains(g.createUser)) throw fail("不能移除群主");
        for (String id : ids) if (g.robots.remove(id) != null || g.members.remove(id)) removed.add(id);
        if (removed.isEmpty()) throw fail("所选成员不在群中");
        b.groupNotice(g, r.user, "Kicked", removed, r.user.nickName + "将" + names(removed) + "移出了群组", removed);
        return m();
    }

    Object updateGroup(Req r) throws Fail {
        Group g = group(r, true);
        String name = str(r.body, "groupName"), portrait = str(r.body, "groupPortraitUri");
        if (!empty(name) && !name.trim().equals(g.groupName)) {
            g.groupName = name.trim();
            g.renamed = true;
            b.groupNotice(g, r.user, "Rename", List.of(), r.user.nickName + "修改群名称为" + g.groupName, List.of());
        }
        if (portrait != null && !portrait.equals(g.groupPortraitUri)) {
            g.groupPortraitUri = portrait;
            b.groupNotice(g, r.user, "RePortrait", List.of(), r.user.nickName + "更换了群头像", List.of());
        }
        return m();
    }

    Object myGroups(Req r, boolean created) {
        List<Group> l = b.s.groups.stream().filter(g -> !g.dismissed && g.members.contains(r.user.id) && created == r.user.id.equals(g.createUser))
                .collect(Collectors.toList());
        return page(sorted(l, Comparator.comparing((Group g) -> Long.parseLong(g.id)).reversed()), r.body, 10).stream()
                .map(g -> m("id", g.id, "groupName", g.groupName, "groupPortraitUri", g.groupPortraitUri, "groupUserCount", g.members.size()))
                .collect(Collectors.toList());
    }

    String names(List<String> ids) {
        return ids.stream().map(b::name).collect(Collectors.joining("、"));
    }

    Map<String, Object> robotView(Robot x, Group g) {
        String adder = g == null ? null : g.robots.get(x.id);
        return m("id", x.id, "robotId", x.id, "robotName", x.robotName, "robotPhoto", x.robotPhoto, "robotDuty", x.robotDuty,
                "robotDutyText", x.robotDutyText, "robotType", x.robotType, "robotTypeText", x.robotTypeText, "hasAdd", adder != null,
                "addRobotUserId", adder, "addRobotUserName", adder == null ? null : b.name(adder));
    }

    Object complain(Req r) throws Fail {
        String reason = str(r.body, "complaintReasonId"), target = str(r.body, "beComplaint"), type = str(r.body, "complaintType");
        if (b.s.complaintReasons.stream().noneMatch(x -> str(x, "id").equals(reason))) throw fail("请选择投诉原因");
        if ("ACCOUNT".equals(type) ? b.imUser(target) == null : !"GROUP_CHAT".equals(type) || b.group(target) == null)
            throw fail("投诉对象不存在");
        System.out.println("[complaint] " + r.user.id + " -> " + type + " " + target + " reason " + reason);
        return null;
    }
}

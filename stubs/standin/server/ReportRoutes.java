/*
 * Stand-in server (see StandInServer): the endpoints of weekly reports, memorandum, rival products, market information.
 * Data file: "weeklyReports" [{id, memberId, reportTime, wantToSay, teamEvents, myWish, myWishDetail}] (the user's own);
 * "memos" [{id, memberId, networkId, title, description, isRemind "1"/"0", remindTime "yyyy-MM-dd HH:mm:ss",
 * createTime}] (a day's items: remindTime's day when isRemind is "1", else createTime's day);
 * "companies" (served by VisitRoutes) and "banks" [{code, name}]; "industryInfos" [{id, agentCode (member id), networkId, companyCode, bankCode,
 * prodName, riskType, designType, prodType, holdPeriod, payType, feeyear, prodMarketTime, customerRate, bankFeeRate,
 * prodRewardRate, infoStatus "2" unchecked / "3" refused / "4" agreed, approvalInfo, approverId, crtTime}]: a user
 * sees those of his own and of the users whose managerMemberId is his id; "outlets" give networkName, "users" the
 * submitter's realName.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Session;

import static standin.server.StandInServer.str;

class ReportRoutes {

    private static final String[] RIVAL_FIELDS = {"companyCode", "bankCode", "prodName", "riskType", "designType",
            "prodType", "holdPeriod", "payType", "feeyear", "prodMarketTime", "customerRate", "bankFeeRate", "prodRewardRate"};

    static void register(StandInServer s) {
        s.route("GET", "member/weeklyReport/list", call -> {
            List<JsonElement> mine = own(s.list("weeklyReports"), "memberId", call.session());
            mine.sort((a, b) -> str(b.getAsJsonObject(), "reportTime").compareTo(str(a.getAsJsonObject(), "reportTime")));
            return pageOf(mine, call.intQ("currentPage", 1), call.intQ("pageSize", 10));
        });
        s.route("POST", "member/weeklyReport/update", call -> updateWeekly(s, call.session(), call.json()));

        s.route("GET", "member/network/getRemindList", call -> {
            List<JsonElement> day = new ArrayList<>();
            for (JsonElement e : own(s.list("memos"), "memberId", call.session())) {
                JsonObject m = e.getAsJsonObject();
                String when = "1".equals(str(m, "isRemind")) ? str(m, "remindTime") : str(m, "createTime");
                if ((call.q("networkId").isEmpty() || call.q("networkId").equals(str(m, "networkId")))
                        && !call.q("dayTime").isEmpty() && when.startsWith(call.q("dayTime"))) day.add(m);
            }
            day.sort((a, b) -> str(a.getAsJsonObject(), "remindTime").compareTo(str(b.getAsJsonObject(), "remindTime")));
            return day;
        });
        s.route("POST", "member/network/addRemind", call -> addMemo(s, call.session(), call.json()));

        // member/config/companys (the "companies" array) is VisitRoutes'
        s.route("GET", "member/config/banks", call -> s.list("banks"));
        s.route("GET", "member/industry/industryList", call -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : team(s, call.session())) rows.add(rival(s, e.getAsJsonObject()));
            rows.sort((a, b) -> str(b.getAsJsonObject(), "crtTime").compareTo(str(a.getAsJsonObject(), "crtTime")));
            return pageOf(rows, call.intQ("currentPage", 1), call.intQ("pageSize", 10));
        });
        s.route("GET", "member/industry/industryDetail/{id}", call -> rival(s, industry(s, call.session(), call.q("id"))));
        s.route("POST", "member/industry/saveOrUpdateIndustryInfo", call -> saveRival(s, call.session(), call.json()));
        s.route("GET", "member/industry/marketInfo", call -> market(s, team(s, call.session()), null, call.q("infoStatus")));
        s.route("GET", "member/industry/listByMemberId", call -> {
            JsonObject p = parameter(call.q("parameter"));
            return market(s, team(s, call.session()), str(p, "memberId"), str(p, "infoStatus"));
        });
        s.route("GET", "member/industry/updataInfo", call -> {
            Session session = call.session();
            JsonObject p = parameter(call.q("parameter"));
            JsonObject info = industry(s, session, str(p, "id"));
            String status = str(p, "infoStatus");
            if (!"3".equals(status) && !"4".equals(status)) throw new Fail(0, "审核状态错误");
            if (!"2".equals(str(info, "infoStatus"))) throw new Fail(0, "该信息已审核");
            if ("3".equals(status) && str(p, "approvalInfo").isEmpty()) throw new Fail(0, "请填写拒绝原因");
            info.addProperty("infoStatus", status);
            info.addProperty("approvalInfo", str(p, "approvalInfo"));
            info.addProperty("approverId", str(session.user, "id"));
            return null;
        });
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private static JsonObject parameter(String json) throws Fail {
        try {
            return JsonParser.parseString(json.isEmpty() ? "{}" : json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(0, "请求格式错误");
        }
    }

    private static List<JsonElement> own(JsonArray all, String field, Session session) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : all) {
            if (str(e.getAsJsonObject(), field).equals(str(session.user, "id"))) out.add(e);
        }
        return out;
    }

    private static JsonObject pageOf(List<JsonElement> all, int currentPage, int pageSize) {
        JsonObject content = new JsonObject();
        JsonArray list = new JsonArray();
        StandInServer.page(all, currentPage, pageSize).forEach(list::add);
        content.add("list", list);
        content.addProperty("pageNum", currentPage);
        content.addProperty("pageSize", pageSize);
        content.addProperty("total", all.size());
        content.addProperty("pages", (all.size() + pageSize - 1) / Math.max(1, pageSize));
        return content;
    }

    private static Object updateWeekly(StandInServer s, Session session, JsonObject body) throws Fail {
        JsonObject report = s.find("weeklyReports", "id", str(body, "id"));
        if (report == null || !str(report, "memberId").equals(str(session.user, "id"))) throw new Fail(0, "周报不存在");
        for (String field : new String[]{"wantToSay", "teamEvents", "myWishDetail"}) {
            if (str(body, field).length() > 100) throw new Fail(0, "字数超过了100个字");
        }
        for (String field : new String[]{"wantToSay", "teamEvents", "myWish", "myWishDetail"}) {
            report.addProperty(field, str(body, field));
        }
        return report;
    }

    private static Object addMemo(StandInServer s, Session session, JsonObject body) throws Fail {
        String title = str(body, "title").trim();
        if (title.isEmpty() || title.length() > 15) throw new Fail(0, "请输入15个字以内的备忘录标题");
        if (str(body, "description").length() > 100) throw new Fail(0, "描述不能超过100个字");
        boolean remind = "1".equals(str(body, "isRemind"));
        if (remind && !str(body, "remindTime").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}(:\\d{2})?")) {
            throw new Fail(0, "请选择提醒时间");
        }
        JsonObject memo = new JsonObject();
        memo.addProperty("id", s.newId());
        memo.addProperty("memberId", str(body, "memberId").isEmpty() ? str(session.user, "id") : str(body, "memberId"));
        memo.addProperty("networkId", str(body, "networkId"));
        memo.addProperty("title", title);
        memo.addProperty("description", str(body, "description"));
        memo.addProperty("isRemind", remind ? "1" : "0");
        memo.addProperty("remindTime", remind ? str(body, "remindTime") : "");
        memo.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
        memo.addProperty("isDelete", "0");
        s.list("memos").add(memo);
        return null;
    }

    /** The industry infos the user sees: his own and those of the users he manages. */
    private static List<JsonElement> team(StandInServer s, Session session) {
        String me = str(session.user, "id");
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : s.list("industryInfos")) {
            String agent = str(e.getAsJsonObject(), "agentCode");
            if (agent.equals(me) || str(s.find("users", "id", agent), "managerMemberId").equals(me)) out.add(e);
        }
        return out;
    }

    private static JsonObject industry(StandInServer s, Session session, String id) throws Fail {
        for (JsonElement e : team(s, session)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw new Fail(0, "信息不存在");
    }

    /** An industry info with the names of its company, bank and outlet. */
    private static JsonObject rival(StandInServer s, JsonObject info) {
        JsonObject out = info.deepCopy();
        out.addProperty("companyName", str(s.find("companies", "code", str(info, "companyCode")), "name"));
        out.addProperty("bankName", str(s.find("banks", "code", str(info, "bankCode")), "name"));
        out.addProperty("networkName", str(s.find("outlets", "id", str(info, "networkId")), "name"));
        return out;
    }

    private static Object saveRival(StandInServer s, Session session, JsonObject body) throws Fail {
        if (s.find("companies", "code", str(body, "companyCode")) == null) throw new Fail(0, "请选择保险公司");
        if (s.find("banks", "code", str(body, "bankCode")) == null) throw new Fail(0, "请选择在售银行");
        if (str(body, "prodName").trim().isEmpty()) throw new Fail(0, "请输入产品名称");
        JsonObject info;
        if (str(body, "id").isEmpty()) {
            info = new JsonObject();
            info.addProperty("id", s.newId());
            info.addProperty("agentCode", str(session.user, "id"));
            info.addProperty("crtTime", now("yyyy-MM-dd HH:mm:ss"));
            s.list("industryInfos").add(info);
        } else {
            info = industry(s, session, str(body, "id"));
            if (!str(info, "agentCode").equals(str(session.user, "id"))) throw new Fail(0, "只能修改自己提交的信息");
        }
        for (String field : RIVAL_FIELDS) info.addProperty(field, str(body, field));
        info.addProperty("infoStatus", "2"); // 待审核
        info.addProperty("updTime", now("yyyy-MM-dd HH:mm:ss"));
        return str(info, "id");
    }

    private static List<JsonObject> market(StandInServer s, List<JsonElement> infos, String memberId, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : infos) {
            JsonObject info = rival(s, e.getAsJsonObject());
            if (!str(info, "infoStatus").equals(status) || (memberId != null && !str(info, "agentCode").equals(memberId))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("industryInfoId", str(info, "id"));
            row.addProperty("companyName", str(info, "companyName"));
            row.addProperty("infoStatus", status);
            row.addProperty("networkName", str(info, "networkName"));
            row.addProperty("riskName", str(info, "prodName"));
            row.addProperty("submitName", str(s.find("users", "id", str(info, "agentCode")), "realName"));
            row.addProperty("submitTime", str(info, "crtTime"));
            out.add(row);
        }
        out.sort((a, b) -> str(b, "submitTime").compareTo(str(a, "submitTime")));
        return out;
    }
}

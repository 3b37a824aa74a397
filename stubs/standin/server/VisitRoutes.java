/*
 * Stand-in server (see StandInServer): the endpoints of visits (patrol visits of account managers, accompanied
 * visits of directors under member/accomVisit/).
 * Data file: "outlets" ({"id", "memberId", "name"}; one may visit those that OutletRoutes.outlet lets him see; a
 * submitted visit sets its "visitTime"), "contacts" ({"id", "networkId", "name"}: an outlet's contacts),
 * "companies" ({"code", "name"}: the insurers to pick from), "visits" ({"id", "memberId", "networkId", "accompany"
 * (true for a director's accompanied visit), "recordStatus" ("1" kept, "2" submitted), "names" (contact ids,
 * comma-joined), "contentType", "suggestionType", "suggestionOtherInfo", "valuePrem", "coopCompany" (company codes,
 * comma-joined), "visitAddress", "remark", "visitTime" ("yyyy-MM-dd HH:mm"), "recordTime"}); saving adds and changes "visits",
 * and a clock-in (member/visit/clock: {memberId, networkId, visitAddress}) adds a submitted visit of that member there.
 * A user reads his own records; a director (role 2) also those of the users whose "managerMemberId" is his id.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Session;

import static standin.server.StandInServer.str;

class VisitRoutes {

    static void register(StandInServer s) {
        s.route("GET", "member/config/companys", call -> s.list("companies"));
        // the list of a director's accompanied visits (member/accomVisit/dailyPatrolListAll) is OutletRoutes'
        s.route("GET", "member/visitNew/dailyPatrolListAll", call -> list(s, call.session(), info(call)));
        s.route("GET", "member/visit/clock", call -> { // SignInMapPage's clock-in: a submitted visit at the address sent
            JsonObject bean = info(call);
            bean.addProperty("recordStatus", "2");
            Object answer = save(s, call.session(), bean, false);
            JsonArray visits = s.list("visits"); // the new visit: of the member sent
            if (!str(bean, "memberId").isEmpty()) visits.get(visits.size() - 1).getAsJsonObject().addProperty("memberId", str(bean, "memberId"));
            return answer;
        });
        for (String kind : new String[]{"visitNew", "accomVisit"}) {
            boolean accompany = kind.equals("accomVisit");
            s.route("GET", "member/" + kind + "/isCardingPermissible", call -> {
                OutletRoutes.outlet(s, call.session(), call.q("networkId"));
                return null;
            });
            s.route("GET", "member/" + kind + "/initInfo", call -> initInfo(s, call.session(), call.q("networkId"), accompany));
            s.route("POST", "member/" + kind + "/saveDailyPatrolInfo", call -> save(s, call.session(), info(call), accompany));
            s.route("GET", "member/" + kind + "/dailyPatrolDetail", call -> {
                JsonObject visit = s.find("visits", "id", call.q("visitingRecordId"));
                if (visit == null) throw new Fail(0, "巡访记录不存在");
                mayRead(s, call.session(), str(visit, "memberId"));
                return record(s, visit);
            });
        }
    }

    private static JsonObject info(StandInServer.Call call) throws Fail {
        try {
            return JsonParser.parseString(call.q("visitingInfo")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(0, "请求格式错误");
        }
    }

    /** The user's own records, or, for a director, those of his team. */
    private static void mayRead(StandInServer s, Session session, String memberId) throws Fail {
        String me = str(session.user, "id");
        if (!me.equals(memberId) && !("2".equals(session.roleType) && me.equals(str(s.find("users", "id", memberId), "managerMemberId")))) {
            throw new Fail(0, "无权查看该成员的巡访记录");
        }
    }

    /** The outlet's contacts and the user's kept (not yet submitted) record of it. */
    private static Object initInfo(StandInServer s, Session session, String networkId, boolean accompany) throws Fail {
        OutletRoutes.outlet(s, session, networkId);
        JsonObject content = new JsonObject();
        JsonArray contacts = new JsonArray();
        for (JsonElement e : s.list("contacts")) {
            if (str(e.getAsJsonObject(), "networkId").equals(networkId)) contacts.add(e);
        }
        content.add("networkContacts", contacts);
        for (JsonElement e : s.list("visits")) {
            JsonObject v = e.getAsJsonObject();
            if (mine(session, v, accompany) && str(v, "networkId").equals(networkId) && "1".equals(str(v, "recordStatus"))) {
                content.add("showVisitingRecord", record(s, v));
            }
        }
        return content;
    }

    private static boolean mine(Session session, JsonObject visit, boolean accompany) {
        return str(session.user, "id").equals(str(visit, "memberId")) && accompany == "true".equals(str(visit, "accompany"));
    }

    /** Adds a record, or changes the user's kept one (its "id"); status "2" submits it at the current time. */
    private static Object save(StandInServer s, Session session, JsonObject bean, boolean accompany) throws Fail {
        JsonObject outlet = OutletRoutes.outlet(s, session, str(bean, "networkId"));
        JsonObject visit;
        if (str(bean, "id").isEmpty()) {
            visit = new JsonObject();
            visit.addProperty("id", s.newId());
            visit.addProperty("memberId", str(session.user, "id"));
            visit.addProperty("accompany", accompany);
            s.list("visits").add(visit);
        } else {
            visit = s.find("visits", "id", str(bean, "id"));
            if (visit == null || !mine(session, visit, accompany)) throw new Fail(0, "巡访记录不存在");
            if ("2".equals(str(visit, "recordStatus"))) throw new Fail(0, "该巡访记录已提交，不能修改");
        }
        for (String field : new String[]{"networkId", "recordStatus", "visitType", "names", "contentType", "suggestionType",
                "suggestionOtherInfo", "valuePrem", "coopCompany", "visitAddress", "remark"}) {
            visit.addProperty(field, str(bean, field));
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        visit.addProperty("recordTime", now);
        if ("2".equals(str(visit, "recordStatus"))) {
            visit.addProperty("visitTime", now);
            outlet.addProperty("visitTime", now.substring(0, 10));
        }
        return record(s, visit);
    }

    /** The user's (or the given member's) submitted records, filtered by outlet and dates, newest first, one page. */
    private static Object list(StandInServer s, Session session, JsonObject bean) throws Fail {
        String memberId = str(bean, "memberId").isEmpty() ? str(session.user, "id") : str(bean, "memberId");
        Set<String> members = new HashSet<>();
        String manager = str(bean, "managerMemberId");
        if (str(bean, "memberId").isEmpty() && !manager.isEmpty()) { // a director's team: the members he manages
            mayRead(s, session, manager);
            for (JsonElement u : s.list("users")) {
                if (manager.equals(str(u.getAsJsonObject(), "managerMemberId"))) members.add(str(u.getAsJsonObject(), "id"));
            }
            members.remove(manager);
        } else {
            mayRead(s, session, memberId);
            members.add(memberId);
        }
        String begin = str(bean, "beginTime");
        String end = str(bean, "endTime");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : s.list("visits")) {
            JsonObject v = e.getAsJsonObject();
            String day = str(v, "visitTime").length() >= 10 ? str(v, "visitTime").substring(0, 10) : "";
            if (!"2".equals(str(v, "recordStatus")) || !members.contains(str(v, "memberId"))
                    || "true".equals(str(v, "accompany"))) continue;
            if (!str(bean, "networkId").isEmpty() && !str(bean, "networkId").equals(str(v, "networkId"))) continue;
            if ((!begin.isEmpty() && day.compareTo(begin) < 0) || (!end.isEmpty() && day.compareTo(end) > 0)) continue;
            found.add(v);
        }
        found.sort(Comparator.comparing((JsonElement e) -> str(e.getAsJsonObject(), "visitTime")).reversed());
        int size = bean.has("pageSize") && bean.get("pageSize").getAsInt() > 0 ? bean.get("pageSize").getAsInt() : 10;
        int page = bean.has("currentPage") ? Math.max(1, bean.get("currentPage").getAsInt()) : 1;
        JsonArray list = new JsonArray();
        for (JsonElement e : StandInServer.page(found, page, size)) list.add(record(s, e.getAsJsonObject()));
        JsonObject content = new JsonObject();
        content.add("list", list);
        content.addProperty("pageNum", page);
        content.addProperty("pageSize", size);
        content.addProperty("pages", (found.size() + size - 1) / size);
        content.addProperty("total", found.size());
        return content;
    }

    /** A record as the app's VisitRecordModel reads it: contacts and companies by name, the outlet's name. */
    private static JsonObject record(StandInServer s, JsonObject visit) {
        JsonObject r = visit.deepCopy();
        r.remove("accompany");
        r.addProperty("networkName", str(s.find("outlets", "id", str(visit, "networkId")), "name"));
        JsonArray names = new JsonArray();
        for (String id : str(visit, "names").split(",")) {
            JsonObject contact = s.find("contacts", "id", id);
            if (contact != null) names.add(contact);
        }
        r.add("nameList", names);
        JsonArray companies = new JsonArray();
        for (String code : str(visit, "coopCompany").split(",")) {
            JsonObject company = s.find("companies", "code", code);
            if (company == null) continue;
            JsonObject c = new JsonObject();
            c.addProperty("codeValue", code);
            c.addProperty("codeName", str(company, "name"));
            companies.add(c);
        }
        r.add("coopCompanyList", companies);
        return r;
    }
}

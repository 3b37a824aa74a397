/*
 * Stand-in server (see StandInServer): the endpoints of bank outlets, their contacts and the places that the map search finds.
 * Data-file fields read:
 *  - "outlets": {"id", "memberId" (owner's user id), "name", "shortName", "aliasName", "bankName", "address", "parentNetwork"
 *    (its subbranch's code), "visitTime", "clockAddress", "latitude", "longitude", "hasViproom", "individualCustomersNo",
 *    "counterNumber", "staffNumber", "regionType", "isChecked", "prem" (the figures of the outlet home:
 *    {"valuePrem": {"month", "today"}, "scalePrem": {"month", "today"}, "preCancelPrem"}, each {"prem", "unit"})};
 *  - "contacts": {"id", "networkId", "name", "sex", "birthday", "position", "phone", "remark", "goldPartner"};
 *  - "subbranches": {"subbranchCode", "name", "shortName", "bankName"}; a director ("managerMemberId" of the users
 *    under him) sees the subbranches and outlets of his team's outlets;
 *  - "visits" (as VisitRoutes reads them): the director's accompanying ones ("accompany" true, "recordStatus" "2"
 *    submitted, "visitTime" "yyyy-MM-dd HH:mm", "networkId", "networkName", "visitingMemberName") and the visits of each
 *    outlet (the subbranch's visit count);
 *  - "orders": {"id", "memberId", "networkId", "premType" ("valuetype"/"scaletype"), "signDate" (yyyy-MM-dd), "signTime",
 *    "prem", "unit", "policyNo", "riskShortName", "riskCode", "appName", "appAge", "policyStatus", "salesType"};
 *  - "places": {"id", "title", "snippet" (address), "type", "lat", "lng"} for GET place/search.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import standin.server.StandInServer.Call;
import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Session;

import static standin.server.StandInServer.str;

class OutletRoutes {

    static void register(StandInServer s) {
        s.route("GET", "member/network/firstPage", call -> home(s, outlet(s, call.session(), call.q("networkId"))));
        s.route("GET", "member/network/updateAlias", call -> {
            JsonObject o = outlet(s, call.session(), call.q("networkId"));
            String alias = call.q("aliasName").trim();
            if (alias.isEmpty() || alias.length() > 10) throw new Fail(0, "网点别名为1至10个字");
            o.addProperty("aliasName", alias);
            return null;
        });
        s.route("GET", "member/network/networkDetail", call -> {
            JsonObject content = new JsonObject();
            content.add("networkVo", networkVo(s, outlet(s, call.session(), call.q("networkId"))));
            return content;
        });
        s.route("POST", "member/network/update", call -> update(s, call));
        s.route("GET", "member/network/getContactsList", call -> {
            outlet(s, call.session(), call.q("networkId"));
            return contacts(s, call.q("networkId"));
        });
        s.route("GET", "member/network/contactsDetail", call -> contact(s, call.session(), call.q("contactId")));
        s.route("POST", "member/network/addOrUpdateContacts", call -> saveContact(s, call));
        s.route("GET", "member/network/delContacts", call -> {
            s.list("contacts").remove(contact(s, call.session(), call.q("contactId")));
            return null;
        });
        s.route("GET", "member/network/getManagerNetworkList", call -> {
            Session session = call.session();
            return filter(teamOutlets(s, session), call.q("keyWord"), "name", "aliasName", "shortName", "bankName");
        });
        s.route("POST", "member/network/subbranchs", call -> subbranches(s, call));
        s.route("POST", "member/network/children", call -> children(s, call));
        s.route("GET", "member/accomVisit/dailyPatrolListAll", call -> accompanyVisits(s, call));
        s.route("GET", "member/order/ordersIn7Days", call -> ordersIn7Days(s, call));
        s.route("GET", "member/order/ordersDay", call -> ordersDay(s, call));
        s.route("GET", "place/search", call -> places(s, call));
    }

    /** The outlet of that id that the caller may see: his own, or (a director) his team's. */
    static JsonObject outlet(StandInServer s, Session session, String id) throws Fail {
        JsonObject o = s.find("outlets", "id", id);
        if (o == null || !visible(s, session, o)) throw new Fail(0, "网点不存在");
        return o;
    }

    private static boolean visible(StandInServer s, Session session, JsonObject outlet) {
        String me = str(session.user, "id");
        if (str(outlet, "memberId").equals(me)) return true;
        JsonObject owner = s.find("users", "id", str(outlet, "memberId"));
        return "2".equals(session.roleType) && str(owner, "managerMemberId").equals(me);
    }

    private static List<JsonObject> teamOutlets(StandInServer s, Session session) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : s.list("outlets")) {
            if (visible(s, session, e.getAsJsonObject())) result.add(e.getAsJsonObject());
        }
        return result;
    }

    private static List<JsonObject> filter(List<JsonObject> all, String keyword, String... fields) {
        String key = keyword.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject o : all) {
            StringBuilder text = new StringBuilder();
            for (String f : fields) text.append(str(o, f)).append('\n');
            if (key.isEmpty() || text.toString().toLowerCase(Locale.ROOT).contains(key)) result.add(o);
        }
        return result;
    }

    /** The outlet as DotHomeNetInfoModel reads it, with its count of gold partners among its contacts. */
    private static JsonObject networkVo(StandInServer s, JsonObject outlet) {
        JsonObject vo = outlet.deepCopy();
        vo.remove("prem");
        int partners = 0;
        for (JsonElement c : contacts(s, str(outlet, "id"))) {
            if ("1".equals(str(c.getAsJsonObject(), "goldPartner"))) partners++;
        }
        vo.addProperty("goldPartnerCount", String.valueOf(partners));
        JsonObject parent = s.find("subbranches", "subbranchCode", str(outlet, "parentNetwork"));
        if (parent != null) vo.addProperty("parentNetworkName", str(parent, "name"));
        return vo;
    }

    private static JsonObject home(StandInServer s, JsonObject outlet) {
        JsonObject content = new JsonObject();
        content.add("networkVo", networkVo(s, outlet));
        content.add("prem", outlet.has("prem") ? outlet.get("prem") : new JsonObject());
        return content;
    }

    /** DotInfoEditBean: the fields it carries are written; the clock-in place only with its address. */
    private static Object update(StandInServer s, Call call) throws Fail {
        JsonObject bean = call.json();
        JsonObject o = outlet(s, call.session(), str(bean, "id"));
        if (bean.has("aliasName")) { // the details page may clear it
            String alias = str(bean, "aliasName").trim();
            if (alias.length() > 10) throw new Fail(0, "网点别名不能超过10个字");
            o.addProperty("aliasName", alias);
        }
        for (String f : new String[]{"individualCustomersNo", "counterNumber", "staffNumber", "regionType"}) {
            if (bean.has(f)) o.addProperty(f, Integer.parseInt(str(bean, f)));
        }
        for (String f : new String[]{"hasViproom", "isChecked"}) {
            if (bean.has(f)) o.addProperty(f, str(bean, f));
        }
        if (bean.has("clockAddress")) {
            o.addProperty("clockAddress", str(bean, "clockAddress"));
            o.addProperty("latitude", bean.get("latitude").getAsDouble());
            o.addProperty("longitude", bean.get("longitude").getAsDouble());
        }
        return null;
    }

    private static JsonArray contacts(StandInServer s, String networkId) {
        JsonArray result = new JsonArray();
        for (JsonElement e : s.list("contacts")) {
            if (str(e.getAsJsonObject(), "networkId").equals(networkId)) result.add(e);
        }
        return result;
    }

    private static JsonObject contact(StandInServer s, Session session, String id) throws Fail {
        JsonObject c = s.find("contacts", "id", id);
        if (c == null) throw new Fail(0, "联系人不存在");
        outlet(s, session, str(c, "networkId"));
        return c;
    }

    /** AddContactsBean: a new contact of the outlet, or (with an id) the changed one. */
    private static Object saveContact(StandInServer s, Call call) throws Fail {
        Session session = call.session();
        JsonObject bean = call.json();
        if (str(bean, "name").trim().isEmpty()) throw new Fail(0, "请输入对接人姓名");
        JsonObject c;
        if (str(bean, "id").isEmpty()) {
            outlet(s, session, str(bean, "networkId"));
            c = new JsonObject();
            c.addProperty("id", s.newId());
            c.addProperty("networkId", str(bean, "networkId"));
            s.list("contacts").add(c);
        } else {
            c = contact(s, session, str(bean, "id"));
        }
        for (String f : new String[]{"name", "sex", "birthday", "position", "phone", "remark", "goldPartner"}) {
            if (bean.has(f)) c.addProperty(f, str(bean, f));
        }
        return null;
    }

    private static double number(JsonElement e) {
        try {
            return e == null || e.isJsonNull() ? 0 : Double.parseDouble(e.getAsString());
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    /** The outlet's month figure of a premium type: {"prem", "unit"}. */
    private static JsonObject month(JsonObject outlet, String type) {
        JsonObject prem = outlet.has("prem") ? outlet.getAsJsonObject("prem") : new JsonObject();
        JsonObject t = prem.has(type) ? prem.getAsJsonObject(type) : new JsonObject();
        return t.has("month") ? t.getAsJsonObject("month") : new JsonObject();
    }

    private static double monthPrem(JsonObject outlet, String type) {
        return number(month(outlet, type).get("prem"));
    }

    /** The unit that the outlets' month figures of a premium type carry (the first that names one). */
    private static String monthUnit(List<JsonObject> outlets, String type) {
        for (JsonObject o : outlets) {
            if (!str(month(o, type), "unit").isEmpty()) return str(month(o, type), "unit");
        }
        return "";
    }

    private static int visitCount(StandInServer s, List<JsonObject> outlets) {
        int n = 0;
        for (JsonElement v : s.list("visits")) {
            for (JsonObject o : outlets) {
                if (str(o, "id").equals(str(v.getAsJsonObject(), "networkId"))) n++;
            }
        }
        return n;
    }

    private static String figure(double d) {
        return java.math.BigDecimal.valueOf(d).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static JsonObject paged(List<JsonElement> all, Call call) {
        int size = call.intQ("pageSize", 10);
        JsonObject content = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement e : StandInServer.page(all, call.intQ("currentPage", 1), size)) list.add(e);
        content.add("list", list);
        content.addProperty("totalPage", (all.size() + size - 1) / size);
        return content;
    }

    /** The subbranches of the director's team's outlets, their month premiums and visits, sorted by sortBy (most first). */
    private static Object subbranches(StandInServer s, Call call) throws Fail {
        List<JsonObject> team = teamOutlets(s, call.session());
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject b : filter(objects(s.list("subbranches")), call.q("keyword"), "name", "shortName", "bankName")) {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : team) if (str(o, "parentNetwork").equals(str(b, "subbranchCode"))) mine.add(o);
            if (mine.isEmpty()) continue;
            double value = 0, scale = 0;
            for (JsonObject o : mine) {
                value += monthPrem(o, "valuePrem");
                scale += monthPrem(o, "scalePrem");
            }
            JsonObject row = b.deepCopy();
            row.addProperty("valuePrem", figure(value));
            row.addProperty("scalePrem", figure(scale));
            row.addProperty("visitCount", String.valueOf(visitCount(s, mine)));
            rows.add(row);
        }
        String sortBy = "visitCount".equals(call.q("sortBy")) ? "visitCount" : "valuePrem";
        rows.sort(Comparator.comparingDouble((JsonElement e) -> number(e.getAsJsonObject().get(sortBy))).reversed());
        JsonObject content = paged(rows, call);
        content.addProperty("valueUnit", monthUnit(team, "valuePrem"));
        content.addProperty("scaleUnit", monthUnit(team, "scalePrem"));
        content.addProperty("visitUnit", "次");
        return content;
    }

    /** The team's outlets of one subbranch (SubbranchChildModel: agentCom is the outlet's id, operator its manager). */
    private static Object children(StandInServer s, Call call) throws Fail {
        List<JsonObject> team = teamOutlets(s, call.session());
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : team) if (str(o, "parentNetwork").equals(call.q("subbranchCode"))) mine.add(o);
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject o : filter(mine, call.q("keyword"), "name", "aliasName", "shortName")) {
            JsonObject row = new JsonObject();
            row.addProperty("agentCom", str(o, "id"));
            row.addProperty("name", str(o, "name"));
            row.addProperty("shortName", str(o, "shortName"));
            row.addProperty("operator", str(s.find("users", "id", str(o, "memberId")), "realName"));
            row.addProperty("valuePrem", figure(monthPrem(o, "valuePrem")));
            row.addProperty("valuePremUnit", str(month(o, "valuePrem"), "unit"));
            row.addProperty("scalePrem", figure(monthPrem(o, "scalePrem")));
            row.addProperty("scalePremUnit", str(month(o, "scalePrem"), "unit"));
            JsonObject prem = o.has("prem") ? o.getAsJsonObject("prem") : new JsonObject();
            JsonObject cancel = prem.has("preCancelPrem") ? prem.getAsJsonObject("preCancelPrem") : new JsonObject();
            row.addProperty("preCancelPrem", str(cancel, "prem"));
            row.addProperty("preCancelPremUnit", str(cancel, "unit"));
            rows.add(row);
        }
        JsonObject content = paged(rows, call);
        JsonObject b = s.find("subbranches", "subbranchCode", call.q("subbranchCode"));
        content.addProperty("subbranchName", str(b, "name"));
        return content;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : array) result.add(e.getAsJsonObject());
        return result;
    }

    /** The director's accompanying visits (VisitListBean in visitingInfo), newest first, as VisitRecordListModel. */
    private static Object accompanyVisits(StandInServer s, Call call) throws Fail {
        Session session = call.session();
        JsonObject bean;
        try {
            bean = JsonParser.parseString(call.q("visitingInfo").isEmpty() ? "{}" : call.q("visitingInfo")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(0, "请求格式错误");
        }
        String member = str(session.user, "id"); // a director sees his own accompanying visits
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : s.list("visits")) {
            JsonObject v = e.getAsJsonObject();
            String day = str(v, "visitTime").length() >= 10 ? str(v, "visitTime").substring(0, 10) : "";
            if (!"true".equals(str(v, "accompany")) || !str(v, "memberId").equals(member) || !"2".equals(str(v, "recordStatus"))) continue;
            if (!str(bean, "networkId").isEmpty() && !str(bean, "networkId").equals(str(v, "networkId"))) continue;
            if (!str(bean, "beginTime").isEmpty() && day.compareTo(str(bean, "beginTime")) < 0) continue;
            if (!str(bean, "endTime").isEmpty() && day.compareTo(str(bean, "endTime")) > 0) continue;
            all.add(v);
        }
        all.sort(Comparator.comparing((JsonElement e) -> str(e.getAsJsonObject(), "visitTime")).reversed());
        int size = bean.has("pageSize") && bean.get("pageSize").getAsInt() > 0 ? bean.get("pageSize").getAsInt() : 10;
        int page = bean.has("currentPage") ? Math.max(1, bean.get("currentPage").getAsInt()) : 1;
        JsonObject content = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement e : StandInServer.page(all, page, size)) list.add(e);
        content.add("list", list);
        content.addProperty("pageNum", page);
        content.addProperty("pageSize", size);
        content.addProperty("pages", (all.size() + size - 1) / size);
        content.addProperty("total", all.size());
        return content;
    }

    private static JsonObject orderPage(StandInServer s, List<JsonElement> orders, Call call) {
        orders.sort(Comparator.comparing((JsonElement e) -> str(e.getAsJsonObject(), "signDate") + str(e.getAsJsonObject(), "signTime")).reversed());
        int size = call.intQ("pageSize", 10);
        JsonObject content = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement e : StandInServer.page(orders, call.intQ("currentPage", 1), size)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            String no = str(o, "policyNo");
            o.addProperty("last6PolicyNo", no.substring(Math.max(0, no.length() - 6)));
            JsonObject outlet = s.find("outlets", "id", str(o, "networkId"));
            o.addProperty("nodeName", str(outlet, "name"));
            list.add(o);
        }
        content.add("policyList", list);
        content.addProperty("totalPage", (orders.size() + size - 1) / size);
        return content;
    }

    /** The orders of one outlet of one premium type signed in the last 7 days, matching the keyword (name or policy). */
    private static Object ordersIn7Days(StandInServer s, Call call) throws Fail {
        outlet(s, call.session(), call.q("networkId"));
        String from = LocalDate.now().minusDays(6).toString();
        String key = call.q("keyword").trim().toLowerCase(Locale.ROOT);
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!str(o, "networkId").equals(call.q("networkId")) || !str(o, "premType").equals(call.q("premType"))) continue;
            if (str(o, "signDate").compareTo(from) < 0) continue;
            String text = (str(o, "appName") + "\n" + str(o, "policyNo") + "\n" + str(o, "riskShortName")).toLowerCase(Locale.ROOT);
            if (key.isEmpty() || text.contains(key)) found.add(o);
        }
        return orderPage(s, found, call);
    }

    /** One member's orders, newest first: the member himself, or one of a director's team. */
    private static Object ordersDay(StandInServer s, Call call) throws Fail {
        Session session = call.session();
        String member = call.q("memberId").isEmpty() ? str(session.user, "id") : call.q("memberId");
        JsonObject user = s.find("users", "id", member);
        if (user == null || !(member.equals(str(session.user, "id")) || str(user, "managerMemberId").equals(str(session.user, "id")))) {
            throw new Fail(0, "无权查看该成员的保单");
        }
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : s.list("orders")) {
            if (str(e.getAsJsonObject(), "memberId").equals(member)) found.add(e);
        }
        return orderPage(s, found, call);
    }

    /** The places whose title, address or type holds one of the keywords ("|"-separated), within radius metres of lat/lng. */
    private static Object places(StandInServer s, Call call) {
        String[] words = call.q("keywords").trim().isEmpty() ? new String[0] : call.q("keywords").split("\\|");
        boolean bound = !call.q("lat").isEmpty() && !call.q("lng").isEmpty();
        JsonArray result = new JsonArray();
        for (JsonElement e : s.list("places")) {
            JsonObject p = e.getAsJsonObject();
            String text = (str(p, "title") + "\n" + str(p, "snippet") + "\n" + str(p, "type")).toLowerCase(Locale.ROOT);
            boolean match = words.length == 0;
            for (String w : words) match |= !w.trim().isEmpty() && text.contains(w.trim().toLowerCase(Locale.ROOT));
            if (!match) continue;
            if (bound && metres(Double.parseDouble(call.q("lat")), Double.parseDouble(call.q("lng")),
                    p.get("lat").getAsDouble(), p.get("lng").getAsDouble()) > call.intQ("radius", Integer.MAX_VALUE)) continue;
            result.add(p);
        }
        return result;
    }

    /** Great-circle distance in metres (haversine, mean earth radius). */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.sqrt(a));
    }
}

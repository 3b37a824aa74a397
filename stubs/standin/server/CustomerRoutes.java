/*
 * Stand-in server (see StandInServer): the endpoints of potential customers.
 * Data-file fields it reads:
 *  "potentials": [{"id", "createMemberId" (the user who owns it), "networkId", "name", "phone", "sex" ("1" man, "0" woman),
 *                  "ageGroup", "idCard", "referenceId", "referenceName", "referenceReason", "referenceReasonDetail",
 *                  "status" ("0" list … "6" revisited), "tag", "createDate" ("yyyy-MM-dd HH:mm:ss")}];
 *  "tracks": [{"id", "potentialId", "memberId", "createTime", and the other fields of the app's TrackModel}];
 *  "matures": [{"networkId", and the fields of MatureCustomerDataModel: "id", "contno", "agentName", "agentSex",
 *               "agentAge", "idCard", "prem", "riskShortName", "expireDate", "channelType"}];
 *  "now" (as in HomeRoutes: the server's clock, "yyyy-MM-dd HH:mm:ss"; else the machine's): "30days" counts back from it;
 *  "outlets" (AccountRoutes): their "name"/"aliasName", "logo", "color" show as a customer's outlet.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.server.StandInServer.Call;
import standin.server.StandInServer.Fail;

import static standin.server.StandInServer.str;

class CustomerRoutes {

    static void register(StandInServer s) {
        s.route("GET", "member/potentialCustomer/list", call -> list(s, call));
        s.route("GET", "member/potentialCustomer/detail", call -> {
            call.session();
            return withOutlet(s, potential(s, call.q("potentialCustomerId")));
        });
        s.route("POST", "member/potentialCustomer/add", call -> add(s, call));
        s.route("POST", "member/potentialCustomer/edit", call -> {
            call.session();
            JsonObject body = call.json();
            copyInto(potential(s, str(body, "id")), body);
            return null;
        });
        s.route("GET", "member/expired/list/{networkId}", call -> {
            call.session();
            List<JsonElement> result = new ArrayList<>();
            for (JsonElement e : s.list("matures")) {
                if (str(e.getAsJsonObject(), "networkId").equals(call.q("networkId"))) result.add(e);
            }
            return result;
        });
        s.route("POST", "member/tracking/findPotentialTracks/{potentialId}/{page}/{pageSize}", call -> tracks(s, call));
        s.route("POST", "member/tracking/findById/{id}", call -> {
            call.session();
            return track(s, call.q("id"));
        });
        s.route("POST", "member/tracking/saveOrUpdate", call -> saveTrack(s, call));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static Date today(StandInServer s) {
        try {
            return s.data.has("now") ? new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(str(s.data, "now")) : new Date();
        } catch (java.text.ParseException e) {
            return new Date();
        }
    }

    private static JsonObject potential(StandInServer s, String id) throws Fail {
        JsonObject p = s.find("potentials", "id", id);
        if (p == null) throw new Fail(0, "客户不存在");
        return p;
    }

    private static JsonObject track(StandInServer s, String id) throws Fail {
        JsonObject t = s.find("tracks", "id", id);
        if (t == null) throw new Fail(0, "跟进记录不存在");
        return t;
    }

    /** Fields of the body that are set overwrite the record's. */
    private static void copyInto(JsonObject record, JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getValue().isJsonNull()) record.add(e.getKey(), e.getValue());
        }
    }

    /** A copy of the customer with its outlet's name and logo, as the list and details show them. */
    private static JsonObject withOutlet(StandInServer s, JsonObject p) {
        JsonObject copy = p.deepCopy();
        JsonObject outlet = s.find("outlets", "id", str(p, "networkId"));
        if (outlet != null) {
            copy.addProperty("networkName", str(outlet, "aliasName").isEmpty() ? str(outlet, "name") : str(outlet, "aliasName"));
            copy.addProperty("bankLogo", str(outlet, "logo"));
            copy.addProperty("bankLogoColor", str(outlet, "color"));
        }
        return copy;
    }

    /** The member's customers (memberId, else the caller) filtered by outlet, keyword, status and dates, newest first, one page. */
    private static Object list(StandInServer s, Call call) throws Fail {
        JsonObject user = call.session().user;
        String memberId = call.q("memberId").isEmpty() ? str(user, "id") : call.q("memberId");
        String from = call.q("startDate");
        if ("30days".equals(call.q("dateType"))) {
            Calendar c = Calendar.getInstance();
            c.setTime(today(s));
            c.add(Calendar.DAY_OF_MONTH, -30);
            from = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.getTime());
        }
        String to = call.q("endDate");
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : s.list("potentials")) {
            JsonObject p = e.getAsJsonObject();
            String day = str(p, "createDate").split(" ")[0];
            if (!str(p, "createMemberId").equals(memberId)) continue;
            if (!call.q("networkId").isEmpty() && !str(p, "networkId").equals(call.q("networkId"))) continue;
            if (!call.q("status").isEmpty() && !str(p, "status").equals(call.q("status"))) continue;
            if (!call.q("keyword").isEmpty() && !str(p, "name").toLowerCase(Locale.ROOT).contains(call.q("keyword").toLowerCase(Locale.ROOT))) continue;
            if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
            all.add(withOutlet(s, p));
        }
        all.sort((a, b) -> str(b.getAsJsonObject(), "createDate").compareTo(str(a.getAsJsonObject(), "createDate")));
        return pageOf(all, call.intQ("currentPage", 1), call.intQ("pageSize", 10));
    }

    private static JsonObject pageOf(List<JsonElement> all, int page, int size) {
        JsonObject content = new JsonObject();
        content.add("list", StandInServer.GSON.toJsonTree(StandInServer.page(all, page, size)));
        content.addProperty("pageNum", page);
        content.addProperty("pageSize", size);
        content.addProperty("total", all.size());
        content.addProperty("pages", (all.size() + size - 1) / size);
        return content;
    }

    /** A new customer of the caller; with contNo, from that maturing policy, which then leaves the maturing list. */
    private static Object add(StandInServer s, Call call) throws Fail {
        JsonObject body = call.json();
        JsonObject p = new JsonObject();
        copyInto(p, body);
        p.addProperty("id", s.newId());
        p.addProperty("createMemberId", str(call.session().user, "id"));
        p.addProperty("createDate", now());
        if (str(p, "status").isEmpty()) p.addProperty("status", "0");
        if (!call.q("contNo").isEmpty()) {
            JsonObject mature = s.find("matures", "contno", call.q("contNo"));
            if (mature == null) throw new Fail(0, "保单不存在");
            s.list("matures").remove(mature);
        }
        s.list("potentials").add(p);
        return null;
    }

    /** The customer with its tracking records, newest first, one page. */
    private static Object tracks(StandInServer s, Call call) throws Fail {
        call.session();
        JsonObject p = potential(s, call.q("potentialId"));
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : s.list("tracks")) {
            if (str(e.getAsJsonObject(), "potentialId").equals(call.q("potentialId"))) all.add(e);
        }
        all.sort((a, b) -> str(b.getAsJsonObject(), "createTime").compareTo(str(a.getAsJsonObject(), "createTime")));
        JsonObject content = pageOf(all, call.intQ("page", 1), call.intQ("pageSize", 10));
        content.add("potential", withOutlet(s, p));
        return content;
    }

    /** Updates the record named by "id", else adds one to the customer named by "potentialId". */
    private static Object saveTrack(StandInServer s, Call call) throws Fail {
        JsonObject user = call.session().user;
        JsonObject body = call.json();
        if (!str(body, "id").isEmpty()) {
            body.remove("potentialId");
            copyInto(track(s, str(body, "id")), body);
            return null;
        }
        JsonObject p = potential(s, str(body, "potentialId"));
        JsonObject t = new JsonObject();
        copyInto(t, body);
        t.addProperty("id", s.newId());
        t.addProperty("memberId", str(user, "id"));
        t.addProperty("name", str(p, "name"));
        t.addProperty("networkId", str(p, "networkId"));
        t.addProperty("createTime", now());
        s.list("tracks").add(t);
        return null;
    }
}

/*
 * Stand-in server (see StandInServer): the endpoints of the home dashboards, performance, rankings, team records and lists, sign-in, org-training.
 * Data-file fields it reads:
 *  - "now": the server's clock, "yyyy-MM-dd HH:mm:ss" (optional; else the machine's clock); "today" is its date, the week
 *    runs Monday to Sunday.
 *  - users (AccountRoutes): "id", "realName", "abCode", "imgUrl", "branchId", "companyId", "managerMemberId" (a director's
 *    team are the users whose managerMemberId is his id, himself left out), "comCode" (the region, a code of "regions"),
 *    "monthTarget" (the month's premium target); the account managers ranked are the users with role "1".
 *  - "regions": [{"code", "name"}] (GET member/config/branchs; comCode "86" means all of them).
 *  - "orders": [{"memberId", "networkId", "premType" ("valuetype"/"scaletype"), "prem", "signDate" (yyyy-MM-dd)}];
 *    "visits": [{"memberId", "networkId", "accompany" (true: a director's accompanied visit), "visitTime",
 *    "recordStatus" ("1": a draft, not counted)}];
 *    "potentials": [{"id", "createMemberId", "name", "createDate"}]; "tracks": [{"id", "memberId", "potentialId", "name",
 *    "networkId", "networkName", "createTime", ...the fields of TrackModel}]; "meetings": [{"memberId", "meetingTime"}];
 *    "outlets": [{"id", "memberId"}]. Dates are read from their first 10 characters (yyyy-MM-dd).
 *  - "signs": [{"memberId", "date"}] (daily sign-in; GET member/log/signed adds one);
 *  - "likes": [{"fromId", "toId", "rankType", "date"}] (rank likes; POST message/rank/giveLike adds one, once a day per member);
 *  - "praises": [{"fromId", "toId", "content", "date"}] (a director's praise of a team member, once a day);
 *  - "workplaces": [{"workId", "workName"}]; "workplaceRecords": [the fields of WorkplaceRequestBody] (org-training entries, oldest first).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Session;

import static standin.server.StandInServer.str;

/**
 * Routes of the dashboards, rankings, team lists, sign-in and org-training. Every figure is worked
 * out afresh on each request from the lists of StandInServer s, and the routes that change data
 * add to those lists or change their records in place.
 */
class HomeRoutes {

    /**
     * The lambdas that use the caller go through call.session() and read the user's record and the
     * role chosen at login from it; the member's own lists come from the session's user id, not
     * from a query field.
     */
    static void register(StandInServer s) {
        // The home page puts together two figures that also have endpoints of their own: the
        // month's value premium with its target rate, and the month's triathlon.
        s.route("GET", "member/homePage", call -> {
            Session session = call.session();
            JsonObject content = new JsonObject();
            content.add("achievement", achievement(s, session, "valuetype"));
            content.add("triathlon", triathlon(s, session, "month"));
            return content;
        });
        s.route("GET", "member/achievement", call -> achievement(s, call.session(), call.q("premType")));
        s.route("GET", "member/triathlon", call -> triathlon(s, call.session(), call.q("dateType")));
        s.route("GET", "member/calendarList", call -> calendar(s, call.session()));
        // Answers a boolean: whether a sign of this user carries today's date.
        s.route("GET", "member/log/issigned", call -> signed(s, str(call.session().user, "id")));
        s.route("GET", "member/log/signed", call -> {
            String me = str(call.session().user, "id");
            // Only one sign a day: a second call on the same day fails before anything is added.
            if (signed(s, me)) throw new Fail(0, "今日已签到");
            JsonObject sign = new JsonObject();
            sign.addProperty("memberId", me);
            // LocalDate.toString gives yyyy-MM-dd, the same text that signed() compares and that
            // date() reads from a sign's "date" field.
            sign.addProperty("date", today(s).toString());
            s.list("signs").add(sign);
            return null;
        });
        // The regions list goes out as it is stored, so the app sees the same codes that comCode
        // filters on.
        s.route("GET", "member/config/branchs", call -> s.list("regions"));
        s.route("GET", "member/headManager/homePage/{dateType}/{comCode}", call -> company(s, call.session(), call.q("dateType"), call.q("comCode")));
        s.route("POST", "message/rank/queryRankList", call -> rankList(s, call.session(), call.json()));
        s.route("POST", "message/rank/giveLike", call -> giveLike(s, call.session(), call.json()));
        // The three team lists share teamRecords and differ only in the count's field name and the
        // list that is counted.
        s.route("GET", "member/tracking/findMemberVisits/{page}/{pageSize}", call -> teamRecords(s, call, "visitingCount", "visits"));
        s.route("GET", "member/tracking/findMemberTracks/{page}/{pageSize}", call -> teamRecords(s, call, "trackingCount", "tracks"));
        s.route("GET", "member/team/potentialList", call -> teamRecords(s, call, "potentialCount", "potentials"));
        s.route("GET", "member/tracking/findTracks/{page}/{pageSize}", call -> {
            call.session();
            List<JsonElement> tracks = new ArrayList<>();
            for (JsonElement e : s.list("tracks")) {
                JsonObject t = e.getAsJsonObject();
                // The member is the one named by the memberId query, not the caller. With
                // startDate and endDate both empty, within() keeps every track.
                if (str(t, "memberId").equals(call.q("memberId")) && within(date(t, "tracks"), call.q("startDate"), call.q("endDate"))) tracks.add(t);
            }
            // This is a string sort on createTime, newest first. It matches time order because the
            // "yyyy-MM-dd HH:mm:ss" layout puts its fields from largest to smallest.
            tracks.sort(Comparator.comparing((JsonElement e) -> str(e.getAsJsonObject(), "createTime")).reversed());
            // Clamped to at least 1 so the page count never divides by zero. For example, 23
            // tracks at size 10 give (23 + 9) / 10 = 3 pages.
            int size = Math.max(1, call.intQ("pageSize", 10));
            JsonObject content = new JsonObject();
            content.add("list", StandInServer.GSON.toJsonTree(StandInServer.page(tracks, call.intQ("page", 1), size)));
            content.addProperty("totalPages", (tracks.size() + size - 1) / size);
            return content;
        });
        s.route("GET", "member/team/members", call -> teamMembers(s, call));
        s.route("POST", "member/team/hasPraised", call -> {
            // Succeeds with no content while the caller has not praised anyone today, and fails
            // with the message once a praise of today exists.
            if (praisedToday(s, str(call.session().user, "id")) != null) throw new Fail(0, "今天已经表扬过了，明天再来吧");
            return null;
        });
        s.route("POST", "member/team/praise", call -> praise(s, call.session(), call.q("toMemberId"), call.q("content")));
        s.route("GET", "jdwp/visiting/workList", call -> {
            call.session();
            return s.list("workplaces");
        });
        s.route("POST", "jdwp/visiting/saveOrUpdateVisiting", call -> saveWorkplace(s, call.session(), call.json()));
        s.route("GET", "jdwp/visiting/visitingList", call -> {
            String me = str(call.session().user, "id");
            List<JsonElement> mine = new ArrayList<>();
            for (JsonElement e : s.list("workplaceRecords")) {
                // Inserting at 0 reverses the list's insertion order. Records are appended when
                // created, so the newest one comes first.
                if (str(e.getAsJsonObject(), "memberId").equals(me)) mine.add(0, e); // the newest (added last) first
            }
            // The page count rounds up, like the other paged routes. pageNum echoes the requested
            // page even when it lies past the last page.
            int size = Math.max(1, call.intQ("pageSize", 10));
            JsonObject content = new JsonObject();
            content.add("list", StandInServer.GSON.toJsonTree(StandInServer.page(mine, call.intQ("currentPage", 1), size)));
            content.addProperty("pageNum", call.intQ("currentPage", 1));
            content.addProperty("pageSize", size);
            content.addProperty("pages", (mine.size() + size - 1) / size);
            content.addProperty("total", mine.size());
            return content;
        });
    }

    // ---- dates ----

    static LocalDate today(StandInServer s) {
        // The server's clock comes from the data file's "now", of which only the first 10
        // characters (the date) are used. Without it the machine's date is used.
        String now = str(s.data, "now");
        return LocalDate.parse(now.isEmpty() ? LocalDate.now().toString() : now.substring(0, 10));
    }

    /** The first and last day of a period ("day", "week", "month") around today. */
    static LocalDate[] period(StandInServer s, String dateType) {
        LocalDate t = today(s);
        // "day" is today alone, and any dateType other than "day" or "week" gives the month.
        if ("day".equals(dateType)) return new LocalDate[]{t, t};
        // getDayOfWeek().getValue() runs from 1 (Monday) to 7 (Sunday). On a Wednesday (3) the
        // week starts at t minus 2 days and ends at t minus (3 - 7) days, which is t plus 4 days,
        // the Sunday.
        if ("week".equals(dateType)) return new LocalDate[]{t.minusDays(t.getDayOfWeek().getValue() - 1), t.minusDays(t.getDayOfWeek().getValue() - 7)};
        // lengthOfMonth takes the month's real length, including February in leap years, so the
        // last day is always valid.
        return new LocalDate[]{t.withDayOfMonth(1), t.withDayOfMonth(t.lengthOfMonth())};
    }

    /** The date field of a record of the named list. */
    static String date(JsonObject o, String list) {
        // Each list keeps its date under its own field name. Lists that are not named here, such
        // as signs, likes and praises, use "date".
        String field = "orders".equals(list) ? "signDate" : "visits".equals(list) ? "visitTime" : "potentials".equals(list) ? "createDate"
                : "tracks".equals(list) ? "createTime" : "meetings".equals(list) ? "meetingTime" : "date";
        String d = str(o, field);
        // Timestamps are cut to their date part so they compare with yyyy-MM-dd bounds. A value
        // shorter than 10 characters is returned unchanged.
        return d.length() >= 10 ? d.substring(0, 10) : d;
    }

    /** Whether a date lies within begin..end; an empty bound is open. */
    static boolean within(String date, String begin, String end) {
        // With no bounds at all every record passes, even one with no date.
        if (begin.isEmpty() && end.isEmpty()) return true;
        // Bounds compare as strings, which orders yyyy-MM-dd dates correctly. An end that carries
        // a time is cut to its date, so a record of that last day compares equal and is kept. Once
        // any bound is given, a record with no date is left out.
        return !date.isEmpty() && (begin.isEmpty() || date.compareTo(begin) >= 0) && (end.isEmpty() || date.compareTo(end.length() > 10 ? end.substring(0, 10) : end) <= 0);
    }

    // ---- who ----

    static boolean hasRole(JsonObject user, String role) {
        // A user with no "roles" array has no role.
        for (JsonElement r : user.has("roles") ? user.getAsJsonArray("roles") : new JsonArray()) {
            if (str(r.getAsJsonObject(), "role").equals(role)) return true;
        }
        return false;
    }

    /** The account managers of the user's company, in the region comCode names ("86" or empty: all). */
    static List<JsonObject> managers(StandInServer s, JsonObject me, String comCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("users")) {
            JsonObject u = e.getAsJsonObject();
            // Role "1" marks an account manager, and only users of the caller's companyId count. A
            // comCode that is empty or "86" takes every region; any other code must equal the
            // user's comCode.
            if (hasRole(u, "1") && str(u, "companyId").equals(str(me, "companyId"))
                    && (comCode.isEmpty() || "86".equals(comCode) || str(u, "comCode").equals(comCode))) out.add(u);
        }
        return out;
    }

    /** A director's team: the users whose managerMemberId is his id, himself left out. */
    static List<JsonObject> team(StandInServer s, String directorId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("users")) {
            JsonObject u = e.getAsJsonObject();
            // A user whose managerMemberId is his own id is left out, so a director never counts
            // in his own team. Roles are not checked here, unlike managers().
            if (str(u, "managerMemberId").equals(directorId) && !str(u, "id").equals(directorId)) out.add(u);
        }
        return out;
    }

    /** Whom a user's own figures cover: a director (role 2) his team, anyone else himself. */
    static List<JsonObject> own(StandInServer s, Session session) {
        // A director's own figures are his team's records only, never his own.
        if ("2".equals(session.roleType)) return team(s, str(session.user, "id"));
        List<JsonObject> one = new ArrayList<>();
        one.add(session.user);
        return one;
    }

    // ---- figures ----

    /** Records of a list that belong to the members and fall into begin..end. */
    static List<JsonObject> records(StandInServer s, String list, List<JsonObject> members, String begin, String end) {
        // The member ids go into a set so each record needs a single lookup.
        Set<String> ids = new HashSet<>();
        for (JsonObject m : members) ids.add(str(m, "id"));
        // Customers are owned through createMemberId, and every other list through memberId.
        String owner = "potentials".equals(list) ? "createMemberId" : "memberId";
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(list)) {
            JsonObject o = e.getAsJsonObject();
            // A visit with recordStatus "1" is a draft and never counts, whatever the dates.
            if ("visits".equals(list) && "1".equals(str(o, "recordStatus"))) continue; // a draft, not a visit yet
            if (ids.contains(str(o, owner)) && within(date(o, list), begin, end)) out.add(o);
        }
        return out;
    }

    static double sumPrem(List<JsonObject> orders, String premType) {
        double sum = 0;
        for (JsonObject o : orders) {
            // An order with no premType counts as value premium. A prem that does not parse as a
            // number adds 0 through number().
            if (premType.equals(str(o, "premType").isEmpty() ? "valuetype" : str(o, "premType"))) sum += number(str(o, "prem"));
        }
        return sum;
    }

    static double number(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String fmt(double v) {
        String t = String.format("%.2f", v);
        // Two decimals, then trailing zeros and a bare trailing dot are dropped. For example,
        // 12.50 becomes "12.5" and 100.00 becomes "100"; the zeros of 100 stay because the
        // stripping stops at the dot.
        return t.contains(".") ? t.replaceAll("0+$", "").replaceAll("\\.$", "") : t;
    }

    /**
     * One figure of a group of members over a period, by the name the app sends as the rank type or target type:
     * sums for the premium and counts, ratios in percent for the rates, per-member averages for the "ave" figures
     * and "potential".
     */
    static double metric(StandInServer s, String type, List<JsonObject> members, LocalDate[] p) {
        String b = p[0].toString(), e = p[1].toString();
        // n is at least 1, so an empty group gives averages and rates of 0 instead of dividing by
        // zero.
        int n = Math.max(1, members.size());
        // Counts the days of the period that have already passed, both ends included. On the 10th
        // of a month the "month" period gives 10 days rather than the whole month, so the sign-in
        // and meeting rates are measured against the days elapsed so far.
        long days = Math.max(1, Math.min(p[1].toEpochDay(), today(s).toEpochDay()) - p[0].toEpochDay() + 1);
        switch (type) {
            case "scaleprem":
            case "scalePrem":
                return sumPrem(records(s, "orders", members, b, e), "scaletype");
            case "performance":
            case "targetRate": {
                double target = 0;
                // The target is the sum of the members' monthTarget, whatever the period. For
                // example, 5000 of value premium against targets of 20000 gives 25. With no target
                // set, the result is 0.
                for (JsonObject m : members) target += number(str(m, "monthTarget"));
                return target == 0 ? 0 : sumPrem(records(s, "orders", members, b, e), "valuetype") * 100 / target;
            }
            case "count":
                return records(s, "orders", members, b, e).size();
            case "visitcount":
                return records(s, "visits", members, b, e).size();
            case "aveVisits":
                return (double) records(s, "visits", members, b, e).size() / n;
            case "aveAccomVisits": {
                int c = 0;
                for (JsonObject v : records(s, "visits", members, b, e)) if ("true".equals(str(v, "accompany"))) c++;
                return (double) c / n;
            }
            case "potential":
                return (double) records(s, "potentials", members, b, e).size() / n;
            case "tracks":
                return records(s, "tracks", members, b, e).size();
            case "loginRate":
                // Signs per member-day, in percent. For example, 3 members over 10 days with 24
                // signs give 24 * 100 / 30 = 80.
                return records(s, "signs", members, b, e).size() * 100.0 / (n * days);
            case "meetingRate":
                return records(s, "meetings", members, b, e).size() * 100.0 / (n * days);
            case "eMeetings":
                return records(s, "meetings", members, b, e).size();
            case "pVisits":
            case "nodeActRate": {
                Set<String> visited = new HashSet<>();
                // Counts distinct outlets visited, so several visits to one outlet count once.
                for (JsonObject v : records(s, "visits", members, b, e)) visited.add(str(v, "networkId"));
                if ("pVisits".equals(type)) return visited.size();
                // Empty bounds make within() accept every outlet, so the denominator is all
                // outlets the members own, with dates playing no part.
                int outlets = records(s, "outlets", members, "", "").size();
                return outlets == 0 ? 0 : visited.size() * 100.0 / outlets;
            }
            // Any type not listed here, "valueprem" among them, gives the value premium.
            default: // valueprem
                return sumPrem(records(s, "orders", members, b, e), "valuetype");
        }
    }

    static boolean isRate(String type) {
        return type.equals("performance") || type.equals("targetRate") || type.equals("loginRate") || type.equals("meetingRate") || type.equals("nodeActRate");
    }

    static String unit(String type) {
        // Rates show "%". Any other type whose name ends in "prem", in any case, shows yuan
        // ("scalePrem" included). "count" shows its own unit, and everything else a generic count.
        return isRate(type) ? "%" : type.toLowerCase().endsWith("prem") ? "元" : "count".equals(type) ? "件" : "个";
    }

    /** The rank (from 1) of a group among groups by a figure, highest first. */
    static int rankOf(StandInServer s, String type, List<JsonObject> mine, List<List<JsonObject>> all, LocalDate[] p) {
        // Only groups strictly above the value raise the rank, so ties share a rank. For example,
        // with values 9, 7 and 7, both 7s rank 2. The caller's own group is normally among all,
        // but equals itself and so adds nothing.
        double value = metric(s, type, mine, p);
        int rank = 1;
        for (List<JsonObject> g : all) if (metric(s, type, g, p) > value) rank++;
        return rank;
    }

    /** The groups a user's own figures are ranked among: directors' teams for a director, else the account managers. */
    static List<List<JsonObject>> peers(StandInServer s, Session session) {
        List<List<JsonObject>> out = new ArrayList<>();
        if ("2".equals(session.roleType)) {
            // A director is ranked against every director's team of the company, whatever the
            // region.
            out.addAll(teams(s, session.user, "").values());
        } else {
            // Everyone else is ranked against each account manager of the company, as a group of
            // one.
            for (JsonObject u : managers(s, session.user, "")) {
                List<JsonObject> one = new ArrayList<>();
                one.add(u);
                out.add(one);
            }
        }
        return out;
    }

    /** The account managers by their director (teams), named by the director's name. */
    static Map<String, List<JsonObject>> teams(StandInServer s, JsonObject me, String comCode) {
        // LinkedHashMap keeps the teams in the order their first member appears in the users list.
        // Teams are keyed by the director's id, not by a name.
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonObject u : managers(s, me, comCode)) {
            String boss = str(u, "managerMemberId");
            // Managers with no director, or whose director is themselves, belong to no team.
            if (!boss.isEmpty() && !boss.equals(str(u, "id"))) out.computeIfAbsent(boss, k -> new ArrayList<>()).add(u);
        }
        return out;
    }

    /** The month premium and target rate of the user (a director: his team), with their ranks. */
    static JsonObject achievement(StandInServer s, Session session, String premType) {
        LocalDate[] month = period(s, "month");
        List<JsonObject> mine = own(s, session);
        // Any premType other than "scaletype" gives the value premium.
        String prem = "scaletype".equals(premType) ? "scaleprem" : "valueprem";
        JsonObject monthPrem = new JsonObject();
        monthPrem.addProperty("prem", fmt(metric(s, prem, mine, month)));
        monthPrem.addProperty("unit", "元");
        monthPrem.addProperty("rank", String.valueOf(rankOf(s, prem, mine, peers(s, session), month)));
        JsonObject rate = new JsonObject();
        // Always the current month, whatever period the rest of the page shows.
        rate.addProperty("rate", fmt(metric(s, "performance", mine, month)) + "%");
        rate.addProperty("rank", String.valueOf(rankOf(s, "performance", mine, peers(s, session), month)));
        JsonObject content = new JsonObject();
        content.add("monthPrem", monthPrem);
        content.add("monthTargetRate", rate);
        return content;
    }

    /** The "triathlon" figures of the user (a director: his team) over the period, with ranks among his peers. */
    static JsonObject triathlon(StandInServer s, Session session, String dateType) {
        LocalDate[] p = period(s, dateType);
        List<JsonObject> mine = own(s, session);
        List<List<JsonObject>> peers = peers(s, session);
        // Each row gives the response key, the metric() type and the property that holds the
        // value. login_rate stores its value under "count" but still gets "%", because
        // isRate("loginRate") is true.
        String[][] fields = {{"prem", "valueprem", "prem"}, {"orderCount", "count", "count"}, {"nodeActRate", "nodeActRate", "rate"},
                {"visitCount", "visitcount", "count"}, {"potentialCustomerCount", "potential", "count"}, {"trackingCount", "tracks", "count"},
                {"login_rate", "loginRate", "count"}, {"accompany_visit_count", "aveAccomVisits", "count"}, {"meet_count", "eMeetings", "count"}};
        JsonObject content = new JsonObject();
        for (String[] f : fields) {
            double v = metric(s, f[1], mine, p);
            // metric() averages these two over the group. Multiplying by the same clamped size
            // gives the count back: 4 members with an average of 1.5 give 6. The rank below still
            // compares the averages.
            if ("aveAccomVisits".equals(f[1]) || "potential".equals(f[1])) v = v * Math.max(1, mine.size()); // the count, not the average
            JsonObject item = new JsonObject();
            item.addProperty(f[2], fmt(v) + (isRate(f[1]) ? "%" : ""));
            item.addProperty("unit", unit(f[1]));
            // Ranks are recomputed from the peers for each figure, so each metric() type is
            // evaluated over every peer group once per field.
            item.addProperty("rank", String.valueOf(rankOf(s, f[1], mine, peers, p)));
            content.add(f[0], item);
        }
        return content;
    }

    /** The company dashboard (roles 3-6): the account managers of the region over the period. */
    static JsonObject company(StandInServer s, Session session, String dateType, String comCode) {
        // The members are the company's account managers of the region, whatever the caller's own
        // role.
        List<JsonObject> members = managers(s, session.user, comCode);
        LocalDate[] p = period(s, dateType), day = period(s, "day"), month = period(s, "month");
        JsonObject c = new JsonObject();
        c.addProperty("prem", fmt(metric(s, "valueprem", members, p)));
        c.addProperty("orderCount", fmt(metric(s, "count", members, p)));
        c.addProperty("performance", fmt(metric(s, "performance", members, p)) + "%");
        c.addProperty("loginRate", fmt(metric(s, "loginRate", members, p)) + "%");
        c.addProperty("aveVisits", fmt(metric(s, "aveVisits", members, p)));
        c.addProperty("potential", fmt(metric(s, "potential", members, p)));
        c.addProperty("aveAccomVisits", fmt(metric(s, "aveAccomVisits", members, p)));
        c.addProperty("meetingRate", fmt(metric(s, "meetingRate", members, p)) + "%");
        // Some figures ignore dateType: "visits" is always the month's, and the ...OfDay and
        // ...OfMonth figures always use their own periods.
        c.addProperty("visits", fmt(metric(s, "visitcount", members, month)));
        c.addProperty("premOfDay", fmt(metric(s, "valueprem", members, day)));
        c.addProperty("premNumOfDay", fmt(metric(s, "count", members, day)));
        c.addProperty("loginRateOfDay", fmt(metric(s, "loginRate", members, day)) + "%");
        c.addProperty("loginRateOfMonth", fmt(metric(s, "loginRate", members, month)) + "%");
        // Here too the per-member average of "potential" is multiplied back to a count, while
        // "potential" above stays an average.
        c.addProperty("addNewCustomersOfDay", fmt(metric(s, "potential", members, day) * Math.max(1, members.size())));
        c.addProperty("addNewCustomersOfMonth", fmt(metric(s, "potential", members, month) * Math.max(1, members.size())));
        c.addProperty("visitingRecordNumOfDay", fmt(metric(s, "visitcount", members, day)));
        c.addProperty("visitingRecordNumOfMonth", fmt(metric(s, "visitcount", members, month)));
        return c;
    }

    // ---- rankings ----

    /**
     * A ranking: scope "region" ranks the regions, "team" the directors' teams, "group" the company's account managers,
     * "branch" those of the user's branch, "personal" those of the user's team; by the rankType's figure over the
     * dateType's period, highest first; "search" keeps the names that contain it; paged by pageNum/pageSize.
     */
    static JsonObject rankList(StandInServer s, Session session, JsonObject body) {
        // With no rankType the ranking is by value premium.
        String type = str(body, "rankType").isEmpty() ? "valueprem" : str(body, "rankType");
        String scope = str(body, "scopeType"), comCode = str(body, "comCode"), search = str(body, "search");
        String dateType = str(body, "dateType");
        LocalDate[] p = period(s, dateType);
        JsonObject me = session.user;
        List<JsonObject> rows = new ArrayList<>();
        // In region rows, memberId holds the region code and abCode is empty, so likes of a region
        // are matched against its code.
        if ("region".equals(scope)) {
            for (JsonElement e : s.list("regions")) {
                JsonObject r = e.getAsJsonObject();
                // A specific comCode keeps only that region; empty or "86" keeps all of them.
                if (!comCode.isEmpty() && !"86".equals(comCode) && !str(r, "code").equals(comCode)) continue;
                rows.add(row(s, type, managers(s, me, str(r, "code")), p, str(r, "code"), str(r, "name"), ""));
            }
        } else if ("team".equals(scope)) {
            for (Map.Entry<String, List<JsonObject>> t : teams(s, me, comCode).entrySet()) {
                JsonObject boss = s.find("users", "id", t.getKey());
                // Team rows carry the director's id as memberId and his name and abCode, while the
                // value covers his team's members.
                rows.add(row(s, type, t.getValue(), p, t.getKey(), str(boss, "realName"), str(boss, "abCode")));
            }
        } else {
            // The team used by "personal": the caller's own for a director, and his director's for
            // an account manager.
            String mine = "2".equals(session.roleType) ? str(me, "id") : str(me, "managerMemberId");
            for (JsonObject u : managers(s, me, comCode)) {
                if ("branch".equals(scope) && !str(u, "branchId").equals(str(me, "branchId"))) continue;
                // The team filter applies only to roles "1" and "2". For other roles "personal"
                // keeps the same managers as "group".
                if ("personal".equals(scope) && ("1".equals(session.roleType) || "2".equals(session.roleType))
                        && !str(u, "managerMemberId").equals(mine)) continue;
                List<JsonObject> one = new ArrayList<>();
                one.add(u);
                JsonObject row = row(s, type, one, p, str(u, "id"), str(u, "realName"), str(u, "abCode"));
                // Only rows of single members carry a head image.
                row.addProperty("headImg", str(u, "imgUrl"));
                rows.add(row);
            }
        }
        // A stable sort, highest value first, so ties keep list order and get consecutive ranks,
        // unlike rankOf(), where ties share a rank.
        rows.sort(Comparator.comparingDouble((JsonObject r) -> r.get("value").getAsDouble()).reversed());
        List<JsonElement> ranked = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject r = rows.get(i);
            r.addProperty("rank", String.valueOf(i + 1));
            // The raw number is used only for sorting and is dropped before sending; the formatted
            // showValue stays.
            r.remove("value");
            int likes = 0;
            String liked = "0";
            for (JsonElement e : s.list("likes")) {
                JsonObject l = e.getAsJsonObject();
                // Likes count only within the ranking's period and only when given to this row's
                // memberId.
                if (!str(l, "toId").equals(str(r, "memberId")) || !within(str(l, "date"), p[0].toString(), p[1].toString())) continue;
                likes++;
                // likeFlag turns "1" only for a like the caller gave today, the same condition
                // under which giveLike refuses another.
                if (str(l, "fromId").equals(str(me, "id")) && str(l, "date").equals(today(s).toString())) liked = "1";
            }
            r.addProperty("likeNum", String.valueOf(likes));
            r.addProperty("likeFlag", liked);
            r.addProperty("rankType", type);
            r.addProperty("scopeType", scope);
            r.addProperty("dateType", dateType);
            // The search runs after ranking, so a row keeps its place in the full list. contains()
            // here is case-sensitive.
            if (search.isEmpty() || str(r, "name").contains(search)) ranked.add(r);
        }
        // Both are clamped to at least 1. The two echoed values are sent as strings, while
        // totalPage is a number.
        int size = Math.max(1, body.has("pageSize") ? body.get("pageSize").getAsInt() : 10);
        int num = Math.max(1, body.has("pageNum") ? body.get("pageNum").getAsInt() : 1);
        JsonObject content = new JsonObject();
        content.addProperty("pageNum", String.valueOf(num));
        content.addProperty("pageSize", String.valueOf(size));
        content.addProperty("totalPage", (ranked.size() + size - 1) / size);
        content.add("rankList", StandInServer.GSON.toJsonTree(StandInServer.page(ranked, num, size)));
        return content;
    }

    private static JsonObject row(StandInServer s, String type, List<JsonObject> members, LocalDate[] p, String id, String name, String abCode) {
        double v = metric(s, type, members, p);
        JsonObject r = new JsonObject();
        r.addProperty("memberId", id);
        r.addProperty("name", name);
        r.addProperty("abCode", abCode);
        r.addProperty("value", v);
        r.addProperty("showValue", fmt(v));
        r.addProperty("unit", unit(type));
        return r;
    }

    /** A like of a ranked member: once a day for each member. */
    static Object giveLike(StandInServer s, Session session, JsonObject body) throws Fail {
        String to = str(body, "memberId"), me = str(session.user, "id"), day = today(s).toString();
        // The liked member must exist as a user.
        if (s.find("users", "id", to) == null) throw new Fail(0, "没有找到此人");
        for (JsonElement e : s.list("likes")) {
            JsonObject l = e.getAsJsonObject();
            // Once a day for each pair of giver and member: likes of other members on the same day
            // are still allowed, whatever the rankType.
            if (str(l, "fromId").equals(me) && str(l, "toId").equals(to) && str(l, "date").equals(day)) throw new Fail(0, "今天已经赞过TA了");
        }
        JsonObject like = new JsonObject();
        like.addProperty("fromId", me);
        like.addProperty("toId", to);
        like.addProperty("rankType", str(body, "rankType"));
        like.addProperty("date", day);
        s.list("likes").add(like);
        return null;
    }

    // ---- the director's team ----

    /** The director's team members with their count of a list's records in startDate..endDate, highest first, paged. */
    static JsonObject teamRecords(StandInServer s, StandInServer.Call call, String field, String list) throws Fail {
        Session session = call.session();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : team(s, str(session.user, "id"))) {
            List<JsonObject> one = new ArrayList<>();
            one.add(u);
            JsonObject r = new JsonObject();
            r.addProperty("memberId", str(u, "id"));
            r.addProperty("realName", str(u, "realName"));
            r.addProperty("abCode", str(u, "abCode"));
            r.addProperty("imgUrl", str(u, "imgUrl"));
            // The count runs over the query's startDate..endDate for this member alone and is
            // stored as a string, the form the app reads.
            r.addProperty(field, String.valueOf(records(s, list, one, call.q("startDate"), call.q("endDate")).size()));
            rows.add(r);
        }
        // The sort parses the count string back to a number. The stable sort keeps team order
        // among ties.
        rows.sort(Comparator.comparingInt((JsonObject r) -> Integer.parseInt(str(r, field))).reversed());
        List<JsonElement> ranked = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rank", String.valueOf(i + 1));
            ranked.add(rows.get(i));
        }
        // The page is read from "page", then from "currentPage", then defaults to 1. "pages" and
        // "totalPage" carry the same count.
        int page = call.intQ("page", call.intQ("currentPage", 1)), size = Math.max(1, call.intQ("pageSize", 10));
        JsonObject content = new JsonObject();
        content.add("list", StandInServer.GSON.toJsonTree(StandInServer.page(ranked, page, size)));
        content.addProperty("pageNum", String.valueOf(page));
        content.addProperty("pageSize", String.valueOf(size));
        content.addProperty("pages", (ranked.size() + size - 1) / size);
        content.addProperty("totalPage", (ranked.size() + size - 1) / size);
        return content;
    }

    static JsonObject praisedToday(StandInServer s, String me) {
        for (JsonElement e : s.list("praises")) {
            JsonObject p = e.getAsJsonObject();
            // Gives the first praise the director has given today, or null. Only the giver is
            // checked, so one praise of anyone uses up the day.
            if (str(p, "fromId").equals(me) && str(p, "date").equals(today(s).toString())) return p;
        }
        return null;
    }

    /** The director's team with their month premium (premType valuePrem/scalePrem) and target rate, sorted, paged. */
    static JsonObject teamMembers(StandInServer s, StandInServer.Call call) throws Fail {
        Session session = call.session();
        String me = str(session.user, "id");
        LocalDate[] month = period(s, "month");
        // Sorting by "targetRate" uses the target-rate figure; otherwise the sort is by whichever
        // premium premType picks.
        String sortBy = "targetRate".equals(call.q("sortBy")) ? "performance" : "scalePrem".equals(call.q("premType")) ? "scaleprem" : "valueprem";
        // The premium shown follows premType even when the sort is by target rate.
        String premFigure = "scalePrem".equals(call.q("premType")) ? "scaleprem" : "valueprem";
        JsonObject praised = praisedToday(s, me);
        List<JsonObject> members = team(s, me);
        Function<JsonObject, Double> key = u -> metric(s, sortBy, single(u), month);
        // The key recomputes metric() for each member in every comparison. The sort is ascending,
        // then reversed unless sortType is "asc", so descending order also reverses the order of
        // ties.
        members.sort(Comparator.comparing(key));
        if (!"asc".equals(call.q("sortType"))) java.util.Collections.reverse(members);
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject u : members) {
            JsonObject r = new JsonObject();
            r.addProperty("agentCode", str(u, "id"));
            r.addProperty("name", str(u, "realName"));
            r.addProperty("archieveCode", str(u, "abCode"));
            r.addProperty("prem", fmt(metric(s, premFigure, single(u), month)));
            r.addProperty("unit", "元");
            r.addProperty("targetRate", fmt(metric(s, "performance", single(u), month)) + "%");
            // Only the one member praised today is marked.
            r.addProperty("hasBeenPraised", praised != null && str(praised, "toId").equals(str(u, "id")) ? "1" : "0");
            rows.add(r);
        }
        int size = Math.max(1, call.intQ("pageSize", 10));
        JsonObject content = new JsonObject();
        content.add("teamArchieve", StandInServer.GSON.toJsonTree(StandInServer.page(rows, call.intQ("currentPage", 1), size)));
        content.addProperty("totalPage", (rows.size() + size - 1) / size);
        content.addProperty("hasPraised", praised != null ? "1" : "0");
        return content;
    }

    private static List<JsonObject> single(JsonObject u) {
        List<JsonObject> one = new ArrayList<>();
        one.add(u);
        return one;
    }

    /** A director praises one member of his team with a comment, once a day. */
    static Object praise(StandInServer s, Session session, String to, String content) throws Fail {
        String me = str(session.user, "id");
        JsonObject member = s.find("users", "id", to);
        // The target must be a user of the director's team (managerMemberId equal to his id) and
        // not the director himself.
        if (member == null || !str(member, "managerMemberId").equals(me) || to.equals(me)) throw new Fail(0, "只能表扬自己团队的成员");
        // Blank or whitespace-only content is refused.
        if (content.trim().isEmpty()) throw new Fail(0, "请输入点评内容");
        // The once-a-day check comes last, so a bad target or empty content reports its own
        // message first.
        if (praisedToday(s, me) != null) throw new Fail(0, "今天已经表扬过了，明天再来吧");
        JsonObject p = new JsonObject();
        p.addProperty("fromId", me);
        p.addProperty("toId", to);
        p.addProperty("content", content);
        p.addProperty("date", today(s).toString());
        s.list("praises").add(p);
        return null;
    }

    // ---- weekly cards ----

    /** The four weeks up to this one, this week first: each day's counts of visits, potentials, tracks and orders. */
    static JsonArray calendar(StandInServer s, Session session) {
        List<JsonObject> mine = own(s, session);
        // The Monday of this week is found as in period().
        LocalDate today = today(s), monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        JsonArray weeks = new JsonArray();
        // w counts back from this week (w = 0), so the array runs newest first.
        for (int w = 0; w < 4; w++) {
            LocalDate begin = monday.minusWeeks(w);
            JsonObject week = new JsonObject();
            week.addProperty("beginDay", begin.toString());
            week.addProperty("endDay", begin.plusDays(6).toString());
            // The month label comes from the week's Monday, so a week that spans two months is
            // labelled with the earlier one.
            week.addProperty("currentMonth", begin.getYear() + "年" + begin.getMonthValue() + "月");
            week.addProperty("weekVisiting", String.valueOf(records(s, "visits", mine, begin.toString(), begin.plusDays(6).toString()).size()));
            week.addProperty("weekPotential", String.valueOf(records(s, "potentials", mine, begin.toString(), begin.plusDays(6).toString()).size()));
            week.addProperty("weekTracking", String.valueOf(records(s, "tracks", mine, begin.toString(), begin.plusDays(6).toString()).size()));
            week.addProperty("weekOrder", String.valueOf(records(s, "orders", mine, begin.toString(), begin.plusDays(6).toString()).size()));
            JsonArray days = new JsonArray();
            for (int d = 0; d < 7; d++) {
                String day = begin.plusDays(d).toString();
                String current = day.equals(today.toString()) ? "1" : "0";
                JsonObject item = new JsonObject();
                item.addProperty("day", String.valueOf(begin.plusDays(d).getDayOfMonth()));
                item.addProperty("isCurrentDay", current);
                // Each cell carries a type code from "0" to "4". trackingDay and potentialLogDay
                // both count tracks and differ only in that code.
                item.add("visitingDay", cell(s, "visits", mine, day, "0", current));
                item.add("potentialDay", cell(s, "potentials", mine, day, "1", current));
                item.add("trackingDay", cell(s, "tracks", mine, day, "2", current));
                item.add("potentialLogDay", cell(s, "tracks", mine, day, "4", current));
                item.add("orderDay", cell(s, "orders", mine, day, "3", current));
                days.add(item);
            }
            week.add("calendarDays", days);
            weeks.add(week);
        }
        return weeks;
    }

    private static JsonObject cell(StandInServer s, String list, List<JsonObject> mine, String day, String type, String current) {
        // Using the same day as both bounds counts that single day's records.
        int n = records(s, list, mine, day, day).size();
        JsonObject c = new JsonObject();
        c.addProperty("currentDay", day);
        c.addProperty("isCurrentDay", current);
        c.addProperty("num", String.valueOf(n));
        // status is "1" when the day has at least one record.
        c.addProperty("status", n > 0 ? "1" : "0");
        c.addProperty("type", type);
        return c;
    }

    static boolean signed(StandInServer s, String me) {
        for (JsonElement e : s.list("signs")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "memberId").equals(me) && str(o, "date").equals(today(s).toString())) return true;
        }
        return false;
    }

    // ---- org-training ----

    /** An org-training entry (a new one, or a change of one of the user's own by "id") at a known workplace. */
    static Object saveWorkplace(StandInServer s, Session session, JsonObject body) throws Fail {
        // workId must name an entry of the workplaces list.
        JsonObject place = s.find("workplaces", "workId", str(body, "workId"));
        if (place == null) throw new Fail(0, "请选择职场");
        // Each of these fields must be present and not blank.
        for (String f : new String[]{"customerName", "estimateSignDate", "prem", "currentCont", "currentPrem", "currentTotalCont", "currentTotalPrem"}) {
            if (str(body, f).trim().isEmpty()) throw new Fail(0, "请填写完整信息");
        }
        JsonObject record = str(body, "id").isEmpty() ? null : s.find("workplaceRecords", "id", str(body, "id"));
        // An existing record can only be changed by the member who owns it.
        if (record != null && !str(record, "memberId").equals(str(session.user, "id"))) throw new Fail(0, "没有这条记录");
        // An id that is missing or unknown creates a new record with a fresh id; an unknown id
        // from the body is not kept.
        if (record == null) {
            record = new JsonObject();
            record.addProperty("id", s.newId());
            String now = str(s.data, "now");
            // createTime is set once, from the full "now" string when present, and later saves
            // never change it.
            record.addProperty("createTime", now.isEmpty() ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) : now);
            // Appending keeps the records oldest first; visitingList reverses them.
            s.list("workplaceRecords").add(record);
        }
        // Every other body field is copied, overwriting the record's. id and createTime are
        // skipped so an update cannot move or redate a record.
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("createTime")) record.add(e.getKey(), e.getValue());
        }
        record.addProperty("workName", str(place, "workName"));
        // Set after the copy, so the body cannot change the workplace name, owner or abCode.
        record.addProperty("memberId", str(session.user, "id"));
        record.addProperty("abCode", str(session.user, "abCode"));
        return null;
    }
}

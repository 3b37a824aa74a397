/*
 * Stand-in server (see StandInServer): the endpoints of meetings.
 * Data-file fields read:
 * - "now": the server's clock, "yyyy-MM-dd HH:mm:ss" (optional; else the machine's clock). "Today" is its date.
 * - "eveningMeetings": [{"id", "memberId" (the director who runs it), "startTime" ("yyyy-MM-dd HH:mm:ss"),
 *   "meetingTopic" (indexes of the app's subject list, comma-separated; -1 = "meetingTopicOther"), "meetingTopicOther",
 *   "state" ("1" created, "2" finished), "mainIssues", "answerReply", "workTomorrow",
 *   "signs": [{"memberId", "signState" ("1" signed), "signType" ("1" on site, "2" online), "summaryFeedback", "commentContent"}],
 *   "notices": [{"id", "title", "content", "notifyTime", "memberSender"}]}]
 * - "meetings" (meeting records with attendance): [{"id", "memberId" (who held it), "meetingType", "meetingTime"
 *   ("yyyy-MM-dd HH:mm"), "meetingTopic", "meetingTopicOther", "participants": [{"memberId", "signIn", "degreeOfPerformance"}]}]
 * - "meetingStar": {"starNo", "starMsg"}: how many members of a record may get three stars, and the tip shown beyond.
 * - users: a director's team are the users whose "managerMemberId" is the director's id (the director left out).
 * - "orders" [{"memberId", "signDate", "prem", "unit"}], "visits" [{"memberId", "visitTime", "recordStatus"}] and
 *   "potentials" [{"createMemberId", "createDate"}] (as HomeRoutes reads them): a member's premium, visits and potential
 *   customers of today, the figures the director sees.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import standin.server.StandInServer.Call;
import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Session;

import static standin.server.StandInServer.str;

class MeetingRoutes {

    static void register(StandInServer s) {
        // 客户经理：今日夕会、签到、详情
        s.route("POST", "member/saleEvMeeting/firstPage", call -> salesToday(s, call.session()));
        s.route("POST", "member/saleEvMeeting/sign", call -> sign(s, call));
        s.route("POST", "member/saleEvMeeting/detail", call -> detail(s, call, true));
        // 主管：今日夕会、创建、通知、点评、提交反馈、详情
        s.route("POST", "member/managerEvMeeting/getTodayEvMeeting", call -> directorToday(s, call.session()));
        s.route("POST", "member/managerEvMeeting/createEvMeeting", call -> create(s, call));
        s.route("POST", "member/managerEvMeeting/notifyBatch", call -> notice(s, call));
        s.route("POST", "member/managerEvMeeting/setComment", call -> comment(s, call));
        s.route("POST", "member/managerEvMeeting/preSubmit", call -> counts(s, own(s, call.session(), str(call.json(), "meetingId"))));
        s.route("POST", "member/managerEvMeeting/submit", call -> feedback(s, call));
        s.route("POST", "member/managerEvMeeting/getEvMeetingDetail", call -> detail(s, call, false));
        s.route("POST", "member/managerEvMeeting/getNotifyList", call -> notices(s, call));
        // 会议列表、会议记录
        s.route("GET", "member/saleEvMeeting/meetingList", call -> list(s, call, call.q("managerMemberId")));
        s.route("GET", "jdwp/meeting/meetings", call -> list(s, call, call.q("manageMemberId")));
        s.route("GET", "member/meeting/init", call -> members(s, call.session()));
        s.route("GET", "jdwp/meeting/members", call -> members(s, call.session()));
        s.route("POST", "member/meeting/saveMeetingInfo", call -> save(s, call));
        s.route("POST", "jdwp/meeting/save", call -> save(s, call));
        s.route("GET", "member/meeting/detailInfo", call -> record(s, call));
        s.route("GET", "jdwp/meeting/detail", call -> record(s, call));
        s.route("POST", "member/meeting/meetingListByCompanyId", call -> companyList(s, call));
    }

    private static final String FULL = "yyyy-MM-dd HH:mm:ss";

    static String now(StandInServer s) {
        String now = str(s.data, "now");
        return now.isEmpty() ? new SimpleDateFormat(FULL).format(new Date()) : now;
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat(time.length() > 16 ? FULL : "yyyy-MM-dd HH:mm").parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String minutes(String time) {
        return time.length() > 16 ? time.substring(0, 16) : time;
    }

    private static JsonArray array(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonArray()) o.add(name, new JsonArray());
        return o.getAsJsonArray(name);
    }

    private static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), field).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The users whose manager is the given director. */
    static List<JsonObject> team(StandInServer s, String directorId) {
        List<JsonObject> team = new ArrayList<>();
        for (JsonElement e : s.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "managerMemberId").equals(directorId) && !str(u, "id").equals(directorId)) team.add(u);
        }
        return team;
    }

    /** Today's evening meeting of a director, or null. */
    private static JsonObject today(StandInServer s, String directorId) {
        String day = now(s).substring(0, 10);
        for (JsonElement e : s.list("eveningMeetings")) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "memberId").equals(directorId) && str(m, "startTime").startsWith(day)) return m;
        }
        return null;
    }

    private static JsonObject own(StandInServer s, Session session, String meetingId) throws Fail {
        JsonObject m = s.find("eveningMeetings", "id", meetingId);
        if (m == null || !str(m, "memberId").equals(str(session.user, "id"))) throw new Fail(0, "会议不存在");
        return m;
    }

    private static JsonObject sign(JsonObject meeting, String memberId) {
        JsonObject sign = find(array(meeting, "signs"), "memberId", memberId);
        if (sign == null) {
            sign = new JsonObject();
            sign.addProperty("memberId", memberId);
            array(meeting, "signs").add(sign);
        }
        return sign;
    }

    private static Object salesToday(StandInServer s, Session session) {
        JsonObject m = today(s, str(session.user, "managerMemberId"));
        JsonObject c = new JsonObject();
        c.addProperty("nowTime", now(s));
        if (m == null) {
            c.addProperty("state", "0");
            return c;
        }
        JsonObject sign = sign(m, str(session.user, "id"));
        c.addProperty("meetingId", str(m, "id"));
        c.addProperty("state", str(m, "state"));
        c.addProperty("startTime", str(m, "startTime"));
        c.addProperty("startTimeStr", minutes(str(m, "startTime")));
        c.addProperty("meetingTopic", str(m, "meetingTopic"));
        c.addProperty("meetingTopicOther", str(m, "meetingTopicOther"));
        c.addProperty("signState", "1".equals(str(sign, "signState")) ? "1" : "0");
        c.addProperty("signType", str(sign, "signType"));
        c.addProperty("commentContent", str(sign, "commentContent"));
        JsonArray notices = array(m, "notices");
        if (notices.size() > 0) {
            JsonObject last = notices.get(notices.size() - 1).getAsJsonObject();
            c.addProperty("notifyTitle", str(last, "title"));
            c.addProperty("notifyContent", str(last, "content"));
            c.addProperty("notifyTime", str(last, "notifyTime"));
        }
        return c;
    }

    /** Sign-in: a member of the director's team, once, from 30 minutes before the start until the start. */
    private static Object sign(StandInServer s, Call call) throws Fail {
        Session session = call.session();
        JsonObject m = s.find("eveningMeetings", "id", call.q("meetingId"));
        if (m == null || !str(m, "memberId").equals(str(session.user, "managerMemberId"))) throw new Fail(0, "会议不存在");
        JsonObject sign = sign(m, str(session.user, "id"));
        if ("1".equals(str(sign, "signState"))) throw new Fail(0, "您已签到");
        long start = millis(str(m, "startTime")), now = millis(now(s));
        if (!"1".equals(str(m, "state")) || now > start) throw new Fail(0, "签到已结束");
        if (now < start - 30 * 60 * 1000) throw new Fail(0, "签到未开始");
        if (!call.q("signType").equals("1") && !call.q("signType").equals("2")) throw new Fail(0, "请选择参会方式");
        if (call.q("summaryFeedback").trim().length() < 50) throw new Fail(0, "工作总结不少于50字");
        sign.addProperty("signState", "1");
        sign.addProperty("signType", call.q("signType"));
        sign.addProperty("summaryFeedback", call.q("summaryFeedback"));
        sign.addProperty("signTime", now(s));
        return null;
    }

    private static Object directorToday(StandInServer s, Session session) {
        JsonObject m = today(s, str(session.user, "id"));
        return m == null ? null : content(s, m);
    }

    /** SMMeetingContentModel: the meeting and a row for each member of the team. */
    private static JsonObject content(StandInServer s, JsonObject m) {
        JsonObject c = info(s, m);
        c.addProperty("state", str(m, "state"));
        JsonArray rows = new JsonArray();
        String day = now(s).substring(0, 10);
        for (JsonObject u : team(s, str(m, "memberId"))) {
            List<JsonObject> member = Collections.singletonList(u);
            JsonObject sign = sign(m, str(u, "id"));
            JsonObject row = new JsonObject();
            row.addProperty("meetingId", str(m, "id"));
            row.addProperty("memberId", str(u, "id"));
            row.addProperty("name", str(u, "realName"));
            row.addProperty("abCode", str(u, "abCode"));
            double prem = 0;
            String unit = "";
            for (JsonObject o : HomeRoutes.records(s, "orders", member, day, day)) {
                prem += HomeRoutes.number(str(o, "prem"));
                unit = str(o, "unit");
            }
            row.addProperty("prem", HomeRoutes.fmt(prem));
            row.addProperty("premUnit", unit);
            row.addProperty("visit", String.valueOf(HomeRoutes.records(s, "visits", member, day, day).size()));
            row.addProperty("potential", String.valueOf(HomeRoutes.records(s, "potentials", member, day, day).size()));
            row.addProperty("signState", "1".equals(str(sign, "signState")) ? "1" : "0");
            row.addProperty("signType", str(sign, "signType"));
            row.addProperty("summaryFeedback", str(sign, "summaryFeedback"));
            row.addProperty("commentContent", str(sign, "commentContent"));
            row.addProperty("commentState", str(sign, "commentContent").isEmpty() ? "0" : "1");
            rows.add(row);
        }
        c.add("saleInfoList", rows);
        return c;
    }

    /** MeetingInfoModel of an evening meeting: time, topics, attendance counts, the director's feedback. */
    private static JsonObject info(StandInServer s, JsonObject m) {
        JsonObject c = counts(s, m);
        c.addProperty("id", str(m, "id"));
        c.addProperty("meetingId", str(m, "id"));
        c.addProperty("memberId", str(m, "memberId"));
        c.addProperty("meetingType", "1");
        c.addProperty("startTime", minutes(str(m, "startTime")));
        c.addProperty("startTimeStr", minutes(str(m, "startTime")));
        c.addProperty("meetingTime", minutes(str(m, "startTime")));
        c.addProperty("meetingTopic", str(m, "meetingTopic"));
        c.addProperty("meetingTopicOther", str(m, "meetingTopicOther"));
        for (String f : new String[]{"mainIssues", "answerReply", "workTomorrow"}) c.addProperty(f, str(m, f));
        return c;
    }

    private static JsonObject counts(StandInServer s, JsonObject m) {
        int total = 0, online = 0, offline = 0;
        for (JsonObject u : team(s, str(m, "memberId"))) {
            JsonObject sign = find(array(m, "signs"), "memberId", str(u, "id"));
            total++;
            if (sign != null && "1".equals(str(sign, "signState"))) {
                if ("2".equals(str(sign, "signType"))) online++;
                else offline++;
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("totalCount", String.valueOf(total));
        c.addProperty("signOnlineCount", String.valueOf(online));
        c.addProperty("signOfflineCount", String.valueOf(offline));
        c.addProperty("unSignCount", String.valueOf(total - online - offline));
        return c;
    }

    private static Object create(StandInServer s, Call call) throws Fail {
        Session session = call.session();
        JsonObject req = call.json();
        if (today(s, str(session.user, "id")) != null) throw new Fail(0, "今日夕会已创建");
        if (millis(str(req, "startTime")) == 0) throw new Fail(0, "请选择会议时间");
        if (str(req, "meetingTopic").isEmpty()) throw new Fail(0, "请选择会议主题");
        JsonObject m = new JsonObject();
        m.addProperty("id", s.newId());
        m.addProperty("memberId", str(session.user, "id"));
        m.addProperty("startTime", str(req, "startTime"));
        m.addProperty("meetingTopic", str(req, "meetingTopic"));
        m.addProperty("meetingTopicOther", str(req, "meetingTopicOther"));
        m.addProperty("state", "1");
        s.list("eveningMeetings").add(m);
        return content(s, m);
    }

    private static Object notice(StandInServer s, Call call) throws Fail {
        JsonObject req = call.json();
        JsonObject m = own(s, call.session(), str(req, "meetingId"));
        if (str(req, "title").trim().isEmpty() || str(req, "content").trim().isEmpty()) throw new Fail(0, "请填写通知标题和内容");
        JsonObject n = new JsonObject();
        n.addProperty("id", s.newId());
        n.addProperty("title", str(req, "title"));
        n.addProperty("content", str(req, "content"));
        n.addProperty("notifyTime", now(s));
        n.addProperty("memberSender", str(call.session().user, "realName"));
        array(m, "notices").add(n);
        return null;
    }

    private static Object notices(StandInServer s, Call call) throws Fail {
        JsonObject m = s.find("eveningMeetings", "id", call.q("meetingId"));
        if (m == null) throw new Fail(0, "会议不存在");
        JsonArray out = new JsonArray();
        JsonArray all = array(m, "notices");
        for (int i = all.size() - 1; i >= 0; i--) { // 最新的在前
            JsonObject n = all.get(i).getAsJsonObject(), h = new JsonObject();
            h.addProperty("notifyId", str(n, "id"));
            h.addProperty("meetingId", str(m, "id"));
            h.addProperty("title", str(n, "title"));
            h.addProperty("content", str(n, "content"));
            h.addProperty("notifyTimeStr", minutes(str(n, "notifyTime")));
            h.addProperty("memberSender", str(n, "memberSender"));
            out.add(h);
        }
        return out;
    }

    private static Object comment(StandInServer s, Call call) throws Fail {
        JsonObject req = call.json();
        JsonObject m = own(s, call.session(), str(req, "meetingId"));
        boolean inTeam = false;
        for (JsonObject u : team(s, str(m, "memberId"))) inTeam |= str(u, "id").equals(str(req, "memberId"));
        if (!inTeam) throw new Fail(0, "该客户经理不在团队中");
        if (str(req, "commentContent").trim().isEmpty()) throw new Fail(0, "请填写点评内容");
        sign(m, str(req, "memberId")).addProperty("commentContent", str(req, "commentContent"));
        return null;
    }

    /** The director's feedback finishes the meeting. */
    private static Object feedback(StandInServer s, Call call) throws Fail {
        JsonObject req = call.json();
        JsonObject m = own(s, call.session(), str(req, "meetingId"));
        for (String f : new String[]{"mainIssues", "answerReply", "workTomorrow"}) {
            if (str(req, f).trim().isEmpty()) throw new Fail(0, "请填写会议反馈");
            m.addProperty(f, str(req, f));
        }
        m.addProperty("state", "2");
        return null;
    }

    private static Object detail(StandInServer s, Call call, boolean sales) throws Fail {
        Session session = call.session();
        JsonObject m = s.find("eveningMeetings", "id", call.q("meetingId"));
        if (m == null) throw new Fail(0, "会议不存在");
        JsonObject c = info(s, m);
        if (sales) {
            JsonObject sign = find(array(m, "signs"), "memberId", str(session.user, "id"));
            c.addProperty("signState", sign != null && "1".equals(str(sign, "signState")) ? "1" : "0");
            c.addProperty("summaryFeedback", str(sign, "summaryFeedback"));
            c.addProperty("commentContent", str(sign, "commentContent"));
        }
        return c;
    }

    /** The meetings of a director (evening meetings and meeting records), newest first, one page. */
    private static Object list(StandInServer s, Call call, String managerId) throws Fail {
        Session session = call.session();
        if (managerId.isEmpty()) managerId = str(session.user, "id");
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : s.list("eveningMeetings")) {
            if (str(e.getAsJsonObject(), "memberId").equals(managerId)) all.add(info(s, e.getAsJsonObject()));
        }
        for (JsonElement e : s.list("meetings")) {
            if (str(e.getAsJsonObject(), "memberId").equals(managerId)) all.add(recordInfo(e.getAsJsonObject()));
        }
        all.sort((a, b) -> str(b.getAsJsonObject(), "meetingTime").compareTo(str(a.getAsJsonObject(), "meetingTime")));
        int size = Math.max(1, call.intQ("pageSize", 10));
        JsonObject c = new JsonObject();
        c.addProperty("pageNum", String.valueOf(call.intQ("currentPage", 1)));
        c.addProperty("pageSize", String.valueOf(size));
        c.addProperty("pages", (all.size() + size - 1) / size);
        c.add("list", StandInServer.GSON.toJsonTree(StandInServer.page(all, call.intQ("currentPage", 1), size)));
        return c;
    }

    private static JsonObject recordInfo(JsonObject r) {
        JsonObject c = new JsonObject();
        for (String f : new String[]{"id", "memberId", "meetingType", "meetingTime", "meetingTopic", "meetingTopicOther"}) {
            c.addProperty(f, str(r, f));
        }
        c.addProperty("meetingId", str(r, "id"));
        c.addProperty("historyFlag", "1");
        return c;
    }

    private static JsonObject person(StandInServer s, String memberId, String signIn, String stars) {
        JsonObject u = s.find("users", "id", memberId), p = new JsonObject();
        p.addProperty("memberId", memberId);
        p.addProperty("realName", str(u, "realName"));
        p.addProperty("abCode", str(u, "abCode"));
        p.addProperty("signIn", signIn.isEmpty() ? 0 : Integer.parseInt(signIn));
        p.addProperty("degreeOfPerformance", stars.isEmpty() ? 0 : Integer.parseInt(stars));
        return p;
    }

    private static Object members(StandInServer s, Session session) {
        JsonObject star = s.data.has("meetingStar") ? s.data.getAsJsonObject("meetingStar") : new JsonObject();
        JsonObject c = new JsonObject();
        c.addProperty("starNo", star.has("starNo") ? star.get("starNo").getAsInt() : 0);
        c.addProperty("starMsg", str(star, "starMsg"));
        JsonArray list = new JsonArray();
        for (JsonObject u : team(s, str(session.user, "id"))) list.add(person(s, str(u, "id"), "0", "0"));
        c.add("showMeetingParticipantsList", list);
        return c;
    }

    /** A meeting record: time, topic and at least one member of the team signed in. */
    private static Object save(StandInServer s, Call call) throws Fail {
        Session session = call.session();
        JsonObject info;
        try {
            info = JsonParser.parseString(call.q("meetingInfo")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(0, "请求格式错误");
        }
        JsonObject meeting = info.has("meeting") ? info.getAsJsonObject("meeting") : new JsonObject();
        if (millis(str(meeting, "meetingTime")) == 0) throw new Fail(0, "请选择会议时间");
        if (str(meeting, "meetingTopic").isEmpty()) throw new Fail(0, "请选择会议主题");
        List<String> team = new ArrayList<>();
        for (JsonObject u : team(s, str(session.user, "id"))) team.add(str(u, "id"));
        JsonArray participants = new JsonArray();
        boolean signed = false;
        for (JsonElement e : array(info, "meetingRecordList")) {
            JsonObject p = e.getAsJsonObject();
            if (!team.contains(str(p, "memberId"))) throw new Fail(0, "参会人员不在团队中");
            signed |= "1".equals(str(p, "signIn"));
            participants.add(p);
        }
        if (!signed) throw new Fail(0, "请至少选择一位签到人员");
        JsonObject r = new JsonObject();
        r.addProperty("id", s.newId());
        r.addProperty("memberId", str(session.user, "id"));
        r.addProperty("meetingType", str(meeting, "meetingType"));
        r.addProperty("meetingTime", minutes(str(meeting, "meetingTime")));
        r.addProperty("meetingTopic", str(meeting, "meetingTopic"));
        r.addProperty("meetingTopicOther", str(meeting, "meetingTopicOther"));
        r.add("participants", participants);
        s.list("meetings").add(r);
        return null;
    }

    private static Object record(StandInServer s, Call call) throws Fail {
        call.session();
        JsonObject r = s.find("meetings", "id", call.q("meetingId"));
        if (r == null) throw new Fail(0, "会议不存在");
        JsonObject c = new JsonObject();
        c.add("meeting", recordInfo(r));
        JsonArray people = new JsonArray();
        for (JsonElement e : array(r, "participants")) {
            JsonObject p = e.getAsJsonObject();
            people.add(person(s, str(p, "memberId"), str(p, "signIn"), str(p, "degreeOfPerformance")));
        }
        c.add("meetingParticipants", people);
        return c;
    }

    /** The directors of the user's company, each with the number of meetings held. */
    private static Object companyList(StandInServer s, Call call) throws Fail {
        Session session = call.session();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : s.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!str(u, "companyId").equals(str(session.user, "companyId")) || find(array(u, "roles"), "role", "2") == null) continue;
            int count = 0;
            for (String list : new String[]{"eveningMeetings", "meetings"}) {
                for (JsonElement m : s.list(list)) count += str(m.getAsJsonObject(), "memberId").equals(str(u, "id")) ? 1 : 0;
            }
            JsonObject row = new JsonObject();
            row.addProperty("manageMemberId", str(u, "id"));
            row.addProperty("realName", str(u, "realName"));
            row.addProperty("meetingNo", String.valueOf(count));
            rows.add(row);
        }
        int size = Math.max(1, call.intQ("pageSize", 20));
        JsonObject c = new JsonObject();
        c.addProperty("pages", (rows.size() + size - 1) / size);
        c.add("list", StandInServer.GSON.toJsonTree(StandInServer.page(rows, call.intQ("currentPage", 1), size)));
        return c;
    }
}

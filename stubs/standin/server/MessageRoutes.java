/*
 * Stand-in server (see StandInServer): the endpoints of messages, push, achievements, H5 pages, app update and file download.
 * Data file fields read:
 *   "messages": [{"messageId", "memberId" (the receiver), "type" ("0" personal, "1" system), "title", "summary",
 *                 "content", "createTime", "isRead" ("1" read), "forwardType" ("2" no action), "forwardInfo"
 *                 (a push payload as a JSON string: {"sourceFrom", "networkId", "achievementId", "visitId", "forwardUrl"})}]
 *   "orders": [{"id", "memberId", "policyNo", "signTime", "networkShortName", "riskShortName", "appName", "prem",
 *               "dealReason" (set once the manager gives the reasons: the order leaves the new-order list), "wantToSay"}]
 *   "achievements": [{"id", "memberId", "achievementName", "level", "targetValue", "completedValue", "remark",
 *                     "unitRemark", "achievementType", "achievementValue", "achievementDetailLogo"}]
 *   "files": [{"name", "text"}]: what files/{name} serves (the update package of "upgrade".packageUrl, H5 downloads,
 *            the product centre's files: product-annuity.pdf, product-endowment.pdf, product-health.pdf).
 * The product centre (proposal/h5/index.html) is the page stubs/standin/server/product-center.html, read from the
 * working directory (the project's root).
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Session;

import static standin.server.StandInServer.str;

class MessageRoutes {

    static void register(StandInServer s) {
        s.route("POST", "message/umeng/queryPersonalMessage", call -> messages(s, call.session(), str(call.json(), "type")));
        s.route("POST", "message/umeng/queryUnreadMessage", call -> {
            JsonObject content = new JsonObject();
            content.addProperty("unReadCount", String.valueOf(unread(s, call.session())));
            return content;
        });
        s.route("POST", "message/umeng/updateMessageForRead/{messageId}", call -> {
            message(s, call.session(), call.q("messageId")).addProperty("isRead", "1");
            return null;
        });
        s.route("POST", "message/umeng/delMessageById", call -> {
            s.list("messages").remove(message(s, call.session(), str(call.json(), "messageId")));
            return null;
        });
        s.route("GET", "member/order/newOrderList", call -> newOrders(s, call.session(), call.intQ("currentPage", 1), call.intQ("pageSize", 10)));
        s.route("POST", "member/order/edit", call -> dealReason(s, call.session(), call.json()));
        s.route("GET", "member/achievement/achievementRecordDetail", call -> {
            JsonObject a = s.find("achievements", "id", call.q("achievementId"));
            if (a == null || !str(a, "memberId").equals(str(call.session().user, "id"))) throw new Fail(0, "成就不存在");
            return a;
        });
        s.route("GET", "files/{name}", call -> {
            JsonObject file = s.find("files", "name", call.q("name"));
            if (file == null) throw new Fail(404, "文件不存在");
            return str(file, "text").getBytes(StandardCharsets.UTF_8);
        });
        s.route("GET", "proposal/h5/index.html", call -> { // the Product tab's product centre, a page of stubs/
            try {
                return Files.readAllBytes(Paths.get("stubs/standin/server/product-center.html"));
            } catch (IOException e) {
                throw new Fail(404, "页面不存在");
            }
        });
    }

    private static boolean mine(Session session, JsonObject o) {
        return str(o, "memberId").equals(str(session.user, "id"));
    }

    /** The user's messages of one type, newest first, with the count of all the user's unread messages. */
    private static Object messages(StandInServer s, Session session, String type) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : s.list("messages")) {
            if (mine(session, e.getAsJsonObject()) && str(e.getAsJsonObject(), "type").equals(type)) list.add(e);
        }
        list.sort(Comparator.comparing((JsonElement e) -> str(e.getAsJsonObject(), "createTime")).reversed());
        JsonObject content = new JsonObject();
        content.addProperty("unReadCount", String.valueOf(unread(s, session)));
        content.add("resultList", StandInServer.GSON.toJsonTree(list));
        return content;
    }

    private static int unread(StandInServer s, Session session) {
        int count = 0;
        for (JsonElement e : s.list("messages")) {
            if (mine(session, e.getAsJsonObject()) && !"1".equals(str(e.getAsJsonObject(), "isRead"))) count++;
        }
        return count;
    }

    private static JsonObject message(StandInServer s, Session session, String messageId) throws Fail {
        JsonObject m = s.find("messages", "messageId", messageId);
        if (m == null || !mine(session, m)) throw new Fail(0, "消息不存在");
        return m;
    }

    /** The user's orders that still wait for their deal reasons, newest first, one page. */
    private static Object newOrders(StandInServer s, Session session, int currentPage, int pageSize) {
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : s.list("orders")) {
            if (mine(session, e.getAsJsonObject()) && str(e.getAsJsonObject(), "dealReason").isEmpty()) all.add(e);
        }
        all.sort(Comparator.comparing((JsonElement e) -> str(e.getAsJsonObject(), "signTime")).reversed());
        JsonObject content = new JsonObject();
        content.addProperty("PageNum", String.valueOf(currentPage));
        content.addProperty("pageSize", String.valueOf(pageSize));
        content.addProperty("total", String.valueOf(all.size()));
        content.addProperty("pages", String.valueOf((all.size() + pageSize - 1) / Math.max(1, pageSize)));
        content.add("list", StandInServer.GSON.toJsonTree(StandInServer.page(all, currentPage, pageSize)));
        return content;
    }

    /** The deal reasons of one of the user's orders (from the new-order notice or a potential customer's page). */
    private static Object dealReason(StandInServer s, Session session, JsonObject bean) throws Fail {
        JsonObject order = s.find("orders", "id", str(bean, "id"));
        if (order == null || !mine(session, order)) throw new Fail(0, "保单不存在");
        if (str(bean, "dealReason").isEmpty()) throw new Fail(0, "请填写成交主要原因");
        for (String field : new String[]{"dealReason", "wantToSay", "potentialCustomersId"}) {
            if (bean.has(field)) order.add(field, bean.get(field));
        }
        return null;
    }
}

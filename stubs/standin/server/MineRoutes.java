/*
 * Stand-in server (see StandInServer): the endpoints of Mine: profile and avatar, feedback, likes and comments received, accounts and commissions.
 * Data-file fields read: "likes" [{id, getMemberId (who got it), giveMemberId, name, detailContent, createTime}],
 * "comments" [{id, receiverMemberId, createMemberId, content, createTime, status}],
 * "weeklyAccounts" [{memberId, date (the week), weekCount, weekPrem, reward, rewardLevel, rewardRate, text}],
 * "orderRewards" [{memberId, week (a weeklyAccounts date), signDate, policyNo, last6PolicyNo, prem, reoward, rewardRate,
 * riskShortName, payPeriod}]; feedback is added to "feedbacks" [{id, memberId, content, phone}]; an uploaded avatar
 * is added to "uploads" [{name, base64 (its bytes)}], served at upload/{name}, and that address becomes the user's "imgUrl".
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.server.StandInServer.Call;
import standin.server.StandInServer.Fail;

import static standin.server.StandInServer.str;

class MineRoutes {

    static void register(StandInServer s) {
        s.route("POST", "member/fileUpload/headImg", call -> avatar(s, call));
        s.route("GET", "upload/{name}", call -> {
            JsonObject upload = s.find("uploads", "name", call.q("name"));
            if (upload == null) throw new Fail(404, "文件不存在");
            return Base64.getDecoder().decode(str(upload, "base64"));
        });
        s.route("POST", "member/feedback/add", call -> {
            JsonObject body = call.json();
            if (str(body, "content").trim().isEmpty()) throw new Fail(0, "请输入反馈内容");
            body.addProperty("id", s.newId());
            body.addProperty("memberId", mine(call));
            s.list("feedbacks").add(body);
            return null;
        });
        s.route("POST", "message/rank/queryLikeList", call -> {
            JsonObject body = call.json();
            int pageNum = body.has("pageNum") ? body.get("pageNum").getAsInt() : 1;
            int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
            List<JsonElement> likes = newestFirst(of(s, "likes", "getMemberId", mine(call)), "createTime");
            for (JsonElement e : likes) {
                e.getAsJsonObject().addProperty("createTimeStr", str(e.getAsJsonObject(), "createTime"));
            }
            JsonObject content = new JsonObject();
            content.addProperty("totalPage", pages(likes.size(), pageSize));
            content.addProperty("pageNum", String.valueOf(pageNum));
            content.addProperty("pageSize", String.valueOf(pageSize));
            content.add("likeList", StandInServer.GSON.toJsonTree(StandInServer.page(likes, pageNum, pageSize)));
            return content;
        });
        s.route("GET", "member/comment/list", call -> {
            List<JsonElement> comments = newestFirst(of(s, "comments", "receiverMemberId", mine(call)), "createTime");
            int pageSize = call.intQ("pageSize", 10);
            JsonObject content = new JsonObject();
            content.addProperty("pages", pages(comments.size(), pageSize));
            content.add("list", StandInServer.GSON.toJsonTree(StandInServer.page(comments, call.intQ("currentPage", 1), pageSize)));
            return content;
        });
        // 当周绩效概览：最近一周的档位、件数、保费
        s.route("GET", "member/weeklyAccount/overView", call -> {
            List<JsonElement> weeks = newestFirst(of(s, "weeklyAccounts", "memberId", mine(call)), "date");
            JsonObject content = new JsonObject();
            if (weeks.isEmpty()) return content;
            JsonObject last = weeks.get(0).getAsJsonObject();
            content.addProperty("rewardLevel", str(last, "rewardLevel"));
            content.addProperty("rewardRate", str(last, "rewardRate"));
            content.addProperty("text", str(last, "text"));
            content.addProperty("count", str(last, "weekCount"));
            content.addProperty("prem", str(last, "weekPrem"));
            return content;
        });
        s.route("GET", "member/weeklyAccount/list", call -> {
            List<JsonElement> weeks = newestFirst(of(s, "weeklyAccounts", "memberId", mine(call)), "date");
            JsonObject content = new JsonObject();
            content.addProperty("total", weeks.size());
            content.add("weeklyAccountVos", StandInServer.GSON.toJsonTree(
                    StandInServer.page(weeks, call.intQ("currentPage", 1), call.intQ("pageSize", 10))));
            return content;
        });
        s.route("GET", "member/weeklyAccount/detail", call -> {
            List<JsonElement> rewards = new ArrayList<>();
            for (JsonElement e : of(s, "orderRewards", "memberId", mine(call))) {
                if (str(e.getAsJsonObject(), "week").equals(call.q("date"))) rewards.add(e);
            }
            rewards = newestFirst(rewards, "signDate");
            JsonObject content = new JsonObject();
            content.addProperty("total", rewards.size());
            content.add("orderRewardVos", StandInServer.GSON.toJsonTree(
                    StandInServer.page(rewards, call.intQ("currentPage", 1), call.intQ("pageSize", 10))));
            return content;
        });
        s.route("GET", "member/weeklyAccount/myAccount/{currentPage}/{pageSize}", call -> {
            List<JsonElement> rewards = newestFirst(of(s, "orderRewards", "memberId", mine(call)), "signDate");
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : rewards) total = total.add(new BigDecimal(str(e.getAsJsonObject(), "prem")));
            int pageSize = call.intQ("pageSize", 10);
            JsonObject content = new JsonObject();
            content.addProperty("totalPrem", total.toPlainString());
            content.addProperty("pages", pages(rewards.size(), pageSize));
            content.add("list", StandInServer.GSON.toJsonTree(StandInServer.page(rewards, call.intQ("currentPage", 1), pageSize)));
            return content;
        });
    }

    private static String mine(Call call) throws Fail {
        return str(call.session().user, "id");
    }

    private static List<JsonElement> of(StandInServer s, String list, String field, String memberId) {
        List<JsonElement> result = new ArrayList<>();
        for (JsonElement e : s.list(list)) {
            if (str(e.getAsJsonObject(), field).equals(memberId)) result.add(e);
        }
        return result;
    }

    private static List<JsonElement> newestFirst(List<JsonElement> items, String field) {
        items.sort(Comparator.comparing((JsonElement e) -> str(e.getAsJsonObject(), field)).reversed());
        return items;
    }

    private static int pages(int count, int pageSize) {
        return pageSize <= 0 ? 0 : (count + pageSize - 1) / pageSize;
    }

    /** The multipart part "file" becomes the user's avatar, at an address of this server that serves its bytes. */
    private static Object avatar(StandInServer s, Call call) throws Fail {
        JsonObject user = call.session().user;
        String type = String.valueOf(call.header("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        String fileName = null, bytes = null;
        String body = new String(call.raw, StandardCharsets.ISO_8859_1); // one char a byte: the file's bytes kept as sent
        if (boundary.find()) {
            for (String part : body.split(Pattern.quote("--" + boundary.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"").matcher(part);
                if (split >= 0 && name.find() && part.length() - split - 4 > 2) {
                    fileName = name.group(1);
                    bytes = part.substring(split + 4, part.length() - 2); // the part ends with CRLF before the next boundary
                }
            }
        }
        if (fileName == null) throw new Fail(0, "请选择头像图片");
        JsonObject upload = new JsonObject();
        upload.addProperty("name", s.newId() + "-" + fileName);
        upload.addProperty("base64", Base64.getEncoder().encodeToString(bytes.getBytes(StandardCharsets.ISO_8859_1)));
        s.list("uploads").add(upload);
        String url = s.url() + "upload/" + str(upload, "name");
        user.addProperty("imgUrl", url);
        return url;
    }
}

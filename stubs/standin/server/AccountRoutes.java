/*
 * Stand-in server (see StandInServer): the endpoints of the app's start and log in.
 * Users in the data file: {"id", "userName", "password" (plain), "realName", "roles": [{"role", "desc"}], and the
 * other fields of the app's User (abCode, branch, branchId, company, companyId, managerMemberId, imgUrl, channelId)}.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zallerio.ybwp.common.Constant;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Session;

import static standin.server.StandInServer.str;

class AccountRoutes {

    static void register(StandInServer s) {
        s.route("GET", "member/login", call -> login(s, call.q("userName"), call.q("password"), call.q("roleType")));
        s.route("POST", "member/sync", call -> null);
        s.route("GET", "member/config/get/android", call -> upgrade(s));
        s.route("GET", "member/getUserInfo", call -> userVo(call.session(), null));
        s.route("POST", "message/umengMemRela/save", call -> {
            Session session = call.session();
            session.user.addProperty("umengId", str(call.json(), "umengId"));
            return null;
        });
        s.route("GET", "member/order/notify", call -> orderNotice(s, call.session()));
        s.route("GET", "member/myNetworkList", call -> outlets(s, call.session(), call.q("keyWord"), call.q("sortType")));
    }

    /** The password comes DES-encrypted under Constant.DES_KEY, as the app's DESUtils sends it. */
    static String decryptPassword(String cipherText) throws Fail {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, factory.generateSecret(new DESKeySpec(Constant.DES_KEY.getBytes("UTF-8"))));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(cipherText)), "UTF-8");
        } catch (Exception e) {
            throw new Fail(0, "用户名或密码错误");
        }
    }

    private static Object login(StandInServer s, String userName, String password, String roleType) throws Fail {
        JsonObject user = null;
        for (JsonElement e : s.list("users")) {
            if (str(e.getAsJsonObject(), "userName").equalsIgnoreCase(userName)) user = e.getAsJsonObject();
        }
        if (user == null || !str(user, "password").equals(decryptPassword(password))) {
            throw new Fail(0, "用户名或密码错误");
        }
        JsonArray roles = user.has("roles") ? user.getAsJsonArray("roles") : new JsonArray();
        JsonObject content = new JsonObject();
        if (roleType.isEmpty()) content.add("roleList", roles); // the choice is asked once, before a role is given
        if (roleType.isEmpty() && roles.size() > 1) {
            content.add("userVo", new JsonObject()); // the app asks which identity, then logs in again with it
            return content;
        }
        JsonObject role = null;
        for (JsonElement r : roles) {
            if (roleType.isEmpty() || str(r.getAsJsonObject(), "role").equals(roleType)) role = r.getAsJsonObject();
            if (role != null) break;
        }
        if (role == null) throw new Fail(0, "该账号没有此身份");
        Session session = new Session(user, str(role, "role"));
        String token = s.newId() + s.newId();
        s.sessions.put(token, session);
        content.add("userVo", userVo(session, token));
        return content;
    }

    /** The app's User as the server sends it: the user's fields under the session's role, never the password. */
    static JsonObject userVo(Session session, String token) {
        JsonObject vo = session.user.deepCopy();
        vo.remove("password");
        vo.remove("roles");
        vo.addProperty("roleType", session.roleType);
        for (JsonElement r : session.user.has("roles") ? session.user.getAsJsonArray("roles") : new JsonArray()) {
            if (str(r.getAsJsonObject(), "role").equals(session.roleType)) vo.addProperty("roleDesc", str(r.getAsJsonObject(), "desc"));
        }
        if (token != null) vo.addProperty("token", token);
        return vo;
    }

    /** The data file's "upgrade", its packageUrl taken as a path of this server unless it names a host. */
    private static JsonObject upgrade(StandInServer s) {
        JsonObject upgrade = s.data.has("upgrade") ? s.data.getAsJsonObject("upgrade").deepCopy() : new JsonObject();
        String url = str(upgrade, "packageUrl");
        if (!url.isEmpty() && !url.contains("://")) upgrade.addProperty("packageUrl", s.url() + url);
        return upgrade;
    }

    /** New orders of the user's outlets that it has not been told of yet ("notified" false); told once. */
    private static Object orderNotice(StandInServer s, Session session) {
        int count = 0;
        for (JsonElement e : s.list("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (str(order, "memberId").equals(str(session.user, "id")) && !"true".equals(str(order, "notified"))) {
                order.addProperty("notified", true);
                count++;
            }
        }
        return count == 0 ? "" : "您有" + count + "笔新保单，请及时查看";
    }

    /** The outlets whose "memberId" is the user's, matching the keyword, in the order that sortType names. */
    static List<JsonElement> outlets(StandInServer s, Session session, String keyWord, String sortType) {
        List<JsonElement> result = new ArrayList<>();
        String key = keyWord.toLowerCase(Locale.ROOT);
        for (JsonElement e : s.list("outlets")) {
            JsonObject o = e.getAsJsonObject();
            if (!str(o, "memberId").equals(str(session.user, "id"))) continue;
            String text = (str(o, "name") + " " + str(o, "aliasName") + " " + str(o, "bankName")).toLowerCase(Locale.ROOT);
            if (key.isEmpty() || text.contains(key)) result.add(o);
        }
        if (!sortType.isEmpty()) { // most first: visitTime the latest, dayCount and monthPremTarget by number
            result.sort((a, b) -> {
                String x = str(b.getAsJsonObject(), sortType), y = str(a.getAsJsonObject(), sortType);
                try {
                    return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
                } catch (NumberFormatException e) {
                    return x.compareTo(y);
                }
            });
        }
        return result;
    }
}

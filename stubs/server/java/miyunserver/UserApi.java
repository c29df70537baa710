// Stands in for the miyun backend's user, appeal and seller-publishing endpoints
// (…/shfw_api/User/…, Appeal/…, Seller/add): accounts with passwords, profiles, avatars, the
// counters of the My page, appeals with their audit and answer, and the sellers users publish; on
// the "users" and "appeals" tables of users.json, the "sellers" table and what the app sends.
package miyunserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import lifeserver.Request;

import static miyunserver.MiyunServer.obj;
import static miyunserver.MiyunServer.result;
import static miyunserver.MiyunServer.s;
import static miyunserver.MiyunServer.toInt;
import static miyunserver.MiyunServer.where;

class UserApi implements MiyunServer.Api {

    private static final String[] PROFILE = {"username", "realname", "sex", "phone", "mobile", "email",
            "workaddress", "worklng", "worklat", "lifeaddress", "lifelng", "lifelat"};

    @Override
    public void register(final MiyunServer server) {
        server.load("users.json");
        // form account, password, type ("normal" or "tencent": account = QQ openId), lng, lat
        server.on("User/login", r -> {
            JsonObject user = account(server, r.get("account"), r.get("type"));
            if (user == null) {
                return result(false, "该账户不存在");
            }
            if (r.get("type").equals("normal") && !s(user, "password").equals(r.get("password"))) {
                return result(false, "您输入的密码错误");
            }
            user.addProperty("lng", r.get("lng"));
            user.addProperty("lat", r.get("lat"));
            return obj("success", true, "uid", user.get("uid"), "username", s(user, "username"), "message", "登录成功");
        });
        // form account, password, type
        server.on("User/register", r -> {
            if (r.get("account").isEmpty() || r.get("type").equals("normal") && r.get("password").isEmpty()) {
                return result(false, "账户名密码不能为空");
            }
            if (!where(server.table("users"), "account", r.get("account")).isEmpty()) {
                return result(false, "该账户已存在");
            }
            int uid = server.nextId("users", "uid");
            server.table("users").add(obj("uid", uid, "account", r.get("account"), "password", r.get("password"),
                    "type", r.get("type"), "sex", 0));
            return obj("success", true, "uid", uid, "message", "注册成功");
        });
        // form account, type: result "true" when the name is free
        server.on("User/check", r -> obj("result",
                String.valueOf(where(server.table("users"), "account", r.get("account")).isEmpty())));
        // form uid: the profile, without password and account type
        server.on("User/info", r -> {
            JsonObject user = user(server, r.get("uid"));
            if (user == null) {
                return null;
            }
            JsonObject profile = user.deepCopy();
            profile.remove("password");
            profile.remove("type");
            return profile;
        });
        // form uid and the profile fields
        server.on("User/update", r -> {
            JsonObject user = user(server, r.get("uid"));
            if (user == null) {
                return result(false, "用户不存在");
            }
            for (String field : PROFILE) {
                if (r.params.containsKey(field)) {
                    user.addProperty(field, r.get(field));
                }
            }
            return result(true, "保存成功");
        });
        // form uid, oldpwd, newpwd
        server.on("User/updatePwd", r -> {
            JsonObject user = user(server, r.get("uid"));
            if (user == null) {
                return result(false, "用户不存在");
            }
            if (!s(user, "password").equals(r.get("oldpwd"))) {
                return result(false, "原密码错误");
            }
            if (r.get("newpwd").length() < 6) {
                return result(false, "新密码长度不能小于6位");
            }
            user.addProperty("password", r.get("newpwd"));
            return result(true, "修改成功");
        });
        // multipart uid and the file part "avatar"
        server.on("User/avatar", r -> {
            JsonObject user = user(server, r.get("uid"));
            if (user == null || r.files.isEmpty() || r.files.get(0).size == 0) {
                return result(false, user == null ? "用户不存在" : "请选择图片");
            }
            user.addProperty("avatar", server.save("upload/avatar_" + s(user, "uid") + "_" + r.files.get(0).filename, r.files.get(0)));
            return result(true, "上传成功");
        });
        // form uid, type: how many collections ("collect"), published sellers ("seller") or
        // released appeals ("appeal") the user has
        server.on("User/count", r -> {
            String table = r.get("type").equals("collect") ? "collections"
                    : r.get("type").equals("seller") ? "sellers" : "appeals";
            return obj("success", true, "count", where(server.table(table), "uid", r.get("uid")).size());
        });
        // form uid, name, cid, aid, address, lng, lat, scope, avatar, tags, tel: a new seller, to be audited
        server.on("Seller/add", r -> {
            if (user(server, r.get("uid")) == null) {
                return result(false, "请先登录");
            }
            if (r.get("name").isEmpty() || r.get("address").isEmpty() || toInt(r.get("cid")) <= 0) {
                return result(false, "商家信息填写不完整");
            }
            int sid = server.nextId("sellers", "sid");
            JsonObject seller = obj("sid", sid, "uid", toInt(r.get("uid")), "cid", toInt(r.get("cid")),
                    "aid", toInt(r.get("aid")), "audit", 0, "status", 1, "createtime", now());
            for (String f : new String[] {"name", "address", "tel", "lng", "lat", "avatar", "tags"}) {
                seller.addProperty(f, r.get(f));
            }
            if (SellerApi.number(r.get("scope"))) {
                seller.addProperty("scope", Double.parseDouble(r.get("scope")));
            }
            server.table("sellers").add(seller);
            return obj("success", true, "sid", sid, "message", "发布成功");
        });
        // form uid: the user's appeals, newest first
        server.on("Appeal/list", r -> {
            JsonArray list = new JsonArray();
            List<JsonObject> rows = where(server.table("appeals"), "uid", r.get("uid"));
            for (int i = rows.size() - 1; i >= 0; i--) {
                list.add(rows.get(i));
            }
            return obj("success", true, "list", list);
        });
        // multipart uid, cid, type, classname, content, name, tel, address, createtime and the file part "photo"
        server.on("Appeal/send", r -> {
            if (user(server, r.get("uid")) == null) {
                return result(false, "请先登录");
            }
            if (r.get("classname").isEmpty() || r.get("name").isEmpty()) {
                return result(false, "信息不完整");
            }
            int id = server.nextId("appeals", "id");
            JsonObject appeal = obj("id", id, "uid", toInt(r.get("uid")), "cid", toInt(r.get("cid")),
                    "hasReleased", "true", "audit", "0", "message", "");
            for (String f : new String[] {"type", "classname", "content", "name", "tel", "address", "createtime"}) {
                appeal.addProperty(f, r.get(f));
            }
            if (!r.files.isEmpty() && r.files.get(0).size > 0) {
                appeal.addProperty("photo", server.save("upload/appeal_" + id + "_" + r.files.get(0).filename, r.files.get(0)));
            }
            server.table("appeals").add(appeal);
            return obj("success", true, "id", id, "message", "发布成功");
        });
        // multipart id, uid and the file part "audio": the recording of an appeal sent before
        server.on("Appeal/audio", r -> {
            List<JsonObject> rows = where(where(server.table("appeals"), "id", r.get("id")), "uid", r.get("uid"));
            if (rows.isEmpty() || r.files.isEmpty() || r.files.get(0).size == 0) {
                return result(false, rows.isEmpty() ? "诉求不存在" : "请选择录音");
            }
            rows.get(0).addProperty("audio", server.save("upload/appeal_" + r.get("id") + "_" + r.files.get(0).filename,
                    r.files.get(0)));
            return result(true, "发布成功");
        });
    }

    private static JsonObject account(MiyunServer server, String account, String type) {
        List<JsonObject> rows = where(where(server.table("users"), "account", account), "type", type);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject user(MiyunServer server, String uid) {
        List<JsonObject> rows = where(server.table("users"), "uid", uid);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}

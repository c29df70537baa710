// Stands in for the life front's backend: the /api/* endpoints (merchants, comments, login by SMS
// code, profile, collections, publishing, feedback, bus lines). Answers are
// {"result":"ok"|"error","data":...} with relative image paths; an error carries its text in "code".
// Lists are paged 10 at a time, page counted from 0.
package lifeserver;

import static lifeserver.LifeServer.arr;
import static lifeserver.LifeServer.find;
import static lifeserver.LifeServer.list;
import static lifeserver.LifeServer.obj;
import static lifeserver.LifeServer.page;
import static lifeserver.LifeServer.s;
import static lifeserver.LifeServer.strings;
import static lifeserver.LifeServer.toInt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The constructor takes the database's lists and collections map, then restat gives each merchant
 * its comment count and average star; addComment redoes this for its merchant. handle runs under
 * the instance lock, picks a builder by endpoint name and gives null for an unknown one. Ids for
 * users, merchants, comments, bicycle points and uploaded files all come from the one nextId
 * counter. login accepts only the code that checkCode last stored for that phone and drops it once
 * used, while lastCode still reads it from sentCodes. deleteRelease removes a merchant together
 * with its comments and drops its id from the collections.
 */
class LifeApi {

    private final JsonObject db;
    private final List<JsonObject> merchants, comments, users, categories, routes, sites, bicycles;
    /** uid → collected merchant ids, newest first. */
    private final Map<String, List<String>> collections = new HashMap<>();
    private final Map<String, String> pendingCodes = new HashMap<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    /** The avatar a new user starts with; the server gives it a placeholder. */
    static final String NEW_USER_THUMB = "/upload/head/default.png";
    /** Picture path → bytes, served by LifeServer. */
    private final Map<String, byte[]> pictures;
    private final Random random = new Random();
    private int nextId = 1000;

    LifeApi(JsonObject db, Map<String, byte[]> pictures) {
        this.db = db;
        this.pictures = pictures;
        merchants = list(db.get("merchants"));
        comments = list(db.get("comments"));
        users = list(db.get("users"));
        categories = list(db.get("categories"));
        routes = list(db.get("routes"));
        sites = list(db.get("sites"));
        bicycles = list(db.get("bicycles"));
        for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("collections").entrySet()) {
            List<String> ids = new ArrayList<>();
            for (JsonElement id : e.getValue().getAsJsonArray()) {
                ids.add(id.getAsString());
            }
            collections.put(e.getKey(), ids);
        }
        for (JsonObject m : merchants) {
            restat(m);
        }
    }

    synchronized String lastCode(String phone) {
        return sentCodes.get(phone);
    }

    synchronized JsonElement handle(String name, Request r) {
        switch (name) {
            case "edition": return ok(db.get("edition"));
            case "banner": return ok(db.get("banners"));
            case "area": return ok(db.get("areas"));
            case "category": return category();
            case "obtainScreeningCondition": return children(r.get("categoryId"));
            case "obtainReleaseCategory": return ok(tree());
            case "lists": return lists(r);
            case "findMerchants": return findMerchants(r);
            case "merchantsDetails": return details(r);
            case "obtainMoreMerchantsComments": return moreComments(r);
            case "addComment": return addComment(r);
            case "checkCode": return checkCode(r);
            case "login": return login(r);
            case "personInfo": return personInfo(r);
            case "updateNickname": return updateNickname(r);
            case "uploadImage": return uploadImage(r);
            case "addCollect": return addCollect(r);
            case "deleteMyCollection": return deleteCollect(r);
            case "myCollection": return myCollection(r);
            case "myRelease": return myRelease(r);
            case "deleteMyRelease": return deleteRelease(r);
            case "releaseContent": return release(r);
            case "feedBack": return feedBack(r);
            case "bicycle": return bicycle(r);
            case "searchroute": return search(routes, r.get("name"));
            case "searchsite": return search(sites, r.get("name"));
            case "route": return route(r.get("id"));
            case "site": return site(r.get("id"));
            default: return null;
        }
    }

    private static JsonObject ok(JsonElement data) {
        return obj("result", "ok", "data", data);
    }

    private static JsonObject okPage(int page, List<JsonObject> data) {
        return obj("result", "ok", "page", page, "data", arr(data));
    }

    private static JsonObject error(String message) {
        return obj("result", "error", "code", message);
    }

    private static boolean all(String id) {
        return id.isEmpty() || id.equals("0");
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- categories ----

    private JsonObject category() {
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject c : categories) {
            data.add(obj("id", s(c, "id"), "categoryName", s(c, "categoryName"), "categoryImg", s(c, "categoryImg")));
        }
        return ok(arr(data));
    }

    /** Every parent with its children (maybe none): the publish screen's two-level popup. */
    private JsonArray tree() {
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject c : categories) {
            data.add(obj("parentId", s(c, "id"), "parentTitle", s(c, "categoryName"), "category", c.get("children")));
        }
        return arr(data);
    }

    /** A parent's children after an entry "全部" (childId "", i.e. all), the filter the list starts with. */
    private JsonObject children(String categoryId) {
        JsonObject c = find(categories, "id", categoryId);
        if (c == null) {
            return error("分类不存在");
        }
        JsonArray data = new JsonArray();
        data.add(obj("childId", "", "childTitle", "全部"));
        data.addAll(c.getAsJsonArray("children"));
        return ok(data);
    }

    /** {parent id, parent name, child name} of a child, or of a parent without children ("" as child name). */
    private String[] categoryOf(String childId) {
        for (JsonObject c : categories) {
            JsonObject child = find(list(c.get("children")), "childId", childId);
            if (child != null) {
                return new String[]{s(c, "id"), s(c, "categoryName"), s(child, "childTitle")};
            }
            if (s(c, "id").equals(childId) && c.getAsJsonArray("children").size() == 0) {
                return new String[]{s(c, "id"), s(c, "categoryName"), ""};
            }
        }
        return null;
    }

    // ---- merchants ----

    private void restat(JsonObject m) {
        int count = 0;
        double sum = 0;
        for (JsonObject c : comments) {
            if (s(c, "gid").equals(s(m, "id"))) {
                count++;
                sum += c.get("star").getAsDouble();
            }
        }
        m.addProperty("num", count);
        m.addProperty("star", count == 0 ? 0 : sum / count);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        Collections.sort(items, Comparator.comparingLong((JsonObject o) -> -o.get("time").getAsLong()));
        return items;
    }

    /** "a,b" as two numbers; null for "", "0" or anything else unreadable. */
    private static double[] pair(String position) {
        String[] parts = position.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Haversine distance in metres from {lat,lng} to the merchant; unknown positions are infinitely far. */
    private static double distance(double[] at, JsonObject m) {
        if (!m.has("lat")) {
            return Double.MAX_VALUE;
        }
        double lat = m.get("lat").getAsDouble(), lng = m.get("lng").getAsDouble();
        double dLat = Math.toRadians(lat - at[0]), dLng = Math.toRadians(lng - at[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(at[0])) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static String thumb(JsonObject m) {
        JsonArray imgs = m.getAsJsonArray("imgs");
        return imgs.size() == 0 ? null : imgs.get(0).getAsString();
    }

    private static JsonObject goods(JsonObject m) {
        return obj("goodsId", s(m, "id"), "goodsTitle", s(m, "name"), "goodsTelephone", s(m, "phone"),
                "goodsAddress", s(m, "address"), "goodsImg", m.get("imgs"));
    }

    /**
     * Filters by categoryId (parent), catyChildId ("" or "0" = all), areaId ("0" = all), keyword
     * (in the name) and range in metres from position "lat,lng" (ignored when 0 or without a
     * position); nearest first when a position is given, otherwise newest first. When nothing
     * matches, the result is "error" (the search screen then shows "搜索无结果").
     */
    private JsonObject lists(Request r) {
        String categoryId = r.get("categoryId"), child = r.get("catyChildId"), area = r.get("areaId");
        String keyword = r.get("keyword").toLowerCase();
        int range = toInt(r.get("range"));
        final double[] at = pair(r.get("position"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : merchants) {
            if (categoryId.isEmpty() || categoryId.equals(s(m, "cid"))) {
                if ((all(child) || child.equals(s(m, "childId"))) && (all(area) || area.equals(s(m, "areaId")))
                        && s(m, "name").toLowerCase().contains(keyword)
                        && (range <= 0 || at == null || distance(at, m) <= range)) {
                    found.add(m);
                }
            }
        }
        if (found.isEmpty()) {
            return obj("result", "error", "code", "没有符合条件的商户", "page", toInt(r.get("page")), "data", new JsonArray());
        }
        newestFirst(found);
        if (at != null) {
            Collections.sort(found, Comparator.comparingDouble((JsonObject m) -> distance(at, m)));
        }
        List<JsonObject> data = new ArrayList<>();
        int page = toInt(r.get("page"));
        for (JsonObject m : page(found, page)) {
            data.add(obj("id", s(m, "id"), "name", s(m, "name"), "phone", s(m, "phone"), "host", s(m, "address"),
                    "thumb", thumb(m)));
        }
        return okPage(page, data);
    }

    /** kinds: 0 newest first, 1 most commented first, 2 best average stars first. */
    private JsonObject findMerchants(Request r) {
        List<JsonObject> found = newestFirst(new ArrayList<>(merchants));
        String kinds = r.get("kinds");
        if (kinds.equals("1")) {
            Collections.sort(found, Comparator.comparingInt((JsonObject m) -> -m.get("num").getAsInt()));
        } else if (kinds.equals("2")) {
            Collections.sort(found, Comparator.comparingDouble((JsonObject m) -> -m.get("star").getAsDouble())
                    .thenComparingInt(m -> -m.get("num").getAsInt()));
        }
        List<JsonObject> data = new ArrayList<>();
        int page = toInt(r.get("page"));
        for (JsonObject m : page(found, page)) {
            JsonObject g = goods(m);
            g.addProperty("num", s(m, "num"));
            g.addProperty("name", s(m, "name"));
            g.addProperty("cid", s(m, "cid"));
            g.addProperty("host", s(m, "address"));
            g.addProperty("phone", s(m, "phone"));
            data.add(g);
        }
        return okPage(page, data);
    }

    private JsonObject details(Request r) {
        JsonObject m = find(merchants, "id", r.get("goodsId"));
        if (m == null) {
            return error("商户不存在");
        }
        List<String> collected = collections.get(r.get("userId"));
        List<JsonObject> cs = new ArrayList<>();
        for (JsonObject c : commentsOf(s(m, "id"))) {
            cs.add(comment(c));
        }
        return ok(obj("goodsId", s(m, "id"), "goodsTitle", s(m, "name"),
                "goodsStar", Math.round(m.get("star").getAsDouble()), "goodsPhone", s(m, "phone"),
                "goodsCount", String.valueOf(cs.size()), "goodsPosition", s(m, "address"),
                "goodsIsCollection", collected != null && collected.contains(s(m, "id")) ? "Y" : "N",
                "goodsImg", m.get("imgs"), "comments", arr(cs)));
    }

    // ---- comments ----

    private List<JsonObject> commentsOf(String goodsId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : comments) {
            if (s(c, "gid").equals(goodsId)) {
                found.add(c);
            }
        }
        return newestFirst(found);
    }

    private static JsonObject comment(JsonObject c) {
        return obj("commentId", s(c, "id"), "commentUserImg", s(c, "userImg"), "commentNickName", s(c, "nickName"),
                "commentStar", s(c, "star"), "commentContent", s(c, "content"), "commentTime", s(c, "time"),
                "commentImg", c.get("imgs"));
    }

    /** goodsKinds: 0 all, 1 good ratings (at least 4 stars), 2 low ratings (at most 2 stars); newest first. */
    private JsonObject moreComments(Request r) {
        String kinds = r.get("goodsKinds");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : commentsOf(r.get("goodsId"))) {
            if (kinds.equals("1") ? c.get("star").getAsInt() >= 4
                    : !kinds.equals("2") || c.get("star").getAsInt() <= 2) {
                found.add(comment(c));
            }
        }
        int page = toInt(r.get("page"));
        return okPage(page, page(found, page));
    }

    private JsonObject addComment(Request r) {
        JsonObject u = find(users, "uid", r.get("userId"));
        JsonObject m = find(merchants, "id", r.get("goodsId"));
        if (u == null) {
            return error("请先登录");
        }
        if (m == null) {
            return error("商户不存在");
        }
        if (r.get("commentContent").isEmpty()) {
            return error("评论内容不能为空");
        }
        String id = String.valueOf(nextId++);
        comments.add(obj("id", id, "gid", s(m, "id"), "uid", s(u, "uid"), "nickName", s(u, "name"),
                "userImg", s(u, "thumb"), "star", Math.max(0, Math.min(5, toInt(r.get("commentStar")))),
                "content", r.get("commentContent"), "time", now(), "imgs", strings(save(r, "comment", id))));
        restat(m);
        return ok(obj("commentId", id));
    }

    /** Keeps the request's file parts under the relative paths they are served at and returns those paths. */
    private List<String> save(Request r, String kind, String owner) {
        List<String> paths = new ArrayList<>();
        for (Request.Part p : r.files) {
            int dot = p.filename.lastIndexOf('.');
            String path = "/upload/" + kind + "/" + owner + "_" + (nextId++) + (dot < 0 ? ".png" : p.filename.substring(dot));
            pictures.put(path, p.bytes);
            paths.add(path);
        }
        return paths;
    }

    // ---- users ----

    /** Makes a 4-digit code for an 11-digit phone and "sends" it by printing it; data is its resend wait in s. */
    private JsonObject checkCode(Request r) {
        String phone = r.get("phone");
        if (!phone.matches("\\d{11}")) {
            return obj("result", "error", "data", 0, "code", "手机号码格式不正确");
        }
        String code = String.format("%04d", random.nextInt(10000));
        pendingCodes.put(phone, code);
        sentCodes.put(phone, code);
        System.out.println("[life sms] code for " + phone + ": " + code);
        return obj("result", "ok", "data", 60);
    }

    private JsonObject login(Request r) {
        String phone = r.get("phone");
        String code = pendingCodes.get(phone);
        if (code == null || !code.equals(r.get("code"))) {
            return error("验证码错误");
        }
        pendingCodes.remove(phone);
        JsonObject u = find(users, "phone", phone);
        if (u == null) {
            u = obj("uid", String.valueOf(nextId++), "phone", phone, "name", "用户" + phone.substring(7),
                    "thumb", NEW_USER_THUMB,
                    "regTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            users.add(u);
        }
        return ok(obj("uid", s(u, "uid"), "name", s(u, "name"), "username", phone, "thumb", s(u, "thumb"),
                "reg_time", s(u, "regTime")));
    }

    private JsonObject personInfo(Request r) {
        JsonObject u = find(users, "uid", r.get("userId"));
        if (u == null) {
            return error("用户不存在");
        }
        return ok(obj("user", s(u, "phone"), "reg_time", s(u, "regTime"), "uid", s(u, "uid"),
                "userImg", s(u, "thumb"), "nickName", s(u, "name")));
    }

    private JsonObject updateNickname(Request r) {
        JsonObject u = find(users, "uid", r.get("userId"));
        if (u == null) {
            return error("用户不存在");
        }
        if (r.get("nickName").isEmpty()) {
            return error("昵称不能为空");
        }
        u.addProperty("name", r.get("nickName"));
        return ok(obj("nickName", r.get("nickName")));
    }

    private JsonObject uploadImage(Request r) {
        JsonObject u = find(users, "uid", r.get("userId"));
        if (u == null) {
            return error("用户不存在");
        }
        List<String> paths = save(r, "head", s(u, "uid"));
        if (paths.isEmpty()) {
            return error("没有图片");
        }
        u.addProperty("thumb", paths.get(0));
        return ok(obj("headImageUrl", paths.get(0)));
    }

    // ---- collections ----

    private JsonObject addCollect(Request r) {
        JsonObject u = find(users, "uid", r.get("userId"));
        if (u == null || find(merchants, "id", r.get("goodsId")) == null) {
            return error(u == null ? "请先登录" : "商户不存在");
        }
        List<String> ids = collections.get(s(u, "uid"));
        if (ids == null) {
            collections.put(s(u, "uid"), ids = new ArrayList<>());
        }
        if (!ids.contains(r.get("goodsId"))) {
            ids.add(0, r.get("goodsId"));
        }
        return ok(null);
    }

    private JsonObject deleteCollect(Request r) {
        List<String> ids = collections.get(r.get("userId"));
        return ids != null && ids.remove(r.get("goodsId")) ? ok(null) : error("未收藏该商户");
    }

    private JsonObject myCollection(Request r) {
        List<JsonObject> found = new ArrayList<>();
        List<String> ids = collections.get(r.get("userId"));
        for (String id : ids == null ? Collections.<String>emptyList() : ids) {
            JsonObject m = find(merchants, "id", id);
            if (m != null) {
                found.add(goods(m));
            }
        }
        int page = toInt(r.get("page"));
        return okPage(page, page(found, page));
    }

    // ---- publishing ----

    private JsonObject myRelease(Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : merchants) {
            if (!r.get("userId").isEmpty() && s(m, "uid").equals(r.get("userId"))) {
                found.add(m);
            }
        }
        List<JsonObject> data = new ArrayList<>();
        int page = toInt(r.get("page"));
        for (JsonObject m : page(newestFirst(found), page)) {
            String[] category = categoryOf(s(m, "childId"));
            JsonObject g = goods(m);
            g.addProperty("goodsCategory", category == null ? "" : category[1]);
            g.addProperty("goodsCategoryChild", category == null ? "" : category[2]);
            data.add(g);
        }
        return okPage(page, data);
    }

    private JsonObject deleteRelease(Request r) {
        JsonObject m = find(merchants, "id", r.get("goodsId"));
        if (m == null || r.get("userId").isEmpty() || !s(m, "uid").equals(r.get("userId"))) {
            return error("不能删除该信息");
        }
        merchants.remove(m);
        comments.removeAll(commentsOf(s(m, "id")));
        for (List<String> ids : collections.values()) {
            ids.remove(s(m, "id"));
        }
        return ok(null);
    }

    /** position arrives from PublishActivity as "lng,lat": kept as sent, read in that order. */
    private JsonObject release(Request r) {
        JsonObject u = find(users, "uid", r.get("userId"));
        String[] category = categoryOf(r.get("merchantCategoryId"));
        if (u == null) {
            return error("请先登录");
        }
        if (r.get("merchantName").isEmpty() || category == null) {
            return error(category == null ? "请选择分类" : "请填写名称");
        }
        String id = String.valueOf(nextId++);
        JsonObject m = obj("id", id, "name", r.get("merchantName"), "cid", category[0],
                "childId", r.get("merchantCategoryId"), "areaId", "", "address", r.get("merchantAddress"),
                "phone", r.get("merchantPhone"), "position", r.get("position"),
                "imgs", strings(save(r, "goods", id)), "uid", s(u, "uid"), "time", now(), "num", 0, "star", 0);
        double[] lngLat = pair(r.get("position"));
        if (lngLat != null) {
            m.addProperty("lat", lngLat[1]);
            m.addProperty("lng", lngLat[0]);
        }
        merchants.add(m);
        return ok(obj("goodsId", id));
    }

    private JsonObject feedBack(Request r) {
        if (r.get("feedBackContent").isEmpty()) {
            return error("反馈内容不能为空");
        }
        feedback.add(obj("uid", r.get("userId"), "content", r.get("feedBackContent"), "time", now()));
        return ok(null);
    }

    // ---- bus lines and bicycles ----

    /** Records a bicycle point when a position is sent (all sent fields kept); answers all points. */
    private JsonObject bicycle(Request r) {
        if (!r.get("position").isEmpty()) {
            JsonObject b = obj("id", String.valueOf(nextId++));
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (!e.getKey().equals("id")) {
                    b.addProperty(e.getKey(), e.getValue());
                }
            }
            bicycles.add(b);
        }
        return ok(arr(bicycles));
    }

    private static JsonObject search(List<JsonObject> items, String name) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : items) {
            if (s(o, "name").contains(name)) {
                found.add(obj("id", s(o, "id"), "name", s(o, "name")));
            }
        }
        return ok(arr(found));
    }

    private JsonObject route(String id) {
        JsonObject route = find(routes, "id", id);
        if (route == null) {
            return error("线路不存在");
        }
        List<JsonObject> stops = new ArrayList<>();
        for (JsonElement stop : route.getAsJsonArray("stops")) {
            JsonObject site = find(sites, "id", stop.getAsString());
            stops.add(obj("id", s(site, "id"), "name", s(site, "name")));
        }
        return ok(obj("name", s(route, "name"), "header", s(route, "header"), "end", s(route, "end"),
                "money", s(route, "money"), "number", stops.size() + "站", "content", arr(stops)));
    }

    private JsonObject site(String id) {
        JsonObject site = find(sites, "id", id);
        if (site == null) {
            return error("站点不存在");
        }
        List<JsonObject> through = new ArrayList<>();
        for (JsonObject route : routes) {
            for (JsonElement stop : route.getAsJsonArray("stops")) {
                if (stop.getAsString().equals(id)) {
                    through.add(obj("id", s(route, "id"), "name", s(route, "name")));
                }
            }
        }
        return ok(obj("name", s(site, "name"), "number", through.size() + "条线路", "content", arr(through)));
    }
}

// Stands in for the miyun backend's seller endpoints (…/shfw_api/Seller/…): search, check-ins,
// corrections, photos, comments with their averages, and the sellers a user published, on the
// "sellers" table (miyun-data.json, directory.json), the class and area trees of directory.json and what the app
// sends.
package miyunserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lifeserver.Request;

import static miyunserver.MiyunServer.obj;
import static miyunserver.MiyunServer.page;
import static miyunserver.MiyunServer.result;
import static miyunserver.MiyunServer.s;
import static miyunserver.MiyunServer.toInt;
import static miyunserver.MiyunServer.where;

class SellerApi implements MiyunServer.Api {

    @Override
    public void register(final MiyunServer server) {
        // form uid, sid, lng, lat, address, comments
        server.on("Seller/checkinAdd", r -> {
            if (seller(server, r.get("sid")) == null) {
                return result(false, "商家不存在");
            }
            if (MiyunServer.toInt(r.get("uid")) <= 0) {
                return result(false, "请先登录");
            }
            server.table("checkins").add(row(r, "uid", "sid", "lng", "lat", "address", "comments"));
            return result(true, "签到成功");
        });
        // form sid, uid, type, clienttype, tel, lng, lat, opinion
        server.on("Seller/errorAdd", r -> {
            if (seller(server, r.get("sid")) == null) {
                return result(false, "商家不存在");
            }
            server.table("corrections").add(row(r, "sid", "uid", "type", "clienttype", "tel", "lng", "lat", "opinion"));
            return result(true, "提交成功，感谢您的纠错！");
        });
        // multipart sid, uid, title, description and the file part "picture"
        server.on("Seller/pictureAdd", r -> {
            if (seller(server, r.get("sid")) == null) {
                return result(false, "商家不存在");
            }
            if (r.files.isEmpty() || r.files.get(0).size == 0) {
                return result(false, "请选择图片");
            }
            JsonObject photo = row(r, "sid", "uid", "title", "description");
            photo.addProperty("createtime", now());
            photo.addProperty("pid", server.nextId("photos", "pid"));
            photo.addProperty("filename", r.files.get(0).filename);
            server.save("Seller/picture/" + s(photo, "pid") + "/" + s(photo, "filename"), r.files.get(0));
            server.table("photos").add(photo);
            return result(true, "上传成功");
        });
        // form uid: the sellers that user published
        server.on("Seller/releasedList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject seller : where(server.table("sellers"), "uid", r.get("uid"))) {
                list.add(seller);
            }
            return obj("success", true, "message", "", "list", list);
        });
        // form geoPoint ("lng|lat"), keyword, cid (a class or its first class), distance (metres),
        // areaId (an area or the county above it), pageIndex, pageSize: the matching sellers
        // nearest first, each with its distance as scope
        server.on("Seller/search", r -> {
            String[] at = r.get("geoPoint").split("\\|");
            boolean located = at.length == 2 && number(at[0]) && number(at[1]);
            double range = number(r.get("distance")) ? Double.parseDouble(r.get("distance")) : Double.MAX_VALUE;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject seller : server.table("sellers")) {
                if (!(s(seller, "name") + s(seller, "address") + s(seller, "tags")).contains(r.get("keyword"))
                        || !under(server, "seller_classes", "cid", s(seller, "cid"), r.get("cid"))
                        || !under(server, "areas", "aid", s(seller, "aid"), r.get("areaId"))) {
                    continue;
                }
                JsonObject row = seller.deepCopy();
                if (located && number(s(seller, "lat"))) {
                    double d = metres(Double.parseDouble(at[1]), Double.parseDouble(at[0]),
                            Double.parseDouble(s(seller, "lat")), Double.parseDouble(s(seller, "lng")));
                    if (d > range) {
                        continue;
                    }
                    row.addProperty("scope", Math.round(d));
                }
                found.add(row);
            }
            found.sort(Comparator.comparingDouble(o -> o.has("scope") ? o.get("scope").getAsDouble() : Double.MAX_VALUE));
            return obj("success", true, "totalCount", found.size(),
                    "list", array(page(found, toInt(r.get("pageIndex")), toInt(r.get("pageSize")))));
        });
        // form sid, pageNumber, pageSize: the seller's comments, newest first
        server.on("Seller/commentList", r -> {
            List<JsonObject> rows = where(server.table("comments"), "sid", r.get("sid"));
            rows.sort(Comparator.comparingInt(o -> -o.get("id").getAsInt()));
            return obj("success", true, "totalCount", rows.size(), "pageNumber", toInt(r.get("pageNumber")),
                    "list", array(page(rows, toInt(r.get("pageNumber")), toInt(r.get("pageSize")))));
        });
        // form uid, username, sid, totalpoint (0-10), content, individuations (JSON [{property{type,
        // name}, value}]); updates the seller's comment count and averages
        server.on("Seller/commentAdd", r -> {
            JsonObject seller = seller(server, r.get("sid"));
            if (seller == null) {
                return result(false, "商家不存在");
            }
            if (toInt(r.get("uid")) <= 0 || r.get("content").isEmpty()) {
                return result(false, "请登录并填写评论");
            }
            JsonObject comment = row(r, "sid", "uid", "username", "content");
            comment.addProperty("id", server.nextId("comments", "id"));
            comment.addProperty("totalpoint", toInt(r.get("totalpoint")));
            comment.addProperty("createtime", now());
            JsonElement values = new JsonParser().parse(r.get("individuations"));
            comment.add("individuations", values.isJsonArray() ? values : new JsonArray());
            server.table("comments").add(comment);
            List<JsonObject> all = where(server.table("comments"), "sid", r.get("sid"));
            double points = 0;
            for (JsonObject c : all) {
                points += c.get("totalpoint").getAsInt();
            }
            seller.addProperty("commentcount", all.size());
            seller.addProperty("avetotalpoint", Math.round(points / all.size()));
            for (JsonObject avg : averages(all)) {
                if (avg.get("type").getAsInt() == 2) {
                    seller.addProperty("aveconsume", avg.get("avgvalue").getAsDouble());
                }
            }
            return result(true, "发布成功");
        });
        // form sid: the averages of the seller's comments per property [{type, name, avgvalue}]
        server.on("Seller/specialData", r -> obj("success", true,
                "list", array(averages(where(server.table("comments"), "sid", r.get("sid"))))));
        // form sid, pageIndex, pageSize: the seller's photos, each pic a path under /shfw_api/
        server.on("Seller/pictureList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject photo : where(server.table("photos"), "sid", r.get("sid"))) {
                rows.add(obj("sid", s(photo, "sid"), "uid", s(photo, "uid"), "description", s(photo, "description"),
                        "pic", "Seller/picture/" + s(photo, "pid") + "/" + s(photo, "filename")));
            }
            return obj("success", true, "totalCount", rows.size(),
                    "list", array(page(rows, toInt(r.get("pageIndex")), toInt(r.get("pageSize")))));
        });
    }

    /** Whether the row's id is the wanted one or its parent's in the tree table; "" wants any. */
    private static boolean under(MiyunServer server, String tree, String key, String id, String wanted) {
        if (wanted.isEmpty() || wanted.equals(id)) {
            return true;
        }
        List<JsonObject> node = where(server.table(tree), key, id);
        return !node.isEmpty() && wanted.equals(s(node.get(0), "pid"));
    }

    /** Per property (type and name) of the comments' individuations, the average value. */
    private static List<JsonObject> averages(List<JsonObject> comments) {
        Map<String, double[]> sums = new LinkedHashMap<>();
        for (JsonObject c : comments) {
            for (JsonElement e : c.getAsJsonArray("individuations")) {
                JsonObject property = e.getAsJsonObject().getAsJsonObject("property");
                double[] sum = sums.computeIfAbsent(s(property, "type") + "|" + s(property, "name"), k -> new double[2]);
                sum[0] += e.getAsJsonObject().get("value").getAsDouble();
                sum[1]++;
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, double[]> e : sums.entrySet()) {
            String[] key = e.getKey().split("\\|", 2);
            out.add(obj("type", toInt(key[0]), "name", key[1], "avgvalue", e.getValue()[0] / e.getValue()[1]));
        }
        return out;
    }

    /** The distance in metres between two points in degrees. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    static boolean number(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            list.add(row);
        }
        return list;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonObject seller(MiyunServer server, String sid) {
        List<JsonObject> rows = where(server.table("sellers"), "sid", sid);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject row(Request r, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            o.addProperty(f, r.get(f));
        }
        return o;
    }
}

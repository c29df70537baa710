// Stands in for the miyun backend's seller endpoints (…/shfw_api/Seller/…): check-ins, location
// corrections, seller photos and the sellers a user published, on the "sellers" table of
// miyun-data.json and what the app sends.
package miyunserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import lifeserver.Request;

import static miyunserver.MiyunServer.obj;
import static miyunserver.MiyunServer.result;
import static miyunserver.MiyunServer.s;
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
            photo.addProperty("pid", server.nextId("photos", "pid"));
            photo.addProperty("filename", r.files.get(0).filename);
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

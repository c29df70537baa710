// Stands in for the miyun backend's collection and topic-page endpoints (…/shfw_api/Collection/…,
// Page/detail) on the "collections" table (what the app sends: uid, sid, type, title, createtime)
// and the "pages" table of directory.json (pageId, title, the sids listed); loads directory.json, which also
// holds more sellers and the class and area trees SellerApi searches with.
package miyunserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import lifeserver.Request;

import static miyunserver.MiyunServer.obj;
import static miyunserver.MiyunServer.page;
import static miyunserver.MiyunServer.result;
import static miyunserver.MiyunServer.s;
import static miyunserver.MiyunServer.toInt;
import static miyunserver.MiyunServer.where;

class CollectionPageApi implements MiyunServer.Api {

    @Override
    public void register(final MiyunServer server) {
        server.load("directory.json");
        // form uid, sid, type, title
        server.on("Collection/add", r -> {
            if (SellerApi.seller(server, r.get("sid")) == null) {
                return result(false, "商家不存在");
            }
            if (toInt(r.get("uid")) <= 0) {
                return result(false, "请先登录");
            }
            if (!mine(server, r).isEmpty()) {
                return result(true, "您已收藏过该商家");
            }
            server.table("collections").add(obj("uid", r.get("uid"), "sid", r.get("sid"), "type", r.get("type"),
                    "title", r.get("title"), "createtime", SellerApi.now()));
            return result(true, "收藏成功");
        });
        // form uid, pageNumber, pageSize: the user's collected sellers, newest first
        server.on("Collection/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : where(server.table("collections"), "uid", r.get("uid"))) {
                JsonObject seller = SellerApi.seller(server, s(c, "sid"));
                rows.add(0, obj("id", toInt(s(c, "sid")), "uid", seller.get("uid"), "classid", seller.get("cid"),
                        "title", seller.get("name"), "avatar", seller.get("avatar"), "tel", seller.get("tel"),
                        "address", seller.get("address"), "avetotalpoint", seller.get("avetotalpoint"),
                        "tags", seller.get("tags"), "createtime", s(c, "createtime"), "status", seller.get("status"),
                        "audit", seller.get("audit")));
            }
            int number = toInt(r.get("pageNumber")), size = toInt(r.get("pageSize"));
            return obj("success", true, "pageNumber", number, "pageSize", size, "totalCount", rows.size(),
                    "list", SellerApi.array(page(rows, number, size)));
        });
        // form uid, sid, type
        server.on("Collection/delete", r -> {
            List<JsonObject> rows = mine(server, r);
            server.table("collections").removeAll(rows);
            return rows.isEmpty() ? result(false, "该收藏不存在") : result(true, "删除成功");
        });
        // form pageId, pageIndex, pageSize: the sellers the topic page lists, in its order
        server.on("Page/detail", r -> {
            List<JsonObject> sellers = new ArrayList<>();
            for (JsonObject p : where(server.table("pages"), "pageId", r.get("pageId"))) {
                for (JsonElement sid : p.getAsJsonArray("sids")) {
                    sellers.add(SellerApi.seller(server, sid.getAsString()));
                }
            }
            return obj("success", true, "totalCount", sellers.size(), "list",
                    SellerApi.array(page(sellers, toInt(r.get("pageIndex")), toInt(r.get("pageSize")))));
        });
    }

    private static List<JsonObject> mine(MiyunServer server, Request r) {
        return where(where(where(server.table("collections"), "uid", r.get("uid")), "sid", r.get("sid")),
                "type", r.get("type"));
    }
}

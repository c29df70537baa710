// Stands in for the miyun backend's complaint, report, information and feedback endpoints
// (…/shfw_api/Complaint/…, Information/list, Feedback/add), on the tables of complaints.json and what the
// app sends: "complaints" (one row per complaint, type "0", or report, type "1", with the sender's
// uid, the authority's state 0-2 and reply "reason"), "answers" (further replies by icid),
// "information" (articles by column cid) and "feedbacks".
package miyunserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static miyunserver.MiyunServer.obj;
import static miyunserver.MiyunServer.page;
import static miyunserver.MiyunServer.result;
import static miyunserver.MiyunServer.s;
import static miyunserver.MiyunServer.toInt;
import static miyunserver.MiyunServer.where;

class ComplaintApi implements MiyunServer.Api {

    private static final String[] FIELDS = {"name", "tel", "sex", "demand", "to_name", "to_address", "content",
            "to_productname", "to_brand", "buytime", "happenedtime", "time", "createtime", "to_lat", "to_lng"};

    @Override
    public void register(final MiyunServer server) {
        server.load("complaints.json");
        // form uid, type: how many complaints or reports the user sent
        server.on("Complaint/sendCount", r -> obj("success", true, "count",
                where(where(server.table("complaints"), "uid", r.get("uid")), "type", r.get("type")).size()));
        // form uid, type and the fields of FIELDS, certificate, money
        server.on("Complaint/add", r -> {
            if (toInt(r.get("uid")) <= 0) {
                return result(false, "请先登录");
            }
            if (!r.get("type").equals("0") && !r.get("type").equals("1")) {
                return result(false, "类型有误");
            }
            if (r.get("to_name").isEmpty() || r.get("content").isEmpty()) {
                return result(false, "内容不完整");
            }
            JsonObject row = obj("icid", server.nextId("complaints", "icid"), "uid", r.get("uid"), "type", r.get("type"),
                    "state", 0, "reason", "", "certificate", toInt(r.get("certificate")),
                    "money", r.get("money").isEmpty() ? 0 : Double.parseDouble(r.get("money")));
            for (String f : FIELDS) {
                row.addProperty(f, r.get(f));
            }
            server.table("complaints").add(row);
            return result(true, "发布成功");
        });
        // form uid, type, page, size: the user's items of the type, newest first
        server.on("Complaint/list", r -> list(page(newestFirst(where(where(server.table("complaints"), "uid",
                r.get("uid")), "type", r.get("type")), "icid"), toInt(r.get("page")), toInt(r.get("size")))));
        // form uid, icid, type, page, size: the replies to one of the user's items
        server.on("Complaint/answerList", r -> {
            List<JsonObject> mine = where(where(where(server.table("complaints"), "icid", r.get("icid")), "uid",
                    r.get("uid")), "type", r.get("type"));
            return list(mine.isEmpty() ? mine : page(where(server.table("answers"), "icid", r.get("icid")),
                    toInt(r.get("page")), toInt(r.get("size"))));
        });
        // form cid, lastId, size: a column's articles newest first, older than lastId unless it is -1
        server.on("Information/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : newestFirst(where(server.table("information"), "cid", r.get("cid")), "id")) {
                if (r.get("lastId").equals("-1") || toInt(s(row, "id")) < toInt(r.get("lastId"))) {
                    rows.add(row);
                }
            }
            return list(page(rows, 1, toInt(r.get("size"))));
        });
        // form uid, content, phone
        server.on("Feedback/add", r -> {
            if (toInt(r.get("uid")) <= 0 || r.get("content").isEmpty()) {
                return result(false, "请登录后填写反馈内容");
            }
            server.table("feedbacks").add(obj("uid", r.get("uid"), "content", r.get("content"), "phone", r.get("phone")));
            return result(true, "提交成功");
        });
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows, String id) {
        rows.sort((a, b) -> toInt(s(b, id)) - toInt(s(a, id)));
        return rows;
    }

    private static JsonObject list(List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return obj("success", true, "list", list);
    }
}

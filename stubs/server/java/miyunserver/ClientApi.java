// Stands in for the miyun backend's client endpoints (…/shfw_api/Client/…: the current campaign and
// the newest client version, the update source) and for the air-quality source (pm25/{cityCode}),
// on the tables of client.json: clientActivities, clientVersions, airReadings.
package miyunserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static miyunserver.MiyunServer.obj;
import static miyunserver.MiyunServer.result;
import static miyunserver.MiyunServer.s;
import static miyunserver.MiyunServer.toInt;
import static miyunserver.MiyunServer.where;

class ClientApi implements MiyunServer.Api {

    @Override
    public void register(final MiyunServer server) {
        server.load("client.json");
        // the campaign running today (starttime <= today <= endtime), the latest started one
        server.on("Client/activity", r -> {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            JsonObject current = null;
            for (JsonObject a : server.table("clientActivities")) {
                if (s(a, "starttime").compareTo(today) <= 0 && s(a, "endtime").compareTo(today) >= 0
                        && (current == null || s(a, "starttime").compareTo(s(current, "starttime")) > 0)) {
                    current = a;
                }
            }
            return current == null ? result(false, "暂无活动") : obj("success", true, "activity", current);
        });
        // the android client with the highest versionCode
        server.on("Client/version", r -> {
            JsonObject newest = null;
            for (JsonObject v : where(server.table("clientVersions"), "clienttype", "android")) {
                if (newest == null || toInt(s(v, "versionCode")) > toInt(s(newest, "versionCode"))) {
                    newest = v;
                }
            }
            return newest;
        });
        // the city's readings, newest first
        server.on("pm25/", r -> {
            List<JsonObject> rows = new ArrayList<>(where(server.table("airReadings"), "cityid",
                    r.path.substring(r.path.lastIndexOf('/') + 1)));
            rows.sort((a, b) -> s(b, "time").compareTo(s(a, "time")));
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            return rows.isEmpty() ? null : list;
        });
    }
}

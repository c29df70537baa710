// Stands in for the miyun backend's complaint and report endpoints (…/shfw_api/Complaint/…), on the
// "complaints" table: one row per complaint (type "0") or report (type "1") with the sender's uid.
package miyunserver;

import static miyunserver.MiyunServer.obj;
import static miyunserver.MiyunServer.where;

class ComplaintApi implements MiyunServer.Api {

    @Override
    public void register(final MiyunServer server) {
        // form uid, type: how many complaints or reports the user sent
        server.on("Complaint/sendCount", r -> obj("success", true, "count",
                where(where(server.table("complaints"), "uid", r.get("uid")), "type", r.get("type")).size()));
    }
}

// Stands in for the weather source the miyun front reads (weather.com.cn's old forecast API,
// {base}{cityCode}.html answering {"weatherinfo": {…}}), on the "forecasts" table: one row per city
// with its three-day forecast under cityid.
package miyunserver;

import com.google.gson.JsonObject;

import java.util.List;

import static miyunserver.MiyunServer.obj;
import static miyunserver.MiyunServer.where;

class WeatherApi implements MiyunServer.Api {

    @Override
    public void register(final MiyunServer server) {
        server.on("weather/", r -> {
            String file = r.path.substring(r.path.lastIndexOf('/') + 1);
            List<JsonObject> rows = where(server.table("forecasts"), "cityid", file.replace(".html", ""));
            return rows.isEmpty() ? null : obj("weatherinfo", rows.get(0));
        });
    }
}

// Stand-in for the app's server (its PHP backend cannot be had). Not part of the app.
// What the admin keeps in the data file: settings, app version, banners, markets and rates.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static backend.Store.obj;
import static backend.Store.ok;
import static backend.Store.str;

final class CatalogApi {
    private final Store store;

    CatalogApi(Store store) {
        this.store = store;
    }

    void register(Map<String, BackendServer.Route> routes) {
        routes.put("admin_details.php", f -> {
            JsonObject admin = store.admin().deepCopy();
            admin.addProperty("app_url", store.url(str(admin, "app_url")));
            JsonArray list = new JsonArray();
            list.add(admin);
            return ok("admin_Details", list);
        });
        routes.put("fetchAppDetails.php", f -> {
            JsonObject app = store.data.getAsJsonObject("app");
            return ok("appUpdateDetails", str(app, "version"), "appUpdateUrl", store.url(str(app, "updateUrl")));
        });
        routes.put("gatewayStatus.php", f -> ok("isGatewayEnable", str(store.data, "isGatewayEnable")));
        routes.put("offerTable.php", f -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("banners")) {
                list.add(obj("offerimages", store.url("uploads/images/" + str(e.getAsJsonObject(), "image")),
                        "sliderImageUrl", store.url(str(e.getAsJsonObject(), "link"))));
            }
            return ok("Alloffercode", list);
        });
        routes.put("getMarketDetails.php", f -> ok("marketList", markets("markets")));
        routes.put("starLineMarketList.php", f -> ok("starLineMarketList", markets("starlineMarkets")));
        routes.put("getDelhiMarket.php", f -> ok("DelhiRate", str(store.data, "delhiRate"), "marketList", markets("delhiMarkets")));
        routes.put("gameRate.php", f -> ok("gameRateList", rates("gameRates")));
        routes.put("starLineRate.php", f -> ok("starLineRateList", rates("starlineRates")));
        routes.put("gameRateDelhi.php", f -> {
            JsonArray list = new JsonArray();
            list.add(obj("gameName", "Jodi", "gameAmount", str(store.data, "delhiRate")));
            return ok("gameRateList", list);
        });
    }

    /** The markets of the data file with their status at this time of day. */
    private JsonArray markets(String key) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list(key)) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("marketActiveStatus", store.marketStatus(m));
            if (m.has("resultChartUrl")) {
                m.addProperty("resultChartUrl", store.url(str(m, "resultChartUrl")));
            }
            list.add(m);
        }
        return list;
    }

    private JsonArray rates(String key) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list(key)) {
            list.add(obj("gameName", str(e.getAsJsonObject(), "gameName"), "gameAmount", str(e.getAsJsonObject(), "gameAmount")));
        }
        return list;
    }
}

// Stand-in for the app's server (its PHP backend cannot be had). Not part of the app.
// Answers every path of the app's ApiService (mvvm/common/ApiService.java) that the app calls, with HTTP 200 and
// JSON computed from its state, and serves the QR and banner images and a plain page for each
// web link it hands out. The admin's settings, markets and rates come from a JSON data file
// (stubs/server/backend-data.json, or the system property backend.data). OTPs, which a real
// server would send by SMS, are printed: "OTP for <mobile>: <code>".
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.util.HashMap;
import java.util.Map;

import static backend.Store.str;

public final class BackendServer {

    /** One API path: form fields (and query parameters) in, reply JSON out. */
    interface Route {
        JsonObject handle(Map<String, String> form);
    }

    private final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final WalletApi wallet = new WalletApi(store);
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer server;
    private byte[] png;

    private BackendServer() {
        new MemberApi(store).register(routes);
        new CatalogApi(store).register(routes);
        wallet.register(routes);
    }

    /** Starts on port (0 = a free port) and returns the running server. */
    public static BackendServer start(int port) {
        BackendServer b = new BackendServer();
        b.store.reset();
        try {
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        b.server.createContext("/", b::handle);
        b.server.start();
        b.store.domain = "http://localhost:" + b.port() + "/";
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://localhost:<port>/", the app's Constants.domain. */
    public String domain() {
        return store.domain;
    }

    public void stop() {
        server.stop(0);
    }

    /** Members, bets, requests, orders and OTPs back to empty; the data file is read again; the system clock. */
    public synchronized void reset() {
        store.reset();
        store.fixedTime = null;
    }

    /** The last OTP generated for mobile, or null. */
    public synchronized String lastOtp(String mobile) {
        return store.otps.get(mobile);
    }

    /** What the payment gateway would report: the order is paid; verify_order then credits it once. */
    public synchronized void markOrderPaid(String orderId) {
        Store.Order o = store.orders.get(orderId);
        if (o == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        o.paid = true;
    }

    /** The admin declares a market's result; see WalletApi.declareResult. */
    public synchronized void declareResult(String marketId, String result) {
        wallet.declareResult(marketId, result);
    }

    /** The admin sets a member's status ("active" by default; any other value is inactive). */
    public synchronized void setMemberStatus(String mobile, String status) {
        Store.Member m = store.memberByMobile(mobile);
        if (m == null) {
            throw new IllegalArgumentException("no member " + mobile);
        }
        m.status = status;
    }

    /** The admin answers a deposit or withdraw request; see WalletApi.setRequestStatus. */
    public synchronized void setRequestStatus(String transactionId, String status) {
        wallet.setRequestStatus(transactionId, status);
    }

    /** The live parsed data file ("admin", "markets", ...); changes apply to the next request. */
    public synchronized JsonObject data() {
        return store.data;
    }

    /** Fixes the time of day (today's date is kept); null = the system clock. */
    public synchronized void setTime(LocalTime time) {
        store.fixedTime = time;
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server running at " + b.domain());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            Map<String, String> form = parse(ex.getRequestURI().getRawQuery());
            form.putAll(parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            int code = 200;
            String type;
            byte[] body;
            synchronized (this) {
                Route route = routes.get(path);
                String page = route == null ? page(path) : null;
                if (route != null) {
                    type = "application/json; charset=utf-8";
                    body = gson.toJson(route.handle(form)).getBytes(StandardCharsets.UTF_8);
                } else if (path.startsWith("uploads/images/") && isImage(path.substring(15))) {
                    type = "image/png";
                    body = png();
                } else if (page != null) {
                    type = "text/html; charset=utf-8";
                    body = page.getBytes(StandardCharsets.UTF_8);
                } else {
                    code = 404;
                    type = "text/plain";
                    body = ("Not found: /" + path).getBytes(StandardCharsets.UTF_8);
                }
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> form = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return form;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    /** The QR file named in the admin settings and the banners' images. */
    private boolean isImage(String name) {
        boolean known = name.equals(str(store.admin(), "upi_qr"));
        for (JsonElement e : store.list("banners")) {
            known |= name.equals(str(e.getAsJsonObject(), "image"));
        }
        return known;
    }

    /** A plain solid square. */
    private byte[] png() throws IOException {
        if (png == null) {
            BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
            Graphics g = image.getGraphics();
            g.setColor(new Color(0x1E, 0x3A, 0x8A));
            g.fillRect(0, 0, 200, 200);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            png = out.toByteArray();
        }
        return png;
    }

    /** The page behind a link this server hands out (app_url, a result chart, a banner, the update), or null. */
    private String page(String path) {
        StringBuilder results = new StringBuilder("<table>");
        String page = null;
        for (String key : new String[]{"markets", "starlineMarkets", "delhiMarkets", "banners"}) {
            for (JsonElement e : store.list(key)) {
                JsonObject o = e.getAsJsonObject();
                String name = str(o, key.equals("banners") ? "title" : "marketName");
                String result = str(o, key.equals("delhiMarkets") ? "delhiNumber" : "marketResult");
                if (!key.equals("banners")) {
                    results.append("<tr><td>").append(esc(name)).append("</td><td>").append(esc(result)).append("</td></tr>");
                }
                if (path.equals(str(o, "resultChartUrl")) || path.equals(str(o, "link"))) {
                    page = result == null ? html(name, "") : html(name + " result chart", "<p>Result: " + esc(result) + "</p>");
                }
            }
        }
        JsonObject app = store.data.getAsJsonObject("app");
        return path.equals(str(store.admin(), "app_url")) ? html("Live results", results + "</table>")
                : path.equals(str(app, "updateUrl")) ? html("App update", "<p>Version " + esc(str(app, "version")) + " is the current version.</p>")
                : path.equals("payment.php") ? html("Payment gateway", "<p>This stand-in gateway takes no payment: the order stays unpaid.</p>")
                : page;
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}

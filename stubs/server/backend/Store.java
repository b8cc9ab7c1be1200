// Stand-in for the app's server (its PHP backend cannot be had). Not part of the app.
// The state of the stand-in: the admin's data file (parsed, live) and, in memory, members,
// wallet records, deposit and withdraw requests, payment orders and OTPs.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Store {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class Member {
        String id, name, mobile, password, mpin, token;
        String status = "active";
        int balance;
        final Map<String, String> paymentDetails = new LinkedHashMap<>();
        final List<JsonObject> notifications = new ArrayList<>();
    }

    /** One wallet record: a bid, a win, a credited deposit or a withdrawal. */
    static final class Txn {
        int id, amount;
        String memberId, kind, type, marketId, marketName, game, number, session, message;
        LocalDateTime date;
        boolean settled;
    }

    /** A deposit or withdraw request, as the histories show it. */
    static final class Request {
        String memberId, kind, title, transactionId, status;
        int amount;
        LocalDateTime date;
    }

    static final class Order {
        String id, memberId;
        int amount;
        boolean paid, credited;
        Request request;
    }

    JsonObject data;
    String domain;
    LocalTime fixedTime;
    final Map<String, Member> members = new LinkedHashMap<>();
    final List<Txn> txns = new ArrayList<>();
    final List<Request> requests = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final Random random = new Random();

    void reset() {
        String file = System.getProperty("backend.data", "stubs/server/backend-data.json");
        try {
            data = JsonParser.parseString(Files.readString(Paths.get(file), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
        members.clear();
        txns.clear();
        requests.clear();
        orders.clear();
        otps.clear();
    }

    LocalDateTime now() {
        return fixedTime == null ? LocalDateTime.now() : LocalDateTime.of(LocalDate.now(), fixedTime);
    }

    String newOtp(String mobile) {
        String otp = String.valueOf(1000 + random.nextInt(9000));
        otps.put(mobile, otp);
        System.out.println("OTP for " + mobile + ": " + otp);
        return otp;
    }

    Member memberByMobile(String mobile) {
        return members.values().stream().filter(m -> m.mobile.equals(mobile)).findFirst().orElse(null);
    }

    void notify(Member m, String title, String description) {
        m.notifications.add(0, obj("title", title, "description", description, "date", now().format(DATE), "image", ""));
    }

    /** Adds ("add") or takes ("sub") amount and keeps the record; market, game... may be null. */
    Txn book(Member m, String kind, String type, int amount, String message, String marketId, String marketName,
             String game, String number, String session) {
        Txn t = new Txn();
        t.id = txns.size() + 1;
        t.memberId = m.id;
        t.kind = kind;
        t.type = type;
        t.amount = amount;
        t.message = message;
        t.marketId = marketId;
        t.marketName = marketName;
        t.game = game;
        t.number = number;
        t.session = session;
        t.date = now();
        m.balance += "add".equals(type) ? amount : -amount;
        txns.add(t);
        return t;
    }

    JsonObject admin() {
        return data.getAsJsonObject("admin");
    }

    int adminInt(String key) {
        return toInt(str(admin(), key), 0);
    }

    JsonArray list(String key) {
        JsonArray a = data.getAsJsonArray(key);
        return a == null ? new JsonArray() : a;
    }

    /** Links in the data file may be relative to this server. */
    String url(String link) {
        return link == null || link.isEmpty() || link.startsWith("http") ? link : domain + link;
    }

    /** A market of "markets", "starlineMarkets" or "delhiMarkets", by id or else by name. */
    JsonObject market(String listKey, String id, String name) {
        for (JsonElement e : list(listKey)) {
            JsonObject m = e.getAsJsonObject();
            if (id != null && !id.isEmpty() ? id.equals(str(m, "marketId")) : name != null && name.equals(str(m, "marketName"))) {
                return m;
            }
        }
        return null;
    }

    /** "active" until the open time, "close" until the close time (ordinary markets), then "closed". */
    String marketStatus(JsonObject market) {
        LocalTime time = now().toLocalTime().withSecond(0).withNano(0);
        if (time.isBefore(LocalTime.parse(str(market, "marketOpenTime")))) {
            return "active";
        }
        String close = str(market, "marketCloseTime");
        return close != null && time.isBefore(LocalTime.parse(close)) ? "close" : "closed";
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int toInt(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** {key1: value1, ...}; values are strings, numbers or JSON. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            if (value instanceof JsonElement) {
                o.add((String) keysAndValues[i], (JsonElement) value);
            } else if (value instanceof Number) {
                o.addProperty((String) keysAndValues[i], (Number) value);
            } else {
                o.addProperty((String) keysAndValues[i], value == null ? null : value.toString());
            }
        }
        return o;
    }

    static JsonObject reply(String status, Object... keysAndValues) {
        Object[] all = new Object[keysAndValues.length + 2];
        all[0] = "status";
        all[1] = status;
        System.arraycopy(keysAndValues, 0, all, 2, keysAndValues.length);
        return obj(all);
    }

    static JsonObject ok(Object... keysAndValues) {
        return reply("success", keysAndValues);
    }

    static JsonObject fail(Object... keysAndValues) {
        return reply("failure", keysAndValues);
    }
}

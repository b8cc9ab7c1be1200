// Stand-in for the app's server (its PHP backend cannot be had). Not part of the app.
// The wallet: bets (ordinary, sangam, Starline, Delhi), results and wins, histories, manual
// deposits, withdrawals, and the payment gateway's orders (unpaid until a test marks one paid).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Store.fail;
import static backend.Store.obj;
import static backend.Store.ok;
import static backend.Store.reply;
import static backend.Store.str;
import static backend.Store.toInt;

final class WalletApi {
    private final Store store;

    WalletApi(Store store) {
        this.store = store;
    }

    void register(Map<String, BackendServer.Route> routes) {
        routes.put("openGame.php", f -> bet(f.get("openGame_bet_datails"), "markets", "bid"));
        routes.put("starLineBid.php", f -> bet(f.get("star_line_bid"), "starlineMarkets", "starline_bid"));
        routes.put("delhiGame.php", f -> bet(f.get("openGame_bet_datails"), "delhiMarkets", "delhi_bid"));
        routes.put("sangamBat.php", this::sangam);
        routes.put("GetWalletTransactionHistory.php", f -> history(f, null, "TransectionHistoryList"));
        routes.put("transectionHistory.php", f -> history(f, "bid", "TransectionHistoryList"));
        routes.put("GetWinningTransactionDetails.php", f -> history(f, "win", "TransectionHistoryList"));
        routes.put("getdelhiBidHistory.php", f -> history(f, "delhi_bid", "TransectionHistoryList"));
        routes.put("getDelhiWinningHistory.php", f -> history(f, "delhi_win", "TransectionHistoryList"));
        routes.put("starLineTrasectionHistory.php", f -> history(f, "starline_bid", "starLineTransectionHistory"));
        routes.put("starLineWinHistory.php", f -> history(f, "starline_win", "starLineWinHistory"));
        routes.put("GetDepositeHistory.php", f -> requests(f, "deposit"));
        routes.put("GetWithDrawHistory.php", f -> requests(f, "withdraw"));
        routes.put("withdrawalrequest.php", this::withdraw);
        routes.put("ManualDeposit.php", this::manualDeposit);
        routes.put("transectionId.php", this::newOrder);
        routes.put("addMoney.php", this::addMoney);
        routes.put("verify_order.php", f -> settle(store.orders.get(f.get("order_id"))));
    }

    /** A bet JSON as PlayGameActivity.callOpenGameApi builds it; Starline and Delhi use the same layout. */
    private JsonObject bet(String json, String marketList, String kind) {
        JsonObject bet = JsonParser.parseString(json).getAsJsonObject();
        Store.Member m = store.members.get(str(bet, "MemberId"));
        JsonObject market = store.market(marketList, str(bet, "MarketId"), str(bet, "MarketName"));
        String game = str(bet, "GameName");
        String session = kind.equals("bid") ? str(bet, "BetType") : "";
        String refused = closed(market, session);
        if (refused != null) {
            return fail("message", refused);
        }
        List<String[]> checked = new ArrayList<>();
        int total = 0;
        for (JsonElement e : bet.getAsJsonArray("openGame")) {
            String number = str(e.getAsJsonObject(), "number");
            String amount = str(e.getAsJsonObject(), "amount");
            refused = wrongAmount(toInt(amount, -1));
            if (refused != null) {
                return fail("message", refused);
            }
            checked.add(new String[]{number, amount});
            total += toInt(amount, 0);
        }
        if (total > m.balance) {
            return fail("message", "Insufficient balance");
        }
        for (String[] b : checked) {
            record(m, kind, market, game, b[0], session, toInt(b[1], 0));
        }
        return ok("message", "Bet placed successfully");
    }

    /** Fields as SangamGameRepo sends them: the game's id in game_id, choice_id "1". */
    private JsonObject sangam(Map<String, String> f) {
        Store.Member m = store.members.get(f.get("member_id"));
        JsonObject market = store.market("markets", f.get("market_id"), f.get("market_name"));
        String session = f.get("bet_type");
        int amount = toInt(f.get("bat_amount"), -1);
        String refused = closed(market, session);
        if (refused == null) {
            refused = wrongAmount(amount);
        }
        if (refused == null && amount > m.balance) {
            refused = "Insufficient balance";
        }
        if (refused != null) {
            return fail("message", refused, "get_new_wallet_amt_openGame", m.balance);
        }
        Store.Txn t = record(m, "bid", market, f.get("game_name"), f.get("bat_number_sangam_one") + "-" + f.get("bat_number_sangam_second"), session, amount);
        return ok("message", "Bet placed successfully", "betid", String.valueOf(t.id), "get_new_wallet_amt_openGame", m.balance);
    }

    /** Close session bets before the close time; open session, Starline and Delhi bets before the open time. */
    private String closed(JsonObject market, String session) {
        String status = store.marketStatus(market);
        boolean open = session.equals("close") ? !status.equals("closed") : status.equals("active");
        return open ? null : "Betting time over for " + str(market, "marketName");
    }

    private String wrongAmount(int amount) {
        int min = store.adminInt("minimum_bid_money");
        int max = store.adminInt("maximum_bid_amount");
        return amount <= 0 || amount < min ? "Minimum Bet Amount is " + min
                : max > 0 && amount > max ? "Maximum Bet Amount is " + max : null;
    }

    private Store.Txn record(Store.Member m, String kind, JsonObject market, String game, String number, String session, int amount) {
        String name = str(market, "marketName");
        return store.book(m, kind, "sub", amount, "Bid " + number + (session.isEmpty() ? "" : " " + session) + " on " + name,
                str(market, "marketId"), name, game, number, session);
    }

    /**
     * The admin declares a result ("123-68-990" ordinary, "123-6" Starline, "68" Delhi): it is
     * shown, and every unsettled bid on that market is settled, winners paid game rate x amount (per 10 points on ordinary markets).
     */
    void declareResult(String marketId, String result) {
        String[][] kinds = {{"markets", "bid", "marketResult", "gameRates"},
                {"starlineMarkets", "starline_bid", "marketResult", "starlineRates"},
                {"delhiMarkets", "delhi_bid", "delhiNumber", null}};
        for (String[] k : kinds) {
            JsonObject market = store.market(k[0], marketId, null);
            if (market == null) {
                continue;
            }
            market.addProperty(k[2], result);
            for (Store.Txn t : new ArrayList<>(store.txns)) {
                if (t.kind.equals(k[1]) && marketId.equals(t.marketId) && !t.settled) {
                    t.settled = true;
                    if (wins(k[1], t, result)) {
                        pay(t, k[3] == null ? toInt(str(store.data, "delhiRate"), 0) : rate(k[3], t.game));
                    }
                }
            }
            return;
        }
        throw new IllegalArgumentException("no market " + marketId);
    }

    private boolean wins(String kind, Store.Txn t, String result) {
        String[] p = (result + "--").split("-", -1);
        if (kind.equals("delhi_bid")) {
            return t.number.equals(result);
        }
        if (kind.equals("starline_bid")) {
            return t.number.equals(t.game.endsWith("Digit") ? p[1] : p[0]);
        }
        String jodi = p[1];
        String left = jodi.length() > 0 ? jodi.substring(0, 1) : "";
        String right = jodi.length() > 1 ? jodi.substring(1, 2) : "";
        boolean open = "open".equals(t.session);
        switch (t.game) {
            case "SingleDigit": return t.number.equals(open ? left : right);
            case "LeftDigit": return t.number.equals(left);
            case "RightDigit": return t.number.equals(right);
            case "JodiDigit":
            case "Jodi": return t.number.equals(jodi);
            case "HalfSangam": return t.number.equals(left + "-" + p[2]);
            case "FullSangam": return t.number.equals(p[0] + "-" + p[2]);
            default: return t.number.equals(open ? p[0] : p[2]);
        }
    }

    private int rate(String rateList, String game) {
        for (JsonElement e : store.list(rateList)) {
            if (game.equals(str(e.getAsJsonObject(), "game"))) {
                return toInt(str(e.getAsJsonObject(), "gameAmount"), 0);
            }
        }
        return 0;
    }

    private void pay(Store.Txn bid, int rate) {
        Store.Member m = store.members.get(bid.memberId);
        Store.Txn t = store.book(m, bid.kind.replace("bid", "win"), "add", bid.amount * rate / (bid.kind.equals("bid") ? 10 : 1), "Win " + bid.number + " on " + bid.marketName,
                bid.marketId, bid.marketName, bid.game, bid.number, bid.session);
        store.notify(m, "You won", "You won " + t.amount + " points on " + bid.marketName + " (" + bid.number + ").");
    }

    /** Wallet records of a kind (null = all), newest first, within date_from..date_to (yyyy-MM-dd) if sent. */
    private JsonObject history(Map<String, String> f, String kind, String listKey) {
        Store.Member m = store.members.get(f.get("member_id"));
        LocalDate from = date(f.get("date_from"));
        LocalDate to = date(f.get("date_to"));
        JsonArray list = new JsonArray();
        for (int i = store.txns.size() - 1; i >= 0; i--) {
            Store.Txn t = store.txns.get(i);
            LocalDate day = t.date.toLocalDate();
            if (t.memberId.equals(m.id) && (kind == null || kind.equals(t.kind))
                    && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))) {
                list.add(obj("market_name", t.marketName == null ? "" : t.marketName, "game_name", t.game == null ? "" : t.game,
                        "transaction_message", t.message, "transaction_update_date", t.date.format(Store.DATE),
                        "transaction_type", t.type, "transaction_amount", String.valueOf(t.amount)));
            }
        }
        return ok(listKey, list);
    }

    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject requests(Map<String, String> f, String kind) {
        Store.Member m = store.members.get(f.get("member_id"));
        JsonArray list = new JsonArray();
        for (int i = store.requests.size() - 1; i >= 0; i--) {
            Store.Request r = store.requests.get(i);
            if (r.memberId.equals(m.id) && r.kind.equals(kind)) {
                list.add(obj("title", r.title, "update_date", r.date.format(Store.DATE), "status", r.status,
                        "transaction_id", r.transactionId, "amount", String.valueOf(r.amount)));
            }
        }
        return ok("TransectionHistoryList", list);
    }

    private Store.Request request(Store.Member m, String kind, String title, String transactionId, int amount) {
        Store.Request r = new Store.Request();
        r.memberId = m.id;
        r.kind = kind;
        r.title = title;
        r.transactionId = transactionId;
        r.status = "pending";
        r.amount = amount;
        r.date = store.now();
        store.requests.add(r);
        return r;
    }

    /** The amount is held (taken from the wallet) while the request waits for the admin. */
    private JsonObject withdraw(Map<String, String> f) {
        Store.Member m = store.members.get(f.get("member_id"));
        int amount = toInt(f.get("amount"), -1);
        int min = store.adminInt("min_withdreal_rate");
        String refused = amount < min ? "Minimum withdraw amount is " + min
                : amount > m.balance ? "Insufficient balance" : null;
        if (refused != null) {
            return fail("Message", refused);
        }
        Store.Request r = request(m, "withdraw", "Withdraw request", "WD" + (store.requests.size() + 1), amount);
        store.book(m, "withdraw", "sub", amount, "Withdraw request " + r.transactionId, null, null, null, null, null);
        store.notify(m, "Withdraw request", "Your withdraw request of " + amount + " points is pending.");
        return ok("Message", "Withdraw request submitted");
    }

    /** A manual (UPI) deposit waits for the admin; nothing is credited here. */
    private JsonObject manualDeposit(Map<String, String> f) {
        Store.Member m = store.members.get(f.get("user_id"));
        int amount = toInt(f.get("amount"), 0);
        request(m, "deposit", "Manual deposit", f.get("transaction_id"), amount);
        store.notify(m, "Deposit request", "Your deposit request of " + amount + " points is pending.");
        return ok("message", "Deposit request submitted; it is credited once approved");
    }

    /**
     * The admin's answer ("approved" or "rejected") to a request; only from "pending" does the wallet move:
     * an approved deposit is credited, a rejected withdrawal given back.
     */
    void setRequestStatus(String transactionId, String status) {
        for (Store.Request r : store.requests) {
            if (r.transactionId.equals(transactionId)) {
                Store.Member m = store.members.get(r.memberId);
                boolean pending = r.status.equals("pending");
                r.status = status;
                if (pending && r.kind.equals("deposit") && status.equals("approved")) {
                    store.book(m, "deposit", "add", r.amount, "Deposit " + transactionId, null, null, null, null, null);
                    Store.Order o = store.orders.get(transactionId);
                    if (o != null) {
                        o.credited = true;
                    }
                } else if (pending && r.kind.equals("withdraw") && status.equals("rejected")) {
                    store.book(m, "withdraw", "add", r.amount, "Withdraw request " + transactionId + " rejected", null, null, null, null, null);
                }
                return;
            }
        }
        throw new IllegalArgumentException("no request " + transactionId);
    }

    private JsonObject newOrder(Map<String, String> f) {
        Store.Order o = new Store.Order();
        o.id = "ORD" + (1001 + store.orders.size());
        o.memberId = f.get("member_id");
        store.orders.put(o.id, o);
        return ok("transection_id", o.id);
    }

    /** Sets the amount of an order not yet paid; the wallet is credited only once the order is paid. */
    private JsonObject addMoney(Map<String, String> f) {
        Store.Order o = store.orders.get(f.get("transection_id"));
        if (o.paid) {
            return settle(o);
        }
        o.amount = toInt(f.get("amount"), 0);
        o.request = request(store.members.get(o.memberId), "deposit", "Online deposit (" + f.get("PaymentType") + ")", o.id, o.amount);
        return ok("Message", "Order " + o.id + " registered; awaiting payment");
    }

    private JsonObject settle(Store.Order o) {
        if (!o.paid) {
            return reply("pending", "Message", "Payment not received yet");
        }
        if (!o.credited) {
            o.credited = true;
            store.book(store.members.get(o.memberId), "deposit", "add", o.amount, "Deposit " + o.id, null, null, null, null, null);
            if (o.request != null) {
                o.request.status = "approved";
            }
        }
        return ok("Message", "Payment received; " + o.amount + " points added");
    }
}

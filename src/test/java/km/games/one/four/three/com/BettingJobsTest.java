/*
 * Drives betting through the app's own screens against the backend server. Each test funds member
 * 1 through a paid order, signs in at a set server time, picks a market and a game, and types
 * amounts into digit rows before confirming the slip dialog. Every placed slip is checked three
 * ways: the play screen finishes, the latest toast says so, and the new balance appears both in
 * SharedData and in the server's profile reply. Server time decides which sessions and bets are
 * accepted, and the admin settings in server.data() set the bid limits. One test routes requests
 * through a recording proxy so it can read the form the app sends.
 */
package km.games.one.four.three.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import km.games.one.four.three.com.activity.PlayGameActivity;
import km.games.one.four.three.com.model.DelhiMarket;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.utils.Constants;

/** Betting: the game list, digit/pana bets, sangam, Starline and Jackpot, each from the home screen. */
public class BettingJobsTest extends AppHarness {

    @Test
    public void gameListOpensEachGameOfTheMarket() throws Exception {
        // Row 0 of the home market list is DAY MARKET. Its game list hands each game row's type
        // and the market name to the play screen.
        Activity list = tap(home(LocalTime.of(10, 0), 500), R.id.marketListRv, 0);
        assertEquals("DAY MARKET", text(list, R.id.tvTitle));
        int[] rows = {R.id.tvSingleDigit, R.id.tvJodi, R.id.tvSinglePana, R.id.tvDoublePana, R.id.tvTriplePana,
                R.id.tvHalfSangam, R.id.tvFullSangam};
        // The types array must stay in the same order as the rows array, since index i pairs a row
        // with the gameType it sends.
        String[] types = {"SingleDigit", "jodi", "SinglePana", "DoublePana", "TriplePana", "HalfSangam", "FullSangam"};
        for (int i = 0; i < rows.length; i++) {
            list.findViewById(rows[i]).performClick();
            // Each click starts one intent, and taking it here leaves the queue empty for the next
            // row.
            Intent play = shadowOf(app()).getNextStartedActivity();
            assertEquals(PlayGameActivity.class.getName(), play.getComponent().getClassName());
            assertEquals(types[i], play.getStringExtra("gameType"));
            assertEquals("DAY MARKET", play.getStringExtra("gameName"));
        }
    }

    @Test
    public void digitSlipOnOpenSessionIsPaidAndListed() throws Exception {
        Activity play = game(home(LocalTime.of(10, 0), 500), R.id.tvSingleDigit);
        // the label of the session not chosen reads on its background
        int label = ((TextView) play.findViewById(R.id.tvCloseSession)).getCurrentTextColor();
        // The pixel at (8, 8) of the bitmap background stands for the colour behind the unchosen
        // session's label. A contrast ratio of at least 3 keeps that label readable.
        int background = ((BitmapDrawable) play.findViewById(R.id.lyCloseSession).getBackground()).getBitmap().getPixel(8, 8);
        assertTrue(ColorUtils.calculateContrast(label, background) >= 3);
        amount(play, 3, "50");
        amount(play, 7, "20");
        // rows scrolled away and back are bound again: each shows its own digit's amount, with one watcher
        RecyclerView list = play.findViewById(R.id.listDigits);
        // At 120 pixels tall only a few rows fit, so scrolling ten steps of 40 pixels down and
        // then ten up recycles rows. Every row bound again must show 50 for digit 3, 20 for digit
        // 7 and nothing otherwise, and must carry exactly one text watcher, so that rebinding
        // neither moves amounts between rows nor stacks watchers.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 120);
        for (int step = 0; step < 20; step++) {
            list.scrollBy(0, step < 10 ? 40 : -40);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                String digit = text(row, R.id.tvDigit);
                assertEquals(digit.equals("3") ? "50" : digit.equals("7") ? "20" : "", text(row, R.id.etDigit));
                assertEquals(1, shadowOf((TextView) row.findViewById(R.id.etDigit)).getWatchers().size());
            }
        }
        submit(play);
        // The slip totals 50 + 20 = 70 points, so 500 becomes 430.
        assertPlaced(play, 430);
        String bids = post("transectionHistory.php", "member_id", "1");
        assertTrue(bids, bids.contains("Bid 3 open on DAY MARKET") && bids.contains("Bid 7 open on DAY MARKET"));
    }

    @Test
    public void slipChecksAndCloseOnlyMarketAfterJackpotVisit() throws Exception {
        // The limit is set before signing in so that the admin data the app loads already carries
        // a maximum bid of 300.
        server.data().getAsJsonObject("admin").addProperty("maximum_bid_amount", "300");
        // At 23:58 the open session cannot be picked, and the history later shows the bid on the
        // close session of DAY MARKET.
        Activity home = home(LocalTime.of(23, 58), 500);
        // what a Jackpot market tap leaves behind
        SharedData.selectedDelhiMarket = new Gson().fromJson("{\"marketName\":\"DELHI NIGHT\"}", DelhiMarket.class);
        SharedData.calledFromDelhiMarket = true;
        Activity play = game(home, R.id.tvSinglePana);
        assertEquals(View.VISIBLE, play.findViewById(R.id.llBtnStack).getVisibility());
        assertFalse(play.findViewById(R.id.lyOpenSession).isClickable());
        play.findViewById(R.id.tvContinue).performClick();
        assertToast("Please select bet");
        // The checks run in order: 5 is under the minimum of 10, 400 is over the maximum of 300,
        // and two rows of 300 make 600, more than the 500 in the wallet. Clearing the second row
        // leaves 300, and 500 − 300 = 200.
        String pana = amount(play, 0, "5");
        submit(play);
        assertToast("Minimum Bet Amount is ₹10");
        amount(play, 0, "400");
        submit(play);
        assertToast("Maximum Bet Amount is ₹300");
        amount(play, 0, "300");
        amount(play, 1, "300");
        submit(play);
        assertToast("You do not have enough points in your wallet");
        amount(play, 1, "");
        submit(play);
        assertPlaced(play, 200);
        assertTrue(post("transectionHistory.php", "member_id", "1").contains("Bid " + pana + " close on DAY MARKET"));
    }

    @Test
    public void slipWithNoMaximumBidInTheSettingsIsRefused() {
        // Without maximum_bid_amount the app reports a maximum of 0 and refuses a 50-point slip.
        // The play screen stays open.
        server.data().getAsJsonObject("admin").remove("maximum_bid_amount");
        Activity play = game(home(LocalTime.of(10, 0), 500), R.id.tvSingleDigit);
        amount(play, 3, "50");
        submit(play);
        assertToast("Maximum Bet Amount is ₹0");
        assertFalse(play.isFinishing());
    }

    @Test
    public void sangamSendsGameIdAndIsRefusedWhenClosed() throws Exception {
        Activity list = tap(home(LocalTime.of(10, 0), 500), R.id.marketListRv, 0);
        list.findViewById(R.id.tvHalfSangam).performClick();
        Activity play = next();
        // A half sangam takes one open digit, one close pana and the points: 5, 123 and 300 here.
        type(play, R.id.etSelOpen, "5");
        type(play, R.id.etSelClose, "123");
        type(play, R.id.etPoint, "300");
        // The proxy adds to the list on its own handler thread while this thread reads it, hence
        // the synchronized list.
        List<String> sent = Collections.synchronizedList(new ArrayList<>());
        HttpServer proxy = recordingProxy(sent);
        try {
            play.findViewById(R.id.tvOpenBet).performClick();
            // one sangam, its points counted once
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertEquals("300", text(dialog, R.id.totalBidPointTv));
            assertEquals("200", text(dialog, R.id.BidsBalancePointTv));
            confirm();
            assertPlaced(play, 200);
        } finally {
            proxy.stop(0);
            Constants.domain = server.domain();
        }
        // Each recorded entry is path?form. The "&" after each value keeps a longer value from
        // passing as a match.
        String form = sent.stream().filter(s -> s.startsWith("sangamBat.php?")).findFirst().orElse("");
        assertTrue(form, form.contains("game_id=6&") && form.contains("choice_id=1&"));

        list.findViewById(R.id.tvFullSangam).performClick();
        play = next();
        // The server clock moves to 23:59 only after the full sangam screen has opened. The
        // refusal then arrives as a toast with the server's message, and the screen stays open.
        server.setTime(LocalTime.of(23, 59));
        type(play, R.id.etSelOpen, "123");
        type(play, R.id.etSelClose, "456");
        type(play, R.id.etPoint, "50");
        play.findViewById(R.id.tvOpenBet).performClick();
        confirm();
        assertTrue(waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Betting time over")));
        assertFalse(play.isFinishing());
    }

    @Test
    public void starlineRatesMarketsAndBet() throws Exception {
        Activity home = home(LocalTime.of(10, 0), 500);
        home.findViewById(R.id.starLineLy).performClick();
        Activity starline = next();
        // The Starline screen loads its rates and markets separately, so the wait is for both
        // lists: 4 rates and 2 markets.
        assertTrue(waitFor(() -> count(starline, R.id.listGameRate) == 4 && count(starline, R.id.listMarket) == 2));
        Activity list = tap(starline, R.id.listMarket, 0);
        assertEquals("Starline STARLINE 23:59", text(list, R.id.tvTitle));
        assertEquals(View.GONE, list.findViewById(R.id.tvJodi).getVisibility());
        list.findViewById(R.id.tvSingleDigit).performClick();
        Activity play = next();
        // a slip the server refuses is not placed, and the screen stays
        server.setTime(LocalTime.of(23, 59));
        amount(play, 5, "40");
        submit(play);
        assertTrue(waitFor(() -> "Error: Betting time over for STARLINE 23:59".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(play.isFinishing());
        server.setTime(LocalTime.of(10, 0));
        amount(play, 5, "40");
        submit(play);
        assertPlaced(play, 460);
        assertTrue(post("starLineTrasectionHistory.php", "member_id", "1").contains("Bid 5 on STARLINE 23:59"));
    }

    @Test
    public void jackpotRateMarketsAndBet() throws Exception {
        Activity home = home(LocalTime.of(10, 0), 500);
        home.findViewById(R.id.jackpotLy).performClick();
        Activity jackpot = next();
        // The Jackpot list needs both markets loaded. Its first rate row then reads "Jodi 90", and
        // its game list hides single digit.
        assertTrue(waitFor(() -> count(jackpot, R.id.listDelhiMarket) == 2));
        assertEquals("Jodi 90", text(jackpot, R.id.tvName) + " " + text(jackpot, R.id.tvGameRate));
        Activity list = tap(jackpot, R.id.listDelhiMarket, 0);
        assertEquals(View.GONE, list.findViewById(R.id.tvSingleDigit).getVisibility());
        list.findViewById(R.id.tvJodi).performClick();
        Activity play = next();
        // The jodi row at position 47 holds the number 47. A 30-point bet leaves 470.
        amount(play, 47, "30");
        submit(play);
        assertPlaced(play, 470);
        assertTrue(post("getdelhiBidHistory.php", "member_id", "1").contains("Bid 47 on DELHI NIGHT"));
    }

    /** Member 1 with balance credited through a paid gateway order, signed in at the given time of day. */
    private Activity home(LocalTime time, int balance) {
        // The time is set first so the markets that load at sign-in match it.
        server.setTime(time);
        // the stand-in decoder plays the win sound as a one-second clip
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app().getPackageName() + "/"
                + R.raw.winsound), new ShadowMediaPlayer.MediaInfo(1000, 0));
        registerMember();
        // The order id from transectionId.php ties together addMoney, the server marking the order
        // paid, and verify_order, which credits the balance before sign-in.
        String order = JsonParser.parseString(post("transectionId.php", "member_id", "1"))
                .getAsJsonObject().get("transection_id").getAsString();
        post("addMoney.php", "member_id", "1", "amount", String.valueOf(balance), "transection_id", order, "PaymentType", "gpay");
        server.markOrderPaid(order);
        post("verify_order.php", "member_id", "1", "order_id", order);
        Activity home = signIn();
        // The wait ends only when the markets are listed and the profile balance equals the
        // credited amount, so every test starts from a known wallet.
        assertTrue(waitFor(() -> count(home, R.id.marketListRv) > 0 && SharedData.profileDetails != null
                && SharedData.profileDetails.getMember_wallet_balance() == balance));
        return home;
    }

    private Activity game(Activity home, int gameRow) {
        tap(home, R.id.marketListRv, 0).findViewById(gameRow).performClick();
        return next();
    }

    /** Taps a market row's play button and follows to the screen it opens. */
    private Activity tap(Activity activity, int listId, int position) {
        row(activity, listId, position).findViewById(R.id.llPlay).performClick();
        return next();
    }

    private View row(Activity activity, int listId, int position) {
        return row((RecyclerView) activity.findViewById(listId), position);
    }

    private int count(Activity activity, int listId) {
        // An adapter that is not yet set counts as 0, so waitFor can poll before the list's data
        // arrives.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(listId)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Types the amount in a digit row; returns the row's number. */
    private String amount(Activity play, int position, String points) {
        // row() lays the list out on a tall screen so that the row at any position is bound before
        // it is typed into.
        View row = row(play, R.id.listDigits, position);
        ((TextView) row.findViewById(R.id.etDigit)).setText(points);
        return text(row, R.id.tvDigit);
    }

    private void submit(Activity play) {
        play.findViewById(R.id.tvContinue).performClick();
        confirm();
    }

    private void confirm() {
        // The confirm dialog must be showing. A click on tvContinue that the app rejected with a
        // toast leaves no dialog to confirm.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.submitBtn).performClick();
    }

    private void assertToast(String message) {
        // Failure toasts carry the prefix "Error: ", so callers pass only the message.
        assertEquals("Error: " + message, ShadowToast.getTextOfLatestToast());
    }

    private void assertPlaced(Activity play, int balance) {
        // Finishing can take a server round trip, so the wait polls for up to 10 s before the
        // toast and both balances are checked.
        assertTrue(waitFor(play::isFinishing));
        assertEquals("Success: Betting Placed Successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals(balance, SharedData.profileDetails.getMember_wallet_balance());
        assertTrue(post("membeProfileDetails.php", "member_id", "1").contains("\"member_wallet_balance\":" + balance));
    }

    /** Points the app at a proxy that records each request (path?form) and passes it to the stand-in. */
    private static HttpServer recordingProxy(List<String> sent) throws Exception {
        // Binding to port 0 on loopback picks a free port. The handler records the path without
        // its leading slash, forwards the same form body to the backend, and returns the reply
        // with status 200. The caller must put Constants.domain back afterwards.
        HttpServer proxy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        proxy.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body = ex.getRequestBody().readAllBytes();
            sent.add(path + "?" + new String(body, StandardCharsets.UTF_8));
            HttpURLConnection c = (HttpURLConnection) new URL(server.domain() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            byte[] reply = c.getInputStream().readAllBytes();
            ex.sendResponseHeaders(200, reply.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply);
            }
        });
        proxy.start();
        Constants.domain = "http://localhost:" + proxy.getAddress().getPort() + "/";
        return proxy;
    }
}

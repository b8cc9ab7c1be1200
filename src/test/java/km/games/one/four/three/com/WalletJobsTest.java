/*
 * Runs the wallet jobs end to end. Static helpers seed server state over HTTP: deposit walks a
 * gateway order through the endpoints in order, bet places a single-digit bid, and manualDeposit
 * files a UPI request. Each test then signs in, reaches a screen by tapping from Home or a hub,
 * and checks balances and list rows. Lists load asynchronously, so rows and toast poll through
 * waitFor before cells are read. Expected balances follow from the seeded amounts, for example
 * 1000 deposited, 100 bid and 900 won gives 1800.
 */
package km.games.one.four.three.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalTime;

import km.games.one.four.three.com.activity.BankDetailsActivity;
import km.games.one.four.three.com.activity.DepositHistoryActivity;
import km.games.one.four.three.com.activity.FundActivity;
import km.games.one.four.three.com.activity.GameStatementActivity;
import km.games.one.four.three.com.activity.MyWalletActivity;
import km.games.one.four.three.com.activity.ResultActivity;
import km.games.one.four.three.com.activity.WithdrawActivity;
import km.games.one.four.three.com.activity.WithdrawHistoryActivity;

/** The wallet jobs, run from Home as a member runs them. */
public class WalletJobsTest extends AppHarness {

    /** A gateway deposit the stand-in credits (member 1). */
    static void deposit(int amount) {
        // The order id must come from the server first, because addMoney, markOrderPaid and
        // verify_order all refer to it.
        String id = JsonParser.parseString(post("transectionId.php", "member_id", "1"))
                .getAsJsonObject().get("transection_id").getAsString();
        post("addMoney.php", "member_id", "1", "amount", "" + amount, "transection_id", id, "PaymentType", "UPI");
        // The order is marked paid before verify_order is called, so verification finds it paid
        // and credits the amount.
        server.markOrderPaid(id);
        post("verify_order.php", "member_id", "1", "order_id", id);
    }

    /** An open-session Single Digit bet on DAY MARKET, in the layout PlayGameActivity sends. */
    static void bet(String number, int amount) {
        // Bids are placed at 10:00, while DAY MARKET's open session is running.
        server.setTime(LocalTime.of(10, 0));
        // The bid is sent as one JSON string holding a single number and amount, with
        // totalAmountGame equal to that amount.
        post("openGame.php", "openGame_bet_datails", "{\"openGame\":[{\"number\":\"" + number + "\",\"amount\":" + amount
                + "}],\"MemberId\":\"1\",\"MarketId\":\"1\",\"GameId\":1,\"GamechoiceId\":1,\"status\":\"Active\","
                + "\"MarketName\":\"DAY MARKET\",\"GameName\":\"SingleDigit\",\"BetType\":\"open\",\"totalAmountGame\":" + amount + "}");
    }

    /**
     * Clicks a view and returns the activity that the click started, as next() yields it.
     */
    Activity tap(Activity on, int id) {
        on.findViewById(id).performClick();
        return next();
    }

    static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    static TextView cell(RecyclerView rv, int row, int id) {
        return row(rv, row).findViewById(id);
    }

    /**
     * Waits until the list has an adapter holding exactly count items. The adapter is absent until
     * the first reply sets it.
     */
    boolean rows(Activity a, int id, int count) {
        return waitFor(() -> {
            RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(id)).getAdapter();
            return ad != null && ad.getItemCount() == count;
        });
    }

    boolean toast(String part) {
        // String.valueOf turns the absence of any toast into "null", so the check fails quietly
        // instead of throwing.
        return waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(part));
    }

    @Test
    public void walletStatementListsCreditsAndDebitsNewestFirst() {
        registerMember();
        deposit(1000);
        bet("6", 100);
        server.declareResult("1", "123-68-990");
        Activity statement = tap(signIn(), R.id.statementBottomLy);
        assertTrue(statement instanceof ResultActivity);
        // 1000 deposited, minus the 100 bid, plus 900 won, gives 1800.
        assertEquals("₹1800", text(statement, R.id.walletTv));
        assertTrue(rows(statement, R.id.statementRv, 3));
        RecyclerView rv = list(statement, R.id.statementRv);
        // Entries run newest first: the win, then the bid, then the deposit.
        assertEquals("Win 6 on DAY MARKET", cell(rv, 0, R.id.resultTitle).getText().toString());
        assertEquals("+900 Point", cell(rv, 0, R.id.resultPrice).getText().toString());
        assertEquals("-100 Point", cell(rv, 1, R.id.resultPrice).getText().toString());
        assertEquals("+1000 Point", cell(rv, 2, R.id.resultPrice).getText().toString());
    }

    @Test
    public void bidAndWinHistoriesWithTheirTitlesAndDates() {
        registerMember();
        deposit(1000);
        bet("6", 100);
        bet("2", 50);
        server.declareResult("1", "123-68-990");
        Activity bids = tap(signIn(), R.id.myBidsBottomLy);
        // 1000 minus the bids of 100 and 50, plus the 900 win, gives 1750.
        assertEquals("₹1750", text(bids, R.id.walletTv));

        Activity bidHistory = tap(bids, R.id.GameBidHistoryLy);
        assertTrue(bidHistory instanceof GameStatementActivity);
        assertEquals("Bid History", text(bidHistory, R.id.tvNavTitle));
        assertTrue(rows(bidHistory, R.id.bidHistoryRv, 2));
        RecyclerView rv = list(bidHistory, R.id.bidHistoryRv);
        // The newest bid, the 50-point bid on 2, comes first.
        assertEquals("DAY MARKET (SingleDigit)", cell(rv, 0, R.id.tv_game_name).getText().toString());
        assertEquals("-50 Point", cell(rv, 0, R.id.tv_points).getText().toString());

        Activity winHistory = tap(bids, R.id.gameWinHistoryLy);
        assertEquals("Win History", text(winHistory, R.id.tvNavTitle));
        assertTrue(rows(winHistory, R.id.bidHistoryRv, 1));
        // Only the bid on 6 won, paying 900.
        assertEquals("+900 Point", cell(list(winHistory, R.id.bidHistoryRv), 0, R.id.tv_points).getText().toString());

        // a range that ends before today finds nothing
        winHistory.findViewById(R.id.tvToDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 0 is January and the field shows 2020-01-01.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), 2020, 0, 1);
        assertEquals("2020-01-01", text(winHistory, R.id.tvToDate));
        winHistory.findViewById(R.id.submitTv).performClick();
        // Both bids and the win fall after that end date, so the filtered list is empty.
        assertTrue(rows(winHistory, R.id.bidHistoryRv, 0));
        assertTrue(toast("No data found"));
    }

    @Test
    public void fundHubShowsTheBalanceAndLinksItsScreens() {
        registerMember();
        deposit(700);
        Activity fund = tap(signIn(), R.id.fundBottomLy);
        assertTrue(fund instanceof FundActivity);
        assertEquals("₹700", text(fund, R.id.walletTv));
        int[] rows = {R.id.DepositHistoryLy, R.id.withdrawHistoryLy, R.id.bankDetailsLy};
        Class<?>[] screens = {DepositHistoryActivity.class, WithdrawHistoryActivity.class, BankDetailsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            fund.findViewById(rows[i]).performClick();
            // Only the target class of each started intent is checked, so getNextStartedActivity
            // is read directly instead of following the intent into an activity.
            assertEquals(screens[i].getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** A manual (UPI) deposit request of member 1, as the QR screen sends it. */
    static void manualDeposit(String transactionId, int amount) {
        post("ManualDeposit.php", "mobile_number", MOBILE, "user_id", "1", "user_name", NAME, "amount", "" + amount,
                "transaction_id", transactionId, "type", "insert");
    }

    @Test
    public void depositHistoryShowsEachStateAndAnApprovalCreditsOnce() {
        registerMember();
        manualDeposit("UTR1111111111", 300);
        manualDeposit("UTR2222222222", 200);
        manualDeposit("UTR3333333333", 100);
        // The first request is approved twice, to check that a repeated approval does not credit
        // twice.
        server.setRequestStatus("UTR1111111111", "approved");
        server.setRequestStatus("UTR1111111111", "approved");
        server.setRequestStatus("UTR2222222222", "rejected");
        Activity fund = tap(signIn(), R.id.fundBottomLy);
        // Only the approved 300 is credited. The rejected 200 and the pending 100 add nothing.
        assertEquals("₹300", text(fund, R.id.walletTv));
        Activity history = tap(fund, R.id.DepositHistoryLy);
        assertTrue(rows(history, R.id.bidHistoryRv, 3));
        RecyclerView rv = list(history, R.id.bidHistoryRv);
        // Requests are listed newest first, so the last one filed, UTR3333333333, is row 0.
        assertEquals("UTR3333333333", cell(rv, 0, R.id.oderIdTv).getText().toString());
        assertEquals("₹100", cell(rv, 0, R.id.tv_points).getText().toString());
        String[] states = {"pending", "rejected", "approved"};
        int[] colours = {R.color.yellow, R.color.red, R.color.lightgreen};
        for (int i = 0; i < states.length; i++) {
            TextView status = cell(rv, i, R.id.tv_game_status);
            assertEquals(states[i], status.getText().toString());
            assertEquals(app().getColor(colours[i]), status.getCurrentTextColor());
        }
    }

    @Test
    public void withdrawHistorySaysNoDataThenListsTheRequest() {
        registerMember();
        deposit(1000);
        Activity fund = tap(signIn(), R.id.fundBottomLy);
        Activity history = tap(fund, R.id.withdrawHistoryLy);
        // Before any withdrawal request exists, the history reports no data.
        assertTrue(toast("No data found"));
        // The request is filed directly with the server, so only the history screen's display of
        // it is under test.
        post("withdrawalrequest.php", "member_id", "1", "amount", "600");
        history = tap(fund, R.id.withdrawHistoryLy);
        assertTrue(rows(history, R.id.bidHistoryRv, 1));
        RecyclerView rv = list(history, R.id.bidHistoryRv);
        assertEquals("pending", cell(rv, 0, R.id.tv_game_status).getText().toString());
        assertEquals("₹600", cell(rv, 0, R.id.tv_points).getText().toString());

        // the admin rejects it: shown in red, the points given back once
        String id = cell(rv, 0, R.id.oderIdTv).getText().toString();
        // Rejected twice, to check that the refund is paid once.
        server.setRequestStatus(id, "rejected");
        server.setRequestStatus(id, "rejected");
        history = tap(fund, R.id.withdrawHistoryLy);
        assertTrue(rows(history, R.id.bidHistoryRv, 1));
        TextView rejected = cell(list(history, R.id.bidHistoryRv), 0, R.id.tv_game_status);
        assertEquals("rejected", rejected.getText().toString());
        assertEquals(app().getColor(R.color.red), rejected.getCurrentTextColor());
        // 1000 minus 600 plus one refund of 600 gives 1000 again.
        assertTrue(post("membeProfileDetails.php", "member_id", "1").contains("\"member_wallet_balance\":1000"));
    }

    @Test
    public void bankDetailsAreSavedAndShownAgain() {
        registerMember();
        Activity fund = tap(signIn(), R.id.fundBottomLy);
        Activity bank = tap(fund, R.id.bankDetailsLy);
        type(bank, R.id.etAccountNo, "123456789012");
        bank.findViewById(R.id.saveBtn).performClick();
        // An account number alone is refused, because the holder name and IFSC are still empty.
        assertTrue(toast("Please enter account holder name, account number and IFSC"));
        type(bank, R.id.etHolderName, NAME);
        type(bank, R.id.etAccountNo, "123456789012");
        type(bank, R.id.etIfsc, "SBIN0001234");
        type(bank, R.id.etBankName, "State Bank");
        type(bank, R.id.etBranchName, "Pune");
        bank.findViewById(R.id.saveBtn).performClick();
        assertTrue(toast("Bank details updated"));

        // Reopening the screen shows that the saved values come back from the server.
        Activity again = tap(fund, R.id.bankDetailsLy);
        assertEquals("123456789012", text(again, R.id.etAccountNo));
        assertEquals("SBIN0001234", text(again, R.id.etIfsc));
        assertEquals("Pune", text(again, R.id.etBranchName));
    }

    @Test
    public void withdrawalRefusedOutsideTheLimitsAndPendingWhenGood() {
        registerMember();
        deposit(1000);
        Activity withdraw = tap(signIn(), R.id.addWithdrawLy);
        assertTrue(withdraw instanceof WithdrawActivity);
        // 400 is below the 500 minimum.
        type(withdraw, R.id.etPoints, "400");
        withdraw.findViewById(R.id.submitBtn).performClick();
        assertTrue(toast("Minimum Withdraw Amount is 500"));
        // 1200 exceeds the 1000 balance.
        type(withdraw, R.id.etPoints, "1200");
        withdraw.findViewById(R.id.submitBtn).performClick();
        assertTrue(toast("Insufficient balance"));
        // a refusal from the server is shown as an error, and the wallet stays
        server.data().getAsJsonObject("admin").addProperty("min_withdreal_rate", "800");
        type(withdraw, R.id.etPoints, "600");
        // Clears the toast record so that only a toast from this submit can satisfy the next wait.
        ShadowToast.reset();
        withdraw.findViewById(R.id.submitBtn).performClick();
        assertTrue(toast("Error: "));
        assertEquals("₹1000", text(withdraw, R.id.walletTv));
        server.data().getAsJsonObject("admin").addProperty("min_withdreal_rate", "500");
        // With the server minimum back at 500, the same 600 is accepted.
        withdraw.findViewById(R.id.submitBtn).performClick();
        assertTrue(toast("Success: "));
        // 1000 minus 600 leaves 400.
        assertTrue(waitFor(() -> text(withdraw, R.id.walletTv).equals("₹400")));
    }

    @Test
    public void myWalletShowsBalanceStatementAndEnabledPaymentRows() {
        // With GPay switched off, only the GPay row is hidden, and Paytm and PhonePe stay visible.
        server.data().getAsJsonObject("admin").addProperty("is_gpay_enable", "0");
        registerMember();
        deposit(1000);
        bet("6", 100);
        signIn();
        Activity wallet = launch(new Intent(app(), MyWalletActivity.class));
        // 1000 deposited minus the 100 bid gives 900.
        assertEquals("900 pts", text(wallet, R.id.tvBalance));
        assertEquals(View.GONE, wallet.findViewById(R.id.tvManageGPay).getVisibility());
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.tvManagePaytm).getVisibility());
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.tvManagePhonePe).getVisibility());
        assertTrue(rows(wallet, R.id.listWallet, 2));
        RecyclerView rv = list(wallet, R.id.listWallet);
        // The bid, being newest, is row 0, and the deposit is row 1.
        assertEquals("Bid 6 open on DAY MARKET", cell(rv, 0, R.id.tvMessage).getText().toString());
        assertEquals("-100 Point", cell(rv, 0, R.id.tvPoints).getText().toString());
        assertEquals("+1000 Point", cell(rv, 1, R.id.tvPoints).getText().toString());
    }
}

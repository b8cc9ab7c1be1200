package km.games.one.four.three.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import km.games.one.four.three.com.AppHarness;
import km.games.one.four.three.com.R;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.utils.Constants;

/** Adding funds through the gateway, PaymentWebActivity's hand-back, and the manual deposit. */
public class DepositJobsTest extends AppHarness {

    /** Signs in and opens the deposit screen from Home's "add points" tile, its admin limits loaded. */
    private Activity addFund() {
        signIn().findViewById(R.id.addPointLy).performClick();
        Activity fund = next();
        // Waits until SharedData holds the admin settings with a minimum deposit rate before any
        // test enters an amount on this screen.
        assertTrue(waitFor(() -> SharedData.adminData != null && SharedData.adminData.getMin_deposit_rate() != null));
        return fund;
    }

    private String pay(Activity fund, String amount) {
        type(fund, R.id.etPointOne, amount);
        fund.findViewById(R.id.TvPayNowBtn).performClick();
        // This is the latest toast of the whole test, not necessarily one from this click, so a
        // click that shows nothing returns the previous text.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs PaymentActivity up to the gateway page; returns the page's start intent. */
    private IntentForResult toGateway(PaymentActivity pay) {
        // plain startActivity calls are listed here too, with request code -1
        assertTrue(waitFor(() -> {
            IntentForResult next = shadowOf(pay).peekNextStartedActivityForResult();
            // When the head entry is not the gateway request, getNextStartedActivityForResult
            // removes it and returns that same non-null entry, so the condition stays false.
            // Earlier starts are dropped one per check until REQUEST_PAYMENT is at the head. For
            // example, a plain start (code -1) followed by the gateway request is dropped on one
            // check and matched on the next.
            return next != null && (next.requestCode == PaymentActivity.REQUEST_PAYMENT
                    || shadowOf(pay).getNextStartedActivityForResult() == null);
        }));
        // Takes the gateway request off the list so it is no longer pending.
        IntentForResult page = shadowOf(pay).getNextStartedActivityForResult();
        // Both tests pay 500, so the page address is fixed apart from the order id, e.g. the
        // server domain followed by payment.php?order_id=<orderId>&amount=500.
        assertEquals(server.domain() + "payment.php?order_id=" + pay.orderId + "&amount=500",
                page.intent.getStringExtra("reurl"));
        return page;
    }

    /** The gateway page navigates on (as after a payment); its result goes back to PaymentActivity. */
    private String payOnPage(PaymentActivity pay, boolean paid) {
        IntentForResult start = toGateway(pay);
        PaymentWebActivity page = (PaymentWebActivity) launch(start.intent);
        WebView web = page.findViewById(R.id.webUpi);
        assertEquals(start.intent.getStringExtra("reurl"), shadowOf(web).getLastLoadedUrl());
        if (paid) {
            // The page hands back "success" even for an unpaid order, as asserted below. The paid
            // flag held by the server is what makes PaymentActivity show Success or Error.
            server.markOrderPaid(pay.orderId);
        }
        // A navigation to an address off the gateway page is not loaded in the WebView; the page
        // finishes with its result instead.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://getupi.in.net"));
        Intent result = shadowOf(page).getResultIntent();
        assertTrue(page.isFinishing());
        assertEquals("success", result.getStringExtra("result"));
        assertEquals(pay.orderId, result.getStringExtra("order_id"));
        // Robolectric does not route a finished activity's result to the one that started it, so
        // it is delivered here with the original start intent.
        shadowOf(pay).receiveResult(start.intent, shadowOf(page).getResultCode(), result);
        // The toast is read only once PaymentActivity is finishing, so it is the one shown for
        // this result.
        assertTrue(waitFor(pay::isFinishing));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void addFundsChecksTheAmountThenCreditsOnlyAPaidOrder() {
        Activity fund = addFund();
        assertEquals("Error: Please enter amount", pay(fund, ""));
        assertEquals("Error: Minimum Deposit Amount 100", pay(fund, "99"));
        assertEquals("Error: Maximum Deposit Amount 50000", pay(fund, "50001"));
        // 99999999999 is above the int range (2147483647) and still gets the maximum error rather
        // than a failure.
        assertEquals("Error: Maximum Deposit Amount 50000", pay(fund, "99999999999"));
        // None of the refused amounts started another screen.
        assertNull(shadowOf(app()).peekNextStartedActivity());

        fund.findViewById(R.id.add500).performClick();
        fund.findViewById(R.id.TvPayNowBtn).performClick();
        Intent toPay = shadowOf(app()).getNextStartedActivity();
        assertEquals(500, toPay.getIntExtra("points", 0));

        // Launching the same intent twice gives two PaymentActivity instances, each with its own
        // orderId: the first stays unpaid, the second is paid.
        PaymentActivity unpaid = (PaymentActivity) launch(toPay);
        assertTrue(payOnPage(unpaid, false).startsWith("Error: "));
        assertTrue(payOnPage((PaymentActivity) launch(toPay), true).startsWith("Success: "));
        // the unpaid order of 500 was never credited, the paid one once
        assertEquals(500, SharedData.profileDetails.getMember_wallet_balance());
        // once paid, an order keeps the amount it was paid for
        server.markOrderPaid(unpaid.orderId);
        post("addMoney.php", "member_id", "1", "amount", "40000", "transection_id", unpaid.orderId, "PaymentType", "UPI");
        post("verify_order.php", "member_id", "1", "order_id", unpaid.orderId);
        // The 500 credited earlier plus this order's 500 gives 1000. The 40000 sent with
        // addMoney.php is not credited.
        assertTrue(post("membeProfileDetails.php", "member_id", "1").contains("\"member_wallet_balance\":1000"));
    }

    @Test
    public void gatewayPageHandsBackACancelAndPassesUpiLinksToAnApp() {
        Activity fund = addFund();
        pay(fund, "500");
        // The toast returned by pay is ignored; 500 passes the checks, so the click starts
        // PaymentActivity.
        PaymentActivity pay = (PaymentActivity) launch(shadowOf(app()).getNextStartedActivity());
        IntentForResult start = toGateway(pay);
        PaymentWebActivity page = (PaymentWebActivity) launch(start.intent);
        WebView web = page.findViewById(R.id.webUpi);

        // A upi: link is handed to another app through ACTION_VIEW with the same address, and the
        // page stays open.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "upi://pay?pa=standin@upi&am=500"));
        Intent upi = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, upi.getAction());
        assertEquals("upi://pay?pa=standin@upi&am=500", upi.getDataString());
        assertFalse(page.isFinishing());
        // an ordinary link of the payment page is loaded there, not taken as the end of the payment
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.domain() + "pages/offer-welcome.html"));
        assertFalse(page.isFinishing());

        // Backing out hands back "fail" with an empty order id.
        page.onBackPressed();
        Intent result = shadowOf(page).getResultIntent();
        assertEquals("fail", result.getStringExtra("result"));
        assertEquals("", result.getStringExtra("order_id"));
        shadowOf(pay).receiveResult(start.intent, shadowOf(page).getResultCode(), result);
        assertEquals("Error: Payment cancelled", ShadowToast.getTextOfLatestToast());
        // No wait is needed here, unlike payOnPage: the cancel toast is shown and PaymentActivity
        // is finishing as soon as receiveResult returns.
        assertTrue(pay.isFinishing());
    }

    @Test
    public void manualDepositChecksTheFormAndWaitsAsPending() {
        // Set before the deposit screen opens, so that its check of the gateway status sees the
        // change.
        server.data().addProperty("isGatewayEnable", "false");
        Activity fund = addFund();
        pay(fund, "500");
        QRPaymentActivity qr = (QRPaymentActivity) next();
        assertEquals(server.data().getAsJsonObject("admin").get("manual_payment_notice").getAsString(),
                ((TextView) qr.findViewById(R.id.addPointNoticeTv)).getText().toString());
        // The QR image arrives after the screen opens, hence the wait.
        assertTrue(waitFor(() -> ((ImageView) qr.findViewById(R.id.qrImg)).getDrawable() != null));

        qr.findViewById(R.id.copyUpiLy).performClick();
        ClipboardManager clip = qr.getSystemService(ClipboardManager.class);
        assertEquals("standin@upi", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // refused for good, storage is not asked for again
        shadowOf(app()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        qr.findViewById(R.id.downloadQrBtn).performClick();
        PermissionsRequest asked = shadowOf(qr).getLastRequestedPermission();
        // The denial is delivered by hand. assertSame then shows that no new permission request
        // followed it.
        qr.onRequestPermissionsResult(1, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertSame(asked, shadowOf(qr).getLastRequestedPermission());

        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        qr.findViewById(R.id.downloadQrBtn).performClick();
        assertTrue(waitFor(() -> "Success: Image Saved!".equals(ShadowToast.getTextOfLatestToast())));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/KGKalyanGames").listFiles();
        // Exactly one saved file is expected under Downloads/KGKalyanGames, a non-empty .png.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
        // an image that can't be fetched is not reported saved
        failingBackend();
        qr.findViewById(R.id.downloadQrBtn).performClick();
        assertTrue(waitFor(() -> "Error: Please try again".equals(ShadowToast.getTextOfLatestToast())));
        Constants.domain = server.domain();

        // Each row holds a transaction id, an amount and the expected error. An empty id is
        // reported before the amount is looked at. Ids of 5 and 21 characters are refused, while
        // the 12-character UTR123456789 passes.
        String[][] refused = {{"", "500", "Enter Transaction Id"}, {"UTR123456789", "", "Enter amount"},
                {"UTR123456789", "99", "Minimum Deposit Amount 100"}, {"UTR123456789", "50001", "Maximum Deposit Amount 50000"},
                {"UTR12", "500", "Please Enter Valid Transaction Id"}, {"UTR123456789012345678", "500", "Please Enter Valid Transaction Id"}};
        for (String[] r : refused) {
            type(qr, R.id.etTransactionID, r[0]);
            type(qr, R.id.etAmount, r[1]);
            qr.findViewById(R.id.sendReqBtn).performClick();
            assertEquals("Error: " + r[2], ShadowToast.getTextOfLatestToast());
        }
        type(qr, R.id.etTransactionID, "UTR123456789");
        type(qr, R.id.etAmount, "500");
        qr.findViewById(R.id.sendReqBtn).performClick();
        assertTrue(waitFor(qr::isFinishing));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Success: "));
        // After a successful request the QR screen finishes and the deposit screen is started
        // again.
        assertEquals(AddFundActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void qrScreenWithoutCachedAdminFetchesItBeforeUse() {
        // Opened directly, not through addFund, so nothing here loads the admin settings first.
        // The notice, QR image and UPI id are waited for or read only afterwards.
        QRPaymentActivity qr = (QRPaymentActivity) launch(new Intent(app(), QRPaymentActivity.class));
        assertTrue(waitFor(() -> ((TextView) qr.findViewById(R.id.addPointNoticeTv)).getText().toString().startsWith("Pay to")));
        assertTrue(waitFor(() -> ((ImageView) qr.findViewById(R.id.qrImg)).getDrawable() != null));
        qr.findViewById(R.id.copyUpiLy).performClick();
        assertEquals("standin@upi", qr.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }
}

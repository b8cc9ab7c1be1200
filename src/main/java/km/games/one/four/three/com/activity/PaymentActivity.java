/*
 * Runs a chain of callbacks in which each reply starts the next step: gateway status, a new order
 * id, registering the order and amount, the web payment, and finally verification and a profile
 * refresh that caches the new balance. Every failure shows a toast and finishes the screen. The
 * order id is kept in a field because the payment URL and the verification both use it. One
 * PaymentDialog covers the network steps and is closed only while the web page is open.
 */
package km.games.one.four.three.com.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityPaymentBinding;
import km.games.one.four.three.com.model.details.AddPointData;
import km.games.one.four.three.com.model.details.GatewayStatusDetails;
import km.games.one.four.three.com.model.details.ProfileDetails;
import km.games.one.four.three.com.model.details.TransactionIdData;
import km.games.one.four.three.com.model.details.VerifyPaymentDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.common.SharedPrefs;
import km.games.one.four.three.com.mvvm.main.AddPointsRepo;
import km.games.one.four.three.com.mvvm.main.GatewayStatusRepo;
import km.games.one.four.three.com.mvvm.main.ProfileRepo;
import km.games.one.four.three.com.mvvm.main.TransactionIdRepo;
import km.games.one.four.three.com.mvvm.main.VerifyPaymentRepo;
import km.games.one.four.three.com.utils.Constants;
import km.games.one.four.three.com.utils.PaymentDialog;

/**
 * Deposits the int extra "points". With the gateway enabled it gets an order id, registers the
 * order with addMoney.php, opens PaymentWebActivity for a result and verifies the order on return.
 * With the gateway disabled it hands over to the manual QRPaymentActivity.
 */
public class PaymentActivity extends AppCompatActivity implements GatewayStatusRepo.ApiCallBack, TransactionIdRepo.ApiCallback,
        AddPointsRepo.ApiCallback, VerifyPaymentRepo.ApiCallback, ProfileRepo.ApiCallback {

    /**
     * This is the request code for PaymentWebActivity; results under any other code are ignored.
     */
    static final int REQUEST_PAYMENT = 101;

    ActivityPaymentBinding binding;
    PaymentDialog paymentDialog;
    /**
     * Defaults to 0 when the caller sends no "points" extra.
     */
    int points = 0;
    String orderId = "";
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        paymentDialog = new PaymentDialog(this);

        points = getIntent().getIntExtra("points", 0);
        binding.tvAmount.setText("Amount: " + getString(R.string.rs) + points);

        // The success paths of the next two replies leave this open; addPointResponse closes it
        // before the web page opens.
        paymentDialog.ShowDialog();
        GatewayStatusRepo.getGatewayStatusDetails(this);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void gatewayStatusResponse(GatewayStatusDetails data, String status) {
        // A non-empty status string means the call failed, and data is not read.
        if (!status.isEmpty()) {
            paymentDialog.DismissDialog();
            SharedData.toastError(this, status);
            finish();
        } else if ("true".equalsIgnoreCase(data.getIsGatewayEnable())) {
            // The dialog stays visible while the order id is fetched.
            TransactionIdRepo.postTransactionIdData(SharedData.userData.getUser_id(), this);
        } else {
            // Gateway off: manual deposit through the QR / UPI screen.
            paymentDialog.DismissDialog();
            // QRPaymentActivity is started with no extras, so the points are not forwarded.
            startActivity(new Intent(this, QRPaymentActivity.class));
            finish();
        }
    }

    @Override
    public void transactionIdResponse(TransactionIdData response, String errorMessage) {
        if (!errorMessage.isEmpty()) {
            paymentDialog.DismissDialog();
            SharedData.toastError(this, errorMessage);
            finish();
            return;
        }
        // The id is stored before registering, so the same id reaches the order registration, the
        // payment URL and the verification.
        orderId = response.getTransection_id();
        // Points go as a string, with "Gateway" as the method label.
        AddPointsRepo.postAddPoint(SharedData.userData.getUser_id(), String.valueOf(points), orderId,
                "Gateway", this);
    }

    @Override
    public void addPointResponse(AddPointData data, String status) {
        paymentDialog.DismissDialog();
        if (!status.isEmpty()) {
            SharedData.toastError(this, status);
            finish();
        } else if (!"success".equalsIgnoreCase(data.getStatus())) {
            SharedData.toastError(this, data.getMessage());
            finish();
        } else {
            // For order id A12 and 500 points, the page is Constants.domain followed by
            // payment.php?order_id=A12&amount=500. The id is also passed alone as "order_id".
            startActivityForResult(new Intent(this, PaymentWebActivity.class)
                    .putExtra("reurl", Constants.domain + "payment.php?order_id=" + orderId + "&amount=" + points)
                    .putExtra("order_id", orderId), REQUEST_PAYMENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the payment request is handled here; super has already run for any others.
        if (requestCode != REQUEST_PAYMENT) {
            return;
        }
        // PaymentWebActivity's own back button finishes without a result, so no data means cancelled.
        if (data != null && "success".equals(data.getStringExtra("result"))) {
            // The dialog returns while the server confirms the order.
            paymentDialog.ShowDialog();
            VerifyPaymentRepo.VerifyPayment(SharedData.userData.getUser_id(), orderId, this);
        } else {
            SharedData.toastError(this, "Payment cancelled");
            finish();
        }
    }

    @Override
    public void verifyPaymentResponse(VerifyPaymentDetails response, String errorMessage) {
        if (!errorMessage.isEmpty()) {
            paymentDialog.DismissDialog();
            SharedData.toastError(this, errorMessage);
            finish();
        } else if ("success".equalsIgnoreCase(response.getStatus())) {
            // The dialog stays up, and profileResponse closes it.
            SharedData.toastSuccess(this, response.getMessage());
            // The screen closes once the new balance is cached.
            ProfileRepo.getProfileDetails(SharedData.userData.getUser_id(), this);
        } else {
            // An unverified payment is reported with the server's message and ends the screen
            // without refreshing the balance.
            paymentDialog.DismissDialog();
            SharedData.toastError(this, response.getMessage());
            finish();
        }
    }

    @Override
    public void profileResponse(ProfileDetails response, String errorMessage) {
        // The screen closes whether or not the profile fetch worked. A failed or empty reply
        // leaves the old cached balance in place.
        paymentDialog.DismissDialog();
        if (errorMessage.isEmpty() && response.getProfile_details().size() != 0) {
            SharedData.profileDetails = response.getProfile_details().get(0);
            SharedPrefs.setData(this, SharedPrefs.keyProfileDetails, gson.toJson(SharedData.profileDetails));
        }
        finish();
    }
}

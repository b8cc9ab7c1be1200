/*
 * Verifies a code typed into four boxes for the mobile number of the login held in SharedData,
 * then marks the user logged in and opens the MPIN screen. Text watchers move focus between the
 * boxes. Any change to the last box, or a tap on the verify button, joins the four boxes into one
 * string and submits it. A 30-second countdown hides the resend link until it ends, and a
 * successful resend starts the countdown again. SharedData.loginDetails must be set before this
 * screen starts, because it supplies the name and mobile number for every request.
 */
package km.games.one.four.three.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityLoginOtpBinding;
import km.games.one.four.three.com.model.details.ResendOtpDetails;
import km.games.one.four.three.com.model.details.VerifyOtpDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.common.SharedPrefs;
import km.games.one.four.three.com.mvvm.main.ResendOtpRepo;
import km.games.one.four.three.com.mvvm.main.VerifyOtpRepo;
import km.games.one.four.three.com.utils.ProDialog;

public class LoginOTPActivity extends AppCompatActivity implements VerifyOtpRepo.ApiCallBack, ResendOtpRepo.ApiCallBack {

    ActivityLoginOtpBinding binding;
    ProDialog proDialog;
    Gson gson = new Gson();
    /**
     * Holds the seconds shown on screen. It is reset to 30 each time the countdown starts and
     * lowered by one after each tick is displayed.
     */
    int count = 30;
    /**
     * Kept so onDestroy can cancel it. Each countdown start assigns a new timer here.
     */
    CountDownTimer countDownTimer;
    /**
     * otp is rebuilt on every submit attempt. mobile is read once in onCreate and used by the
     * resend request.
     */
    String otp, mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.etUserMobile.setText("Please enter the otp sent on " + SharedData.loginDetails.getMobile());
        mobile = SharedData.loginDetails.getMobile();

        proDialog = new ProDialog(LoginOTPActivity.this);
        countDownTimerMethod();

        binding.otpOne.setFocusable(true);
        binding.otpOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit to the first box, whether typing or deleting, requests focus on the
                // second box before the change is applied. onTextChanged then pulls focus back if
                // the box ends up empty.
                binding.otpTwo.requestFocus();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (binding.otpOne.getText().toString().isEmpty()) {
                    binding.otpOne.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.otpTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same as the first box: any edit asks for the next box first, and an emptied box
                // sends focus back one box.
                binding.otpThree.requestFocus();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (binding.otpTwo.getText().toString().isEmpty()) {
                    binding.otpOne.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.otpThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An edit here moves focus toward the last box, and emptying this box sends focus
                // back to the second.
                binding.otpFour.requestFocus();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (binding.otpThree.getText().toString().isEmpty()) {
                    binding.otpTwo.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.otpFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (binding.otpFour.getText().toString().isEmpty()) {
                    binding.otpThree.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any change to the fourth box, including deleting it, submits at once when all
                // four boxes hold a digit; any empty box is refused.
                otp = binding.otpOne.getText().toString() + binding.otpTwo.getText().toString() + binding.otpThree.getText().toString() + binding.otpFour.getText().toString();

                // For example, boxes 1, 2, empty, 4 give "124", which is refused with a toast.
                // Boxes 1, 2, 3, 4 send "1234" with the fixed "1" argument.
                if (binding.otpOne.getText().toString().isEmpty() || binding.otpTwo.getText().toString().isEmpty() || binding.otpThree.getText().toString().isEmpty() || binding.otpFour.getText().toString().isEmpty()) {
                    SharedData.toastError(LoginOTPActivity.this, "Please enter OTP");
                } else {
                    // Each submit shows the dialog, and verifyOtpResponse closes it.
                    proDialog.ShowDialog();
                    VerifyOtpRepo.verifyOtpDetails(SharedData.loginDetails.getName(), SharedData.loginDetails.getMobile(),
                            otp, "1", LoginOTPActivity.this);
                }
            }
        });

        binding.logVerifyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button applies the same rule as the fourth box: any empty box is refused.
                otp = binding.otpOne.getText().toString() + binding.otpTwo.getText().toString() + binding.otpThree.getText().toString() + binding.otpFour.getText().toString();

                if (binding.otpOne.getText().toString().isEmpty() || binding.otpTwo.getText().toString().isEmpty() || binding.otpThree.getText().toString().isEmpty() || binding.otpFour.getText().toString().isEmpty()) {
                    SharedData.toastError(LoginOTPActivity.this, "Please enter OTP");
                } else {
                    proDialog.ShowDialog();
                    VerifyOtpRepo.verifyOtpDetails(SharedData.loginDetails.getName(), SharedData.loginDetails.getMobile(),
                            otp, "1", LoginOTPActivity.this);
                }
            }
        });

        binding.resendOtpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The resend uses the mobile number captured at creation, with a "0" argument. No
                // dialog is shown for it.
                ResendOtpRepo.resendOtpDetails(SharedData.loginDetails.getName(), mobile, "0", LoginOTPActivity.this);
            }
        });
    }

    /**
     * Runs for 31 seconds in one-second ticks. Because count is displayed before it is lowered,
     * the first tick shows 30, the next 29, and so on. When the timer finishes, the resend link is
     * shown, enabled and labelled "Resend".
     */
    public void countDownTimerMethod() {
        count = 30;
        countDownTimer = new CountDownTimer(31000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Every tick reapplies the hidden, disabled state of the resend link, so it stays
                // unusable for the whole countdown.
                binding.remainingTv.setVisibility(View.VISIBLE);
                binding.resendOtpTv.setVisibility(View.GONE);
                binding.remainingTv.setText(Html.fromHtml("<font color=#ACADB7>Time Remaining: </font>" + "<font color=#000000>" + count + "</font>"));
                binding.resendOtpTv.setEnabled(false);
                count--;
            }

            public void onFinish() {
                binding.resendOtpTv.setVisibility(View.VISIBLE);
                binding.remainingTv.setVisibility(View.GONE);
                binding.resendOtpTv.setEnabled(true);
                binding.resendOtpTv.setText("Resend");
            }
        }.start();
    }

    @Override
    public void verifyOtpResponse(VerifyOtpDetails verifyOtpDetails, String error) {
        proDialog.DismissDialog();
        // On success, the held login is saved as JSON with the logged-in flag set to "1", and the
        // MPIN screen opens. This screen is not finished, so going back returns to it. Any other
        // status shows "Otp Incorrect".
        if (verifyOtpDetails.getStatus().equalsIgnoreCase("success")) {
            String save = gson.toJson(SharedData.loginDetails);
            SharedPrefs.setData(LoginOTPActivity.this, SharedPrefs.keyIsLoggedIn, "1");
            SharedPrefs.setData(LoginOTPActivity.this, SharedPrefs.keyLoginDetails, save);
            startActivity(new Intent(this, MPinActivity.class));
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        } else {
            SharedData.toastError(this, "Otp Incorrect");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A countdown still running would go on updating this screen's views.
        countDownTimer.cancel();
    }

    @Override
    public void finish() {
        // Every close of this screen uses the fade transition.
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void resendOtpResponse(ResendOtpDetails resendOtpDetails, String error) {
        // Success shows a toast and restarts the countdown, which hides the resend link again. A
        // status of exactly "Incorrect" shows its message and leaves through back navigation. Any
        // other status shows the invalid-code message and keeps the user here.
        if (resendOtpDetails.getStatus().equalsIgnoreCase("success")) {
            SharedData.toastSuccess(LoginOTPActivity.this, "Otp Resend Successfully");
            countDownTimerMethod();
        } else if (!resendOtpDetails.getStatus().equals("Incorrect")) {
            SharedData.toastError(LoginOTPActivity.this, "You enter invalid OTP");

        } else {
            SharedData.toastError(LoginOTPActivity.this, "User already exist");
            this.onBackPressed();
        }
    }
}

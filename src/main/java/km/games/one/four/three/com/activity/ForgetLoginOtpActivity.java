/*
 * Second step of login recovery: the user types a four-digit OTP into four one-character boxes,
 * and VerifyOtpForgetRepo checks it. TextWatchers move focus from box to box, and a change to the
 * fourth box submits without a tap; the verify button runs the same check. A 30-second countdown
 * hides the resend link until it ends, and a successful resend restarts it. Once the OTP is
 * verified, the member id and mobile go on to ForgotActivity, where the new password is set.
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

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityForgetLoginOtpBinding;
import km.games.one.four.three.com.model.details.ResendOtpDetails;
import km.games.one.four.three.com.model.details.VerifyOtpForgetDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.main.ResendOtpRepo;
import km.games.one.four.three.com.mvvm.main.VerifyOtpForgetRepo;
import km.games.one.four.three.com.mvvm.main.sendOtpForgetRepo;
import km.games.one.four.three.com.utils.ProDialog;

public class ForgetLoginOtpActivity extends AppCompatActivity implements VerifyOtpForgetRepo.ApiCallBack, ResendOtpRepo.ApiCallBack {
    ActivityForgetLoginOtpBinding binding;
    /**
     * Holds the last code joined from the four boxes. It is rebuilt before each verify request.
     */
    String otp;
    ProDialog proDialog;
    String mobile, name, memberId;

    /**
     * The seconds shown in the countdown. countDownTimerMethod resets it to 30, and each tick
     * lowers it by one.
     */
    int count = 30;
    CountDownTimer countDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetLoginOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // ForgetLoginActivity puts only "mobile" and "memberId", so name is null when opened from
        // there.
        name = getIntent().getStringExtra("name");
        mobile = getIntent().getStringExtra("mobile");
        memberId = getIntent().getStringExtra("memberId");
        binding.etUserMobile.setText("Please enter the otp sent on " + mobile);


        proDialog = new ProDialog(this);


        // Started at once, so the resend link stays hidden for the first 30 seconds.
        countDownTimerMethod();

        binding.otpOne.setFocusable(true);
        // beforeTextChanged fires before the character lands, so typing in box one moves focus on
        // to box two. When a deletion empties box one, focus first jumps to box two and then
        // onTextChanged pulls it back to box one.
        binding.otpOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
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
        // Same pattern as box one, one step along: a change sends focus to box three, and a box
        // emptied by deletion sends it back to box one.
        binding.otpTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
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
        // A change sends focus to box four, and an emptied box hands it back to box two.
        binding.otpThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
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

        // The last box moves focus nowhere. Instead, afterTextChanged submits a complete code on
        // every change.
        binding.otpFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Deleting the last digit hands focus back to box three, so the user can keep
                // erasing backwards.
                if (binding.otpFour.getText().toString().isEmpty()) {
                    binding.otpThree.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The boxes are joined in order, so "1","2","3","4" gives "1234".
                otp = binding.otpOne.getText().toString()
                        + binding.otpTwo.getText().toString()
                        + binding.otpThree.getText().toString()
                        + binding.otpFour.getText().toString();
                // This runs on every change to box four, clearing included. A request goes out
                // only when every box holds a digit; an empty box asks for the OTP instead.
                if (binding.otpOne.getText().toString().isEmpty() || binding.otpTwo.getText().toString().isEmpty()
                        || binding.otpThree.getText().toString().isEmpty() || binding.otpFour.getText().toString().isEmpty()) {
                    SharedData.toastError(ForgetLoginOtpActivity.this, "Please enter OTP");
                } else {
                    proDialog.ShowDialog();
                    VerifyOtpForgetRepo.verifyOtpForgetDetails(mobile, otp, ForgetLoginOtpActivity.this);
                }

            }
        });
        // The button repeats the same join-and-check as box four's watcher, for a user who prefers
        // to tap.
        binding.verifyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otp = binding.otpOne.getText().toString()
                        + binding.otpTwo.getText().toString()
                        + binding.otpThree.getText().toString()
                        + binding.otpFour.getText().toString();
                if (binding.otpOne.getText().toString().isEmpty() || binding.otpTwo.getText().toString().isEmpty()
                        || binding.otpThree.getText().toString().isEmpty() || binding.otpFour.getText().toString().isEmpty()) {
                    SharedData.toastError(ForgetLoginOtpActivity.this, "Please enter OTP");
                } else {
                    proDialog.ShowDialog();
                    VerifyOtpForgetRepo.verifyOtpForgetDetails(mobile, otp, ForgetLoginOtpActivity.this);
                }
            }
        });
        binding.resendOtpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // A new OTP comes from the request that sent the first one (the registration OTP
               // request refuses a registered mobile). Only a success reply restarts the countdown.
               sendOtpForgetRepo.sendOtpForgetDetails(mobile, (details, error) -> {
                   // The status is compared ignoring case, so "Success" also counts. Any other
                   // reply shows the invalid-OTP toast.
                   if (details.getStatus().equalsIgnoreCase("success")) {
                       SharedData.toastSuccess(ForgetLoginOtpActivity.this, "Otp Resend Successfully");
                       countDownTimerMethod();
                   } else {
                       SharedData.toastError(ForgetLoginOtpActivity.this, "You enter invalid OTP");
                   }
               });
            }
        });


    }

    /**
     * Each call resets count to 30 and starts a new 31-second timer with one-second ticks, stored
     * in countDownTimer. Each tick shows count and then lowers it, so the label counts down from
     * 30.
     */
    public void countDownTimerMethod(){
        count = 30;
        countDownTimer = new CountDownTimer(31000,1000) {
            @Override
            public void onTick(long l) {
                binding.remainingTv.setText(Html.fromHtml("<font color=#ACADB7>Time Remaining: </font><font color=#000000>" + count + "</font>"));
                // Every tick keeps the resend link disabled and hidden, so it stays that way after
                // a restart from a resend.
                binding.resendOtpTv.setEnabled(false);
                binding.remainingTv.setVisibility(View.VISIBLE);
                binding.resendOtpTv.setVisibility(View.GONE);
                count--;
            }
            @Override
            public void onFinish() {
                // When time is up, the label is hidden and the resend link is shown and enabled
                // again.
                binding.remainingTv.setVisibility(View.GONE);
                binding.resendOtpTv.setVisibility(View.VISIBLE);
                binding.resendOtpTv.setEnabled(true);
                binding.resendOtpTv.setText("Resend");
            }
        }.start();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A countdown still running would go on updating this screen's views.
        countDownTimer.cancel();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);
    }

    @Override
    public void verifyOtpForgetResponse(VerifyOtpForgetDetails verifyOtpForgetDetails, String message) {
        proDialog.DismissDialog();
                    // A case-insensitive "success" opens ForgotActivity with the member id and
                    // mobile, and this screen stays on the back stack. Any other status shows "Otp
                    // Incorrect".
                    if(verifyOtpForgetDetails.getStatus().equalsIgnoreCase("success")){
                        Intent intent = new Intent(ForgetLoginOtpActivity.this, ForgotActivity.class);
                        intent.putExtra("memberId", memberId);
                        intent.putExtra("mobile", mobile);
                        startActivity(intent);
                    } else {
                        SharedData.toastError(ForgetLoginOtpActivity.this, "Otp Incorrect");
                    }
    }

    @Override
    public void resendOtpResponse(ResendOtpDetails resendOtpDetails, String message) {
                    // There are three branches. A case-insensitive "success" restarts the
                    // countdown. A status other than exactly "Incorrect" shows the invalid-OTP
                    // toast. "Incorrect" itself shows "User already exist" and goes back. So
                    // "incorrect" in lower case takes the second branch, not the third.
                    if (resendOtpDetails.getStatus().equalsIgnoreCase("success")) {
                        SharedData.toastSuccess(ForgetLoginOtpActivity.this, "Otp Resend Successfully");
                        countDownTimerMethod();
                    } else if(!resendOtpDetails.getStatus().equals("Incorrect")){
                        SharedData.toastError(ForgetLoginOtpActivity.this, "You enter invalid OTP");
                    }
                    else {
                        SharedData.toastError(ForgetLoginOtpActivity.this, "User already exist");
                        onBackPressed();
                    }
    }
}

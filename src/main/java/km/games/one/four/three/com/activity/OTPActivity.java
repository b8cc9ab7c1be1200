/*
 * Confirms a phone number with a four-digit code, then carries the user through sign-up, login and
 * profile loading. On creation it reads name, mobile, mpin and pass from the intent, starts the
 * resend countdown and asks for a code to be sent. Each submitted code goes to VerifyOtpRepo. A
 * success chains postRegistration, then getLoginDetails, then getProfileDetails, each started from
 * the previous callback, and the last one opens the home or MPin screen. Login must come before
 * the profile step because the home intent reads the member id that loginResponse stores in
 * SharedData.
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

import java.util.Objects;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityOtpBinding;
import km.games.one.four.three.com.model.details.LoginDetails;
import km.games.one.four.three.com.model.details.ProfileDetails;
import km.games.one.four.three.com.model.details.RegistrationDetails;
import km.games.one.four.three.com.model.details.ResendOtpDetails;
import km.games.one.four.three.com.model.details.SendOtpDetails;
import km.games.one.four.three.com.model.details.VerifyOtpDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.common.SharedPrefs;
import km.games.one.four.three.com.mvvm.main.LoginRepo;
import km.games.one.four.three.com.mvvm.main.ProfileRepo;
import km.games.one.four.three.com.mvvm.main.RegistrationRepo;
import km.games.one.four.three.com.mvvm.main.ResendOtpRepo;
import km.games.one.four.three.com.mvvm.main.SendOTPRepo;
import km.games.one.four.three.com.mvvm.main.VerifyOtpRepo;
import km.games.one.four.three.com.utils.ProDialog;

/**
 * Acts as the callback for five repositories, so every network answer lands in one of the response
 * methods below. proDialog is shown before the verify, login and profile requests and dismissed at
 * the top of their callbacks.
 */
public class OTPActivity extends AppCompatActivity implements VerifyOtpRepo.ApiCallBack, ResendOtpRepo.ApiCallBack, RegistrationRepo.ApiCallback, LoginRepo.ApiCallback, ProfileRepo.ApiCallback {

    ActivityOtpBinding binding;
    ProDialog proDialog;
    /**
     * Sign-up inputs passed in by the previous screen; otp is rebuilt from the four boxes on each
     * verify attempt.
     */
    String name, otp, mobile, mpin, pass;
    Gson gson = new Gson();
    /**
     * Seconds shown by the countdown; reset to 30 whenever the timer restarts.
     */
    int count = 30;
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        proDialog = new ProDialog(this);
        name = getIntent().getStringExtra("name");
        mobile = getIntent().getStringExtra("mobile");
        mpin = getIntent().getStringExtra("mpin");
        pass = getIntent().getStringExtra("pass");
        // The prompt naming the number is set only for a non-empty mobile.
        if (!mobile.isEmpty()) {
            binding.etUserMobile.setText("Please enter the otp sent on " + mobile);
        }

        // The resend link stays hidden until this first countdown ends.
        countDownTimerMethod();

        // Requests the code; any non-success status is reported to the user as an already
        // registered name or number.
        SendOTPRepo.sendOtpDetails(name, mobile, "0", new SendOTPRepo.ApiCallBack() {
            @Override
            public void sendOtpResponse(SendOtpDetails data, String error) {
                if (data.getStatus().equalsIgnoreCase("success")) {
                    SharedData.toastSuccess(OTPActivity.this, "Otp Send Successfully");
                } else {
                    SharedData.toastError(OTPActivity.this, "Username or Mobile Number Already Register");
                }
            }
        });

        binding.otpOne.setFocusable(true);
        // The four watchers move focus along the boxes. beforeTextChanged on a box focuses the
        // next one before the edit lands, and onTextChanged focuses the previous box when the
        // edited box is left empty, so typing walks forward and deleting walks back. Box one keeps
        // focus on itself when emptied.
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
                // Runs after every edit of the last box, so entering the fourth digit submits the
                // code without pressing verify; clearing that box while the others are filled
                // shows the enter-OTP error instead.
                otp = binding.otpOne.getText().toString()
                        + binding.otpTwo.getText().toString()
                        + binding.otpThree.getText().toString()
                        + binding.otpFour.getText().toString();
                if (binding.otpOne.getText().toString().isEmpty()
                        || binding.otpTwo.getText().toString().isEmpty()
                        || binding.otpThree.getText().toString().isEmpty()
                        || binding.otpFour.getText().toString().isEmpty()) {
                    SharedData.toastError(OTPActivity.this, "Please enter OTP");
                } else {
                    proDialog.ShowDialog();
                    VerifyOtpRepo.verifyOtpDetails(
                            name,
                            mobile,
                            otp,
                            "1",
                            OTPActivity.this);
                }
            }
        });

        // Same check and request as the last box's watcher, for submitting by hand.
        binding.verifyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                otp = binding.otpOne.getText().toString()
                        + binding.otpTwo.getText().toString()
                        + binding.otpThree.getText().toString()
                        + binding.otpFour.getText().toString();
                if (binding.otpOne.getText().toString().isEmpty()
                        || binding.otpTwo.getText().toString().isEmpty()
                        || binding.otpThree.getText().toString().isEmpty()
                        || binding.otpFour.getText().toString().isEmpty()) {

                    SharedData.toastError(OTPActivity.this, "Please enter OTP");
                } else {
                    proDialog.ShowDialog();
                    VerifyOtpRepo.verifyOtpDetails(
                            name,
                            mobile,
                            otp,
                            "1",
                            OTPActivity.this);
                }
            }
        });

        // Resend is disabled and hidden while the countdown runs, so this fires only after it
        // ends; resendOtpResponse restarts the countdown on success.
        binding.resendOtpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResendOtpRepo.resendOtpDetails(
                        name,
                        mobile,
                        "0",
                        OTPActivity.this);
            }
        });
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
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void verifyOtpResponse(VerifyOtpDetails data, String error) {
        proDialog.DismissDialog();

        // A correct code goes straight to registration with the stored password and mpin; the
        // dialog was already dismissed above, so registration runs without it.
        if (data.getStatus().equalsIgnoreCase("success")) {
            RegistrationRepo.postRegistration(name, mobile, pass, mpin, OTPActivity.this);
        } else {
            SharedData.toastError(this, "Otp Incorrect");
        }
    }

    /**
     * Called at start and after each successful resend. onTick prints count and then lowers it, so
     * the first tick shows 30 and each later tick shows one second less. Starting from 31000 ms
     * rather than 30000 with 1000 ms ticks gives one extra tick. onFinish swaps the label for the
     * enabled Resend link.
     */
    public void countDownTimerMethod() {
        // Without this reset, a restarted countdown would continue from the last value the
        // previous run reached.
        count = 30;
        countDownTimer = new CountDownTimer(31000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.remainingTv.setText(Html.fromHtml("<font color=#ACADB7>Time Remaining: </font><font color=#000000>" + count + "</font>"));
                binding.resendOtpTv.setEnabled(false);
                binding.remainingTv.setVisibility(View.VISIBLE);
                binding.resendOtpTv.setVisibility(View.GONE);
                count--;
            }

            @Override
            public void onFinish() {
                binding.remainingTv.setVisibility(View.GONE);
                binding.resendOtpTv.setVisibility(View.VISIBLE);
                binding.resendOtpTv.setEnabled(true);
                binding.resendOtpTv.setText("Resend");
            }
        }.start();
    }

    @Override
    public void resendOtpResponse(ResendOtpDetails data, String error) {
        // Success restarts the countdown. Any status other than exactly "Incorrect" reports an
        // invalid code. "Incorrect" (matched case-sensitively) reports an existing user and leaves
        // the screen.
        if (data.getStatus().equalsIgnoreCase("success")) {
            SharedData.toastSuccess(OTPActivity.this, "Otp Resend Successfully");
            countDownTimerMethod();
        } else if (!data.getStatus().equals("Incorrect")) {
            SharedData.toastError(OTPActivity.this, "You enter invalid OTP");
        } else {
            SharedData.toastError(OTPActivity.this, "User already exist");
            onBackPressed();
        }
    }


    @Override
    public void registrationReponse(RegistrationDetails registrationDetails, String error) {
        // An error string takes priority over the body. Only a status of exactly "failure" stops
        // the flow. Any other status moves on to login with the same mobile and password,
        // including null, since Objects.equals is used.
        if (!error.isEmpty()) {
            SharedData.toastError(this, error);
        } else {
            if (Objects.equals(registrationDetails.getStatus(), "failure")) {
                SharedData.toastError(this, registrationDetails.getMsg());
            } else {
                proDialog.ShowDialog();
                LoginRepo.getLoginDetails(mobile, pass, OTPActivity.this);
            }
        }
    }

    @Override
    public void profileResponse(ProfileDetails profileDetails, String error) {
        proDialog.DismissDialog();
        // With no body, the error text is shown, or a fallback message when it is empty.
        if (profileDetails == null) {
            if (!error.isEmpty()) {
                SharedData.toastError(this, error);
            } else {
                SharedData.toastError(this, "Something went wrong, Please try again!");
            }
        } else {
            // An empty profile list ends here with nothing shown and no navigation.
            if (!profileDetails.getProfile_details().isEmpty()) {
                // Only the first profile entry is kept, both in SharedData and as JSON in prefs.
                SharedData.profileDetails = profileDetails.getProfile_details().get(0);
                String profileData = gson.toJson(SharedData.profileDetails);
                SharedPrefs.setData(OTPActivity.this, SharedPrefs.keyProfileDetails, profileData);
                // The admin setting decides the next screen: "0" opens home with the member id
                // saved by the login step, and any other value opens MPin entry.
                if (SharedData.adminData.getIsMpinEnable().equals("0")) {
                    startActivity(new Intent(OTPActivity.this, HomeActivity.class).putExtra("regMember", SharedData.loginDetails.getMember_id()));
                    overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                    finish();
                } else {
                    startActivity(new Intent(OTPActivity.this, MPinActivity.class));
                    overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                    finish();
                }
            }
        }
    }


    @Override
    public void loginResponse(LoginDetails loginDetails, String error) {
        proDialog.DismissDialog();
        // A "failure" status shows the callback's error text, not a message from the body.
        if (Objects.equals(loginDetails.getStatus(), "failure")) {
            SharedData.toastError(this, error);
        } else {
            // Saves the session before the profile request: the member id, a logged-in flag of "1"
            // and the whole login as JSON.
            SharedData.loginDetails = loginDetails;
            SharedPrefs.setData(OTPActivity.this, SharedPrefs.keyUserID, loginDetails.getMember_id());
            String data = gson.toJson(loginDetails);
            SharedPrefs.setData(OTPActivity.this, SharedPrefs.keyIsLoggedIn, "1");
            SharedPrefs.setData(OTPActivity.this, SharedPrefs.keyLoginDetails, data);
            proDialog.ShowDialog();
            ProfileRepo.getProfileDetails(loginDetails.getMember_id(), OTPActivity.this);
        }
    }

}

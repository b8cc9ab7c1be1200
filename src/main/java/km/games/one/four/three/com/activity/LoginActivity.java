/*
 * Runs the sign-in screen and decides where a returning or new user goes next. On creation it
 * always requests admin settings. When they arrive, a stored logged-in flag of "1" restores the
 * saved login and profile JSON from SharedPrefs into SharedData, and the app moves on without
 * showing the form. A manual sign-in checks the fields and calls the login request. It then saves
 * the member id, the flag and the login JSON, and chains into the profile request, whose result is
 * saved too. In both paths the admin isMpinEnable value chooses between Home and the MPIN screen,
 * so SharedData must hold admin data by then.
 */
package km.games.one.four.three.com.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.util.Objects;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityLoginBinding;
import km.games.one.four.three.com.model.data.ProfileData;
import km.games.one.four.three.com.model.details.AdminDetails;
import km.games.one.four.three.com.model.details.LoginDetails;
import km.games.one.four.three.com.model.details.ProfileDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.common.SharedPrefs;
import km.games.one.four.three.com.mvvm.main.AdminRepo;
import km.games.one.four.three.com.mvvm.main.LoginRepo;
import km.games.one.four.three.com.mvvm.main.ProfileRepo;
import km.games.one.four.three.com.utils.ProDialog;

public class LoginActivity extends AppCompatActivity implements AdminRepo.ApiCallBack, LoginRepo.ApiCallback, ProfileRepo.ApiCallback{

    ActivityLoginBinding binding;
    ProDialog dialog;
    /**
     * A single Gson instance turns login and profile objects into the JSON strings kept in
     * SharedPrefs and back.
     */
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The dialog is created but not shown here. The admin request runs without it, and its
        // response dismisses it only while this screen is not finishing.
        dialog = new ProDialog(LoginActivity.this);
        AdminRepo.getAdminDetails(LoginActivity.this);

        binding.ivShowPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the shared plain-text instance counts as visible, so that state switches to
                // masked. Any other state, including the field's starting one, switches to plain
                // text.
                if (binding.passEv.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                    binding.passEv.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.passEv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

        binding.whatsappBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWhatsapp();
            }
        });

        binding.loginGetOtpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The password is checked before the mobile number. The number must be exactly 10
                // characters: for example, "98765" gets the mobile error, while an empty password
                // is reported whatever the number holds.
                if (!binding.passEv.getText().toString().isEmpty()) {
                    if (binding.loginMobile.getText().toString().length() == 10) {
                        dialog.ShowDialog();
                        LoginRepo.getLoginDetails(binding.loginMobile.getText().toString(),
                                binding.passEv.getText().toString(),
                                LoginActivity.this);
                    } else {
                        SharedData.toastError(LoginActivity.this, "Please enter valid mobile number");
                    }
                } else {
                    SharedData.toastError(LoginActivity.this, "Please enter password");
                }
            }
        });

        binding.forgotPassTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, ForgetLoginActivity.class));
            }
        });

        binding.loginMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scroll runs 200 ms after the tap and measures the scroll view at that
                // moment.
                binding.scroll.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // scroll down to the bottom of the form
                        int scrollDistance = binding.scroll.getChildAt(binding.scroll.getChildCount()-1).getBottom()
                                + binding.scroll.getPaddingBottom()
                                - (binding.scroll.getScrollY() + binding.scroll.getHeight());
                        // The distance is the last child's bottom plus the bottom padding, minus
                        // the visible bottom edge. For example, bottom 1500, padding 20, scrollY
                        // 300 and height 1000 give 1520 - 1300 = 220 pixels down. A negative
                        // result scrolls up instead.
                        binding.scroll.smoothScrollBy(0, scrollDistance);
                    }
                },200L);
            }
        });

        binding.registrationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, RegistrationActivity.class));
                overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            }
        });
    }

    /**
     * Opens the admin's number as a messaging link through a VIEW intent, with a fixed "+91"
     * prefix. Any exception inside the try shows the short toast instead. This covers no app
     * handling the link, and also a missing admin record, because the number is read inside the
     * try.
     */
    public void openWhatsapp(){
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://api.whatsapp.com/send?phone="+"+91" + SharedData.adminData.getWhatsapp_number()));
            startActivity(intent);
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        } catch(Exception e) {
            Toast.makeText(this, "it may be don't have whatsapp application", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void adminResponse(AdminDetails adminDetails, String error) {
        // The dialog is dismissed only while the screen is not finishing.
        if (!isFinishing()) {
            dialog.DismissDialog();
        }
        // Admin data is replaced only by a response with no error and at least one entry, and only
        // the first entry is kept. Otherwise SharedData keeps whatever it held before.
        if(error.isEmpty()){
            if(!adminDetails.getAdminData().isEmpty()){
                SharedData.adminData = adminDetails.getAdminData().get(0);
            }
        }

        // A stored flag of "1" skips the form entirely. Empty stored strings are not parsed, so
        // those SharedData fields keep their earlier values.
        if("1".equals(SharedPrefs.getData(LoginActivity.this, SharedPrefs.keyIsLoggedIn))){
            if(!"".equals(SharedPrefs.getData(LoginActivity.this, SharedPrefs.keyLoginDetails))){
                SharedData.loginDetails = gson.fromJson(SharedPrefs.getData(LoginActivity.this, SharedPrefs.keyLoginDetails),LoginDetails.class);
            }
            if(!"".equals(SharedPrefs.getData(LoginActivity.this, SharedPrefs.keyProfileDetails))){
                SharedData.profileDetails = gson.fromJson(SharedPrefs.getData(LoginActivity.this, SharedPrefs.keyProfileDetails),ProfileData.class);
            }

            // An isMpinEnable of "0" goes straight to Home. Any other value goes to the MPIN
            // screen. The admin data held is read, so a failed request uses the previous value.
            if(SharedData.adminData.getIsMpinEnable().equals("0")) {
                startActivity(new Intent(this, HomeActivity.class));
                overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                finish();
            }else {
                startActivity(new Intent(this, MPinActivity.class));
                overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                finish();
            }
        }
    }

    @Override
    public void finish() {
        // Every close of this screen, including the hand-off to Home or MPIN, uses the fade
        // transition.
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void loginResponse(LoginDetails loginDetails, String error) {
        // With no error, a status of exactly "failure" closes the dialog and shows a toast. Any
        // other status is treated as a successful login. A non-empty error shows a fixed retry
        // message.
        if (error.isEmpty()) {
            if (Objects.equals(loginDetails.getStatus(), "failure")) {
                dialog.DismissDialog();
                SharedData.toastError(LoginActivity.this, error);
            } else {
                // The login is stored before the profile is fetched. The member id, the flag "1"
                // and the login JSON are saved at this point, so the flag is already set even if
                // the profile request then fails.
                SharedData.loginDetails = loginDetails;
                SharedPrefs.setData(LoginActivity.this, SharedPrefs.keyUserID, loginDetails.getMember_id());
                String jsonLoginDetails = gson.toJson(loginDetails);
                SharedPrefs.setData(LoginActivity.this, SharedPrefs.keyIsLoggedIn, "1");
                SharedPrefs.setData(LoginActivity.this, SharedPrefs.keyLoginDetails, jsonLoginDetails);

                // The dialog stays open across this second request, and profileResponse closes it.
                ProfileRepo.getProfileDetails(SharedData.loginDetails.getMember_id(), this);
            }
        } else {
            dialog.DismissDialog();
            SharedData.toastError(LoginActivity.this, "Please Try again");
        }
    }

    @Override
    public void profileResponse(ProfileDetails profileDetails, String error) {
        dialog.DismissDialog();
        // A null profile shows the server's error text when there is one, or a generic message
        // otherwise, and the user stays on this screen.
        if(profileDetails == null){
            if (!error.isEmpty()) {
                SharedData.toastError(this, error);
            } else {
                SharedData.toastError(this, "Something went wrong, Please try again!");
            }
        }else{
            // An empty profile list closes the dialog and does nothing more, leaving the user here
            // with no message.
            if(!profileDetails.getProfile_details().isEmpty()){
                SharedData.profileDetails = profileDetails.getProfile_details().get(0);
                String save = gson.toJson(SharedData.profileDetails);
                SharedPrefs.setData(this, SharedPrefs.keyProfileDetails, save);

                if(SharedData.adminData.getIsMpinEnable().equals("0")) {
                    startActivity(new Intent(this, HomeActivity.class));
                    overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                    finish();
                }else {
                    // Unlike the path restored from SharedPrefs, this MPIN start carries the
                    // member id as the "regMember" extra.
                    startActivity(new Intent(this, MPinActivity.class).putExtra("regMember",SharedData.loginDetails.getMember_id()));
                    overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                    finish();
                }
            }
        }
    }
}

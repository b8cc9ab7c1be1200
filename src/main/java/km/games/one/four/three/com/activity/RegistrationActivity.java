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
import km.games.one.four.three.com.databinding.ActivityRegistrationBinding;
import km.games.one.four.three.com.model.details.AdminDetails;
import km.games.one.four.three.com.model.details.LoginDetails;
import km.games.one.four.three.com.model.details.ProfileDetails;
import km.games.one.four.three.com.model.details.RegistrationDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.common.SharedPrefs;
import km.games.one.four.three.com.mvvm.main.AdminRepo;
import km.games.one.four.three.com.mvvm.main.LoginRepo;
import km.games.one.four.three.com.mvvm.main.ProfileRepo;
import km.games.one.four.three.com.mvvm.main.RegistrationRepo;
import km.games.one.four.three.com.utils.ProDialog;

/**
 * Sign-up screen. Depending on admin settings it either passes the details on to OTP verification
 * or registers directly. A direct registration then logs in, loads the profile, and moves to the
 * home or MPIN screen.
 */
public class RegistrationActivity extends AppCompatActivity implements AdminRepo.ApiCallBack, RegistrationRepo.ApiCallback,
                                                                        LoginRepo.ApiCallback, ProfileRepo.ApiCallback {

    ActivityRegistrationBinding binding;
    ProDialog proDialog;
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        proDialog = new ProDialog(this);
        // Admin details are fetched on every open because they decide whether the MPIN field is
        // shown and which registration path is taken.
        AdminRepo.getAdminDetails(this);
        updateUI();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);
    }

    private void updateUI() {


        binding.ivShowPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Switches the password field between readable text and masked characters.
                if(binding.etConfirmPass.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()){
                    binding.etConfirmPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else {
                    binding.etConfirmPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }

            }
        });

        binding.whatsappBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openWhatsapp();
            }
        });

        binding.loginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RegistrationActivity.this, LoginActivity.class));
                overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);
            }
        });

        binding.registerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(binding.etUserName.getText().toString().isEmpty()){
                    SharedData.toastError(RegistrationActivity.this, "Please enter valid name");
                }else if(binding.etLoginMobile.getText().toString().length() != 10){
                    SharedData.toastError(RegistrationActivity.this, "Please enter valid mobile");
                }else if(binding.etConfirmPass.getText().toString().isEmpty()){
                    SharedData.toastError(RegistrationActivity.this, "Please Enter Password");
                } else {

                    // "0" sends the user to OTPActivity with the entered details as extras, and
                    // "1" registers straight away. Any other value does nothing on tap.
                    if(SharedData.adminData.getIsManualRegistrationEnable().equals("0")) {

                        Intent intent = new Intent(RegistrationActivity.this, OTPActivity.class);
                        intent.putExtra("name", binding.etUserName.getText().toString());
                        intent.putExtra("mobile", binding.etLoginMobile.getText().toString());
                        intent.putExtra("mpin", binding.etMPin.getText().toString());
                        intent.putExtra("pass", binding.etConfirmPass.getText().toString());
                        startActivity(intent);
                        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);

                    }else if(SharedData.adminData.getIsManualRegistrationEnable().equals("1")) {

                        proDialog.ShowDialog();
                        RegistrationRepo.postRegistration(binding.etUserName.getText().toString(),
                                binding.etLoginMobile.getText().toString(), binding.etConfirmPass.getText().toString(),
                                binding.etMPin.getText().toString(),RegistrationActivity.this);

                    }
                }


            }
        });

    }

    public void openWhatsapp() {
        try
        {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The +91 prefix is put in front of the admin's WhatsApp number inside the link.
            Uri url = Uri.parse("http://api.whatsapp.com/send?phone=+91"+SharedData.adminData.getWhatsapp_number());
            intent.setData(url);
            startActivity(intent);
            overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);

        }
        catch(Exception e)
        {
            Toast.makeText(this, "it may be don't have whatsapp application", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void registrationReponse(RegistrationDetails registration, String error) {

            // After a successful registration the member ID is saved, and the same mobile number
            // and password are used to log in.
            if (!error.isEmpty()) {
                SharedData.toastError(this, error);
                proDialog.DismissDialog();
            } else if (Objects.equals(registration.getStatus(), "failure")) {
                SharedData.toastError(this, registration.getMsg());
                proDialog.DismissDialog();
            } else {
                // REGISTERED

                SharedPrefs.setData(this, SharedPrefs.keyUserID, registration.getMember_id());
                LoginRepo.getLoginDetails(binding.etLoginMobile.getText().toString(),binding.etConfirmPass.getText().toString(), this); // LOG IN AFTER REGISTERED
            }
    }

    @Override
    public void adminResponse(AdminDetails adminDetails, String error) {

        // An error or an empty admin list leaves SharedData.adminData as it was. Otherwise the
        // first record is cached as JSON and also kept in memory.
        if(error.isEmpty()  && !adminDetails.getAdminData().isEmpty()){
            String adminDetail = gson.toJson(adminDetails.getAdminData().get(0));
            SharedPrefs.setData(this, SharedPrefs.keyAdminDetails, adminDetail); // LOCALLY SAVE ADMIN DETAILS FOR USE
            SharedData.adminData = adminDetails.getAdminData().get(0);

            // An MPIN setting of "0" hides the MPIN input; any other value shows it.
            if(SharedData.adminData.getIsMpinEnable().equals("0")){
                binding.mPinLy.setVisibility(View.GONE);
            }else {
                binding.mPinLy.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void profileResponse(ProfileDetails profile, String error) {
        proDialog.DismissDialog();
        if (profile == null) {
            if(!error.isEmpty()){
                SharedData.toastError(this, error);
            }else {
                SharedData.toastError(this, "Something went wrong, Please try again!");
            }
        }else {

            if(!profile.getProfile_details().isEmpty()) {
                SharedData.profileDetails = profile.getProfile_details().get(0);
                final String profileDetails = gson.toJson(SharedData.profileDetails);
                SharedPrefs.setData(this, SharedPrefs.keyProfileDetails, profileDetails);

                // The registration flow ends here. With MPIN off the user goes to HomeActivity;
                // otherwise to MPinActivity with the member ID from the login details. This screen
                // finishes either way.
                if(SharedData.adminData.getIsMpinEnable().equals("0")) {
                    startActivity(new Intent(this, HomeActivity.class));
                    overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);
                    finish();
                }else {
                    startActivity(new Intent(this, MPinActivity.class).putExtra("regMember", SharedData.loginDetails.getMember_id()));
                    overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);
                    finish();
                }
            }
        }
    }

    @Override
    public void loginResponse(LoginDetails login, String error) {

        proDialog.DismissDialog();
        // On a non-failure login the user is marked as logged in and the login details are saved
        // as JSON. The dialog is then shown again while the profile loads.
        if(Objects.equals(login.getStatus(), "failure")) {

            SharedData.toastError(RegistrationActivity.this, error);

        } else {

            SharedData.loginDetails = login;
            final String logindetails = gson.toJson(login);
            SharedPrefs.setData(RegistrationActivity.this, SharedPrefs.keyIsLoggedIn, "1");
            SharedPrefs.setData(RegistrationActivity.this, SharedPrefs.keyLoginDetails, logindetails);
            proDialog.ShowDialog();
            // FETCH PROFILE DATA
            ProfileRepo.getProfileDetails(login.getMember_id(), RegistrationActivity.this);
        }
    }

}

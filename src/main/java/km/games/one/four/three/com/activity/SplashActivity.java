/*
 * Runs the startup chain: app update check, then admin settings, then (for a logged-in user) the
 * profile, then a route to the next screen. Each stage is started from the previous stage's repo
 * callback, so the order is fixed by the callbacks and not by onCreate. Admin and profile data are
 * kept both in SharedData statics and as Gson JSON in SharedPrefs. A version mismatch, an admin
 * error or a missing connection stops the chain and leaves the splash on screen.
 */
package km.games.one.four.three.com.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.util.Objects;

import km.games.one.four.three.com.BuildConfig;
import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivitySplashBinding;
import km.games.one.four.three.com.model.details.AdminDetails;
import km.games.one.four.three.com.model.details.AppUpdateDetails;
import km.games.one.four.three.com.model.details.LoginDetails;
import km.games.one.four.three.com.model.details.ProfileDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.common.SharedPrefs;
import km.games.one.four.three.com.mvvm.main.AdminRepo;
import km.games.one.four.three.com.mvvm.main.AppUpdateRepo;
import km.games.one.four.three.com.mvvm.main.ProfileRepo;
import km.games.one.four.three.com.utils.Constants;
import km.games.one.four.three.com.utils.ProDialog;

public class SplashActivity extends AppCompatActivity implements AdminRepo.ApiCallBack, AppUpdateRepo.ApiCallback, ProfileRepo.ApiCallback {

    /**
     * Delay in milliseconds that openNextScreen waits before leaving the splash.
     */
    private int TIME_OUT = 500;
    ActivitySplashBinding binding;
    ProDialog proDialog;
    /**
     * Shared by all callbacks to turn admin and profile records into JSON for SharedPrefs and to
     * read saved login details back.
     */
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        proDialog = new ProDialog(SplashActivity.this);

        binding.versionName.setText("Version : " + BuildConfig.VERSION_NAME);

        // With no connection only a toast is shown and no request is made, so the splash stays up
        // until the user restarts it.
        if (Constants.isConnectedToInternet(SplashActivity.this)) {
            checkAppUpdates();
        } else {
            Toast.makeText(SplashActivity.this, "Please check your internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    public void checkAppUpdates() {
        AppUpdateRepo.getAppUpdateDetails(SplashActivity.this);
    }

    @Override
    public void profileResponse(ProfileDetails profileDetails, String error) {
        // When error is non-empty the || short-circuits, so profileDetails is not read on the
        // error path.
        if (!error.isEmpty() || Objects.equals(profileDetails.getStatus(), "failure")) {
            Log.e("TAG", "profileResponse: " + error);
        } else {
            // Only the first profile record is kept; a null or empty list leaves both
            // SharedData.profileDetails and the saved JSON unchanged.
            if (profileDetails.getProfile_details() != null && !profileDetails.getProfile_details().isEmpty()) {
                SharedData.profileDetails = profileDetails.getProfile_details().get(0);
                String jsonString = gson.toJson(SharedData.profileDetails);
                SharedPrefs.setData(SplashActivity.this, SharedPrefs.keyProfileDetails, jsonString);
            }
        }
        // Routing runs whether the profile fetch failed or not. It relies on SharedData.adminData,
        // which adminResponse sets before it calls ProfileRepo. Exactly "0" opens Home; any other
        // value opens the MPIN screen.
        if (SharedData.adminData.getIsMpinEnable().equals("0")) {
            openNextScreen(new Intent(SplashActivity.this, HomeActivity.class));
        } else {
            openNextScreen(new Intent(SplashActivity.this, MPinActivity.class));
        }
    }

    @Override
    public void adminResponse(AdminDetails adminDetails, String error) {
        proDialog.DismissDialog();
        if (error.isEmpty()) {
            // Only the first admin record is used. It is saved as JSON and also cached in
            // SharedData for later screens.
            String jsonString = gson.toJson(adminDetails.getAdminData().get(0));
            SharedPrefs.setData(SplashActivity.this, SharedPrefs.keyAdminDetails, jsonString);
            SharedData.adminData = adminDetails.getAdminData().get(0);

            // Only a stored flag of exactly "1" counts as logged in; anything else goes to
            // registration.
            if (SharedPrefs.getData(SplashActivity.this, SharedPrefs.keyIsLoggedIn).equals("1")) {
                // Restore the saved login details when present
                if (!SharedPrefs.getData(SplashActivity.this, SharedPrefs.keyLoginDetails).isEmpty()) {
                    SharedData.loginDetails = gson.fromJson(SharedPrefs.getData(SplashActivity.this, SharedPrefs.keyLoginDetails), LoginDetails.class);
                }
                // If no saved login JSON exists and nothing set SharedData.loginDetails earlier,
                // the profile is fetched by the separately stored user ID.
                if (SharedData.loginDetails != null) {
                    ProfileRepo.getProfileDetails(SharedData.loginDetails.getMember_id(), SplashActivity.this);
                }else {
                    ProfileRepo.getProfileDetails(SharedPrefs.getData(SplashActivity.this, SharedPrefs.keyUserID), SplashActivity.this);
                }
            } else {
                openNextScreen(new Intent(SplashActivity.this, RegistrationActivity.class));
            }
        } else {
            // On error the splash shows a toast and does not navigate.
            SharedData.toastError(SplashActivity.this, error);
        }
    }

    @Override
    public void appUpdateResponse(AppUpdateDetails appUpdateDetails, String error) {
        // A null response or a non-success status falls through to the admin fetch, so a failed
        // update check does not block startup.
        if (appUpdateDetails != null) {
            if (appUpdateDetails.getStatus().equalsIgnoreCase("success")) {
                // This is an exact string match against VERSION_NAME ("2.0"). Any other server
                // value, such as "2.00", shows the update dialog and stops the startup chain here.
                if (!BuildConfig.VERSION_NAME.equals(appUpdateDetails.getAppUpdateDetails())) {
                    // Kept in SharedData so the update link can be read elsewhere after this
                    // screen.
                    SharedData.appUpdateUrl = appUpdateDetails.getAppUpdateUrl();
                    updateDialog(appUpdateDetails.getAppUpdateUrl());
                    // Returning here skips the admin fetch, so the app does not move past the
                    // splash while the versions differ.
                    return;
                }
            }
        }

        AdminRepo.getAdminDetails(SplashActivity.this);
    }

    /**
     * The install button opens updateLink with ACTION_VIEW and closes the dialog. No further step
     * of the startup chain runs afterwards.
     */
    public void updateDialog(String updateLink) {

        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.update_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView installBtn = dialog.findViewById(R.id.installBtn);

        installBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateLink));
                startActivity(intent);
                overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void openNextScreen(Intent intent) {
        // A Handler built with no argument posts to the current thread's Looper. After TIME_OUT ms
        // it starts the next screen and finishes the splash, so back does not return to it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(intent);
                overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                finish();
            }
        }, TIME_OUT);
    }
}

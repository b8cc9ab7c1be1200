/*
 * Last step of login recovery: the user types a new password twice, and it is sent through
 * ForgetPasswordRepo for the member id passed in the intent. On a "success" reply it shows a
 * confirmation, opens LoginActivity and closes itself.
 */
package km.games.one.four.three.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityForgotBinding;
import km.games.one.four.three.com.model.details.ForgatPasswordDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.main.ForgetPasswordRepo;
import km.games.one.four.three.com.utils.ProDialog;

public class ForgotActivity extends AppCompatActivity implements ForgetPasswordRepo.ApiCallBack {
    ActivityForgotBinding binding;
    ProDialog proDialog;
    String memberId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Arrives as the "memberId" extra from ForgetLoginOtpActivity, which got it from the
        // send-OTP reply.
        memberId = getIntent().getStringExtra("memberId");
        proDialog = new ProDialog(this);
        binding.submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here the etMPin and etConfirmMPin fields hold a password. Checks stop at the
                // first failure: empty new, then empty confirmation, then a mismatch compared
                // exactly, case included, so "Pass1" and "pass1" do not match.
                if (binding.etMPin.getText().toString().isEmpty()) {
                    binding.etMPin.setError("Please enter New Password");
                    SharedData.toastError(ForgotActivity.this,"Please enter New Password");
                }
                else if (binding.etConfirmMPin.getText().toString().isEmpty()) {
                    binding.etConfirmMPin.setError("Please enter Confirm Password");
                    SharedData.toastError(ForgotActivity.this,"Please enter Confirm Password");
                }
                else if(!binding.etMPin.getText().toString().equals(binding.etConfirmMPin.getText().toString())){
                    SharedData.toastError(ForgotActivity.this,"Both Password not matching");
                }
                else {
                    proDialog.ShowDialog();
                // Only the first field is sent, since after the match check the two are equal.
                ForgetPasswordRepo.getForGetPassDetails(memberId,binding.etMPin.getText().toString(),ForgotActivity.this);
                }
            }
        });
    }

    @Override
    public void forgetPasswordResponse(ForgatPasswordDetails forgatPasswordDetails, String message) {
            // The dialog closes on any reply. A status other than exactly "success" keeps the form
            // open for another try.
            proDialog.DismissDialog();
            if (Objects.equals(forgatPasswordDetails.getStatus(), "success")){
                SharedData.toastSuccess(ForgotActivity.this,"New Password set successfully");
                startActivity(new Intent(ForgotActivity.this, LoginActivity.class));
                overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);
                // Closing this screen keeps back from returning to the password form, and finish
                // also plays the fade.
                finish();
            }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);
    }
}

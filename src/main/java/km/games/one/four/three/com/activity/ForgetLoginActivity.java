/*
 * First step of recovering a forgotten login: the user types a mobile number, sendOtpForgetRepo
 * sends an OTP to it, and senOtpForgetResponse picks the next screen from the reply. On success it
 * opens ForgetLoginOtpActivity with the mobile and member id taken from the reply. It then closes
 * itself, so back from the OTP screen skips this one.
 */
package km.games.one.four.three.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityForgetLoginBinding;
import km.games.one.four.three.com.model.details.SendOtpForgetDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.main.sendOtpForgetRepo;
import km.games.one.four.three.com.utils.ProDialog;

public class ForgetLoginActivity extends AppCompatActivity implements sendOtpForgetRepo.ApiCallBack {
    ActivityForgetLoginBinding binding;
    ProDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The dialog is shown just before the request and dismissed first thing in the callback,
        // whatever the outcome.
        dialog = new ProDialog(this);
        binding.loginGetOtpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the length is checked. Exactly 10 characters passes, so "98765" is refused
                // and any 10-character entry is sent.
                if (binding.loginMobile.getText().toString().length() != 10) {
                    SharedData.toastError(ForgetLoginActivity.this,"Please enter valid mobile number");
                } else {
                    dialog.ShowDialog();
                    sendOtpForgetRepo.sendOtpForgetDetails(binding.loginMobile.getText().toString(),ForgetLoginActivity.this);
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);
    }

    @Override
    public void senOtpForgetResponse(SendOtpForgetDetails sendOtpForgetDetails, String message) {
        dialog.DismissDialog();
        // Objects.equals copes with a null status. Only the exact string "failure" stays here and
        // shows the server message; any other status, null included, moves on.
        if (Objects.equals(sendOtpForgetDetails.getStatus(), "failure")){
            SharedData.toastError(this,message);
        }else {
            Intent intent = new Intent(ForgetLoginActivity.this, ForgetLoginOtpActivity.class);
            intent.putExtra("mobile", sendOtpForgetDetails.getMobile());
            intent.putExtra("memberId", sendOtpForgetDetails.getMember_id());
            startActivity(intent);
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            finish();
        }


    }
}

/*
 * Checks the three password fields in order and posts the old and new password through
 * ChangePasswordRepo under the signed-in user's id. The screen closes when the server reports
 * success.
 */
package km.games.one.four.three.com.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityChangePasswordBinding;
import km.games.one.four.three.com.model.details.CommonResponseDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.main.ChangePasswordRepo;
import km.games.one.four.three.com.utils.ProDialog;

/**
 * Changes the signed-in member's login password: old password, new password and its confirmation.
 */
public class ChangePasswordActivity extends AppCompatActivity implements ChangePasswordRepo.ApiCallback {

    ActivityChangePasswordBinding binding;
    ProDialog proDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        proDialog = new ProDialog(this);
        binding.backBtn.setOnClickListener(view -> onBackPressed());
        binding.submitTv.setOnClickListener(view -> {
            // Same checks as ForgotActivity, plus the old password; only the first failure shows.
            if (binding.etOldPass.getText().toString().isEmpty()) {
                binding.etOldPass.setError("Please enter Old Password");
                SharedData.toastError(this, "Please enter Old Password");
            } else if (binding.etNewPass.getText().toString().isEmpty()) {
                binding.etNewPass.setError("Please enter New Password");
                SharedData.toastError(this, "Please enter New Password");
            } else if (binding.etConfirmPass.getText().toString().isEmpty()) {
                binding.etConfirmPass.setError("Please enter Confirm Password");
                SharedData.toastError(this, "Please enter Confirm Password");
            } else if (!binding.etNewPass.getText().toString().equals(binding.etConfirmPass.getText().toString())) {
                SharedData.toastError(this, "Both Password not matching");
            } else {
                proDialog.ShowDialog();
                // Only the old and new password are sent; the confirmation exists for the local
                // check alone. changePasswordResponse dismisses the dialog shown here.
                ChangePasswordRepo.postChangePassword(SharedData.userData.getUser_id(),
                        binding.etOldPass.getText().toString(), binding.etNewPass.getText().toString(), this);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void changePasswordResponse(CommonResponseDetails data, String error) {
        // The dialog is dismissed first, so no branch below leaves it open.
        proDialog.DismissDialog();
        // A non-empty error wins, and data is not read in that case.
        if (!error.isEmpty()) {
            SharedData.toastError(this, error);
        } else if ("success".equalsIgnoreCase(data.getStatus())) {
            SharedData.toastSuccess(this, "Password changed successfully");
            // finish applies the fade transition overridden above.
            finish();
        } else {
            // Any status other than success, compared ignoring case, is reported as a wrong old
            // password, and the server's own message is not shown.
            SharedData.toastError(this, "Old password is incorrect");
        }
    }
}

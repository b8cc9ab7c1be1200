/*
 * Lets a signed-in member set a new MPin after forgetting the old one. Both fields must be filled
 * and equal before PassCodeManipulationRepo is called with the action "forget". The reply arrives
 * in passCodeManipulationResponse, which opens MPinActivity on success.
 */
package km.games.one.four.three.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityForgetMpinBinding;
import km.games.one.four.three.com.model.details.PassCodeManipulationDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.main.PassCodeManipulationRepo;
import km.games.one.four.three.com.utils.ProDialog;

public class ForgetMPinActivity extends AppCompatActivity implements PassCodeManipulationRepo.ApiCallback {
    ActivityForgetMpinBinding binding;
    ProDialog proDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetMpinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        proDialog = new ProDialog(this);
        binding.submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure: empty new MPin, then empty
                // confirmation, then a mismatch. "1234" and "1243" pass both empty checks and fail
                // the match.
                if (binding.etMPin.getText().toString().isEmpty()) {
                    binding.etMPin.setError("Please enter New MPin");
                    SharedData.toastError(ForgetMPinActivity.this,"Please enter New MPin");
                }
                else if (binding.etConfirmMPin.getText().toString().isEmpty()) {
                    binding.etConfirmMPin.setError("Please enter Confirm MPin");
                    SharedData.toastError(ForgetMPinActivity.this,"Please enter Confirm MPin");
                }
                else if(!binding.etMPin.getText().toString().equals(binding.etConfirmMPin.getText().toString())){
                    SharedData.toastError(ForgetMPinActivity.this,"Both MPin not matching");
                }
                else {
                    proDialog.ShowDialog();
                    // The member id is read from SharedData.loginDetails, so login details must be
                    // loaded before this screen is used. The third argument is sent as an empty
                    // string for this action.
                    PassCodeManipulationRepo.postPassCodeManipulation(SharedData.loginDetails.getMember_id(), binding.etMPin.getText().toString(), "", "forget", ForgetMPinActivity.this);
                }
            }
        });
    }

    @Override
    public void passCodeManipulationResponse(PassCodeManipulationDetails passCodeManipulationDetails, String message) {
        // The dialog is dismissed on any reply. Only the exact status "success" moves on; any
        // other status leaves the user on the form.
        proDialog.DismissDialog();
        if (Objects.equals(passCodeManipulationDetails.getStatus(), "success")) {
            SharedData.toastSuccess(this,passCodeManipulationDetails.getMessage());
            // MPinActivity is started without finishing this screen, so back returns here.
            startActivity(new Intent(ForgetMPinActivity.this, MPinActivity.class));
            overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);
    }
}

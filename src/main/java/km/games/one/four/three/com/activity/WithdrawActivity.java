/*
 * Shows the wallet balance and payout account from the cached profile, then refreshes the profile
 * from ProfileRepo in the background. Submit checks the entered points against the admin minimum
 * and the balance held in SharedData before posting them through WithdrawPointsRepo. A successful
 * withdrawal clears the field and fetches the profile again. Each profile reply updates
 * SharedData, the SharedPrefs cache and the display.
 */
package km.games.one.four.three.com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityWithdrawBinding;
import km.games.one.four.three.com.model.UserData;
import km.games.one.four.three.com.model.data.AdminData;
import km.games.one.four.three.com.model.data.ProfileData;
import km.games.one.four.three.com.model.details.ProfileDetails;
import km.games.one.four.three.com.model.details.WithdrawPointData;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.common.SharedPrefs;
import km.games.one.four.three.com.mvvm.main.ProfileRepo;
import km.games.one.four.three.com.mvvm.main.WithdrawPointsRepo;
import km.games.one.four.three.com.utils.ProDialog;

/**
 * Withdrawal request: checks the entered points against the admin minimum and the wallet balance,
 * sends them with WithdrawPointsRepo and refreshes the balance afterwards.
 */
public class WithdrawActivity extends AppCompatActivity implements WithdrawPointsRepo.ApiCallback, ProfileRepo.ApiCallback {

    ActivityWithdrawBinding binding;
    ProDialog proDialog;
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        proDialog = new ProDialog(this);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // With nothing cached yet, the admin data already held stays.
        String cachedAdminData = SharedPrefs.getData(this, SharedPrefs.keyAdminDetails);
        if (!cachedAdminData.isEmpty()) {
            SharedData.adminData = gson.fromJson(cachedAdminData, AdminData.class);
        }
        // User and profile are read from the cache, so showProfile has values before the network
        // reply. The user id is needed for every request, and the profile for the balance check.
        SharedData.userData = gson.fromJson(SharedPrefs.getData(this, SharedPrefs.keyUserDetails), UserData.class);
        SharedData.profileDetails = gson.fromJson(SharedPrefs.getData(this, SharedPrefs.keyProfileDetails), ProfileData.class);
        showProfile();

        // No dialog is shown here: the refresh runs quietly, and profileResponse does not dismiss
        // one.
        ProfileRepo.getProfileDetails(SharedData.userData.getUser_id(), this);

        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String points = binding.etPoints.getText().toString();
                // The checks run in order and stop at the first failure. With a minimum of "500"
                // and a balance of 600, entering 300 warns about the minimum, 800 is insufficient,
                // and 550 is sent.
                if (points.isEmpty()) {
                    SharedData.toastWarning(WithdrawActivity.this, "Please enter points");
                } else if (Integer.parseInt(points) < Integer.parseInt(SharedData.adminData.getMin_withdreal_rate())) {
                    SharedData.toastWarning(WithdrawActivity.this, "Minimum Withdraw Amount is " + SharedData.adminData.getMin_withdreal_rate());
                } else if (Integer.parseInt(points) > SharedData.profileDetails.getMember_wallet_balance()) {
                    SharedData.toastWarning(WithdrawActivity.this, "Insufficient balance");
                } else {
                    proDialog.ShowDialog();
                    // The text is sent as typed, not as the parsed number, so "0550" reaches the
                    // server unchanged.
                    WithdrawPointsRepo.postWithdrawPoint(SharedData.userData.getUser_id(), points, WithdrawActivity.this);
                }
            }
        });
    }

    /**
     * Balance, plus the account the money goes to when the profile has one.
     */
    void showProfile() {
        binding.walletTv.setText(getString(R.string.rs) + SharedData.profileDetails.getMember_wallet_balance());
        String accountNo = SharedData.profileDetails.getAccount_no();
        // With no account number, the bank line keeps whatever text it had.
        if (!accountNo.isEmpty()) {
            binding.bankTv.setText("To: " + SharedData.profileDetails.getAc_holder_name() + "\nA/C: " + accountNo);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void withdrawPointResponse(WithdrawPointData response, String errorMessage) {
        // The submit dialog is closed here, before the refresh, because profileResponse never
        // closes one.
        proDialog.DismissDialog();
        if (!errorMessage.isEmpty()) {
            SharedData.toastError(this, errorMessage);
        } else if ("success".equalsIgnoreCase(response.getStatus())) {
            SharedData.toastSuccess(this, response.getMessage());
            // The field is cleared so a second tap hits the empty-field warning instead of sending
            // the amount again.
            binding.etPoints.setText("");
            // The profile is refetched so the shown balance and the balance check use the server's
            // figure after the withdrawal.
            ProfileRepo.getProfileDetails(SharedData.userData.getUser_id(), this);
        } else {
            SharedData.toastError(this, response.getMessage());
        }
    }

    @Override
    public void profileResponse(ProfileDetails response, String errorMessage) {
        // A failed or empty reply is ignored silently, and the earlier values stay.
        if (errorMessage.isEmpty() && response.getProfile_details().size() != 0) {
            SharedData.profileDetails = response.getProfile_details().get(0);
            SharedPrefs.setData(this, SharedPrefs.keyProfileDetails, gson.toJson(SharedData.profileDetails));
            showProfile();
        }
    }
}

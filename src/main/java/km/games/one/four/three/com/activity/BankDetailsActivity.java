/*
 * Loads the member's cached user and profile from SharedPrefs into SharedData, shows the stored
 * bank fields, then asks ProfileRepo for a fresh profile. Save checks the three required fields
 * and posts all five through UpdatePaymentDetailsRepo. A successful update leads to another
 * profile fetch. Each profile reply replaces SharedData.profileDetails, rewrites its SharedPrefs
 * cache and refills the form. The ProDialog opened before a request is closed by the reply that
 * ends its chain.
 */
package km.games.one.four.three.com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityBankDetailsBinding;
import km.games.one.four.three.com.model.UserData;
import km.games.one.four.three.com.model.data.ProfileData;
import km.games.one.four.three.com.model.details.CommonResponseDetails;
import km.games.one.four.three.com.model.details.ProfileDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.common.SharedPrefs;
import km.games.one.four.three.com.mvvm.main.ProfileRepo;
import km.games.one.four.three.com.mvvm.main.UpdatePaymentDetailsRepo;
import km.games.one.four.three.com.utils.ProDialog;

/**
 * Shows and saves the member's bank account. Save sends the bank details, then re-reads the profile.
 */
public class BankDetailsActivity extends AppCompatActivity implements UpdatePaymentDetailsRepo.ApiCallback, ProfileRepo.ApiCallback {

    ActivityBankDetailsBinding binding;
    ProDialog proDialog;
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBankDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        proDialog = new ProDialog(this);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The form is filled from the cache first, so saved values show while the fresh profile
        // loads. userData must be set here because every request below needs its user id.
        SharedData.userData = gson.fromJson(SharedPrefs.getData(this, SharedPrefs.keyUserDetails), UserData.class);
        SharedData.profileDetails = gson.fromJson(SharedPrefs.getData(this, SharedPrefs.keyProfileDetails), ProfileData.class);
        fillFields();

        // This dialog is dismissed in profileResponse, whatever the outcome.
        proDialog.ShowDialog();
        ProfileRepo.getProfileDetails(SharedData.userData.getUser_id(), this);

        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String holder = binding.etHolderName.getText().toString().trim();
                String accountNo = binding.etAccountNo.getText().toString().trim();
                String ifsc = binding.etIfsc.getText().toString().trim();
                // Bank name and branch are optional; only holder, account number and IFSC block
                // the save. Values are trimmed, so input of only spaces counts as empty.
                if (holder.isEmpty() || accountNo.isEmpty() || ifsc.isEmpty()) {
                    SharedData.toastWarning(BankDetailsActivity.this, "Please enter account holder name, account number and IFSC");
                    return;
                }
                proDialog.ShowDialog();
                UpdatePaymentDetailsRepo.postBankDetails(SharedData.userData.getUser_id(), holder, accountNo, ifsc,
                        binding.etBankName.getText().toString().trim(),
                        binding.etBranchName.getText().toString().trim(), BankDetailsActivity.this);
            }
        });
    }

    void fillFields() {
        binding.etHolderName.setText(SharedData.profileDetails.getAc_holder_name());
        binding.etAccountNo.setText(SharedData.profileDetails.getAccount_no());
        binding.etIfsc.setText(SharedData.profileDetails.getIfsc_code());
        binding.etBankName.setText(SharedData.profileDetails.getBank_name());
        binding.etBranchName.setText(SharedData.profileDetails.getBranch_name());
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void updatePaymentDetailsResponse(CommonResponseDetails response, String errorMessage) {
        // On success the dialog is left open, and the profile fetch that follows dismisses it when
        // its reply arrives.
        if (errorMessage.isEmpty() && "success".equalsIgnoreCase(response.getStatus())) {
            SharedData.toastSuccess(this, "Bank details updated");
            ProfileRepo.getProfileDetails(SharedData.userData.getUser_id(), this);
        } else {
            proDialog.DismissDialog();
            SharedData.toastError(this, errorMessage);
        }
    }

    @Override
    public void profileResponse(ProfileDetails response, String errorMessage) {
        proDialog.DismissDialog();
        // Only the first entry of profile_details is used. An empty list is treated like an error,
        // and the form keeps its current text.
        if (errorMessage.isEmpty() && response.getProfile_details().size() != 0) {
            SharedData.profileDetails = response.getProfile_details().get(0);
            // The cache is rewritten so the next reader of keyProfileDetails sees the updated bank
            // details.
            SharedPrefs.setData(this, SharedPrefs.keyProfileDetails, gson.toJson(SharedData.profileDetails));
            fillFields();
        } else {
            SharedData.toastError(this, errorMessage);
        }
    }
}

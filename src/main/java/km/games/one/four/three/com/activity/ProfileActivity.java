package km.games.one.four.three.com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.util.ArrayList;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityProfileBinding;
import km.games.one.four.three.com.model.details.ProfileDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.common.SharedPrefs;
import km.games.one.four.three.com.mvvm.main.ProfileRepo;
import km.games.one.four.three.com.utils.Constants;
import km.games.one.four.three.com.utils.ProDialog;

/**
 * Shows the signed-in user's name and phone, and refreshes the cached profile from the server when
 * the screen opens.
 */
public class ProfileActivity extends AppCompatActivity implements ProfileRepo.ApiCallback{

    ActivityProfileBinding binding;
    ProDialog proDialog;
    ArrayList<Constants.PaymentMethod> enabledPaymentTypes;
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        proDialog = new ProDialog(this);
        enabledPaymentTypes = new ArrayList<>();
        // The profile request goes out before the fields are filled in; its answer arrives later
        // through profileResponse.
        ProfileRepo.getProfileDetails(SharedData.userData.getUser_id(), this);

        loadAppBar();
        setupUI();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);
    }

    public void loadAppBar() {
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    void setupUI() {
        binding.etUserName.setText(SharedData.userData.getUsrname());
        binding.etMobileNumber.setText(SharedData.userData.getPhone());
        // The mobile field stays editable only while it is empty, so a phone number already on
        // record cannot be changed here.
        binding.etMobileNumber.setEnabled(binding.etMobileNumber.getText().toString().isEmpty());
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

            // An empty profile list leaves the cached profile as it was. Otherwise only the first
            // entry is kept and saved as JSON under keyProfileDetails.
            if(profile.getProfile_details().size() != 0) {
                SharedData.profileDetails = profile.getProfile_details().get(0);
                final String profileDetails = gson.toJson(SharedData.profileDetails);
                SharedPrefs.setData(this, SharedPrefs.keyProfileDetails, profileDetails);
            }
        }
    }
}

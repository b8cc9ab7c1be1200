/*
 * Shows the signed-in user's name and mobile number on the profile screen. It restores the user
 * and profile records from SharedPrefs JSON into SharedData before filling the fields. A profile
 * response closes the loading dialog, reports an error, or caches the first returned profile and
 * shows a success toast.
 */
package km.games.one.four.three.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.util.ArrayList;

import km.games.one.four.three.com.databinding.FragmentMyProfileBinding;
import km.games.one.four.three.com.model.UserData;
import km.games.one.four.three.com.model.data.ProfileData;
import km.games.one.four.three.com.model.details.ProfileDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.common.SharedPrefs;
import km.games.one.four.three.com.mvvm.main.ProfileRepo;
import km.games.one.four.three.com.utils.Constants;
import km.games.one.four.three.com.utils.ProDialog;

public class MyProfileFragment extends Fragment implements ProfileRepo.ApiCallback {

    FragmentMyProfileBinding binding;
    Gson gson = new Gson();
    int savePaymentDetailsCount = 0;
    ArrayList<Constants.PaymentMethod> enabledPaymentTypes;
    ProDialog proDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        proDialog = new ProDialog(getActivity());
        enabledPaymentTypes = new ArrayList<>();
        // Overwrites the shared user and profile with the cached copies each time the view is
        // created.
        SharedData.userData = gson.fromJson(SharedPrefs.getData(getActivity(), SharedPrefs.keyUserDetails), UserData.class);
        SharedData.profileDetails = gson.fromJson(SharedPrefs.getData(getActivity(), SharedPrefs.keyProfileDetails), ProfileData.class);
        setupUI();

    }

    void setupUI() {
        binding.etUserName.setText(SharedData.userData.getUsrname());
        binding.etMobileNumber.setText(SharedData.userData.getPhone());
        // The mobile field can be edited only while it is empty; once a number is shown it is
        // locked.
        binding.etMobileNumber.setEnabled(binding.etMobileNumber.getText().toString().isEmpty());
    }


    @Override
    public void profileResponse(ProfileDetails profileDetails, String errorMsg) {
        proDialog.DismissDialog();
        // A null response shows the server's message if one was given, otherwise a generic retry
        // message.
        if (profileDetails == null) {
            if (!errorMsg.isEmpty()) {
                SharedData.toastError(getActivity(), errorMsg);
            } else {
                SharedData.toastError(getActivity(), "Something went wrong, Please try again!");
            }
        } else {
            // An empty profile list keeps the existing profile, yet the success toast is still
            // shown.
            if (profileDetails.getProfile_details().size() != 0) {
                SharedData.profileDetails = profileDetails.getProfile_details().get(0);
                String json = gson.toJson(SharedData.profileDetails);
                SharedPrefs.setData(getActivity(), SharedPrefs.keyProfileDetails, json);
            }
            SharedData.toastSuccess(getActivity(), "UPI Details updated successfully");
        }
    }

}

/*
 * Lets the user add money to the wallet: an amount is typed or picked, checked against the admin
 * minimum and maximum, and handed to PaymentActivity. On open, the screen shows cached admin, user
 * and profile data, then refreshes them over the network. The user reply triggers a profile fetch,
 * and the profile reply updates the wallet balance and the cache. Admin replies refresh the notice
 * and the cache, and they request the profile only when none is held. A chain of extra digit
 * fields reveals the next field when one is filled, and hides fields and steps focus back when
 * they are cleared.
 */
package km.games.one.four.three.com.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityAddFundBinding;
import km.games.one.four.three.com.model.UserData;
import km.games.one.four.three.com.model.data.AdminData;
import km.games.one.four.three.com.model.data.ProfileData;
import km.games.one.four.three.com.model.details.AdminDetails;
import km.games.one.four.three.com.model.details.ProfileDetails;
import km.games.one.four.three.com.model.details.UserDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.common.SharedPrefs;
import km.games.one.four.three.com.mvvm.main.AdminRepo;
import km.games.one.four.three.com.mvvm.main.ProfileRepo;
import km.games.one.four.three.com.mvvm.main.UserRepo;
import km.games.one.four.three.com.utils.ProDialog;

public class AddFundActivity extends AppCompatActivity implements ProfileRepo.ApiCallback, UserRepo.ApiCallback, AdminRepo.ApiCallBack, View.OnClickListener {

    ActivityAddFundBinding binding;

    ProDialog proDialog;

    /**
     * Amount parsed from the first field when Pay Now is tapped; it is passed on as the points
     * extra.
     */
    int pointsToAdd = 0;

    /**
     * One Gson instance both reads the cached JSON strings and writes fresh replies back to
     * SharedPrefs.
     */
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddFundBinding.inflate(getLayoutInflater());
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
            SharedData.adminData =gson.fromJson(cachedAdminData, AdminData.class);
        }
        // The wallet and phone text set below come from this cached profile until profileResponse
        // replaces it.
        SharedData.userData =gson.fromJson(SharedPrefs.getData(this, SharedPrefs.keyUserDetails), UserData.class);
        SharedData.profileDetails =gson.fromJson(SharedPrefs.getData(this, SharedPrefs.keyProfileDetails), ProfileData.class);

        // Replies arrive in adminResponse and userResponse; the user reply then starts the profile
        // fetch.
        AdminRepo.getAdminDetails(this);

        UserRepo.userDetails(SharedPrefs.getData(this, SharedPrefs.keyUserID), this);


        // Selecting the notice view lets the marquee ellipsize scroll, since a TextView scrolls
        // its marquee only while selected.
        binding.noticeTv.setSelected(true);
        binding.noticeTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);


        binding.walletTv.setText(getString(R.string.rs)+SharedData.profileDetails.getMember_wallet_balance());
        binding.phoneNumberTv.setText(SharedData.profileDetails.getMember_mobile());

        binding.contactUsTv.setText(Html.fromHtml("<font color=#000000>Any Issues?</font> <font color=#FF0000>Contact Us</font>"));

        binding.contactUsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWhatsapp("Hello");
            }
        });

        binding.TvPayNowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.etPointOne.getText().toString().isEmpty()){

                    // The field takes digits only, at most nine, so the amount always fits an int.
                    pointsToAdd = Integer.parseInt(binding.etPointOne.getText().toString());


                    // If the admin data or either limit is missing, the tap does nothing and shows
                    // no message.
                    if (SharedData.adminData != null && SharedData.adminData.getMin_deposit_rate() != null && SharedData.adminData.getMax_deposite_rate() != null){

                        // The limits arrive as strings and are parsed on each tap. Example: with
                        // min "100" and max "10000", 50 shows the minimum toast, 20000 shows the
                        // maximum toast, and 500 opens PaymentActivity with points 500.
                        if (pointsToAdd < Integer.parseInt(SharedData.adminData.getMin_deposit_rate())){

                            SharedData.toastError(AddFundActivity.this, "Minimum Deposit Amount "+SharedData.adminData.getMin_deposit_rate());

                        } else if(pointsToAdd > Integer.parseInt(SharedData.adminData.getMax_deposite_rate())){

                            SharedData.toastError(AddFundActivity.this, "Maximum Deposit Amount "+SharedData.adminData.getMax_deposite_rate());

                        }else {

                            startActivity(new Intent(AddFundActivity.this, PaymentActivity.class).putExtra("points",pointsToAdd));
                            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);

                        }

                    }

                }else {

                    SharedData.toastError(AddFundActivity.this, "Please enter amount");

                }
            }
        });

        setOnClickListners();

    }

    /**
     * Opens a WhatsApp chat with the admin number, prefixed with +91, through an intent pinned to
     * the WhatsApp package. If building or starting the intent throws, the stack trace is printed
     * and a toast is shown instead.
     */
    public void openWhatsapp(String yourMsg)
    {
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.whatsapp");
        sendIntent.putExtra(Intent.EXTRA_TEXT,yourMsg);
        try{
            // The number is read inside the try, so a failure while building the link is caught
            // and reported through the same toast.
            sendIntent.setData(Uri.parse("http://api.whatsapp.com/send?phone=+91"+ SharedData.adminData.getWhatsapp_number()));
            startActivity(sendIntent);
            overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);
        }
        catch (Exception e)
        {
            e.printStackTrace();

            SharedData.toastError(AddFundActivity.this, "it may be don't have whatsapp application");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applying the transition right after super.finish makes the closing animation a fade.
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);

    }


    /**
     * Wires up the digit-field chain and the quick-amount buttons. When filled, etPointTwo to
     * etPointFour reveal the next field and move focus to it. When emptied, each of etPointTwo to
     * etPointFive moves focus back one field, and all of them except etPointTwo also hide
     * themselves. The key listeners do the same when delete is pressed.
     */
    public void setOnClickListners(){

        // The watcher on the first field does nothing; the amount is read only when Pay Now is
        // tapped.
        binding.etPointOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etPointTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Filling this field shows etPointThree; emptying it returns focus to etPointOne
                // but keeps this field visible.
                if (!binding.etPointTwo.getText().toString().isEmpty()) {

                    binding.etPointThree.setVisibility(View.VISIBLE);
                    binding.etPointThree.requestFocus();

                } else {

                    binding.etPointOne.requestFocus();

                    if(!binding.etPointTwo.getText().toString().isEmpty()){
                        if (Integer.parseInt(binding.etPointOne.getText().toString()) + Integer.parseInt(binding.etPointTwo.getText().toString()) < Integer.parseInt(SharedData.adminData.getMin_withdreal_rate())){

                            SharedData.toastError(AddFundActivity.this, "Minimum Withdraw Amount "+SharedData.adminData.getMin_withdreal_rate());


                        }
                    }

                }


            }
        });

        binding.etPointThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                if (!binding.etPointThree.getText().toString().isEmpty()) {

                    binding.etPointFour.setVisibility(View.VISIBLE);
                    binding.etPointFour.requestFocus();

                } else {

                    binding.etPointThree.setVisibility(View.GONE);
                    binding.etPointTwo.requestFocus();

                }

            }
        });

        binding.etPointFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!binding.etPointFour.getText().toString().isEmpty()) {

                    binding.etPointFive.setVisibility(View.VISIBLE);
                    binding.etPointFive.requestFocus();

                } else {

                    binding.etPointFour.setVisibility(View.GONE);
                    binding.etPointThree.requestFocus();

                }

            }
        });

        binding.etPointFive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (binding.etPointFive.getText().toString().isEmpty()) {

                    binding.etPointFive.setVisibility(View.GONE);
                    binding.etPointFour.requestFocus();

                }

            }
        });


        binding.etPointTwo.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the key code is checked, not the action, so both the down and the up event
                // of a delete key take this path. Clearing the text also fires the watcher above.
                // Returning false leaves the key for the field's normal handling.
                if (keyCode == KeyEvent.KEYCODE_DEL){

                    binding.etPointTwo.setText("");
                    binding.etPointOne.requestFocus();
                }

                return false;

            }
        });

        binding.etPointThree.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_DEL){

                    binding.etPointThree.setText("");
                    binding.etPointTwo.requestFocus();
                    binding.etPointThree.setVisibility(View.GONE);

                }

                return false;

            }
        });

        binding.etPointFour.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_DEL){

                    binding.etPointFour.setText("");
                    binding.etPointThree.requestFocus();
                    binding.etPointFour.setVisibility(View.GONE);

                }

                return false;

            }
        });

        binding.etPointFive.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_DEL){

                    binding.etPointFive.setText("");
                    binding.etPointFour.requestFocus();
                    binding.etPointFive.setVisibility(View.GONE);

                }

                return false;

            }
        });

        // All four quick-amount buttons share the onClick below.
        binding.add500.setOnClickListener(this);
        binding.add1000.setOnClickListener(this);
        binding.add5000.setOnClickListener(this);
        binding.add10000.setOnClickListener(this);

    }

    /**
     * Each button replaces the first field's text rather than adding to it; for example, tapping
     * add1000 after add500 leaves 1000.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.add500){
            binding.etPointOne.setText("500");
        } else if (view.getId() == R.id.add1000) {
            binding.etPointOne.setText("1000");
        } else if (view.getId() == R.id.add5000) {
            binding.etPointOne.setText("5000");

        } else if (view.getId() == R.id.add10000) {
            binding.etPointOne.setText("10000");

        }
    }

    /**
     * On success, the first admin record becomes the shared admin data and is cached as JSON, so
     * the next onCreate can show it before the network replies.
     */
    @Override
    public void adminResponse(AdminDetails adminDetails, String error) {

        if (error.isEmpty()){

            SharedData.adminData = adminDetails.getAdminData().get(0);

            String adminData= gson.toJson(adminDetails.getAdminData().get(0));
            SharedPrefs.setData(this, SharedPrefs.keyAdminDetails, adminData);

            // The deposit notice is HTML taken from the admin record and rendered into the
            // scrolling notice.
            binding.noticeTv.setText(Html.fromHtml(adminDetails.getAdminData().get(0).getApp_deposit_notice()));

            // When a profile is already held, the fetch started from userResponse refreshes it
            // instead.
            if (SharedData.profileDetails == null){

                // Uses the user id from the cached user data, not from a fresh user reply.
                ProfileRepo.getProfileDetails(SharedData.userData.getUser_id(), this);

            }


        } else {

            SharedData.toastError(AddFundActivity.this, "Please try again");

        }
    }

    @Override
    public void profileResponse(ProfileDetails profileDetails, String error) {



        // Only an empty error string counts as success; any other value shows a retry toast and
        // leaves the cached profile in place.
        if (error.isEmpty()){

            // Only the first profile record is used.
            SharedData.profileDetails = profileDetails.getProfile_details().get(0);

            String profileData= gson.toJson(profileDetails.getProfile_details().get(0));
            SharedPrefs.setData(this, SharedPrefs.keyProfileDetails, profileData);

            binding.walletTv.setText(getString(R.string.rs)+SharedData.profileDetails.getMember_wallet_balance());


        } else {

            SharedData.toastError(AddFundActivity.this, "Please try again");

        }

    }

    @Override
    public void userResponse(UserDetails userDetails, String error) {


        // On failure nothing happens here, and the profile then refreshes only if adminResponse
        // finds none held.
        if (error.isEmpty()){

            // Caches the user JSON, then chains the profile fetch using the fresh user id; its
            // reply lands in profileResponse.
            String userData= gson.toJson(userDetails.getUserData());
            SharedPrefs.setData(this, SharedPrefs.keyUserDetails, userData);

            ProfileRepo.getProfileDetails(userDetails.getUserData().getUser_id(), this);


        }


    }
}

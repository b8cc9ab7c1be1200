/*
 * Shows the wallet balance and links to bid history and win history. The balance comes from the
 * profile JSON cached in shared preferences. When that yields nothing, ProfileRepo is asked for
 * the profile, and profileResponse caches the first profile entry and shows its balance. Each
 * history link sets the shared selected history type in SharedData and opens GameStatementActivity
 * with a title extra.
 */
package km.games.one.four.three.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityMyBidsBinding;
import km.games.one.four.three.com.model.data.ProfileData;
import km.games.one.four.three.com.model.details.ProfileDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.common.SharedPrefs;
import km.games.one.four.three.com.mvvm.main.ProfileRepo;
import km.games.one.four.three.com.utils.Constants;

public class MyBidsActivity extends AppCompatActivity implements ProfileRepo.ApiCallback {

    /**
     * One Gson instance both parses the cached profile and serialises a fetched one.
     */
    ActivityMyBidsBinding binding; Gson gson = new Gson();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyBidsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // The result is written to the shared SharedData field, so other screens see it; Gson
        // returns null for a null or empty string, which sends control to the fetch branch.
        SharedData.profileDetails = gson.fromJson(SharedPrefs.getData(this, SharedPrefs.keyProfileDetails), ProfileData.class);

        if (SharedData.profileDetails != null){
            binding.walletTv.setText(getString(R.string.rs)+SharedData.profileDetails.getMember_wallet_balance());
        }else {
            // This fetch takes the user id from SharedData.userData, which must already be
            // populated.
            ProfileRepo.getProfileDetails(SharedData.userData.getUser_id(), this);
        }

        binding.backBtn.setOnClickListener(view1 -> onBackPressed());

        binding.GameBidHistoryLy.setOnClickListener(view1 -> {
            // Set before the activity starts so the shared type is in place when the statement
            // screen is created.
            SharedData.selectedHistoryType = Constants.HistoryType.BID;
            startActivity(new Intent(this, GameStatementActivity.class).putExtra("name","Bid History"));
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        binding.gameWinHistoryLy.setOnClickListener(view1 -> {
            SharedData.selectedHistoryType = Constants.HistoryType.WIN;
            startActivity(new Intent(this, GameStatementActivity.class).putExtra("name","Win History"));
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });


    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void profileResponse(ProfileDetails details, String errorMsg) {
        // An empty error message counts as success; only the first element of the profile list is
        // cached and shown.
        if (errorMsg.isEmpty()){
            String mjson = gson.toJson(details.getProfile_details().get(0));
            // Caching the profile lets the next onCreate read the balance from preferences without
            // a request.
            SharedPrefs.setData(this, SharedPrefs.keyProfileDetails, mjson);
            binding.walletTv.setText(getString(R.string.rs)+details.getProfile_details().get(0).getMember_wallet_balance());
        }else{
            SharedData.toastError(this, "Please try again");
        }
    }
}

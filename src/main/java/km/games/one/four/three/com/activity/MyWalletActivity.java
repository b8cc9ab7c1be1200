/*
 * Shows the wallet balance, the wallet transaction list and entry points to withdraw and add
 * funds. loadUI takes the balance from the cached profile or fetches it through ProfileRepo. It
 * also requests the wallet history from HistoryRepo and hides the payment-app entries that the
 * admin settings in SharedData switch off. The activity is the callback for both repositories:
 * profileResponse caches the first profile and shows its balance, and bettingHistoryResponse
 * stores the transaction list and builds the RecyclerView on the UI thread.
 */
package km.games.one.four.three.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.adapter.WalletStatementListAdapter;
import km.games.one.four.three.com.databinding.ActivityMyWalletBinding;
import km.games.one.four.three.com.model.TransectionHistory;
import km.games.one.four.three.com.model.data.ProfileData;
import km.games.one.four.three.com.model.details.BettingHistoryDetails;
import km.games.one.four.three.com.model.details.ProfileDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.common.SharedPrefs;
import km.games.one.four.three.com.mvvm.main.HistoryRepo;
import km.games.one.four.three.com.mvvm.main.ProfileRepo;
import km.games.one.four.three.com.utils.Constants;
import km.games.one.four.three.com.utils.ProDialog;

public class MyWalletActivity extends AppCompatActivity implements HistoryRepo.ApiCallback, ProfileRepo.ApiCallback {

    /**
     * historyList stays null until a successful history reply fills it, and loadBettingHistoryList
     * is only reached after that assignment.
     */
    ActivityMyWalletBinding binding; ArrayList<TransectionHistory> historyList;
    ProDialog proDialog; Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyWalletBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Created before loadUI because the history request started there reports back to a
        // callback that dismisses this dialog.
        proDialog = new ProDialog(this);

        loadUI();

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    void loadUI(){


        // Same cache lookup as the other profile screens; it overwrites the shared SharedData
        // profile.
        SharedData.profileDetails = gson.fromJson(SharedPrefs.getData(this, SharedPrefs.keyProfileDetails), ProfileData.class);

        if (SharedData.profileDetails != null){
            // The balance is shown with a " pts" suffix, so a balance of 250 appears as "250 pts".
            binding.tvBalance.setText(SharedData.profileDetails.getMember_wallet_balance()+" pts");
        }else {
            // This fallback takes the user id from shared preferences, while the history request
            // below takes it from SharedData.userData.
            ProfileRepo.getProfileDetails(SharedPrefs.getData(this, SharedPrefs.keyUserID), this);
        }

        binding.backBtn.setOnClickListener(view -> onBackPressed());


        // Requests the wallet-type history for the current user; the reply arrives in
        // bettingHistoryResponse.
        HistoryRepo.postHistoryDetails(Constants.HistoryType.WALLET, SharedData.userData.getUser_id(),"","",this);


        // Only the exact string "0" hides an entry; null or any other value leaves it visible, and
        // calling equals on the literal avoids a NullPointerException on a null setting.
        if("0".equals(SharedData.adminData.getIs_paytm_enabled())){
            binding.tvManagePaytm.setVisibility(View.GONE);
        }

        if("0".equals(SharedData.adminData.getIs_gpay_enable())){
            binding.tvManageGPay.setVisibility(View.GONE);
        }

        if("0".equals(SharedData.adminData.getIs_phonepe_enable())){
            binding.tvManagePhonePe.setVisibility(View.GONE);
        }

        binding.tvWithdraw.setOnClickListener(view -> {
            Intent intent = new Intent(this, WithdrawActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        binding.tvAddFund.setOnClickListener(view -> {
            Intent intent = new Intent(this, AddFundActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

    }

    private void loadBettingHistoryList(){

        // A layout manager, animator and new adapter are set on each call, so every successful
        // reply replaces the whole list.
        binding.listWallet.setLayoutManager(new LinearLayoutManager(this));
        binding.listWallet.setItemAnimator(new DefaultItemAnimator());
        WalletStatementListAdapter adapter = new WalletStatementListAdapter(historyList);
        binding.listWallet.setAdapter(adapter);

    }

    @Override
    public void bettingHistoryResponse(BettingHistoryDetails bettingHistoryDetails, String msg) {

        proDialog.DismissDialog();

        // Both conditions must hold for the list to load; Objects.equals also accepts a null
        // status without throwing.
        if(msg == "" && Objects.equals(bettingHistoryDetails.getStatus(), "success")){

            // The list and views are touched on the main thread even if the reply is delivered on
            // another thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The cast succeeds only if the returned list really is an ArrayList at
                    // runtime; otherwise it throws ClassCastException.
                    historyList = (ArrayList<TransectionHistory>) bettingHistoryDetails.getTransectionHistoryList();

                    loadBettingHistoryList();
                }
            });

        }

    }

    @Override
    public void profileResponse(ProfileDetails details, String errorMsg) {
        // An empty error message counts as success; the first profile entry is cached and its
        // balance shown in the same "pts" format as loadUI.
        if (errorMsg.isEmpty()){
            String mjson = gson.toJson(details.getProfile_details().get(0));

            SharedPrefs.setData(this, SharedPrefs.keyProfileDetails, mjson);

            binding.tvBalance.setText(details.getProfile_details().get(0).getMember_wallet_balance()+" pts");
        }else {
            SharedData.toastError(this, "Please try again");
        }
    }
}

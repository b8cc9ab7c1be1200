package km.games.one.four.three.com.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Objects;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.adapter.ResultAdapter;
import km.games.one.four.three.com.databinding.ActivityResultBinding;
import km.games.one.four.three.com.model.TransectionHistory;
import km.games.one.four.three.com.model.details.BettingHistoryDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.main.HistoryRepo;
import km.games.one.four.three.com.utils.Constants;
import km.games.one.four.three.com.utils.ProDialog;

/**
 * Lists the user's wallet transactions, with the current balance shown at the top.
 */
public class ResultActivity extends AppCompatActivity implements HistoryRepo.ApiCallback{

    ActivityResultBinding binding;
    ArrayList<TransectionHistory> historyList;
    ProDialog proDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        proDialog = new ProDialog(this);
        // The balance comes from the cached profile, so it shows the value loaded last rather than
        // a fresh one.
        binding.walletTv.setText(getString(R.string.rs)+ SharedData.profileDetails.getMember_wallet_balance());
        binding.backBtn.setOnClickListener(view -> onBackPressed());
        HistoryRepo.postHistoryDetails(Constants.HistoryType.WALLET, SharedData.userData.getUser_id(), "","",this);
    }

    @Override
    public void bettingHistoryResponse(BettingHistoryDetails bettingHistoryDetails, String error) {
        proDialog.DismissDialog();
        // An error or a non-success status leaves the list empty and shows no message.
        if (error.isEmpty()) {

            if (Objects.equals(bettingHistoryDetails.getStatus(), "success")) {

                // The list and adapter are set up on the UI thread because views may only be
                // touched there, whichever thread the callback arrives on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        historyList = (ArrayList<TransectionHistory>) bettingHistoryDetails.getTransectionHistoryList();
                        loadBettingHistoryList();
                    }
                });
            }


        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    /**
     * Each load installs a new layout manager and adapter, replacing any earlier list.
     */
    private void  loadBettingHistoryList(){

        binding.statementRv.setLayoutManager(new LinearLayoutManager(this));
        binding.statementRv.setItemAnimator(new DefaultItemAnimator());
        ResultAdapter transactionHistoryAdapter = new ResultAdapter(historyList);
        binding.statementRv.setAdapter(transactionHistoryAdapter);
    }
}

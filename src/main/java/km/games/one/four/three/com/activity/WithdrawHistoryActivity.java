/*
 * Shows the signed-in user's withdrawal history in a list. onCreate inflates the view binding,
 * creates the progress dialog, then runs loadAppBar and loadUI. loadUI shows the dialog and asks
 * WithdrawRepo for the details of SharedData.userData's user id, passing this activity as the
 * callback. withdrawResponse closes the dialog and, on an empty message and a "success" status,
 * stores the returned histories and calls loadWithdrawHistoryList. That method either fills the
 * RecyclerView or shows a "No data found" toast.
 */
package km.games.one.four.three.com.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.adapter.WithdrawHistoryAdapter;
import km.games.one.four.three.com.databinding.ActivityWithdrawHistoryBinding;
import km.games.one.four.three.com.model.WithdrawHistory;
import km.games.one.four.three.com.model.details.WithdrawDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.main.WithdrawRepo;
import km.games.one.four.three.com.utils.ProDialog;

public class WithdrawHistoryActivity extends AppCompatActivity implements WithdrawRepo.ApiCallBack {

    ActivityWithdrawHistoryBinding binding;
    List<WithdrawHistory> withdrawDetailsList;
    WithdrawHistoryAdapter withdrawHistoryAdapter;
    ProDialog proDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Created before loadUI, which calls ShowDialog on it; withdrawResponse later calls
        // DismissDialog on this same instance.
        proDialog = new ProDialog(this);
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        loadAppBar();
        loadUI();
    }
    /**
     * Starts the list empty, so loadWithdrawHistoryList sees a size of zero, not null, if it runs
     * before any response.
     */
    void loadAppBar() {
        withdrawDetailsList = new ArrayList<>();
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void finish() {
        // Overridden so that closing this screen, as the back button does through onBackPressed,
        // plays the fade animations instead of the default transition.
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    void loadUI() {
        proDialog.ShowDialog();
        WithdrawRepo.getWithdrawDetails(SharedData.userData.getUser_id(), this);
    }

    public void loadWithdrawHistoryList() {
        // An empty list leaves the RecyclerView without an adapter and only shows the toast. A
        // non-empty one gets a fresh layout manager, animator and adapter on each call.
        if (withdrawDetailsList.size() != 0) {
            binding.bidHistoryRv.setLayoutManager(new LinearLayoutManager(this));
            binding.bidHistoryRv.setItemAnimator(new DefaultItemAnimator());
            withdrawHistoryAdapter = new WithdrawHistoryAdapter(withdrawDetailsList);
            binding.bidHistoryRv.setAdapter(withdrawHistoryAdapter);
        } else {
            Toast.makeText(this, "No data found",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void withdrawResponse(WithdrawDetails withdrawDetails, String msg) {
        // A non-empty msg or any status other than "success" leaves this empty list in place and
        // skips loadWithdrawHistoryList, so no toast appears and only the dialog closes.
        // Objects.equals tolerates a null msg or status.
        withdrawDetailsList = new ArrayList<>();
        proDialog.DismissDialog();
        if (Objects.equals(msg, "") && Objects.equals(withdrawDetails.getStatus(), "success")) {
            withdrawDetailsList = withdrawDetails.getWithdrawHistories();
            loadWithdrawHistoryList();
        }
    }
}

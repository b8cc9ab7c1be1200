/*
 * Requests the signed-in user's deposits from DepositRepo as soon as the screen opens. When the
 * reply succeeds with rows, they are bound to the RecyclerView through DepositHistoryAdapter. A
 * dialog covers the wait, and each reply closes it.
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
import km.games.one.four.three.com.adapter.DepositHistoryAdapter;
import km.games.one.four.three.com.databinding.ActivityDepositHistoryBinding;
import km.games.one.four.three.com.model.DepositHistory;
import km.games.one.four.three.com.model.details.DepositDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.main.DepositRepo;
import km.games.one.four.three.com.utils.ProDialog;

/**
 * Shows the current user's deposit history; the twin of WithdrawHistoryActivity.
 */
public class DepositHistoryActivity extends AppCompatActivity implements DepositRepo.ApiCallBack {

    ActivityDepositHistoryBinding binding;
    List<DepositHistory> depositHistoryList;
    DepositHistoryAdapter depositHistoryAdapter;
    ProDialog proDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDepositHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        proDialog = new ProDialog(this);
        loadAppBar();
        loadUI();
    }

    void loadAppBar() {
        // The list starts empty so it is never null before the first reply arrives.
        depositHistoryList = new ArrayList<>();
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    void loadUI() {
        proDialog.ShowDialog();
        // The user id comes from SharedData.userData, which must already be set, since this screen
        // does not read it from SharedPrefs.
        DepositRepo.getDepositDetails(SharedData.userData.getUser_id(), this);
    }

    public void loadDepositHistoryList() {
        // With no rows the RecyclerView gets no adapter, and only the toast tells the user.
        if (depositHistoryList.size() != 0) {
            // The layout manager and animator are set only here, once there are rows to show.
            binding.bidHistoryRv.setLayoutManager(new LinearLayoutManager(this));
            binding.bidHistoryRv.setItemAnimator(new DefaultItemAnimator());
            depositHistoryAdapter = new DepositHistoryAdapter(depositHistoryList);
            binding.bidHistoryRv.setAdapter(depositHistoryAdapter);
        } else {
            Toast.makeText(this, "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void depositResponse(DepositDetails depositDetails, String msg) {
        // The list is reset on every reply. A failed reply leaves it empty without showing
        // anything, not even the no-data toast.
        depositHistoryList = new ArrayList<>();
        proDialog.DismissDialog();
        // Objects.equals tolerates a null message. The status must be exactly "success" in lower
        // case, unlike the case-insensitive checks on other screens.
        if (Objects.equals(msg, "") && Objects.equals(depositDetails.getStatus(), "success")) {
            depositHistoryList = depositDetails.getDepositHistories();
            loadDepositHistoryList();
        }
    }
}

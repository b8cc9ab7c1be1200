/*
 * Shows bid or win rows for the user between a from date and a to date, both kept as Calendar
 * fields. The dates start at 30 days ago and today, and they change only through the date pickers.
 * loadHistory sends them as yyyy-MM-dd strings; it runs once on open and again on each Submit. The
 * reply picks its row list by SharedData.selectedHistoryType and rebuilds the RecyclerView.
 */
package km.games.one.four.three.com.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.adapter.BettingHistoryListAdapter;
import km.games.one.four.three.com.databinding.ActivityGameStatementBinding;
import km.games.one.four.three.com.model.TransectionHistory;
import km.games.one.four.three.com.model.details.BettingHistoryDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.main.HistoryRepo;
import km.games.one.four.three.com.utils.Constants;
import km.games.one.four.three.com.utils.ProDialog;

/**
 * Bid or win history (SharedData.selectedHistoryType) between two dates; the "name" extra is the
 * title. Opens on the last 30 days.
 */
public class GameStatementActivity extends AppCompatActivity implements HistoryRepo.ApiCallback {

    ActivityGameStatementBinding binding;
    List<TransectionHistory> historyList;
    ProDialog proDialog;
    Calendar fromDate, toDate;
    /**
     * Locale.US keeps the digits ASCII. The same format is used for the labels and the request, so
     * what is shown is what is sent.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGameStatementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        proDialog = new ProDialog(this);
        binding.tvNavTitle.setText(getIntent().getStringExtra("name"));
        binding.backBtn.setOnClickListener(view -> onBackPressed());

        toDate = Calendar.getInstance();
        fromDate = Calendar.getInstance();
        // Calendar.add borrows across month ends: on the 5th, after a 31-day month, the start
        // lands on that month's 6th.
        fromDate.add(Calendar.DAY_OF_MONTH, -30);
        binding.tvFromDate.setText(sdf.format(fromDate.getTime()));
        binding.tvToDate.setText(sdf.format(toDate.getTime()));
        binding.tvFromDate.setOnClickListener(view -> pickDate(fromDate, binding.tvFromDate));
        binding.tvToDate.setOnClickListener(view -> pickDate(toDate, binding.tvToDate));
        binding.submitTv.setOnClickListener(view -> loadHistory());
        loadHistory();
    }

    /**
     * Writes the picked day into the Calendar passed in, so fromDate or toDate itself changes, and
     * nothing reloads until Submit. The month is zero-based in both the picker and Calendar, so it
     * passes through unchanged.
     */
    void pickDate(Calendar calendar, TextView textView) {
        new DatePickerDialog(this, (picker, year, month, day) -> {
            calendar.set(year, month, day);
            textView.setText(sdf.format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    void loadHistory() {
        // Each call shows the dialog again, and bettingHistoryResponse closes it.
        proDialog.ShowDialog();
        // The history type decides which history the request returns and, in the reply, which list
        // is read.
        HistoryRepo.postHistoryDetails(SharedData.selectedHistoryType, SharedData.userData.getUser_id(),
                sdf.format(fromDate.getTime()), sdf.format(toDate.getTime()), this);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    /**
     * Replaces the list on every search, so an empty result also clears the previous rows.
     */
    void loadBettingHistoryList() {
        binding.bidHistoryRv.setLayoutManager(new LinearLayoutManager(this));
        binding.bidHistoryRv.setItemAnimator(new DefaultItemAnimator());
        binding.bidHistoryRv.setAdapter(new BettingHistoryListAdapter(historyList));
        if (historyList.size() == 0) {
            Toast.makeText(this, "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void bettingHistoryResponse(BettingHistoryDetails bettingHistoryDetails, String error) {
        proDialog.DismissDialog();
        // bettingHistoryDetails is read only when the error is empty.
        if (error.isEmpty() && Objects.equals(bettingHistoryDetails.getStatus(), "success")) {
            // Starline replies carry their rows under their own keys.
            if (SharedData.selectedHistoryType == Constants.HistoryType.STARLINE_BID) {
                historyList = bettingHistoryDetails.getStarLineTransectionHistory();
            } else if (SharedData.selectedHistoryType == Constants.HistoryType.STARLINE_WIN) {
                historyList = bettingHistoryDetails.getStarLineWinHistory();
            } else {
                historyList = bettingHistoryDetails.getTransectionHistoryList();
            }
            loadBettingHistoryList();
        } else if (!error.isEmpty()) {
            SharedData.toastError(this, error);
        }
    }
}

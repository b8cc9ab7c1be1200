/*
 * Fetches the rate list from GameRatesRepo when the screen opens and shows it in a RecyclerView
 * through GameRateListAdapter. If the reply is missing or not successful, a generic error toast
 * shows instead.
 */
package km.games.one.four.three.com.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.adapter.GameRateListAdapter;
import km.games.one.four.three.com.databinding.ActivityGameRatesBinding;
import km.games.one.four.three.com.model.details.GameRateData;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.main.GameRatesRepo;
import km.games.one.four.three.com.utils.ProDialog;

/**
 * Lists the rate of every game, as loaded from gameRate.php.
 */
public class GameRatesActivity extends AppCompatActivity implements GameRatesRepo.ApiCallback {

    ActivityGameRatesBinding binding;
    ProDialog proDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGameRatesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(view -> onBackPressed());
        proDialog = new ProDialog(this);
        // The dialog covers the request, and gameRateResponse closes it on every outcome.
        proDialog.ShowDialog();
        GameRatesRepo.getGameRate(this);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void gameRateResponse(GameRateData gameRateData, String error) {
        proDialog.DismissDialog();
        // The null check comes first, so a failed call never dereferences gameRateData, and the
        // status is matched ignoring case. The error string passed in is not shown, so every
        // failure gets the same message.
        if (gameRateData != null && gameRateData.getStatus().equalsIgnoreCase("success")) {
            binding.listGameRate.setLayoutManager(new LinearLayoutManager(this));
            binding.listGameRate.setItemAnimator(new DefaultItemAnimator());
            // The adapter receives the list exactly as the reply holds it.
            binding.listGameRate.setAdapter(new GameRateListAdapter(gameRateData.getGameRateList()));
        } else {
            SharedData.toastError(this, "Something went wrong, please try again");
        }
    }
}

package km.games.one.four.three.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityGameListBinding;
import km.games.one.four.three.com.mvvm.common.SharedData;

/**
 * Lists the games of the market chosen in SharedData and opens PlayGameActivity with the game's
 * "gameType" and the market name as "gameName". A regular market offers all seven games, a
 * Starline market the single digit and the three panas, a Delhi (Jackpot) market the jodi.
 */
public class GameListActivity extends AppCompatActivity {

    ActivityGameListBinding binding;
    String marketName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGameListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // HomeFragment sets selectedMarket but leaves the Delhi flag from an earlier Jackpot visit,
        // so a selected regular market wins over the flags.
        if (SharedData.selectedMarket != null) {
            marketName = SharedData.selectedMarket.getMarketName();
            binding.tvTitle.setText(marketName);
        } else if (SharedData.calledFromStarline && SharedData.selectedStarLineMarket != null) {
            marketName = SharedData.selectedStarLineMarket.getMarketName();
            binding.tvTitle.setText(SharedData.specialGameType.getGameName() + " " + marketName);
            binding.tvJodi.setVisibility(View.GONE);
            binding.tvHalfSangam.setVisibility(View.GONE);
            binding.tvFullSangam.setVisibility(View.GONE);
        } else if (SharedData.calledFromDelhiMarket && SharedData.selectedDelhiMarket != null) {
            marketName = SharedData.selectedDelhiMarket.getMarketName();
            binding.tvTitle.setText(SharedData.specialGameType.getGameName() + " " + marketName);
            binding.tvSingleDigit.setVisibility(View.GONE);
            binding.tvSinglePana.setVisibility(View.GONE);
            binding.tvDoublePana.setVisibility(View.GONE);
            binding.tvTriplePana.setVisibility(View.GONE);
            binding.tvHalfSangam.setVisibility(View.GONE);
            binding.tvFullSangam.setVisibility(View.GONE);
        }

        setGame(binding.tvSingleDigit, "SingleDigit");
        setGame(binding.tvJodi, "jodi");
        setGame(binding.tvSinglePana, "SinglePana");
        setGame(binding.tvDoublePana, "DoublePana");
        setGame(binding.tvTriplePana, "TriplePana");
        setGame(binding.tvHalfSangam, "HalfSangam");
        setGame(binding.tvFullSangam, "FullSangam");
    }

    /**
     * gameType is one of the values PlayGameActivity switches on.
     */
    void setGame(TextView row, final String gameType) {
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GameListActivity.this, PlayGameActivity.class)
                        .putExtra("gameType", gameType)
                        .putExtra("gameName", marketName));
                overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}

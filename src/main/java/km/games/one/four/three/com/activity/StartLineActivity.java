/*
 * Lists Starline game rates and markets for the special game type chosen earlier, and passes a
 * tapped market to GameListActivity through SharedData. onCreate starts a two-step chain: the
 * rates request, whose callback fills listGameRate and then requests the market list, whose
 * callback fills listMarket. The Delhi callbacks form a parallel chain that writes the same two
 * RecyclerViews, so whichever chain finishes last owns them. Every request is bracketed by showing
 * the ProDialog and dismissing it in the matching callback.
 */
package km.games.one.four.three.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.adapter.DelhiGameRateListAdapter;
import km.games.one.four.three.com.adapter.DelhiMarketListAdapter;
import km.games.one.four.three.com.adapter.StarlineGameRateListAdapter;
import km.games.one.four.three.com.adapter.StarlineMarketListAdapter;
import km.games.one.four.three.com.databinding.ActivityStartLineBinding;
import km.games.one.four.three.com.interfaces.ListViewActionsInterface;
import km.games.one.four.three.com.model.DelhiMarket;
import km.games.one.four.three.com.model.GameRate;
import km.games.one.four.three.com.model.StarLineMarket;
import km.games.one.four.three.com.model.StarLineRate;
import km.games.one.four.three.com.model.details.DelhiMarketDetails;
import km.games.one.four.three.com.model.details.DelhiRateDetails;
import km.games.one.four.three.com.model.details.StarLineMarketListDetails;
import km.games.one.four.three.com.model.details.StarLineRateDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.main.DelhiMarketListRepo;
import km.games.one.four.three.com.mvvm.main.DelhiRatesRepo;
import km.games.one.four.three.com.mvvm.main.StarLineMarketListRepo;
import km.games.one.four.three.com.mvvm.main.StarlineRatesRepo;
import km.games.one.four.three.com.utils.ProDialog;

public class StartLineActivity extends AppCompatActivity implements StarlineRatesRepo.ApiCallback, StarLineMarketListRepo.ApiCallback,
        ListViewActionsInterface, DelhiRatesRepo.ApiCallback, DelhiMarketListRepo.ApiCallback {

    ActivityStartLineBinding binding;
    List<StarLineMarket> marketList;
    List<DelhiMarket> delhiMarketList;
    ProDialog proDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStartLineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Reads specialGameType from shared state, so the calling screen must have set it before
        // starting this one.
        binding.tvNavTitle.setText(SharedData.specialGameType.getGameName());

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        proDialog = new ProDialog(StartLineActivity.this);
        // The dialog is dismissed in starlineRateResponse, which also shows it again for the
        // market request.
        proDialog.ShowDialog();
        StarlineRatesRepo.getGameRate(StartLineActivity.this);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    /**
     * Clears the Delhi and main-market selections so GameListActivity sees only the Starline
     * market and its flag. position indexes marketList, the list the adapter shows.
     */
    @Override
    public void onItemClick(int position) {
        SharedData.selectedMarket = null;
        // Together with calledFromStarline, this is the only selection GameListActivity is left
        // with for this visit.
        SharedData.selectedStarLineMarket = marketList.get(position);
        SharedData.calledFromStarline = true;
        SharedData.selectedDelhiMarket = null;
        SharedData.calledFromDelhiMarket = false;
        startActivity(new Intent(this, GameListActivity.class));
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        // Finishing here removes this screen from the back stack, so back from GameListActivity
        // does not return to it.
        finish();
    }

    @Override
    public void resultChartButtonClicked(String resutlChartUrl) {
        // ResultChartActivity reads this static in its onCreate, so it is set before
        // startActivity. This screen is not finished, so back returns here.
        SharedData.resutlChartUrl = resutlChartUrl;
        startActivity(new Intent(this, ResultChartActivity.class));
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void delhiRateResponse(DelhiRateDetails delhiRateDetails, String error) {
        proDialog.DismissDialog();
        // Any status other than "success" (case-insensitive) shows a generic toast and ends the
        // chain without requesting the market list.
        if(delhiRateDetails.getStatus().equalsIgnoreCase("success")) {
            loadDelhiRateList(delhiRateDetails.getGameRateList());
        } else {
            SharedData.toastError(this, "Something went wrong, please try again");
        }
    }

    private void loadDelhiRateList(List<GameRate> delhiRateList) {
        DelhiGameRateListAdapter delhiGameRateListAdapter = new DelhiGameRateListAdapter(delhiRateList);

        // Rates are laid out in a two-column grid; the layout manager is replaced on every load.
        binding.listGameRate.setLayoutManager(new GridLayoutManager(this, 2));
        binding.listGameRate.setItemAnimator(new DefaultItemAnimator());
        binding.listGameRate.setAdapter(delhiGameRateListAdapter);

        // Shown again for the second request; DelhiMarketListResponse dismisses it.
        proDialog.ShowDialog();
        DelhiMarketListRepo.getMarketDetailsList(this);
    }

    @Override
    public void starlineRateResponse(StarLineRateDetails starLineRateDetails, String error) {
        proDialog.DismissDialog();
        if(starLineRateDetails.getStatus().equalsIgnoreCase("success")) {
            // On success the rate grid is filled and the Starline market list is requested next.
            loadRateList(starLineRateDetails.getStarLineRateList());
        } else {
            SharedData.toastError(this, "Something went wrong, please try again");
        }
    }

    private void loadRateList(List<StarLineRate> starLineRateList) {
        StarlineGameRateListAdapter starlineGameRateListAdapter = new StarlineGameRateListAdapter(starLineRateList);

        binding.listGameRate.setLayoutManager(new GridLayoutManager(this, 2));
        binding.listGameRate.setItemAnimator(new DefaultItemAnimator());
        binding.listGameRate.setAdapter(starlineGameRateListAdapter);

        proDialog.ShowDialog();
        StarLineMarketListRepo.getMarketDetailsList(this);
    }

    @Override
    public void DelhiMarketListResponse(DelhiMarketDetails delhiMarketDetails, String error) {
        proDialog.DismissDialog();
        // A non-empty error or a status other than exactly "success" (case-sensitive here) leaves
        // the market list unchanged, with no message; the dialog is already dismissed.
        if(error.isEmpty()) {
            if("success".equals(delhiMarketDetails.getStatus())) {
                // The field assignment and the adapter setup are posted to the main thread, so
                // they happen together even if the callback arrives on another thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        delhiMarketList = delhiMarketDetails.getMarketList();
                        loadDelhiMarketList(delhiMarketList);
                    }
                });
            }
        }
    }

    private void loadDelhiMarketList(List<DelhiMarket> delhiMarketList) {
        DelhiMarketListAdapter delhiMarketListAdapter = new DelhiMarketListAdapter(delhiMarketList, this);

        binding.listMarket.setLayoutManager(new GridLayoutManager(this, 2));
        binding.listMarket.setItemAnimator(new DefaultItemAnimator());
        binding.listMarket.setAdapter(delhiMarketListAdapter);
    }

    @Override
    public void StarLineMarketListResponse(StarLineMarketListDetails starLineMarketListDetails, String error) {
        proDialog.DismissDialog();
        // Only the error string is checked here; unlike the Delhi path, no status value is
        // compared.
        if(error.isEmpty()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // onItemClick indexes this field, so it holds no list until this runnable has
                    // run.
                    marketList = starLineMarketListDetails.getStarLineMarketList();
                    loadMarketList(marketList);
                }
            });
        }
    }

    private void loadMarketList(List<StarLineMarket> marketList) {
        StarlineMarketListAdapter starlineMarketListAdapter = new StarlineMarketListAdapter(marketList, this);

        // Starline markets use a single-column vertical list, while Delhi markets use a two-column
        // grid.
        binding.listMarket.setLayoutManager(new LinearLayoutManager(this));
        binding.listMarket.setItemAnimator(new DefaultItemAnimator());
        binding.listMarket.setAdapter(starlineMarketListAdapter);
    }
}

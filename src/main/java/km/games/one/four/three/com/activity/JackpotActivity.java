/*
 * Shows the markets for the special game chosen earlier, along with the first entry of its game
 * rates. On creation it opens one progress dialog and starts two requests, one for rates and one
 * for the market list. Both callbacks dismiss the dialog, so whichever answers first closes it.
 * Tapping a market stores it in SharedData, clears any earlier market and star-line selection, and
 * hands over to the game list screen. The chart button passes a URL through SharedData to the
 * chart screen.
 */
package km.games.one.four.three.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.adapter.DelhiMarketListAdapter;
import km.games.one.four.three.com.databinding.ActivityJackpotBinding;
import km.games.one.four.three.com.interfaces.ListViewActionsInterface;
import km.games.one.four.three.com.model.DelhiMarket;
import km.games.one.four.three.com.model.details.DelhiMarketDetails;
import km.games.one.four.three.com.model.details.DelhiRateDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.main.DelhiMarketListRepo;
import km.games.one.four.three.com.mvvm.main.DelhiRatesRepo;
import km.games.one.four.three.com.utils.ProDialog;

public class JackpotActivity extends AppCompatActivity implements ListViewActionsInterface,
        DelhiRatesRepo.ApiCallback,
        DelhiMarketListRepo.ApiCallback{

    ActivityJackpotBinding binding;
    /**
     * Set only by a successful market list response. Item clicks index into it by adapter
     * position, so it must be the same list the adapter was built from.
     */
    List<DelhiMarket> delhiMarketList;
    ProDialog proDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJackpotBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The title is read from the special game type already held in SharedData, so that must be
        // set before this screen starts.
        binding.tvNavTitle.setText(SharedData.specialGameType.getGameName());
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        proDialog = new ProDialog(this);
        // The dialog covers both requests, and either response closes it.
        proDialog.ShowDialog();
        DelhiRatesRepo.getGameRate(this);
        DelhiMarketListRepo.getMarketDetailsList(this);
    }

    @Override
    public void finish() {
        // Every close of this screen uses the fade transition, including the one after a market is
        // picked.
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void onItemClick(int position) {
        // Clearing the other selections and turning off the star-line flag means the next screen
        // sees the chosen Delhi market as its only source.
        SharedData.selectedMarket = null;
        SharedData.selectedStarLineMarket = null;
        SharedData.calledFromStarline = false;

        SharedData.selectedDelhiMarket = delhiMarketList.get(position);
        SharedData.calledFromDelhiMarket = true;

        startActivity(new Intent(this, GameListActivity.class));
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        // Finishing takes this screen off the back stack, so going back from the game list does
        // not return here.
        finish();
    }

    @Override
    public void resultChartButtonClicked(String resultChartUrl) {
        // The URL reaches the chart screen through SharedData, not the intent. This screen stays
        // open underneath.
        SharedData.resutlChartUrl = resultChartUrl;
        startActivity(new Intent(JackpotActivity.this, ResultChartActivity.class));
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void DelhiMarketListResponse(DelhiMarketDetails delhiMarketDetails, String error) {
        proDialog.DismissDialog();
        // The grid is filled only when there is no error and the status is exactly "success",
        // matched case-sensitively. Any other outcome leaves it empty and shows no message.
        if(error.isEmpty()){
            if("success".equals(delhiMarketDetails.getStatus())){
                // The list field and the views are updated on the main thread.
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

    /**
     * Each call builds a new adapter and a two-column grid, and passes this activity as the
     * listener for both item and chart clicks.
     */
    private void loadDelhiMarketList(List<DelhiMarket> list) {
        DelhiMarketListAdapter adapter = new DelhiMarketListAdapter(list, this);
        binding.listDelhiMarket.setLayoutManager(new GridLayoutManager(JackpotActivity.this,2));
        binding.listDelhiMarket.setItemAnimator(new DefaultItemAnimator());
        binding.listDelhiMarket.setAdapter(adapter);
    }

    @Override
    public void delhiRateResponse(DelhiRateDetails delhiRateDetails, String error) {
        proDialog.DismissDialog();
        // Unlike the market list, this status check ignores case. Only the first rate entry is
        // shown. A null response or another status shows a generic error toast.
        if(delhiRateDetails !=null && delhiRateDetails.getStatus().equalsIgnoreCase("success")){
            binding.tvName.setText(delhiRateDetails.getGameRateList().get(0).getGameName());
            binding.tvGameRate.setText(delhiRateDetails.getGameRateList().get(0).getGameAmount());
        }else{
            SharedData.toastError(this,"Something went wrong, please try again");
        }
    }
}

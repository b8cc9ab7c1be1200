/*
 * Binds each Market to a cell_market row and sends the row's two buttons to the
 * ListViewActionsInterface delegate. The chart button passes the market's result chart URL, and
 * the play button passes the row's adapter position. onCreateViewHolder stores the parent's
 * Context, which onBindViewHolder later uses for colors, the status animation and vibration.
 * Whether a row can be played depends on two strings, checked in order: the member status in
 * SharedData.profileDetails, then the market's active status.
 */
package km.games.one.four.three.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.interfaces.ListViewActionsInterface;
import km.games.one.four.three.com.model.Market;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.utils.Utilities;

/**
 * Main market list: name, open and close times, result, status, play and result chart buttons.
 * Only an "active" member can play; a "close" market still takes close-session bets, a "closed" one none.
 */
public class MarketListAdapter extends RecyclerView.Adapter<MarketListAdapter.MyClass> {

    /**
     * Null until the first onCreateViewHolder call, and overwritten by each later one.
     */
    Context context;
    /**
     * The adapter keeps the caller's list by reference, so getItemCount and onBindViewHolder read
     * that same list.
     */
    List<Market> marketList;
    ListViewActionsInterface delegate;

    public MarketListAdapter(List<Market> marketList, ListViewActionsInterface delegate) {
        this.marketList = marketList;
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyClass(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_market, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {
        Market market = marketList.get(position);

        holder.tvName.setText(market.getMarketName());
        holder.tvOpenTime.setText("Open " + market.getMarketOpenTime());
        holder.tvCloseTime.setText("Close " + market.getMarketCloseTime());
        holder.tvResult.setText(market.getMarketResult());
        // Each bind attaches a new listener that captures this bind's market, so a recycled holder
        // never opens the previous row's chart.
        holder.tvChart.setOnClickListener(view -> delegate.resultChartButtonClicked(market.getResultChartUrl()));

        // SharedData.profileDetails and its member status must be non-null here, or
        // equalsIgnoreCase throws NullPointerException. The market status checked below has the
        // same need.
        if (SharedData.profileDetails.getMember_status().equalsIgnoreCase("active")) {
            holder.llPlay.setVisibility(View.VISIBLE);
            // This listener is set before the market status is checked: the closed branch replaces
            // it and the other two branches keep it. The position is read at click time, so it
            // stays correct after items move.
            holder.llPlay.setOnClickListener(view -> delegate.onItemClick(holder.getAbsoluteAdapterPosition()));
            if (market.getMarketActiveStatus().equalsIgnoreCase("active")) {
                holder.tvStatus.setText("Running Now");
                Utilities.animateText(holder.tvStatus, context);
                holder.tvStatus.setTextColor(context.getColor(R.color.green));
            } else if (market.getMarketActiveStatus().equalsIgnoreCase("closed")) {
                // Holders are recycled, so without this call a row last bound as "active" would
                // keep its animation.
                holder.tvStatus.clearAnimation();
                holder.tvStatus.setText("Closed for Today");
                holder.tvStatus.setTextColor(context.getColor(R.color.red));
                // Replaces the listener set above, so for a closed market the play button only
                // vibrates.
                holder.llPlay.setOnClickListener(view -> Utilities.vibratePhone(context));
            } else {
                // The open session is over; PlayGameActivity then offers the close session only.
                holder.tvStatus.clearAnimation();
                // Any status other than "active" or "closed" (case ignored), such as "close",
                // lands here and keeps the play listener.
                holder.tvStatus.setText("Running for Close");
                holder.tvStatus.setTextColor(context.getColor(R.color.yellow));
            }
        } else {
            // INVISIBLE still reserves the button's space, so the row layout stays the same for
            // members who cannot play.
            holder.llPlay.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return marketList.size();
    }

    public class MyClass extends RecyclerView.ViewHolder {

        TextView tvName, tvOpenTime, tvCloseTime, tvResult, tvStatus, tvPlay, tvChart;
        ImageView imgPlay;
        LinearLayout llPlay;

        public MyClass(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvOpenTime = itemView.findViewById(R.id.tvOpenTime);
            tvCloseTime = itemView.findViewById(R.id.tvCloseTime);
            tvResult = itemView.findViewById(R.id.tvResult);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            llPlay = itemView.findViewById(R.id.llPlay);
            imgPlay = itemView.findViewById(R.id.imgPlay);
            tvPlay = itemView.findViewById(R.id.tvPlay);
            tvChart = itemView.findViewById(R.id.tvChart);
        }
    }
}

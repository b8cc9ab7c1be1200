/*
 * Binds each StarLineMarket to a cell_starline_market row that shows the draw time, result and
 * status. The chart button and the play button report to the ListViewActionsInterface delegate.
 * The Context stored in onCreateViewHolder is used for colors, the status animation and vibration.
 * Unlike the main market list, the play listener is set only for an "active" market, and every
 * other market status vibrates.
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
import km.games.one.four.three.com.model.StarLineMarket;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.utils.Utilities;

/**
 * Starline market list: name, draw time, result, status, play and result chart buttons. A row can
 * be played only when both the member and the market are "active".
 */
public class StarlineMarketListAdapter extends RecyclerView.Adapter<StarlineMarketListAdapter.MyClass> {

    /**
     * Null until the first holder is created, and used by every bind after that.
     */
    Context context;
    List<StarLineMarket> marketList;
    ListViewActionsInterface delegate;

    public StarlineMarketListAdapter(List<StarLineMarket> marketList, ListViewActionsInterface delegate) {
        this.marketList = marketList;
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyClass(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_starline_market, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {
        StarLineMarket market = marketList.get(position);

        holder.tvName.setText(market.getMarketName());
        // Only the open time is shown, in the single time field.
        holder.tvTime.setText(market.getMarketOpenTime());
        holder.tvResult.setText(market.getMarketResult());
        // Each bind attaches a fresh listener with this bind's market, so a recycled row opens its
        // own chart URL.
        holder.tvChart.setOnClickListener(view -> delegate.resultChartButtonClicked(market.getResultChartUrl()));

        // SharedData.profileDetails must be loaded and its member status non-null here, or
        // equalsIgnoreCase throws NullPointerException.
        if (SharedData.profileDetails.getMember_status().equalsIgnoreCase("active")) {
            holder.llPlay.setVisibility(View.VISIBLE);
            if (market.getMarketActiveStatus().equalsIgnoreCase("active")) {
                holder.tvStatus.setText("Running Now");
                Utilities.animateText(holder.tvStatus, context);
                holder.tvStatus.setTextColor(context.getColor(R.color.green));
                // The position is read when the play button is tapped, so it follows items that
                // have moved since binding.
                holder.llPlay.setOnClickListener(view -> delegate.onItemClick(holder.getAbsoluteAdapterPosition()));
            } else {
                // Clearing the animation stops a recycled row that was "Running Now" from keeping
                // its effect.
                holder.tvStatus.clearAnimation();
                holder.tvStatus.setText("Closed for Today");
                holder.tvStatus.setTextColor(context.getColor(R.color.red));
                // Any market status other than "active" (case ignored) ends here, so the play
                // button only vibrates.
                holder.llPlay.setOnClickListener(view -> Utilities.vibratePhone(context));
            }
        } else {
            // INVISIBLE hides the button but keeps its space, so all rows stay the same size.
            holder.llPlay.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return marketList.size();
    }

    public class MyClass extends RecyclerView.ViewHolder {

        TextView tvName, tvTime, tvResult, tvStatus, tvPlay, tvChart;
        ImageView imgPlay;
        LinearLayout llPlay;

        public MyClass(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvResult = itemView.findViewById(R.id.tvResult);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            llPlay = itemView.findViewById(R.id.llPlay);
            imgPlay = itemView.findViewById(R.id.imgPlay);
            tvPlay = itemView.findViewById(R.id.tvPlay);
            tvChart = itemView.findViewById(R.id.tvChart);
        }
    }
}

/*
 * Binds transaction records to rows of R.layout.betting_history_adapter for a RecyclerView. Each
 * row shows the market and game name, the update date, and a signed point amount whose icon and
 * colour depend on the transaction type. The context used for drawables and colours is captured
 * from the parent in onCreateViewHolder. Binding therefore relies on a holder having been created
 * first, which RecyclerView does before any bind.
 */
package km.games.one.four.three.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.model.TransectionHistory;

public class BettingHistoryListAdapter extends RecyclerView.Adapter<BettingHistoryListAdapter.MyClass> {

    List<TransectionHistory> transectionHistoryList;

    /**
     * Set in onCreateViewHolder from the parent view; onBindViewHolder reads it for the row's
     * drawables and colours.
     */
    Context context;

    public BettingHistoryListAdapter(List<TransectionHistory> transectionHistoryList) {
        this.transectionHistoryList = transectionHistoryList;
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyClass(LayoutInflater.from(parent.getContext()).inflate(R.layout.betting_history_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {

        // Both branches build the same label: the market name, then the game name in brackets. For
        // example, market "Main" and game "HalfSangam" give "Main (HalfSangam)".
        if (transectionHistoryList.get(position).getGame_name().equals("FullSangam") ||
                transectionHistoryList.get(position).getGame_name().equals("HalfSangam")) {
            holder.tv_game_name.setText(transectionHistoryList.get(position).getMarket_name() + " (" + transectionHistoryList.get(position).getGame_name() + ")");
        } else {
            holder.tv_game_name.setText(transectionHistoryList.get(position).getMarket_name() + " (" + transectionHistoryList.get(position).getGame_name() + ")");
        }
        holder.tv_game_time.setText(transectionHistoryList.get(position).getTransaction_update_date());
        // Only an "add" type, compared in lower case, counts as a credit: amount 50 gives "+50
        // Point" in light green with the add-fund icon. Any other non-null type, such as "bid",
        // gives "-50 Point" in red with the wallet icon.
        if (transectionHistoryList.get(position).getTransaction_type() != null) {
            if (transectionHistoryList.get(position).getTransaction_type().toLowerCase().equals("add")) {
                holder.tv_points.setText("+" + transectionHistoryList.get(position).getTransaction_amount() + " Point");
                holder.creditDebitIv.setImageDrawable(context.getDrawable(R.drawable.add_fund_wallet_img));
                holder.tv_points.setTextColor(context.getColor(R.color.lightgreen));
            } else {
                holder.tv_points.setText("-" + transectionHistoryList.get(position).getTransaction_amount() + " Point");
                holder.creditDebitIv.setImageDrawable(context.getDrawable(R.drawable.wallet_credit_img));
                holder.tv_points.setTextColor(context.getColor(R.color.red));
            }
        } else {
            // A null type is treated as a debit for the sign, the icon and the colour.
            holder.tv_points.setText("-" + transectionHistoryList.get(position).getTransaction_amount() + " Point");
            holder.creditDebitIv.setImageDrawable(context.getDrawable(R.drawable.wallet_credit_img));
            holder.tv_points.setTextColor(context.getColor(R.color.red));
        }
    }

    @Override
    public int getItemCount() {
        return transectionHistoryList.size();
    }

    /**
     * Looks up the four row views once per holder, so each bind only sets text, colour and image.
     */
    public class MyClass extends RecyclerView.ViewHolder {

        ImageView creditDebitIv;
        TextView tv_game_name, tv_game_time, tv_points;

        public MyClass(@NonNull View itemView) {
            super(itemView);
            creditDebitIv = itemView.findViewById(R.id.creditDebitIv);
            tv_game_name = itemView.findViewById(R.id.tv_game_name);
            tv_game_time = itemView.findViewById(R.id.tv_game_time);
            tv_points = itemView.findViewById(R.id.tv_points);
        }
    }
}

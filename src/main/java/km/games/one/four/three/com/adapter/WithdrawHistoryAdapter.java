package km.games.one.four.three.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.model.WithdrawHistory;

/**
 * Withdraw history rows: title, date, status, transaction id and amount, in the deposit history
 * row layout.
 */
public class WithdrawHistoryAdapter extends RecyclerView.Adapter<WithdrawHistoryAdapter.MyClass> {

    Context context;
    List<WithdrawHistory> withdrawHistories;

    public WithdrawHistoryAdapter(List<WithdrawHistory> withdrawHistories) {
        this.withdrawHistories = withdrawHistories;
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyClass(LayoutInflater.from(parent.getContext()).inflate(R.layout.fund_history_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {
        WithdrawHistory history = withdrawHistories.get(position);
        holder.tvTitle.setText(history.getTitle());
        holder.tv_game_time.setText(history.getUpdate_date());
        holder.tv_game_status.setText(history.getStatus());
        holder.oderIdTv.setText(history.getTransaction_id());
        // Status colours as for deposits: pending and processing yellow, rejected red, approved
        // light green.
        if (history.getStatus().equalsIgnoreCase("pending") || history.getStatus().equalsIgnoreCase("processing")) {
            holder.tv_game_status.setTextColor(context.getColor(R.color.yellow));
        } else if (history.getStatus().equalsIgnoreCase("rejected")) {
            holder.tv_game_status.setTextColor(context.getColor(R.color.red));
        } else if (history.getStatus().equalsIgnoreCase("approved")) {
            holder.tv_game_status.setTextColor(context.getColor(R.color.lightgreen));
        }
        holder.tv_points.setText(context.getString(R.string.rs) + history.getAmount());
        holder.tv_points.setTextColor(context.getColor(R.color.green));
    }

    @Override
    public int getItemCount() {
        return withdrawHistories.size();
    }

    public class MyClass extends RecyclerView.ViewHolder {

        TextView tvTitle, tv_game_time, tv_points, tv_game_status, oderIdTv;

        public MyClass(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tv_game_time = itemView.findViewById(R.id.tv_game_time);
            tv_points = itemView.findViewById(R.id.tv_points);
            tv_game_status = itemView.findViewById(R.id.tv_game_status);
            oderIdTv = itemView.findViewById(R.id.oderIdTv);
        }
    }
}

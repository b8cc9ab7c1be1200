/*
 * Binds deposit records to rows of R.layout.fund_history_adapter, each showing title, update date,
 * status, transaction id and amount. The status text is coloured by its value. The amount is
 * always shown in green with the R.string.rs prefix. The context for colours and strings is taken
 * from the parent when a holder is created.
 */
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
import km.games.one.four.three.com.model.DepositHistory;

public class DepositHistoryAdapter extends RecyclerView.Adapter<DepositHistoryAdapter.MyClass>{

    Context context;
    List<DepositHistory> depositHistories;

    public DepositHistoryAdapter(List<DepositHistory> depositHistories) {
        this.depositHistories = depositHistories;
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyClass(LayoutInflater.from(parent.getContext()).inflate(R.layout.fund_history_adapter ,parent , false ));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {
        holder.tvTitle.setText(depositHistories.get(position).getTitle());
        holder.tv_game_time.setText(depositHistories.get(position).getUpdate_date());
        holder.tv_game_status.setText(depositHistories.get(position).getStatus());
        holder.oderIdTv.setText(depositHistories.get(position).getTransaction_id());
        // Status colours, case ignored: pending and processing are yellow, rejected is red and
        // approved is light green. Any other status has the row's plain text colour.
        if(depositHistories.get(position).getStatus().equalsIgnoreCase("pending")){
            holder.tv_game_status.setTextColor(context.getColor(R.color.yellow));
        }else if(depositHistories.get(position).getStatus().equalsIgnoreCase("processing")){
            holder.tv_game_status.setTextColor(context.getColor(R.color.yellow));
        }else if(depositHistories.get(position).getStatus().equalsIgnoreCase("REJECTED")){
            holder.tv_game_status.setTextColor(context.getColor(R.color.red));
        }else if(depositHistories.get(position).getStatus().equalsIgnoreCase("approved")){
            holder.tv_game_status.setTextColor(context.getColor(R.color.lightgreen));
        }else {
            // This branch matters on recycled rows: without it, a row first bound as "pending"
            // would stay yellow for an unknown status such as "on hold".
            holder.tv_game_status.setTextColor(holder.tv_game_time.getTextColors());
        }
        // For example, amount "500" shows as the rs text followed by 500; the green colour is set
        // on every bind, whatever the status.
        holder.tv_points.setText(context.getString(R.string.rs) + depositHistories.get(position).getAmount());
        holder.tv_points.setTextColor(context.getColor(R.color.green));
    }

    @Override
    public int getItemCount() {
        return depositHistories.size();
    }

    /**
     * Holds the five text views found once per row.
     */
    public class MyClass extends RecyclerView.ViewHolder {

        TextView tvTitle,tv_game_time,tv_points,tv_game_status,oderIdTv;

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

/*
 * Shows a list of BetListModel entries, one row of R.layout.bids_list_adapter each, with the
 * number, amount and type as text. Rows are inflated with the activity passed in. The list is kept
 * as the reference the caller gave, so the caller's later changes show only after the adapter is
 * notified.
 */
package km.games.one.four.three.com.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.model.BetListModel;

public class BidsListAdapter extends RecyclerView.Adapter<BidsListAdapter.MyClass> {

    Activity activity;
    ArrayList<BetListModel> betListModels;

    public BidsListAdapter(Activity activity, ArrayList<BetListModel> betListModels) {
        this.activity = activity;
        this.betListModels = betListModels;
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyClass(LayoutInflater.from(activity).inflate(R.layout.bids_list_adapter ,parent , false ));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {

        // Each bind sets all three fields, so a recycled row keeps nothing from its earlier entry.
        holder.tvNum.setText(betListModels.get(position).getNum());
        holder.tvAmount.setText(betListModels.get(position).getAmount());
        holder.tvType.setText(betListModels.get(position).getType());


    }

    @Override
    public int getItemCount() {
        return betListModels.size();
    }

    /**
     * Holds the three text views found once per row.
     */
    public class MyClass extends RecyclerView.ViewHolder {

        TextView tvNum , tvType , tvAmount;

        public MyClass(@NonNull View itemView) {
            super(itemView);
            tvNum = itemView.findViewById(R.id.tvNum);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvType = itemView.findViewById(R.id.tvType);
        }
    }
}

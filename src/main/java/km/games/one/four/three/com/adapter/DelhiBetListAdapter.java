/*
 * Lists the bets placed so far on a Delhi game, each row showing the number and the amount
 * prefixed with the R.string.rs text. A row's remove button reports its current adapter position
 * to the DelhiRecyclerViewDelegate, which decides what to delete. reloadBetList swaps in a new
 * list reference and redraws every row.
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

import java.util.ArrayList;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.interfaces.DelhiRecyclerViewDelegate;
import km.games.one.four.three.com.model.DelhiBet;

public class DelhiBetListAdapter extends RecyclerView.Adapter<DelhiBetListAdapter.MyClass> {
    ArrayList<DelhiBet> betList;
    DelhiRecyclerViewDelegate delegate;
    Context context;

    public DelhiBetListAdapter(ArrayList<DelhiBet> betList, DelhiRecyclerViewDelegate delegate) {
        this.betList = betList;
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyClass(LayoutInflater.from(parent.getContext()).inflate(R.layout.delhi_bet_adapter ,parent , false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {

        DelhiBet delhiBet = betList.get(position);

        holder.tvNum.setText(delhiBet.getNum());
        // The prefix string and the amount are joined as text; for example, amount "20" shows as
        // the rs text followed by 20.
        holder.tvAmount.setText(context.getString(R.string.rs) +delhiBet.getAmount());


        //delete button is clickable
        holder.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at click time rather than using the bound position,
                // so a row that has moved since binding reports where it is now. It can be
                // NO_POSITION (-1) while the list is changing.
                delegate.deleteBetClicked(holder.getAdapterPosition());
            }
        });

    }

    public class MyClass extends RecyclerView.ViewHolder {

        TextView tvNum, tvAmount;
        ImageView btnRemove;

        public MyClass(@NonNull View itemView) {
            super(itemView);
            tvNum = itemView.findViewById(R.id.tvNum);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            btnRemove = itemView.findViewById(R.id.btnRemove);
        }
    }

    @Override
    public int getItemCount() {
        return betList.size();
    }


    public void reloadBetList(ArrayList<DelhiBet> betList){
        // notifyDataSetChanged redraws all rows, with no per-item animation, because the whole
        // list may differ from the old one.
        this.betList = betList;
        notifyDataSetChanged();
    }
}

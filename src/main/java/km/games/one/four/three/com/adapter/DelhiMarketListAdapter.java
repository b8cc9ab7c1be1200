/*
 * Lists Delhi markets with name, open time and result number, and sets each row's play area by
 * state. When SharedData.profileDetails has an active member status, an active market shows
 * "Running Now" in green with animated text. Tapping it passes the row's position to the
 * ListViewActionsInterface. Any other market shows "Closed for Today" in red and only vibrates the
 * phone on tap. A member whose status is not active gets the play area hidden.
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
import km.games.one.four.three.com.model.DelhiMarket;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.utils.Utilities;

public class DelhiMarketListAdapter extends RecyclerView.Adapter<DelhiMarketListAdapter.Myclass> {

    /**
     * Captured in onCreateViewHolder; used for colours, the text animation and the vibration.
     */
    Context context;
    List<DelhiMarket> marketList;
    ListViewActionsInterface delegate;

    public DelhiMarketListAdapter(List<DelhiMarket> marketList, ListViewActionsInterface delegate) {
        this.marketList = marketList;
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public Myclass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new Myclass(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_delhi_market ,parent , false ));
    }

    @Override
    public void onBindViewHolder(@NonNull Myclass holder, int position) {
        DelhiMarket market = marketList.get(position);

        holder.tvName.setText(market.getMarketName());
        holder.tvTime.setText(market.getMarketOpenTime());
        holder.tvResult.setText(market.getDelhiNumber());

        // Both status checks ignore case, so "ACTIVE" and "Active" pass too. The member status is
        // read from shared state on every bind, so a change there shows once rows are rebound.
        if(SharedData.profileDetails.getMember_status().equalsIgnoreCase("active")){
            if(market.getMarketActiveStatus().equalsIgnoreCase("active")){
                holder.tvStatus.setText("Running Now");
                Utilities.animateText(holder.tvStatus,context);
                holder.tvStatus.setTextColor(context.getColor(R.color.green));
                holder.llPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The absolute position is read at click time, so it names the market now
                        // at this row even if rows moved after binding.
                        delegate.onItemClick(holder.getAbsoluteAdapterPosition());
                    }
                });
            }else{
                holder.tvStatus.setText("Closed for Today");
                holder.tvStatus.setTextColor(context.getColor(R.color.red));
                holder.llPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Utilities.vibratePhone(context);
                    }
                });
            }
        } else {
            // INVISIBLE keeps the play area's space, so the row's layout stays the same as for an
            // active member.
            holder.llPlay.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return marketList.size();
    }

    /**
     * Holds the row views found once per holder, including the play area whose listener and
     * visibility each bind sets.
     */
    public class Myclass extends RecyclerView.ViewHolder {

        TextView tvTime,tvName,tvStatus,tvResult;
        ImageView imgPlay;
        LinearLayout llPlay;
        TextView tvPlay;

        public Myclass(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvName = itemView.findViewById(R.id.tvName);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvResult = itemView.findViewById(R.id.tvResult);
            llPlay = itemView.findViewById(R.id.llPlay);
            imgPlay = itemView.findViewById(R.id.imgPlay);
            tvPlay = itemView.findViewById(R.id.tvPlay);
        }
    }
}

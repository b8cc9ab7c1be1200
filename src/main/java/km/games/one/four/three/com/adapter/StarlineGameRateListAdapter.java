/*
 * Fills a cell_game_sl_rates row for each StarLineRate with the game name and its amount. Both
 * TextViews are found once in the holder and reused on every bind.
 */
package km.games.one.four.three.com.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.model.StarLineRate;

/**
 * Starline rate table with one cell per StarLineRate: game name and its rate.
 */
public class StarlineGameRateListAdapter extends RecyclerView.Adapter<StarlineGameRateListAdapter.MyClass> {

    /**
     * Held by reference; the row count is the size of this list.
     */
    List<StarLineRate> starLineRateList;

    public StarlineGameRateListAdapter(List<StarLineRate> starLineRateList) {
        this.starLineRateList = starLineRateList;
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated unattached, because RecyclerView attaches it to the parent itself.
        return new MyClass(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_game_sl_rates, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {
        holder.tvGame.setText(starLineRateList.get(position).getGameName());
        // Whatever getGameAmount returns is passed straight to setText without formatting.
        holder.tvRate.setText(starLineRateList.get(position).getGameAmount());
    }

    @Override
    public int getItemCount() {
        return starLineRateList.size();
    }

    public class MyClass extends RecyclerView.ViewHolder {

        TextView tvGame, tvRate;

        public MyClass(@NonNull View itemView) {
            super(itemView);
            tvGame = itemView.findViewById(R.id.tvGame);
            tvRate = itemView.findViewById(R.id.tvRate);
        }
    }
}

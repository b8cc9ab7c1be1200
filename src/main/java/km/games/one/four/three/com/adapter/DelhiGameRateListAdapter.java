/*
 * Shows each game rate as two text cells, the game name and its amount, using
 * R.layout.cell_game_sl_rates.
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
import km.games.one.four.three.com.model.GameRate;

public class DelhiGameRateListAdapter extends RecyclerView.Adapter<DelhiGameRateListAdapter.MyClass> {

    Context context;
    List<GameRate> gameRateList;

    public DelhiGameRateListAdapter(List<GameRate> gameRateList) {
        this.gameRateList = gameRateList;
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyClass(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_game_sl_rates,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {

        // Name and amount are shown exactly as given, with no prefix, unlike GameRateListAdapter,
        // which puts " - 10 KA " before the amount.
        holder.tvGame.setText(gameRateList.get(position).getGameName());
        holder.tvRate.setText(gameRateList.get(position).getGameAmount());

    }

    /**
     * Holds the two text views found once per row.
     */
    public class MyClass extends RecyclerView.ViewHolder {

        TextView tvGame,tvRate;

        public MyClass(@NonNull View itemView) {
            super(itemView);
            tvGame = itemView.findViewById(R.id.tvGame);
            tvRate = itemView.findViewById(R.id.tvRate);
        }
    }

    @Override
    public int getItemCount() {
        return gameRateList.size();
    }
}

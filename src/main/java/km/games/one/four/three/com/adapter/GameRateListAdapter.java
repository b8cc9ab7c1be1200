/*
 * Lists game rates with R.layout.game_rate_adapter, showing the game name and the amount after a
 * fixed " - 10 KA " label.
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
import km.games.one.four.three.com.model.GameRate;

public class GameRateListAdapter extends RecyclerView.Adapter<GameRateListAdapter.MyClass> {

    List<GameRate> gameRateList;

    public GameRateListAdapter(List<GameRate> gameRateList) {
        this.gameRateList = gameRateList;
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyClass(LayoutInflater.from(parent.getContext()).inflate(R.layout.game_rate_adapter ,parent , false ));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {

        GameRate gameRate = gameRateList.get(position);
        holder.tvGameName.setText(gameRate.getGameName());
        // The amount follows the fixed text: amount "95" shows as " - 10 KA 95", leading space and
        // dash included.
        holder.game_rate_tv.setText(" - 10 KA "+gameRate.getGameAmount());

    }

    @Override
    public int getItemCount() {
        return gameRateList.size();
    }

    /**
     * Holds the name and rate text views found once per row.
     */
    public class MyClass extends RecyclerView.ViewHolder {
        TextView tvGameName , game_rate_tv;
        public MyClass(@NonNull View itemView) {
            super(itemView);

            game_rate_tv = itemView.findViewById(R.id.game_rate_tv);
            tvGameName = itemView.findViewById(R.id.tvGameName);
        }
    }
}

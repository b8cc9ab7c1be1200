/*
 * Shows a fixed row of ten tabs numbered by their position and highlights the one whose position
 * equals the stored pana index. A tap does not change the highlight by itself. The delegate
 * receives the tapped position and is expected to call updatePanaSelection, which stores the new
 * index and rebinds every tab.
 */
package km.games.one.four.three.com.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.interfaces.RecyclerViewDelegate;

/**
 * Pana tabs 0-9 (the last digit of a pana's digit sum, as Constants.GameType.getPana groups
 * them). The selected tab is highlighted; a tap tells the delegate, which calls
 * updatePanaSelection back.
 */
public class PanaListAdapter extends RecyclerView.Adapter<PanaListAdapter.MyClass> {

    Context context;
    /**
     * The selected tab index. A value outside 0-9 leaves every tab unhighlighted.
     */
    int pana;
    RecyclerViewDelegate delegate;

    public PanaListAdapter(int pana, RecyclerViewDelegate delegate) {
        this.pana = pana;
        this.delegate = delegate;
    }

    public void updatePanaSelection(int pana) {
        this.pana = pana;
        // Rebinding all ten cells clears the old highlight and draws the new one in a single pass.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyClass(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_pana, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {
        // The label is the position itself, so tab 3 shows "3".
        holder.tvPana.setText(String.valueOf(position));
        if (position == pana) {
            holder.tvPana.setBackgroundColor(context.getColor(R.color.colorPrimary));
            holder.tvPana.setTextColor(context.getColor(R.color.white));
        } else {
            // Unselected tabs use hex colors instead of color resources. Both colors are set on
            // every bind, so a recycled cell loses its old highlight.
            holder.tvPana.setBackgroundColor(Color.parseColor("#E5E7EB"));
            holder.tvPana.setTextColor(Color.parseColor("#111827"));
        }
        // Sends the position read at click time. The selection changes only if the delegate calls
        // updatePanaSelection back.
        holder.tvPana.setOnClickListener(view -> delegate.panaSelected(holder.getAbsoluteAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // Always ten tabs, for positions 0 through 9, whatever the data.
        return 10;
    }

    public class MyClass extends RecyclerView.ViewHolder {

        TextView tvPana;

        public MyClass(@NonNull View itemView) {
            super(itemView);
            tvPana = itemView.findViewById(R.id.tvPana);
        }
    }
}

/*
 * Binds each TransectionHistory to a ResultAdapterBinding row and picks the sign and color of the
 * amount from the transaction type. The Context taken in onCreateViewHolder supplies the colors
 * during binding.
 */
package km.games.one.four.three.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ResultAdapterBinding;
import km.games.one.four.three.com.model.TransectionHistory;

/**
 * Wallet transaction rows for the result screen: message, signed points and date. "add" (any
 * case) is a credit in light green, anything else a debit in red.
 */
public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.MyClass> {

    /**
     * Set when a holder is created and used to resolve color resources while binding.
     */
    Context context;
    /**
     * Kept by reference; the row count is the size of this list at the moment RecyclerView asks.
     */
    List<TransectionHistory> historyList;

    public ResultAdapter(List<TransectionHistory> historyList) {
        this.historyList = historyList;
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyClass(ResultAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {
        TransectionHistory history = historyList.get(position);
        holder.binding.resultTitle.setText(history.getTransaction_message());
        holder.binding.resultDate.setText(history.getTransaction_update_date());
        // The literal comes first, so a null transaction type goes to the debit branch instead of
        // throwing.
        if ("add".equalsIgnoreCase(history.getTransaction_type())) {
            // The amount is joined as it stands: an amount of "50" shows "+50 Point".
            holder.binding.resultPrice.setText("+" + history.getTransaction_amount() + " Point");
            holder.binding.resultPrice.setTextColor(context.getColor(R.color.lightgreen));
        } else {
            // For a type such as "withdraw" or "bid", an amount of "50" shows "-50 Point". Text
            // and color are both set on every bind, so a recycled row never keeps the wrong style.
            holder.binding.resultPrice.setText("-" + history.getTransaction_amount() + " Point");
            holder.binding.resultPrice.setTextColor(context.getColor(R.color.red));
        }
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    public class MyClass extends RecyclerView.ViewHolder {

        ResultAdapterBinding binding;

        public MyClass(@NonNull ResultAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

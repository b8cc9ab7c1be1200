/*
 * Binds each TransectionHistory to a WalletTransectionBinding row with an icon, message, date and
 * signed points. The Context stored when a holder is created supplies the drawables and colors.
 * The transaction type alone chooses the icon, the sign and the color.
 */
package km.games.one.four.three.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.WalletTransectionBinding;
import km.games.one.four.three.com.model.TransectionHistory;

/**
 * Wallet statement rows: credit/debit icon, message, date and signed points. "add" (any case) is
 * a credit, anything else a debit.
 */
public class WalletStatementListAdapter extends RecyclerView.Adapter<WalletStatementListAdapter.MyClass> {

    /**
     * Set in onCreateViewHolder; onBindViewHolder depends on it being non-null.
     */
    Context context;
    List<TransectionHistory> historyList;

    public WalletStatementListAdapter(List<TransectionHistory> historyList) {
        this.historyList = historyList;
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyClass(WalletTransectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {
        TransectionHistory history = historyList.get(position);
        holder.binding.tvMessage.setText(history.getTransaction_message());
        holder.binding.tvDate.setText(history.getTransaction_update_date());
        // The literal comes first, so a null type reads as a debit instead of throwing.
        if ("add".equalsIgnoreCase(history.getTransaction_type())) {
            // An amount of "200" becomes "+200 Point".
            holder.binding.tvPoints.setText("+" + history.getTransaction_amount() + " Point");
            // The icon is set in both branches, so a recycled holder always shows the icon for its
            // current row.
            holder.binding.creditDebitIv.setImageDrawable(context.getDrawable(R.drawable.add_fund_wallet_img));
            holder.binding.tvPoints.setTextColor(context.getColor(R.color.lightgreen));
        } else {
            // Every type other than "add", null included, is shown with a minus sign, so "200"
            // becomes "-200 Point".
            holder.binding.tvPoints.setText("-" + history.getTransaction_amount() + " Point");
            // The debit branch loads wallet_credit_img, whatever that name suggests.
            holder.binding.creditDebitIv.setImageDrawable(context.getDrawable(R.drawable.wallet_credit_img));
            holder.binding.tvPoints.setTextColor(context.getColor(R.color.red));
        }
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    public class MyClass extends RecyclerView.ViewHolder {

        WalletTransectionBinding binding;

        public MyClass(@NonNull WalletTransectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Shows one row per digit or pana of a game type, each with a label and an amount field. Entered
 * amounts are kept in SharedData.bettingData, keyed by digit. Binding fills the field from that
 * shared object. A TextWatcher attached on each bind writes edits back, removes the key when the
 * field is cleared, then asks the RecyclerViewDelegate to reload its footer. getItemCount also
 * refreshes the digits array from the game type: all digits when pana is -1, the pana list
 * otherwise. onBindViewHolder then indexes whichever set the last count picked.
 */
package km.games.one.four.three.com.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.interfaces.RecyclerViewDelegate;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.utils.Constants;

public class DigitListAdapter extends RecyclerView.Adapter<DigitListAdapter.MyClass> {

    Context context;
    Constants.GameType gameType;
    String[] digits;
    int pana;
    RecyclerViewDelegate mRecyclerViewDelegate;

    public DigitListAdapter(Constants.GameType gameType, int pana, RecyclerViewDelegate mRecyclerViewDelegate){
        this.gameType = gameType;
        this.pana = pana;
        this.mRecyclerViewDelegate = mRecyclerViewDelegate;
        // Starts with all digits; getItemCount replaces it when pana is not -1.
        digits = gameType.getDigits();
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyClass(LayoutInflater.from(context).inflate(R.layout.cell_digit ,parent , false ));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {
        holder.tvDigit.setText(digits[position]);
        // The tag stores position + 1 (row 0 gets 1). The watcher maps it back with tag - 1 to
        // pick its digit, so the field's own tag, not a captured position, decides the key.
        holder.etDigit.setTag(position + 1);
        // A recycled row drops the watcher of its earlier binding, so the amount set below is not
        // written back and each edit is handled once.
        holder.etDigit.removeTextChangedListener(holder.watcher);
        if(SharedData.bettingData.get(digits[position]) != null){
            // getAsInt reads back the value the watcher stored as typed text, so "100" returns
            // 100.
            Integer amount = SharedData.bettingData.get(digits[position]).getAsInt();
            if(amount != null ){
                holder.etDigit.setText(amount.toString());
            } else{
                holder.etDigit.setText("");
            }
        } else {
            holder.etDigit.setText("");
        }
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {  }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {  }

            @Override
            public void afterTextChanged(Editable editable) {

                int tag = (Integer)holder.etDigit.getTag();
                String digit = digits[tag - 1];
                String amount = editable.toString();
                // An empty field deletes the digit's entry instead of storing "", so only digits
                // with a typed amount remain in the shared object.
                if(amount.isEmpty()){
                    if(SharedData.bettingData.has(digit)){
                        SharedData.bettingData.remove(digit);
                    }
                }else {
                    SharedData.bettingData.addProperty(digit,amount);
                }
                // Called after every edit, including a clear, so the footer reflects the shared
                // amounts at once.
                mRecyclerViewDelegate.reloadFooterView();
            }
        };
        holder.etDigit.addTextChangedListener(holder.watcher);
    }

    @Override
    public int getItemCount() {
        // pana == -1 selects the game type's plain digit set; any other value is passed to
        // getPana. Doing this here keeps digits in step with the count RecyclerView reads before
        // binding.
        if(pana == -1){
            digits = gameType.getDigits();
        } else{
            digits = gameType.getPana(pana);
        }
        return digits.length;
    }

    /**
     * watcher holds the listener added by the last bind, so the next bind can remove it before
     * setting the text.
     */
    public class MyClass extends RecyclerView.ViewHolder {

        TextView tvDigit;
        EditText etDigit;
        TextWatcher watcher;
        public MyClass(@NonNull View itemView) {
            super(itemView);
            tvDigit = itemView.findViewById(R.id.tvDigit);
            etDigit = itemView.findViewById(R.id.etDigit);
        }
    }

}

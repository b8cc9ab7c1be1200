/*
 * Shows a bet confirmation dialog that the back key and outside taps cannot close. It lists the
 * bets and shows their count and summed amount. It also shows the given point value and what
 * remains after subtracting the sum. The constructor looks up the views once. ShowDialog can run
 * repeatedly: it recomputes the total and installs a new adapter and new button listeners each
 * time. Submit runs the caller's onClick only when the wallet balance held in SharedData covers
 * the total. Every button path closes the dialog.
 */
package km.games.one.four.three.com.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.adapter.BidsListAdapter;
import km.games.one.four.three.com.interfaces.onDialogClick;
import km.games.one.four.three.com.model.BetListModel;
import km.games.one.four.three.com.mvvm.common.SharedData;

public class BetInfoDialog {
    Activity activity;
    Dialog dialog;
    TextView title_dialog, totalBidsTv, BidsBalanceTv, totalBidPointTv, BidsBalancePointTv, cancelBtn, submitBtn;
    RecyclerView betListRc;

    public BetInfoDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.bet_info_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancel disabled, only the two buttons can close it.
        dialog.setCancelable(false);

        title_dialog = dialog.findViewById(R.id.title_dialog);
        totalBidsTv = dialog.findViewById(R.id.totalBidsTv);
        BidsBalanceTv = dialog.findViewById(R.id.BidsBalanceTv);
        totalBidPointTv = dialog.findViewById(R.id.totalBidPointTv);
        BidsBalancePointTv = dialog.findViewById(R.id.BidsBalancePointTv);
        betListRc = dialog.findViewById(R.id.betListRc);
        cancelBtn = dialog.findViewById(R.id.cancelBtn);
        submitBtn = dialog.findViewById(R.id.submitBtn);
    }

    /**
     * Sum of all bet amounts, recomputed on every ShowDialog call.
     */
    int total;

    @SuppressLint("SetTextI18n")
    public void ShowDialog(String title, String point, ArrayList<BetListModel> betListModelList, onDialogClick onDialogClick) {
        title_dialog.setText(title);
        // This value is overwritten below by the computed total, so point stays on screen only in
        // BidsBalanceTv.
        totalBidPointTv.setText(point);

        totalBidsTv.setText(String.valueOf(betListModelList.size()));

        total = 0;

        for (int i = 0; i < betListModelList.size(); i++) {

            // Each amount must be an integer string, or NumberFormatException is thrown; for
            // example, amounts "10" and "25" give a total of 35.
            total = total + Integer.parseInt(betListModelList.get(i).getAmount());
        }

        totalBidPointTv.setText(String.valueOf(total));
        BidsBalanceTv.setText(point);

        // For point "100" and a total of 35 the balance is 65; it turns negative when the bets
        // exceed the points.
        int balance = Integer.parseInt(point) - total;
        BidsBalancePointTv.setText(String.valueOf(balance));

        betListRc.setLayoutManager(new LinearLayoutManager(activity));
        BidsListAdapter adapter = new BidsListAdapter(activity, betListModelList);
        betListRc.setAdapter(adapter);

        // Setting the listeners again on each call replaces those from an earlier call.
        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        submitBtn.setOnClickListener(v -> {

            // The check uses the profile's wallet balance at click time, not the point argument. A
            // zero balance and a balance below the total get the same message.
            if (SharedData.profileDetails.getMember_wallet_balance() != 0) {

                if (SharedData.profileDetails.getMember_wallet_balance() < total) {
                    SharedData.toastError(activity, "You do not have enough points in your wallet");
                    dialog.dismiss();
                } else {
                    // The callback runs before dismiss, and the dialog closes in every branch.
                    onDialogClick.onClick();
                    dialog.dismiss();
                }

            } else {
                SharedData.toastError(activity, "You do not have enough points in your wallet");
                dialog.dismiss();
            }

        });
        dialog.show();
    }
}

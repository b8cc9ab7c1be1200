/*
 * Wraps the payment_dialog layout in a Dialog that callers show and dismiss; unlike the bet and
 * session dialogs, it stays cancelable.
 */
package km.games.one.four.three.com.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import km.games.one.four.three.com.R;

public class PaymentDialog {

    Activity activity;
    Dialog dialog;

    public PaymentDialog(Activity activity) {
        this.activity = activity;

        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.payment_dialog);
        // A transparent window lets the layout's own background shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    public void ShowDialog() {
        dialog.show();
    }

    public void DismissDialog() {
        dialog.dismiss();
    }

}

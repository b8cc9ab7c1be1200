/*
 * Wraps the pro_dialog layout in a Dialog whose show and dismiss calls are guarded against repeats
 * and a destroyed activity.
 */
package km.games.one.four.three.com.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import km.games.one.four.three.com.R;

public class ProDialog {
    Activity activity;
    Dialog dialog;

    public ProDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.pro_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void ShowDialog() {
        // Skips when the dialog is already showing or the activity is destroyed, so a repeated
        // call does nothing.
        if (dialog != null && !dialog.isShowing() && !activity.isDestroyed())
            dialog.show();
    }

    public void DismissDialog() {
        // Dismisses only a showing dialog of a live activity, so calling it twice does nothing.
        if (dialog != null && dialog.isShowing() && !activity.isDestroyed())
            dialog.dismiss();
    }
}

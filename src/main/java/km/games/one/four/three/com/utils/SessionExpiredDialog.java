/*
 * Shows a dialog that cannot be cancelled and whose single button ends the current screen. The
 * button dismisses the dialog and starts SplashActivity or MPinActivity, chosen by the admin flag
 * in SharedData. It then finishes the current activity with a fade transition.
 */
package km.games.one.four.three.com.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.activity.MPinActivity;
import km.games.one.four.three.com.activity.SplashActivity;
import km.games.one.four.three.com.mvvm.common.SharedData;

public class SessionExpiredDialog {
    Activity activity;
    Dialog dialog;

    public SessionExpiredDialog(Activity activity) {
        this.activity = activity;

        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.session_expired_dialog);
        // Only the logout button can close it, so the user cannot return to the expired screen.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView logout = dialog.findViewById(R.id.dialog_logout_btn);
        logout.setOnClickListener( v -> {
            // The dialog is dismissed before the activity finishes, so its window is not left
            // attached.
            dialog.dismiss();
            // Exactly "0" routes to SplashActivity, and any other value opens MPinActivity; a null
            // flag throws here.
            if (SharedData.adminData.getIsMpinEnable().equals("0")) {
                Intent intent = new Intent(activity, SplashActivity.class);
                activity.startActivity(intent);
                // Called right after startActivity so the fade applies to this transition.
                activity.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                activity.finish();
            } else {
                Intent intent = new Intent(activity, MPinActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                activity.finish();
            }




        });
    }

    public void ShowDialog() {
        dialog.show();
    }

    public void DismissDialog() {
        dialog.dismiss();
    }
}

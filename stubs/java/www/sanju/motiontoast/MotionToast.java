// Stand-in for the MotionToast library (www.sanju.motiontoast), which no registry serves.
// Written from its callers (mvvm/common/SharedData.java); only what they use.
// It shows "title: message" as a plain android.widget.Toast; style, gravity and font are not drawn.
package www.sanju.motiontoast;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.Toast;

public class MotionToast {
    public static final int GRAVITY_BOTTOM = Gravity.BOTTOM;

    // Kotlin's companion object, as Java callers see it: MotionToast.Companion.darkToast(...).
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void darkToast(Activity context, String title, String message, MotionToastStyle style,
                              int position, long duration, Typeface font) {
            Toast.makeText(context, title + ": " + message,
                    duration > 2000L ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }
}

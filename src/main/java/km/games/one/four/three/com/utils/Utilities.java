/*
 * Static feedback helpers: a short vibration and an endlessly repeating shake animation on a view.
 */
package km.games.one.four.three.com.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import km.games.one.four.three.com.R;

public class Utilities {

       public static void vibratePhone(Context context){
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Below API 26 this does nothing, because VibrationEffect needs that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A one-shot 200 ms pulse at the device's default strength.
            v.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
    public static void animateText(View view, Context context) {
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.shake_text);
        // The animation repeats until the view's animation is cleared or replaced.
        anim.setRepeatCount(Animation.INFINITE);
        view.startAnimation(anim);
    }



}

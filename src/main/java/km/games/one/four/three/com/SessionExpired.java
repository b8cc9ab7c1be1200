/*
 * Shows a session-expired dialog when the whole app returns to the foreground after being away for
 * at least three minutes. The activity callbacks keep currentActivity pointing at the latest
 * activity and stamp MainApp.lastPauseTime on each pause. The process-level start event then
 * compares the elapsed time with that stamp. Login, registration, splash and payment screens are
 * exempt.
 */
package km.games.one.four.three.com;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import km.games.one.four.three.com.activity.LoginActivity;
import km.games.one.four.three.com.activity.PaymentActivity;
import km.games.one.four.three.com.activity.PaymentWebActivity;
import km.games.one.four.three.com.activity.RegistrationActivity;
import km.games.one.four.three.com.activity.SplashActivity;
import km.games.one.four.three.com.utils.SessionExpiredDialog;

public class SessionExpired implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Last activity seen as started, resumed or destroyed; the dialog is attached to it.
     */
    Activity currentActivity;

    private final MainApp myApplication;

    public SessionExpired(MainApp myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        // Observing the process lifecycle makes onStart fire when the app as a whole comes to the
        // foreground, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if(currentActivity instanceof RegistrationActivity || currentActivity instanceof LoginActivity
        || currentActivity instanceof SplashActivity|| currentActivity instanceof PaymentWebActivity
        || currentActivity instanceof PaymentActivity){

        } else {

            // 180000 ms is 3 minutes since the last pause. While lastPauseTime is still 0, any
            // device up longer than that passes this check, and only the screen test above
            // decides.
            if (SystemClock.elapsedRealtime() - MainApp.lastPauseTime < 180000) {
                return;
            }

            // Example: a pause at elapsed time 1,000,000 ms and a restart at 1,200,000 gives
            // 200,000, which is not under 180000, so the dialog shows. A restart at 1,100,000
            // would have returned above.
            new SessionExpiredDialog(currentActivity).ShowDialog();
        }
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Uses elapsedRealtime, the same clock that onStart reads, so wall-clock changes do not
        // affect the difference.
        MainApp.lastPauseTime =  SystemClock.elapsedRealtime();
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        currentActivity = activity;
    }
}

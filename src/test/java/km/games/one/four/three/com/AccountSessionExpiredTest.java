/*
 * Checks the session-expired dialog: after a screen has been in the background long enough it
 * shows a dialog, except on the registration screen, and the dialog's logout button opens the MPIN
 * screen, or the splash screen when the admin data turns MPIN off. Each step backgrounds a screen,
 * moves the main looper's clock forward and brings the screen back. The dialog is found by its
 * logout button. The process lifecycle provider is set up after signing in and before the screens
 * under test are built, so that their stops and starts reach the process-wide lifecycle.
 */
package km.games.one.four.three.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import km.games.one.four.three.com.activity.HomeActivity;
import km.games.one.four.three.com.activity.MPinActivity;
import km.games.one.four.three.com.activity.RegistrationActivity;
import km.games.one.four.three.com.activity.SplashActivity;
import km.games.one.four.three.com.model.data.AdminData;
import km.games.one.four.three.com.mvvm.common.SharedData;

/**
 * The session-expired dialog. The process lifecycle is one static object that every test's application
 * observes; a sandbox of its own (another instrumentation config) keeps other classes' applications off it.
 */
@Config(instrumentedPackages = "androidx.lifecycle")
public class AccountSessionExpiredTest extends AppHarness {

    /** The screen goes to the background for the given time, then comes back. */
    private void away(ActivityController<?> screen, Duration time) {
        // Pausing and stopping puts the app in the background, and idleFor advances the looper's
        // clock by the time away before the screen restarts and resumes.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(time);
        screen.restart().resume();
    }

    /**
     * The isShowing check skips any dialog in the list that is no longer on screen, and the logout
     * button picks out the session dialog from any others; null means none is up.
     */
    private Dialog sessionDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.dialog_logout_btn) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void dialogAfterThreeMinutesAwayExceptOnRegistrationLeadsToMpinOrSplash() {
        signIn();
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "km.games.one.four.three.com.lifecycle-process");
        ActivityController<RegistrationActivity> registration = Robolectric.buildActivity(RegistrationActivity.class).setup();
        // Five minutes away on registration is longer than any gap that shows the dialog on Home,
        // so only the screen explains why no dialog appears.
        away(registration, Duration.ofMinutes(5));
        assertNull(sessionDialog());
        // The registration screen is torn down so that only Home is in the foreground for the next
        // checks.
        registration.pause().stop().destroy();

        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Two minutes away shows nothing, while the three-minute absence that follows brings up
        // the dialog.
        away(home, Duration.ofMinutes(2));
        assertNull(sessionDialog());
        away(home, Duration.ofMinutes(3));
        assertEquals(MPinActivity.class.getName(), leaveThroughDialog());
        assertTrue(home.get().isFinishing());
        away(home, Duration.ofMinutes(3));
        // The admin data is replaced after the dialog is up and before the click, so the choice
        // between MPIN and splash is made when the logout button is pressed.
        SharedData.adminData = new Gson().fromJson("{\"isMpinEnable\":\"0\"}", AdminData.class);
        assertEquals(SplashActivity.class.getName(), leaveThroughDialog());
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call reads only the screen
     * that its own click opened.
     */
    private String leaveThroughDialog() {
        Dialog dialog = sessionDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.dialog_logout_btn).performClick();
        return shadowOf(app()).getNextStartedActivity().getComponent().getClassName();
    }
}

package km.games.one.four.three.com;

import android.content.Intent;

import org.junit.Test;

/**
 * The start (see README): the backend stand-in and the launcher activity named in the manifest, under
 * Robolectric; prints the screen that the start-up chain reaches. Not one of the tests.
 */
public class StartApp extends AppHarness {

    @Test
    public void start() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        System.out.println("Backend stand-in at " + server.domain());
        System.out.println("Screen reached: " + follow(launcher).getClass().getSimpleName());
    }
}

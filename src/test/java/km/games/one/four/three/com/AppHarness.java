package km.games.one.four.three.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import km.games.one.four.three.com.utils.Constants;

/**
 * Runs the app as its host would: the backend stand-in on a free port behind Constants.domain, activities
 * started from the intents the app itself fires, the main looper turned while replies arrive.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    protected static BackendServer server;
    protected Activity screen;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        Constants.domain = server.domain();
    }

    @Before
    public void resetServer() {
        server.reset();
        Constants.domain = server.domain();
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Turns the main looper, 100 ms of app time a step, until the condition holds or 10 s have passed. */
    protected boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep(20);
        }
        return false;
    }

    /** Starts the screen an intent names, then each screen the app opens from there until none opens for 2 s. */
    protected Activity follow(Intent intent) {
        screen = launch(intent);
        long quietUntil = System.currentTimeMillis() + 2_000;
        while (System.currentTimeMillis() < quietUntil) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                screen = launch(next);
                quietUntil = System.currentTimeMillis() + 2_000;
            }
            sleep(20);
        }
        return screen;
    }

    /** Follows the next screen the current one opened, if any. */
    protected Activity followNext() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        return next == null ? screen : follow(next);
    }

    @SuppressWarnings("unchecked")
    protected Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

package km.games.one.four.three.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import km.games.one.four.three.com.activity.LoginActivity;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.utils.Constants;

/**
 * Runs the app as its host would: the backend stand-in on a free port behind Constants.domain, activities
 * started from the intents the app itself fires, the main looper turned while replies arrive.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    protected static final String NAME = "Asha Rao";
    protected static final String MOBILE = "9876543210";
    protected static final String PASSWORD = "pass123";
    protected static final String MPIN = "1234";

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
        // the app's static state outlives a test; a fresh install starts without it
        SharedData.clearData();
        SharedData.userData = null;
        SharedData.selectedMarket = null;
        SharedData.selectedStarLineMarket = null;
        SharedData.selectedDelhiMarket = null;
        SharedData.calledFromStarline = false;
        SharedData.calledFromDelhiMarket = false;
        SharedData.selectedHistoryType = Constants.HistoryType.NONE;
        SharedData.specialGameType = Constants.SpecialGameType.NONE;
    }

    /** Replies still on their way would land in the next test, after its reset: let them arrive here. */
    @After
    public void settle() {
        long end = System.currentTimeMillis() + 2_000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Registers the member on the stand-in with the request the registration screen sends. */
    protected void registerMember() {
        post("userRegistration.php", "name", NAME, "mobileNum", MOBILE, "password", PASSWORD,
                "member_passcode", MPIN);
    }

    /** Registers the member, then logs in through LoginActivity and MPinActivity as a user does; returns Home. */
    protected Activity signIn() {
        registerMember();
        Activity login = launch(new Intent(app(), LoginActivity.class));
        waitFor(() -> SharedData.adminData != null);
        type(login, R.id.loginMobile, MOBILE);
        type(login, R.id.passEv, PASSWORD);
        login.findViewById(R.id.loginGetOtpTv).performClick();
        Activity mpin = next();
        type(mpin, R.id.etMpin, MPIN);
        return next();
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Waits until the current screens open another, then follows it. */
    protected Activity next() {
        if (!waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null)) {
            throw new AssertionError("no screen was opened from " + screen);
        }
        return follow(shadowOf(app()).getNextStartedActivity());
    }

    /** A form POST to the stand-in, as a setup step a test needs besides the app's own requests; returns the reply. */
    protected static String post(String path, String... pairs) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < pairs.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(pairs[i]).append('=')
                        .append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server.domain() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String failingDomain;

    /**
     * Points the app at a backend that answers every request with status 500 and no reason phrase, as
     * HTTP/2 replies have none. One such backend serves every test.
     */
    protected static void failingBackend() {
        if (failingDomain == null) {
            try {
                ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
                Thread replies = new Thread(() -> {
                    while (true) {
                        Socket accepted;
                        try {
                            accepted = socket.accept();
                        } catch (IOException e) {
                            return;
                        }
                        try (Socket s = accepted) {
                            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                            int length = 0;
                            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                                if (line.toLowerCase().startsWith("content-length:")) {
                                    length = Integer.parseInt(line.substring(15).trim());
                                }
                            }
                            in.skip(length);
                            s.getOutputStream().write("HTTP/1.1 500\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                                    .getBytes(StandardCharsets.UTF_8));
                        } catch (IOException e) {
                            // a client that went away ends only its own connection
                        }
                    }
                });
                replies.setDaemon(true);
                replies.start();
                failingDomain = "http://localhost:" + socket.getLocalPort() + "/";
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        Constants.domain = failingDomain;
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

    /** A list's row, laid out on a tall screen so that every row is bound. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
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

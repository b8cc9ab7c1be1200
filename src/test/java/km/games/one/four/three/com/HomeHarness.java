package km.games.one.four.three.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import km.games.one.four.three.com.activity.HomeActivity;

/** What the home and info tests share: a signed-in dashboard and the screens opened from it. */
abstract class HomeHarness extends AppHarness {

    /** Signs in and waits until the dashboard shows the markets and the member's balance. */
    protected HomeActivity home() {
        HomeActivity home = (HomeActivity) signIn();
        RecyclerView markets = home.findViewById(R.id.marketListRv);
        assertTrue(waitFor(() -> markets.getAdapter() != null && HomeActivity.walletTv.getText().toString().startsWith("\u20B9")));
        return home;
    }

    /** Clicks the view and starts the screen it opens, which must be of that type. */
    protected <T extends Activity> T open(View view, Class<T> type) {
        view.performClick();
        Intent intent = started();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return type.cast(launch(intent));
    }

    protected Intent started() {
        return shadowOf(app()).getNextStartedActivity();
    }

    protected static String loaded(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }
}

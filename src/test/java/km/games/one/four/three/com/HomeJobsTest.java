/*
 * Drives the home screen under Robolectric against the test server that HomeHarness provides. Each
 * test first sets server data or the server clock, opens Home through home() or launch(), then
 * checks views, started intents, toasts or dialogs. Replies from the server arrive asynchronously,
 * so later states are awaited with waitFor rather than asserted at once. A null from started()
 * counts as "nothing was opened". Several checks read views that HomeActivity exposes as static
 * fields, such as walletTv, navView and bottomView.
 */
package km.games.one.four.three.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalTime;

import km.games.one.four.three.com.activity.GameListActivity;
import km.games.one.four.three.com.activity.HomeActivity;
import km.games.one.four.three.com.activity.ResultChartActivity;
import km.games.one.four.three.com.fragment.HomeFragment;
import km.games.one.four.three.com.model.data.AdminData;
import km.games.one.four.three.com.mvvm.common.SharedPrefs;

/** The dashboard, a market opened, its result chart, a banner, the contact rows, and exit. */
public class HomeJobsTest extends HomeHarness {

    @Test
    public void dashboardShowsMarketsNoticeBannersBalanceAndMemberAndRefreshes() throws Exception {
        // At 10:00 the first market is expected to be open and the second already closed, and the
        // status texts asserted below depend on that.
        server.setTime(LocalTime.of(10, 0));
        HomeActivity home = home();
        RecyclerView markets = home.findViewById(R.id.marketListRv);
        // Exactly two market rows: row 0 is DAY MARKET and row 1 is the closed market that already
        // carries a result.
        assertEquals(2, markets.getAdapter().getItemCount());
        assertEquals("DAY MARKET", text(row(markets, 0), R.id.tvName));
        assertEquals("Running Now", text(row(markets, 0), R.id.tvStatus));
        assertEquals("123-68-990", text(row(markets, 1), R.id.tvResult));
        assertEquals("Closed for Today", text(row(markets, 1), R.id.tvStatus));
        assertEquals("Welcome! Results are declared every day. Minimum bid 10 points.", text(home, R.id.noticeTv));
        assertEquals(View.VISIBLE, home.findViewById(R.id.imgview).getVisibility());
        // A newly registered member starts with an empty wallet, shown as the rupee sign followed
        // by 0.
        assertEquals("\u20B90", HomeActivity.walletTv.getText().toString());
        // The member's name and mobile number appear in the first navigation-drawer header.
        View header = HomeActivity.navView.getHeaderView(0);
        assertEquals(NAME, text(header, R.id.tvName));
        assertEquals(MOBILE, text(header, R.id.tvMobile));
        // the other screens read the cached admin settings as one record
        AdminData cached = new Gson().fromJson(SharedPrefs.getData(home, SharedPrefs.keyAdminDetails), AdminData.class);
        assertEquals("9000000001", cached.getWhatsapp_number());

        // The server data is changed after the first load, so only a refresh can make the new
        // notice appear.
        server.data().getAsJsonObject("admin").addProperty("app_home_notice", "No results today");
        SwipeRefreshLayout swipe = home.findViewById(R.id.homePageSwipe);
        pull(swipe);
        // The refresh runs asynchronously, so the test polls until the notice text matches rather
        // than asserting at once.
        assertTrue(waitFor(() -> text(home, R.id.noticeTv).equals("No results today")));
    }

    /**
     * Fires the pull-to-refresh handler the way a swipe would. SwipeRefreshLayout does not expose
     * its listener, so the test reads the private mListener field by reflection. This throws
     * NullPointerException if the screen never registered a listener.
     */
    private static void pull(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is switched on first, as a real pull does, so the caller can then wait for
        // the screen to switch it off.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void failedRequestsEndTheLoadingAndKeepTheSettingsHeld() throws Exception {
        HomeActivity home = home();
        // From here on every backend request fails, including the refresh triggered below.
        failingBackend();
        SwipeRefreshLayout swipe = home.findViewById(R.id.homePageSwipe);
        pull(swipe);
        // Even after a failed request the screen must stop the refresh spinner, or the wait times
        // out and the test fails.
        assertTrue(waitFor(() -> !swipe.isRefreshing()));
        // opened again with no settings cached: those held stay, and the loading dialog closes
        SharedPrefs.setData(home, SharedPrefs.keyAdminDetails, "");
        // A fresh HomeActivity is launched with an empty cache and a failing backend, so neither
        // source can supply the admin settings.
        HomeActivity again = (HomeActivity) launch(new Intent(app(), HomeActivity.class));
        assertTrue(waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing)));
        // This is the same WhatsApp number that the first, successful load supplied.
        assertEquals("9000000001", text(again, R.id.waContactMoTv));
    }

    @Test
    public void inactiveMemberSeesRestrictedDrawerAndNoWallet() {
        // Signs the member in while still active, so the relaunch below sees a member whose status
        // changed after sign-in.
        home();
        server.setMemberStatus(MOBILE, "inactive");
        HomeActivity home = (HomeActivity) launch(new Intent(app(), HomeActivity.class));
        // both the activity's and the home fragment's profile replies have come
        assertTrue(waitFor(() -> HomeActivity.bottomView.getVisibility() == View.GONE
                && home.findViewById(R.id.homePageSwipe).isEnabled()));
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        // An inactive member gets no wallet, no bottom bar and no profile entry, but can still
        // change the password and log out.
        assertEquals(View.GONE, HomeActivity.wallerLy.getVisibility());
        assertEquals(View.GONE, HomeActivity.bottomView.getVisibility());
        assertEquals(View.GONE, HomeActivity.profileLy.getVisibility());
        assertEquals(View.VISIBLE, HomeActivity.changePassLy.getVisibility());
        assertEquals(View.VISIBLE, HomeActivity.logout_ly.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.pointLy).getVisibility());
        RecyclerView markets = home.findViewById(R.id.marketListRv);
        // The rows are rebound so they reflect the inactive status, which arrived after the list
        // was first drawn.
        markets.getAdapter().notifyDataSetChanged();
        assertEquals(View.INVISIBLE, row(markets, 0).findViewById(R.id.llPlay).getVisibility());
        // Calling the click handler directly checks the fragment's own guard, not just the hidden
        // play button.
        fragment.onItemClick(0);
        assertNull(started());
    }

    @Test
    public void tappingMarketOpensItsGames() {
        // The clock is set to 10:00 so that row 0 is open and row 1 is closed.
        server.setTime(LocalTime.of(10, 0));
        HomeActivity home = home();
        RecyclerView markets = home.findViewById(R.id.marketListRv);
        // a market closed for today opens nothing
        row(markets, 1).findViewById(R.id.llPlay).performClick();
        assertNull(started());
        row(markets, 0).findViewById(R.id.llPlay).performClick();
        Intent games = started();
        // Tapping the open market's play button starts the game list.
        assertEquals(GameListActivity.class.getName(), games.getComponent().getClassName());
        // a second tap within a second is ignored
        row(markets, 0).findViewById(R.id.llPlay).performClick();
        assertNull(started());
    }

    @Test
    public void chartButtonOpensThatMarketsChart() {
        HomeActivity home = home();
        RecyclerView markets = home.findViewById(R.id.marketListRv);
        // Row 1 is the second market, and its chart page path is built on the server domain.
        ResultChartActivity chart = open(row(markets, 1).findViewById(R.id.tvChart), ResultChartActivity.class);
        assertEquals(server.domain() + "pages/chart-midnight-market.html", loaded(chart));
    }

    @Test
    public void bannerTapOpensItsLinkInChrome() {
        // After this removal one banner remains, so child 0 of the carousel is that banner.
        server.data().getAsJsonArray("banners").remove(1);
        HomeActivity home = home();
        View banner = ((ViewGroup) home.findViewById(R.id.carousel)).getChildAt(0);
        banner.performClick();
        Intent link = started();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(server.domain() + "pages/offer-welcome.html", link.getDataString());
        // The link is pinned to the Chrome package rather than left to a chooser.
        assertEquals("com.android.chrome", link.getPackage());

        // From now on Robolectric throws ActivityNotFoundException for intents that no installed
        // activity handles. Chrome is not installed here, so the second tap hits the error path
        // and shows a toast.
        shadowOf(app()).checkActivities(true);
        banner.performClick();
        assertEquals("Error: chrome not install in your phone", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void telegramAndWhatsAppRowsShowAndOpenTheirContacts() {
        // payment_proof feeds the Telegram contact row. A plain number makes that row dial.
        server.data().getAsJsonObject("admin").addProperty("payment_proof", "9000000002");
        HomeActivity home = home();
        assertEquals("9000000002", text(home, R.id.teleContactMoTv));
        assertEquals("9000000001", text(home, R.id.waContactMoTv));
        home.findViewById(R.id.teleLy).performClick();
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000002", dial.getDataString());
        home.findViewById(R.id.waLy).performClick();
        // The WhatsApp link adds the +91 prefix to the stored number.
        assertEquals("http://api.whatsapp.com/send?phone=+919000000001", started().getDataString());

        // a Telegram link opens in the Telegram app, and says so when that app is missing
        server.data().getAsJsonObject("admin").addProperty("payment_proof", "https://t.me/standin");
        // Tapping the home tab reloads the admin settings, which picks up the changed
        // payment_proof.
        HomeActivity.homeLy.performClick();
        assertTrue(waitFor(() -> text(home, R.id.teleContactMoTv).equals("https://t.me/standin")));
        home.findViewById(R.id.teleLy).performClick();
        Intent telegram = started();
        assertEquals("https://t.me/standin", telegram.getDataString());
        // A link-style value makes the row open the URL pinned to the Telegram package instead of
        // dialling.
        assertEquals("org.telegram.messenger", telegram.getPackage());
        shadowOf(app()).checkActivities(true);
        home.findViewById(R.id.teleLy).performClick();
        // With intent checks on and Telegram absent, the launch fails and the error toast is
        // shown.
        assertEquals("Error: it may be don't have telegram application", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backTwiceThenConfirmLeavesTheApp() {
        HomeActivity home = home();
        // The first back press shows no exit dialog.
        home.onBackPressed();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        home.onBackPressed();
        // The second back press asks for confirmation.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want to exit App?", text(dialog.getWindow().getDecorView(), android.R.id.message));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the positive button posted to the main looper before the started
        // intent is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming sends the user to the launcher's home screen and finishes Home.
        assertTrue(started().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(home.isFinishing());
    }
}

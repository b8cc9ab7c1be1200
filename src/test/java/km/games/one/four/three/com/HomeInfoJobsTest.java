/*
 * Opens the screens reachable from a signed-in Home and checks what each shows against the
 * backend's data. Most tests click a Home view through the harness's open, which checks the
 * intent's target before launching it. Tests that need other data edit server.data() first, so the
 * screen reads the changed value. The profile fragment and UrlWebActivity are built directly: the
 * fragment is swapped into Home's container and the activity is launched with its extras.
 */
package km.games.one.four.three.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import km.games.one.four.three.com.activity.ChangePasswordActivity;
import km.games.one.four.three.com.activity.EnquiryActivity;
import km.games.one.four.three.com.activity.GameRatesActivity;
import km.games.one.four.three.com.activity.HomeActivity;
import km.games.one.four.three.com.activity.HowToPlayActivity;
import km.games.one.four.three.com.activity.NoticeBoardActivity;
import km.games.one.four.three.com.activity.NotificationActivity;
import km.games.one.four.three.com.activity.ProfileActivity;
import km.games.one.four.three.com.activity.UrlWebActivity;
import km.games.one.four.three.com.activity.WebActivity;
import km.games.one.four.three.com.fragment.MyProfileFragment;

/** The screens opened from Home's drawer, bell and bottom bar, and the two that no screen opens. */
public class HomeInfoJobsTest extends HomeHarness {

    @Test
    public void liveUpdateShowsTheAppPage() {
        home();
        // liveUpdateLy is a static field of HomeActivity. The page it opens is the backend domain
        // plus pages/live-results.html.
        WebActivity web = open(HomeActivity.liveUpdateLy, WebActivity.class);
        assertEquals(server.domain() + "pages/live-results.html", loaded(web));
    }

    @Test
    public void bellListsTheMembersNotifications() {
        HomeActivity home = home();
        NotificationActivity notes = open(home.findViewById(R.id.notiIv), NotificationActivity.class);
        RecyclerView list = notes.findViewById(R.id.notioListRv);
        // The list is filled once the notifications reply arrives, so the test waits for the
        // adapter before counting rows.
        assertTrue(waitFor(() -> list.getAdapter() != null));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Welcome", text(row(list, 0), R.id.tvNotiTitle));
        assertEquals("Results", text(row(list, 1), R.id.tvNotiTitle));
    }

    @Test
    public void noNotificationsSaysSo() {
        // An empty notifications array makes the screen report that nothing was found. The screen
        // is launched without signing in.
        server.data().add("notifications", new JsonArray());
        launch(new Intent(app(), NotificationActivity.class));
        assertTrue(waitFor(() -> "Error: No New Notifications Found!".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void profileShowsNameAndFixedPhone() {
        home();
        ProfileActivity profile = open(HomeActivity.profileLy, ProfileActivity.class);
        assertEquals(NAME, text(profile, R.id.etUserName));
        assertEquals(MOBILE, text(profile, R.id.etMobileNumber));
        // The mobile number is shown but disabled, so it cannot be edited.
        assertFalse(profile.findViewById(R.id.etMobileNumber).isEnabled());
    }

    @Test
    public void noticeBoardShowsContactAndOffers() {
        home();
        NoticeBoardActivity notice = open(HomeActivity.noticeLy, NoticeBoardActivity.class);
        assertEquals("9000000001", text(notice, R.id.contactWaTv));
        assertEquals("No offers at the moment.", text(notice, R.id.withdrawInfoNoticeTv));
    }

    @Test
    public void changePasswordNeedsTheOldOneThenOnlyTheNewLogsIn() {
        home();
        ChangePasswordActivity change = open(HomeActivity.changePassLy, ChangePasswordActivity.class);
        type(change, R.id.etOldPass, "wrong1");
        type(change, R.id.etNewPass, "newpass9");
        type(change, R.id.etConfirmPass, "newpass8");
        change.findViewById(R.id.submitTv).performClick();
        // The mismatch is reported at once, with no wait, while the wrong old password needs the
        // server's reply and so is polled for.
        assertEquals("Error: Both Password not matching", ShadowToast.getTextOfLatestToast());
        type(change, R.id.etConfirmPass, "newpass9");
        change.findViewById(R.id.submitTv).performClick();
        assertTrue(waitFor(() -> "Error: Old password is incorrect".equals(ShadowToast.getTextOfLatestToast())));
        type(change, R.id.etOldPass, PASSWORD);
        change.findViewById(R.id.submitTv).performClick();
        assertTrue(waitFor(change::isFinishing));
        assertEquals("Success: Password changed successfully", ShadowToast.getTextOfLatestToast());
        // The server is asked directly afterwards: the new password logs in and the old one no
        // longer does.
        assertTrue(post("userLogin.php", "mobileNum", MOBILE, "password", "newpass9").contains("\"success\""));
        assertTrue(post("userLogin.php", "mobileNum", MOBILE, "password", PASSWORD).contains("\"failure\""));
    }

    @Test
    public void gameRatesListEveryGame() {
        home();
        GameRatesActivity rates = open(HomeActivity.market_rate_ly, GameRatesActivity.class);
        RecyclerView list = rates.findViewById(R.id.listGameRate);
        assertTrue(waitFor(() -> list.getAdapter() != null));
        // All 10 game rates are listed, and each rate text starts with " - ", as in the first
        // row's " - 10 KA 90".
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Single Digit", text(row(list, 0), R.id.tvGameName));
        assertEquals(" - 10 KA 90", text(row(list, 0), R.id.game_rate_tv));
    }

    @Test
    public void howToPlayShowsTheGuideAndOpensItsLink() {
        home();
        HowToPlayActivity guide = open(HomeActivity.how_to_guide_ly, HowToPlayActivity.class);
        assertTrue(waitFor(() -> text(guide, R.id.tvHowToPlayEng).startsWith("Pick a market")));
        guide.findViewById(R.id.ytLink).performClick();
        Intent link = started();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The guide's link opens as a view intent for its URL.
        assertEquals("https://example.com/how-to-play", link.getDataString());
    }

    @Test
    public void enquiryShowsAndOpensChatAndCall() {
        // The admin mobile is set before signing in so that Enquiry shows it as the call number,
        // while the chat number comes from the other contact field.
        server.data().getAsJsonObject("admin").addProperty("mobile", "9000000009");
        HomeActivity home = home();
        EnquiryActivity enquiry = open(home.findViewById(R.id.logoutBottomLy), EnquiryActivity.class);
        assertTrue(waitFor(() -> text(enquiry, R.id.tvChatNo).equals("9000000001")));
        assertEquals("9000000009", text(enquiry, R.id.tvCallNo));
        enquiry.findViewById(R.id.chatCaLy).performClick();
        // The chat link adds the +91 prefix to the chat number, and the call button opens the
        // dialler with the plain number.
        assertEquals("http://api.whatsapp.com/send?phone=+919000000001", started().getDataString());
        enquiry.findViewById(R.id.callCaLy).performClick();
        Intent call = started();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:9000000009", call.getDataString());
    }

    @Test
    public void unopenedScreensShowWhatTheyAreGiven() {
        HomeActivity home = home();
        // commitNow applies the swap at once, so the fragment's views can be found right after.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.container, new MyProfileFragment()).commitNow();
        TextView name = home.findViewById(R.id.etUserName);
        assertEquals(NAME, name.getText().toString());
        assertFalse(home.findViewById(R.id.etMobileNumber).isEnabled());

        // UrlWebActivity takes its title and the page to load from the title and UrlLink extras.
        UrlWebActivity page = (UrlWebActivity) launch(new Intent(app(), UrlWebActivity.class)
                .putExtra("title", "Results").putExtra("UrlLink", server.domain() + "pages/live-results.html"));
        assertEquals("Results", text(page, R.id.titleTv));
        assertEquals(server.domain() + "pages/live-results.html", loaded(page));
    }
}

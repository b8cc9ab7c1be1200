/*
 * Runs the app's real screens under Robolectric against a local server object whose data the tests
 * edit and whose OTPs they read. It then checks where each screen leads, which toasts it shows and
 * what it keeps in default shared preferences. Replies arrive asynchronously, so checks go through
 * wait helpers. toast() matches the latest toast and then resets it, so each check sees only new
 * text. Server data is edited before a screen is launched, because the screens read settings while
 * starting.
 */
package km.games.one.four.three.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import km.games.one.four.three.com.activity.ForgotPassActivity;
import km.games.one.four.three.com.activity.HomeActivity;
import km.games.one.four.three.com.activity.LoginActivity;
import km.games.one.four.three.com.activity.LoginOTPActivity;
import km.games.one.four.three.com.activity.MPinActivity;
import km.games.one.four.three.com.activity.RegistrationActivity;
import km.games.one.four.three.com.activity.SplashActivity;
import km.games.one.four.three.com.model.details.LoginDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.common.SharedPrefs;
import km.games.one.four.three.com.utils.Constants;

/** Start-up and account jobs, run through the app's own screens against the stand-in. */
public class AccountJobsTest extends AppHarness {

    /**
     * Returns the activity the splash leads to, so routing checks compare its class.
     * SplashActivity itself comes back when the splash does not move on.
     */
    private Activity splash() {
        return follow(new Intent(app(), SplashActivity.class));
    }

    /**
     * Falls back to "", so a key that was never written and one cleared on logout both compare
     * equal to "".
     */
    private String pref(String key) {
        return PreferenceManager.getDefaultSharedPreferences(app()).getString(key, "");
    }

    /**
     * Edits the server's admin object in place. Only screens that fetch settings afterwards see
     * the new value, so call this before launching one.
     */
    private void admin(String key, String value) {
        server.data().getAsJsonObject("admin").addProperty(key, value);
    }

    /** Waits for the toast "title: message", then forgets it. */
    private void toast(String expected) {
        // Polls because the toast follows an asynchronous reply. The assert then reports the text
        // that actually appeared if the wait ended without a match.
        waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Waits until an activity start is recorded, then pops it. Each call uses up one start and
     * returns that start's class name.
     */
    private String started() {
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Types one character into each OTP box in order, so otp needs at least four characters; for
     * example "4821" puts 4, 8, 2 and 1 into the four boxes.
     */
    private void enterOtp(Activity screen, String otp) {
        int[] boxes = {R.id.otpOne, R.id.otpTwo, R.id.otpThree, R.id.otpFour};
        for (int i = 0; i < 4; i++) {
            type(screen, boxes[i], otp.substring(i, i + 1));
        }
    }

    /**
     * Gives a code sure to differ from the real one: "1111", or "2222" when the real code is
     * "1111".
     */
    private static String wrong(String otp) {
        return otp.equals("1111") ? "2222" : "1111";
    }

    /**
     * Launches a fresh LoginActivity on each call and submits the form. Callers read the outcome
     * through toast() or next().
     */
    private void login(String mobile, String password) {
        Activity login = launch(new Intent(app(), LoginActivity.class));
        type(login, R.id.loginMobile, mobile);
        type(login, R.id.passEv, password);
        click(login, R.id.loginGetOtpTv);
    }

    /**
     * getDeclaredField looks only at the exact runtime class, so a field inherited from a
     * superclass is not found and NoSuchFieldException is thrown.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The push token the stand-in keeps for a member (it has no reader for it). */
    private String storedToken(String memberId) {
        // Walks the server's store.members to the entry for memberId and reads its token. memberId
        // must already be stored, and only reflection failures become an AssertionError.
        try {
            Object member = ((Map<?, ?>) field(field(server, "store"), "members")).get(memberId);
            return (String) field(member, "token");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Covers each splash route: a new install goes to registration, and a saved login goes to
     * MPIN, or to home once the admin flag is "0". A failing backend leaves the splash showing an
     * error toast.
     */
    @Test
    public void launchRoutesNewInstallToRegistrationAndSavedLoginToMpinOrHome() {
        assertTrue(splash() instanceof RegistrationActivity);
        signIn();
        // Clearing the cached profile shows that the splash fetches the profile again before it
        // opens MPIN.
        SharedData.profileDetails = null;
        assertTrue(splash() instanceof MPinActivity);
        assertEquals(NAME, SharedData.profileDetails.getMember_name());
        admin("isMpinEnable", "0");
        assertTrue(splash() instanceof HomeActivity);
        // a backend that fails keeps the splash, with its error
        failingBackend();
        assertTrue(splash() instanceof SplashActivity);
        toast("Error: HTTP 500");
    }

    @Test
    public void otherServerVersionShowsUpdateDialogAndStops() {
        // A server version other than the app's shows the update dialog. Its install button opens
        // the update page under the server domain.
        server.data().getAsJsonObject("app").addProperty("version", "2.1");
        assertTrue(splash() instanceof SplashActivity);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        update.findViewById(R.id.installBtn).performClick();
        Intent view = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(server.domain() + "pages/app-update.html", view.getDataString());
        // The empty pref shows that the admin settings were never stored, so start-up stopped at
        // the version check.
        assertEquals("", pref(SharedPrefs.keyAdminDetails));
    }

    @Test
    public void homePostsThePushSubscriptionIdAsTheMembersToken() {
        // The token is posted asynchronously after home opens. The wait covers that gap before the
        // token is compared with the screen's push subscription id.
        HomeActivity home = (HomeActivity) signIn();
        waitFor(() -> storedToken("1") != null);
        assertEquals(home.getOneSignalId(), storedToken("1"));
    }

    /**
     * The toasts give the form's check order: name first, then mobile, then password. After that
     * come the server's refusals.
     */
    @Test
    public void registerDirectlyRefusesBadFormsAndATakenMobileThenLogsIn() {
        Activity reg = splash();
        click(reg, R.id.registerTv);
        toast("Error: Please enter valid name");
        type(reg, R.id.etUserName, NAME);
        // A nine-digit number is refused here, while the ten-digit numbers used later pass.
        type(reg, R.id.etLoginMobile, "987654321");
        click(reg, R.id.registerTv);
        toast("Error: Please enter valid mobile");
        type(reg, R.id.etLoginMobile, MOBILE);
        click(reg, R.id.registerTv);
        toast("Error: Please Enter Password");
        type(reg, R.id.etConfirmPass, PASSWORD);
        type(reg, R.id.etMPin, MPIN);
        // registerMember takes MOBILE first, so the next submit gets the server's taken-number
        // reply.
        registerMember();
        click(reg, R.id.registerTv);
        toast("Error: Mobile number already registered");
        failingBackend();
        click(reg, R.id.registerTv);
        toast("Error: HTTP 500");
        // Once the error arrives, the latest dialog must no longer be showing, so the form is
        // usable again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Points the app back at the working server before a new number is registered.
        Constants.domain = server.domain();
        type(reg, R.id.etLoginMobile, "9123456789");
        click(reg, R.id.registerTv);
        assertTrue(next() instanceof MPinActivity);
        assertEquals("1", pref(SharedPrefs.keyIsLoggedIn));
        // The new member's id "2" follows the one that registerMember created.
        assertEquals("2", pref(SharedPrefs.keyUserID));
    }

    @Test
    public void registerWithOtpRefusesATakenMobileAndAWrongOtpThenLogsIn() {
        registerMember();
        // With manual registration off, the submit goes through the OTP screen.
        admin("isManualRegistrationEnable", "0");
        Activity reg = splash();
        type(reg, R.id.etUserName, "Ravi Kumar");
        type(reg, R.id.etLoginMobile, MOBILE);
        type(reg, R.id.etConfirmPass, PASSWORD);
        type(reg, R.id.etMPin, MPIN);
        click(reg, R.id.registerTv);
        // The taken-number refusal comes as a toast, and it is checked only after next() has
        // returned the following screen.
        next();
        toast("Error: Username or Mobile Number Already Register");
        type(reg, R.id.etLoginMobile, "9123456789");
        click(reg, R.id.registerTv);
        Activity otp = next();
        toast("Success: Otp Send Successfully");
        // lastOtp returns the code the server issued for this number, so the test never needs to
        // guess it.
        String code = server.lastOtp("9123456789");
        enterOtp(otp, wrong(code));
        toast("Error: Otp Incorrect");
        // Clearing the last box raises the empty-OTP error, which shows that the screen checks the
        // code on each edit.
        type(otp, R.id.otpFour, "");
        toast("Error: Please enter OTP");
        enterOtp(otp, code);
        assertTrue(next() instanceof MPinActivity);
        assertEquals("1", pref(SharedPrefs.keyIsLoggedIn));
    }

    /**
     * An empty password is refused before the mobile format is checked. Once a session is saved,
     * relaunching LoginActivity goes straight to MPIN.
     */
    @Test
    public void loginChecksTheFormRefusesAWrongPasswordAndASavedSessionSkipsTheForm() {
        registerMember();
        login(MOBILE, "");
        toast("Error: Please enter password");
        login("98765", PASSWORD);
        toast("Error: Please enter valid mobile number");
        login(MOBILE, "wrong-pass");
        toast("Error: Please try again");
        // The empty pref proves that a wrong password saves no session.
        assertEquals("", pref(SharedPrefs.keyIsLoggedIn));
        login(MOBILE, PASSWORD);
        assertTrue(next() instanceof MPinActivity);
        assertEquals("1", pref(SharedPrefs.keyIsLoggedIn));
        launch(new Intent(app(), LoginActivity.class));
        assertTrue(next() instanceof MPinActivity);
        // the saved session skips the form on the settings held when the request fails
        failingBackend();
        launch(new Intent(app(), LoginActivity.class));
        assertTrue(next() instanceof MPinActivity);
    }

    /**
     * A wrong four-digit code only shows a toast and keeps the MPIN screen. The code set at
     * registration opens home.
     */
    @Test
    public void mpinUnlocksOnlyWithThePasscodeSetAtRegistration() {
        registerMember();
        login(MOBILE, PASSWORD);
        Activity mpin = next();
        // A wrong code must bring only a toast and keep the MPIN screen open.
        type(mpin, R.id.etMpin, "9999");
        toast("Error: Enter Valid Passcode");
        type(mpin, R.id.etMpin, MPIN);
        assertTrue(next() instanceof HomeActivity);
    }

    /**
     * The form checks fields in order: new MPIN, then confirmation, then whether the two match.
     */
    @Test
    public void forgottenMpinIsReplacedAndOnlyTheNewOneUnlocks() {
        registerMember();
        login(MOBILE, PASSWORD);
        click(next(), R.id.tvForgotMpin);
        Activity forget = next();
        click(forget, R.id.submitTv);
        toast("Error: Please enter New MPin");
        type(forget, R.id.etMPin, "4321");
        click(forget, R.id.submitTv);
        toast("Error: Please enter Confirm MPin");
        type(forget, R.id.etConfirmMPin, "4322");
        click(forget, R.id.submitTv);
        toast("Error: Both MPin not matching");
        type(forget, R.id.etConfirmMPin, "4321");
        click(forget, R.id.submitTv);
        Activity mpin = next();
        // The success toast appears over the MPIN screen that follows, and from then on only the
        // new code unlocks it.
        toast("Success: MPIN changed successfully");
        type(mpin, R.id.etMpin, MPIN);
        toast("Error: Enter Valid Passcode");
        type(mpin, R.id.etMpin, "4321");
        assertTrue(next() instanceof HomeActivity);
    }

    /**
     * The resent OTP, not the first one, is the code that lastOtp returns and that verifies.
     */
    @Test
    public void forgottenPasswordIsResetWithTheResentOtpAndOnlyTheNewOneLogsIn() {
        registerMember();
        click(launch(new Intent(app(), LoginActivity.class)), R.id.forgotPassTv);
        Activity forget = next();
        type(forget, R.id.loginMobile, "98765");
        click(forget, R.id.loginGetOtpTv);
        toast("Error: Please enter valid mobile number");
        type(forget, R.id.loginMobile, MOBILE);
        click(forget, R.id.loginGetOtpTv);
        Activity otp = next();
        // Advances the main looper by 31 seconds, past the screen's resend delay, before the
        // resend link is expected to be visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(View.VISIBLE, otp.findViewById(R.id.resendOtpTv).getVisibility());
        click(otp, R.id.resendOtpTv);
        toast("Success: Otp Resend Successfully");
        String code = server.lastOtp(MOBILE);
        enterOtp(otp, wrong(code));
        toast("Error: Otp Incorrect");
        type(otp, R.id.otpFour, "");
        toast("Error: Please enter OTP");
        enterOtp(otp, code);
        Activity reset = next();
        type(reset, R.id.etMPin, "newpass1");
        type(reset, R.id.etConfirmMPin, "newpass2");
        click(reset, R.id.submitTv);
        toast("Error: Both Password not matching");
        type(reset, R.id.etConfirmMPin, "newpass1");
        click(reset, R.id.submitTv);
        assertTrue(next() instanceof LoginActivity);
        toast("Success: New Password set successfully");
        // After the reset the old password fails, and only the new one logs in.
        login(MOBILE, PASSWORD);
        toast("Error: Please try again");
        login(MOBILE, "newpass1");
        assertTrue(next() instanceof MPinActivity);
    }

    /**
     * Logging out must clear the session prefs and SharedData.loginDetails, so the splash routes
     * to registration again.
     */
    @Test
    public void logoutEndsTheSessionSoSplashOpensRegistrationAgain() {
        signIn();
        // The logout entry sits in the header of HomeActivity's static navView drawer, and a
        // confirm dialog follows it.
        HomeActivity.navView.getHeaderView(0).findViewById(R.id.logout_ly).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button of that dialog starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), started());
        assertEquals("", pref(SharedPrefs.keyIsLoggedIn));
        assertEquals("", pref(SharedPrefs.keyLoginDetails));
        assertNull(SharedData.loginDetails);
        assertTrue(splash() instanceof RegistrationActivity);
    }

    /**
     * Each screen gets its own pass: the cached settings are cleared and the screen's own fetch is
     * awaited before its button is clicked.
     */
    @Test
    public void whatsappButtonsOnLoginAndRegistrationOpenTheAdminsNumber() {
        admin("whatsapp_number", "9000000002");
        for (Class<?> screen : new Class<?>[]{LoginActivity.class, RegistrationActivity.class}) {
            // Clearing the cache forces the screen to fetch the settings itself, so the new number
            // can only come from that fetch.
            SharedData.adminData = null;
            Activity a = launch(new Intent(app(), screen));
            waitFor(() -> SharedData.adminData != null && "9000000002".equals(SharedData.adminData.getWhatsapp_number()));
            click(a, R.id.whatsappBtn);
            Intent view = shadowOf(app()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("http://api.whatsapp.com/send?phone=+919000000002", view.getDataString());
        }
    }

    @Test
    public void loginOtpScreenIsDeclaredAndVerifiesTheOtpIntoMpin() throws Exception {
        // getActivityInfo throws when the activity is not in the manifest, so this line checks
        // that the screen is declared.
        app().getPackageManager().getActivityInfo(new ComponentName(app(), LoginOTPActivity.class), 0);
        post("otpVerificationRegistration.php", "username", NAME, "mobileNum", MOBILE, "status", "0");
        String code = server.lastOtp(MOBILE);
        registerMember();
        // The screen reads the login reply from SharedData.loginDetails when it starts, so the
        // reply is fetched over HTTP and stored there before launch.
        SharedData.loginDetails = new Gson().fromJson(post("userLogin.php", "mobileNum", MOBILE, "password", PASSWORD), LoginDetails.class);
        Activity otp = launch(new Intent(app(), LoginOTPActivity.class));
        // The prompt shows the mobile taken from that stored login reply.
        assertEquals("Please enter the otp sent on " + MOBILE, ((TextView) otp.findViewById(R.id.etUserMobile)).getText().toString());
        enterOtp(otp, wrong(code));
        toast("Error: Otp Incorrect");
        type(otp, R.id.otpFour, "");
        toast("Error: Please enter OTP");
        enterOtp(otp, code);
        assertTrue(next() instanceof MPinActivity);
        assertEquals("1", pref(SharedPrefs.keyIsLoggedIn));
    }

    /**
     * The submit button opens LoginActivity even with an empty form.
     */
    @Test
    public void forgotPassScreenIsDeclaredAndOnlyOpensLogin() throws Exception {
        app().getPackageManager().getActivityInfo(new ComponentName(app(), ForgotPassActivity.class), 0);
        click(launch(new Intent(app(), ForgotPassActivity.class)), R.id.submitTv);
        assertEquals(LoginActivity.class.getName(), started());
    }
}

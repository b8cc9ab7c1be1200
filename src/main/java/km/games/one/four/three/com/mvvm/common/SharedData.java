/*
 * Holds the app's in-memory session as static fields, so every screen reads and writes the same
 * login, profile, admin and selected-market objects without passing them along. These values last
 * only as long as the process. The class also provides three bottom-of-screen toast helpers that
 * share one font and a 2000 ms duration, and clearData drops the cached account objects.
 */
package km.games.one.four.three.com.mvvm.common;

import android.app.Activity;

import androidx.core.content.res.ResourcesCompat;

import com.google.gson.JsonObject;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.model.DelhiMarket;
import km.games.one.four.three.com.model.Market;
import km.games.one.four.three.com.model.StarLineMarket;
import km.games.one.four.three.com.model.UserData;
import km.games.one.four.three.com.model.data.AdminData;
import km.games.one.four.three.com.model.data.ProfileData;
import km.games.one.four.three.com.model.details.LoginDetails;
import km.games.one.four.three.com.utils.Constants;

import www.sanju.motiontoast.MotionToast;
import www.sanju.motiontoast.MotionToastStyle;

public class SharedData {
    public static ProfileData profileDetails;
    /**
     * Starts as an empty JsonObject rather than null, so callers can add entries before anything
     * else assigns it.
     */
    public static JsonObject bettingData =  new JsonObject();

    public static Market selectedMarket;
    /**
     * Both flags start false, and nothing in this class sets or reads them.
     */
    public static boolean calledFromDelhiMarket = false;
    public static DelhiMarket selectedDelhiMarket;
    public static StarLineMarket selectedStarLineMarket;
    public static boolean calledFromStarline = false;
    public static String resutlChartUrl = "";


    public static Constants.PaymentMethod upiType = Constants.PaymentMethod.GPay;
    public static Constants.HistoryType selectedHistoryType = Constants.HistoryType.NONE;
    public static Constants.SpecialGameType specialGameType = Constants.SpecialGameType.NONE;

    public static AdminData adminData;

    public static LoginDetails loginDetails;
    public static String appUpdateUrl = "";
    public static String USERID = "userid";
    public static UserData userData;

    /**
     * message must be non-null because isEmpty is called on it. An empty string shows "Please try
     * again" instead.
     */
    public static void toastError(Activity context, String message) {
        if(message.isEmpty()){
            MotionToast.Companion.darkToast(context, "Error",
                    "Please try again",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    2000L,
                    ResourcesCompat.getFont(context, R.font.lexend_medium));
        }else{
            MotionToast.Companion.darkToast(context, "Error",
                    message,
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    2000L,
                    ResourcesCompat.getFont(context, R.font.lexend_medium));
        }

    }
    /**
     * Same as toastError but with the warning style; the title reads "Error" in both branches.
     */
    public static void toastWarning(Activity context, String message) {
        if(message.isEmpty()){
            MotionToast.Companion.darkToast(context, "Error",
                    "Please try again",
                    MotionToastStyle.WARNING,
                    MotionToast.GRAVITY_BOTTOM,
                    2000L,
                    ResourcesCompat.getFont(context, R.font.lexend_medium));
        }else{
            MotionToast.Companion.darkToast(context, "Error",
                    message,
                    MotionToastStyle.WARNING,
                    MotionToast.GRAVITY_BOTTOM,
                    2000L,
                    ResourcesCompat.getFont(context, R.font.lexend_medium));
        }

    }
    /**
     * There is no empty check here, so an empty message shows just the "Success" title.
     */
    public static void toastSuccess(Activity context, String message) {
        MotionToast.Companion.darkToast(context, "Success",
                message,
                MotionToastStyle.SUCCESS,
                MotionToast.GRAVITY_BOTTOM,
                2000L,
                ResourcesCompat.getFont(context, R.font.lexend_medium));
    }

    /**
     * Resets only admin, login and profile data. userData, bettingData, the selected markets,
     * flags and stored preferences keep their values.
     */
    public static void clearData(){
        adminData = null;
        loginDetails = null;
        profileDetails = null;
    }
}

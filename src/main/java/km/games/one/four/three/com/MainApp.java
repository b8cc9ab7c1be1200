/*
 * Starts app-wide services when the process launches: Firebase is set up, admin details are
 * requested with this object as the callback, and a SessionExpired tracker is registered. Push
 * messaging starts only after those admin details arrive, because its app id comes from them.
 */
package km.games.one.four.three.com;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.onesignal.Continue;
import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;

import km.games.one.four.three.com.model.details.AdminDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.main.AdminRepo;

public class MainApp extends Application  implements AdminRepo.ApiCallBack{

    SessionExpired sessionExpired;

    /**
     * Stays empty until adminResponse fills it from the first admin record.
     */
    private static String ONESIGNAL_APP_ID = "";

    public static long lastPauseTime = 0;


    @Override
    public void onCreate() {
        super.onCreate();


        FirebaseApp.initializeApp(this);

        OneSignal.getDebug().setLogLevel(LogLevel.VERBOSE);
        AdminRepo.getAdminDetails(this);

        sessionExpired= new SessionExpired(this);
    }

    @Override
    public void adminResponse(AdminDetails adminDetails, String error) {
        // Only an empty error string counts as success; any other value leaves push messaging
        // unstarted.
        if (error.isEmpty()){
            SharedData.adminData = adminDetails.getAdminData().get(0);
            ONESIGNAL_APP_ID = adminDetails.getAdminData().get(0).getOnesignal_id();
            OneSignal.initWithContext(this,ONESIGNAL_APP_ID);
            OneSignal.getNotifications().requestPermission(false, Continue.none());

        }
    }
}

/*
 * Runs the signed-in main screen. It has a drawer whose header holds custom link rows, a top bar
 * with the wallet balance, and a bottom bar that launches other screens, with HomeFragment swapped
 * into the container. On create it fetches user details by the stored user ID. On success it
 * caches them in SharedData and prefs, fills the header, then requests profile details and posts
 * the OneSignal push subscription ID. The profile response uses member status to decide which
 * header rows, wallet area and bottom bar are shown, and static reload applies the same rule
 * through static view fields. The back_count field makes back presses return to HomeFragment
 * before the app offers to exit.
 */
package km.games.one.four.three.com.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.onesignal.OneSignal;

import java.util.Objects;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityHomeBinding;
import km.games.one.four.three.com.fragment.HomeFragment;
import km.games.one.four.three.com.model.data.ProfileData;
import km.games.one.four.three.com.model.details.ProfileDetails;
import km.games.one.four.three.com.model.details.PushTokenDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.common.SharedPrefs;
import km.games.one.four.three.com.mvvm.main.ProfileRepo;
import km.games.one.four.three.com.mvvm.main.PushTokenRepo;
import km.games.one.four.three.com.mvvm.main.UserRepo;
import km.games.one.four.three.com.utils.Constants;

public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, ProfileRepo.ApiCallback, PushTokenRepo.ApiCallback {

    ActivityHomeBinding binding;
    ImageView closeNav;
    /**
     * These views are static so the static reload method can reach them without an instance. They
     * point at the views of the last HomeActivity whose onCreate ran, and stay null until then.
     */
    public static TextView walletTv;
    public static RelativeLayout wallerLy;
    public static NavigationView navView;
    public static LinearLayout homeLy, profileLy, liveUpdateLy, changePassLy, noticeLy, market_rate_ly, how_to_guide_ly, logout_ly;
    public static MenuItem wallet;

    public static RelativeLayout bottomView;
    public static ImageView homeBottomView;
    /**
     * Zero means HomeFragment is showing with nothing to go back from, so onBackPressed offers to
     * exit. Any other value makes back reload HomeFragment and reset the count to zero. Bottom-bar
     * tabs set 1 to 4, and onCreate starts it at 1.
     */
    int back_count = 0;
    /**
     * Serialises the user, profile and admin objects to JSON strings for SharedPrefs.
     */
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        DrawerLayout drawer = binding.drawerLayout;
        NavigationView navigationView = binding.navView;
        navView = navigationView;

        // The toggle is only registered as a drawer listener. The drawer is opened by the menuIv
        // tap below.
        ActionBarDrawerToggle mToggle = new ActionBarDrawerToggle(this, drawer, R.string.open, R.string.close);
        drawer.addDrawerListener(mToggle);
        // Clears the menu so only the header layout's rows act as navigation. reload clears it
        // again.
        navigationView.getMenu().clear();

        walletTv = binding.appBarMain.walletTv;
        wallerLy = binding.appBarMain.wallerLy;

        binding.appBarMain.menuIv.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        // Builds the two-colour app title from inline HTML font tags.
        binding.appBarMain.appNameTv.setText(Html.fromHtml("<font color=#000000>KM</font><font color=#E09100>143</font>"));

        // Header index 0 holds the name and mobile fields and every link row looked up below.
        View header = navView.getHeaderView(0);
        TextView tvName = header.findViewById(R.id.tvName);
        TextView tvMobile = header.findViewById(R.id.tvMobile);

        // load user data
        UserRepo.userDetails(SharedPrefs.getData(this, SharedPrefs.keyUserID), (user, error) -> {
            if (error.isEmpty()) {
                SharedData.userData = user.getUserData();
                String jsonUserData = gson.toJson(user.getUserData());
                SharedPrefs.setData(this, SharedPrefs.keyUserDetails, jsonUserData);
                tvName.setText(SharedData.userData.getUsrname());
                tvMobile.setText(SharedData.userData.getPhone());

                Log.e("TAG", "userResponse: "+user.getUserData().getUser_id() );

                generateTokenAndSave();
            }
        });

        // load user profile data
        SharedData.profileDetails = gson.fromJson(SharedPrefs.getData(this, SharedPrefs.keyProfileDetails), ProfileData.class);

        homeLy = header.findViewById(R.id.homeLy);
        profileLy = header.findViewById(R.id.profileLy);
        liveUpdateLy = header.findViewById(R.id.liveUpdateLy);
        changePassLy = header.findViewById(R.id.changePassLy);
        noticeLy = header.findViewById(R.id.noticeLy);
        market_rate_ly = header.findViewById(R.id.market_rate_ly);
        how_to_guide_ly = header.findViewById(R.id.how_to_guide_ly);
        logout_ly = header.findViewById(R.id.logout_ly);

        closeNav = header.findViewById(R.id.closeNav);
        closeNav.setOnClickListener(v -> binding.drawerLayout.closeDrawer(GravityCompat.START));

        liveUpdateLy.setOnClickListener(v -> {
            startActivity(new Intent(HomeActivity.this, WebActivity.class));
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        binding.appBarMain.notiIv.setOnClickListener(v -> {
            startActivity(new Intent(HomeActivity.this, NotificationActivity.class));
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        // Going home from the drawer zeroes back_count, so the next back press asks to exit.
        homeLy.setOnClickListener(v -> {
            back_count = 0;
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadFragment(new HomeFragment());
        });

        profileLy.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            startActivity(new Intent(HomeActivity.this, ProfileActivity.class));
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        noticeLy.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            startActivity(new Intent(HomeActivity.this, NoticeBoardActivity.class));
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        changePassLy.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadActivity(new Intent(HomeActivity.this, ChangePasswordActivity.class));
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        market_rate_ly.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadActivity(new Intent(HomeActivity.this, GameRatesActivity.class));
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        how_to_guide_ly.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadActivity(new Intent(HomeActivity.this, HowToPlayActivity.class));
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        logout_ly.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            // The dialog is posted 200 ms later, after the drawer has started closing. The same
            // delay is used for the logout menu item.
            new Handler().postDelayed(this::showLogoutAlert, 200);
        });

        // Stored in static fields so reload and setBottomNavVisibility can toggle the bottom bar.
        bottomView = binding.appBarMain.bottomNav;
        homeBottomView = binding.appBarMain.homeBottomLy;

        binding.appBarMain.homeBottomLy.setOnClickListener(v -> {
            back_count = 0;
            loadFragment(new HomeFragment());
        });

        binding.appBarMain.statementBottomLy.setOnClickListener(v -> {
            // Keeps any history type already chosen and falls back to WALLET only when none is
            // set. Because onCreate resets the type to NONE, the first statement visit gets
            // WALLET.
            if (SharedData.selectedHistoryType == Constants.HistoryType.NONE) {
                SharedData.selectedHistoryType = Constants.HistoryType.WALLET;
            }
            // Any non-zero value means a back press after returning here reloads HomeFragment
            // instead of showing the exit dialog.
            back_count = 1;
            // The animations are passed with the launch as ActivityOptions instead of through
            // overridePendingTransition afterwards.
            ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            startActivity(new Intent(HomeActivity.this, ResultActivity.class), options.toBundle());
        });

        binding.appBarMain.myBidsBottomLy.setOnClickListener(v -> {
            back_count = 2;
            ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            startActivity(new Intent(HomeActivity.this, MyBidsActivity.class), options.toBundle());
        });

        binding.appBarMain.fundBottomLy.setOnClickListener(v -> {
            back_count = 3;
            startActivity(new Intent(HomeActivity.this, FundActivity.class));
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        binding.appBarMain.logoutBottomLy.setOnClickListener(v -> {
            back_count = 4;
            startActivity(new Intent(HomeActivity.this, EnquiryActivity.class));
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        // Starts with no history type and back_count 1. The first back press therefore only
        // reloads HomeFragment and sets the count to 0, and only the second shows the exit dialog.
        SharedData.selectedHistoryType = Constants.HistoryType.NONE;
        back_count = 1;
        loadFragment(new HomeFragment());

    }

    /**
     * Sends two requests with the stored user ID: profile details, answered in profileResponse,
     * and registration of the push subscription ID, answered in pushTokenResponse. It is called
     * only after user details load successfully.
     */
    public void generateTokenAndSave() {
        ProfileRepo.getProfileDetails(SharedPrefs.getData(this, SharedPrefs.keyUserID), this);
        PushTokenRepo.postDeviceToken(SharedPrefs.getData(this, SharedPrefs.keyUserID), getOneSignalId(), this);

    }

    public String getOneSignalId() {
        return OneSignal.getUser().getPushSubscription().getId();
    }

    /**
     * Every finish of this screen, including the logout path, gets the fade transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button. Logout clears both the
     * in-memory SharedData and the stored prefs, opens LoginActivity, then finishes this screen.
     */
    public void showLogoutAlert() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage("Are you sure you want to logout?").setTitle("Logout?").setCancelable(false).setPositiveButton("Logout", (dialogInterface, i) -> {
            SharedData.clearData();
            SharedPrefs.clearPrefs(HomeActivity.this);
            Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            finish();
        }).setNegativeButton("Cancel", (dialogInterface, i) -> dialogInterface.cancel()).create();

        alertDialog.show();
    }

    /**
     * Replaces whatever is in R.id.container without adding to the back stack, so back handling
     * stays with onBackPressed and back_count. The commit is skipped once the fragment manager is
     * destroyed, for example when a click arrives after the activity has been torn down.
     */
    public void loadFragment(Fragment fragment) {
        if (!getSupportFragmentManager().isDestroyed()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, fragment);
            transaction.commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes to the NavController found on the container and falls back to the
        // default handling when it cannot navigate up.
        NavController navController = Navigation.findNavController(HomeActivity.this, R.id.container);
        return navController.navigateUp() || super.onSupportNavigateUp();
    }

    public void shareApp() {
        // Shares the app URL from SharedData.adminData as plain text through the system chooser,
        // so adminData must already be loaded.
        new ShareCompat.IntentBuilder(this).setType("text/plain").setChooserTitle("Share App").setText(SharedData.adminData.getApp_url()).startChooser();
    }

    public void loadActivity(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    /**
     * Returns true without inflating anything, so the options menu stays empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Needs onCreate to have run and SharedData.profileDetails to be set. Status is compared
     * ignoring case, so "Active" also counts. Inactive members keep only the change-password and
     * logout rows. Unlike profileResponse, the wallet area is left as it was.
     */
    public static void reload() {
        navView.getMenu().clear();

        if (SharedData.profileDetails.getMember_status().equalsIgnoreCase("active")) {
            homeLy.setVisibility(View.VISIBLE);
            profileLy.setVisibility(View.VISIBLE);
            liveUpdateLy.setVisibility(View.VISIBLE);
            changePassLy.setVisibility(View.VISIBLE);
            noticeLy.setVisibility(View.VISIBLE);
            market_rate_ly.setVisibility(View.VISIBLE);
            how_to_guide_ly.setVisibility(View.VISIBLE);
            logout_ly.setVisibility(View.VISIBLE);
        } else {
            homeLy.setVisibility(View.GONE);
            profileLy.setVisibility(View.GONE);
            liveUpdateLy.setVisibility(View.GONE);
            changePassLy.setVisibility(View.VISIBLE);
            noticeLy.setVisibility(View.GONE);
            market_rate_ly.setVisibility(View.GONE);
            how_to_guide_ly.setVisibility(View.GONE);
            logout_ly.setVisibility(View.VISIBLE);
        }

        if (SharedData.profileDetails.getMember_status().equalsIgnoreCase("active")) {
            bottomView.setVisibility(View.VISIBLE);
            homeBottomView.setVisibility(View.VISIBLE);
        } else {
            bottomView.setVisibility(View.GONE);
            homeBottomView.setVisibility(View.GONE);
        }
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it to both
     * bottom bar views.
     */
    public void setBottomNavVisibility(int visible) {
        bottomView.setVisibility(visible);
        homeBottomView.setVisibility(visible);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.nav_home) {
            SharedData.selectedHistoryType = Constants.HistoryType.WALLET;
            back_count = 1;
            loadFragment(new HomeFragment());
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (item.getItemId() == R.id.nav_add_fund) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadActivity(new Intent(HomeActivity.this, AddFundActivity.class));
        } else if (item.getItemId() == R.id.nav_with_fund) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadActivity(new Intent(HomeActivity.this, WithdrawActivity.class));
        } else if (item.getItemId() == R.id.nav_bid_history) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            SharedData.selectedHistoryType = Constants.HistoryType.BID;
            loadActivity(new Intent(HomeActivity.this, GameStatementActivity.class).putExtra("name","Bid History"));
        } else if (item.getItemId() == R.id.nav_win_history) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            SharedData.selectedHistoryType = Constants.HistoryType.WIN;
            loadActivity(new Intent(HomeActivity.this, GameStatementActivity.class).putExtra("name","Win History"));
        } else if (item.getItemId() == R.id.nav_wallet_statement) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            SharedData.selectedHistoryType = Constants.HistoryType.WALLET;
            loadActivity(new Intent(HomeActivity.this, ResultActivity.class));
        } else if (item.getItemId() == R.id.nav_profile) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadActivity(new Intent(HomeActivity.this, ProfileActivity.class));
        } else if (item.getItemId() == R.id.nav_notification) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadActivity(new Intent(HomeActivity.this, NotificationActivity.class));
        } else if (item.getItemId() == R.id.nav_enquiry) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadActivity(new Intent(HomeActivity.this, EnquiryActivity.class));
        } else if (item.getItemId() == R.id.nav_share) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            shareApp();
        } else if (item.getItemId() == R.id.nav_change_password) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadActivity(new Intent(HomeActivity.this, ChangePasswordActivity.class));
        } else if (item.getItemId() == R.id.nav_rate) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadActivity(new Intent(HomeActivity.this, GameRatesActivity.class));
        } else if (item.getItemId() == R.id.nav_help) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadActivity(new Intent(HomeActivity.this, HowToPlayActivity.class));
        } else if (item.getItemId() == R.id.nav_logout) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            new Handler().postDelayed(this::showLogoutAlert, 200);
        }
        return true;
    }

    @Override
    public void pushTokenResponse(PushTokenDetails pushTokenDetails, String error) {
        if (pushTokenDetails != null) {
            pushTokenDetails.getMessage().isEmpty();
        } else {
            Log.e("PUSH", "Network issue");
        }
    }

    @Override
    public void onBackPressed() {
        if (back_count == 0) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(HomeActivity.this);
            alertDialog.setCancelable(false);
            alertDialog.setMessage("Are you sure want to exit App?");
            alertDialog.setTitle("Alert");
            alertDialog.setNegativeButton("cancel", (dialog, which) -> dialog.cancel());
            alertDialog.setPositiveButton("Confirm", (dialog, which) -> {
                // The launcher intent is started before closing, so the exit lands on the device
                // home screen.
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                super.onBackPressed();
                finishAffinity();
            }).create().show();
        } else {
            back_count = 0;
            loadFragment(new HomeFragment());
        }
    }

    @Override
    public void profileResponse(ProfileDetails profileDetails, String error) {
        if (!error.isEmpty() || Objects.equals(profileDetails.getStatus(), "failure")) {
            SharedData.toastError(this, error);
        } else if (error.isEmpty()) {
            if (!profileDetails.getProfile_details().isEmpty()) {
                // Only the first profile entry is used. It becomes the current profile both in
                // memory and in prefs, so the next onCreate can restore it.
                SharedData.profileDetails = profileDetails.getProfile_details().get(0);
                String jsonProfile = gson.toJson(profileDetails.getProfile_details().get(0));
                SharedPrefs.setData(this, SharedPrefs.keyProfileDetails, jsonProfile);
                // Active status, ignoring case, shows the wallet balance prefixed with the
                // R.string.rs text, the bottom bar and every header row. Any other status hides
                // all of these except the change-password and logout rows.
                if (profileDetails.getProfile_details().get(0).getMember_status().equalsIgnoreCase("active")) {
                    wallerLy.setVisibility(View.VISIBLE);
                    walletTv.setText(getString(R.string.rs) + profileDetails.getProfile_details().get(0).getMember_wallet_balance());
                    bottomView.setVisibility(View.VISIBLE);
                    homeBottomView.setVisibility(View.VISIBLE);
                    homeLy.setVisibility(View.VISIBLE);
                    profileLy.setVisibility(View.VISIBLE);
                    liveUpdateLy.setVisibility(View.VISIBLE);
                    changePassLy.setVisibility(View.VISIBLE);
                    noticeLy.setVisibility(View.VISIBLE);
                    market_rate_ly.setVisibility(View.VISIBLE);
                    how_to_guide_ly.setVisibility(View.VISIBLE);
                    logout_ly.setVisibility(View.VISIBLE);
                } else {
                    wallerLy.setVisibility(View.GONE);
                    bottomView.setVisibility(View.GONE);
                    homeBottomView.setVisibility(View.GONE);
                    homeLy.setVisibility(View.GONE);
                    profileLy.setVisibility(View.GONE);
                    liveUpdateLy.setVisibility(View.GONE);
                    changePassLy.setVisibility(View.VISIBLE);
                    noticeLy.setVisibility(View.GONE);
                    market_rate_ly.setVisibility(View.GONE);
                    how_to_guide_ly.setVisibility(View.GONE);
                    logout_ly.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}

/*
 * Shows the how-to-play texts and video link that come from the admin details request made in
 * onCreate. The response fills the texts and link and stores a JSON copy in prefs, while a tap on
 * the link reads the URL from SharedData.adminData.
 */
package km.games.one.four.three.com.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityHowToPlayBinding;
import km.games.one.four.three.com.model.details.AdminDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.common.SharedPrefs;
import km.games.one.four.three.com.mvvm.main.AdminRepo;

public class HowToPlayActivity extends AppCompatActivity implements AdminRepo.ApiCallBack {

    ActivityHowToPlayBinding binding;
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHowToPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Delegates to onBackPressed, which finishes the screen, so the fade in finish also runs
        // here.
        binding.backBtn.setOnClickListener(view -> {
            onBackPressed();
        });

        AdminRepo.getAdminDetails(this);

        binding.ytLink.setOnClickListener(v -> {
            // The link opens only when it is non-null, non-empty and contains "https" somewhere.
            // Otherwise a toast is shown. It reads SharedData.adminData, not the text set in
            // adminResponse, so adminData must already be loaded.
            if (SharedData.adminData.getYoutube_link() != null && !SharedData.adminData.getYoutube_link().isEmpty() && SharedData.adminData.getYoutube_link().contains("https")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SharedData.adminData.getYoutube_link()));
                startActivity(intent);
                overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            }else {
                Toast.makeText(this, "Youtube link not working",Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void adminResponse(AdminDetails adminDetails, String error) {
        if (error.isEmpty()) {
            String jsonAdminData = gson.toJson(adminDetails.getAdminData().get(0));
            SharedPrefs.setData(this, SharedPrefs.keyAdminDetails, jsonAdminData);

            binding.tvHowToPlayEng.setText(adminDetails.getAdminData().get(0).getYoutube_description());
            binding.tvHowToPlayEng.setMovementMethod(new ScrollingMovementMethod());
            binding.tvHowToPlayHin.setText(adminDetails.getAdminData().get(0).getYoutube_des_native());
            binding.tvHowToPlayHin.setMovementMethod(new ScrollingMovementMethod());
            binding.ytLink.setText(adminDetails.getAdminData().get(0).getYoutube_link());
        }else {
            SharedData.toastError(this,"Please try again");
        }
    }
}

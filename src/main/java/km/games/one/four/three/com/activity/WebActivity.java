/*
 * Shows the app_url page from the admin settings in a WebView. The cached SharedData.adminData is
 * used when present; otherwise admin details are fetched, and adminResponse loads the URL from the
 * first record. Back steps through the WebView's history before closing the screen.
 */
package km.games.one.four.three.com.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityWebBinding;
import km.games.one.four.three.com.model.details.AdminDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.main.AdminRepo;

public class WebActivity extends AppCompatActivity implements AdminRepo.ApiCallBack {

    ActivityWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.webView.setWebViewClient(new WebViewClient());

        // adminData is filled by SplashActivity.adminResponse; it is null only when no earlier
        // screen has stored it.
        if(SharedData.adminData != null) {
            binding.webView.loadUrl(SharedData.adminData.getApp_url());
        } else {
            // The page stays blank until adminResponse arrives.
            AdminRepo.getAdminDetails(this);
        }

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setSupportZoom(false);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void onBackPressed() {
        if(binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void adminResponse(AdminDetails adminDetails, String error) {
        // The fetched record is not written back to SharedData, so each new opening fetches again
        // while the cache is empty.
        if(error.isEmpty()) {
            binding.webView.loadUrl(adminDetails.getAdminData().get(0).getApp_url());
        } else {
            SharedData.toastError(this, "Please try again");
        }
    }
}

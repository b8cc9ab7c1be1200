/*
 * Shows a web page inside the app with a title bar. The caller passes the page in the "title" and
 * "UrlLink" intent extras. Back steps through the WebView's history before closing the screen,
 * which fades out.
 */
package km.games.one.four.three.com.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityUrlWebBinding;

public class UrlWebActivity extends AppCompatActivity {

    ActivityUrlWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUrlWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Extras are read with no default, so a caller that leaves one out gets null for it.
        String title = getIntent().getStringExtra("title");
        String urlLink = getIntent().getStringExtra("UrlLink");

        binding.titleTv.setText(title);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A plain WebViewClient keeps navigation inside this WebView rather than opening an
        // outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(urlLink);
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
}

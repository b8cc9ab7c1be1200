/*
 * Runs a payment in an embedded web view and reports its outcome to the caller through setResult.
 * The page address comes from the "reurl" extra, and order_id is echoed back on success. The
 * WebViewClient decides each navigation: .png links are offered through a share chooser, one fixed
 * address ends the screen with success, other http pages load in place, and other schemes are
 * opened with an ACTION_VIEW intent. Back steps through web history and, with none left, returns
 * "fail" with an empty order id. Both outcomes use RESULT_OK, so callers must read the "result"
 * extra.
 */
package km.games.one.four.three.com.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityPaymentWebBinding;

public class PaymentWebActivity extends AppCompatActivity {
    ActivityPaymentWebBinding binding;
    String reurl, order_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        reurl = getIntent().getStringExtra("reurl");
        order_id = getIntent().getStringExtra("order_id");

        binding.webUpi.setWebViewClient(new WebViewClient());
        binding.webUpi.loadUrl(reurl);

        WebSettings webSettings = binding.webUpi.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes to the framework's back handling directly, skipping the web-history step
                // and the "fail" result set in onBackPressed below.
                PaymentWebActivity.super.onBackPressed();
            }
        });

        binding.webUpi.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // No return follows this block, so the URL still goes through the checks below; an
                // http .png link is therefore also loaded in the view.
                if (url.endsWith(".png")) {
                    try {
                        Intent sendIntent = new Intent();
                        Uri uri = Uri.parse(url);
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("image/png");
                        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        startActivity(Intent.createChooser(sendIntent, "payment"));
                    } catch (Exception e) {
                        Toast.makeText(PaymentWebActivity.this, "No Application installed for UPI", Toast.LENGTH_SHORT).show();
                    }
                }
                if (url.startsWith("http")) {
                    // Reaching this exact address counts as a finished payment: success and the
                    // order id go back to the caller, and returning true keeps the view from
                    // loading it.
                    if (url.equals("https://getupi.in.net")) {
                        Intent intent = new Intent();
                        intent.putExtra("result", "success");
                        intent.putExtra("order_id", order_id);
                        setResult(RESULT_OK, intent);
                        finish();
                        return true;
                    } else if (url.equals("success")) {
                        Intent intent = new Intent();
                        intent.putExtra("result", "success");
                        intent.putExtra("order_id", order_id);
                        setResult(RESULT_OK, intent);
                        finish();
                        return true;
                    } else {
                        // Any other web address is a page of the payment itself: the view loads it.
                        return false;

                    }

                } else {
                    // Non-http links (e.g. UPI intents) are handed to an installed app
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                        return true;

                    } catch (Exception e) {
                        // Returns true even when no app can take the link, so the view never tries
                        // to load a non-http scheme itself.
                        Toast.makeText(PaymentWebActivity.this, "No Application installed for UPI", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                }
            }
        });

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void onBackPressed() {
        if (binding.webUpi.canGoBack()) {
            binding.webUpi.goBack();
        } else {
            Intent intent = new Intent();
            intent.putExtra("result", "fail");
            intent.putExtra("order_id", "");
            setResult(RESULT_OK, intent);
            finish();
        }

    }
}

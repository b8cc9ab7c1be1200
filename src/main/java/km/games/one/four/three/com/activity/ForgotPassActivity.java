/*
 * A screen whose submit button only opens LoginActivity with a fade. It reads no input and sends
 * no request.
 */
package km.games.one.four.three.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityForgotPassBinding;

public class ForgotPassActivity extends AppCompatActivity {
    ActivityForgotPassBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotPassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished, so back from the login screen comes back here.
                startActivity(new Intent(ForgotPassActivity.this, LoginActivity.class));
                overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);
            }
        });
    }

    /**
     * Overriding finish applies the fade whenever the screen closes.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);
    }
}

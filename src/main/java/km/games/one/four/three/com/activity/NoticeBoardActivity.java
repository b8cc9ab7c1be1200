/*
 * Notice screen with a back button and two text fields filled from the admin settings in
 * SharedData, which must already be loaded when this screen opens; finishing uses the shared fade
 * animation.
 */
package km.games.one.four.three.com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityNoticeBoardBinding;
import km.games.one.four.three.com.mvvm.common.SharedData;

public class NoticeBoardActivity extends AppCompatActivity {

    ActivityNoticeBoardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoticeBoardBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();

            }
        });

        // The contact number and offer text are copied straight from SharedData.adminData with no
        // fallback value.
        binding.contactWaTv.setText(SharedData.adminData.getWhatsapp_number());
        binding.withdrawInfoNoticeTv.setText(SharedData.adminData.getOffer_description());

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}

/*
 * Funds hub that shows the wallet balance and links to the deposit history, withdraw history and
 * bank details screens. The balance is read once from SharedData.profileDetails in onCreate. So
 * profile details must be loaded first, and the figure is not refreshed when the user returns from
 * a linked screen.
 */
package km.games.one.four.three.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityFundBinding;
import km.games.one.four.three.com.mvvm.common.SharedData;

public class FundActivity extends AppCompatActivity {
    ActivityFundBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The string resource rs is put in front of the balance text exactly as the profile gives
        // it.
        binding.walletTv.setText(getString(R.string.rs) + SharedData.profileDetails.getMember_wallet_balance());
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Each row opens its screen on top of this one, so back returns here.
        binding.DepositHistoryLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FundActivity.this, DepositHistoryActivity.class));
                overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            }
        });
        binding.withdrawHistoryLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FundActivity.this, WithdrawHistoryActivity.class));
                overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);
            }
        });
        binding.bankDetailsLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FundActivity.this, BankDetailsActivity.class));
                overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);
            }
        });
    }

    /**
     * The fade runs on every close, back included.
     */
    @Override
    public void finish() {

        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);
    }
}

/*
 * Gates entry to the home screen behind a four-character passcode. A check against the stored user
 * id starts when the passcode field reaches exactly four characters, or when the login text is
 * tapped. Both paths call PinRepo with the same arguments and handle the reply the same way: a
 * "success" status opens HomeActivity and any other status shows an error toast. A third link
 * opens ForgetMPinActivity, and every screen change here, including finishing, uses the same fade
 * animation pair.
 */
package km.games.one.four.three.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityMpinBinding;
import km.games.one.four.three.com.model.details.PinDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.common.SharedPrefs;
import km.games.one.four.three.com.mvvm.main.PinRepo;
import km.games.one.four.three.com.utils.ProDialog;

public class MPinActivity extends AppCompatActivity {

    /**
     * View binding inflated in onCreate; every listener below reads the passcode field through it,
     * so it must be set before any callback can fire.
     */
    ActivityMpinBinding binding;
    /**
     * Created in onCreate, shown when the automatic check starts and dismissed in the reply
     * callback.
     */
    ProDialog proDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMpinBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        proDialog = new ProDialog(this);

        // The check runs after each edit, so only an edit that leaves the length at exactly four
        // starts a request; a fifth character or deleting back to three does not.
        binding.etMpin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Example: typing digits one at a time gives lengths 1, 2, 3 and 4, and only the
                // fourth edit reaches the request below.
                if(s.toString().length() == 4){

                    proDialog.ShowDialog();
                    // The user id is read from shared preferences when the check runs, so an id
                    // must have been stored there earlier.
                    String userId = SharedPrefs.getData(MPinActivity.this, SharedPrefs.keyUserID);
                    String passcode = binding.etMpin.getText().toString();

                    PinRepo.getPinDetails(userId, passcode, new PinRepo.ApiCallBack() {
                        @Override
                        public void pinResponse(PinDetails details, String msg) {

                            // Dismissed before branching so the dialog closes on both outcomes.
                            proDialog.DismissDialog();
                            // Case-sensitive comparison: only the exact string "success" opens the
                            // home screen; any other status is treated as a wrong passcode.
                            if(details.getStatus().equals("success")){
                                startActivity(new Intent(MPinActivity.this, HomeActivity.class));
                                overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                            }else{
                                SharedData.toastError(MPinActivity.this,"Enter Valid Passcode");
                            }
                        }
                    });

                }

            }
        });

        // Sends whatever the field holds, with no length check, through the same repository call
        // and reply handling as the automatic check.
        binding.loginGetOtpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String userId = SharedPrefs.getData(MPinActivity.this, SharedPrefs.keyUserID);
                String passcode = binding.etMpin.getText().toString();

                PinRepo.getPinDetails(userId, passcode, new PinRepo.ApiCallBack() {
                    @Override
                    public void pinResponse(PinDetails details, String msg) {

                        proDialog.DismissDialog();
                        if(details.getStatus().equals("success")){
                            startActivity(new Intent(MPinActivity.this, HomeActivity.class));
                            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                        }else{
                            SharedData.toastError(MPinActivity.this,"Enter Valid Passcode");
                        }
                    }
                });
            }
        });

        binding.tvForgotMpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(MPinActivity.this, ForgetMPinActivity.class));
                overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);

            }
        });

    }

    @Override
    public void finish() {
        super.finish();

        // Applied after super.finish() so that leaving this screen fades the same way as opening
        // the others.
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}

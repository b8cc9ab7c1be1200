/*
 * Shows a contact screen with a WhatsApp chat row and a phone call row. On creation it asks
 * AdminRepo for admin details, and the reply comes back through adminResponse, which fills in the
 * chat number and saves the first admin entry to SharedPrefs. The call number is not taken from
 * that reply: it is read at once from the admin data already held in SharedData, so that data must
 * be set before this screen opens.
 */
package km.games.one.four.three.com.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityEnquiryBinding;
import km.games.one.four.three.com.model.details.AdminDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.common.SharedPrefs;
import km.games.one.four.three.com.mvvm.main.AdminRepo;

public class EnquiryActivity extends AppCompatActivity implements AdminRepo.ApiCallBack {
    ActivityEnquiryBinding binding;
    Gson gson = new Gson();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEnquiryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadAppBar();
        setupUI();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);
    }

    /**
     * The back button goes through onBackPressed, which ends in finish, so the fade set in finish
     * also plays on back.
     */
    public void loadAppBar(){
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void setupUI(){

        // The request is asynchronous, so tvChatNo keeps its layout text until adminResponse runs.
        // A tap on the chat row before then uses that text.
        AdminRepo.getAdminDetails(this);
        binding.chatCaLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is read from tvChatNo at tap time and put after "+91" in the link, so
                // a shown 9876543210 opens send?phone=+919876543210. If no app can open the link,
                // startActivity throws and the catch shows a toast instead.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=+91" + binding.tvChatNo.getText().toString()));
                    startActivity(intent);
                    overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);


                } catch(Exception e){
                    e.printStackTrace();
                    Toast.makeText(EnquiryActivity.this,"it may be dont have whatsapp application",Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.tvCallNo.setText(SharedData.adminData.getMobile());
        binding.callCaLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in. The user still has
                // to place the call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + binding.tvCallNo.getText().toString()));
                startActivity(callIntent);
                overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);
            }
        });
    }

    @Override
    public void adminResponse(AdminDetails adminDetails, String error) {
        // An empty error string means success. Only the first admin entry is used: it is stored
        // as JSON under keyAdminDetails and its WhatsApp number is shown.
        if(error.isEmpty()){
            String data = gson.toJson(adminDetails.getAdminData().get(0));
            SharedPrefs.setData(this,SharedPrefs.keyAdminDetails,data);
            binding.tvChatNo.setText(adminDetails.getAdminData().get(0).getWhatsapp_number());
        }else {
            SharedData.toastError(this,"Please Try again");
        }
    }
}

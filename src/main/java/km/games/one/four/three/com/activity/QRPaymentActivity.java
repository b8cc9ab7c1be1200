package km.games.one.four.three.com.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.databinding.ActivityQrpaymentBinding;
import km.games.one.four.three.com.model.data.AdminData;
import km.games.one.four.three.com.model.details.AdminDetails;
import km.games.one.four.three.com.model.details.ManualPaymentDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.common.SharedPrefs;
import km.games.one.four.three.com.mvvm.main.AdminRepo;
import km.games.one.four.three.com.mvvm.main.ManualPaymentRepo;
import km.games.one.four.three.com.utils.Constants;
import km.games.one.four.three.com.utils.ProDialog;

/**
 * Manual deposit screen. It shows the admin's UPI QR code and ID, lets the user save the QR image,
 * and sends a transaction ID and amount to the server.
 */
public class QRPaymentActivity extends AppCompatActivity implements ManualPaymentRepo.ApiCallback, AdminRepo.ApiCallBack{

    ActivityQrpaymentBinding binding;
    ProDialog proDialog;
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQrpaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        proDialog = new ProDialog(this);

        // BACK BUTTON
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.uploadSSBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWhatsapp("");
            }
        });

        binding.downloadQrBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without write permission the download is not started here;
                // onRequestPermissionsResult starts it once request code 1 is granted.
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    requestPermissions(permission, 1);
                }else {
                    new DownloadsImage().execute(Constants.domain+"uploads/images/"+ SharedData.adminData.getUpi_qr());
                }

            }
        });

        // CHECK ADMIN DETAILS
        SharedData.adminData = gson.fromJson(SharedPrefs.getData(this, SharedPrefs.keyAdminDetails), AdminData.class);
        // Admin details come from the cached JSON first. Only when nothing is cached is the server
        // asked, and the notice text is then set in adminResponse.
        if (SharedData.adminData != null) {
            binding.addPointNoticeTv.setText(SharedData.adminData.getManual_payment_notice());
            Glide.with(this).load(Constants.domain+"uploads/images/"+SharedData.adminData.getUpi_qr()).into(binding.qrImg);
        } else {
            AdminRepo.getAdminDetails(this);
        }

        binding.copyUpiLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is copied when no UPI ID is configured.
                if(!SharedData.adminData.getManual_upi_id().isEmpty()){
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label",SharedData.adminData.getManual_upi_id());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(QRPaymentActivity.this, "Copy UPI Id", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // ADD FUNDS BUTTON

        binding.sendReqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in order and stop at the first failure: both fields filled, amount
                // between the admin's minimum and maximum deposit, then a transaction ID of 10 to
                // 20 characters. For example, with a minimum of 500, an amount of 300 gets the
                // minimum-deposit message.
                if(binding.etTransactionID.getText().toString().isEmpty()){
                    SharedData.toastError(QRPaymentActivity.this, "Enter Transaction Id");
                }else if(binding.etAmount.getText().toString().isEmpty()) {
                    SharedData.toastError(QRPaymentActivity.this, "Enter amount");
                }else if(Integer.parseInt(binding.etAmount.getText().toString()) < Integer.parseInt(SharedData.adminData.getMin_deposit_rate())) {
                    SharedData.toastError(QRPaymentActivity.this, "Minimum Deposit Amount " + SharedData.adminData.getMin_deposit_rate());
                } else if(Integer.parseInt(binding.etAmount.getText().toString()) > Integer.parseInt(SharedData.adminData.getMax_deposite_rate())) {
                    SharedData.toastError(QRPaymentActivity.this, "Maximum Deposit Amount " + SharedData.adminData.getMax_deposite_rate());
                }else if(binding.etTransactionID.getText().toString().length() < 10){
                    SharedData.toastError(QRPaymentActivity.this, "Please Enter Valid Transaction Id");
                }else if(binding.etTransactionID.getText().toString().length() > 20){
                    SharedData.toastError(QRPaymentActivity.this, "Please Enter Valid Transaction Id");
                } else {
                    // The dialog stays up until manualPaymentResponse dismisses it.
                    proDialog.ShowDialog();
                    ManualPaymentRepo.postManualPayment(SharedData.userData.getPhone(), SharedData.userData.getUser_id(), SharedData.userData.getUsrname(),
                                                        binding.etAmount.getText().toString(), binding.etTransactionID.getText().toString(), QRPaymentActivity.this);
                }
            }
        });
    }

    @Override
    public void adminResponse(AdminDetails adminDetails, String error) {
        if(error.isEmpty()){
            // Only the first admin record is cached.
            String adminDetail = gson.toJson(adminDetails.getAdminData().get(0));
            SharedPrefs.setData(this, SharedPrefs.keyAdminDetails, adminDetail); // LOCALLY SAVE ADMIN DETAILS FOR USE
            SharedData.adminData = adminDetails.getAdminData().get(0);
            Glide.with(this).load(Constants.domain+"uploads/images/"+SharedData.adminData.getUpi_qr()).into(binding.qrImg);
            binding.addPointNoticeTv.setText(SharedData.adminData.getManual_payment_notice());
        }else {
            SharedData.toastError(QRPaymentActivity.this, "Please try again");
        }
    }

    /**
     * Fetches the image at the given URL off the main thread and writes it as a PNG in a folder
     * under the public Downloads directory.
     */
    class DownloadsImage extends AsyncTask<String, Void, Void> {

        boolean saved;

        @Override
        protected Void doInBackground(String... strings) {

            URL url = null;
            try {
                url = new URL(strings[0]);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeStream(url.openConnection().getInputStream());
            } catch (IOException e) {
                e.printStackTrace();
            }

            File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS +"/KGKalyanGames");

            if(!path.exists()){
                path.mkdirs();
            }

            // Naming the file after the current time in milliseconds gives each download its own
            // file, so repeated downloads don't overwrite each other.
            File imageFile = new File(path, System.currentTimeMillis() +".png");

            FileOutputStream outputStream = null;

            try {
                outputStream = new FileOutputStream(imageFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            try {
                bitmap.compress(Bitmap.CompressFormat.PNG,100, outputStream);
                outputStream.flush();
                outputStream.close();
                saved = true;

                // make the saved image visible in the gallery
                MediaScannerConnection.scanFile(QRPaymentActivity.this,
                        new String[]{imageFile.getAbsolutePath()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });

            }catch (Exception e){

            } finally {
                try {
                    outputStream.close();
                } catch (Exception e) {
                }
            }
            return null;

        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);

            // Runs on the main thread once doInBackground has returned.
            if (saved) {
                SharedData.toastSuccess(QRPaymentActivity.this, "Image Saved!");
            } else {
                SharedData.toastError(QRPaymentActivity.this, "Please try again");
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the storage request from the download button (code 1) is handled here. If it is
        // denied, the permission is requested again, unless the user chose not to be asked again.
        // An interrupted request has no results.
        if (requestCode == 1 && grantResults.length > 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){

            if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                new DownloadsImage().execute(Constants.domain+"uploads/images/"+ SharedData.adminData.getUpi_qr());
            }else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }


        }

    }

    /**
     * Opens the admin's manual WhatsApp link with a VIEW intent. Any exception while starting it,
     * such as no app handling the link, ends in a toast.
     */
    public void openWhatsapp(String msg) {
        Intent sendIntent =new Intent(Intent.ACTION_VIEW);
        sendIntent.setType("text/plain");
        try
        {

            Uri url = Uri.parse(SharedData.adminData.getManual_whatsapp_url());
            sendIntent.setData(url);
            startActivity(sendIntent);
            overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);

        }
        catch(Exception e)
        {
            Toast.makeText(this, "it may be don't have whatsapp application", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void manualPaymentResponse(ManualPaymentDetails manualPaymentDetails, String error) {

        proDialog.DismissDialog();
        if(error.isEmpty()){
            // On success the user goes on to AddFundActivity and this screen closes. Any other
            // status shows the server's message and keeps the form as filled in.
            if(manualPaymentDetails.getStatus().equals("success")){
                SharedData.toastSuccess(this, manualPaymentDetails.getMessage());
                startActivity(new Intent(this, AddFundActivity.class));
                finish();
            }else {
                SharedData.toastError(this, manualPaymentDetails.getMessage());

            }
        }else {
            SharedData.toastError(this, "Please try again");
        }
    }
}

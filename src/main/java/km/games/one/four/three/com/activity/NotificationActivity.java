/*
 * Fetches and lists the user's notifications. onCreate wires the back button, shows the progress
 * dialog and asks NotificationRepo for data using the user id stored in shared preferences.
 * notificationResponse closes the dialog and then either builds the list or shows a toast.
 * Finishing uses the shared fade animation.
 */
package km.games.one.four.three.com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.adapter.NotificationListAdapter;
import km.games.one.four.three.com.databinding.ActivityNotificationBinding;
import km.games.one.four.three.com.model.Notificationlist;
import km.games.one.four.three.com.model.details.NotificationData;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.common.SharedPrefs;
import km.games.one.four.three.com.mvvm.main.NotificationRepo;
import km.games.one.four.three.com.utils.ProDialog;

public class NotificationActivity extends AppCompatActivity implements NotificationRepo.ApiCallback {

    ActivityNotificationBinding binding; ProDialog proDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        proDialog = new ProDialog(this);

        loadAppBar();

        // Shown right before the request so the dismissal in notificationResponse closes it.
        proDialog.ShowDialog();
        NotificationRepo.getNotificationData(SharedPrefs.getData(this, SharedPrefs.keyUserID),this);

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    public void loadAppBar(){
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void notificationResponse(NotificationData data, String msg) {

        proDialog.DismissDialog();

        // The status is lowercased before comparing, so "Success" or "SUCCESS" also count; any
        // other status shows the toast, and msg is not read.
        if(data.getStatus().toLowerCase().equals("success")){
            reloadNotificationList(data.getNotificationlist());
        }else{
            SharedData.toastError(this,"No New Notifications Found!");
        }

    }

    /**
     * Each call builds a new adapter over the given list, a vertical, non-reversed layout manager
     * and a default animator, so a repeated reply replaces the whole list.
     */
    void reloadNotificationList(List<Notificationlist> list){
        RecyclerView  notioListRv = binding.notioListRv;
        NotificationListAdapter notificationListAdapter = new NotificationListAdapter(list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();

        notioListRv.setLayoutManager(layoutManager);
        notioListRv.setItemAnimator(itemAnimator);
        notioListRv.setAdapter(notificationListAdapter);
    }
}

/*
 * Binds each Notificationlist entry to a row built with NotificationAdapterBinding, which fills in
 * the text fields and loads the image with Glide. Each holder keeps its binding, so binding a row
 * needs no view lookups.
 */
package km.games.one.four.three.com.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import km.games.one.four.three.com.databinding.NotificationAdapterBinding;
import km.games.one.four.three.com.model.Notificationlist;

/**
 * Notification rows: title, date, description and, when the notification has one, its image.
 */
public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.MyClass> {

    List<Notificationlist> notificationList;

    public NotificationListAdapter(List<Notificationlist> notificationList) {
        this.notificationList = notificationList;
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without being attached, because RecyclerView adds it to the parent
        // itself.
        return new MyClass(NotificationAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {
        Notificationlist notification = notificationList.get(position);
        holder.binding.tvNotiTitle.setText(notification.getTitle());
        holder.binding.tvNotiDate.setText(notification.getDate());
        holder.binding.tvNotiDec.setText(notification.getDescription());
        // An empty image keeps the plain placeholder icon.
        if (notification.getImage() != null && !notification.getImage().isEmpty()) {
            // Glide.with on the view ties the request to that view's lifecycle, and a new load on
            // a recycled view replaces the earlier one.
            Glide.with(holder.binding.notiImg).load(notification.getImage()).into(holder.binding.notiImg);
        } else {
            // Cancels any load still running for this recycled view and drops the previous row's
            // picture. Without it, a row with no image could show another row's image.
            Glide.with(holder.binding.notiImg).clear(holder.binding.notiImg);
        }
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    public class MyClass extends RecyclerView.ViewHolder {

        NotificationAdapterBinding binding;

        public MyClass(@NonNull NotificationAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

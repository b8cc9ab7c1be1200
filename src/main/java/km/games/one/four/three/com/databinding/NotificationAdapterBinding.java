/*
 * Holds typed references to the views of the notification_adapter layout, so callers can reach its
 * seven child views without repeated id lookups. Both inflate overloads build the layout and pass
 * its root to bind. bind resolves every child by id and constructs the holder only when all of
 * them are found; callers that already have an inflated view call bind directly. All references
 * are final and set once in the private constructor, so a holder either has every view or is never
 * created.
 */
package km.games.one.four.three.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import km.games.one.four.three.com.R;

public final class NotificationAdapterBinding implements ViewBinding {
  /**
   * Outer view given to bind. bind casts it to RelativeLayout, so a root of another class fails
   * with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView confettiImg;

  @NonNull
  public final RelativeLayout mainNotiDetails;

  @NonNull
  public final ImageView notiImg;

  @NonNull
  public final RelativeLayout notiTitle;

  @NonNull
  public final TextView tvNotiDate;

  @NonNull
  public final TextView tvNotiDec;

  @NonNull
  public final TextView tvNotiTitle;

  private NotificationAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView confettiImg, @NonNull RelativeLayout mainNotiDetails,
      @NonNull ImageView notiImg, @NonNull RelativeLayout notiTitle, @NonNull TextView tvNotiDate,
      @NonNull TextView tvNotiDec, @NonNull TextView tvNotiTitle) {
    this.rootView = rootView;
    this.confettiImg = confettiImg;
    this.mainNotiDetails = mainNotiDetails;
    this.notiImg = notiImg;
    this.notiTitle = notiTitle;
    this.tvNotiDate = tvNotiDate;
    this.tvNotiDec = tvNotiDec;
    this.tvNotiTitle = tvNotiTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent while leaving attachment to the next step. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.notification_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a failed lookup breaks out with id naming exactly that
      // view.
      id = R.id.confetti_img;
      ImageView confettiImg = ViewBindings.findChildViewById(rootView, id);
      if (confettiImg == null) {
        break missingId;
      }

      id = R.id.main_noti_details;
      RelativeLayout mainNotiDetails = ViewBindings.findChildViewById(rootView, id);
      if (mainNotiDetails == null) {
        break missingId;
      }

      id = R.id.noti_img;
      ImageView notiImg = ViewBindings.findChildViewById(rootView, id);
      if (notiImg == null) {
        break missingId;
      }

      id = R.id.noti_title;
      RelativeLayout notiTitle = ViewBindings.findChildViewById(rootView, id);
      if (notiTitle == null) {
        break missingId;
      }

      id = R.id.tvNotiDate;
      TextView tvNotiDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiDate == null) {
        break missingId;
      }

      id = R.id.tvNotiDec;
      TextView tvNotiDec = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiDec == null) {
        break missingId;
      }

      id = R.id.tvNotiTitle;
      TextView tvNotiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views, so no field of the holder is null.
      return new NotificationAdapterBinding((RelativeLayout) rootView, confettiImg,
          mainNotiDetails, notiImg, notiTitle, tvNotiDate, tvNotiDec, tvNotiTitle);
    }
    // For example, if the first four lookups succeed and tvNotiDate is absent, id still holds
    // R.id.tvNotiDate and the message ends in "id/tvNotiDate". Resource names take the form
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

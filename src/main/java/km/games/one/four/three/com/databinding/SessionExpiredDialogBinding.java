/*
 * Binds the session_expired_dialog layout, a RelativeLayout root with three TextViews, to a typed
 * holder. The logout control is one of those TextViews, so callers get TextView methods for it.
 * inflate builds the layout and passes it to bind. bind resolves the three ids in order and either
 * builds the holder or throws a NullPointerException naming the first missing id.
 */
package km.games.one.four.three.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import km.games.one.four.three.com.R;

public final class SessionExpiredDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id dialog_dec, the first view bind checks.
   */
  @NonNull
  public final TextView dialogDec;

  /**
   * Typed as TextView, not Button. A view with this id of a class that is not a TextView fails the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final TextView dialogLogoutBtn;

  @NonNull
  public final TextView dialogTitle;

  private SessionExpiredDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogDec, @NonNull TextView dialogLogoutBtn,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogDec = dialogDec;
    this.dialogLogoutBtn = dialogLogoutBtn;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionExpiredDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionExpiredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is done below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.session_expired_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionExpiredDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order is dialog_dec, dialog_logout_btn, dialog_title. For example, if only
      // dialog_title is absent, the first two lookups pass and the message names dialog_title.
      id = R.id.dialog_dec;
      TextView dialogDec = ViewBindings.findChildViewById(rootView, id);
      if (dialogDec == null) {
        break missingId;
      }

      id = R.id.dialog_logout_btn;
      TextView dialogLogoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogLogoutBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout requires the inflated layout's root to be of that class.
      return new SessionExpiredDialogBinding((RelativeLayout) rootView, dialogDec, dialogLogoutBtn,
          dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

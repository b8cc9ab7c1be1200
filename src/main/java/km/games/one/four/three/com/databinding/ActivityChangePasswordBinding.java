/*
 * Holds typed references to the views of activity_change_password. inflate creates the layout and
 * calls bind, which looks up the back button, the three password fields and the submit view in
 * order. The first id that has no view ends the lookups, and its resource name goes into a
 * NullPointerException.
 */
package km.games.one.four.three.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import km.games.one.four.three.com.R;

/** Binding for R.layout.activity_change_password. */
public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the layout, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText etOldPass;

  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final EditText etConfirmPass;

  @NonNull
  public final TextView submitTv;

  /**
   * Private, so bind is the only caller, and it passes only views it has found.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull EditText etOldPass, @NonNull EditText etNewPass, @NonNull EditText etConfirmPass,
      @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.etOldPass = etOldPass;
    this.etNewPass = etNewPass;
    this.etConfirmPass = etConfirmPass;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true, the root is added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Left holding the id that failed when the block is exited by a break.
    int id;
    // Leaving the labeled block early skips the return and reaches the error report below.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.etOldPass;
      EditText etOldPass = ViewBindings.findChildViewById(rootView, id);
      if (etOldPass == null) {
        break missingId;
      }

      id = R.id.etNewPass;
      EditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.etConfirmPass;
      EditText etConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPass == null) {
        break missingId;
      }

      id = R.id.submitTv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, backBtn, etOldPass,
          etNewPass, etConfirmPass, submitTv);
    }
    // Turns the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

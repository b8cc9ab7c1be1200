/*
 * Binds R.layout.activity_forgot, a LinearLayout root with two EditTexts (etMPin, etConfirmMPin)
 * and a TextView (submitTv). These are the same ids and types that ActivityForgetMpinBinding
 * binds. inflate creates the tree and calls bind. bind resolves each child by id and throws on the
 * first one absent.
 */
package km.games.one.four.three.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import km.games.one.four.three.com.R;

/**
 * Binding for R.layout.activity_forgot.
 */
public final class ActivityForgotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMPin;

  @NonNull
  public final EditText etConfirmMPin;

  @NonNull
  public final TextView submitTv;

  /**
   * The constructor is private, so instances exist only after bind has found all three views.
   */
  private ActivityForgotBinding(@NonNull LinearLayout rootView, @NonNull EditText etMPin,
      @NonNull EditText etConfirmMPin, @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.etMPin = etMPin;
    this.etConfirmMPin = etConfirmMPin;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by addView when requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotBinding bind(@NonNull View rootView) {
    int id;
    // The checks run etMPin, etConfirmMPin, submitTv. If etMPin is missing, the later lookups are
    // skipped and the exception names etMPin even if others are missing too.
    missingId: {
      id = R.id.etMPin;
      EditText etMPin = ViewBindings.findChildViewById(rootView, id);
      if (etMPin == null) {
        break missingId;
      }

      id = R.id.etConfirmMPin;
      EditText etConfirmMPin = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmMPin == null) {
        break missingId;
      }

      id = R.id.submitTv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so another root type throws
      // ClassCastException.
      return new ActivityForgotBinding((LinearLayout) rootView, etMPin, etConfirmMPin, submitTv);
    }
    // id still holds the failed lookup. getResourceName turns it into a readable package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

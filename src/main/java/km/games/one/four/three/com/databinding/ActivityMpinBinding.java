/*
 * Maps the MPIN screen's layout onto an object with its root LinearLayout, one EditText and two
 * TextViews. Callers use inflate, which builds the tree and then calls bind, or call bind on a
 * tree they already hold. bind requires all three child ids and throws, naming the first one it
 * cannot find.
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
 * Binding for R.layout.activity_mpin.
 */
public final class ActivityMpinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMpin;

  @NonNull
  public final TextView loginGetOtpTv;

  @NonNull
  public final TextView tvForgotMpin;

  private ActivityMpinBinding(@NonNull LinearLayout rootView, @NonNull EditText etMpin,
      @NonNull TextView loginGetOtpTv, @NonNull TextView tvForgotMpin) {
    this.rootView = rootView;
    this.etMpin = etMpin;
    this.loginGetOtpTv = loginGetOtpTv;
    this.tvForgotMpin = tvForgotMpin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_mpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpinBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is etMpin, loginGetOtpTv, tvForgotMpin, and if several are absent only the
    // first is reported.
    missingId: {
      id = R.id.etMpin;
      EditText etMpin = ViewBindings.findChildViewById(rootView, id);
      if (etMpin == null) {
        break missingId;
      }

      id = R.id.loginGetOtpTv;
      TextView loginGetOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (loginGetOtpTv == null) {
        break missingId;
      }

      id = R.id.tvForgotMpin;
      TextView tvForgotMpin = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotMpin == null) {
        break missingId;
      }

      return new ActivityMpinBinding((LinearLayout) rootView, etMpin, loginGetOtpTv, tvForgotMpin);
    }
    // getResourceName turns the numeric id kept in id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

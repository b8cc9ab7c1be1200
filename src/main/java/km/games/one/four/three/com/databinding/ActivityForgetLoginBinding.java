/*
 * Binds the forgotten-login layout, a LinearLayout root with an EditText (loginMobile) and a
 * TextView (loginGetOtpTv). inflate builds the tree from R.layout.activity_forget_login and passes
 * it to bind. bind resolves both children by id and throws if either is missing.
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
 * Binding for R.layout.activity_forget_login.
 */
public final class ActivityForgetLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText loginMobile;

  @NonNull
  public final TextView loginGetOtpTv;

  private ActivityForgetLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText loginMobile,
      @NonNull TextView loginGetOtpTv) {
    this.rootView = rootView;
    this.loginMobile = loginMobile;
    this.loginGetOtpTv = loginGetOtpTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_login, parent, false);
    // When attachToParent is true the view becomes parent's last child. A null parent in that case
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetLoginBinding bind(@NonNull View rootView) {
    int id;
    // loginMobile is checked before loginGetOtpTv, so when both are missing the message names
    // loginMobile. A break skips the constructor and falls through to the throw.
    missingId: {
      id = R.id.loginMobile;
      EditText loginMobile = ViewBindings.findChildViewById(rootView, id);
      if (loginMobile == null) {
        break missingId;
      }

      id = R.id.loginGetOtpTv;
      TextView loginGetOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (loginGetOtpTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails with
      // ClassCastException.
      return new ActivityForgetLoginBinding((LinearLayout) rootView, loginMobile, loginGetOtpTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

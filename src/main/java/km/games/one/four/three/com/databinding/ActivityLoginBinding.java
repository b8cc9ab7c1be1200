/*
 * Binds the login screen, whose root is a ScrollView, to typed fields for two EditTexts, one
 * ImageView and four TextViews. inflate creates the tree from the layout resource and delegates to
 * bind, and bind can also be given a tree that already exists. The root doubles as the scroll
 * field, so the object holds the same ScrollView under two names. Seven child ids are checked in
 * declaration order, and the first absent one aborts construction with an exception naming it.
 */
package km.games.one.four.three.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import km.games.one.four.three.com.R;

/**
 * Binding for R.layout.activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final EditText loginMobile;

  @NonNull
  public final EditText passEv;

  @NonNull
  public final ImageView ivShowPass;

  @NonNull
  public final TextView forgotPassTv;

  @NonNull
  public final TextView loginGetOtpTv;

  @NonNull
  public final TextView registrationTv;

  @NonNull
  public final TextView whatsappBtn;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull ScrollView scroll,
      @NonNull EditText loginMobile, @NonNull EditText passEv, @NonNull ImageView ivShowPass,
      @NonNull TextView forgotPassTv, @NonNull TextView loginGetOtpTv,
      @NonNull TextView registrationTv, @NonNull TextView whatsappBtn) {
    this.rootView = rootView;
    this.scroll = scroll;
    this.loginMobile = loginMobile;
    this.passEv = passEv;
    this.ivShowPass = ivShowPass;
    this.forgotPassTv = forgotPassTv;
    this.loginGetOtpTv = loginGetOtpTv;
    this.registrationTv = registrationTv;
    this.whatsappBtn = whatsappBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is free-standing until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view equal to the layout root, which bind needs since
    // it casts that view to ScrollView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The scroll field has no id lookup because it is the root itself, cast once. A root that is
      // not a ScrollView throws ClassCastException before any child is searched. id is still
      // unassigned at that point, which does no harm because the cast never takes the break path.
      ScrollView scroll = (ScrollView) rootView;

      id = R.id.loginMobile;
      EditText loginMobile = ViewBindings.findChildViewById(rootView, id);
      if (loginMobile == null) {
        break missingId;
      }

      id = R.id.passEv;
      EditText passEv = ViewBindings.findChildViewById(rootView, id);
      if (passEv == null) {
        break missingId;
      }

      id = R.id.ivShowPass;
      ImageView ivShowPass = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPass == null) {
        break missingId;
      }

      id = R.id.forgotPassTv;
      TextView forgotPassTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassTv == null) {
        break missingId;
      }

      id = R.id.loginGetOtpTv;
      TextView loginGetOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (loginGetOtpTv == null) {
        break missingId;
      }

      id = R.id.registrationTv;
      TextView registrationTv = ViewBindings.findChildViewById(rootView, id);
      if (registrationTv == null) {
        break missingId;
      }

      id = R.id.whatsappBtn;
      TextView whatsappBtn = ViewBindings.findChildViewById(rootView, id);
      if (whatsappBtn == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ScrollView) rootView, scroll, loginMobile, passEv,
          ivShowPass, forgotPassTv, loginGetOtpTv, registrationTv, whatsappBtn);
    }
    // Reached only via break, where id holds the last id tried. For example, if passEv is absent,
    // loginMobile was found and the message names passEv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

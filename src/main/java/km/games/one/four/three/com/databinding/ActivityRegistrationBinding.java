/*
 * Binds the activity_registration layout, whose root here is a ScrollView. Below it are three
 * EditTexts for user name, mobile and confirm password, an ImageView, a LinearLayout holding
 * nothing bound, an EditText for the PIN, and three TextViews. The inflate overloads feed the new
 * tree to bind, which resolves the nine children in field order. The first one missing ends
 * construction with a NullPointerException naming it.
 */
package km.games.one.four.three.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import km.games.one.four.three.com.R;

/** Binding for R.layout.activity_registration. */
public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * The root is typed as ScrollView, unlike the LinearLayout roots elsewhere. getRoot and the cast
   * in bind both rely on the layout's top element being a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * All public fields are final and assigned once by the constructor. After bind succeeds none is
   * null.
   */
  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etLoginMobile;

  @NonNull
  public final EditText etConfirmPass;

  @NonNull
  public final ImageView ivShowPass;

  @NonNull
  public final LinearLayout mPinLy;

  @NonNull
  public final EditText etMPin;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView whatsappBtn;

  /**
   * The order of these parameters must match the call at the end of bind. Six share the EditText
   * or TextView type, so a swap would compile and quietly bind the wrong views.
   */
  private ActivityRegistrationBinding(@NonNull ScrollView rootView, @NonNull EditText etUserName,
      @NonNull EditText etLoginMobile, @NonNull EditText etConfirmPass,
      @NonNull ImageView ivShowPass, @NonNull LinearLayout mPinLy, @NonNull EditText etMPin,
      @NonNull TextView registerTv, @NonNull TextView loginTv, @NonNull TextView whatsappBtn) {
    this.rootView = rootView;
    this.etUserName = etUserName;
    this.etLoginMobile = etLoginMobile;
    this.etConfirmPass = etConfirmPass;
    this.ivShowPass = ivShowPass;
    this.mPinLy = mPinLy;
    this.etMPin = etMPin;
    this.registerTv = registerTv;
    this.loginTv = loginTv;
    this.whatsappBtn = whatsappBtn;
  }

  /**
   * The return type narrows from View to ScrollView, so callers get ScrollView methods without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view, even when a parent is passed. The parent only supplies
    // layout params, and the later add needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // The lookups start with etUserName, since this layout binds no back button. If etUserName is
    // found but etLoginMobile is not, id holds R.id.etLoginMobile when the block breaks, and the
    // message names it.
    missingId: {
      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.etLoginMobile;
      EditText etLoginMobile = ViewBindings.findChildViewById(rootView, id);
      if (etLoginMobile == null) {
        break missingId;
      }

      id = R.id.etConfirmPass;
      EditText etConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPass == null) {
        break missingId;
      }

      id = R.id.ivShowPass;
      ImageView ivShowPass = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPass == null) {
        break missingId;
      }

      id = R.id.mPinLy;
      LinearLayout mPinLy = ViewBindings.findChildViewById(rootView, id);
      if (mPinLy == null) {
        break missingId;
      }

      id = R.id.etMPin;
      EditText etMPin = ViewBindings.findChildViewById(rootView, id);
      if (etMPin == null) {
        break missingId;
      }

      id = R.id.registerTv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.loginTv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.whatsappBtn;
      TextView whatsappBtn = ViewBindings.findChildViewById(rootView, id);
      if (whatsappBtn == null) {
        break missingId;
      }

      // The root cast runs only after all nine children are found. A root that is not a ScrollView
      // throws ClassCastException here.
      return new ActivityRegistrationBinding((ScrollView) rootView, etUserName, etLoginMobile,
          etConfirmPass, ivShowPass, mPinLy, etMPin, registerTv, loginTv, whatsappBtn);
    }
    // The resource name lookup runs only on the failure path, and it labels the exception with the
    // missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

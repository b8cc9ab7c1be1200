/*
 * Binds the OTP entry layout: a LinearLayout root with a TextView under the id etUserMobile, four
 * EditText boxes and three more TextViews (verifyTv, remainingTv, resendOtpTv). inflate builds the
 * tree from R.layout.activity_forget_login_otp and calls bind. bind resolves all eight children in
 * a fixed order. It throws on the first missing one, so a returned binding never holds a null
 * view.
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
 * Binding for R.layout.activity_forget_login_otp.
 */
public final class ActivityForgetLoginOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so bind assigns the found view to a TextView variable. That assignment
   * fails with ClassCastException if the view under this id is not a TextView or a subclass of it,
   * such as EditText.
   */
  @NonNull
  public final TextView etUserMobile;

  /**
   * otpOne through otpFour are four separate EditText fields, and nothing in this class reads or
   * joins their contents.
   */
  @NonNull
  public final EditText otpOne;

  @NonNull
  public final EditText otpTwo;

  @NonNull
  public final EditText otpThree;

  @NonNull
  public final EditText otpFour;

  @NonNull
  public final TextView verifyTv;

  @NonNull
  public final TextView remainingTv;

  @NonNull
  public final TextView resendOtpTv;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivityForgetLoginOtpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etUserMobile, @NonNull EditText otpOne, @NonNull EditText otpTwo,
      @NonNull EditText otpThree, @NonNull EditText otpFour, @NonNull TextView verifyTv,
      @NonNull TextView remainingTv, @NonNull TextView resendOtpTv) {
    this.rootView = rootView;
    this.etUserMobile = etUserMobile;
    this.otpOne = otpOne;
    this.otpTwo = otpTwo;
    this.otpThree = otpThree;
    this.otpFour = otpFour;
    this.verifyTv = verifyTv;
    this.remainingTv = remainingTv;
    this.resendOtpTv = resendOtpTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetLoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget_login_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetLoginOtpBinding bind(@NonNull View rootView) {
    int id;
    // There are eight checks in the order of the fields. If only remainingTv is missing, the first
    // six pass, id is set to R.id.remainingTv, and the break sends that id to the exception
    // message.
    missingId: {
      id = R.id.etUserMobile;
      TextView etUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (etUserMobile == null) {
        break missingId;
      }

      id = R.id.otpOne;
      EditText otpOne = ViewBindings.findChildViewById(rootView, id);
      if (otpOne == null) {
        break missingId;
      }

      id = R.id.otpTwo;
      EditText otpTwo = ViewBindings.findChildViewById(rootView, id);
      if (otpTwo == null) {
        break missingId;
      }

      id = R.id.otpThree;
      EditText otpThree = ViewBindings.findChildViewById(rootView, id);
      if (otpThree == null) {
        break missingId;
      }

      id = R.id.otpFour;
      EditText otpFour = ViewBindings.findChildViewById(rootView, id);
      if (otpFour == null) {
        break missingId;
      }

      id = R.id.verifyTv;
      TextView verifyTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyTv == null) {
        break missingId;
      }

      id = R.id.remainingTv;
      TextView remainingTv = ViewBindings.findChildViewById(rootView, id);
      if (remainingTv == null) {
        break missingId;
      }

      id = R.id.resendOtpTv;
      TextView resendOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpTv == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Five of them are TextViews,
      // so swapping two of those would still compile but bind the wrong view to a field.
      return new ActivityForgetLoginOtpBinding((LinearLayout) rootView, etUserMobile, otpOne,
          otpTwo, otpThree, otpFour, verifyTv, remainingTv, resendOtpTv);
    }
    // Reached only through a break. id then still names the failed lookup, and getResourceName
    // renders it as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the five LinearLayout entries of the payment_option_dialog layout, each
 * found by its own id. Both inflate overloads end in bind. bind checks the ids in a fixed order
 * and builds the holder only when all five are present; otherwise it throws a NullPointerException
 * naming the first id it could not find. The root is also a LinearLayout, and getRoot returns it
 * unchanged.
 */
package km.games.one.four.three.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import km.games.one.four.three.com.R;

public final class PaymentOptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Capitalised to match its resource id Payment_paytmpay, which bind looks up first.
   */
  @NonNull
  public final LinearLayout PaymentPaytmpay;

  @NonNull
  public final LinearLayout paymentAmazonpay;

  @NonNull
  public final LinearLayout paymentGpay;

  @NonNull
  public final LinearLayout paymentPhonepay;

  @NonNull
  public final LinearLayout paymentWhatsapppay;

  private PaymentOptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout PaymentPaytmpay, @NonNull LinearLayout paymentAmazonpay,
      @NonNull LinearLayout paymentGpay, @NonNull LinearLayout paymentPhonepay,
      @NonNull LinearLayout paymentWhatsapppay) {
    this.rootView = rootView;
    this.PaymentPaytmpay = PaymentPaytmpay;
    this.paymentAmazonpay = paymentAmazonpay;
    this.paymentGpay = paymentGpay;
    this.paymentPhonepay = paymentPhonepay;
    this.paymentWhatsapppay = paymentWhatsapppay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand. This way bind always receives
    // the layout's own root rather than the parent, whichever attachToParent is.
    View root = inflater.inflate(R.layout.payment_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order listed here, and the first null ends the search. When several
      // views are missing, only the earliest one is reported; for example, if Payment_paytmpay and
      // payment_gpay are both absent, only Payment_paytmpay is named.
      id = R.id.Payment_paytmpay;
      LinearLayout PaymentPaytmpay = ViewBindings.findChildViewById(rootView, id);
      if (PaymentPaytmpay == null) {
        break missingId;
      }

      id = R.id.payment_amazonpay;
      LinearLayout paymentAmazonpay = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmazonpay == null) {
        break missingId;
      }

      id = R.id.payment_gpay;
      LinearLayout paymentGpay = ViewBindings.findChildViewById(rootView, id);
      if (paymentGpay == null) {
        break missingId;
      }

      id = R.id.payment_phonepay;
      LinearLayout paymentPhonepay = ViewBindings.findChildViewById(rootView, id);
      if (paymentPhonepay == null) {
        break missingId;
      }

      id = R.id.payment_whatsapppay;
      LinearLayout paymentWhatsapppay = ViewBindings.findChildViewById(rootView, id);
      if (paymentWhatsapppay == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's outermost element is a LinearLayout.
      return new PaymentOptionDialogBinding((LinearLayout) rootView, PaymentPaytmpay,
          paymentAmazonpay, paymentGpay, paymentPhonepay, paymentWhatsapppay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_qrpayment layout: a LinearLayout root and nine children, namely ImageViews,
 * TextViews, a LinearLayout and two EditTexts. Instances come only from the static factories,
 * because the constructor is private. inflate builds the tree and calls bind. bind checks each
 * child in field order and builds the object only when all nine are present. The first absent
 * child ends the lookup with a NullPointerException naming its id.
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

/** Binding for R.layout.activity_qrpayment. */
public final class ActivityQrpaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers can use it without casting from View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view below is final and non-null once bind has returned, so callers need no null
   * checks.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView addPointNoticeTv;

  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final TextView downloadQrBtn;

  @NonNull
  public final LinearLayout copyUpiLy;

  /**
   * etAmount and etTransactionID are plain EditTexts. Any parsing or validation of their text
   * falls to the code that reads them.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etTransactionID;

  @NonNull
  public final TextView uploadSSBtn;

  @NonNull
  public final TextView sendReqBtn;

  /**
   * Arguments arrive in the exact order bind passes them. Several share the TextView, ImageView or
   * EditText type, so reordering them still compiles but assigns views to the wrong fields.
   */
  private ActivityQrpaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView addPointNoticeTv, @NonNull ImageView qrImg, @NonNull TextView downloadQrBtn,
      @NonNull LinearLayout copyUpiLy, @NonNull EditText etAmount,
      @NonNull EditText etTransactionID, @NonNull TextView uploadSSBtn,
      @NonNull TextView sendReqBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.addPointNoticeTv = addPointNoticeTv;
    this.qrImg = qrImg;
    this.downloadQrBtn = downloadQrBtn;
    this.copyUpiLy = copyUpiLy;
    this.etAmount = etAmount;
    this.etTransactionID = etTransactionID;
    this.uploadSSBtn = uploadSSBtn;
    this.sendReqBtn = sendReqBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params. Adding happens only on request
    // below, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_qrpayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrpaymentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the failing view. For example, if
    // qrImg is present but downloadQrBtn is not, the lookups stop there and the later ones never
    // run.
    missingId: {
      id = R.id.backBtn;
      // The generic lookup result is cast to ImageView at assignment. A view with this id but
      // another class throws ClassCastException here instead of being reported as missing.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.addPointNoticeTv;
      TextView addPointNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (addPointNoticeTv == null) {
        break missingId;
      }

      id = R.id.qrImg;
      ImageView qrImg = ViewBindings.findChildViewById(rootView, id);
      if (qrImg == null) {
        break missingId;
      }

      id = R.id.downloadQrBtn;
      TextView downloadQrBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadQrBtn == null) {
        break missingId;
      }

      id = R.id.copyUpiLy;
      LinearLayout copyUpiLy = ViewBindings.findChildViewById(rootView, id);
      if (copyUpiLy == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etTransactionID;
      EditText etTransactionID = ViewBindings.findChildViewById(rootView, id);
      if (etTransactionID == null) {
        break missingId;
      }

      id = R.id.uploadSSBtn;
      TextView uploadSSBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadSSBtn == null) {
        break missingId;
      }

      id = R.id.sendReqBtn;
      TextView sendReqBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendReqBtn == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast then requires the layout root to be
      // a LinearLayout.
      return new ActivityQrpaymentBinding((LinearLayout) rootView, backBtn, addPointNoticeTv, qrImg,
          downloadQrBtn, copyUpiLy, etAmount, etTransactionID, uploadSSBtn, sendReqBtn);
    }
    // The numeric id is turned into its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the wallet screen's views through one typed object: the root LinearLayout, a back
 * ImageView, six TextViews and a RecyclerView. inflate builds the tree from the layout and passes
 * it to bind, and bind can also wrap an existing tree. bind checks eight child ids in field order
 * and constructs the object only if none is missing, so callers never see a null field.
 */
package km.games.one.four.three.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import km.games.one.four.three.com.R;

/**
 * Binding for R.layout.activity_my_wallet.
 */
public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvManagePaytm;

  @NonNull
  public final TextView tvManageGPay;

  @NonNull
  public final TextView tvManagePhonePe;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvAddFund;

  @NonNull
  public final RecyclerView listWallet;

  private ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView tvBalance, @NonNull TextView tvManagePaytm, @NonNull TextView tvManageGPay,
      @NonNull TextView tvManagePhonePe, @NonNull TextView tvWithdraw, @NonNull TextView tvAddFund,
      @NonNull RecyclerView listWallet) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.tvBalance = tvBalance;
    this.tvManagePaytm = tvManagePaytm;
    this.tvManageGPay = tvManageGPay;
    this.tvManagePhonePe = tvManagePhonePe;
    this.tvWithdraw = tvWithdraw;
    this.tvAddFund = tvAddFund;
    this.listWallet = listWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is returned unattached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. Adding it to parent is left
    // to the next step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, the block exits early with id naming that view. Later ids are not
    // searched, so only the first missing one is reported.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvManagePaytm;
      TextView tvManagePaytm = ViewBindings.findChildViewById(rootView, id);
      if (tvManagePaytm == null) {
        break missingId;
      }

      id = R.id.tvManageGPay;
      TextView tvManageGPay = ViewBindings.findChildViewById(rootView, id);
      if (tvManageGPay == null) {
        break missingId;
      }

      id = R.id.tvManagePhonePe;
      TextView tvManagePhonePe = ViewBindings.findChildViewById(rootView, id);
      if (tvManagePhonePe == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tvAddFund;
      TextView tvAddFund = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFund == null) {
        break missingId;
      }

      id = R.id.listWallet;
      // The RecyclerView is only located here, and nothing in this class sets its adapter or
      // layout manager.
      RecyclerView listWallet = ViewBindings.findChildViewById(rootView, id);
      if (listWallet == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, so any other root type fails with
      // ClassCastException after the eight lookups have succeeded.
      return new ActivityMyWalletBinding((LinearLayout) rootView, backBtn, tvBalance, tvManagePaytm,
          tvManageGPay, tvManagePhonePe, tvWithdraw, tvAddFund, listWallet);
    }
    // For instance, if only tvWithdraw is absent, the six earlier lookups pass, id is
    // R.id.tvWithdraw, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the activity_withdraw views under a LinearLayout root: a back ImageView, two TextViews
 * walletTv and bankTv, an EditText etPoints and a TextView submitBtn. inflate builds the tree, and
 * bind resolves the five children in field order, throwing on the first missing one. The binding
 * sets no text or listeners; it only hands out references to this one tree.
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

/** Binding for R.layout.activity_withdraw. */
public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView walletTv;

  @NonNull
  public final TextView bankTv;

  /**
   * Plain EditText: the binding does no parsing or range check of what is typed, so whoever holds
   * it must validate the amount.
   */
  @NonNull
  public final EditText etPoints;

  /**
   * A TextView, not a Button; any click listener has to be set on it by the binding's holder.
   */
  @NonNull
  public final TextView submitBtn;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView walletTv, @NonNull TextView bankTv, @NonNull EditText etPoints,
      @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.walletTv = walletTv;
    this.bankTv = bankTv;
    this.etPoints = etPoints;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, so bind always receives the layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // For example, with walletTv and etPoints both absent, the break at walletTv reports only that
    // id, and etPoints is never looked up.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.walletTv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      id = R.id.bankTv;
      TextView bankTv = ViewBindings.findChildViewById(rootView, id);
      if (bankTv == null) {
        break missingId;
      }

      id = R.id.etPoints;
      EditText etPoints = ViewBindings.findChildViewById(rootView, id);
      if (etPoints == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new ActivityWithdrawBinding((LinearLayout) rootView, backBtn, walletTv, bankTv,
          etPoints, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the funds layout: a LinearLayout root with a back button ImageView, a TextView (walletTv)
 * and three LinearLayout rows. inflate builds the tree from R.layout.activity_fund and calls bind.
 * bind resolves the five children in a fixed order and throws on the first one missing, so every
 * field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import km.games.one.four.three.com.R;

/**
 * Binding for R.layout.activity_fund.
 */
public final class ActivityFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView walletTv;

  /**
   * The field starts with an upper-case letter, matching the id R.id.DepositHistoryLy. Code using
   * it must keep that exact spelling.
   */
  @NonNull
  public final LinearLayout DepositHistoryLy;

  @NonNull
  public final LinearLayout withdrawHistoryLy;

  @NonNull
  public final LinearLayout bankDetailsLy;

  /**
   * The constructor is private, so instances come only from bind after all five lookups have
   * succeeded.
   */
  private ActivityFundBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView walletTv, @NonNull LinearLayout DepositHistoryLy,
      @NonNull LinearLayout withdrawHistoryLy, @NonNull LinearLayout bankDetailsLy) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.walletTv = walletTv;
    this.DepositHistoryLy = DepositHistoryLy;
    this.withdrawHistoryLy = withdrawHistoryLy;
    this.bankDetailsLy = bankDetailsLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. addView below does that when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is backBtn, walletTv, DepositHistoryLy, withdrawHistoryLy, bankDetailsLy.
    // If walletTv and bankDetailsLy are both missing, the exception names walletTv.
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

      id = R.id.DepositHistoryLy;
      LinearLayout DepositHistoryLy = ViewBindings.findChildViewById(rootView, id);
      if (DepositHistoryLy == null) {
        break missingId;
      }

      id = R.id.withdrawHistoryLy;
      LinearLayout withdrawHistoryLy = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHistoryLy == null) {
        break missingId;
      }

      id = R.id.bankDetailsLy;
      LinearLayout bankDetailsLy = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsLy == null) {
        break missingId;
      }

      // The unchecked cast requires a LinearLayout root, otherwise ClassCastException is thrown.
      return new ActivityFundBinding((LinearLayout) rootView, backBtn, walletTv, DepositHistoryLy,
          withdrawHistoryLy, bankDetailsLy);
    }
    // Reached only by a break. getResourceName renders the failed id as package:id/entry in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

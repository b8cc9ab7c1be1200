/*
 * Wraps the deposit history layout in one object that holds typed references to its views: a
 * LinearLayout root, a back button ImageView and a RecyclerView. The inflate methods build the
 * view tree from R.layout.activity_deposit_history and then call bind. A caller that already has
 * the tree can call bind directly. bind looks up each child by id and throws as soon as one is
 * absent, so a returned binding always has every field set.
 */
package km.games.one.four.three.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import km.games.one.four.three.com.R;

/** Binding for R.layout.activity_deposit_history. */
public final class ActivityDepositHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView bidHistoryRv;

  private ActivityDepositHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView bidHistoryRv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bidHistoryRv = bidHistoryRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent's layout params without attaching the
    // view. Attaching happens in addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_deposit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the last lookup, so a break reports exactly the view that was not
    // found. For example, if backBtn is found but bidHistoryRv is not, the message names
    // bidHistoryRv.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bidHistoryRv;
      RecyclerView bidHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (bidHistoryRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityDepositHistoryBinding((LinearLayout) rootView, backBtn, bidHistoryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

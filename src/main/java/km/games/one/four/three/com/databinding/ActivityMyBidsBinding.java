/*
 * Collects typed references into the my-bids screen: its root LinearLayout, a back ImageView, a
 * TextView and two LinearLayout sections. Both inflate overloads end in bind, which can also be
 * used on an already inflated tree. Every field is filled only after its id is found, and any
 * absent id stops construction with an exception.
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
 * Binding for R.layout.activity_my_bids.
 */
public final class ActivityMyBidsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView walletTv;

  /**
   * Spelled with a capital G, matching the R.id.GameBidHistoryLy constant that bind looks up for
   * it.
   */
  @NonNull
  public final LinearLayout GameBidHistoryLy;

  @NonNull
  public final LinearLayout gameWinHistoryLy;

  private ActivityMyBidsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView walletTv, @NonNull LinearLayout GameBidHistoryLy,
      @NonNull LinearLayout gameWinHistoryLy) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.walletTv = walletTv;
    this.GameBidHistoryLy = GameBidHistoryLy;
    this.gameWinHistoryLy = gameWinHistoryLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself, so bind always receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_my_bids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBidsBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.GameBidHistoryLy;
      // Typed as LinearLayout, so a view with this id but of another class makes this assignment
      // throw ClassCastException instead of reaching the null check.
      LinearLayout GameBidHistoryLy = ViewBindings.findChildViewById(rootView, id);
      if (GameBidHistoryLy == null) {
        break missingId;
      }

      id = R.id.gameWinHistoryLy;
      LinearLayout gameWinHistoryLy = ViewBindings.findChildViewById(rootView, id);
      if (gameWinHistoryLy == null) {
        break missingId;
      }

      return new ActivityMyBidsBinding((LinearLayout) rootView, backBtn, walletTv, GameBidHistoryLy,
          gameWinHistoryLy);
    }
    // For example, with backBtn and walletTv present but GameBidHistoryLy absent, id holds
    // R.id.GameBidHistoryLy here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

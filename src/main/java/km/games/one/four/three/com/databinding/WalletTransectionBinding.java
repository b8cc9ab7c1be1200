/*
 * Binds the wallet_transection layout, a RelativeLayout root with an ImageView, a plain View, a
 * LinearLayout and three TextViews, to a typed holder. Both inflate overloads route through bind,
 * which resolves the six ids in a fixed order. bind constructs the holder only when all six are
 * found, so no field is ever null. Otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package km.games.one.four.three.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import km.games.one.four.three.com.R;

public final class WalletTransectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView creditDebitIv;

  /**
   * Kept as a plain View, so the view with id line may be of any class and only View methods are
   * available on it.
   */
  @NonNull
  public final View line;

  /**
   * Its name follows its resource id linearLayout6, which bind looks up third.
   */
  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPoints;

  private WalletTransectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView creditDebitIv, @NonNull View line, @NonNull LinearLayout linearLayout6,
      @NonNull TextView tvDate, @NonNull TextView tvMessage, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.creditDebitIv = creditDebitIv;
    this.line = line;
    this.linearLayout6 = linearLayout6;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletTransectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached, and it gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTransectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so root stays the layout's own outer view for
    // bind. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.wallet_transection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTransectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order creditDebitIv, line, linearLayout6, tvDate, tvMessage, tvPoints. For
      // example, if tvDate and tvPoints are both absent, the first three lookups pass, the search
      // stops at tvDate, and only "id/tvDate" appears in the message.
      id = R.id.creditDebitIv;
      ImageView creditDebitIv = ViewBindings.findChildViewById(rootView, id);
      if (creditDebitIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // All six views were found. The root is cast to RelativeLayout, which fails for a root of
      // any other class.
      return new WalletTransectionBinding((RelativeLayout) rootView, creditDebitIv, line,
          linearLayout6, tvDate, tvMessage, tvPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

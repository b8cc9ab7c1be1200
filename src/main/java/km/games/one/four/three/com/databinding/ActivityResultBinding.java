/*
 * Binds the activity_result layout, exposing a root LinearLayout, the backBtn ImageView, the
 * walletTv TextView and the statementRv RecyclerView. inflate builds the tree and passes it to
 * bind. bind locates the three children in that order and throws a NullPointerException naming the
 * first one not found.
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

/** Binding for R.layout.activity_result. */
public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView walletTv;

  /**
   * As a RecyclerView, statementRv shows no rows until the caller gives it a layout manager and an
   * adapter.
   */
  @NonNull
  public final RecyclerView statementRv;

  private ActivityResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView walletTv, @NonNull RecyclerView statementRv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.walletTv = walletTv;
    this.statementRv = statementRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the last argument false, the parent only supplies layout params. The view is added to
    // parent below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the break leaves it on the view that failed. For example,
    // if backBtn and walletTv exist but statementRv does not, the message names R.id.statementRv.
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

      id = R.id.statementRv;
      RecyclerView statementRv = ViewBindings.findChildViewById(rootView, id);
      if (statementRv == null) {
        break missingId;
      }

      // Only the root is cast, and only once every child is present. A non-LinearLayout root
      // throws ClassCastException here.
      return new ActivityResultBinding((LinearLayout) rootView, backBtn, walletTv, statementRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

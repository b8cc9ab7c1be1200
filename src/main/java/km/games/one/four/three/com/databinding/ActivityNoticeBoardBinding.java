/*
 * Wraps the notice-board screen so code can reach its root LinearLayout, a back ImageView and two
 * TextViews through fields. inflate creates the tree and hands it to bind, and bind can be applied
 * to an existing tree too. bind demands all three child ids and, rather than building a partial
 * object, throws and names the first absent one.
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

/** Binding for R.layout.activity_notice_board. */
public final class ActivityNoticeBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView contactWaTv;

  @NonNull
  public final TextView withdrawInfoNoticeTv;

  private ActivityNoticeBoardBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView contactWaTv, @NonNull TextView withdrawInfoNoticeTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contactWaTv = contactWaTv;
    this.withdrawInfoNoticeTv = withdrawInfoNoticeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's top view. The parent, if any, only provides
    // layout parameters until addView below.
    View root = inflater.inflate(R.layout.activity_notice_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBoardBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is backBtn, contactWaTv, withdrawInfoNoticeTv, and id tracks the current one so
    // the error path can name it.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.contactWaTv;
      TextView contactWaTv = ViewBindings.findChildViewById(rootView, id);
      if (contactWaTv == null) {
        break missingId;
      }

      id = R.id.withdrawInfoNoticeTv;
      TextView withdrawInfoNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawInfoNoticeTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityNoticeBoardBinding((LinearLayout) rootView, backBtn, contactWaTv,
          withdrawInfoNoticeTv);
    }
    // For example, a tree that has backBtn but lacks contactWaTv ends here with id equal to
    // R.id.contactWaTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to the views of the activity_start_line layout: a back ImageView,
 * a title TextView and two RecyclerViews under a LinearLayout root. Both inflate overloads build
 * the tree and pass its root to bind. bind looks up each child by id in field order and throws on
 * the first one it cannot find.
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

/** Binding for R.layout.activity_start_line. */
public final class ActivityStartLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView tvNavTitle;

  @NonNull
  public final RecyclerView listGameRate;

  @NonNull
  public final RecyclerView listMarket;

  private ActivityStartLineBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView tvNavTitle, @NonNull RecyclerView listGameRate,
      @NonNull RecyclerView listMarket) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.tvNavTitle = tvNavTitle;
    this.listGameRate = listGameRate;
    this.listMarket = listMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params to the inflater, and attaching is done afterwards with
   * addView. Passing true with a null parent therefore throws NullPointerException.
   */
  @NonNull
  public static ActivityStartLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartLineBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block sends every failed lookup to one error path. Because id
    // is set just before each lookup, it then names the missing view.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.tvNavTitle;
      TextView tvNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitle == null) {
        break missingId;
      }

      id = R.id.listGameRate;
      RecyclerView listGameRate = ViewBindings.findChildViewById(rootView, id);
      if (listGameRate == null) {
        break missingId;
      }

      id = R.id.listMarket;
      RecyclerView listMarket = ViewBindings.findChildViewById(rootView, id);
      if (listMarket == null) {
        break missingId;
      }

      return new ActivityStartLineBinding((LinearLayout) rootView, backBtn, tvNavTitle,
          listGameRate, listMarket);
    }
    // For example, with listGameRate absent the first two lookups succeed, id holds
    // R.id.listGameRate and the message ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

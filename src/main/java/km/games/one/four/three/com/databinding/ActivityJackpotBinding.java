/*
 * Holds typed references to the jackpot screen's root LinearLayout, its back ImageView, three
 * TextViews and a RecyclerView. The inflate overloads build the tree from the layout and always
 * end in bind, which is the only path to the private constructor. bind stops at the first id it
 * cannot find and throws instead of returning a partly filled object.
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
 * Binding for R.layout.activity_jackpot.
 */
public final class ActivityJackpotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView tvNavTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvGameRate;

  @NonNull
  public final RecyclerView listDelhiMarket;

  private ActivityJackpotBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView tvNavTitle, @NonNull TextView tvName, @NonNull TextView tvGameRate,
      @NonNull RecyclerView listDelhiMarket) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.tvNavTitle = tvNavTitle;
    this.tvName = tvName;
    this.tvGameRate = tvGameRate;
    this.listDelhiMarket = listDelhiMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters. Attaching happens on the
    // next line, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_jackpot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJackpotBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvGameRate;
      TextView tvGameRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRate == null) {
        break missingId;
      }

      id = R.id.listDelhiMarket;
      // The result type is taken from the variable, so a view with this id that is not a
      // RecyclerView makes the assignment throw ClassCastException rather than returning null.
      RecyclerView listDelhiMarket = ViewBindings.findChildViewById(rootView, id);
      if (listDelhiMarket == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is another kind of view throws
      // ClassCastException here, after all child lookups have passed.
      return new ActivityJackpotBinding((LinearLayout) rootView, backBtn, tvNavTitle, tvName,
          tvGameRate, listDelhiMarket);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tvGameRate
    // yields a message ending in the app package followed by :id/tvGameRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

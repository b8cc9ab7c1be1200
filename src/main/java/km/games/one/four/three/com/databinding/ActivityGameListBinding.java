/*
 * Binds the game list layout: a LinearLayout root with a back button ImageView, a title TextView
 * and seven more TextViews. inflate builds the tree from R.layout.activity_game_list and passes it
 * to bind. bind resolves all nine children in a fixed order and throws on the first one missing,
 * so a returned binding holds no nulls.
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

/** Binding for R.layout.activity_game_list. */
public final class ActivityGameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * tvTitle is bound like any other TextView, and this class sets no text on it.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSingleDigit;

  @NonNull
  public final TextView tvJodi;

  @NonNull
  public final TextView tvSinglePana;

  @NonNull
  public final TextView tvDoublePana;

  @NonNull
  public final TextView tvTriplePana;

  @NonNull
  public final TextView tvHalfSangam;

  @NonNull
  public final TextView tvFullSangam;

  /**
   * The constructor is private, and bind is its only caller. Eight parameters share the TextView
   * type, so their order here must match the argument order in bind.
   */
  private ActivityGameListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView tvTitle, @NonNull TextView tvSingleDigit, @NonNull TextView tvJodi,
      @NonNull TextView tvSinglePana, @NonNull TextView tvDoublePana,
      @NonNull TextView tvTriplePana, @NonNull TextView tvHalfSangam,
      @NonNull TextView tvFullSangam) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.tvTitle = tvTitle;
    this.tvSingleDigit = tvSingleDigit;
    this.tvJodi = tvJodi;
    this.tvSinglePana = tvSinglePana;
    this.tvDoublePana = tvDoublePana;
    this.tvTriplePana = tvTriplePana;
    this.tvHalfSangam = tvHalfSangam;
    this.tvFullSangam = tvFullSangam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false gives the root parent's layout params without adding it.
    // addView attaches it afterwards on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameListBinding bind(@NonNull View rootView) {
    int id;
    // There are nine checks in field order. For example, if tvDoublePana and tvFullSangam are both
    // missing, tvTitle through tvSinglePana pass, the block breaks at tvDoublePana, and only that
    // id appears in the message.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSingleDigit;
      TextView tvSingleDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleDigit == null) {
        break missingId;
      }

      id = R.id.tvJodi;
      TextView tvJodi = ViewBindings.findChildViewById(rootView, id);
      if (tvJodi == null) {
        break missingId;
      }

      id = R.id.tvSinglePana;
      TextView tvSinglePana = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePana == null) {
        break missingId;
      }

      id = R.id.tvDoublePana;
      TextView tvDoublePana = ViewBindings.findChildViewById(rootView, id);
      if (tvDoublePana == null) {
        break missingId;
      }

      id = R.id.tvTriplePana;
      TextView tvTriplePana = ViewBindings.findChildViewById(rootView, id);
      if (tvTriplePana == null) {
        break missingId;
      }

      id = R.id.tvHalfSangam;
      TextView tvHalfSangam = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfSangam == null) {
        break missingId;
      }

      id = R.id.tvFullSangam;
      TextView tvFullSangam = ViewBindings.findChildViewById(rootView, id);
      if (tvFullSangam == null) {
        break missingId;
      }

      // Swapping two of these TextView arguments would still compile but attach the wrong view to
      // a field. The root cast throws ClassCastException for a non-LinearLayout root.
      return new ActivityGameListBinding((LinearLayout) rootView, backBtn, tvTitle, tvSingleDigit,
          tvJodi, tvSinglePana, tvDoublePana, tvTriplePana, tvHalfSangam, tvFullSangam);
    }
    // id still names the lookup that failed. getResourceName turns it into a package:id/entry
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

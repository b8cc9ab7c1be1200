/*
 * Turns the how-to-play screen's view tree into one object whose fields point at its root
 * LinearLayout, a back ImageView and three TextViews. Either inflate builds the tree from the
 * layout resource and passes it to bind, or a caller with an existing tree calls bind directly.
 * bind resolves each child id in a fixed order and constructs the object only after all four are
 * found, so every public field is non-null on any instance.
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
 * Binding for R.layout.activity_how_to_play.
 */
public final class ActivityHowToPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView ytLink;

  @NonNull
  public final TextView tvHowToPlayEng;

  @NonNull
  public final TextView tvHowToPlayHin;

  private ActivityHowToPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView ytLink, @NonNull TextView tvHowToPlayEng, @NonNull TextView tvHowToPlayHin) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.ytLink = ytLink;
    this.tvHowToPlayEng = tvHowToPlayEng;
    this.tvHowToPlayHin = tvHowToPlayHin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attaching: the root receives no
    // layout parameters from a container, and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, not the parent, and
    // the parent only supplies layout parameters here. With attachToParent true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_how_to_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToPlayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.ytLink;
      TextView ytLink = ViewBindings.findChildViewById(rootView, id);
      if (ytLink == null) {
        break missingId;
      }

      id = R.id.tvHowToPlayEng;
      TextView tvHowToPlayEng = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPlayEng == null) {
        break missingId;
      }

      id = R.id.tvHowToPlayHin;
      TextView tvHowToPlayHin = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPlayHin == null) {
        break missingId;
      }

      return new ActivityHowToPlayBinding((LinearLayout) rootView, backBtn, ytLink, tvHowToPlayEng,
          tvHowToPlayHin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the update_dialog layout, a RelativeLayout root holding an ImageView and two TextViews, to
 * a typed holder. inflate creates the layout and passes the root to bind. bind looks up icon_img,
 * installBtn and update_dec in that order and constructs the holder only when all three exist.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package km.games.one.four.three.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import km.games.one.four.three.com.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImg;

  /**
   * Typed as TextView, so the view with id installBtn must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView installBtn;

  @NonNull
  public final TextView updateDec;

  private UpdateDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImg,
      @NonNull TextView installBtn, @NonNull TextView updateDec) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.installBtn = installBtn;
    this.updateDec = updateDec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind always receives the layout's own root.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_img;
      // Each lookup's result is assigned to the declared type through the generic return. A view
      // with this id but of another class therefore fails with a ClassCastException, not the
      // missing-view exception.
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.installBtn;
      TextView installBtn = ViewBindings.findChildViewById(rootView, id);
      if (installBtn == null) {
        break missingId;
      }

      id = R.id.update_dec;
      TextView updateDec = ViewBindings.findChildViewById(rootView, id);
      if (updateDec == null) {
        break missingId;
      }

      // Reached only once all three views were found. The root cast fails if the layout's root is
      // not a RelativeLayout.
      return new UpdateDialogBinding((RelativeLayout) rootView, iconImg, installBtn, updateDec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the qr_dialog layout, a RelativeLayout root with a title TextView and an ImageView, to a
 * typed holder. inflate builds the layout and hands the root to bind. bind resolves both children
 * by id, in order, and constructs the holder only if both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class QrDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fundTitle;

  @NonNull
  public final ImageView qrIv;

  private QrDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView fundTitle,
      @NonNull ImageView qrIv) {
    this.rootView = rootView;
    this.fundTitle = fundTitle;
    this.qrIv = qrIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The addView below attaches the view and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.qr_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // For example, if fundTitle is present but qrIv is absent, id has already moved on to
      // R.id.qrIv before the failed lookup, so the message names qrIv.
      id = R.id.fundTitle;
      TextView fundTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundTitle == null) {
        break missingId;
      }

      id = R.id.qrIv;
      ImageView qrIv = ViewBindings.findChildViewById(rootView, id);
      if (qrIv == null) {
        break missingId;
      }

      // Both lookups succeeded at this point. The root is cast to RelativeLayout, which fails for
      // any other root class.
      return new QrDialogBinding((RelativeLayout) rootView, fundTitle, qrIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

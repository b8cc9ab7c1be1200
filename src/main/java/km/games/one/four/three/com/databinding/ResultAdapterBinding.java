/*
 * Binds the result_adapter layout, a ConstraintLayout root with three TextViews, to a typed
 * holder. inflate builds the layout, and bind resolves resultDate, resultPrice and resultTitle in
 * that order. bind builds the holder only when all three are found; otherwise it throws a
 * NullPointerException naming the first missing id. getRoot returns the same ConstraintLayout the
 * lookups were made against.
 */
package km.games.one.four.three.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import km.games.one.four.three.com.R;

public final class ResultAdapterBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout, so bind's cast requires the layout's outer element to
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView resultDate;

  @NonNull
  public final TextView resultPrice;

  @NonNull
  public final TextView resultTitle;

  private ResultAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView resultDate,
      @NonNull TextView resultPrice, @NonNull TextView resultTitle) {
    this.rootView = rootView;
    this.resultDate = resultDate;
    this.resultPrice = resultPrice;
    this.resultTitle = resultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own outer view, which bind needs.
    // attachToParent true then adds it with addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.result_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If resultDate and resultTitle are both missing, the search stops here and only resultDate
      // is reported, because later ids are never checked.
      id = R.id.resultDate;
      TextView resultDate = ViewBindings.findChildViewById(rootView, id);
      if (resultDate == null) {
        break missingId;
      }

      id = R.id.resultPrice;
      TextView resultPrice = ViewBindings.findChildViewById(rootView, id);
      if (resultPrice == null) {
        break missingId;
      }

      id = R.id.resultTitle;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      // All three text views were found, so each field of the new holder is non-null.
      return new ResultAdapterBinding((ConstraintLayout) rootView, resultDate, resultPrice,
          resultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

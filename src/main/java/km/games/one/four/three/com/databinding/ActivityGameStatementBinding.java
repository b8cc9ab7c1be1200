/*
 * Binds the game statement layout: a LinearLayout root with a back button, four TextViews (a
 * title, two date fields and a submit control) and a RecyclerView. inflate builds the tree from
 * R.layout.activity_game_statement and hands it to bind. bind resolves the six children in a fixed
 * order and throws on the first absent one, so a returned binding has every field set.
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

/** Binding for R.layout.activity_game_statement. */
public final class ActivityGameStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView tvNavTitle;

  /**
   * tvFromDate and tvToDate are plain TextViews, and nothing in this class attaches a picker,
   * listener or text to them.
   */
  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final RecyclerView bidHistoryRv;

  /**
   * The constructor is private, so only bind creates instances, after all six lookups succeed.
   */
  private ActivityGameStatementBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView tvNavTitle, @NonNull TextView tvFromDate, @NonNull TextView tvToDate,
      @NonNull TextView submitTv, @NonNull RecyclerView bidHistoryRv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.tvNavTitle = tvNavTitle;
    this.tvFromDate = tvFromDate;
    this.tvToDate = tvToDate;
    this.submitTv = submitTv;
    this.bidHistoryRv = bidHistoryRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent's layout params. addView attaches the root
    // afterwards when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_game_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameStatementBinding bind(@NonNull View rootView) {
    int id;
    // The order is backBtn, tvNavTitle, tvFromDate, tvToDate, submitTv, bidHistoryRv. If tvToDate
    // is the only missing view, three checks pass, then id becomes R.id.tvToDate and the break
    // reports it.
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

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.submitTv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.bidHistoryRv;
      RecyclerView bidHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (bidHistoryRv == null) {
        break missingId;
      }

      // Four arguments are TextViews, so their order must match the constructor's parameters. The
      // root cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityGameStatementBinding((LinearLayout) rootView, backBtn, tvNavTitle,
          tvFromDate, tvToDate, submitTv, bidHistoryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

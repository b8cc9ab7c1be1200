/*
 * Holds typed references to the views of activity_bank_details. inflate builds the layout and
 * passes it to bind, and bind looks up each child by id, stopping at the first id it cannot find.
 * A missing view becomes a NullPointerException that names the resource, and the constructor runs
 * only once all seven views are found.
 */
package km.games.one.four.three.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import km.games.one.four.three.com.R;

/** Binding for R.layout.activity_bank_details. */
public final class ActivityBankDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText etHolderName;

  @NonNull
  public final EditText etAccountNo;

  @NonNull
  public final EditText etIfsc;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBranchName;

  @NonNull
  public final TextView saveBtn;

  /**
   * Private, so instances come only from bind, with every field non-null.
   */
  private ActivityBankDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull EditText etHolderName, @NonNull EditText etAccountNo, @NonNull EditText etIfsc,
      @NonNull EditText etBankName, @NonNull EditText etBranchName, @NonNull TextView saveBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.etHolderName = etHolderName;
    this.etAccountNo = etAccountNo;
    this.etIfsc = etIfsc;
    this.etBankName = etBankName;
    this.etBranchName = etBranchName;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets bind run on the root whether or not it was
    // attached. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankDetailsBinding bind(@NonNull View rootView) {
    // Records the current lookup, so the error reports the first missing view.
    int id;
    // A break from this labeled block skips the constructor and goes straight to the error.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.etHolderName;
      EditText etHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etHolderName == null) {
        break missingId;
      }

      id = R.id.etAccountNo;
      EditText etAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNo == null) {
        break missingId;
      }

      id = R.id.etIfsc;
      EditText etIfsc = ViewBindings.findChildViewById(rootView, id);
      if (etIfsc == null) {
        break missingId;
      }

      id = R.id.etBankName;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etBranchName;
      EditText etBranchName = ViewBindings.findChildViewById(rootView, id);
      if (etBranchName == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityBankDetailsBinding((LinearLayout) rootView, backBtn, etHolderName,
          etAccountNo, etIfsc, etBankName, etBranchName, saveBtn);
    }
    // The id is turned into a readable resource name before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

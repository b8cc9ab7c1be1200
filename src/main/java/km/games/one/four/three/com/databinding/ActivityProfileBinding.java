/*
 * Binds the activity_profile layout, exposing a root LinearLayout, the backBtn ImageView and the
 * etUserName and etMobileNumber EditTexts. inflate creates the tree and hands it to bind. bind
 * finds the three children in order, stops at the first absent one, and throws a
 * NullPointerException carrying that id's resource name.
 */
package km.games.one.four.three.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import km.games.one.four.three.com.R;

/** Binding for R.layout.activity_profile. */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etMobileNumber;

  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull EditText etUserName, @NonNull EditText etMobileNumber) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.etUserName = etUserName;
    this.etMobileNumber = etMobileNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself because the last argument is fixed at false. When
    // attachToParent is true the view is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single failure exit. Any null lookup breaks out with id still
    // naming that view. For example, if backBtn and etUserName are found but etMobileNumber is
    // not, the exception names R.id.etMobileNumber.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      // Only the root is cast, and only after all three children exist. A root of another class
      // throws ClassCastException rather than the missing-view exception.
      return new ActivityProfileBinding((LinearLayout) rootView, backBtn, etUserName,
          etMobileNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

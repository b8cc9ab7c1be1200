/*
 * Holds typed references to the views of activity_add_fund and builds them with inflate or bind.
 * inflate creates the layout and hands the root to bind. bind looks up each required child by id,
 * in the order the fields are declared, and builds the binding only if all of them are found. If
 * one is missing, bind throws a NullPointerException that names that id's resource.
 */
package km.games.one.four.three.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import km.games.one.four.three.com.R;

/**
 * Binding for R.layout.activity_add_fund.
 */
public final class ActivityAddFundBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts it to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView walletTv;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView phoneNumberTv;

  /**
   * These five fields are EditText views, unlike the TextView fields around them.
   */
  @NonNull
  public final EditText etPointOne;

  @NonNull
  public final EditText etPointTwo;

  @NonNull
  public final EditText etPointThree;

  @NonNull
  public final EditText etPointFour;

  @NonNull
  public final EditText etPointFive;

  @NonNull
  public final TextView add500;

  @NonNull
  public final TextView add1000;

  @NonNull
  public final TextView add5000;

  @NonNull
  public final TextView add10000;

  @NonNull
  public final TextView TvPayNowBtn;

  @NonNull
  public final TextView contactUsTv;

  /**
   * Private, so bind is the only way to get an instance, and only after every view has been found.
   */
  private ActivityAddFundBinding(@NonNull ScrollView rootView, @NonNull ImageView backBtn,
      @NonNull TextView walletTv, @NonNull TextView noticeTv, @NonNull TextView phoneNumberTv,
      @NonNull EditText etPointOne, @NonNull EditText etPointTwo, @NonNull EditText etPointThree,
      @NonNull EditText etPointFour, @NonNull EditText etPointFive, @NonNull TextView add500,
      @NonNull TextView add1000, @NonNull TextView add5000, @NonNull TextView add10000,
      @NonNull TextView TvPayNowBtn, @NonNull TextView contactUsTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.walletTv = walletTv;
    this.noticeTv = noticeTv;
    this.phoneNumberTv = phoneNumberTv;
    this.etPointOne = etPointOne;
    this.etPointTwo = etPointTwo;
    this.etPointThree = etPointThree;
    this.etPointFour = etPointFour;
    this.etPointFive = etPointFive;
    this.add500 = add500;
    this.add1000 = add1000;
    this.add5000 = add5000;
    this.add10000 = add10000;
    this.TvPayNowBtn = TvPayNowBtn;
    this.contactUsTv = contactUsTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityAddFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind also runs for a root that was just added to the parent, so a missing view throws after
    // the root is already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityAddFundBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Each break jumps past the return to the error lines below. Only a complete set of views
    // reaches the constructor.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById searches the root's children for the id. A null result, as checked
      // below, means the layout has no view with that id.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.walletTv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.phoneNumberTv;
      TextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.etPointOne;
      EditText etPointOne = ViewBindings.findChildViewById(rootView, id);
      if (etPointOne == null) {
        break missingId;
      }

      id = R.id.etPointTwo;
      EditText etPointTwo = ViewBindings.findChildViewById(rootView, id);
      if (etPointTwo == null) {
        break missingId;
      }

      id = R.id.etPointThree;
      EditText etPointThree = ViewBindings.findChildViewById(rootView, id);
      if (etPointThree == null) {
        break missingId;
      }

      id = R.id.etPointFour;
      EditText etPointFour = ViewBindings.findChildViewById(rootView, id);
      if (etPointFour == null) {
        break missingId;
      }

      id = R.id.etPointFive;
      EditText etPointFive = ViewBindings.findChildViewById(rootView, id);
      if (etPointFive == null) {
        break missingId;
      }

      id = R.id.add500;
      TextView add500 = ViewBindings.findChildViewById(rootView, id);
      if (add500 == null) {
        break missingId;
      }

      id = R.id.add1000;
      TextView add1000 = ViewBindings.findChildViewById(rootView, id);
      if (add1000 == null) {
        break missingId;
      }

      id = R.id.add5000;
      TextView add5000 = ViewBindings.findChildViewById(rootView, id);
      if (add5000 == null) {
        break missingId;
      }

      id = R.id.add10000;
      TextView add10000 = ViewBindings.findChildViewById(rootView, id);
      if (add10000 == null) {
        break missingId;
      }

      id = R.id.TvPayNowBtn;
      TextView TvPayNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (TvPayNowBtn == null) {
        break missingId;
      }

      id = R.id.contactUsTv;
      TextView contactUsTv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView.
      return new ActivityAddFundBinding((ScrollView) rootView, backBtn, walletTv, noticeTv,
          phoneNumberTv, etPointOne, etPointTwo, etPointThree, etPointFour, etPointFive, add500,
          add1000, add5000, add10000, TvPayNowBtn, contactUsTv);
    }
    // getResourceName turns the id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

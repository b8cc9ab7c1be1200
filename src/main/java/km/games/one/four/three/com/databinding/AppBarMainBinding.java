/*
 * Bundles the app_bar_main views under a LinearLayout root: a menu ImageView, an app name
 * TextView, a RelativeLayout wallerLy, a TextView walletTv, an ImageView notiIv, a RelativeLayout
 * bottomNav and five entries named with a BottomLy suffix. inflate builds the tree, and bind
 * resolves all eleven children in field order, failing on the first missing one. The binding sets
 * no text and no listeners; it only hands out final references valid for this one tree.
 */
package km.games.one.four.three.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import km.games.one.four.three.com.R;

/**
 * Binding for R.layout.app_bar_main.
 */
public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final TextView appNameTv;

  /**
   * wallerLy and walletTv are looked up independently, so each needs its own id in the layout even
   * if one sits inside the other.
   */
  @NonNull
  public final RelativeLayout wallerLy;

  @NonNull
  public final TextView walletTv;

  @NonNull
  public final ImageView notiIv;

  @NonNull
  public final RelativeLayout bottomNav;

  @NonNull
  public final LinearLayout statementBottomLy;

  @NonNull
  public final LinearLayout myBidsBottomLy;

  /**
   * Typed ImageView, unlike the LinearLayout entries beside it. The view with this id must be an
   * ImageView or a subclass, or assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView homeBottomLy;

  @NonNull
  public final LinearLayout fundBottomLy;

  @NonNull
  public final LinearLayout logoutBottomLy;

  private AppBarMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuIv,
      @NonNull TextView appNameTv, @NonNull RelativeLayout wallerLy, @NonNull TextView walletTv,
      @NonNull ImageView notiIv, @NonNull RelativeLayout bottomNav,
      @NonNull LinearLayout statementBottomLy, @NonNull LinearLayout myBidsBottomLy,
      @NonNull ImageView homeBottomLy, @NonNull LinearLayout fundBottomLy,
      @NonNull LinearLayout logoutBottomLy) {
    this.rootView = rootView;
    this.menuIv = menuIv;
    this.appNameTv = appNameTv;
    this.wallerLy = wallerLy;
    this.walletTv = walletTv;
    this.notiIv = notiIv;
    this.bottomNav = bottomNav;
    this.statementBottomLy = statementBottomLy;
    this.myBidsBottomLy = myBidsBottomLy;
    this.homeBottomLy = homeBottomLy;
    this.fundBottomLy = fundBottomLy;
    this.logoutBottomLy = logoutBottomLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets this layout's root. If attachToParent is true the
    // root is added afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    // With eleven lookups, dropping or renaming any id in the layout makes bind throw at run time.
    // For example, removing notiIv lets the first four lookups pass, and the message ends with
    // id/notiIv.
    missingId: {
      id = R.id.menuIv;
      ImageView menuIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.appNameTv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.wallerLy;
      RelativeLayout wallerLy = ViewBindings.findChildViewById(rootView, id);
      if (wallerLy == null) {
        break missingId;
      }

      id = R.id.walletTv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      id = R.id.notiIv;
      ImageView notiIv = ViewBindings.findChildViewById(rootView, id);
      if (notiIv == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      RelativeLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.statementBottomLy;
      LinearLayout statementBottomLy = ViewBindings.findChildViewById(rootView, id);
      if (statementBottomLy == null) {
        break missingId;
      }

      id = R.id.myBidsBottomLy;
      LinearLayout myBidsBottomLy = ViewBindings.findChildViewById(rootView, id);
      if (myBidsBottomLy == null) {
        break missingId;
      }

      id = R.id.homeBottomLy;
      ImageView homeBottomLy = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomLy == null) {
        break missingId;
      }

      id = R.id.fundBottomLy;
      LinearLayout fundBottomLy = ViewBindings.findChildViewById(rootView, id);
      if (fundBottomLy == null) {
        break missingId;
      }

      id = R.id.logoutBottomLy;
      LinearLayout logoutBottomLy = ViewBindings.findChildViewById(rootView, id);
      if (logoutBottomLy == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout throws ClassCastException, but only
      // after all eleven lookups succeed.
      return new AppBarMainBinding((LinearLayout) rootView, menuIv, appNameTv, wallerLy, walletTv,
          notiIv, bottomNav, statementBottomLy, myBidsBottomLy, homeBottomLy, fundBottomLy,
          logoutBottomLy);
    }
    // getResourceName expands the failed id to its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_home, whose root view is a SwipeRefreshLayout. bind uses that root directly as
 * homePageSwipe, then looks up fourteen descendants by id: a notice TextView, a FrameLayout, an
 * ImageCarousel, LinearLayout tiles, two contact TextViews and a RecyclerView. The constructor
 * stores the same root in both rootView and homePageSwipe. Any missing descendant makes bind
 * throw, naming the first id not found.
 */
package km.games.one.four.three.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

import km.games.one.four.three.com.R;

/**
 * Binding for R.layout.fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Refers to the same object as homePageSwipe; getRoot returns it under the ViewBinding contract.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Not found by id: bind casts the root to it, since findChildViewById only searches the root's
   * descendants and would never match the root's own id.
   */
  @NonNull
  public final SwipeRefreshLayout homePageSwipe;

  @NonNull
  public final TextView noticeTv;

  /**
   * Declared as FrameLayout, so the view with id imgview must be a FrameLayout or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final FrameLayout imgview;

  /**
   * ImageCarousel comes from the whynotimagecarousel library. The view with this id must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageCarousel carousel;

  @NonNull
  public final LinearLayout pointLy;

  @NonNull
  public final LinearLayout addPointLy;

  @NonNull
  public final LinearLayout addWithdrawLy;

  @NonNull
  public final LinearLayout bettingStatusLy;

  @NonNull
  public final LinearLayout waLy;

  /**
   * waContactMoTv and teleContactMoTv are separate lookups from waLy and teleLy, so each TextView
   * needs its own id whether or not it is nested in its LinearLayout.
   */
  @NonNull
  public final TextView waContactMoTv;

  @NonNull
  public final LinearLayout teleLy;

  @NonNull
  public final TextView teleContactMoTv;

  @NonNull
  public final LinearLayout starLineLy;

  @NonNull
  public final LinearLayout jackpotLy;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager must be set by the
   * binding's holder.
   */
  @NonNull
  public final RecyclerView marketListRv;

  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout homePageSwipe, @NonNull TextView noticeTv,
      @NonNull FrameLayout imgview, @NonNull ImageCarousel carousel, @NonNull LinearLayout pointLy,
      @NonNull LinearLayout addPointLy, @NonNull LinearLayout addWithdrawLy,
      @NonNull LinearLayout bettingStatusLy, @NonNull LinearLayout waLy,
      @NonNull TextView waContactMoTv, @NonNull LinearLayout teleLy,
      @NonNull TextView teleContactMoTv, @NonNull LinearLayout starLineLy,
      @NonNull LinearLayout jackpotLy, @NonNull RecyclerView marketListRv) {
    this.rootView = rootView;
    this.homePageSwipe = homePageSwipe;
    this.noticeTv = noticeTv;
    this.imgview = imgview;
    this.carousel = carousel;
    this.pointLy = pointLy;
    this.addPointLy = addPointLy;
    this.addWithdrawLy = addWithdrawLy;
    this.bettingStatusLy = bettingStatusLy;
    this.waLy = waLy;
    this.waContactMoTv = waContactMoTv;
    this.teleLy = teleLy;
    this.teleContactMoTv = teleContactMoTv;
    this.starLineLy = starLineLy;
    this.jackpotLy = jackpotLy;
    this.marketListRv = marketListRv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching happens after inflation. Passing true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a SwipeRefreshLayout throws
      // ClassCastException instead of the missing-view error.
      SwipeRefreshLayout homePageSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.noticeTv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.imgview;
      FrameLayout imgview = ViewBindings.findChildViewById(rootView, id);
      if (imgview == null) {
        break missingId;
      }

      id = R.id.carousel;
      ImageCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.pointLy;
      LinearLayout pointLy = ViewBindings.findChildViewById(rootView, id);
      if (pointLy == null) {
        break missingId;
      }

      id = R.id.addPointLy;
      LinearLayout addPointLy = ViewBindings.findChildViewById(rootView, id);
      if (addPointLy == null) {
        break missingId;
      }

      id = R.id.addWithdrawLy;
      LinearLayout addWithdrawLy = ViewBindings.findChildViewById(rootView, id);
      if (addWithdrawLy == null) {
        break missingId;
      }

      id = R.id.bettingStatusLy;
      LinearLayout bettingStatusLy = ViewBindings.findChildViewById(rootView, id);
      if (bettingStatusLy == null) {
        break missingId;
      }

      id = R.id.waLy;
      LinearLayout waLy = ViewBindings.findChildViewById(rootView, id);
      if (waLy == null) {
        break missingId;
      }

      id = R.id.waContactMoTv;
      TextView waContactMoTv = ViewBindings.findChildViewById(rootView, id);
      if (waContactMoTv == null) {
        break missingId;
      }

      id = R.id.teleLy;
      LinearLayout teleLy = ViewBindings.findChildViewById(rootView, id);
      if (teleLy == null) {
        break missingId;
      }

      id = R.id.teleContactMoTv;
      TextView teleContactMoTv = ViewBindings.findChildViewById(rootView, id);
      if (teleContactMoTv == null) {
        break missingId;
      }

      id = R.id.starLineLy;
      LinearLayout starLineLy = ViewBindings.findChildViewById(rootView, id);
      if (starLineLy == null) {
        break missingId;
      }

      id = R.id.jackpotLy;
      LinearLayout jackpotLy = ViewBindings.findChildViewById(rootView, id);
      if (jackpotLy == null) {
        break missingId;
      }

      id = R.id.marketListRv;
      RecyclerView marketListRv = ViewBindings.findChildViewById(rootView, id);
      if (marketListRv == null) {
        break missingId;
      }

      // The root is passed twice, so rootView and homePageSwipe always hold the one swipe layout.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, homePageSwipe, noticeTv,
          imgview, carousel, pointLy, addPointLy, addWithdrawLy, bettingStatusLy, waLy,
          waContactMoTv, teleLy, teleContactMoTv, starLineLy, jackpotLy, marketListRv);
    }
    // For example, if jackpotLy is missing, the first twelve lookups succeed and id holds
    // R.id.jackpotLy. marketListRv is never searched, and the message ends with id/jackpotLy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

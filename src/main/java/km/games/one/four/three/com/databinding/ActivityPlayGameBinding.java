/*
 * Gives typed access to the activity_play_game layout: a LinearLayout root and twenty-four child
 * views of mixed types, each stored in a final field. The inflate overloads create the tree and
 * delegate to bind. bind resolves the children one by one in field order and passes them to the
 * private constructor in that same order. If any child is missing, construction stops and a
 * NullPointerException names the first id not found. After bind returns, every field refers to a
 * live view inside the root's tree.
 */
package km.games.one.four.three.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import km.games.one.four.three.com.R;

/** Binding for R.layout.activity_play_game. */
public final class ActivityPlayGameBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields below are final and set once in the constructor. A successful bind
   * guarantees none of them is null, so callers can use them without checks.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView walletTv;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvPickDate;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final LinearLayout llBtnStack;

  @NonNull
  public final LinearLayout lyOpenSession;

  @NonNull
  public final TextView tvOpenSession;

  @NonNull
  public final LinearLayout lyCloseSession;

  @NonNull
  public final TextView tvCloseSession;

  /**
   * listPana and listDigits are RecyclerViews, so they display nothing until the caller gives them
   * a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView listPana;

  @NonNull
  public final LinearLayout digitLy;

  @NonNull
  public final RecyclerView listDigits;

  @NonNull
  public final LinearLayout viewSangam;

  @NonNull
  public final TextView tvSelOpen;

  /**
   * etSelOpen and etSelClose are AutoCompleteTextViews. They offer suggestions only after the
   * caller attaches an adapter to them.
   */
  @NonNull
  public final AutoCompleteTextView etSelOpen;

  @NonNull
  public final TextView tvSelClose;

  @NonNull
  public final AutoCompleteTextView etSelClose;

  @NonNull
  public final EditText etPoint;

  @NonNull
  public final TextView tvOpenBet;

  @NonNull
  public final LinearLayout viewFooter;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContinue;

  /**
   * Parameter order must match the argument list at the end of bind. Many parameters share the
   * TextView or LinearLayout type, so swapping two of them still compiles and silently binds the
   * wrong views.
   */
  private ActivityPlayGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView tvGameName, @NonNull TextView walletTv, @NonNull TextView tvGameType,
      @NonNull TextView tvPickDate, @NonNull TextView tvSession, @NonNull LinearLayout llBtnStack,
      @NonNull LinearLayout lyOpenSession, @NonNull TextView tvOpenSession,
      @NonNull LinearLayout lyCloseSession, @NonNull TextView tvCloseSession,
      @NonNull RecyclerView listPana, @NonNull LinearLayout digitLy,
      @NonNull RecyclerView listDigits, @NonNull LinearLayout viewSangam,
      @NonNull TextView tvSelOpen, @NonNull AutoCompleteTextView etSelOpen,
      @NonNull TextView tvSelClose, @NonNull AutoCompleteTextView etSelClose,
      @NonNull EditText etPoint, @NonNull TextView tvOpenBet, @NonNull LinearLayout viewFooter,
      @NonNull TextView tvAmount, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.tvGameName = tvGameName;
    this.walletTv = walletTv;
    this.tvGameType = tvGameType;
    this.tvPickDate = tvPickDate;
    this.tvSession = tvSession;
    this.llBtnStack = llBtnStack;
    this.lyOpenSession = lyOpenSession;
    this.tvOpenSession = tvOpenSession;
    this.lyCloseSession = lyCloseSession;
    this.tvCloseSession = tvCloseSession;
    this.listPana = listPana;
    this.digitLy = digitLy;
    this.listDigits = listDigits;
    this.viewSangam = viewSangam;
    this.tvSelOpen = tvSelOpen;
    this.etSelOpen = etSelOpen;
    this.tvSelClose = tvSelClose;
    this.etSelClose = etSelClose;
    this.etPoint = etPoint;
    this.tvOpenBet = tvOpenBet;
    this.viewFooter = viewFooter;
    this.tvAmount = tvAmount;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given. The add is done separately
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_play_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayGameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id so that a break reports it. With several views absent,
    // only the earliest in this order is named. For example, if tvSelOpen and etPoint are both
    // missing, the message names tvSelOpen, and etPoint surfaces only after that is resolved.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById is generic, and its result is cast to the declared local type at
      // assignment. A view that has the right id but the wrong class therefore throws
      // ClassCastException here instead of being reported as missing.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.walletTv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tvPickDate;
      TextView tvPickDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPickDate == null) {
        break missingId;
      }

      id = R.id.tvSession;
      TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.llBtnStack;
      LinearLayout llBtnStack = ViewBindings.findChildViewById(rootView, id);
      if (llBtnStack == null) {
        break missingId;
      }

      id = R.id.lyOpenSession;
      LinearLayout lyOpenSession = ViewBindings.findChildViewById(rootView, id);
      if (lyOpenSession == null) {
        break missingId;
      }

      id = R.id.tvOpenSession;
      TextView tvOpenSession = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSession == null) {
        break missingId;
      }

      id = R.id.lyCloseSession;
      LinearLayout lyCloseSession = ViewBindings.findChildViewById(rootView, id);
      if (lyCloseSession == null) {
        break missingId;
      }

      id = R.id.tvCloseSession;
      TextView tvCloseSession = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseSession == null) {
        break missingId;
      }

      id = R.id.listPana;
      RecyclerView listPana = ViewBindings.findChildViewById(rootView, id);
      if (listPana == null) {
        break missingId;
      }

      id = R.id.digitLy;
      LinearLayout digitLy = ViewBindings.findChildViewById(rootView, id);
      if (digitLy == null) {
        break missingId;
      }

      id = R.id.listDigits;
      RecyclerView listDigits = ViewBindings.findChildViewById(rootView, id);
      if (listDigits == null) {
        break missingId;
      }

      id = R.id.viewSangam;
      LinearLayout viewSangam = ViewBindings.findChildViewById(rootView, id);
      if (viewSangam == null) {
        break missingId;
      }

      id = R.id.tvSelOpen;
      TextView tvSelOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvSelOpen == null) {
        break missingId;
      }

      id = R.id.etSelOpen;
      AutoCompleteTextView etSelOpen = ViewBindings.findChildViewById(rootView, id);
      if (etSelOpen == null) {
        break missingId;
      }

      id = R.id.tvSelClose;
      TextView tvSelClose = ViewBindings.findChildViewById(rootView, id);
      if (tvSelClose == null) {
        break missingId;
      }

      id = R.id.etSelClose;
      AutoCompleteTextView etSelClose = ViewBindings.findChildViewById(rootView, id);
      if (etSelClose == null) {
        break missingId;
      }

      id = R.id.etPoint;
      EditText etPoint = ViewBindings.findChildViewById(rootView, id);
      if (etPoint == null) {
        break missingId;
      }

      id = R.id.tvOpenBet;
      TextView tvOpenBet = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBet == null) {
        break missingId;
      }

      id = R.id.viewFooter;
      LinearLayout viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The root itself must be a
      // LinearLayout, or this cast throws.
      return new ActivityPlayGameBinding((LinearLayout) rootView, backBtn, tvGameName, walletTv,
          tvGameType, tvPickDate, tvSession, llBtnStack, lyOpenSession, tvOpenSession,
          lyCloseSession, tvCloseSession, listPana, digitLy, listDigits, viewSangam, tvSelOpen,
          etSelOpen, tvSelClose, etSelClose, etPoint, tvOpenBet, viewFooter, tvAmount, tvContinue);
    }
    // Converts the failing id into its full resource name for the message. This runs only when a
    // lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

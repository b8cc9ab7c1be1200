/*
 * Binds the enquiry layout: a LinearLayout root holding a back button, a chat row and a call row,
 * each row paired with its own TextView. inflate builds the tree from R.layout.activity_enquiry
 * and hands it to bind. bind alone can wrap a tree built elsewhere. bind checks the five children
 * in a fixed order and throws on the first one missing, so no field of a returned instance is
 * null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import km.games.one.four.three.com.R;

/**
 * Binding for R.layout.activity_enquiry.
 */
public final class ActivityEnquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout chatCaLy;

  @NonNull
  public final TextView tvChatNo;

  @NonNull
  public final LinearLayout callCaLy;

  @NonNull
  public final TextView tvCallNo;

  private ActivityEnquiryBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout chatCaLy, @NonNull TextView tvChatNo, @NonNull LinearLayout callCaLy,
      @NonNull TextView tvCallNo) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.chatCaLy = chatCaLy;
    this.tvChatNo = tvChatNo;
    this.callCaLy = callCaLy;
    this.tvCallNo = tvCallNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates detached, so the caller must add getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // The optional addView attaches it as the parent's last child.
    View root = inflater.inflate(R.layout.activity_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnquiryBinding bind(@NonNull View rootView) {
    int id;
    // The checks run backBtn, chatCaLy, tvChatNo, callCaLy, tvCallNo. If both tvChatNo and
    // callCaLy are absent, the block stops at tvChatNo, and that is the id named in the exception.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.chatCaLy;
      LinearLayout chatCaLy = ViewBindings.findChildViewById(rootView, id);
      if (chatCaLy == null) {
        break missingId;
      }

      id = R.id.tvChatNo;
      TextView tvChatNo = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNo == null) {
        break missingId;
      }

      id = R.id.callCaLy;
      LinearLayout callCaLy = ViewBindings.findChildViewById(rootView, id);
      if (callCaLy == null) {
        break missingId;
      }

      id = R.id.tvCallNo;
      TextView tvCallNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNo == null) {
        break missingId;
      }

      return new ActivityEnquiryBinding((LinearLayout) rootView, backBtn, chatCaLy, tvChatNo,
          callCaLy, tvCallNo);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds native_large_shimmer, a ConstraintLayout layout that uses the same ad_* ids as
 * native_large for its placeholder views. inflate builds the tree and passes it to bind, which
 * finds the six children by id in a fixed order. bind builds the binding only when all six are
 * present, and otherwise throws a NullPointerException naming the first missing id. The icon and
 * media slots are typed only as View, and the call to action as a plain Button.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;

/**
 * {@link ViewBinding} for {@code native_large_shimmer.xml}.
 */
  public final class NativeLargeShimmerBinding implements ViewBinding {
    @NonNull
  private final ConstraintLayout rootView;

    /**
     * Plain View because bind requires no narrower class for this id in this layout; only View
     * methods are available on it.
     */
    @NonNull
  public final View adAppIcon;

    @NonNull
  public final TextView adBody;

    /**
     * Typed as Button rather than AppCompatButton, so any Button subclass under ad_call_to_action
     * satisfies the cast in bind.
     */
    @NonNull
  public final Button adCallToAction;

    @NonNull
  public final TextView adHeadline;

    @NonNull
  public final View adMedia;

    @NonNull
  public final ConstraintLayout constraintLayout3;

  private NativeLargeShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull View adAppIcon,
      @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull View adMedia, @NonNull ConstraintLayout constraintLayout3) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.constraintLayout3 = constraintLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLargeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLargeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the root is added to it afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.native_large_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLargeShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break on null carries the missing view's id to
    // the throw after this block.
    missingId: {
      id = R.id.ad_app_icon;
      View adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      View adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new NativeLargeShimmerBinding((ConstraintLayout) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, constraintLayout3);
    }
    // Builds the message from the id that caused the break; for example, R.id.ad_media becomes a
    // name ending in id/ad_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

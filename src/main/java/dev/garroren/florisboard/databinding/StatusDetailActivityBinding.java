/*
 * Gives typed access to the status_detail_activity layout: a ConstraintLayout root with a back
 * ImageView, a header TextView, a RecyclerView, an inner ConstraintLayout and an ad_layout child.
 * The ad_layout child is wrapped in its own NativeFrameLayoutBinding. inflate builds the tree, and
 * bind finds ad_layout first and then the other four views in a fixed order. It either returns a
 * complete binding or throws, naming the first id it could not find.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;

public final class StatusDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; the ad container view is reached through its getRoot.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final ImageView backBtnDetail;

  /**
   * An inner ConstraintLayout, separate from the root, which is also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * The binding only keeps the reference; it sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView detailRev;

  @NonNull
  public final TextView headerTextDetail;

  private StatusDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull ImageView backBtnDetail,
      @NonNull ConstraintLayout constraintLayout6, @NonNull RecyclerView detailRev,
      @NonNull TextView headerTextDetail) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.backBtnDetail = backBtnDetail;
    this.constraintLayout6 = constraintLayout6;
    this.detailRev = detailRev;
    this.headerTextDetail = headerTextDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root and can be cast in
    // bind.
    View root = inflater.inflate(R.layout.status_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusDetailActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.ad_layout;
      // Found as a plain View because NativeFrameLayoutBinding.bind, not a cast, gives it its
      // type.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Runs before the other ids are checked, so anything this nested bind raises stops bind
      // before backBtnDetail and the rest are looked up.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      // These ids are camelCase in the resources, so the field names match the ids exactly, unlike
      // the snake_case ad_layout.
      id = R.id.backBtnDetail;
      ImageView backBtnDetail = ViewBindings.findChildViewById(rootView, id);
      if (backBtnDetail == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.detailRev;
      RecyclerView detailRev = ViewBindings.findChildViewById(rootView, id);
      if (detailRev == null) {
        break missingId;
      }

      id = R.id.headerTextDetail;
      TextView headerTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerTextDetail == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new StatusDetailActivityBinding((ConstraintLayout) rootView, binding_adLayout,
          backBtnDetail, constraintLayout6, detailRev, headerTextDetail);
    }
    // id still holds the failed lookup; for example, if only detailRev is missing, the message
    // names detailRev and headerTextDetail is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the three FrameLayouts of the banner_layout layout. The inflate overloads
 * read the layout and hand the root to bind, and AdLayoutBinding also calls bind for its
 * smartNativeView. bind looks up the containers in a fixed order. It either returns them in the
 * final fields or throws a NullPointerException naming the first id it could not find.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerViewNativeAd;

  @NonNull
  public final FrameLayout adViewBannerAll;

  @NonNull
  public final FrameLayout mainFram;

  private BannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerViewNativeAd, @NonNull FrameLayout adViewBannerAll,
      @NonNull FrameLayout mainFram) {
    this.rootView = rootView;
    this.adContainerViewNativeAd = adContainerViewNativeAd;
    this.adViewBannerAll = adViewBannerAll;
    this.mainFram = mainFram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater only uses parent for layout
    // parameters. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      // Resource ids written with underscores, such as adContainerView_native_ad and main_fram,
      // map to the camel-case fields adContainerViewNativeAd and mainFram.
      id = R.id.adContainerView_native_ad;
      FrameLayout adContainerViewNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (adContainerViewNativeAd == null) {
        break missingId;
      }

      id = R.id.adViewBannerAll;
      FrameLayout adViewBannerAll = ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerAll == null) {
        break missingId;
      }

      id = R.id.main_fram;
      FrameLayout mainFram = ViewBindings.findChildViewById(rootView, id);
      if (mainFram == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or a ClassCastException is thrown. The three
      // FrameLayouts are its descendants, not the root itself.
      return new BannerLayoutBinding((ConstraintLayout) rootView, adContainerViewNativeAd,
          adViewBannerAll, mainFram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

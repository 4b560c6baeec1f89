/*
 * Gives typed access to the ad_layout layout: a FrameLayout and a nested BannerLayoutBinding. Both
 * inflate overloads pass the inflated root to bind. bind checks each id in order and either builds
 * the binding or throws a NullPointerException naming the first missing id.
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

public final class AdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final BannerLayoutBinding smartNativeView;

  private AdLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull BannerLayoutBinding smartNativeView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.smartNativeView = smartNativeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout parameters. Attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.smartNativeView;
      View smartNativeView = ViewBindings.findChildViewById(rootView, id);
      if (smartNativeView == null) {
        break missingId;
      }
      // Runs BannerLayoutBinding's own checks on this view. That view must be a ConstraintLayout,
      // and if any of its three FrameLayouts is absent the exception comes from there, naming that
      // inner id, and never reaches the error below.
      BannerLayoutBinding binding_smartNativeView = BannerLayoutBinding.bind(smartNativeView);

      return new AdLayoutBinding((ConstraintLayout) rootView, adLayout, binding_smartNativeView);
    }
    // getResourceName gives the full name, e.g. dev.garroren.florisboard:id/smartNativeView, which
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

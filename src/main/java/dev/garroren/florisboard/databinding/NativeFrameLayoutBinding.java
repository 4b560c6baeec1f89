/*
 * Binds native_frame_layout, a ConstraintLayout root containing a FrameLayout and three
 * ShimmerFrameLayout containers. inflate builds the tree and hands it to bind, which looks up each
 * required child by id in turn and treats the root itself as nativeAdId. Only after every lookup
 * succeeds does bind call the private constructor. A child missing from the tree stops the lookups
 * and raises a NullPointerException naming that id.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import dev.garroren.florisboard.R;

/**
 * {@link ViewBinding} for {@code native_frame_layout.xml}.
 */
  public final class NativeFrameLayoutBinding implements ViewBinding {
    @NonNull
  private final ConstraintLayout rootView;

    @NonNull
  public final FrameLayout nativeAdFrame;

    /**
     * Refers to the root view itself, so this field and getRoot return the same object.
     */
    @NonNull
  public final ConstraintLayout nativeAdId;

    @NonNull
  public final ShimmerFrameLayout shimmerContainerLarge;

    @NonNull
  public final ShimmerFrameLayout shimmerContainerSmall;

    @NonNull
  public final ShimmerFrameLayout shimmerContainerSplash;

  private NativeFrameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout nativeAdFrame, @NonNull ConstraintLayout nativeAdId,
      @NonNull ShimmerFrameLayout shimmerContainerLarge,
      @NonNull ShimmerFrameLayout shimmerContainerSmall,
      @NonNull ShimmerFrameLayout shimmerContainerSplash) {
    this.rootView = rootView;
    this.nativeAdFrame = nativeAdFrame;
    this.nativeAdId = nativeAdId;
    this.shimmerContainerLarge = shimmerContainerLarge;
    this.shimmerContainerSmall = shimmerContainerSmall;
    this.shimmerContainerSplash = shimmerContainerSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens separately, so the method
    // always returns the layout root.
    View root = inflater.inflate(R.layout.native_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeFrameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: with shimmer_container_small and
    // shimmer_container_splash both missing, only shimmer_container_small is named, because the
    // block is left at the first null.
    missingId: {
      id = R.id.nativeAdFrame;
      FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrame == null) {
        break missingId;
      }

      // Taken from rootView without a lookup, so it cannot trigger the missing-id path; a root of
      // another type throws ClassCastException instead.
      ConstraintLayout nativeAdId = (ConstraintLayout) rootView;

      id = R.id.shimmer_container_large;
      ShimmerFrameLayout shimmerContainerLarge = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerLarge == null) {
        break missingId;
      }

      id = R.id.shimmer_container_small;
      ShimmerFrameLayout shimmerContainerSmall = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerSmall == null) {
        break missingId;
      }

      id = R.id.shimmer_container_splash;
      ShimmerFrameLayout shimmerContainerSplash = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerSplash == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and nativeAdId end up
      // as the same reference.
      return new NativeFrameLayoutBinding((ConstraintLayout) rootView, nativeAdFrame, nativeAdId,
          shimmerContainerLarge, shimmerContainerSmall, shimmerContainerSplash);
    }
    // Reached only through a break, when id holds the resource that was not found, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dots_adapter_item layout, whose root view is also its only bound view, so dotImg and
 * getRoot return the same ImageView. inflate creates the layout detached, attaches it on request,
 * and hands it to bind, which does no ID lookups at all.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dev.garroren.florisboard.R;

/**
 * The dots_adapter_item layout is a single ImageView, so the root is also the dotImg view.
 */
public final class DotsAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView dotImg;

  private DotsAdapterItemBinding(@NonNull ImageView rootView, @NonNull ImageView dotImg) {
    this.rootView = rootView;
    this.dotImg = dotImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DotsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dots_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotsAdapterItemBinding bind(@NonNull View rootView) {
    // With no child lookup, this null check is the only guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView dotImg = (ImageView) rootView;

    // Both constructor arguments are the same object: the root doubles as dotImg.
    return new DotsAdapterItemBinding((ImageView) rootView, dotImg);
  }
}

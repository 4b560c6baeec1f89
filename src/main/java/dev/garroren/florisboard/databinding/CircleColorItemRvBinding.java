/*
 * Wraps the circle_color_item_rv layout, whose root, a CircleImageView, is the only bound view.
 * bind does no id lookups: it rejects a null root and returns a binding whose image and getRoot()
 * are the same object.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import dev.garroren.florisboard.R;

public final class CircleColorItemRvBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView image;

  private CircleColorItemRvBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleColorItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleColorItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_color_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleColorItemRvBinding bind(@NonNull View rootView) {
    // With no children to look up, null is the only missing-view case here. The message is the
    // parameter name, not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CircleImageView.
    CircleImageView image = (CircleImageView) rootView;

    return new CircleColorItemRvBinding((CircleImageView) rootView, image);
  }
}

/*
 * Wraps the activity_show_my_images layout so callers get typed, non-null references to its views
 * instead of searching by id. Both inflate overloads build the view tree and pass it to bind, and
 * a caller that already has a tree can call bind directly. bind checks every required child and
 * throws a NullPointerException naming the first id it cannot find. The ad area is exposed as a
 * nested NativeFrameLayoutBinding rather than a plain view.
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

public final class ActivityShowMyImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView textView2;

  private ActivityShowMyImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull ImageView image,
      @NonNull ImageView imageView, @NonNull TextView msg, @NonNull RecyclerView recycleview,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.image = image;
    this.imageView = imageView;
    this.msg = msg;
    this.recycleview = recycleview;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMyImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no container layout params and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMyImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always done by hand below, so the inflated root (not the parent) is what
    // reaches bind. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_show_my_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowMyImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search first stores its id in id, so a break leaves id holding the first view not
    // found. For example, if ad_layout exists but image does not, the message names image and the
    // later ids are never checked.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityShowMyImagesBinding((ConstraintLayout) rootView, binding_adLayout, image,
          imageView, msg, recycleview, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

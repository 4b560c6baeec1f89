/*
 * Gives typed access to the animation_layout layout, whose LinearLayout root holds one
 * LottieAnimationView. inflate reads the layout and passes the root to bind. bind exposes the root
 * twice, as getRoot() and as animationView, and throws a NullPointerException naming
 * lottieAnimationView if that child is absent.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import dev.garroren.florisboard.R;

public final class AnimationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout animationView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private AnimationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout animationView, @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent is served by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.animation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationLayoutBinding bind(@NonNull View rootView) {
    // The root doubles as animationView. This cast runs before the child lookup, so a root of
    // another type throws ClassCastException before the Lottie view is checked.
    LinearLayout animationView = (LinearLayout) rootView;

    int id;
    // With one required view, the only id this block can report is lottieAnimationView.
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      return new AnimationLayoutBinding((LinearLayout) rootView, animationView,
          lottieAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_splash_screen layout, exposing its ad area as a nested
 * NativeFrameLayoutBinding plus four typed views, one of which is a Lottie animation. inflate
 * builds the view tree and passes it to bind, which looks up each child by id. The first missing
 * id stops the lookups and is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import dev.garroren.florisboard.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final TextView getStarted;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView lottieAnimationMain;

  @NonNull
  public final TextView textView;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull TextView getStarted,
      @NonNull ImageView imageView, @NonNull LottieAnimationView lottieAnimationMain,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.getStarted = getStarted;
    this.imageView = imageView;
    this.lottieAnimationMain = lottieAnimationMain;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the inflated root, and attaching happens by
    // hand on the next lines. As a result, bind always gets the layout rather than the parent, and
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so after a break it names the first absent view. For
    // example, if ad_layout and getStarted exist but imageView is absent, the message names
    // imageView and the later ids are never checked.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.getStarted;
      TextView getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lottieAnimation_main;
      // The Lottie view is found by id like the others; binding it does not start or configure its
      // animation.
      LottieAnimationView lottieAnimationMain = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationMain == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, binding_adLayout,
          getStarted, imageView, lottieAnimationMain, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

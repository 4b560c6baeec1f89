/*
 * Binds the activity_keyboard_applied layout, whose ConstraintLayout root must contain a single
 * required view, a LottieAnimationView. inflate builds the layout without attaching it at first,
 * adds it to the parent only on request, and then defers to bind. bind either returns a binding
 * with that view set or throws, naming the missing ID.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import dev.garroren.florisboard.R;

public final class ActivityKeyboardAppliedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationMain;

  private ActivityKeyboardAppliedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationMain) {
    this.rootView = rootView;
    this.lottieAnimationMain = lottieAnimationMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyboardAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyboardAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own view; attaching afterwards
    // with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_keyboard_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyboardAppliedBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labeled block either reaches the constructor call or falls through
    // to the error, which names lottieAnimation_main.
    missingId: {
      id = R.id.lottieAnimation_main;
      LottieAnimationView lottieAnimationMain = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationMain == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityKeyboardAppliedBinding((ConstraintLayout) rootView, lottieAnimationMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

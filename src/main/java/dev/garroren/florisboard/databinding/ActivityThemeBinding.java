/*
 * Gives typed access to the views of the activity_theme layout. Either inflate overload reads the
 * layout and hands its root to bind. bind looks up each required view by id, wraps the ad_layout
 * view in a NativeFrameLayoutBinding, and fills the final fields through the private constructor.
 * Instances come only from inflate or bind, and bind throws rather than return a binding with a
 * missing view.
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

public final class ActivityThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding made from the view with id ad_layout, not that view itself, so its
   * child views are reached through this binding.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final ImageView backImageThemes;

  @NonNull
  public final RecyclerView recylerViewTheme;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull ImageView backImageThemes,
      @NonNull RecyclerView recylerViewTheme, @NonNull TextView textView2,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.backImageThemes = backImageThemes;
    this.recylerViewTheme = recylerViewTheme;
    this.textView2 = textView2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: parent only supplies layout parameters, and addView below
    // does the attaching. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. Lookups
    // run in the order written, so if textView2 and toolbar were both absent, textView2 would be
    // the one reported.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.backImageThemes;
      ImageView backImageThemes = ViewBindings.findChildViewById(rootView, id);
      if (backImageThemes == null) {
        break missingId;
      }

      id = R.id.recylerViewTheme;
      RecyclerView recylerViewTheme = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewTheme == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityThemeBinding((ConstraintLayout) rootView, binding_adLayout,
          backImageThemes, recylerViewTheme, textView2, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the image saving layout: the image, four RadioButtons and their RadioGroup, and an
 * included native ad frame wrapped in its own NativeFrameLayoutBinding. inflate always inflates
 * the layout detached, optionally adds it to the parent, and then calls bind. bind finds each view
 * by ID in turn and stops at the first null, throwing with that ID's resource name. The ad frame
 * is found as a plain View and immediately passed to NativeFrameLayoutBinding.bind, before any
 * other view is looked up.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;

/**
 * Views of R.layout.activity_image_saving_screen: the image, the four quality choices in their
 * radio group and the included native ad frame.
 */
public final class ActivityImageSavingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not a View but the binding built from the view found under R.id.ad_layout.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final ImageView image;

  /**
   * The four choices are named by pixel label. bind looks them up in the order 1280, 1920, 480,
   * 720, so when several are absent, the error names the first of these, not the smallest size.
   */
  @NonNull
  public final RadioButton px1280;

  @NonNull
  public final RadioButton px1920;

  @NonNull
  public final RadioButton px480;

  @NonNull
  public final RadioButton px720;

  @NonNull
  public final RadioGroup radiogroup;

  private ActivityImageSavingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull ImageView image,
      @NonNull RadioButton px1280, @NonNull RadioButton px1920, @NonNull RadioButton px480,
      @NonNull RadioButton px720, @NonNull RadioGroup radiogroup) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.image = image;
    this.px1280 = px1280;
    this.px1920 = px1920;
    this.px480 = px480;
    this.px720 = px720;
    this.radiogroup = radiogroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSavingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSavingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent only supplying layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_image_saving_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSavingScreenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to the ID it tried and jumps past the return to the error at
    // the end.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its lookup, so it exists before the image and
      // radio views are checked.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.px_1280;
      RadioButton px1280 = ViewBindings.findChildViewById(rootView, id);
      if (px1280 == null) {
        break missingId;
      }

      id = R.id.px_1920;
      RadioButton px1920 = ViewBindings.findChildViewById(rootView, id);
      if (px1920 == null) {
        break missingId;
      }

      id = R.id.px_480;
      RadioButton px480 = ViewBindings.findChildViewById(rootView, id);
      if (px480 == null) {
        break missingId;
      }

      id = R.id.px_720;
      RadioButton px720 = ViewBindings.findChildViewById(rootView, id);
      if (px720 == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ActivityImageSavingScreenBinding((ConstraintLayout) rootView, binding_adLayout,
          image, px1280, px1920, px480, px720, radiogroup);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_main layout: a ConstraintLayout root holding text views, several
 * RelativeLayout containers and two included sub-layouts. Both inflate overloads create the view
 * tree and pass its root to bind. bind looks up each child in a fixed order and wraps the two
 * included views, ad_layout and toolbar_main, in their own bindings. Only when every lookup
 * succeeds does it call the private constructor. A missing ID ends the search early with a
 * NullPointerException naming it, so no partly filled binding ever escapes.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;

/**
 * All fields are final and set once, so one instance always describes the single view tree that
 * bind received.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, so the views inside the included ad layout are reached through this object
   * instead of directly from this class.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final RelativeLayout disableKeyboard;

  @NonNull
  public final TextView disableKeyboardText;

  @NonNull
  public final RelativeLayout finishButton;

  @NonNull
  public final TextView finishButtonText;

  @NonNull
  public final LinearLayout instructionsArea;

  @NonNull
  public final TextView instructionsTextBottom;

  @NonNull
  public final TextView instructionsTextTop;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout settingButton;

  @NonNull
  public final TextView settingButtonText;

  /**
   * Also a nested binding; the toolbar's inner views are reachable only through it.
   */
  @NonNull
  public final ToolbarBanglaBinding toolbarMain;

  /**
   * Private constructor reached only from bind, after every argument has been checked for null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull RelativeLayout disableKeyboard,
      @NonNull TextView disableKeyboardText, @NonNull RelativeLayout finishButton,
      @NonNull TextView finishButtonText, @NonNull LinearLayout instructionsArea,
      @NonNull TextView instructionsTextBottom, @NonNull TextView instructionsTextTop,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout settingButton,
      @NonNull TextView settingButtonText, @NonNull ToolbarBanglaBinding toolbarMain) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.disableKeyboard = disableKeyboard;
    this.disableKeyboardText = disableKeyboardText;
    this.finishButton = finishButton;
    this.finishButtonText = finishButtonText;
    this.instructionsArea = instructionsArea;
    this.instructionsTextBottom = instructionsTextBottom;
    this.instructionsTextTop = instructionsTextTop;
    this.relativeLayout = relativeLayout;
    this.settingButton = settingButton;
    this.settingButtonText = settingButtonText;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its root; when attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so that, after a break, the error message names the first view
    // that was not found.
    int id;
    // Any null lookup breaks out of this block and skips the constructor call, which makes success
    // all-or-nothing.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The ad layout is wrapped immediately, so any failure inside NativeFrameLayoutBinding.bind
      // occurs before the disable_keyboard lookup below runs.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.disable_keyboard;
      // The cast requires a RelativeLayout under this ID; a different view type throws
      // ClassCastException rather than the missing-view exception.
      RelativeLayout disableKeyboard = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (disableKeyboard == null) {
        break missingId;
      }

      id = R.id.disable_keyboard_text;
      TextView disableKeyboardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disableKeyboardText == null) {
        break missingId;
      }

      id = R.id.finish_button;
      RelativeLayout finishButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.finish_button_text;
      TextView finishButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finishButtonText == null) {
        break missingId;
      }

      id = R.id.instructions_area;
      LinearLayout instructionsArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (instructionsArea == null) {
        break missingId;
      }

      id = R.id.instructions_text_bottom;
      TextView instructionsTextBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instructionsTextBottom == null) {
        break missingId;
      }

      id = R.id.instructions_text_top;
      TextView instructionsTextTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instructionsTextTop == null) {
        break missingId;
      }

      // Order matters only for which ID the error names; for example, if both relativeLayout and
      // setting_button are missing, the message names relativeLayout because it is checked first.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.setting_button;
      RelativeLayout settingButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.setting_button_text;
      TextView settingButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingButtonText == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Fetched as a plain View because it is handed to ToolbarBanglaBinding.bind instead of being
      // stored directly.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarBanglaBinding binding_toolbarMain = ToolbarBanglaBinding.bind(toolbarMain);

      // The root cast requires a ConstraintLayout; the two included sub-layouts are passed as
      // their binding objects, not as raw views.
      return new ActivityMainBinding((ConstraintLayout) rootView, binding_adLayout, disableKeyboard,
          disableKeyboardText, finishButton, finishButtonText, instructionsArea,
          instructionsTextBottom, instructionsTextTop, relativeLayout, settingButton,
          settingButtonText, binding_toolbarMain);
    }
    // Reached only by a break; getResourceName converts the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

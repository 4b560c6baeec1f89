/*
 * Wraps the inflated text_input_layout tree in typed references. inflate builds the views and
 * passes the root to bind. bind resolves each required child by ID, and throws a
 * NullPointerException naming the first ID it cannot find. The smartbar and tools children are
 * wrapped in their own nested bindings. textInput is the root view itself, not a looked-up child.
 * Every reference is final and set once at construction, so callers read the fields directly.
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

import dev.garroren.florisboard.R;
import dev.garroren.florisboard.common.FlorisViewFlipper;
import dev.garroren.florisboard.ime.text.keyboard.TextKeyboardView;

public final class TextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextKeyboardView mainKeyboardView;

  @NonNull
  public final SmartbarBinding smartbar;

  /**
   * Holds the same object as the root: bind casts rootView instead of searching for it, so no ID
   * check protects this field.
   */
  @NonNull
  public final LinearLayout textInput;

  @NonNull
  public final MoreToolsLayoutBinding tools;

  @NonNull
  public final FlorisViewFlipper toolsViewFlipper;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument can be null.
   */
  private TextInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextKeyboardView mainKeyboardView, @NonNull SmartbarBinding smartbar,
      @NonNull LinearLayout textInput, @NonNull MoreToolsLayoutBinding tools,
      @NonNull FlorisViewFlipper toolsViewFlipper) {
    this.rootView = rootView;
    this.mainKeyboardView = mainKeyboardView;
    this.smartbar = smartbar;
    this.textInput = textInput;
    this.tools = tools;
    this.toolsViewFlipper = toolsViewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not resolved against any container,
    // and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so bind receives the new root
    // rather than the parent. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so breaking out leaves id on the first failure.
    // Lookups run in a fixed order, so a missing smartbar is reported even when tools is also
    // missing.
    missingId: {
      id = R.id.main_keyboard_view;
      TextKeyboardView mainKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (mainKeyboardView == null) {
        break missingId;
      }

      id = R.id.smartbar;
      View smartbar = ViewBindings.findChildViewById(rootView, id);
      if (smartbar == null) {
        break missingId;
      }
      // Delegates to the nested binding for this child, which can throw for its own missing views
      // before tools is checked.
      SmartbarBinding binding_smartbar = SmartbarBinding.bind(smartbar);

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-ID error.
      LinearLayout textInput = (LinearLayout) rootView;

      id = R.id.tools;
      View tools = ViewBindings.findChildViewById(rootView, id);
      if (tools == null) {
        break missingId;
      }
      MoreToolsLayoutBinding binding_tools = MoreToolsLayoutBinding.bind(tools);

      id = R.id.tools_view_flipper;
      FlorisViewFlipper toolsViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (toolsViewFlipper == null) {
        break missingId;
      }

      return new TextInputLayoutBinding((LinearLayout) rootView, mainKeyboardView,
          binding_smartbar, textInput, binding_tools, toolsViewFlipper);
    }
    // Resolves the numeric ID to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

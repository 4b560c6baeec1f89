/*
 * Binds the theme_editor_attr_view layout, whose root is a ThemeAttrView, to a preview image and
 * two text views. bind looks them up in order and throws a NullPointerException naming the first
 * ID absent. The summary and title children use the platform's android.R.id values, not app IDs.
 * inflate only builds the tree and forwards it to bind.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;
import dev.garroren.florisboard.oldsettings.components.ThemeAttrView;

public final class ThemeEditorAttrViewBinding implements ViewBinding {
  @NonNull
  private final ThemeAttrView rootView;

  @NonNull
  public final ImageView attrValuePreview;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind constructs this, after all three lookups succeed.
   */
  private ThemeEditorAttrViewBinding(@NonNull ThemeAttrView rootView,
      @NonNull ImageView attrValuePreview, @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.attrValuePreview = attrValuePreview;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public ThemeAttrView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeEditorAttrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeEditorAttrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent if asked. With attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.theme_editor_attr_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeEditorAttrViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so the error path reports whichever of attr_value_preview,
      // summary or title fails first, in that order.
      id = R.id.attr_value_preview;
      ImageView attrValuePreview = ViewBindings.findChildViewById(rootView, id);
      if (attrValuePreview == null) {
        break missingId;
      }

      // A framework ID, so a failure here is reported through the platform's package name rather
      // than the app's.
      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ThemeAttrView; any other root type throws ClassCastException after the
      // lookups pass.
      return new ThemeEditorAttrViewBinding((ThemeAttrView) rootView, attrValuePreview, summary,
          title);
    }
    // getResourceName maps the failing ID to its qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

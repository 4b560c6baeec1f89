/*
 * Binds the theme_editor_group_view layout, rooted in a ThemeAttrGroupView, to two image buttons
 * and a group name label. inflate creates the tree detached, optionally adds it to a parent, and
 * hands the root to bind. bind looks up add_attr_btn, edit_group_btn and group_name in that order.
 * It throws a NullPointerException with the resource name of the first absent ID.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;
import dev.garroren.florisboard.oldsettings.components.ThemeAttrGroupView;

public final class ThemeEditorGroupViewBinding implements ViewBinding {
  @NonNull
  private final ThemeAttrGroupView rootView;

  @NonNull
  public final ImageButton addAttrBtn;

  @NonNull
  public final ImageButton editGroupBtn;

  @NonNull
  public final TextView groupName;

  /**
   * Only bind calls this, so every field is non-null once the object exists.
   */
  private ThemeEditorGroupViewBinding(@NonNull ThemeAttrGroupView rootView,
      @NonNull ImageButton addAttrBtn, @NonNull ImageButton editGroupBtn,
      @NonNull TextView groupName) {
    this.rootView = rootView;
    this.addAttrBtn = addAttrBtn;
    this.editGroupBtn = editGroupBtn;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public ThemeAttrGroupView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeEditorGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeEditorGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; adding happens on the next
    // line so that the return value is the new root. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.theme_editor_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeEditorGroupViewBinding bind(@NonNull View rootView) {
    int id;
    // If add_attr_btn is present but edit_group_btn is not, id is left on edit_group_btn and
    // group_name is never searched.
    missingId: {
      id = R.id.add_attr_btn;
      ImageButton addAttrBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAttrBtn == null) {
        break missingId;
      }

      id = R.id.edit_group_btn;
      ImageButton editGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (editGroupBtn == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ThemeAttrGroupView; any other type throws
      // ClassCastException.
      return new ThemeEditorGroupViewBinding((ThemeAttrGroupView) rootView, addAttrBtn,
          editGroupBtn, groupName);
    }
    // Converts the int ID held in id to its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

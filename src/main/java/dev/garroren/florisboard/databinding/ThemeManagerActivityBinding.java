/*
 * Binds the theme_manager_activity layout, rooted in a CoordinatorLayout, to eleven typed child
 * views. These cover a content container, a FabOption, a TextKeyboardView preview, theme detail
 * labels, three action buttons and a list container. inflate creates the tree and calls bind. bind
 * resolves each child by ID in a fixed sequence and stops at the first one that is absent,
 * reporting it by resource name in a NullPointerException. Nothing is nested or aliased: every
 * field is a separate lookup, and the root is kept privately and exposed through getRoot.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nambimobile.widgets.efab.FabOption;

import dev.garroren.florisboard.R;
import dev.garroren.florisboard.ime.text.keyboard.TextKeyboardView;

public final class ThemeManagerActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the cast form of the view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FabOption fabOptionCreateEmpty;

  /**
   * Found by the keyboard_preview ID and typed as the same keyboard view class used elsewhere in
   * the program.
   */
  @NonNull
  public final TextKeyboardView keyboardPreview;

  @NonNull
  public final TextView themeAuthorsLabel;

  @NonNull
  public final TextView themeAuthorsValue;

  @NonNull
  public final Button themeDeleteBtn;

  @NonNull
  public final Button themeEditBtn;

  @NonNull
  public final Button themeExportBtn;

  /**
   * Stored only as a LinearLayout reference; this binding does not populate it.
   */
  @NonNull
  public final LinearLayout themeList;

  @NonNull
  public final TextView themeNameValue;

  @NonNull
  public final TextView themeSourceValue;

  /**
   * Private, with eleven children plus the root; bind is the only caller, and it passes every
   * child only after confirming it is non-null.
   */
  private ThemeManagerActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout content, @NonNull FabOption fabOptionCreateEmpty,
      @NonNull TextKeyboardView keyboardPreview, @NonNull TextView themeAuthorsLabel,
      @NonNull TextView themeAuthorsValue, @NonNull Button themeDeleteBtn,
      @NonNull Button themeEditBtn, @NonNull Button themeExportBtn, @NonNull LinearLayout themeList,
      @NonNull TextView themeNameValue, @NonNull TextView themeSourceValue) {
    this.rootView = rootView;
    this.content = content;
    this.fabOptionCreateEmpty = fabOptionCreateEmpty;
    this.keyboardPreview = keyboardPreview;
    this.themeAuthorsLabel = themeAuthorsLabel;
    this.themeAuthorsValue = themeAuthorsValue;
    this.themeDeleteBtn = themeDeleteBtn;
    this.themeEditBtn = themeEditBtn;
    this.themeExportBtn = themeExportBtn;
    this.themeList = themeList;
    this.themeNameValue = themeNameValue;
    this.themeSourceValue = themeSourceValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from XML are not generated against
    // a container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done with attach set to false, so that the inflater returns the layout
    // root and not the parent. The manual addView then honours attachToParent, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.theme_manager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeManagerActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from content through theme_source_value. Since id is overwritten just before
    // each search, a break leaves it on the failing ID. For example, if theme_delete_btn is
    // absent, the content, fab, preview and author lookups have already passed, and the edit,
    // export, list, name and source lookups never run.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fab_option_create_empty;
      // FabOption comes from the efab widget library; the generic findChildViewById call infers
      // this type from the variable.
      FabOption fabOptionCreateEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fabOptionCreateEmpty == null) {
        break missingId;
      }

      id = R.id.keyboard_preview;
      TextKeyboardView keyboardPreview = ViewBindings.findChildViewById(rootView, id);
      if (keyboardPreview == null) {
        break missingId;
      }

      id = R.id.theme_authors_label;
      TextView themeAuthorsLabel = ViewBindings.findChildViewById(rootView, id);
      if (themeAuthorsLabel == null) {
        break missingId;
      }

      id = R.id.theme_authors_value;
      TextView themeAuthorsValue = ViewBindings.findChildViewById(rootView, id);
      if (themeAuthorsValue == null) {
        break missingId;
      }

      // The three buttons are found separately, in the order delete, edit, export, so a layout
      // missing several of them reports delete first.
      id = R.id.theme_delete_btn;
      Button themeDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (themeDeleteBtn == null) {
        break missingId;
      }

      id = R.id.theme_edit_btn;
      Button themeEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (themeEditBtn == null) {
        break missingId;
      }

      id = R.id.theme_export_btn;
      Button themeExportBtn = ViewBindings.findChildViewById(rootView, id);
      if (themeExportBtn == null) {
        break missingId;
      }

      id = R.id.theme_list;
      LinearLayout themeList = ViewBindings.findChildViewById(rootView, id);
      if (themeList == null) {
        break missingId;
      }

      id = R.id.theme_name_value;
      TextView themeNameValue = ViewBindings.findChildViewById(rootView, id);
      if (themeNameValue == null) {
        break missingId;
      }

      id = R.id.theme_source_value;
      TextView themeSourceValue = ViewBindings.findChildViewById(rootView, id);
      if (themeSourceValue == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; the root is cast to
      // CoordinatorLayout, and any other root type throws ClassCastException.
      return new ThemeManagerActivityBinding((CoordinatorLayout) rootView, content,
          fabOptionCreateEmpty, keyboardPreview, themeAuthorsLabel, themeAuthorsValue,
          themeDeleteBtn, themeEditBtn, themeExportBtn, themeList, themeNameValue,
          themeSourceValue);
    }
    // Only reached through a break, so id here always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

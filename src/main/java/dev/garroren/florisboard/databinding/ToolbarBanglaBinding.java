/*
 * Binds the toolbar_bangla layout, a LinearLayout root, to a back image and a title label. bind
 * looks up backMain and toolBar_title by ID and throws a NullPointerException naming the first one
 * absent. The toolbar field is not looked up: it is the root itself, stored a second time under
 * that name.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;

public final class ToolbarBanglaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backMain;

  @NonNull
  public final TextView toolBarTitle;

  /**
   * Holds the same instance as rootView, because bind reuses the root for it.
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private; bind supplies the root twice, as rootView and as toolbar.
   */
  private ToolbarBanglaBinding(@NonNull LinearLayout rootView, @NonNull ImageView backMain,
      @NonNull TextView toolBarTitle, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backMain = backMain;
    this.toolBarTitle = toolBarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBanglaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBanglaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by hand if requested, so bind always receives this layout's
    // root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_bangla, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBanglaBinding bind(@NonNull View rootView) {
    int id;
    // backMain is searched before toolBar_title, so if both are absent the message names backMain.
    missingId: {
      id = R.id.backMain;
      ImageView backMain = ViewBindings.findChildViewById(rootView, id);
      if (backMain == null) {
        break missingId;
      }

      id = R.id.toolBar_title;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // A cast, not a search: a root that is not a LinearLayout throws ClassCastException here
      // instead of the missing-ID error.
      LinearLayout toolbar = (LinearLayout) rootView;

      return new ToolbarBanglaBinding((LinearLayout) rootView, backMain, toolBarTitle, toolbar);
    }
    // id still holds the ID whose lookup returned null, and its resource name becomes the message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

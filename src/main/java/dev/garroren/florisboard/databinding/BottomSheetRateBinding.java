/*
 * Gives typed access to the bottom_sheet_rate layout: three TextViews and the root
 * ConstraintLayout. The root is exposed both as getRoot() and as bottomSheet. inflate passes the
 * inflated root to bind, which checks the three child ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;

public final class BottomSheetRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomDialogNoBtn;

  @NonNull
  public final TextView bottomDialogYesBtn;

  /**
   * Same object as rootView. It is never looked up by id, so it can never be the reported missing
   * view.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView textView3;

  private BottomSheetRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomDialogNoBtn, @NonNull TextView bottomDialogYesBtn,
      @NonNull ConstraintLayout bottomSheet, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.bottomDialogNoBtn = bottomDialogNoBtn;
    this.bottomDialogYesBtn = bottomDialogYesBtn;
    this.bottomSheet = bottomSheet;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. addView below handles attachToParent and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRateBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bottomDialogNoBtn;
      TextView bottomDialogNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogNoBtn == null) {
        break missingId;
      }

      id = R.id.bottomDialogYesBtn;
      TextView bottomDialogYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogYesBtn == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A missing button id is therefore reported before a
      // root of the wrong type raises ClassCastException, while textView3 is only checked after
      // the cast.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new BottomSheetRateBinding((ConstraintLayout) rootView, bottomDialogNoBtn,
          bottomDialogYesBtn, bottomSheet, textView3);
    }
    // The resource name carries package and type, e.g. dev.garroren.florisboard:id/textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the spinneritemnew layout, whose root is a lone TextView with no children to look up.
 * inflate builds that view and bind checks it for null and casts it.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dev.garroren.florisboard.R;

public final class SpinneritemnewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Private constructor; bind is the only way to get an instance.
   */
  private SpinneritemnewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinneritemnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinneritemnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the TextView root is what comes back; a null parent
    // with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.spinneritemnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinneritemnewBinding bind(@NonNull View rootView) {
    // Checked by hand because casting a null reference would succeed and leave the binding holding
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's root is not a TextView.
    return new SpinneritemnewBinding((TextView) rootView);
  }
}

/*
 * Gives typed access to the category_detail_items layout: a nested ConstraintLayout and two
 * TextViews under a ConstraintLayout root. Both inflate overloads pass the inflated root to bind.
 * bind looks up the three children by id in a fixed order and builds the binding through the
 * private constructor, or throws a NullPointerException naming the first id it cannot find.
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

public final class CategoryDetailItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant found by the id constraintLayout5, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView translateAdapter;

  private CategoryDetailItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull TextView textDetail,
      @NonNull TextView translateAdapter) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.textDetail = textDetail;
    this.translateAdapter = translateAdapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryDetailItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryDetailItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only lends layout parameters. addView below
    // attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.category_detail_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryDetailItemsBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view. With textDetail
    // absent, the message names textDetail even if translateAdapter is also absent.
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.textDetail;
      TextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.translateAdapter;
      TextView translateAdapter = ViewBindings.findChildViewById(rootView, id);
      if (translateAdapter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CategoryDetailItemsBinding((ConstraintLayout) rootView, constraintLayout5,
          textDetail, translateAdapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

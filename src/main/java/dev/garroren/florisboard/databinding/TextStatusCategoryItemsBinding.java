/*
 * Binds the text_status_category_items layout, a LinearLayout holding categoryName and imageView7,
 * to typed fields. bind finds both children by ID and throws a NullPointerException naming
 * whichever is absent first. The inflate overloads only create the view tree and forward it to
 * bind.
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

public final class TextStatusCategoryItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView imageView7;

  /**
   * Reached only from bind once both children are found.
   */
  private TextStatusCategoryItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryName, @NonNull ImageView imageView7) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.imageView7 = imageView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextStatusCategoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextStatusCategoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent manually, so bind works on this item's root. Passing
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.text_status_category_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextStatusCategoryItemsBinding bind(@NonNull View rootView) {
    int id;
    // categoryName is searched first, so when both views are absent the message names
    // categoryName.
    missingId: {
      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      // A root of any other type than LinearLayout raises ClassCastException here.
      return new TextStatusCategoryItemsBinding((LinearLayout) rootView, categoryName, imageView7);
    }
    // The id variable still holds the failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

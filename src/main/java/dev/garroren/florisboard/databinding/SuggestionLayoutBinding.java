/*
 * Gives typed access to the suggestion_layout layout: a RelativeLayout root holding one TextView.
 * inflate builds the tree and bind finds that TextView by id. bind returns a binding only if the
 * TextView is present; otherwise it throws NullPointerException naming the missing id.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;

public final class SuggestionLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, cast to RelativeLayout in bind; a layout with another root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView suggestedText;

  /**
   * Private, so suggestedText is always checked for null before an instance exists.
   */
  private SuggestionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView suggestedText) {
    this.rootView = rootView;
    this.suggestedText = suggestedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the RelativeLayout root; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.suggestion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.suggested_text;
      // The assignment fixes the lookup's type, so a non-TextView under this id fails here with
      // ClassCastException rather than returning null.
      TextView suggestedText = ViewBindings.findChildViewById(rootView, id);
      if (suggestedText == null) {
        break missingId;
      }

      // Reached only when the single required child was found.
      return new SuggestionLayoutBinding((RelativeLayout) rootView, suggestedText);
    }
    // With only one lookup, a failure here always names suggested_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

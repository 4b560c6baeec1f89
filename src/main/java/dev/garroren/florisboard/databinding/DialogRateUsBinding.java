/*
 * Binds the rate-us dialog layout: a RatingBar and three TextViews under a LinearLayout root.
 * inflate creates the layout detached, optionally adds it to the given parent, and hands it to
 * bind. bind resolves the four views by ID in a fixed order and returns a binding only if every
 * one is present; otherwise it throws a NullPointerException naming the first absent ID.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;

/**
 * Views of R.layout.dialog_rate_us: the stars, the submit and "not now" buttons and the message
 * shown for a full rating, inside a LinearLayout root.
 */
public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field shares its name with its type. In an expression inside this class, a bare RatingBar
   * means the field; in type positions, such as the declaration in bind, it still means the widget
   * class.
   */
  @NonNull
  public final RatingBar RatingBar;

  @NonNull
  public final TextView notNowButton;

  @NonNull
  public final TextView rateMsgText;

  /**
   * submitRating and notNowButton are TextViews, not Buttons, so callers attach click listeners to
   * plain text views.
   */
  @NonNull
  public final TextView submitRating;

  private DialogRateUsBinding(@NonNull LinearLayout rootView, @NonNull RatingBar RatingBar,
      @NonNull TextView notNowButton, @NonNull TextView rateMsgText,
      @NonNull TextView submitRating) {
    this.rootView = rootView;
    this.RatingBar = RatingBar;
    this.notNowButton = notNowButton;
    this.rateMsgText = rateMsgText;
    this.submitRating = submitRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent affects only the layout params. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in the order RatingBar, notNowButton, rateMsgText, submitRating; the first one
      // missing is the only one reported.
      id = R.id.RatingBar;
      RatingBar RatingBar = ViewBindings.findChildViewById(rootView, id);
      if (RatingBar == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      TextView notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.rateMsgText;
      TextView rateMsgText = ViewBindings.findChildViewById(rootView, id);
      if (rateMsgText == null) {
        break missingId;
      }

      id = R.id.submitRating;
      TextView submitRating = ViewBindings.findChildViewById(rootView, id);
      if (submitRating == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout, matching getRoot's return type.
      return new DialogRateUsBinding((LinearLayout) rootView, RatingBar, notNowButton,
          rateMsgText, submitRating);
    }
    // id still holds the ID whose lookup returned null. getResourceName gives its full name for
    // the message and throws Resources.NotFoundException for an unnamed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the home settings screen built from the settings_fragment_home layout: a
 * LinearLayout root holding seven CardView children. Both inflate overloads build the view tree
 * and pass its root to bind, which finds every card by id. bind either returns a binding with all
 * seven cards filled in or throws, so a caller never gets a partly filled instance. All fields are
 * final and set once in the private constructor, so bind is the only way an instance is created.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;

public final class SettingsFragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to LinearLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView enUsOnlyCard;

  @NonNull
  public final CardView imeNotEnabledCard;

  @NonNull
  public final CardView imeNotSelectedCard;

  @NonNull
  public final CardView localizationCard;

  @NonNull
  public final CardView newSettings;

  @NonNull
  public final CardView repoUrlCard;

  @NonNull
  public final CardView themeCard;

  /**
   * Private so that every instance comes through bind, after each card has already been checked
   * for null.
   */
  private SettingsFragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView enUsOnlyCard, @NonNull CardView imeNotEnabledCard,
      @NonNull CardView imeNotSelectedCard, @NonNull CardView localizationCard,
      @NonNull CardView newSettings, @NonNull CardView repoUrlCard, @NonNull CardView themeCard) {
    this.rootView = rootView;
    this.enUsOnlyCard = enUsOnlyCard;
    this.imeNotEnabledCard = imeNotEnabledCard;
    this.imeNotSelectedCard = imeNotSelectedCard;
    this.localizationCard = localizationCard;
    this.newSettings = newSettings;
    this.repoUrlCard = repoUrlCard;
    this.themeCard = themeCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards, so the returned view
    // is the layout's own root, which bind needs; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.settings_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a card is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the exception below.
    int id;
    // A break from this labeled block skips the return and jumps to the error path, with id still
    // holding the id whose lookup failed.
    missingId: {
      id = R.id.en_us_only_card;
      CardView enUsOnlyCard = ViewBindings.findChildViewById(rootView, id);
      if (enUsOnlyCard == null) {
        break missingId;
      }

      id = R.id.ime_not_enabled_card;
      CardView imeNotEnabledCard = ViewBindings.findChildViewById(rootView, id);
      if (imeNotEnabledCard == null) {
        break missingId;
      }

      id = R.id.ime_not_selected_card;
      CardView imeNotSelectedCard = ViewBindings.findChildViewById(rootView, id);
      if (imeNotSelectedCard == null) {
        break missingId;
      }

      id = R.id.localization_card;
      CardView localizationCard = ViewBindings.findChildViewById(rootView, id);
      if (localizationCard == null) {
        break missingId;
      }

      id = R.id.new_settings;
      CardView newSettings = ViewBindings.findChildViewById(rootView, id);
      if (newSettings == null) {
        break missingId;
      }

      id = R.id.repo_url_card;
      CardView repoUrlCard = ViewBindings.findChildViewById(rootView, id);
      if (repoUrlCard == null) {
        break missingId;
      }

      id = R.id.theme_card;
      CardView themeCard = ViewBindings.findChildViewById(rootView, id);
      if (themeCard == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new SettingsFragmentHomeBinding((LinearLayout) rootView, enUsOnlyCard,
          imeNotEnabledCard, imeNotSelectedCard, localizationCard, newSettings, repoUrlCard,
          themeCard);
    }
    // Turns the numeric id into its resource name, of the form package:type/entry, so the message
    // names the missing view. For example, if only theme_card is absent, the six earlier lookups
    // succeed and the message ends in id/theme_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the custom_spinner_speakandtranslate layout: two Spinners and an ImageView
 * inside a ConstraintLayout root. The inflate overloads read the layout and pass the root to bind.
 * bind looks up inputLanguageSpinner, outputLanguageSpinner and switchButton in that order and
 * returns them in final fields, or throws a NullPointerException naming the first one missing.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;

public final class CustomSpinnerSpeakandtranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner inputLanguageSpinner;

  @NonNull
  public final Spinner outputLanguageSpinner;

  @NonNull
  public final ImageView switchButton;

  private CustomSpinnerSpeakandtranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner inputLanguageSpinner, @NonNull Spinner outputLanguageSpinner,
      @NonNull ImageView switchButton) {
    this.rootView = rootView;
    this.inputLanguageSpinner = inputLanguageSpinner;
    this.outputLanguageSpinner = outputLanguageSpinner;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerSpeakandtranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerSpeakandtranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, even when attachToParent is true; parent only sets layout
    // parameters. addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_spinner_speakandtranslate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerSpeakandtranslateBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // Each lookup first stores its id, so the id left after a break is the one that failed. If the
    // root lacks only switchButton, both spinners are found and the message names switchButton.
    missingId: {
      id = R.id.inputLanguageSpinner;
      Spinner inputLanguageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (inputLanguageSpinner == null) {
        break missingId;
      }

      id = R.id.outputLanguageSpinner;
      Spinner outputLanguageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (outputLanguageSpinner == null) {
        break missingId;
      }

      id = R.id.switchButton;
      ImageView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or a ClassCastException is thrown.
      return new CustomSpinnerSpeakandtranslateBinding((ConstraintLayout) rootView,
          inputLanguageSpinner, outputLanguageSpinner, switchButton);
    }
    // getResourceName yields e.g. dev.garroren.florisboard:id/switchButton for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the smartbar layout, whose root is a SmartbarView. It holds three
 * FlorisViewFlipper areas, candidate and inline suggestion strips, two TextKeyboardView rows, a
 * nested animation sub-layout and ten SmartbarQuickActionButton controls. inflate builds the tree
 * and hands it to bind. bind finds each child by id in one fixed order and wraps the animation
 * child in its own AnimationLayoutBinding before going on. The result either has every reference
 * filled in or is never built, because the first missing id ends bind with an exception.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;
import dev.garroren.florisboard.common.FlorisViewFlipper;
import dev.garroren.florisboard.ime.text.keyboard.TextKeyboardView;
import dev.garroren.florisboard.ime.text.smartbar.CandidateView;
import dev.garroren.florisboard.ime.text.smartbar.SmartbarQuickActionButton;
import dev.garroren.florisboard.ime.text.smartbar.SmartbarView;

public final class SmartbarBinding implements ViewBinding {
  @NonNull
  private final SmartbarView rootView;

  @NonNull
  public final FlorisViewFlipper actionEndArea;

  @NonNull
  public final FlorisViewFlipper actionStartArea;

  /**
   * A nested binding rather than a view; the animation view itself is reached through this
   * binding's getRoot.
   */
  @NonNull
  public final AnimationLayoutBinding animation;

  /**
   * A separate LinearLayout found by its own id, not the root of the animation sub-layout above.
   */
  @NonNull
  public final LinearLayout animationLayout;

  @NonNull
  public final SmartbarQuickActionButton backButton;

  @NonNull
  public final CandidateView candidates;

  /**
   * Same class as numberRow; the two rows are told apart only by their ids.
   */
  @NonNull
  public final TextKeyboardView clipboardCursorRow;

  /**
   * The scrolling container and the strip below are found independently from the root, so the
   * binding does not check that the strip sits inside the scroll view.
   */
  @NonNull
  public final HorizontalScrollView inlineSuggestions;

  @NonNull
  public final LinearLayout inlineSuggestionsStrip;

  @NonNull
  public final FlorisViewFlipper mainArea;

  @NonNull
  public final TextKeyboardView numberRow;

  @NonNull
  public final SmartbarQuickActionButton privateModeButton;

  @NonNull
  public final SmartbarQuickActionButton quickActionDictionary;

  @NonNull
  public final SmartbarQuickActionButton quickActionKeyboardSwitch;

  @NonNull
  public final SmartbarQuickActionButton quickActionMic;

  @NonNull
  public final SmartbarQuickActionButton quickActionOpenSettings;

  @NonNull
  public final SmartbarQuickActionButton quickActionSpeakAndTranslate;

  @NonNull
  public final SmartbarQuickActionButton quickActionSpeechText;

  @NonNull
  public final SmartbarQuickActionButton quickActionThemes;

  @NonNull
  public final SmartbarQuickActionButton quickActionToggle;

  /**
   * Container of the quick-action area; the buttons above are still found from the root, not from
   * inside this layout.
   */
  @NonNull
  public final ConstraintLayout quickActions;

  /**
   * Parameters are in alphabetical order of field name, the same order bind uses for its lookups;
   * adding a view means updating the field list, this signature and the call at the end of bind
   * together.
   */
  private SmartbarBinding(@NonNull SmartbarView rootView, @NonNull FlorisViewFlipper actionEndArea,
      @NonNull FlorisViewFlipper actionStartArea, @NonNull AnimationLayoutBinding animation,
      @NonNull LinearLayout animationLayout, @NonNull SmartbarQuickActionButton backButton,
      @NonNull CandidateView candidates, @NonNull TextKeyboardView clipboardCursorRow,
      @NonNull HorizontalScrollView inlineSuggestions,
      @NonNull LinearLayout inlineSuggestionsStrip, @NonNull FlorisViewFlipper mainArea,
      @NonNull TextKeyboardView numberRow,
      @NonNull SmartbarQuickActionButton privateModeButton,
      @NonNull SmartbarQuickActionButton quickActionDictionary,
      @NonNull SmartbarQuickActionButton quickActionKeyboardSwitch,
      @NonNull SmartbarQuickActionButton quickActionMic,
      @NonNull SmartbarQuickActionButton quickActionOpenSettings,
      @NonNull SmartbarQuickActionButton quickActionSpeakAndTranslate,
      @NonNull SmartbarQuickActionButton quickActionSpeechText,
      @NonNull SmartbarQuickActionButton quickActionThemes,
      @NonNull SmartbarQuickActionButton quickActionToggle,
      @NonNull ConstraintLayout quickActions) {
    this.rootView = rootView;
    this.actionEndArea = actionEndArea;
    this.actionStartArea = actionStartArea;
    this.animation = animation;
    this.animationLayout = animationLayout;
    this.backButton = backButton;
    this.candidates = candidates;
    this.clipboardCursorRow = clipboardCursorRow;
    this.inlineSuggestions = inlineSuggestions;
    this.inlineSuggestionsStrip = inlineSuggestionsStrip;
    this.mainArea = mainArea;
    this.numberRow = numberRow;
    this.privateModeButton = privateModeButton;
    this.quickActionDictionary = quickActionDictionary;
    this.quickActionKeyboardSwitch = quickActionKeyboardSwitch;
    this.quickActionMic = quickActionMic;
    this.quickActionOpenSettings = quickActionOpenSettings;
    this.quickActionSpeakAndTranslate = quickActionSpeakAndTranslate;
    this.quickActionSpeechText = quickActionSpeechText;
    this.quickActionThemes = quickActionThemes;
    this.quickActionToggle = quickActionToggle;
    this.quickActions = quickActions;
  }

  @Override
  @NonNull
  public SmartbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the SmartbarView root itself and bind can
    // cast it; attaching is done by hand only when asked.
    View root = inflater.inflate(R.layout.smartbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartbarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the exception below.
    int id;
    // Each break leaves this block with id set to the lookup that failed, skipping the return.
    missingId: {
      id = R.id.action_end_area;
      FlorisViewFlipper actionEndArea = ViewBindings.findChildViewById(rootView, id);
      if (actionEndArea == null) {
        break missingId;
      }

      id = R.id.action_start_area;
      FlorisViewFlipper actionStartArea = ViewBindings.findChildViewById(rootView, id);
      if (actionStartArea == null) {
        break missingId;
      }

      id = R.id.animation;
      // Found as a plain View because its typed wrapper comes from AnimationLayoutBinding.bind
      // below rather than from a cast.
      View animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }
      // The nested bind runs before animation_layout and later ids are checked, so anything it
      // raises stops bind before those checks.
      AnimationLayoutBinding binding_animation = AnimationLayoutBinding.bind(animation);

      id = R.id.animation_layout;
      LinearLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      SmartbarQuickActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.candidates;
      CandidateView candidates = ViewBindings.findChildViewById(rootView, id);
      if (candidates == null) {
        break missingId;
      }

      // The two keyboard rows are found by separate ids even though they share the
      // TextKeyboardView type.
      id = R.id.clipboard_cursor_row;
      TextKeyboardView clipboardCursorRow = ViewBindings.findChildViewById(rootView, id);
      if (clipboardCursorRow == null) {
        break missingId;
      }

      id = R.id.inline_suggestions;
      HorizontalScrollView inlineSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (inlineSuggestions == null) {
        break missingId;
      }

      id = R.id.inline_suggestions_strip;
      LinearLayout inlineSuggestionsStrip = ViewBindings.findChildViewById(rootView, id);
      if (inlineSuggestionsStrip == null) {
        break missingId;
      }

      id = R.id.main_area;
      FlorisViewFlipper mainArea = ViewBindings.findChildViewById(rootView, id);
      if (mainArea == null) {
        break missingId;
      }

      id = R.id.number_row;
      TextKeyboardView numberRow = ViewBindings.findChildViewById(rootView, id);
      if (numberRow == null) {
        break missingId;
      }

      // The ten quick-action buttons from here on are each required; a missing one stops bind just
      // like any other view.
      id = R.id.private_mode_button;
      SmartbarQuickActionButton privateModeButton = ViewBindings.findChildViewById(rootView, id);
      if (privateModeButton == null) {
        break missingId;
      }

      id = R.id.quick_action_dictionary;
      SmartbarQuickActionButton quickActionDictionary = ViewBindings.findChildViewById(rootView, id);
      if (quickActionDictionary == null) {
        break missingId;
      }

      id = R.id.quick_action_keyboard_switch;
      SmartbarQuickActionButton quickActionKeyboardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (quickActionKeyboardSwitch == null) {
        break missingId;
      }

      id = R.id.quick_action_mic;
      SmartbarQuickActionButton quickActionMic = ViewBindings.findChildViewById(rootView, id);
      if (quickActionMic == null) {
        break missingId;
      }

      id = R.id.quick_action_open_settings;
      SmartbarQuickActionButton quickActionOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (quickActionOpenSettings == null) {
        break missingId;
      }

      id = R.id.quick_action_speak_and_translate;
      SmartbarQuickActionButton quickActionSpeakAndTranslate = ViewBindings.findChildViewById(rootView, id);
      if (quickActionSpeakAndTranslate == null) {
        break missingId;
      }

      id = R.id.quick_action_speech_text;
      SmartbarQuickActionButton quickActionSpeechText = ViewBindings.findChildViewById(rootView, id);
      if (quickActionSpeechText == null) {
        break missingId;
      }

      id = R.id.quick_action_themes;
      SmartbarQuickActionButton quickActionThemes = ViewBindings.findChildViewById(rootView, id);
      if (quickActionThemes == null) {
        break missingId;
      }

      id = R.id.quick_action_toggle;
      SmartbarQuickActionButton quickActionToggle = ViewBindings.findChildViewById(rootView, id);
      if (quickActionToggle == null) {
        break missingId;
      }

      // Last lookup; reaching the return means every one of the twenty children was found.
      id = R.id.quick_actions;
      ConstraintLayout quickActions = ViewBindings.findChildViewById(rootView, id);
      if (quickActions == null) {
        break missingId;
      }

      // Arguments follow the constructor's alphabetical order; binding_animation goes into the
      // animation slot, not the raw view.
      return new SmartbarBinding((SmartbarView) rootView, actionEndArea, actionStartArea,
          binding_animation, animationLayout, backButton, candidates, clipboardCursorRow,
          inlineSuggestions, inlineSuggestionsStrip, mainArea, numberRow, privateModeButton,
          quickActionDictionary, quickActionKeyboardSwitch, quickActionMic, quickActionOpenSettings,
          quickActionSpeakAndTranslate, quickActionSpeechText, quickActionThemes, quickActionToggle,
          quickActions);
    }
    // Reports only the first missing id in lookup order; for example, if quick_action_mic and
    // quick_actions are both absent, the message names quick_action_mic and quick_actions is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives activity code typed, ready-made references to every view in the activity_index_tools
 * layout so that no code has to look them up by ID itself. Both inflate overloads build the layout
 * and pass its root to bind. bind finds each required view in a fixed order, wraps the ad_layout
 * view in its own NativeFrameLayoutBinding, and hands everything to the private constructor. The
 * DrawerLayout root serves as both the root and drawerLayoutId. If any required view is absent,
 * bind throws instead of returning a partly filled object, so every public field of an existing
 * instance is set.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import dev.garroren.florisboard.R;

/**
 * Holds only final fields assigned once in the constructor, so an instance is a fixed snapshot of
 * one inflated view tree and is not rebound later.
 */
public final class ActivityIndexToolsBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed through getRoot; bind requires it
   * to be a DrawerLayout or its cast fails.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A nested binding rather than a raw view, so callers reach the ad layout's own children through
   * it instead of searching for them here.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final ConstraintLayout appbarlayoutId;

  /**
   * The same object as rootView, since bind assigns it from the root instead of searching by ID.
   */
  @NonNull
  public final DrawerLayout drawerLayoutId;

  @NonNull
  public final ImageView ivDrawer;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivMemeCreator;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSpeechToText;

  @NonNull
  public final ImageView ivSpellChecker;

  @NonNull
  public final ImageView ivTextStatus;

  @NonNull
  public final ImageView ivThemes;

  @NonNull
  public final ImageView ivVoiceDictionary;

  @NonNull
  public final ImageView ivVoiceTrnaslator;

  @NonNull
  public final ConstraintLayout keyboard;

  @NonNull
  public final ToggleButton languageToggle;

  @NonNull
  public final ConstraintLayout memeCreator;

  @NonNull
  public final NavigationView navigationviewId;

  @NonNull
  public final ConstraintLayout notification;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ConstraintLayout speechToText;

  @NonNull
  public final ConstraintLayout spellChecker;

  @NonNull
  public final ConstraintLayout textStatus;

  @NonNull
  public final ConstraintLayout themes;

  @NonNull
  public final TextView tvKeyboard;

  @NonNull
  public final TextView tvMemeCreator;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvSpeechToText;

  @NonNull
  public final TextView tvSpellChecker;

  @NonNull
  public final TextView tvTextStatus;

  @NonNull
  public final TextView tvThemes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceDictionary;

  @NonNull
  public final TextView tvVoiceTrnaslator;

  @NonNull
  public final ConstraintLayout voiceDictionary;

  @NonNull
  public final ConstraintLayout voiceTranslator;

  /**
   * Private so instances come only from bind, which checks every argument for null before calling;
   * the argument order must match the call at the end of bind exactly.
   */
  private ActivityIndexToolsBinding(@NonNull DrawerLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull ConstraintLayout appbarlayoutId,
      @NonNull DrawerLayout drawerLayoutId, @NonNull ImageView ivDrawer,
      @NonNull ImageView ivKeyboard, @NonNull ImageView ivMemeCreator,
      @NonNull ImageView ivNotification, @NonNull ImageView ivSpeechToText,
      @NonNull ImageView ivSpellChecker, @NonNull ImageView ivTextStatus,
      @NonNull ImageView ivThemes, @NonNull ImageView ivVoiceDictionary,
      @NonNull ImageView ivVoiceTrnaslator, @NonNull ConstraintLayout keyboard,
      @NonNull ToggleButton languageToggle, @NonNull ConstraintLayout memeCreator,
      @NonNull NavigationView navigationviewId, @NonNull ConstraintLayout notification,
      @NonNull ConstraintLayout parentLayout, @NonNull ScrollView scroll,
      @NonNull ConstraintLayout speechToText, @NonNull ConstraintLayout spellChecker,
      @NonNull ConstraintLayout textStatus, @NonNull ConstraintLayout themes,
      @NonNull TextView tvKeyboard, @NonNull TextView tvMemeCreator,
      @NonNull TextView tvNotification, @NonNull TextView tvSpeechToText,
      @NonNull TextView tvSpellChecker, @NonNull TextView tvTextStatus,
      @NonNull TextView tvThemes, @NonNull TextView tvTitle, @NonNull TextView tvVoiceDictionary,
      @NonNull TextView tvVoiceTrnaslator, @NonNull ConstraintLayout voiceDictionary,
      @NonNull ConstraintLayout voiceTranslator) {
    // Plain assignments with no copying or validation; the non-null guarantee comes entirely from
    // the checks in bind.
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.appbarlayoutId = appbarlayoutId;
    this.drawerLayoutId = drawerLayoutId;
    this.ivDrawer = ivDrawer;
    this.ivKeyboard = ivKeyboard;
    this.ivMemeCreator = ivMemeCreator;
    this.ivNotification = ivNotification;
    this.ivSpeechToText = ivSpeechToText;
    this.ivSpellChecker = ivSpellChecker;
    this.ivTextStatus = ivTextStatus;
    this.ivThemes = ivThemes;
    this.ivVoiceDictionary = ivVoiceDictionary;
    this.ivVoiceTrnaslator = ivVoiceTrnaslator;
    this.keyboard = keyboard;
    this.languageToggle = languageToggle;
    this.memeCreator = memeCreator;
    this.navigationviewId = navigationviewId;
    this.notification = notification;
    this.parentLayout = parentLayout;
    this.scroll = scroll;
    this.speechToText = speechToText;
    this.spellChecker = spellChecker;
    this.textStatus = textStatus;
    this.themes = themes;
    this.tvKeyboard = tvKeyboard;
    this.tvMemeCreator = tvMemeCreator;
    this.tvNotification = tvNotification;
    this.tvSpeechToText = tvSpeechToText;
    this.tvSpellChecker = tvSpellChecker;
    this.tvTextStatus = tvTextStatus;
    this.tvThemes = tvThemes;
    this.tvTitle = tvTitle;
    this.tvVoiceDictionary = tvVoiceDictionary;
    this.tvVoiceTrnaslator = tvVoiceTrnaslator;
    this.voiceDictionary = voiceDictionary;
    this.voiceTranslator = voiceTranslator;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the stored root, which callers pass to setContentView or a parent; it is the same
    // view that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityIndexToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent to resolve its layout_
    // attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, because LayoutInflater returns the parent
    // instead of the new view when it attaches; this keeps root as the layout's own top view while
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_index_tools, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so inflated and pre-existing views go through the same
    // lookups and the same failure rule.
    return bind(root);
  }

  /**
   * Accepts a view tree that has already been inflated elsewhere; rootView must be a DrawerLayout
   * and must contain every required ID with the expected view type.
   */
  @NonNull
  public static ActivityIndexToolsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each moment, so after a break it still names the view that
    // was not found.
    int id;
    // A labeled block: any failed lookup jumps past the constructor call to the error code at the
    // end, so a binding is returned only when all lookups succeed.
    missingId: {
      // Lookups run in field order and the first missing ID stops the search; for example, if
      // iv_drawer is absent, the checks for ad_layout and appbarlayout_id pass, id becomes
      // R.id.iv_drawer, and the exception names that entry.
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Binding the ad layout happens as soon as it is found, before the remaining lookups, so any
      // failure inside the nested bind surfaces before this method checks the later IDs.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.appbarlayout_id;
      // The cast assumes the view with this ID is a ConstraintLayout; a view of another type
      // raises ClassCastException here rather than the missing-view exception below.
      ConstraintLayout appbarlayoutId = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarlayoutId == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the root itself is the drawer; this cast fails
      // if rootView is not a DrawerLayout.
      DrawerLayout drawerLayoutId = (DrawerLayout) rootView;

      id = R.id.iv_drawer;
      ImageView ivDrawer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDrawer == null) {
        break missingId;
      }

      id = R.id.iv_keyboard;
      ImageView ivKeyboard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_meme_creator;
      ImageView ivMemeCreator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMemeCreator == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_speech_to_text;
      ImageView ivSpeechToText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSpeechToText == null) {
        break missingId;
      }

      id = R.id.iv_spell_checker;
      ImageView ivSpellChecker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSpellChecker == null) {
        break missingId;
      }

      id = R.id.iv_text_status;
      ImageView ivTextStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTextStatus == null) {
        break missingId;
      }

      id = R.id.iv_themes;
      ImageView ivThemes = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThemes == null) {
        break missingId;
      }

      id = R.id.iv_voice_dictionary;
      ImageView ivVoiceDictionary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceDictionary == null) {
        break missingId;
      }

      id = R.id.iv_voice_trnaslator;
      ImageView ivVoiceTrnaslator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceTrnaslator == null) {
        break missingId;
      }

      id = R.id.keyboard;
      ConstraintLayout keyboard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // Requires a ToggleButton with this ID; the tree has to match both the ID and the class for
      // the cast to succeed.
      id = R.id.language_toggle;
      ToggleButton languageToggle = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (languageToggle == null) {
        break missingId;
      }

      id = R.id.meme_creator;
      ConstraintLayout memeCreator = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (memeCreator == null) {
        break missingId;
      }

      id = R.id.navigationview_id;
      // Cast to the Material NavigationView, so the layout has to use that class or a subclass
      // under this ID.
      NavigationView navigationviewId = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationviewId == null) {
        break missingId;
      }

      id = R.id.notification;
      ConstraintLayout notification = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      // Looked up like any other child; a missing scroll view stops bind with this ID named in the
      // exception.
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.speech_to_text;
      ConstraintLayout speechToText = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (speechToText == null) {
        break missingId;
      }

      id = R.id.spell_checker;
      ConstraintLayout spellChecker = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (spellChecker == null) {
        break missingId;
      }

      id = R.id.text_status;
      ConstraintLayout textStatus = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.themes;
      ConstraintLayout themes = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (themes == null) {
        break missingId;
      }

      id = R.id.tv_keyboard;
      TextView tvKeyboard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_meme_creator;
      TextView tvMemeCreator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemeCreator == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_speech_to_text;
      TextView tvSpeechToText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechToText == null) {
        break missingId;
      }

      id = R.id.tv_spell_checker;
      TextView tvSpellChecker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpellChecker == null) {
        break missingId;
      }

      id = R.id.tv_text_status;
      TextView tvTextStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextStatus == null) {
        break missingId;
      }

      id = R.id.tv_themes;
      TextView tvThemes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThemes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_dictionary;
      TextView tvVoiceDictionary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDictionary == null) {
        break missingId;
      }

      id = R.id.tv_voice_trnaslator;
      TextView tvVoiceTrnaslator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTrnaslator == null) {
        break missingId;
      }

      id = R.id.voice_dictionary;
      ConstraintLayout voiceDictionary = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceDictionary == null) {
        break missingId;
      }

      id = R.id.voice_translator;
      // This is the last required lookup; reaching the return below means all of the views above
      // were found and cast.
      ConstraintLayout voiceTranslator = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslator == null) {
        break missingId;
      }

      // Casts rootView again for the private field even though drawerLayoutId already holds the
      // same object, so both fields refer to one view.
      return new ActivityIndexToolsBinding((DrawerLayout) rootView, binding_adLayout,
          appbarlayoutId, drawerLayoutId, ivDrawer, ivKeyboard, ivMemeCreator, ivNotification,
          ivSpeechToText, ivSpellChecker, ivTextStatus, ivThemes, ivVoiceDictionary,
          ivVoiceTrnaslator, keyboard, languageToggle, memeCreator, navigationviewId, notification,
          parentLayout, scroll, speechToText, spellChecker, textStatus, themes, tvKeyboard,
          tvMemeCreator, tvNotification, tvSpeechToText, tvSpellChecker, tvTextStatus, tvThemes,
          tvTitle, tvVoiceDictionary, tvVoiceTrnaslator, voiceDictionary, voiceTranslator);
    }
    // Runs only after a break; getResourceName turns the stored numeric ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view, so callers that catch other exception types
    // will not catch this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

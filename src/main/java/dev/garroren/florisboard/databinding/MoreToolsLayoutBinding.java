/*
 * Holds typed references to every view with an id in the more_tools_layout resource, whose root is
 * a ToolsMenuView. The two inflate overloads build the view tree from that layout and hand it to
 * bind. bind looks up each required child by id in a fixed order and passes them all to the
 * private constructor, so a binding exists only once every lookup has succeeded. If any child is
 * absent, bind throws a NullPointerException naming the first missing id. All fields are final and
 * set once, so a binding stays tied to the one tree it was built from.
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
import dev.garroren.florisboard.ime.tools.ToolsMenuView;

/**
 * {@link ViewBinding} for {@code more_tools_layout.xml}.
 */
  public final class MoreToolsLayoutBinding implements ViewBinding {
    /**
     * The inflated root that getRoot returns; it is the same object as toolsInput, because bind
     * casts rootView for both.
     */
    @NonNull
  private final ToolsMenuView rootView;

    @NonNull
  public final ImageView dictionaryImageView;

    @NonNull
  public final LinearLayout dictionaryKb;

    @NonNull
  public final TextView dictionaryTextView;

    @NonNull
  public final ImageView speakTransImageView;

    @NonNull
  public final TextView speakTransTextView;

    @NonNull
  public final ImageView speechTextImageView;

    @NonNull
  public final TextView speechTextView;

    @NonNull
  public final LinearLayout speechToTextKb;

    @NonNull
  public final ImageView stickerImageView;

    @NonNull
  public final LinearLayout stickerKb;

    @NonNull
  public final TextView stickerTextView;

    @NonNull
  public final LinearLayout textStatus;

    @NonNull
  public final TextView textStatusClr;

    @NonNull
  public final ImageView textStatusImageView;

    @NonNull
  public final ImageView themeImageView;

    @NonNull
  public final LinearLayout themeKb;

    @NonNull
  public final TextView themesTextView;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it never differs from
     * rootView.
     */
    @NonNull
  public final ToolsMenuView toolsInput;

    @NonNull
  public final LinearLayout toolsLayout;

    @NonNull
  public final LinearLayout toolsLayout1;

    /**
     * Typed only as View, since bind requires no narrower class for R.id.view; only View methods
     * are available through it.
     */
    @NonNull
  public final View view;

    @NonNull
  public final LinearLayout voiceTranslationKb;

  private MoreToolsLayoutBinding(@NonNull ToolsMenuView rootView, @NonNull ImageView dictionaryImageView,
      @NonNull LinearLayout dictionaryKb, @NonNull TextView dictionaryTextView,
      @NonNull ImageView speakTransImageView, @NonNull TextView speakTransTextView,
      @NonNull ImageView speechTextImageView, @NonNull TextView speechTextView,
      @NonNull LinearLayout speechToTextKb, @NonNull ImageView stickerImageView,
      @NonNull LinearLayout stickerKb, @NonNull TextView stickerTextView,
      @NonNull LinearLayout textStatus, @NonNull TextView textStatusClr,
      @NonNull ImageView textStatusImageView, @NonNull ImageView themeImageView,
      @NonNull LinearLayout themeKb, @NonNull TextView themesTextView,
      @NonNull ToolsMenuView toolsInput, @NonNull LinearLayout toolsLayout,
      @NonNull LinearLayout toolsLayout1, @NonNull View view,
      @NonNull LinearLayout voiceTranslationKb) {
    this.rootView = rootView;
    this.dictionaryImageView = dictionaryImageView;
    this.dictionaryKb = dictionaryKb;
    this.dictionaryTextView = dictionaryTextView;
    this.speakTransImageView = speakTransImageView;
    this.speakTransTextView = speakTransTextView;
    this.speechTextImageView = speechTextImageView;
    this.speechTextView = speechTextView;
    this.speechToTextKb = speechToTextKb;
    this.stickerImageView = stickerImageView;
    this.stickerKb = stickerKb;
    this.stickerTextView = stickerTextView;
    this.textStatus = textStatus;
    this.textStatusClr = textStatusClr;
    this.textStatusImageView = textStatusImageView;
    this.themeImageView = themeImageView;
    this.themeKb = themeKb;
    this.themesTextView = themesTextView;
    this.toolsInput = toolsInput;
    this.toolsLayout = toolsLayout;
    this.toolsLayout1 = toolsLayout1;
    this.view = view;
    this.voiceTranslationKb = voiceTranslationKb;
  }

  @Override
  @NonNull
  public ToolsMenuView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and is left
   * detached.
   */
  @NonNull
  public static MoreToolsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asks to attach, so inflate returns the
    // layout root rather than the parent; parent still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.more_tools_layout, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from inflate or any tree already inflated from more_tools_layout; the root must
   * be a ToolsMenuView, or the casts below throw ClassCastException.
   */
  @NonNull
  public static MoreToolsLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup stores its id first, then breaks out of this labelled block on null, skipping
    // the constructor and landing on the throw below. For example, if dictionaryImageView is found
    // but dictionary_kb is not, id equals R.id.dictionary_kb at the break and the message names
    // that resource.
    missingId: {
      id = R.id.dictionaryImageView;
      ImageView dictionaryImageView = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryImageView == null) {
        break missingId;
      }

      id = R.id.dictionary_kb;
      LinearLayout dictionaryKb = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryKb == null) {
        break missingId;
      }

      id = R.id.dictionaryTextView;
      TextView dictionaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryTextView == null) {
        break missingId;
      }

      id = R.id.speakTransImageView;
      ImageView speakTransImageView = ViewBindings.findChildViewById(rootView, id);
      if (speakTransImageView == null) {
        break missingId;
      }

      id = R.id.speakTransTextView;
      TextView speakTransTextView = ViewBindings.findChildViewById(rootView, id);
      if (speakTransTextView == null) {
        break missingId;
      }

      id = R.id.speechTextImageView;
      ImageView speechTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (speechTextImageView == null) {
        break missingId;
      }

      id = R.id.speechTextView;
      TextView speechTextView = ViewBindings.findChildViewById(rootView, id);
      if (speechTextView == null) {
        break missingId;
      }

      id = R.id.speech_to_text_kb;
      LinearLayout speechToTextKb = ViewBindings.findChildViewById(rootView, id);
      if (speechToTextKb == null) {
        break missingId;
      }

      id = R.id.stickerImageView;
      ImageView stickerImageView = ViewBindings.findChildViewById(rootView, id);
      if (stickerImageView == null) {
        break missingId;
      }

      id = R.id.sticker_kb;
      LinearLayout stickerKb = ViewBindings.findChildViewById(rootView, id);
      if (stickerKb == null) {
        break missingId;
      }

      id = R.id.stickerTextView;
      TextView stickerTextView = ViewBindings.findChildViewById(rootView, id);
      if (stickerTextView == null) {
        break missingId;
      }

      id = R.id.text_status;
      LinearLayout textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textStatusClr;
      TextView textStatusClr = ViewBindings.findChildViewById(rootView, id);
      if (textStatusClr == null) {
        break missingId;
      }

      id = R.id.textStatusImageView;
      ImageView textStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (textStatusImageView == null) {
        break missingId;
      }

      id = R.id.themeImageView;
      ImageView themeImageView = ViewBindings.findChildViewById(rootView, id);
      if (themeImageView == null) {
        break missingId;
      }

      id = R.id.theme_kb;
      LinearLayout themeKb = ViewBindings.findChildViewById(rootView, id);
      if (themeKb == null) {
        break missingId;
      }

      id = R.id.themesTextView;
      TextView themesTextView = ViewBindings.findChildViewById(rootView, id);
      if (themesTextView == null) {
        break missingId;
      }

      // The root is used as-is rather than searched for, so this step cannot take the missing-id
      // path; a root of another type fails here with ClassCastException instead.
      ToolsMenuView toolsInput = (ToolsMenuView) rootView;

      id = R.id.toolsLayout;
      LinearLayout toolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayout == null) {
        break missingId;
      }

      id = R.id.toolsLayout1;
      LinearLayout toolsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayout1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.voice_translation_kb;
      LinearLayout voiceTranslationKb = ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslationKb == null) {
        break missingId;
      }

      return new MoreToolsLayoutBinding((ToolsMenuView) rootView, dictionaryImageView, dictionaryKb,
          dictionaryTextView, speakTransImageView, speakTransTextView, speechTextImageView,
          speechTextView, speechToTextKb, stickerImageView, stickerKb, stickerTextView, textStatus,
          textStatusClr, textStatusImageView, themeImageView, themeKb, themesTextView,
          toolsInput, toolsLayout, toolsLayout1, view, voiceTranslationKb);
    }
    // Converts the numeric id left by the failed lookup into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is returned with a null field. Only the first missing id in
    // lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

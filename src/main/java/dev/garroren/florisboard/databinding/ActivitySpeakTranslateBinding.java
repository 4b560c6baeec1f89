/*
 * Binds the activity_speak_translate layout into one object holding typed references to its nine
 * required views. Two of them, the ad area and the custom spinner, are wrapped in nested bindings
 * of their own. inflate builds the tree and hands it to bind, and bind can also be called on a
 * tree inflated elsewhere. Lookups run in a fixed order and stop at the first missing id, which is
 * turned into a resource name for the exception message.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;

public final class ActivitySpeakTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final CustomSpinnerSpeakandtranslateBinding customSpinner;

  @NonNull
  public final LinearLayout emptyConversation;

  @NonNull
  public final Guideline gMid;

  @NonNull
  public final ConstraintLayout indexToolbar;

  @NonNull
  public final AppCompatImageView inputMic;

  @NonNull
  public final ImageView navIconBtn;

  @NonNull
  public final ConstraintLayout optionOneLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySpeakTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout,
      @NonNull CustomSpinnerSpeakandtranslateBinding customSpinner,
      @NonNull LinearLayout emptyConversation, @NonNull Guideline gMid,
      @NonNull ConstraintLayout indexToolbar, @NonNull AppCompatImageView inputMic,
      @NonNull ImageView navIconBtn, @NonNull ConstraintLayout optionOneLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.customSpinner = customSpinner;
    this.emptyConversation = emptyConversation;
    this.gMid = gMid;
    this.indexToolbar = indexToolbar;
    this.inputMic = inputMic;
    this.navIconBtn = navIconBtn;
    this.optionOneLayout = optionOneLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the result is detached, and its root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand below means the returned
    // value is the inflated layout itself, which bind needs as its argument, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_speak_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakTranslateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search so that, after a break, it names the missing view. For
    // example, with ad_layout and custom_spinner present but empty_conversation absent, the
    // exception names empty_conversation and the remaining six ids go unchecked.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.custom_spinner;
      View customSpinner = ViewBindings.findChildViewById(rootView, id);
      if (customSpinner == null) {
        break missingId;
      }
      // The spinner is found as a plain View and then handed to its own binding, so callers reach
      // its inner views through customSpinner rather than through this class.
      CustomSpinnerSpeakandtranslateBinding binding_customSpinner = CustomSpinnerSpeakandtranslateBinding.bind(customSpinner);

      id = R.id.empty_conversation;
      LinearLayout emptyConversation = ViewBindings.findChildViewById(rootView, id);
      if (emptyConversation == null) {
        break missingId;
      }

      id = R.id.gMid;
      // A Guideline only positions other views in a ConstraintLayout and is invisible, yet it is
      // still required here, so removing it from the layout makes bind throw.
      Guideline gMid = ViewBindings.findChildViewById(rootView, id);
      if (gMid == null) {
        break missingId;
      }

      id = R.id.indexToolbar;
      ConstraintLayout indexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (indexToolbar == null) {
        break missingId;
      }

      id = R.id.inputMic;
      AppCompatImageView inputMic = ViewBindings.findChildViewById(rootView, id);
      if (inputMic == null) {
        break missingId;
      }

      id = R.id.navIconBtn;
      ImageView navIconBtn = ViewBindings.findChildViewById(rootView, id);
      if (navIconBtn == null) {
        break missingId;
      }

      id = R.id.optionOneLayout;
      ConstraintLayout optionOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionOneLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded; rootView is cast to ConstraintLayout, so a
      // layout with another root type throws ClassCastException here.
      return new ActivitySpeakTranslateBinding((ConstraintLayout) rootView, binding_adLayout,
          binding_customSpinner, emptyConversation, gMid, indexToolbar, inputMic, navIconBtn,
          optionOneLayout, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

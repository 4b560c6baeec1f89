/*
 * Holds typed references to the fifteen public views of the activity_speech_to_text layout. One of
 * these views is the root itself, and the ad area is a nested NativeFrameLayoutBinding. inflate
 * produces the view tree and forwards it to bind. bind looks up the other fourteen children by id
 * in a fixed order and throws a NullPointerException naming the first one that is absent.
 * RelativeLayout1 and getRoot return the same ConstraintLayout, so a change made through either
 * affects the one root view.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;

public final class ActivitySpeechToTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ContentArea;

  @NonNull
  public final EditText ContentText;

  /**
   * This is the same object that getRoot returns. It is exposed as a public field, while rootView
   * itself stays private.
   */
  @NonNull
  public final ConstraintLayout RelativeLayout1;

  @NonNull
  public final Spinner SpinnerLan;

  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout btnConatainer;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnSpeak;

  @NonNull
  public final AppCompatTextView keyboardTitle;

  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final ImageView micButton;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivitySpeechToTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ContentArea, @NonNull EditText ContentText,
      @NonNull ConstraintLayout RelativeLayout1, @NonNull Spinner SpinnerLan,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull ImageView backButton,
      @NonNull LinearLayout btnConatainer, @NonNull ImageView btnCopy,
      @NonNull ImageView btnDelete, @NonNull ImageView btnShare, @NonNull ImageView btnSpeak,
      @NonNull AppCompatTextView keyboardTitle, @NonNull ConstraintLayout linearLayout5,
      @NonNull ImageView micButton, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.ContentArea = ContentArea;
    this.ContentText = ContentText;
    this.RelativeLayout1 = RelativeLayout1;
    this.SpinnerLan = SpinnerLan;
    this.adLayout = adLayout;
    this.backButton = backButton;
    this.btnConatainer = btnConatainer;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.btnSpeak = btnSpeak;
    this.keyboardTitle = keyboardTitle;
    this.linearLayout5 = linearLayout5;
    this.micButton = micButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeechToTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeechToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflating with false, so the inflated root is always what
    // bind receives. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_speech_to_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeechToTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the view being looked for, so a break leaves it naming the
    // first missing view. For example, if ContentArea and ContentText exist but SpinnerLan is
    // absent, the message names SpinnerLan.
    missingId: {
      id = R.id.ContentArea;
      RelativeLayout ContentArea = ViewBindings.findChildViewById(rootView, id);
      if (ContentArea == null) {
        break missingId;
      }

      id = R.id.ContentText;
      EditText ContentText = ViewBindings.findChildViewById(rootView, id);
      if (ContentText == null) {
        break missingId;
      }

      // The root's own id is not searched, because findChildViewById scans only the root's
      // descendants; the root is cast and used directly. id is left unchanged and no failure check
      // is needed, but a root that is not a ConstraintLayout throws ClassCastException here,
      // before any later id is checked.
      ConstraintLayout RelativeLayout1 = (ConstraintLayout) rootView;

      id = R.id.SpinnerLan;
      Spinner SpinnerLan = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerLan == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The ad container is wrapped in its own binding, so its inner views are reached through
      // adLayout rather than through this class.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_conatainer;
      LinearLayout btnConatainer = ViewBindings.findChildViewById(rootView, id);
      if (btnConatainer == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_speak;
      ImageView btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.keyboard_title;
      AppCompatTextView keyboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      ConstraintLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.micButton;
      ImageView micButton = ViewBindings.findChildViewById(rootView, id);
      if (micButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The root appears twice, as rootView
      // and as RelativeLayout1.
      return new ActivitySpeechToTextBinding((ConstraintLayout) rootView, ContentArea, ContentText,
          RelativeLayout1, SpinnerLan, binding_adLayout, backButton, btnConatainer, btnCopy,
          btnDelete, btnShare, btnSpeak, keyboardTitle, linearLayout5, micButton, toolbar);
    }
    // The numeric id left by the failed lookup is resolved to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

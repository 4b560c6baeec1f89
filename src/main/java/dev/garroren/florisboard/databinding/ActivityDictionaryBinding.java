/*
 * Binds the dictionary screen's layout to typed fields in one pass. inflate inflates the layout
 * and calls bind. bind looks up each required view by id and throws on the first one missing;
 * otherwise it passes them all to the private constructor. Field names follow the ids, so
 * ad_layout becomes adLayout, and the instance only holds references to views it does not change.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;

/**
 * Holds the views of R.layout.activity_dictionary. bind throws rather than build a partial
 * instance, so every public field is non-null.
 */
public final class ActivityDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final ImageView backImageDictionary;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnSpeak;

  @NonNull
  public final EditText edtWord;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final RecyclerView rvDots;

  @NonNull
  public final RecyclerView rvPartsOfSpeech;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtMeaning;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtPhonetic;

  @NonNull
  public final TextView txtWord;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull ImageView backImageDictionary,
      @NonNull Button btnNext, @NonNull Button btnPrevious, @NonNull Button btnSearch,
      @NonNull Button btnSpeak, @NonNull EditText edtWord, @NonNull LinearLayout resultLayout,
      @NonNull RecyclerView rvDots, @NonNull RecyclerView rvPartsOfSpeech,
      @NonNull ConstraintLayout toolbar, @NonNull TextView txtMeaning, @NonNull TextView txtMessage,
      @NonNull TextView txtPhonetic, @NonNull TextView txtWord) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.backImageDictionary = backImageDictionary;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnSearch = btnSearch;
    this.btnSpeak = btnSpeak;
    this.edtWord = edtWord;
    this.resultLayout = resultLayout;
    this.rvDots = rvDots;
    this.rvPartsOfSpeech = rvPartsOfSpeech;
    this.toolbar = toolbar;
    this.txtMeaning = txtMeaning;
    this.txtMessage = txtMessage;
    this.txtPhonetic = txtPhonetic;
    this.txtWord = txtWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters from the XML are not applied, since
    // LayoutInflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. Attaching through inflate
    // would return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.activity_dictionary, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionaryBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // id always holds the last id looked up, so a break reports exactly the view that was missing.
    missingId: {
      id = R.id.ad_layout;
      // findChildViewById searches the whole tree under rootView, not only its direct children.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested bind throws its own missing-view error if the ad frame lacks a required child.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.backImageDictionary;
      ImageView backImageDictionary = ViewBindings.findChildViewById(rootView, id);
      if (backImageDictionary == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSpeak;
      Button btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.edtWord;
      EditText edtWord = ViewBindings.findChildViewById(rootView, id);
      if (edtWord == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.rvDots;
      RecyclerView rvDots = ViewBindings.findChildViewById(rootView, id);
      if (rvDots == null) {
        break missingId;
      }

      id = R.id.rvPartsOfSpeech;
      RecyclerView rvPartsOfSpeech = ViewBindings.findChildViewById(rootView, id);
      if (rvPartsOfSpeech == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is cast to ConstraintLayout at this assignment, so a toolbar view of another
      // type throws ClassCastException here.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtMeaning;
      TextView txtMeaning = ViewBindings.findChildViewById(rootView, id);
      if (txtMeaning == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtPhonetic;
      TextView txtPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (txtPhonetic == null) {
        break missingId;
      }

      id = R.id.txtWord;
      TextView txtWord = ViewBindings.findChildViewById(rootView, id);
      if (txtWord == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // lookups have succeeded.
      return new ActivityDictionaryBinding((ConstraintLayout) rootView, binding_adLayout,
          backImageDictionary, btnNext, btnPrevious, btnSearch, btnSpeak, edtWord, resultLayout,
          rvDots, rvPartsOfSpeech, toolbar, txtMeaning, txtMessage, txtPhonetic, txtWord);
    }
    // getResourceName gives the full name of the missing view's id, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view fails with a NullPointerException, and callers never get a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

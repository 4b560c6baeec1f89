/*
 * Binds the activity_spell_checker layout, giving typed access to fourteen public views. These
 * include the root itself under the name RelativeLayout1, and an ad area wrapped in a nested
 * NativeFrameLayoutBinding. Callers get an instance from inflate, which builds the view tree and
 * passes it to bind, or call bind on an existing tree. bind looks up the remaining thirteen
 * children one by one and throws a NullPointerException on the first id it does not find, so a
 * successful result never holds a null view.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;

public final class ActivitySpellCheckerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ContentArea;

  /**
   * This refers to the same ConstraintLayout as rootView, so it and getRoot return one and the
   * same view.
   */
  @NonNull
  public final ConstraintLayout RelativeLayout1;

  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final AppCompatButton spellCheckButton;

  @NonNull
  public final EditText spellInput;

  @NonNull
  public final TextView textView2;

  private ActivitySpellCheckerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ContentArea, @NonNull ConstraintLayout RelativeLayout1,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull ImageView back,
      @NonNull ImageView btnCopy, @NonNull ImageView btnDelete, @NonNull ImageView btnShare,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout linearLayout5,
      @NonNull RecyclerView rvSuggestions, @NonNull ScrollView scrollview,
      @NonNull AppCompatButton spellCheckButton, @NonNull EditText spellInput,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.ContentArea = ContentArea;
    this.RelativeLayout1 = RelativeLayout1;
    this.adLayout = adLayout;
    this.back = back;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.constraintLayout = constraintLayout;
    this.linearLayout5 = linearLayout5;
    this.rvSuggestions = rvSuggestions;
    this.scrollview = scrollview;
    this.spellCheckButton = spellCheckButton;
    this.spellInput = spellInput;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpellCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpellCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the inflated root, which bind
    // needs. The parent is used only for layout params, and adding the view happens below only
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_spell_checker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpellCheckerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching, so breaking out of this block leaves id set to
    // the missing view. For example, if ContentArea, ad_layout and back exist but btn_copy does
    // not, the message names btn_copy.
    missingId: {
      id = R.id.ContentArea;
      ConstraintLayout ContentArea = ViewBindings.findChildViewById(rootView, id);
      if (ContentArea == null) {
        break missingId;
      }

      // The root itself is used instead of a lookup, because findChildViewById looks only below
      // rootView. This cast throws ClassCastException before any later lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout RelativeLayout1 = (ConstraintLayout) rootView;

      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The found ad view goes to NativeFrameLayoutBinding.bind, so adLayout exposes that nested
      // binding rather than the raw View.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      ConstraintLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.rv_suggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.spellCheckButton;
      AppCompatButton spellCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (spellCheckButton == null) {
        break missingId;
      }

      id = R.id.spell_input;
      EditText spellInput = ViewBindings.findChildViewById(rootView, id);
      if (spellInput == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all thirteen searches succeeded. rootView fills both the private root
      // field and RelativeLayout1.
      return new ActivitySpellCheckerBinding((ConstraintLayout) rootView, ContentArea,
          RelativeLayout1, binding_adLayout, back, btnCopy, btnDelete, btnShare, constraintLayout,
          linearLayout5, rvSuggestions, scrollview, spellCheckButton, spellInput, textView2);
    }
    // The id of the failed lookup is resolved to its resource name so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

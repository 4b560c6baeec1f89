/*
 * Gives typed access to the views of the text_status_activity layout, whose root is a
 * ConstraintLayout. inflate creates the tree unattached, optionally adds it to a parent, and then
 * calls bind. bind looks up five children in a fixed order and stops at the first one absent. The
 * ad_layout child is handed to its own nested binding, and the other four are stored as plain
 * views. The resulting object only holds references and adds no behaviour of its own.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;

public final class TextStatusActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextView headerText;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   */
  private TextStatusActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull ImageView backBtn,
      @NonNull RecyclerView categoryList, @NonNull ConstraintLayout constraintLayout6,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.backBtn = backBtn;
    this.categoryList = categoryList;
    this.constraintLayout6 = constraintLayout6;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextStatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens on the next
    // lines so that the returned root is the inflated view. attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.text_status_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextStatusActivityBinding bind(@NonNull View rootView) {
    int id;
    // The order is ad_layout, backBtn, categoryList, constraintLayout6, then headerText. Because
    // id is reassigned before each search, the exception always names the earliest ID in that
    // order that is absent.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // A missing child inside the nested layout is reported by NativeFrameLayoutBinding.bind, not
      // by this method.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, otherwise the cast throws ClassCastException
      // after all lookups succeed.
      return new TextStatusActivityBinding((ConstraintLayout) rootView, binding_adLayout, backBtn,
          categoryList, constraintLayout6, headerText);
    }
    // getResourceName turns the failing int ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

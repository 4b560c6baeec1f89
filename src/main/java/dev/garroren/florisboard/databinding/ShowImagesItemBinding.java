/*
 * Gives typed access to the show_images_item layout: a ConstraintLayout root with delete and share
 * ImageViews and a RoundedImageView from the roundedimageview library. inflate builds the tree and
 * bind finds the three children by id in a fixed order. bind returns a binding only when all three
 * are present; otherwise it throws NullPointerException naming the first id it could not find.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import dev.garroren.florisboard.R;

public final class ShowImagesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView shareImg;

  /**
   * Private, so instances exist only after bind has checked all three children for null.
   */
  private ShowImagesItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteImg,
      @NonNull RoundedImageView image, @NonNull ImageView shareImg) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.image = image;
    this.shareImg = shareImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item's own root; with attachToParent true
    // the view is added by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.show_images_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowImagesItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup takes its target type from this assignment, so a view of another class
      // under this id fails here with ClassCastException rather than returning null.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ShowImagesItemBinding((ConstraintLayout) rootView, deleteImg, image, shareImg);
    }
    // id still holds the id that failed; if share_img is missing, the message names share_img even
    // though the other two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the customgrid layout: two ImageViews under a RelativeLayout root. inflate
 * passes the inflated root to bind, which looks up imageviewTheme and then imgSelected. bind
 * either builds the binding or throws a NullPointerException naming the first id not found.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;

public final class CustomgridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewTheme;

  @NonNull
  public final ImageView imgSelected;

  private CustomgridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageviewTheme,
      @NonNull ImageView imgSelected) {
    this.rootView = rootView;
    this.imageviewTheme = imageviewTheme;
    this.imgSelected = imgSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomgridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomgridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only provides layout parameters here. Attaching happens through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.customgrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomgridBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // Because id is set just before each lookup, a break leaves the failing id in it. With both
    // views absent, imageviewTheme is the one reported.
    missingId: {
      id = R.id.imageviewTheme;
      ImageView imageviewTheme = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTheme == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout, unlike the ConstraintLayout
      // roots of most other bindings here.
      return new CustomgridBinding((RelativeLayout) rootView, imageviewTheme, imgSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds native_large, whose root is a NativeAdView from Google Mobile Ads, to typed fields for the
 * app icon, body, call-to-action button, headline, media view and an inner ConstraintLayout.
 * inflate creates the tree and calls bind, which fetches the six children by id in order. bind
 * returns the binding only if every child exists; otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import dev.garroren.florisboard.R;

/**
 * {@link ViewBinding} for {@code native_large.xml}.
 */
  public final class NativeLargeBinding implements ViewBinding {
    /**
     * The NativeAdView root, which getRoot exposes so callers can place the whole layout.
     */
    @NonNull
  private final NativeAdView rootView;

    @NonNull
  public final ImageView adAppIcon;

    @NonNull
  public final TextView adBody;

    /**
     * Typed AppCompatButton; the view found under ad_call_to_action is cast to that class when
     * bind assigns it, so a different widget class there throws ClassCastException.
     */
    @NonNull
  public final AppCompatButton adCallToAction;

    @NonNull
  public final TextView adHeadline;

    @NonNull
  public final MediaView adMedia;

    @NonNull
  public final ConstraintLayout constraintLayout3;

  private NativeLargeBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull ConstraintLayout constraintLayout3) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.constraintLayout3 = constraintLayout3;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the NativeAdView root itself; parent only
    // supplies layout params, and a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.native_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLargeBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the same order as the fields are declared; the first null leaves the
    // block with id still set to that view's id.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // Casting rootView to NativeAdView throws ClassCastException if bind is given a tree with a
      // different root class.
      return new NativeLargeBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adMedia, constraintLayout3);
    }
    // Turns the failed id into its resource name, so a missing R.id.ad_media yields a message
    // naming ad_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

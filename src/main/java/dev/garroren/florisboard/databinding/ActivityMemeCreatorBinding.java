/*
 * Binds the views of the activity_meme_creator layout to typed fields so callers reach them
 * without their own id lookups. An instance comes only from inflate or bind, because the
 * constructor is private. inflate builds the view tree and passes its root to bind. bind looks up
 * each required child by id, stops at the first one absent, and wraps the ad container in its own
 * NativeFrameLayoutBinding rather than keeping a plain view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;

public final class ActivityMemeCreatorBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot; bind casts it to
     * ConstraintLayout, so a layout with another root type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a nested binding for the ad_layout view, which gives access to that sub-layout's own
     * views instead of a bare View.
     */
    @NonNull
    public final NativeFrameLayoutBinding adLayout;

    @NonNull
    public final TextView camera;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView savedItems;

    @NonNull
    public final TextView textView2;

    private ActivityMemeCreatorBinding(@NonNull ConstraintLayout rootView,
            @NonNull NativeFrameLayoutBinding adLayout, @NonNull TextView camera,
            @NonNull ImageView image, @NonNull ImageView imageView, @NonNull TextView savedItems,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.camera = camera;
        this.image = image;
        this.imageView = imageView;
        this.savedItems = savedItems;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMemeCreatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent LayoutParams and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemeCreatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so the parent only supplies LayoutParams; attaching
        // is done by hand below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_meme_creator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemeCreatorBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id set for the error message.
        int id;
        missingId: {
            id = R.id.ad_layout;
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

            id = R.id.camera;
            TextView camera = ViewBindings.findChildViewById(rootView, id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.savedItems;
            TextView savedItems = ViewBindings.findChildViewById(rootView, id);
            if (savedItems == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed, so no instance ever holds a missing view.
            return new ActivityMemeCreatorBinding((ConstraintLayout) rootView, binding_adLayout,
                    camera, image, imageView, savedItems, textView2);
        }
        // Turns the numeric id of the missing view into its full resource name; for example, a
        // missing camera view yields a message ending in id/camera.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

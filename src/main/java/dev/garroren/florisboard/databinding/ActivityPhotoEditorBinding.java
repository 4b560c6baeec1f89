/*
 * Binds the views of the activity_photo_editor layout to typed fields: an editing area, top and
 * bottom bars, image, text and sticker controls, a list, a text size seek bar and a
 * PhotoEditorView from the photo editor library. inflate builds the tree and passes its root to
 * bind. bind checks fourteen ids in a fixed order, wraps the ad container in a
 * NativeFrameLayoutBinding, and throws on the first id that has no matching child. Nothing here
 * sets listeners, adapters or values; the binding only locates the views.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;
import dev.garroren.florisboard.banglakeyboard.activities.stickerViews.StickerTextView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class ActivityPhotoEditorBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot; bind casts the given view to ConstraintLayout, so a
     * layout with another root type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the ad container, so its inner views are reached through this object
     * rather than by further lookups.
     */
    @NonNull
    public final NativeFrameLayoutBinding adLayout;

    @NonNull
    public final ImageView backgroundImg;

    @NonNull
    public final LinearLayout bottomBarLayout;

    /**
     * A ConstraintLayout inside the root, distinct from rootView; both must be present for bind to
     * succeed.
     */
    @NonNull
    public final ConstraintLayout editerLayout;

    @NonNull
    public final ImageView filterImg;

    @NonNull
    public final ImageView imageview;

    @NonNull
    public final TextView inputTextView;

    /**
     * Only located here; no adapter or layout manager is attached by this class.
     */
    @NonNull
    public final RecyclerView multiPurpose;

    /**
     * Typed as the library's PhotoEditorView, so the layout must declare that exact class (or a
     * subclass) under this id, or the lookup's cast fails.
     */
    @NonNull
    public final PhotoEditorView photoEditorView;

    /**
     * Typed as the app's own StickerTextView; as with photoEditorView, a view of another class
     * under R.id.sticker throws a ClassCastException.
     */
    @NonNull
    public final StickerTextView sticker;

    @NonNull
    public final ImageView stickerImg;

    @NonNull
    public final ImageView textImg;

    /**
     * Only located here; its range, progress and change listener are left to the caller.
     */
    @NonNull
    public final SeekBar textSizeSeekbar;

    @NonNull
    public final LinearLayout topBarLayout;

    private ActivityPhotoEditorBinding(@NonNull ConstraintLayout rootView,
            @NonNull NativeFrameLayoutBinding adLayout, @NonNull ImageView backgroundImg,
            @NonNull LinearLayout bottomBarLayout, @NonNull ConstraintLayout editerLayout,
            @NonNull ImageView filterImg, @NonNull ImageView imageview,
            @NonNull TextView inputTextView, @NonNull RecyclerView multiPurpose,
            @NonNull PhotoEditorView photoEditorView, @NonNull StickerTextView sticker,
            @NonNull ImageView stickerImg, @NonNull ImageView textImg,
            @NonNull SeekBar textSizeSeekbar, @NonNull LinearLayout topBarLayout) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.backgroundImg = backgroundImg;
        this.bottomBarLayout = bottomBarLayout;
        this.editerLayout = editerLayout;
        this.filterImg = filterImg;
        this.imageview = imageview;
        this.inputTextView = inputTextView;
        this.multiPurpose = multiPurpose;
        this.photoEditorView = photoEditorView;
        this.sticker = sticker;
        this.stickerImg = stickerImg;
        this.textImg = textImg;
        this.textSizeSeekbar = textSizeSeekbar;
        this.topBarLayout = topBarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent LayoutParams and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps the inflater from attaching, and attaches by hand only when asked; attachToParent
        // true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.activity_photo_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoEditorBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id set for the error message.
        int id;
        missingId: {
            id = R.id.ad_layout;
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            // The ad container is bound before any later lookup runs, so anything its own bind
            // raises precedes checks on the views below.
            NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

            id = R.id.background_img;
            ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImg == null) {
                break missingId;
            }

            id = R.id.bottom_bar_layout;
            LinearLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarLayout == null) {
                break missingId;
            }

            id = R.id.editer_layout;
            ConstraintLayout editerLayout = ViewBindings.findChildViewById(rootView, id);
            if (editerLayout == null) {
                break missingId;
            }

            id = R.id.filter_img;
            ImageView filterImg = ViewBindings.findChildViewById(rootView, id);
            if (filterImg == null) {
                break missingId;
            }

            id = R.id.imageview;
            ImageView imageview = ViewBindings.findChildViewById(rootView, id);
            if (imageview == null) {
                break missingId;
            }

            id = R.id.input_text_view;
            TextView inputTextView = ViewBindings.findChildViewById(rootView, id);
            if (inputTextView == null) {
                break missingId;
            }

            id = R.id.multi_purpose;
            RecyclerView multiPurpose = ViewBindings.findChildViewById(rootView, id);
            if (multiPurpose == null) {
                break missingId;
            }

            id = R.id.photoEditorView;
            // The generic lookup casts to PhotoEditorView here; a found view of the wrong class
            // throws rather than taking the missing-view path.
            PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
            if (photoEditorView == null) {
                break missingId;
            }

            id = R.id.sticker;
            StickerTextView sticker = ViewBindings.findChildViewById(rootView, id);
            if (sticker == null) {
                break missingId;
            }

            id = R.id.sticker_img;
            ImageView stickerImg = ViewBindings.findChildViewById(rootView, id);
            if (stickerImg == null) {
                break missingId;
            }

            id = R.id.text_img;
            ImageView textImg = ViewBindings.findChildViewById(rootView, id);
            if (textImg == null) {
                break missingId;
            }

            id = R.id.text_size_seekbar;
            SeekBar textSizeSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (textSizeSeekbar == null) {
                break missingId;
            }

            id = R.id.top_bar_layout;
            LinearLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBarLayout == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed; arguments follow the constructor's
            // parameter order, so a reordering must change both.
            return new ActivityPhotoEditorBinding((ConstraintLayout) rootView, binding_adLayout,
                    backgroundImg, bottomBarLayout, editerLayout, filterImg, imageview,
                    inputTextView, multiPurpose, photoEditorView, sticker, stickerImg, textImg,
                    textSizeSeekbar, topBarLayout);
        }
        // Converts the id of the failed lookup into its full resource name; for example, a missing
        // seek bar yields a message ending in id/text_size_seekbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the activity_reading_screen layout to typed fields: a language spinner, two
 * text areas with copy and share image views, a flag image, a translate image view, containers and
 * two plain views. inflate builds the tree and hands its root to bind. bind checks seventeen ids
 * in a fixed order, starting with the spinner, and throws on the first one missing. Two of the
 * children are wrapped in nested bindings: the ad container in a NativeFrameLayoutBinding and the
 * toolabar view in a ToolbarBanglaBinding. Fields are final and set only through the private
 * constructor.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import dev.garroren.florisboard.R;

public final class ActivityReadingScreenBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; bind casts the given view to ConstraintLayout, so another
     * root type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field and id both keep the capitalised name SpinnerLanguage, and it is the first view bind
     * checks.
     */
    @NonNull
    public final Spinner SpinnerLanguage;

    /**
     * Nested binding for the ad container rather than a plain view.
     */
    @NonNull
    public final NativeFrameLayoutBinding adLayout;

    @NonNull
    public final TextView banglaText;

    @NonNull
    public final LinearLayout btnConatainer;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView copyDataInput;

    @NonNull
    public final ImageView copyDataOutput;

    @NonNull
    public final TextView englishText;

    @NonNull
    public final ConstraintLayout inputLayout;

    /**
     * Typed as the library's RoundedImageView, so the layout must declare that class (or a
     * subclass) under this id for the lookup's cast to succeed.
     */
    @NonNull
    public final RoundedImageView outPutFlagReadingScreen;

    @NonNull
    public final ConstraintLayout outputLayout;

    @NonNull
    public final ImageView shareDataInput;

    /**
     * Field and id share the spelling shareDataOuput; the lookup uses R.id.shareDataOuput, so a
     * field and id spelled Output would not match it.
     */
    @NonNull
    public final ImageView shareDataOuput;

    /**
     * Nested binding for the toolabar view, built by ToolbarBanglaBinding.bind, so the toolbar's
     * own views are reached through it.
     */
    @NonNull
    public final ToolbarBanglaBinding toolabar;

    @NonNull
    public final ImageView translateButton;

    /**
     * Held as a plain View, so any view class under this id satisfies the lookup.
     */
    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    private ActivityReadingScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull Spinner SpinnerLanguage, @NonNull NativeFrameLayoutBinding adLayout,
            @NonNull TextView banglaText, @NonNull LinearLayout btnConatainer,
            @NonNull LinearLayout container, @NonNull ImageView copyDataInput,
            @NonNull ImageView copyDataOutput, @NonNull TextView englishText,
            @NonNull ConstraintLayout inputLayout, @NonNull RoundedImageView outPutFlagReadingScreen,
            @NonNull ConstraintLayout outputLayout, @NonNull ImageView shareDataInput,
            @NonNull ImageView shareDataOuput, @NonNull ToolbarBanglaBinding toolabar,
            @NonNull ImageView translateButton, @NonNull View view3, @NonNull View view4) {
        this.rootView = rootView;
        this.SpinnerLanguage = SpinnerLanguage;
        this.adLayout = adLayout;
        this.banglaText = banglaText;
        this.btnConatainer = btnConatainer;
        this.container = container;
        this.copyDataInput = copyDataInput;
        this.copyDataOutput = copyDataOutput;
        this.englishText = englishText;
        this.inputLayout = inputLayout;
        this.outPutFlagReadingScreen = outPutFlagReadingScreen;
        this.outputLayout = outputLayout;
        this.shareDataInput = shareDataInput;
        this.shareDataOuput = shareDataOuput;
        this.toolabar = toolabar;
        this.translateButton = translateButton;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReadingScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the parent only supplies LayoutParams; passing
        // attachToParent true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.activity_reading_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReadingScreenBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id set for the error message.
        int id;
        missingId: {
            // Checked first, so if both the spinner and the ad container are missing, the error
            // names the spinner.
            id = R.id.SpinnerLanguage;
            Spinner SpinnerLanguage = ViewBindings.findChildViewById(rootView, id);
            if (SpinnerLanguage == null) {
                break missingId;
            }

            id = R.id.ad_layout;
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            // Binds the ad container straight away, before the text and button lookups, so
            // anything its own bind raises precedes those checks.
            NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

            id = R.id.banglaText;
            TextView banglaText = ViewBindings.findChildViewById(rootView, id);
            if (banglaText == null) {
                break missingId;
            }

            id = R.id.btn_conatainer;
            LinearLayout btnConatainer = ViewBindings.findChildViewById(rootView, id);
            if (btnConatainer == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.copyDataInput;
            ImageView copyDataInput = ViewBindings.findChildViewById(rootView, id);
            if (copyDataInput == null) {
                break missingId;
            }

            id = R.id.copyDataOutput;
            ImageView copyDataOutput = ViewBindings.findChildViewById(rootView, id);
            if (copyDataOutput == null) {
                break missingId;
            }

            id = R.id.englishText;
            TextView englishText = ViewBindings.findChildViewById(rootView, id);
            if (englishText == null) {
                break missingId;
            }

            id = R.id.inputLayout;
            ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.outPutFlagReadingScreen;
            // The generic lookup casts to RoundedImageView here; a found view of another class
            // throws a ClassCastException instead of breaking out with the missing-id message.
            RoundedImageView outPutFlagReadingScreen = ViewBindings.findChildViewById(rootView, id);
            if (outPutFlagReadingScreen == null) {
                break missingId;
            }

            id = R.id.outputLayout;
            ConstraintLayout outputLayout = ViewBindings.findChildViewById(rootView, id);
            if (outputLayout == null) {
                break missingId;
            }

            id = R.id.shareDataInput;
            ImageView shareDataInput = ViewBindings.findChildViewById(rootView, id);
            if (shareDataInput == null) {
                break missingId;
            }

            id = R.id.shareDataOuput;
            ImageView shareDataOuput = ViewBindings.findChildViewById(rootView, id);
            if (shareDataOuput == null) {
                break missingId;
            }

            id = R.id.toolabar;
            // Found as a plain View first, then converted to its nested binding on the next line,
            // after the null check.
            View toolabar = ViewBindings.findChildViewById(rootView, id);
            if (toolabar == null) {
                break missingId;
            }
            // Runs only once the toolabar view is known to exist, so any exception from
            // ToolbarBanglaBinding.bind comes after every earlier lookup has passed.
            ToolbarBanglaBinding binding_toolabar = ToolbarBanglaBinding.bind(toolabar);

            id = R.id.translateButton;
            ImageView translateButton = ViewBindings.findChildViewById(rootView, id);
            if (translateButton == null) {
                break missingId;
            }

            id = R.id.view3;
            // Plain View lookup, so only absence can fail here, not a type mismatch.
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed; the nested bindings are passed in
            // place of their raw views, in the constructor's parameter order.
            return new ActivityReadingScreenBinding((ConstraintLayout) rootView, SpinnerLanguage,
                    binding_adLayout, banglaText, btnConatainer, container, copyDataInput,
                    copyDataOutput, englishText, inputLayout, outPutFlagReadingScreen,
                    outputLayout, shareDataInput, shareDataOuput, binding_toolabar, translateButton,
                    view3, view4);
        }
        // Resolves the id left set by the failed lookup into its full resource name; for example,
        // a missing view4 yields a message ending in id/view4.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any instance is built, so no ActivityReadingScreenBinding exists with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

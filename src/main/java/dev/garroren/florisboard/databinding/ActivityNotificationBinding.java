/*
 * Binds the views of the activity_notification layout to typed fields: a card with an image, title
 * and text, the back, copy, share and speak image views, two scroll views and a Flow helper.
 * inflate builds the tree from the layout and hands its root to bind. bind looks up all fourteen
 * required children in a fixed order and wraps ad_layout in a NativeFrameLayoutBinding. It then
 * either returns a fully populated instance or throws on the first id it cannot find. The
 * constructor is private, so callers cannot build an instance with a view left out.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;

public final class ActivityNotificationBinding implements ViewBinding {
    /**
     * Private root of the tree, returned by getRoot; bind casts the view it receives to
     * ConstraintLayout, so any other root type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the ad container rather than a plain view, so that sub-layout's children
     * are reached through it.
     */
    @NonNull
    public final NativeFrameLayoutBinding adLayout;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ImageView copyNotification;

    /**
     * A ConstraintLayout helper that arranges the views it references; bind requires it to be
     * present like any other child.
     */
    @NonNull
    public final Flow flow;

    @NonNull
    public final CardView notificationCard;

    @NonNull
    public final ImageView notificationImage;

    @NonNull
    public final TextView notificationText;

    @NonNull
    public final TextView notificationTitle;

    /**
     * Bound from R.id.scroll_view.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Bound from R.id.scrollView, a different id from the one behind scrollView; swapping the two
     * lookups would put each scroll view in the other field.
     */
    @NonNull
    public final ScrollView scrollView1;

    @NonNull
    public final ImageView shareNotification;

    @NonNull
    public final ImageView speakNotification;

    @NonNull
    public final TextView title;

    private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull NativeFrameLayoutBinding adLayout, @NonNull ImageView back,
            @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView copyNotification,
            @NonNull Flow flow, @NonNull CardView notificationCard,
            @NonNull ImageView notificationImage, @NonNull TextView notificationText,
            @NonNull TextView notificationTitle, @NonNull ScrollView scrollView,
            @NonNull ScrollView scrollView1, @NonNull ImageView shareNotification,
            @NonNull ImageView speakNotification, @NonNull TextView title) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.back = back;
        this.constraintLayout4 = constraintLayout4;
        this.copyNotification = copyNotification;
        this.flow = flow;
        this.notificationCard = notificationCard;
        this.notificationImage = notificationImage;
        this.notificationText = notificationText;
        this.notificationTitle = notificationTitle;
        this.scrollView = scrollView;
        this.scrollView1 = scrollView1;
        this.shareNotification = shareNotification;
        this.speakNotification = speakNotification;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places the root itself, for
        // example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so the parent only supplies LayoutParams; with
        // attachToParent true the parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id set for the error message.
        int id;
        missingId: {
            id = R.id.ad_layout;
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            // Binds the ad container as soon as it is found, before the remaining lookups, so
            // anything that nested bind raises comes ahead of checks on the views below.
            NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.copyNotification;
            ImageView copyNotification = ViewBindings.findChildViewById(rootView, id);
            if (copyNotification == null) {
                break missingId;
            }

            id = R.id.flow;
            // The lookup result is cast to the declared type, so a view of another class under
            // this id throws a ClassCastException instead of breaking out.
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = R.id.notificationCard;
            CardView notificationCard = ViewBindings.findChildViewById(rootView, id);
            if (notificationCard == null) {
                break missingId;
            }

            id = R.id.notification_image;
            ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
            if (notificationImage == null) {
                break missingId;
            }

            id = R.id.notificationText;
            TextView notificationText = ViewBindings.findChildViewById(rootView, id);
            if (notificationText == null) {
                break missingId;
            }

            id = R.id.notificationTitle;
            TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationTitle == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView1 == null) {
                break missingId;
            }

            id = R.id.shareNotification;
            ImageView shareNotification = ViewBindings.findChildViewById(rootView, id);
            if (shareNotification == null) {
                break missingId;
            }

            id = R.id.speakNotification;
            ImageView speakNotification = ViewBindings.findChildViewById(rootView, id);
            if (speakNotification == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed; the order of arguments must match
            // the constructor's parameter order.
            return new ActivityNotificationBinding((ConstraintLayout) rootView, binding_adLayout,
                    back, constraintLayout4, copyNotification, flow, notificationCard,
                    notificationImage, notificationText, notificationTitle, scrollView, scrollView1,
                    shareNotification, speakNotification, title);
        }
        // Resolves the id left set by the failed lookup into its full resource name; for example,
        // a missing title yields a message ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any instance is built, so a caller never receives a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

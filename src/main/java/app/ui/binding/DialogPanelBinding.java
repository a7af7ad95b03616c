/*
 * Binds a dialog panel layout whose root is a LinearLayout and gives typed access to its icon,
 * confirm button, two dividers, two MaxHeightScrollView instances, title text and message text.
 * inflate creates the layout and delegates to bind. bind looks up the eight required children one
 * by one and stops at the first that is absent, throwing a NullPointerException that carries that
 * view's resource name. The root is cast once for contentContainer and again for rootView, so both
 * fields refer to the same LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.scroll_view.MaxHeightScrollView;

/**
 * 对话框面板布局绑定。
 */
public final class DialogPanelBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot. It is set from the same object as contentContainer.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final MaxHeightScrollView firstScrollView;

    @NonNull
    public final MaxHeightScrollView secondScrollView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final View topDivider;


    private DialogPanelBinding(
            @NonNull LinearLayout rootView,

            @NonNull ImageView iconView,
            @NonNull Button confirmButton,
            @NonNull View topDivider,
            @NonNull View bottomDivider,
            @NonNull LinearLayout contentContainer,
            @NonNull MaxHeightScrollView firstScrollView,
            @NonNull MaxHeightScrollView secondScrollView,

            @NonNull TextView titleText,
            @NonNull TextView messageText
    ) {
        this.rootView = rootView;

        this.iconView = iconView;
        this.confirmButton = confirmButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.contentContainer = contentContainer;
        this.firstScrollView = firstScrollView;
        this.secondScrollView = secondScrollView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // A detached inflate with no parent, so the root receives no layout parameters derived
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPanelBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. Attaching is done with addView below, so
        // bind always receives the layout's own root. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(app.res.ResourceIds.dialogPanelLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPanelBinding bind(@NonNull View rootView) {
        // Each lookup stores its id in id first, so on the failure path that variable identifies
        // the first missing child. For example, if the icon and confirm button are present but the
        // top divider is absent, dividerId is what remains in id.
        int id = app.res.ViewIds.iconViewId;
        ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = app.res.ViewIds.confirmButtonId;
            Button confirmButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (confirmButton != null) {
                id = app.res.ViewIds.dividerId;
                // Both dividers are kept as plain View with no cast, so a view of any type under
                // these ids is accepted.
                View topDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (topDivider != null) {
                    id = app.res.ViewIds.bottomDividerId;
                    View bottomDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (bottomDivider != null) {
                        // The root layout doubles as the content container
                        LinearLayout contentContainer = (LinearLayout) rootView;
                        id = app.res.ViewIds.firstScrollViewId;
                        // If the view under this id is of another type, the cast to
                        // MaxHeightScrollView throws ClassCastException rather than reaching the
                        // missing-view message.
                        MaxHeightScrollView firstScrollView = (MaxHeightScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (firstScrollView != null) {
                            id = app.res.ViewIds.secondScrollViewId;
                            MaxHeightScrollView secondScrollView = (MaxHeightScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (secondScrollView != null) {
                                id = app.res.ViewIds.titleTextId;
                                TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    id = app.res.ViewIds.messageTextId;
                                    TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (messageText != null) {
                                        // Casting rootView again here gives the same LinearLayout
                                        // already held as contentContainer.
                                        return new DialogPanelBinding(
                                                (LinearLayout) rootView,

                                                iconView,
                                                confirmButton,
                                                topDivider,
                                                bottomDivider,
                                                contentContainer,
                                                firstScrollView,
                                                secondScrollView,

                                                titleText,
                                                messageText
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId;
        // getResourceName converts the last assigned id into its full resource name for the
        // exception text.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

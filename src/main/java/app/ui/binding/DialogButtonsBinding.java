/*
 * Wraps an inflated dialog layout and keeps typed references to its child views, so callers can
 * reach them without repeated lookups. Either inflate overload builds the root from the
 * dialogButtons layout resource and passes it to bind. bind looks up each required child by id in
 * a fixed order and builds an instance only if every lookup succeeds. If a child is missing, bind
 * throws a NullPointerException naming the first absent id. The root is cast to LinearLayout and
 * also serves as contentLayout, so both references point at the same view.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class DialogButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final LinearLayout layoutMiddle;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvMessage;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each stored reference is
     * non-null as the annotations state.
     */
    private DialogButtonsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTop,
            @NonNull Button btnConfirm, @NonNull LinearLayout layoutMiddle,
            @NonNull ImageView ivIcon, @NonNull ImageView ivClose,
            @NonNull LinearLayout contentLayout, @NonNull TextView tvTitle,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.layoutTop = layoutTop;
        this.btnConfirm = btnConfirm;
        this.layoutMiddle = layoutMiddle;
        this.ivIcon = ivIcon;
        this.ivClose = ivClose;
        this.contentLayout = contentLayout;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with no parent and no attachment. Without a parent, LayoutInflater creates
     * no layout params from the root element's layout attributes.
     */
    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params. With true,
        // inflate would return parent instead of the new root, and bind would start from the wrong
        // view.
        View root = inflater.inflate(ResourceIds.dialogButtons, parent, false);
        // A caller passing true must also pass a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogButtonsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it holding the first view that was not
        // found. Reaching the return means every lookup succeeded.
        missingId: {
            id = ViewIds.dialogLayoutTop;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = ViewIds.dialogBtnConfirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = ViewIds.dialogLayoutMiddle;
            LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
            if (layoutMiddle == null) {
                break missingId;
            }

            id = ViewIds.dialogIvIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = ViewIds.dialogIvClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The root view itself doubles as the content layout.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = ViewIds.dialogTvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ViewIds.dialogTvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            return new DialogButtonsBinding((LinearLayout) rootView, layoutTop, btnConfirm,
                    layoutMiddle, ivIcon, ivClose, contentLayout, tvTitle, tvMessage);
        }
        // getResourceName turns the numeric id into its resource name for the message. For
        // example, if layoutMiddle is absent, id still holds ViewIds.dialogLayoutMiddle and the
        // message ends with that id's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the button list layout: two buttons, three header texts, a RecyclerView and three footer
 * texts, plus the root itself exposed as listContainer. bind checks nine child ids in order and
 * throws naming the first one missing. If none is missing, it builds the binding with the root
 * cast to RelativeLayout. The inflate overloads inflate the layout, attach it if asked, and pass
 * the root to bind. Each field of a returned binding is therefore non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class ButtonListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final RecyclerView itemList;

    /**
     * This is the same object as the root returned by getRoot, not a separate child view.
     */
    @NonNull
    public final RelativeLayout listContainer;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView footerOne;

    @NonNull
    public final TextView footerThree;

    @NonNull
    public final TextView footerTwo;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * The parameters list cancelButton before confirmButton, matching the lookup order in bind.
     * Swapping the two arguments in the call would silently exchange the buttons, because both
     * have the type Button.
     */
    private ButtonListBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelButton,
            @NonNull Button confirmButton, @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull TextView thirdText, @NonNull RelativeLayout listContainer,
            @NonNull RecyclerView itemList, @NonNull TextView footerOne, @NonNull TextView footerTwo,
            @NonNull TextView footerThree) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.listContainer = listContainer;
        this.itemList = itemList;
        this.footerOne = footerOne;
        this.footerTwo = footerTwo;
        this.footerThree = footerThree;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // The cancel button is looked up before the confirm button. When both are absent, the
            // message names the cancel button's id.
            id = ViewIds.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = ViewIds.confirmButton;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // The three header texts share the type TextView, so the compiler cannot catch an
            // argument put in the wrong slot. Their order here and in the constructor call must
            // stay aligned.
            id = ViewIds.listFirstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = ViewIds.listSecondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = ViewIds.listThirdText;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The root doubles as listContainer. The cast throws ClassCastException when the
            // inflated root is not a RelativeLayout, before itemList and the footers are checked.
            RelativeLayout listContainer = (RelativeLayout) rootView;

            id = ViewIds.itemList;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            // The footer texts are checked last, in the order one, two, three.
            id = ViewIds.footerOneText;
            TextView footerOne = ViewBindings.findChildViewById(rootView, id);
            if (footerOne == null) {
                break missingId;
            }

            id = ViewIds.footerTwoText;
            TextView footerTwo = ViewBindings.findChildViewById(rootView, id);
            if (footerTwo == null) {
                break missingId;
            }

            id = ViewIds.footerThreeText;
            TextView footerThree = ViewBindings.findChildViewById(rootView, id);
            if (footerThree == null) {
                break missingId;
            }

            return new ButtonListBinding((RelativeLayout) rootView, cancelButton, confirmButton,
                    firstText, secondText, thirdText, listContainer, itemList, footerOne, footerTwo,
                    footerThree);
        }
        // Reached only by a break. id still holds the id whose lookup returned null, and
        // getResourceName turns it into the name shown in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ButtonListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root's layout attributes are not
        // applied until a caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view. Attachment happens only through addView, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.buttonList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

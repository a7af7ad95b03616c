/*
 * Gives callers typed references to the bet chip panel's views: a chip layout, an overlay, three
 * chip images, six icons, a put-chip layout and three texts. bind looks up all fifteen children
 * under the root in a fixed order. It returns a binding only when every lookup succeeds, and
 * otherwise throws naming the first id it could not find. Both inflate overloads inflate the panel
 * layout, optionally attach it to a parent, and then call bind. Since bind is the only code that
 * calls the private constructor, any binding a caller holds has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.IrregularImageView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.BetChipRHConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PutChipRHRelativeLayout;

public final class BetChipPanelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BetChipRHConstraintLayout chipLayout;

    @NonNull
    public final ImageView iconFive;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconSix;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ConstraintLayout overlayLayout;

    @NonNull
    public final PutChipRHRelativeLayout putChipLayout;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final IrregularImageView chipImageOne;

    @NonNull
    public final IrregularImageView chipImageTwo;

    @NonNull
    public final IrregularImageView chipImageThree;

    /**
     * The parameters follow the lookup order in bind, not the field declaration order. Adding a
     * child means inserting it at matching positions here and in the constructor call in bind.
     */
    private BetChipPanelBinding(@NonNull RelativeLayout rootView, @NonNull BetChipRHConstraintLayout chipLayout, @NonNull ConstraintLayout overlayLayout, @NonNull IrregularImageView chipImageOne, @NonNull IrregularImageView chipImageTwo, @NonNull IrregularImageView chipImageThree, @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull ImageView iconFour, @NonNull ImageView iconFive, @NonNull ImageView iconSix, @NonNull PutChipRHRelativeLayout putChipLayout, @NonNull TextView amountText, @NonNull TextView balanceText, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.chipLayout = chipLayout;
        this.overlayLayout = overlayLayout;
        this.chipImageOne = chipImageOne;
        this.chipImageTwo = chipImageTwo;
        this.chipImageThree = chipImageThree;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.putChipLayout = putChipLayout;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The message names only the first missing child. Fixing one id and binding again can still
     * fail on a later child.
     */
    @NonNull
    public static BetChipPanelBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // findChildViewById returns its result as the declared type. A view that has this id
            // but is not a BetChipRHConstraintLayout causes a ClassCastException here, not the
            // missing-view exception.
            id = ViewIds.chipLayout;
            BetChipRHConstraintLayout chipLayout = ViewBindings.findChildViewById(rootView, id);
            if (chipLayout == null) {
                break missingId;
            }

            id = ViewIds.overlayLayout;
            ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) {
                break missingId;
            }

            // The three chip images are checked one after another. If both chipImageTwo and
            // chipImageThree are absent, the second lookup breaks first, so the message names only
            // the chipImageTwo id.
            id = ViewIds.chipImageOne;
            IrregularImageView chipImageOne = ViewBindings.findChildViewById(rootView, id);
            if (chipImageOne == null) {
                break missingId;
            }

            id = ViewIds.chipImageTwo;
            IrregularImageView chipImageTwo = ViewBindings.findChildViewById(rootView, id);
            if (chipImageTwo == null) {
                break missingId;
            }

            id = ViewIds.chipImageThree;
            IrregularImageView chipImageThree = ViewBindings.findChildViewById(rootView, id);
            if (chipImageThree == null) {
                break missingId;
            }

            // The six icons are checked in the order one through six. The id of the first absent
            // icon is the one left in id when the break happens.
            id = ViewIds.chipIconOne;
            ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = ViewIds.chipIconTwo;
            ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = ViewIds.chipIconThree;
            ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = ViewIds.chipIconFour;
            ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
            if (iconFour == null) {
                break missingId;
            }

            id = ViewIds.chipIconFive;
            ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
            if (iconFive == null) {
                break missingId;
            }

            id = ViewIds.chipIconSix;
            ImageView iconSix = ViewBindings.findChildViewById(rootView, id);
            if (iconSix == null) {
                break missingId;
            }

            // The put-chip layout is checked only after all nine image views have been found.
            id = ViewIds.putChipLayout;
            PutChipRHRelativeLayout putChipLayout = ViewBindings.findChildViewById(rootView, id);
            if (putChipLayout == null) {
                break missingId;
            }

            // The three texts are the last lookups. A layout missing only the time text fails
            // after every other view has been resolved.
            id = ViewIds.amountText;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = ViewIds.balanceText;
            TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = ViewIds.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after every lookup has succeeded, so a root
            // of another type causes ClassCastException here and not earlier.
            return new BetChipPanelBinding((RelativeLayout) rootView, chipLayout, overlayLayout,
                    chipImageOne, chipImageTwo, chipImageThree, iconOne, iconTwo, iconThree, iconFour,
                    iconFive, iconSix, putChipLayout, amountText, balanceText, timeText);
        }
        // id holds the value assigned just before the failed lookup. getResourceName turns that id
        // into the full resource name used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BetChipPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment. The caller must add the returned root to
        // a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BetChipPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so that layout parameters can be generated, but the view is
        // attached only through addView when attachToParent is true. That case requires a non-null
        // parent.
        View root = inflater.inflate(ResourceIds.betChipPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

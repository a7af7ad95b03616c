/*
 * Gives typed, final references to the views of one dialog layout, so callers never search the
 * hierarchy again. Every instance comes from bind, either directly or through inflate, which loads
 * ResourceIds.dialogList and passes the root to bind. bind looks up each required child by id in a
 * fixed order and calls the private constructor only after every lookup has succeeded. The first
 * lookup that returns null ends the chain with a NullPointerException naming that id, so a
 * returned instance never holds a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.MaxHeightRecyclerView;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class DialogListBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it with its concrete
     * RelativeLayout type. bind passes the same object here and as bodyLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout optionsPanel;

    @NonNull
    public final LinearLayout detailPanel;

    @NonNull
    public final LinearLayout actionPanel;

    /**
     * Not found by a search. bind casts the root view itself into this field, so this layout and
     * the dialog's root are one and the same view.
     */
    @NonNull
    public final RelativeLayout bodyLayout;

    @NonNull
    public final MaxHeightRecyclerView itemList;

    /**
     * Resolved in bind through ViewIds.toolbar, so it holds whichever RelativeLayout carries that
     * id below the root.
     */
    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelSeven;

    @NonNull
    public final TextView labelEight;

    @NonNull
    public final TextView labelNine;

    @NonNull
    public final TextView labelTen;

    private DialogListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button positiveButton,
            @NonNull Button negativeButton,
            @NonNull ImageView iconImage,
            @NonNull LinearLayout optionsPanel,
            @NonNull LinearLayout detailPanel,
            @NonNull LinearLayout actionPanel,
            @NonNull RelativeLayout bodyLayout,
            @NonNull MaxHeightRecyclerView itemList,
            @NonNull RelativeLayout footerLayout,
            @NonNull TextView labelOne,
            @NonNull TextView labelTwo,
            @NonNull TextView labelThree,
            @NonNull TextView labelFour,
            @NonNull TextView labelFive,
            @NonNull TextView labelSix,
            @NonNull TextView labelSeven,
            @NonNull TextView labelEight,
            @NonNull TextView labelNine,
            @NonNull TextView labelTen) {
        this.rootView = rootView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.iconImage = iconImage;
        this.optionsPanel = optionsPanel;
        this.detailPanel = detailPanel;
        this.actionPanel = actionPanel;
        this.bodyLayout = bodyLayout;
        this.itemList = itemList;
        this.footerLayout = footerLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. Layout attributes on the root are not turned into
     * layout params until the caller adds the root somewhere.
     */
    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attachToRoot false, so the root gets layout params of
     * the parent's kind but stays detached. addView then attaches it only when attachToParent is
     * true, which requires a non-null parent.
     */
    @NonNull
    public static DialogListBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.dialogList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs even after the root has been attached, so a layout missing a required id
        // throws while the root is already inside parent.
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches the root's children and
     * their subtrees but never the root itself. The local id is reassigned before every search, so
     * when a check fails and control drops out of the nested ifs, id holds the first missing view.
     * Each result lands in a typed local, so a view of another class at an id throws
     * ClassCastException there.
     */
    @NonNull
    public static DialogListBinding bind(@NonNull View rootView) {
        // The order of lookups decides which id is reported. If both the negative button and the
        // icon are missing, only the negative button is named.
        int id = ViewIds.primaryButton;
        Button positiveButton = ViewBindings.findChildViewById(rootView, id);
        if (positiveButton != null) {
            id = ViewIds.negativeButton;
            Button negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton != null) {
                id = ViewIds.icon;
                ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                if (iconImage != null) {
                    id = ViewIds.optionsPanel;
                    LinearLayout optionsPanel = ViewBindings.findChildViewById(rootView, id);
                    if (optionsPanel != null) {
                        id = ViewIds.detailPanel;
                        LinearLayout detailPanel = ViewBindings.findChildViewById(rootView, id);
                        if (detailPanel != null) {
                            id = ViewIds.actionPanel;
                            LinearLayout actionPanel = ViewBindings.findChildViewById(rootView, id);
                            if (actionPanel != null) {
                                // the root view doubles as the body layout
                                RelativeLayout bodyLayout = (RelativeLayout) rootView;
                                // The cast above does not change id. A root that is not a
                                // RelativeLayout throws ClassCastException there, before itemList
                                // is searched.
                                id = ViewIds.itemList;
                                MaxHeightRecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
                                if (itemList != null) {
                                    id = ViewIds.toolbar;
                                    RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (footerLayout != null) {
                                        id = ViewIds.dialogLabelOne;
                                        TextView labelOne = ViewBindings.findChildViewById(rootView, id);
                                        if (labelOne != null) {
                                            id = ViewIds.dialogLabelTwo;
                                            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
                                            if (labelTwo != null) {
                                                id = ViewIds.dialogLabelThree;
                                                TextView labelThree = ViewBindings.findChildViewById(rootView, id);
                                                if (labelThree != null) {
                                                    id = ViewIds.dialogLabelFour;
                                                    TextView labelFour = ViewBindings.findChildViewById(rootView, id);
                                                    if (labelFour != null) {
                                                        id = ViewIds.dialogLabelFive;
                                                        TextView labelFive = ViewBindings.findChildViewById(rootView, id);
                                                        if (labelFive != null) {
                                                            id = ViewIds.dialogLabelSix;
                                                            TextView labelSix = ViewBindings.findChildViewById(rootView, id);
                                                            if (labelSix != null) {
                                                                id = ViewIds.dialogLabelSeven;
                                                                TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
                                                                if (labelSeven != null) {
                                                                    id = ViewIds.dialogLabelEight;
                                                                    TextView labelEight = ViewBindings.findChildViewById(rootView, id);
                                                                    if (labelEight != null) {
                                                                        id = ViewIds.dialogLabelNine;
                                                                        TextView labelNine = ViewBindings.findChildViewById(rootView, id);
                                                                        if (labelNine != null) {
                                                                            id = ViewIds.dialogLabelTen;
                                                                            TextView labelTen = ViewBindings.findChildViewById(rootView, id);
                                                                            if (labelTen != null) {
                                                                                // The root is passed twice, as the private root and
                                                                                // as bodyLayout, so getRoot and bodyLayout return
                                                                                // the same view.
                                                                                return new DialogListBinding(bodyLayout, positiveButton, negativeButton, iconImage, optionsPanel, detailPanel, actionPanel, bodyLayout, itemList, footerLayout, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine, labelTen);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the saved id into
        // its package:type/entry name. For example, with the detail panel absent, the message
        // names the resource behind ViewIds.detailPanel.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException, so callers that want to handle it
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

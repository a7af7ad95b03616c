/*
 * Binds a menu layout rooted at a ConstraintLayout. inflate loads ResourceIds.scrollableMenu and
 * passes its root to bind. bind performs seventeen lookups in a fixed order: six icons, five
 * sections, a NestedScrollView, four labels and a divider. Each search walks the whole subtree
 * below the root, so nesting depth does not matter. The binding is built only after every lookup
 * has succeeded, and the first missing id stops the chain with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class ScrollableMenuBinding implements ViewBinding {
    /**
     * Private root with its concrete ConstraintLayout type, returned as is by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under ViewIds.icon, the same constant DialogListBinding uses for its iconImage. The
     * other five icons use the menuIcon ids.
     */
    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconFive;

    @NonNull
    public final ImageView iconSix;

    /**
     * The five sections are searched after all six icons, so a missing section is reported only
     * when every icon was present.
     */
    @NonNull
    public final LinearLayout sectionOne;

    @NonNull
    public final LinearLayout sectionTwo;

    @NonNull
    public final LinearLayout sectionThree;

    @NonNull
    public final LinearLayout sectionFour;

    @NonNull
    public final LinearLayout sectionFive;

    /**
     * Found by ViewIds.menuScrollView like any other child. Being a NestedScrollView does not
     * change how bind locates it.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    /**
     * Typed as plain View, so any view class at ViewIds.menuDivider passes the lookup. It is
     * checked last, after the four labels.
     */
    @NonNull
    public final View divider;

    /**
     * Called only from bind, with seventeen views already checked for null and the cast root, so
     * the fields need no checks here.
     */
    private ScrollableMenuBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView iconOne,
            @NonNull ImageView iconTwo,
            @NonNull ImageView iconThree,
            @NonNull ImageView iconFour,
            @NonNull ImageView iconFive,
            @NonNull ImageView iconSix,
            @NonNull LinearLayout sectionOne,
            @NonNull LinearLayout sectionTwo,
            @NonNull LinearLayout sectionThree,
            @NonNull LinearLayout sectionFour,
            @NonNull LinearLayout sectionFive,
            @NonNull NestedScrollView scrollView,
            @NonNull TextView labelOne,
            @NonNull TextView labelTwo,
            @NonNull TextView labelThree,
            @NonNull TextView labelFour,
            @NonNull View divider) {
        this.rootView = rootView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.scrollView = scrollView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout attributes are not turned
     * into layout params until the caller adds it somewhere.
     */
    @NonNull
    public static ScrollableMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout params. Attaching is a separate addView
     * done when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static ScrollableMenuBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.scrollableMenu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs even after attaching, so a missing view throws while the root is already
        // inside parent.
        return bind(root);
    }

    /**
     * Each lookup first stores its id in the local id. For example, with menuLabelThree absent,
     * fourteen searches succeed: six icons, five sections, the scroll view and two labels. The
     * fifteenth returns null, control falls out of the nesting with id equal to
     * ViewIds.menuLabelThree, and the error names that resource.
     */
    @NonNull
    public static ScrollableMenuBinding bind(@NonNull View rootView) {
        int id = ViewIds.icon;
        ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
        if (iconOne != null) {
            id = ViewIds.menuIconTwo;
            ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo != null) {
                id = ViewIds.menuIconThree;
                ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
                if (iconThree != null) {
                    id = ViewIds.menuIconFour;
                    ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
                    if (iconFour != null) {
                        id = ViewIds.menuIconFive;
                        ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
                        if (iconFive != null) {
                            id = ViewIds.menuIconSix;
                            ImageView iconSix = ViewBindings.findChildViewById(rootView, id);
                            if (iconSix != null) {
                                id = ViewIds.menuSectionOne;
                                LinearLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
                                if (sectionOne != null) {
                                    id = ViewIds.menuSectionTwo;
                                    LinearLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
                                    if (sectionTwo != null) {
                                        id = ViewIds.menuSectionThree;
                                        LinearLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
                                        if (sectionThree != null) {
                                            id = ViewIds.menuSectionFour;
                                            LinearLayout sectionFour = ViewBindings.findChildViewById(rootView, id);
                                            if (sectionFour != null) {
                                                id = ViewIds.menuSectionFive;
                                                LinearLayout sectionFive = ViewBindings.findChildViewById(rootView, id);
                                                if (sectionFive != null) {
                                                    id = ViewIds.menuScrollView;
                                                    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                    if (scrollView != null) {
                                                        id = ViewIds.menuLabelOne;
                                                        TextView labelOne = ViewBindings.findChildViewById(rootView, id);
                                                        if (labelOne != null) {
                                                            id = ViewIds.menuLabelTwo;
                                                            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
                                                            if (labelTwo != null) {
                                                                id = ViewIds.menuLabelThree;
                                                                TextView labelThree = ViewBindings.findChildViewById(rootView, id);
                                                                if (labelThree != null) {
                                                                    id = ViewIds.menuLabelFour;
                                                                    TextView labelFour = ViewBindings.findChildViewById(rootView, id);
                                                                    if (labelFour != null) {
                                                                        id = ViewIds.menuDivider;
                                                                        View divider = ViewBindings.findChildViewById(rootView, id);
                                                                        if (divider != null) {
                                                                            // The root is cast only here, after all seventeen
                                                                            // lookups. A root that is not a ConstraintLayout
                                                                            // throws ClassCastException at this point.
                                                                            return new ScrollableMenuBinding((ConstraintLayout) rootView, iconOne, iconTwo, iconThree, iconFour, iconFive, iconSix, sectionOne, sectionTwo, sectionThree, sectionFour, sectionFive, scrollView, labelOne, labelTwo, labelThree, labelFour, divider);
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
        // Runs only when the nested checks fell through. It turns the saved id into its full
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

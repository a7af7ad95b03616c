/*
 * Gives typed access to the betTabs layout: the root ConstraintLayout and seven required children,
 * among them a BetViewTabLayout and a ViewPager2. Either inflate overload inflates the resource
 * and hands the result to bind, which looks each child up under the root, stops with a
 * NullPointerException naming the first absent id, and only then casts the root and builds the
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.res.ViewIds;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.BetViewTabLayout;

public final class BetTabsBinding implements ViewBinding {
    /**
     * Holds the view passed to bind after its cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout topRowParent;
    @NonNull public final Space spaceStart;
    /**
     * spaceStart, spacePu and spaceEnd are androidx.legacy.widget.Space instances; the layout must
     * use that class or a subclass for the casts in bind to pass.
     */
    @NonNull public final Space spacePu;
    @NonNull public final Space spaceEnd;

    /**
     * bind's cast succeeds only when the view under this id is a BetViewTabLayout or subclass;
     * nothing in this class links it to vpBetGroup.
     */
    @NonNull
    public final BetViewTabLayout slTabLayout;
    @NonNull
    public final View topPart;
    @NonNull
    public final ViewPager2 vpBetGroup;

    private BetTabsBinding(@NonNull ConstraintLayout rootView,
                           @NonNull ConstraintLayout topRowParent,
                           @NonNull Space spaceStart,
                           @NonNull Space spacePu,
                           @NonNull Space spaceEnd,
                           @NonNull BetViewTabLayout slTabLayout,
                           @NonNull View topPart,
                           @NonNull ViewPager2 vpBetGroup) {

        this.rootView = rootView;

        this.topRowParent = topRowParent;
        this.spaceStart = spaceStart;
        this.spacePu = spacePu;
        this.spaceEnd = spaceEnd;

        this.slTabLayout = slTabLayout;
        this.topPart = topPart;
        this.vpBetGroup = vpBetGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BetTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BetTabsBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Inflates without attaching so root is the layout itself and not the parent; parent only
        // supplies layout params, and attachToParent true needs a non-null parent for the addView
        // below.
        View root = inflater.inflate(app.res.ResourceIds.betTabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BetTabsBinding bind(@NonNull View view) {
        int id;

        id = ViewIds.topRowParent;
        // findChildViewById searches below view only, so topRowParent is a nested
        // ConstraintLayout, distinct from the root.
        ConstraintLayout topRowParent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (topRowParent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.spaceStart;
        Space spaceStart = (Space) ViewBindings.findChildViewById(view, id);
        if (spaceStart == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.spacePu;
        Space spacePu = (Space) ViewBindings.findChildViewById(view, id);
        if (spacePu == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.spaceEnd;
        Space spaceEnd = (Space) ViewBindings.findChildViewById(view, id);
        if (spaceEnd == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.slTabLayout;
        BetViewTabLayout slTabLayout = (BetViewTabLayout) ViewBindings.findChildViewById(view, id);
        if (slTabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.topPart;
        View topPart = ViewBindings.findChildViewById(view, id);
        if (topPart == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.vpBetGroup;
        ViewPager2 vpBetGroup = (ViewPager2) ViewBindings.findChildViewById(view, id);
        if (vpBetGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root cast comes last, after all seven children are found. Argument order must match
        // the constructor's parameter order, and the three Space arguments share a type, so
        // swapping them would compile unnoticed.
        return new BetTabsBinding((ConstraintLayout) view,
                topRowParent,
                spaceStart,
                spacePu,
                spaceEnd,
                slTabLayout,
                topPart,
                vpBetGroup);
    }
}

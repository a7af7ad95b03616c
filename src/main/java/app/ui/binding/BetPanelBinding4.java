/*
 * Holds typed references to the views of one inflated bet panel layout, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * resolves each required child by id in a fixed order and stops at the first absent id with a
 * NullPointerException that names it. Only after every lookup succeeds does it call the private
 * constructor, so a returned instance has every field set. The references never change after
 * construction, but the views themselves stay live and can be changed through them.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.FlickerConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout;

/**
 * Instances come only from bind, because the constructor is private; implementing ViewBinding lets
 * generic code reach the root through getRoot.
 */
public final class BetPanelBinding4 implements ViewBinding {
    /**
     * Child container found under the betTopLayout id. Like every child field here, it is non-null
     * once bind returns, because bind throws before construction if its lookup fails.
     */
    @NonNull
    public final ConstraintLayout topLayout;
    /**
     * Second container, resolved right after topLayout and before the root cast, so a missing
     * middle layout is reported ahead of any type problem with the root.
     */
    @NonNull
    public final ConstraintLayout middleLayout;
    /**
     * Not looked up by id: bind casts the root view itself into this field. It is therefore the
     * same object getRoot returns, and a change through either reference affects one view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * First of six FlickerConstraintLayout slots, resolved in ascending order from
     * betFlickerLayout1 to betFlickerLayout6. The class keeps no link between same-numbered fields
     * of different groups; any pairing of slot n with chip n or label n lives outside this code.
     */
    @NonNull
    public final FlickerConstraintLayout betLayout1;
    /**
     * Resolved only after slot 1 succeeds. If this id is absent, the error names betFlickerLayout2
     * and slots 3 to 6 are never checked.
     */
    @NonNull
    public final FlickerConstraintLayout betLayout2;
    @NonNull
    public final FlickerConstraintLayout betLayout3;
    @NonNull
    public final FlickerConstraintLayout betLayout4;
    @NonNull
    public final FlickerConstraintLayout betLayout5;
    @NonNull
    public final FlickerConstraintLayout betLayout6;
    /**
     * Six ImageView slots, resolved from betChipIcon1 to betChipIcon6 after all bet slots. The
     * class only holds them and never sets an image or a listener.
     */
    @NonNull
    public final ImageView chipImg1;
    @NonNull
    public final ImageView chipImg2;
    @NonNull
    public final ImageView chipImg3;
    @NonNull
    public final ImageView chipImg4;
    @NonNull
    public final ImageView chipImg5;
    @NonNull
    public final ImageView chipImg6;
    /**
     * Six custom PlayItemBetChipConstraintLayout slots from betPlayItem1 to betPlayItem6.
     * findChildViewById is generic, so the declared local type decides the cast: a view of another
     * class under one of these ids fails with ClassCastException at the assignment, not with the
     * missing-view error.
     */
    @NonNull
    public final PlayItemBetChipConstraintLayout playItem1;
    @NonNull
    public final PlayItemBetChipConstraintLayout playItem2;
    @NonNull
    public final PlayItemBetChipConstraintLayout playItem3;
    @NonNull
    public final PlayItemBetChipConstraintLayout playItem4;
    @NonNull
    public final PlayItemBetChipConstraintLayout playItem5;
    @NonNull
    public final PlayItemBetChipConstraintLayout playItem6;
    /**
     * Six PlayItemChipRelativeLayout slots, betChipItem1 to betChipItem6, resolved only after all
     * six play items.
     */
    @NonNull
    public final PlayItemChipRelativeLayout chipItem1;
    @NonNull
    public final PlayItemChipRelativeLayout chipItem2;
    @NonNull
    public final PlayItemChipRelativeLayout chipItem3;
    @NonNull
    public final PlayItemChipRelativeLayout chipItem4;
    @NonNull
    public final PlayItemChipRelativeLayout chipItem5;
    @NonNull
    public final PlayItemChipRelativeLayout chipItem6;
    /**
     * Single Space from betSpacer. It is required like every other child, so removing it from the
     * layout makes bind throw even though the class never uses it.
     */
    @NonNull
    public final Space spacer;
    /**
     * Six TextView slots, betLabel1 to betLabel6, resolved after the spacer.
     */
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label6;
    /**
     * Only five RelativeLayout panels exist, betPanel1 to betPanel5, while the groups above have
     * six members each. Code that walks the groups with one shared index has to stop at five for
     * panels.
     */
    @NonNull
    public final RelativeLayout panel1;
    @NonNull
    public final RelativeLayout panel2;
    @NonNull
    public final RelativeLayout panel3;
    @NonNull
    public final RelativeLayout panel4;
    @NonNull
    public final RelativeLayout panel5;
    /**
     * Private root returned by getRoot. It is the view passed to bind, cast to ConstraintLayout,
     * so bind fails with ClassCastException if the layout's top element has another type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, passing references already checked for null. Many neighbouring
     * parameters share a type, so a swapped argument in bind would still compile but put the wrong
     * view in a field; the argument order there must match this list exactly.
     */
    private BetPanelBinding4(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout topLayout,
                             @NonNull ConstraintLayout middleLayout, @NonNull ConstraintLayout contentLayout,
                             @NonNull FlickerConstraintLayout betLayout1,
                             @NonNull FlickerConstraintLayout betLayout2,
                             @NonNull FlickerConstraintLayout betLayout3,
                             @NonNull FlickerConstraintLayout betLayout4,
                             @NonNull FlickerConstraintLayout betLayout5,
                             @NonNull FlickerConstraintLayout betLayout6,
                             @NonNull ImageView chipImg1,
                             @NonNull ImageView chipImg2,
                             @NonNull ImageView chipImg3,
                             @NonNull ImageView chipImg4,
                             @NonNull ImageView chipImg5,
                             @NonNull ImageView chipImg6,
                             @NonNull PlayItemBetChipConstraintLayout playItem1,
                             @NonNull PlayItemBetChipConstraintLayout playItem2,
                             @NonNull PlayItemBetChipConstraintLayout playItem3,
                             @NonNull PlayItemBetChipConstraintLayout playItem4,
                             @NonNull PlayItemBetChipConstraintLayout playItem5,
                             @NonNull PlayItemBetChipConstraintLayout playItem6,
                             @NonNull PlayItemChipRelativeLayout chipItem1,
                             @NonNull PlayItemChipRelativeLayout chipItem2,
                             @NonNull PlayItemChipRelativeLayout chipItem3,
                             @NonNull PlayItemChipRelativeLayout chipItem4,
                             @NonNull PlayItemChipRelativeLayout chipItem5,
                             @NonNull PlayItemChipRelativeLayout chipItem6,
                             @NonNull Space spacer,
                             @NonNull TextView label1,
                             @NonNull TextView label2,
                             @NonNull TextView label3,
                             @NonNull TextView label4,
                             @NonNull TextView label5,
                             @NonNull TextView label6,
                             @NonNull RelativeLayout panel1,
                             @NonNull RelativeLayout panel2,
                             @NonNull RelativeLayout panel3,
                             @NonNull RelativeLayout panel4,
                             @NonNull RelativeLayout panel5) {
        // Plain field copies with no checks. All validation happens in bind before this runs.
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.contentLayout = contentLayout;
        this.betLayout1 = betLayout1;
        this.betLayout2 = betLayout2;
        this.betLayout3 = betLayout3;
        this.betLayout4 = betLayout4;
        this.betLayout5 = betLayout5;
        this.betLayout6 = betLayout6;
        this.chipImg1 = chipImg1;
        this.chipImg2 = chipImg2;
        this.chipImg3 = chipImg3;
        this.chipImg4 = chipImg4;
        this.chipImg5 = chipImg5;
        this.chipImg6 = chipImg6;
        this.playItem1 = playItem1;
        this.playItem2 = playItem2;
        this.playItem3 = playItem3;
        this.playItem4 = playItem4;
        this.playItem5 = playItem5;
        this.playItem6 = playItem6;
        this.chipItem1 = chipItem1;
        this.chipItem2 = chipItem2;
        this.chipItem3 = chipItem3;
        this.chipItem4 = chipItem4;
        this.chipItem5 = chipItem5;
        this.chipItem6 = chipItem6;
        this.spacer = spacer;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.panel3 = panel3;
        this.panel4 = panel4;
        this.panel5 = panel5;
    }

    /**
     * Returns the view that bind received, which is the same object as contentLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root then gets no layout params derived from
     * a parent, and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static BetPanelBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so the root's layout params can be built from it, always
     * with attachToRoot false. When attachToParent is true, it then adds the view with addView. A
     * true flag therefore needs a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static BetPanelBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout resource for this panel. Its tree must contain every id bind requires.
        int layoutId = app.res.ResourceIds.betPanel4;
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs on the new root, not on parent, which keeps lookups inside the panel. Binding
        // also runs after attachment, so a missing id throws while the view is already a child of
        // parent.
        return bind(view);
    }

    /**
     * Resolves 38 children by id and then wraps them together with the root. Each step stores the
     * id in viewId before the lookup so the failure branch can name it: getResourceName turns the
     * numeric id into its package:type/entry name, giving the message prefix followed by that
     * name. The first missing id aborts and later ids go unchecked, so fixing one reported id can
     * reveal the next.
     */
    @NonNull
    public static BetPanelBinding4 bind(@NonNull View view) {
        // Reused for every lookup. Its last value before a throw is the id that was missing.
        int viewId;
        // Assigned only on a failure path, right before the throw.
        String missingId;
        viewId = app.res.ViewIds.betTopLayout;
        // findChildViewById searches beneath the given root and skips the root itself, so the
        // root's own id is never matched here.
        ConstraintLayout topLayout = ViewBindings.findChildViewById(view, viewId);
        if (topLayout == null) {
            // getResourceName throws Resources.NotFoundException if the id has no name in the
            // app's resources; that exception would then replace the NullPointerException.
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betMiddleLayout;
        ConstraintLayout middleLayout = ViewBindings.findChildViewById(view, viewId);
        if (middleLayout == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Taken from the root by cast rather than by lookup, between the two container lookups and
        // the first bet slot. A wrong root type surfaces as ClassCastException only when both
        // earlier lookups succeeded, because a missing top or middle layout throws first.
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        // Bet slots follow in ascending order. If slot 3 is missing, slots 1 and 2 were found and
        // the message names betFlickerLayout3.
        viewId = app.res.ViewIds.betFlickerLayout1;
        FlickerConstraintLayout betLayout1 = ViewBindings.findChildViewById(view, viewId);
        if (betLayout1 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betFlickerLayout2;
        FlickerConstraintLayout betLayout2 = ViewBindings.findChildViewById(view, viewId);
        if (betLayout2 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betFlickerLayout3;
        FlickerConstraintLayout betLayout3 = ViewBindings.findChildViewById(view, viewId);
        if (betLayout3 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betFlickerLayout4;
        FlickerConstraintLayout betLayout4 = ViewBindings.findChildViewById(view, viewId);
        if (betLayout4 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betFlickerLayout5;
        FlickerConstraintLayout betLayout5 = ViewBindings.findChildViewById(view, viewId);
        if (betLayout5 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betFlickerLayout6;
        FlickerConstraintLayout betLayout6 = ViewBindings.findChildViewById(view, viewId);
        if (betLayout6 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Chip icons start only after all six bet slots resolve.
        viewId = app.res.ViewIds.betChipIcon1;
        ImageView chipImg1 = ViewBindings.findChildViewById(view, viewId);
        if (chipImg1 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betChipIcon2;
        ImageView chipImg2 = ViewBindings.findChildViewById(view, viewId);
        if (chipImg2 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betChipIcon3;
        ImageView chipImg3 = ViewBindings.findChildViewById(view, viewId);
        if (chipImg3 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betChipIcon4;
        ImageView chipImg4 = ViewBindings.findChildViewById(view, viewId);
        if (chipImg4 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betChipIcon5;
        ImageView chipImg5 = ViewBindings.findChildViewById(view, viewId);
        if (chipImg5 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betChipIcon6;
        ImageView chipImg6 = ViewBindings.findChildViewById(view, viewId);
        if (chipImg6 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Play items start after the six chip icons.
        viewId = app.res.ViewIds.betPlayItem1;
        PlayItemBetChipConstraintLayout playItem1 = ViewBindings.findChildViewById(view, viewId);
        if (playItem1 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betPlayItem2;
        PlayItemBetChipConstraintLayout playItem2 = ViewBindings.findChildViewById(view, viewId);
        if (playItem2 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betPlayItem3;
        PlayItemBetChipConstraintLayout playItem3 = ViewBindings.findChildViewById(view, viewId);
        if (playItem3 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betPlayItem4;
        PlayItemBetChipConstraintLayout playItem4 = ViewBindings.findChildViewById(view, viewId);
        if (playItem4 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betPlayItem5;
        PlayItemBetChipConstraintLayout playItem5 = ViewBindings.findChildViewById(view, viewId);
        if (playItem5 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betPlayItem6;
        PlayItemBetChipConstraintLayout playItem6 = ViewBindings.findChildViewById(view, viewId);
        if (playItem6 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Chip items start after the six play items.
        viewId = app.res.ViewIds.betChipItem1;
        PlayItemChipRelativeLayout chipItem1 = ViewBindings.findChildViewById(view, viewId);
        if (chipItem1 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betChipItem2;
        PlayItemChipRelativeLayout chipItem2 = ViewBindings.findChildViewById(view, viewId);
        if (chipItem2 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betChipItem3;
        PlayItemChipRelativeLayout chipItem3 = ViewBindings.findChildViewById(view, viewId);
        if (chipItem3 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betChipItem4;
        PlayItemChipRelativeLayout chipItem4 = ViewBindings.findChildViewById(view, viewId);
        if (chipItem4 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betChipItem5;
        PlayItemChipRelativeLayout chipItem5 = ViewBindings.findChildViewById(view, viewId);
        if (chipItem5 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betChipItem6;
        PlayItemChipRelativeLayout chipItem6 = ViewBindings.findChildViewById(view, viewId);
        if (chipItem6 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The spacer sits between the chip items and the labels in the lookup order.
        viewId = app.res.ViewIds.betSpacer;
        Space spacer = ViewBindings.findChildViewById(view, viewId);
        if (spacer == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Labels start after the spacer.
        viewId = app.res.ViewIds.betLabel1;
        TextView label1 = ViewBindings.findChildViewById(view, viewId);
        if (label1 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betLabel2;
        TextView label2 = ViewBindings.findChildViewById(view, viewId);
        if (label2 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betLabel3;
        TextView label3 = ViewBindings.findChildViewById(view, viewId);
        if (label3 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betLabel4;
        TextView label4 = ViewBindings.findChildViewById(view, viewId);
        if (label4 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betLabel5;
        TextView label5 = ViewBindings.findChildViewById(view, viewId);
        if (label5 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betLabel6;
        TextView label6 = ViewBindings.findChildViewById(view, viewId);
        if (label6 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Panels come last, five of them. A layout missing only betPanel5 passes 37 lookups before
        // failing.
        viewId = app.res.ViewIds.betPanel1;
        RelativeLayout panel1 = ViewBindings.findChildViewById(view, viewId);
        if (panel1 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betPanel2;
        RelativeLayout panel2 = ViewBindings.findChildViewById(view, viewId);
        if (panel2 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betPanel3;
        RelativeLayout panel3 = ViewBindings.findChildViewById(view, viewId);
        if (panel3 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betPanel4;
        RelativeLayout panel4 = ViewBindings.findChildViewById(view, viewId);
        if (panel4 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        viewId = app.res.ViewIds.betPanel5;
        RelativeLayout panel5 = ViewBindings.findChildViewById(view, viewId);
        if (panel5 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast a second time for the rootView argument. The same object is also passed
        // as contentLayout, so both fields share one instance.
        return new BetPanelBinding4((ConstraintLayout) view,
                topLayout,
                middleLayout,
                contentLayout,
                betLayout1,
                betLayout2,
                betLayout3,
                betLayout4,
                betLayout5,
                betLayout6,
                chipImg1,
                chipImg2,
                chipImg3,
                chipImg4,
                chipImg5,
                chipImg6,
                playItem1,
                playItem2,
                playItem3,
                playItem4,
                playItem5,
                playItem6,
                chipItem1,
                chipItem2,
                chipItem3,
                chipItem4,
                chipItem5,
                chipItem6,
                spacer,
                label1,
                label2,
                label3,
                label4,
                label5,
                label6,
                panel1,
                panel2,
                panel3,
                panel4,
                panel5);
    }
}

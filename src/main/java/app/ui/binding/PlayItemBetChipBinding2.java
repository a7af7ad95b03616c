/*
 * Binds the bet-chip play-item layout to typed references to three custom layout classes, a Space
 * and three TextViews. inflate builds the tree from ResourceIds.playItemBetChipLayout and passes
 * it to bind, which resolves the seven children in a fixed order. bind returns a binding only if
 * all seven exist with compatible types, and otherwise throws naming the first missing ID. The
 * root ConstraintLayout is reachable only through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.FlickerConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout;

public final class PlayItemBetChipBinding2 implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FlickerConstraintLayout flickerLayout;

    @NonNull
    public final PlayItemBetChipConstraintLayout betChipLayout;

    @NonNull
    public final PlayItemChipRelativeLayout chipLayout;

    /**
     * This is androidx.legacy.widget.Space, not android.widget.Space; the view in the layout must
     * be of this class or bind fails with ClassCastException.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    private PlayItemBetChipBinding2(@NonNull ConstraintLayout rootView,
            @NonNull FlickerConstraintLayout flickerLayout,
            @NonNull PlayItemBetChipConstraintLayout betChipLayout,
            @NonNull PlayItemChipRelativeLayout chipLayout,
            @NonNull Space space, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.flickerLayout = flickerLayout;
        this.betChipLayout = betChipLayout;
        this.chipLayout = chipLayout;
        this.space = space;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayItemBetChipBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayItemBetChipBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params; it is attached only when asked, and then must be
        // non-null.
        View root = inflater.inflate(ResourceIds.playItemBetChipLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayItemBetChipBinding2 bind(@NonNull View rootView) {

        // Set before every lookup so that, on failure, it identifies the missing view.
        int id;
        missingId:
        {
            id = ViewIds.flickerLayoutId;
            // The found view is cast to FlickerConstraintLayout; the layout must declare that
            // class or a subclass under this ID.
            FlickerConstraintLayout flickerLayout = ViewBindings.findChildViewById(rootView, id);
            if (flickerLayout == null) {
                break missingId;
            }

            id = ViewIds.betChipLayoutId;
            PlayItemBetChipConstraintLayout betChipLayout = ViewBindings.findChildViewById(rootView, id);
            if (betChipLayout == null) {
                break missingId;
            }

            id = ViewIds.chipLayoutId;
            PlayItemChipRelativeLayout chipLayout = ViewBindings.findChildViewById(rootView, id);
            if (chipLayout == null) {
                break missingId;
            }

            id = ViewIds.spaceId;
            // A plain android.widget.Space under this ID would fail this cast because of the
            // import above.
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = ViewIds.firstTextId;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = ViewIds.secondTextId;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // The last required child; reaching the return means all seven lookups produced
            // non-null views.
            id = ViewIds.thirdTextId;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every lookup, so a missing
            // child is reported before a wrong root type.
            return new PlayItemBetChipBinding2((ConstraintLayout) rootView, flickerLayout, betChipLayout,
                    chipLayout, space,
                    firstText, secondText, thirdText);
        }
        // Reached only by break; the resource name of id goes into the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

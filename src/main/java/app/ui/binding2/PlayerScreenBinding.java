/*
 * Binds the full player screen, whose root is a ConstraintLayout, to typed fields: four included
 * sub-layouts wrapped in their own binding classes, a ConstraintLayout Group, six ImageView
 * buttons, a media3 PlayerView and a title TextView. inflate builds the tree from
 * ColorIds.playerScreen and passes it to bind. bind finds each container view by id and hands it
 * to the matching binding's bind before moving on. A missing view at this level throws with its
 * id, while a missing view inside an included layout is reported by that layout's own bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

/**
 * 播放页面整体布局 View Binding 类。
 */
public final class PlayerScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Built by passing the view found under ViewIds.header to ProfileDetailBinding.bind; the other
     * three nested bindings are built the same way from ViewIds.controls, ViewIds.progress and
     * ViewIds.footer.
     */
    public final ProfileDetailBinding headerBinding;
    public final ItemIconTextBinding controlsBinding;
    public final ThreeIconBinding progressBinding;
    public final ImageGridBinding footerBinding;
    /**
     * A ConstraintLayout Group applies visibility and elevation to all the views it references at
     * once, so showing or hiding it toggles those views together.
     */
    public final Group overlayGroup;
    public final ImageView backButton;
    public final ImageView shareButton;
    public final ImageView fullscreenButton;
    public final ImageView lockButton;
    public final ImageView muteButton;
    public final ImageView replayButton;
    public final PlayerView playerView;
    public final TextView titleText;

    /**
     * Takes every bound view and nested binding in the same order that bind resolves them.
     */
    private PlayerScreenBinding(ConstraintLayout rootView,
            ProfileDetailBinding headerBinding,
            ItemIconTextBinding controlsBinding,
            ThreeIconBinding progressBinding,
            ImageGridBinding footerBinding,
            Group overlayGroup,
            ImageView backButton,
            ImageView shareButton,
            ImageView fullscreenButton,
            ImageView lockButton,
            ImageView muteButton,
            ImageView replayButton,
            PlayerView playerView,
            TextView titleText) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.controlsBinding = controlsBinding;
        this.progressBinding = progressBinding;
        this.footerBinding = footerBinding;
        this.overlayGroup = overlayGroup;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.fullscreenButton = fullscreenButton;
        this.lockButton = lockButton;
        this.muteButton = muteButton;
        this.replayButton = replayButton;
        this.playerView = playerView;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent, leaving attachment to the caller.
     */
    @NonNull
    public static PlayerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerScreenBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // parent shapes the root's layout params, but the root is attached only through addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ColorIds.playerScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerScreenBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when any check fails, the throw at the end names
        // that id.
        int id = ViewIds.header;
        View headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView != null) {
            // The nested bind runs before the next outer lookup, so a view missing inside the
            // header layout throws from ProfileDetailBinding before a missing controls view would
            // be reported.
            ProfileDetailBinding headerBinding = ProfileDetailBinding.bind(headerView);
            
            id = ViewIds.controls;
            View controlsView = ViewBindings.findChildViewById(rootView, id);
            if (controlsView != null) {
                ItemIconTextBinding controlsBinding = ItemIconTextBinding.bind(controlsView);

                id = ViewIds.progress;
                View progressView = ViewBindings.findChildViewById(rootView, id);
                if (progressView != null) {
                    ThreeIconBinding progressBinding = ThreeIconBinding.bind(progressView);

                    id = ViewIds.footer;
                    View footerView = ViewBindings.findChildViewById(rootView, id);
                    if (footerView != null) {
                        ImageGridBinding footerBinding = ImageGridBinding.bind(footerView);

                        // From here on the lookups return plain views; the four nested bindings
                        // above are already complete by the time these run.
                        id = ViewIds.overlayGroup;
                        Group overlayGroup = ViewBindings.findChildViewById(rootView, id);
                        if (overlayGroup != null) {

                            id = ViewIds.backButton;
                            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
                            if (backButton != null) {

                                id = ViewIds.shareButton;
                                ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
                                if (shareButton != null) {

                                    id = ViewIds.fullscreenButton;
                                    ImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
                                    if (fullscreenButton != null) {

                                        id = ViewIds.lockButton;
                                        ImageView lockButton = ViewBindings.findChildViewById(rootView, id);
                                        if (lockButton != null) {

                                            id = ViewIds.muteButton;
                                            ImageView muteButton = ViewBindings.findChildViewById(rootView, id);
                                            if (muteButton != null) {

                                                id = ViewIds.replayButton;
                                                ImageView replayButton = ViewBindings.findChildViewById(rootView, id);
                                                if (replayButton != null) {

                                                    id = ViewIds.playerView;
                                                    PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
                                                    if (playerView != null) {

                                                        // The title field reads ViewIds.playerTitle, not an
                                                        // id named titleText.
                                                        id = ViewIds.playerTitle;
                                                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                        if (titleText != null) {
                                                            // Reached only when all thirteen lookups succeed;
                                                            // the root cast requires a ConstraintLayout.
                                                            return new PlayerScreenBinding((ConstraintLayout) rootView,
                                                                    headerBinding, controlsBinding, progressBinding, footerBinding, overlayGroup,
                                                                    backButton, shareButton, fullscreenButton, lockButton, muteButton, replayButton, 
                                                                    playerView, titleText);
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
        // Example: with every view found up to muteButton but no replayButton, id equals
        // ViewIds.replayButton and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the overlay_panel layout, whose RelativeLayout root holds six ConstraintLayout panels, a
 * Guideline, three ImageViews and three TextViews. inflate creates the tree and passes its root to
 * bind. bind checks thirteen children in a fixed order and builds the holder only when all of them
 * exist; otherwise it throws, naming the first missing ID. The root is exposed twice, through
 * getRoot and through the public rootContainer field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;
import app.res.ViewIds;

public final class OverlayPanelBinding implements ViewBinding {
    /**
     * This is the same object as rootContainer, because bind passes rootContainer for both
     * constructor slots.
     */
    private final RelativeLayout root;
    public final ConstraintLayout buttonPanel;
    public final ConstraintLayout contentPanel;
    public final ConstraintLayout controlsPanel;
    public final ConstraintLayout footerPanel;
    public final Guideline guideline;
    public final ImageView icon;
    public final ConstraintLayout infoPanel;
    public final ConstraintLayout mediaPanel;
    public final RelativeLayout rootContainer;
    public final ImageView thumb;
    public final ImageView badge;
    public final TextView title;
    public final TextView subtitle;
    public final TextView status;

    /**
     * The parameter order follows bind's lookup order and repeats the root as rootContainer.
     * Several ConstraintLayout arguments share a type, so reordering here must be matched in the
     * call inside bind, or a swap would compile without error.
     */
    private OverlayPanelBinding(RelativeLayout rootView, ConstraintLayout controlsPanel, ConstraintLayout infoPanel, ConstraintLayout buttonPanel, ConstraintLayout mediaPanel, ConstraintLayout footerPanel, RelativeLayout rootContainer, ConstraintLayout contentPanel, Guideline guideline, ImageView icon, ImageView thumb, ImageView badge, TextView title, TextView subtitle, TextView status) {
        this.root = rootView;
        this.controlsPanel = controlsPanel;
        this.infoPanel = infoPanel;
        this.buttonPanel = buttonPanel;
        this.mediaPanel = mediaPanel;
        this.footerPanel = footerPanel;
        this.rootContainer = rootContainer;
        this.contentPanel = contentPanel;
        this.guideline = guideline;
        this.icon = icon;
        this.thumb = thumb;
        this.badge = badge;
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
    }

    /**
     * Return type is narrowed to RelativeLayout, so callers of getRoot need no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
     * hierarchy.
     */
    @NonNull
    public static OverlayPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverlayPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the overlay root rather than parent.
        // Attachment, if requested, is done next with addView, which needs a non-null parent.
        View root2 = inflater.inflate(ResourceIds.overlay_panel, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    /**
     * Each lookup sits inside the previous non-null check, so the first null stops all later
     * lookups. The order is controlsPanel, infoPanel, buttonPanel, mediaPanel, footerPanel,
     * contentPanel, guideline, icon, thumb, badge, title, subtitle, status.
     */
    @NonNull
    public static OverlayPanelBinding bind(@NonNull View rootView) {
        int id;
        int controlsPanelId = ViewIds.controls_panel;
        ConstraintLayout controlsPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, controlsPanelId);
        if (controlsPanel != null) {
            int infoPanelId = ViewIds.info_panel;
            ConstraintLayout infoPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, infoPanelId);
            if (infoPanel != null) {
                int buttonPanelId = ViewIds.button_panel;
                ConstraintLayout buttonPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, buttonPanelId);
                if (buttonPanel != null) {
                    int mediaPanelId = ViewIds.media_panel;
                    ConstraintLayout mediaPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, mediaPanelId);
                    if (mediaPanel != null) {
                        int footerPanelId = ViewIds.footer_panel;
                        ConstraintLayout footerPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, footerPanelId);
                        if (footerPanel != null) {
                            // The cast comes after the first five panel lookups. If the root is
                            // the wrong type and any of those five is missing, the missing view is
                            // reported; otherwise ClassCastException is thrown here before
                            // contentPanel is searched.
                            RelativeLayout rootContainer = (RelativeLayout) rootView;
                            int contentPanelId = ViewIds.content_panel;
                            ConstraintLayout contentPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, contentPanelId);
                            if (contentPanel != null) {
                                int guidelineId = ViewIds.guideline;
                                // The Guideline is a required child too: without a view under
                                // guideline's ID, bind throws even if every other view exists.
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, guidelineId);
                                if (guideline != null) {
                                    int iconId = ViewIds.overlay_icon;
                                    ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, iconId);
                                    if (icon != null) {
                                        int thumbId = ViewIds.thumb;
                                        ImageView thumb = (ImageView) ViewBindings.findChildViewById(rootView, thumbId);
                                        if (thumb != null) {
                                            int badgeId = ViewIds.badge;
                                            ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, badgeId);
                                            if (badge != null) {
                                                int titleId = ViewIds.title;
                                                TextView title = (TextView) ViewBindings.findChildViewById(rootView, titleId);
                                                if (title != null) {
                                                    int subtitleId = ViewIds.subtitle;
                                                    TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, subtitleId);
                                                    if (subtitle != null) {
                                                        int statusId = ViewIds.status;
                                                        TextView status = (TextView) ViewBindings.findChildViewById(rootView, statusId);
                                                        if (status != null) {
                                                            // Only reached when all thirteen children are
                                                            // non-null, so the returned binding holds no null
                                                            // fields.
                                                            return new OverlayPanelBinding(rootContainer, controlsPanel, infoPanel, buttonPanel, mediaPanel, footerPanel, rootContainer, contentPanel, guideline, icon, thumb, badge, title, subtitle, status);
                                                        }
                                                        id = statusId;
                                                    } else {
                                                        id = subtitleId;
                                                    }
                                                } else {
                                                    id = titleId;
                                                }
                                            } else {
                                                id = badgeId;
                                            }
                                        } else {
                                            id = thumbId;
                                        }
                                    } else {
                                        id = iconId;
                                    }
                                } else {
                                    // For example, if every panel resolves but the Guideline does
                                    // not, id becomes guidelineId and icon, thumb, badge and the
                                    // three TextViews are never searched.
                                    id = guidelineId;
                                }
                            } else {
                                id = contentPanelId;
                            }
                        } else {
                            id = footerPanelId;
                        }
                    } else {
                        id = mediaPanelId;
                    }
                } else {
                    id = buttonPanelId;
                }
            } else {
                id = infoPanelId;
            }
        } else {
            id = controlsPanelId;
        }
        // getResourceName maps the ID back to its full resource name for the message. If
        // rootView's resources lack that ID, it throws Resources.NotFoundException rather than the
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

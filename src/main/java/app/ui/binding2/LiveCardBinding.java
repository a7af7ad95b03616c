/*
 * Binds a live item layout rooted in a LinearLayout and exposes a CardView, a cover image, an info
 * LinearLayout, a title TextView and a LiveGamingTableView. inflate builds the tree from
 * ColorIds.liveCard, and bind checks the five children in order. bind returns only when all five
 * are found and otherwise throws with the missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu.video.LiveGamingTableView;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class LiveCardBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CardView cardView;
    public final ImageView coverImage;
    public final LinearLayout infoLayout;
    public final TextView titleText;
    public final LiveGamingTableView gamingTable;

    private LiveCardBinding(LinearLayout rootView, CardView cardView, ImageView coverImage, LinearLayout infoLayout, TextView titleText, LiveGamingTableView gamingTable) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.coverImage = coverImage;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.gamingTable = gamingTable;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment happens only through the explicit addView below; a null parent with
        // attachToParent true ends in NullPointerException.
        View root = inflater.inflate(ColorIds.liveCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveCardBinding bind(@NonNull View rootView) {
        // The card is looked up by ViewIds.liveCardView, while the field is named cardView.
        int id = ViewIds.liveCardView;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {

            // coverImage and titleText are read from the shared ids ViewIds.itemImage and
            // ViewIds.itemText.
            id = ViewIds.itemImage;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage != null) {

                id = ViewIds.infoLayout;
                LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
                if (infoLayout != null) {

                    id = ViewIds.itemText;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {

                        id = ViewIds.gamingTable;
                        // LiveGamingTableView is a custom view type: the layout must declare that
                        // class under this id, or the assignment throws ClassCastException.
                        LiveGamingTableView gamingTable = ViewBindings.findChildViewById(rootView, id);
                        if (gamingTable != null) {
                            return new LiveCardBinding((LinearLayout) rootView, cardView, coverImage, infoLayout, titleText, gamingTable);
                        }
                    }
                }
            }
        }
        // Reached by falling out of any failed check; id holds the last id tried, which is the
        // missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

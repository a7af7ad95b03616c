/*
 * Holds typed references to the views of a card-detail layout rooted in a NestedScrollView: three
 * CardViews, two ImageViews, two TextViews and a WebView. bind resolves each child by id in a
 * fixed order and hands them to the private constructor, which stores seven of them under two
 * field names each. Callers get the holder only from inflate or bind, and the holder does nothing
 * beyond keeping these references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class CardDetailBinding implements ViewBinding {
    private final NestedScrollView rootView;

    /**
     * webviewLayout is assigned the same object as bottomCard, so either name reaches one
     * CardView. The same pairing holds for ivImage, ivImage1, ivImage1Layout, tvTitle, tvDate and
     * imageLayout.
     */
    public final CardView bottomCard;
    public final CardView webviewLayout;

    public final ImageView firstImage;
    public final ImageView ivImage;

    public final TextView firstText;
    public final TextView tvTitle;

    public final CardView secondCard;
    public final CardView ivImage1Layout;

    public final ImageView secondImage;
    public final ImageView ivImage1;

    public final TextView secondText;
    public final TextView tvDate;

    public final CardView topCard;
    public final CardView imageLayout;

    /**
     * webView is the only child kept under a single name.
     */
    public final WebView webView;

    /**
     * Parameters follow the order in which bind looks the views up. Each alias field is set from
     * the same argument as its partner; for example, tvTitle and firstText both receive firstText.
     */
    private CardDetailBinding(NestedScrollView rootView, CardView bottomCard, ImageView firstImage,
            ImageView secondImage, CardView secondCard, TextView firstText, TextView secondText,
            WebView webView, CardView topCard) {
        this.rootView = rootView;
        this.bottomCard = bottomCard;
        this.webviewLayout = bottomCard;
        this.firstImage = firstImage;
        this.ivImage = firstImage;
        this.secondImage = secondImage;
        this.ivImage1 = secondImage;
        this.secondCard = secondCard;
        this.ivImage1Layout = secondCard;
        this.firstText = firstText;
        this.tvTitle = firstText;
        this.secondText = secondText;
        this.tvDate = secondText;
        this.webView = webView;
        this.topCard = topCard;
        this.imageLayout = topCard;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With a non-null parent and attachToRoot false, LayoutInflater builds the root's layout
        // parameters from parent without adding it. The addView below attaches it only when asked.
        View root = inflater.inflate(ResourceIds.cardDetailLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in constructor-parameter order and stop at the first absent id. For
            // example, if detailSecondImage is missing, only bottomCard and firstImage have been
            // found, and the exception names detailSecondImage. A view of the wrong type fails its
            // cast with ClassCastException instead.
            id = ViewIds.detailBottomCard;
            CardView bottomCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (bottomCard == null) {
                break missingId;
            }

            id = ViewIds.detailFirstImage;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = ViewIds.detailSecondImage;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = ViewIds.detailSecondCard;
            CardView secondCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            id = ViewIds.detailFirstText;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = ViewIds.detailSecondText;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = ViewIds.detailWebView;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = ViewIds.detailTopCard;
            CardView topCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (topCard == null) {
                break missingId;
            }

            // rootView is cast to NestedScrollView here, so a root of any other type throws
            // ClassCastException even when all eight children were found.
            return new CardDetailBinding((NestedScrollView) rootView, bottomCard, firstImage, secondImage,
                    secondCard, firstText, secondText, webView, topCard);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        // It throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

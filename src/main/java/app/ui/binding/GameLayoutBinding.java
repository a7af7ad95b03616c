/*
 * Holds typed references to the views of one inflated game layout. Both inflate overloads inflate
 * the layout resource and pass the root to bind, which can also be called on a view inflated
 * elsewhere. bind looks up 15 required children by id, in field order, and passes them with the
 * root, which must be a ConstraintLayout, to the private constructor. The first missing child
 * stops the lookups, and a NullPointerException naming its resource is thrown instead of returning
 * a binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game.MovableLayout;

/**
 * 游戏界面布局的 ViewBinding 类。
 */
public final class GameLayoutBinding implements ViewBinding {

    /**
     * Returned by getRoot; unlike contentLayout, which is found by its own id, it is never looked
     * up.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout topBar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout frameContainer;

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
     * Typed as the app's MovableLayout class, so a view with this id but another class fails with
     * ClassCastException during bind.
     */
    @NonNull
    public final MovableLayout movableLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View divider;

    /**
     * Bound like any other child; the binding does not configure the web view in any way.
     */
    @NonNull
    public final WebView webView;

    /**
     * Private, so bind is the only way to build one. It stores each argument without checks, which
     * is why bind must reject missing views first.
     */
    private GameLayoutBinding(@NonNull ConstraintLayout rootView,
                              @NonNull LinearLayout topBar,
                              @NonNull ConstraintLayout contentLayout,
                              @NonNull FrameLayout frameContainer,
                              @NonNull ImageView iconOne,
                              @NonNull ImageView iconTwo,
                              @NonNull ImageView iconThree,
                              @NonNull ImageView iconFour,
                              @NonNull ImageView iconFive,
                              @NonNull ImageView iconSix,
                              @NonNull MovableLayout movableLayout,
                              @NonNull TextView titleText,
                              @NonNull TextView subtitleText,
                              @NonNull TextView footerText,
                              @NonNull View divider,
                              @NonNull WebView webView) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.movableLayout = movableLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.divider = divider;
        this.webView = webView;
    }

    /**
     * Binds an inflated game layout; the view must be a ConstraintLayout, and its descendants must
     * include every required id.
     */
    @NonNull
    public static GameLayoutBinding bind(@NonNull View view) {
        // id always holds the id currently being searched, so the failure path can report it.
        int id = app.res.ViewIds.topBar;
        // A failed check breaks out of this labeled block to the throw below; success returns from
        // inside it.
        missingId: {
        LinearLayout topBar = ViewBindings.findChildViewById(view, id);
        if (topBar == null) {
            break missingId;
        }

        id = app.res.ViewIds.contentLayout;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            break missingId;
        }

        id = app.res.ViewIds.frameContainer;
        FrameLayout frameContainer = ViewBindings.findChildViewById(view, id);
        if (frameContainer == null) {
            break missingId;
        }

        id = app.res.ViewIds.iconOne;
        ImageView iconOne = ViewBindings.findChildViewById(view, id);
        if (iconOne == null) {
            break missingId;
        }

        id = app.res.ViewIds.iconTwo;
        ImageView iconTwo = ViewBindings.findChildViewById(view, id);
        if (iconTwo == null) {
            break missingId;
        }

        id = app.res.ViewIds.iconThree;
        ImageView iconThree = ViewBindings.findChildViewById(view, id);
        if (iconThree == null) {
            break missingId;
        }

        id = app.res.ViewIds.iconFour;
        ImageView iconFour = ViewBindings.findChildViewById(view, id);
        if (iconFour == null) {
            break missingId;
        }

        id = app.res.ViewIds.iconFive;
        ImageView iconFive = ViewBindings.findChildViewById(view, id);
        if (iconFive == null) {
            break missingId;
        }

        id = app.res.ViewIds.iconSix;
        ImageView iconSix = ViewBindings.findChildViewById(view, id);
        if (iconSix == null) {
            break missingId;
        }

        // Example: if every view up to the sixth icon is found but this one is absent, id stays at
        // ViewIds.movableLayout and the message names that entry.
        id = app.res.ViewIds.movableLayout;
        MovableLayout movableLayout = ViewBindings.findChildViewById(view, id);
        if (movableLayout == null) {
            break missingId;
        }

        id = app.res.ViewIds.titleText;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            break missingId;
        }

        id = app.res.ViewIds.subtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(view, id);
        if (subtitleText == null) {
            break missingId;
        }

        id = app.res.ViewIds.footerText;
        TextView footerText = ViewBindings.findChildViewById(view, id);
        if (footerText == null) {
            break missingId;
        }

        id = app.res.ViewIds.divider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider == null) {
            break missingId;
        }

        // Last lookup, so passing it means all 15 children were found.
        id = app.res.ViewIds.webView;
        WebView webView = ViewBindings.findChildViewById(view, id);
        if (webView == null) {
            break missingId;
        }

        // The cast of the root happens only here, after every lookup has succeeded.
        return new GameLayoutBinding((ConstraintLayout) view, topBar, contentLayout, frameContainer,
            iconOne, iconTwo, iconThree, iconFour, iconFive, iconSix, movableLayout, titleText,
            subtitleText, footerText, divider, webView);
        }
        // Reached only by a break; getResourceName gives the package:type/entry name of the id
        // that failed.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with parent so the root gets parent-derived layout params, keeps the inflater from
     * attaching, then adds the root to parent itself if asked and binds it.
     */
    @NonNull
    public static GameLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(app.res.ResourceIds.gameLayout, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

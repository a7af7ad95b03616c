/*
 * Binds the views of an upload score board layout. bind resolves twelve required children by id,
 * among them four Guideline objects and two Space views, and throws a NullPointerException naming
 * the first absent id. The private constructor stores each reference in its generic field and
 * copies six of them into alias fields, so an alias and its generic field always point at one
 * object. The references are final once built, but the views behind them stay live.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ScoreBoardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * imageView1 and imgUpload name the same ImageView.
     */
    @NonNull
    public final ImageView imageView1;
    public final ImageView imgUpload;

    /**
     * imageView2 and imgReUpload name the same ImageView.
     */
    @NonNull
    public final ImageView imageView2;
    public final ImageView imgReUpload;

    /**
     * All four Guideline fields are required even though this class only stores them; a layout
     * without any one of them makes bind throw.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    /**
     * panelLayout and linearUploadEvent hold the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout panelLayout;
    public final ConstraintLayout linearUploadEvent;

    /**
     * imageView3 and newUploadImage name the same ImageView.
     */
    @NonNull
    public final ImageView imageView3;
    public final ImageView newUploadImage;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    /**
     * Same object as the root, filled by a cast in bind.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * spacer1 is also exposed as spBlockUploadHintBotoom; spacer2 has no alias.
     */
    @NonNull
    public final Space spacer1;
    public final Space spBlockUploadHintBotoom;

    @NonNull
    public final Space spacer2;

    /**
     * titleText and txvUploadPicTitle name the same TextView.
     */
    @NonNull
    public final TextView titleText;
    public final TextView txvUploadPicTitle;

    /**
     * Takes 14 references and fills 20 fields, because each of the six alias fields is copied from
     * a parameter that also fills its generic field.
     */
    private ScoreBoardBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout headerLayout,
                               @NonNull ImageView imageView1,
                               @NonNull ImageView imageView2,
                               @NonNull Guideline guideline1,
                               @NonNull Guideline guideline2,
                               @NonNull ConstraintLayout panelLayout,
                               @NonNull ImageView imageView3,
                               @NonNull Guideline guideline3,
                               @NonNull Guideline guideline4,
                               @NonNull ConstraintLayout contentLayout,
                               @NonNull Space spacer1,
                               @NonNull Space spacer2,
                               @NonNull TextView titleText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.imageView1 = imageView1;
        this.imgUpload = imageView1;
        this.imageView2 = imageView2;
        this.imgReUpload = imageView2;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.panelLayout = panelLayout;
        this.linearUploadEvent = panelLayout;
        this.imageView3 = imageView3;
        this.newUploadImage = imageView3;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.contentLayout = contentLayout;
        this.spacer1 = spacer1;
        this.spBlockUploadHintBotoom = spacer1;
        this.spacer2 = spacer2;
        this.titleText = titleText;
        this.txvUploadPicTitle = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScoreBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Layout whose tree must hold all twelve ids bind checks.
        int layoutId = app.res.ResourceIds.scoreBoard;
        // attachToRoot stays false. parent only shapes the layout params, and a true
        // attachToParent then requires a non-null parent for addView.
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Order is the header, two images, two guidelines, the panel, the third image, two more
     * guidelines, then the root cast, both spacers and the title. For example, a missing
     * scoreGuideline3 is reported after seven successful lookups.
     */
    @NonNull
    public static ScoreBoardBinding bind(@NonNull View view) {
        int viewId;
        String missingId;

        viewId = app.res.ViewIds.scoreHeaderLayout;
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(view, viewId);
        if (headerLayout == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = app.res.ViewIds.scoreImageView1;
        ImageView imageView1 = ViewBindings.findChildViewById(view, viewId);
        if (imageView1 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = app.res.ViewIds.scoreImageView2;
        ImageView imageView2 = ViewBindings.findChildViewById(view, viewId);
        if (imageView2 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = app.res.ViewIds.scoreGuideline1;
        Guideline guideline1 = ViewBindings.findChildViewById(view, viewId);
        if (guideline1 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = app.res.ViewIds.scoreGuideline2;
        Guideline guideline2 = ViewBindings.findChildViewById(view, viewId);
        if (guideline2 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = app.res.ViewIds.scorePanelLayout;
        ConstraintLayout panelLayout = ViewBindings.findChildViewById(view, viewId);
        if (panelLayout == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = app.res.ViewIds.scoreImageView3;
        ImageView imageView3 = ViewBindings.findChildViewById(view, viewId);
        if (imageView3 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = app.res.ViewIds.scoreGuideline3;
        Guideline guideline3 = ViewBindings.findChildViewById(view, viewId);
        if (guideline3 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = app.res.ViewIds.scoreGuideline4;
        Guideline guideline4 = ViewBindings.findChildViewById(view, viewId);
        if (guideline4 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast comes after nine lookups, so a root of the wrong type fails with
        // ClassCastException only when all of them succeeded.
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        viewId = app.res.ViewIds.scoreSpacer1;
        Space spacer1 = ViewBindings.findChildViewById(view, viewId);
        if (spacer1 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = app.res.ViewIds.scoreSpacer2;
        Space spacer2 = ViewBindings.findChildViewById(view, viewId);
        if (spacer2 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = app.res.ViewIds.scoreTitleText;
        TextView titleText = ViewBindings.findChildViewById(view, viewId);
        if (titleText == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is passed as both rootView and contentLayout. The argument order must follow
        // the constructor, where same-typed neighbours could be swapped without a compile error.
        return new ScoreBoardBinding((ConstraintLayout) view,
                headerLayout,
                imageView1,
                imageView2,
                guideline1,
                guideline2,
                panelLayout,
                imageView3,
                guideline3,
                guideline4,
                contentLayout,
                spacer1,
                spacer2,
                titleText);
    }
}

/*
 * Binds a pull-to-refresh screen whose root is a SmartRefreshLayout. The root holds a nested
 * scroll view, a header layout, four images, four constraint layouts and seven text views. bind
 * checks seventeen descendants by ID in a fixed order: header first, then images, layouts, scroll
 * view and texts. It builds the holder only if all exist, and otherwise reports the first missing
 * ID. The root is stored twice, as getRoot() and as refreshLayout, so both refer to one view.
 * inflate inflates detached, optionally attaches to the parent, then binds.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class ScrollRefreshBinding implements ViewBinding {
    /**
     * Exposed through getRoot, and refreshLayout refers to the same view.
     */
    @NonNull
    private final SmartRefreshLayout root;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final ImageView imageFourth;
    @NonNull
    public final ConstraintLayout layoutFirst;
    @NonNull
    public final ConstraintLayout layoutSecond;
    @NonNull
    public final ConstraintLayout layoutThird;
    @NonNull
    public final ConstraintLayout layoutFourth;
    /**
     * Not found by ID: bind assigns the cast root view here, so it equals getRoot().
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textSeven;
    /**
     * Nineteen parameters in a fixed positional order. Many share a type, so swapping two
     * ImageView or TextView arguments would still compile but mislabel views; keep the order
     * matching the fields.
     */
    private ScrollRefreshBinding(@NonNull SmartRefreshLayout root,
        @NonNull LinearLayout headerLayout, @NonNull ImageView imageFirst,
        @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
        @NonNull ImageView imageFourth, @NonNull ConstraintLayout layoutFirst,
        @NonNull ConstraintLayout layoutSecond, @NonNull ConstraintLayout layoutThird,
        @NonNull ConstraintLayout layoutFourth, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull NestedScrollView scrollView, @NonNull TextView textOne,
        @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
        @NonNull TextView textFive, @NonNull TextView textSix, @NonNull TextView textSeven) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
    }
    @Override
    public SmartRefreshLayout getRoot() {
        return root;
    }
    @NonNull
    public static ScrollRefreshBinding bind(@NonNull View rootView) {
        // Records the lookup in progress, so after a break it identifies the missing view for the
        // message below.
        int id;
        missingId: {
            // Checked first, so if the header layout is missing the error names header_layout even
            // when other views are missing too.
            id = ViewIds.header_layout;
            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = ViewIds.image_first;
            ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }
            id = ViewIds.image_second;
            ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }
            id = ViewIds.image_third;
            ImageView imageThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageThird == null) {
                break missingId;
            }
            id = ViewIds.image_fourth;
            ImageView imageFourth = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFourth == null) {
                break missingId;
            }
            id = ViewIds.layout_first;
            ConstraintLayout layoutFirst = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFirst == null) {
                break missingId;
            }
            id = ViewIds.layout_second;
            ConstraintLayout layoutSecond = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSecond == null) {
                break missingId;
            }
            id = ViewIds.layout_third;
            ConstraintLayout layoutThird = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutThird == null) {
                break missingId;
            }
            id = ViewIds.layout_fourth;
            ConstraintLayout layoutFourth = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFourth == null) {
                break missingId;
            }
            // The refresh layout is the root itself, cast between the layout lookups and the
            // scroll-view lookup. A root of another type throws ClassCastException at this point,
            // before any text view is looked up.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
            id = ViewIds.scroll_view;
            // Found among the root's descendants like the other views; nothing here checks where
            // it sits within the tree.
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            // Seven text views follow in numeric order. For example, if only text_five is absent,
            // textOne to textFour are found and discarded, and the message names text_five.
            id = ViewIds.text_one;
            TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }
            id = ViewIds.text_two;
            TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }
            id = ViewIds.text_three;
            TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }
            id = ViewIds.text_four;
            TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }
            id = ViewIds.text_five;
            TextView textFive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }
            id = ViewIds.text_six;
            TextView textSix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSix == null) {
                break missingId;
            }
            id = ViewIds.text_seven;
            TextView textSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSeven == null) {
                break missingId;
            }
            // The root is cast again here, which cannot fail because the same cast already
            // succeeded above.
            return new ScrollRefreshBinding((SmartRefreshLayout) rootView, headerLayout,
                imageFirst, imageSecond, imageThird, imageFourth, layoutFirst, layoutSecond,
                layoutThird, layoutFourth, refreshLayout, scrollView, textOne, textTwo,
                textThree, textFour, textFive, textSix, textSeven);
        }
        // Reachable only through a break, with id naming the first of the seventeen lookups that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static ScrollRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ScrollRefreshBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params here. Attaching is left to the explicit addView
        // below, so bind receives the refresh layout.
        View root = inflater.inflate(ColorIds.scroll_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

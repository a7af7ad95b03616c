/*
 * Wraps the inflated user-center layout in an object holding typed references to sixty required
 * child views, from icons and text fields to recycler views, ConstraintLayout helpers and a
 * project-specific identity view. The inflate overloads inflate ResourceIds.userCenterLayout and
 * pass its root to bind. bind looks up every child by id in a fixed order, throws a
 * NullPointerException naming the first id it cannot find, and otherwise calls the private
 * constructor. The holder is immutable: getRoot returns the view bind received, and every child
 * reference stays fixed for the binding's life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import app.res.ResourceIds;
import app.res.ViewIds;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip.UserIdentityContainerView;

public final class UserCenterBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the same object bind was given, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;

    /**
     * The icon fields are declared in the text order of their names (1, 10 to 17, then 2 to 9);
     * the constructor uses the same order, but bind looks them up in numeric order.
     */
    public final ImageView iconImage1;

    public final ImageView iconImage10;

    public final ImageView iconImage11;

    public final ImageView iconImage12;

    public final ImageView iconImage13;

    public final ImageView iconImage14;

    public final ImageView iconImage15;

    public final ImageView iconImage16;

    public final ImageView iconImage17;

    public final ImageView iconImage2;

    public final ImageView iconImage3;

    public final ImageView iconImage4;

    public final ImageView iconImage5;

    public final ImageView iconImage6;

    public final ImageView iconImage7;

    public final ImageView iconImage8;

    public final ImageView iconImage9;

    public final LinearLayout linearLayout1;

    public final LinearLayout linearLayout2;

    public final LinearLayout linearLayout3;

    public final NestedScrollView scrollView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView1;

    public final RecyclerView recyclerView2;

    public final RelativeLayout relativeLayout1;

    public final RelativeLayout relativeLayout2;

    public final RelativeLayout relativeLayout3;

    public final Space space1;

    public final Space space2;

    public final Space space3;

    public final Space space4;

    public final Space space5;

    /**
     * Text fields follow the same text ordering as the icons (1, 10 to 19, 2 to 9), and bind also
     * looks them up in that order.
     */
    public final TextView textView1;

    public final TextView textView10;

    public final TextView textView11;

    public final TextView textView12;

    public final TextView textView13;

    public final TextView textView14;

    public final TextView textView15;

    public final TextView textView16;

    public final TextView textView17;

    public final TextView textView18;

    public final TextView textView19;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    public final TextView textView7;

    public final TextView textView8;

    public final TextView textView9;

    /**
     * Typed as RoundedImageView from the makeramen library; a view of another class at this id
     * makes bind fail with ClassCastException rather than the missing-view error.
     */
    public final RoundedImageView avatarImage;

    public final TextView nameText;

    public final ConstraintLayout contentLayout;

    /**
     * Declared as plain View, so any class of view carrying this id satisfies the lookup and only
     * its absence fails bind; the same holds for separatorView.
     */
    public final View dividerView;

    public final View separatorView;

    /**
     * A project-specific view type; like every field here it is only found and stored, never
     * configured.
     */
    public final UserIdentityContainerView identityContainer;

    /**
     * Guideline is a ConstraintLayout positioning helper that is not drawn, yet bind still
     * requires it to be present in the tree.
     */
    public final Guideline guideline;

    /**
     * Group and secondaryGroup are ConstraintLayout helpers; setting a Group's visibility applies
     * to all the views it references, so one call can show or hide several of these fields' views
     * together.
     */
    public final Group group;

    public final Group secondaryGroup;

    /**
     * Sixty-one positional parameters, most sharing a type with their neighbours; an argument
     * swapped between two ImageViews or two TextViews compiles cleanly but binds each field to the
     * wrong view, so any edit here must match the call at the end of bind.
     */
    private UserCenterBinding(ConstraintLayout rootLayout, ImageView iconImage1, ImageView iconImage10,
            ImageView iconImage11, ImageView iconImage12, ImageView iconImage13, ImageView iconImage14,
            ImageView iconImage15, ImageView iconImage16, ImageView iconImage17, ImageView iconImage2,
            ImageView iconImage3, ImageView iconImage4, ImageView iconImage5, ImageView iconImage6,
            ImageView iconImage7, ImageView iconImage8, ImageView iconImage9, LinearLayout linearLayout1,
            LinearLayout linearLayout2, LinearLayout linearLayout3, NestedScrollView scrollView,
            ProgressBar progressBar, RecyclerView recyclerView1, RecyclerView recyclerView2,
            RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3,
            Space space1, Space space2, Space space3, Space space4, Space space5, TextView textView1,
            TextView textView10, TextView textView11, TextView textView12, TextView textView13,
            TextView textView14, TextView textView15, TextView textView16, TextView textView17,
            TextView textView18, TextView textView19, TextView textView2, TextView textView3, TextView textView4,
            TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9,
            RoundedImageView avatarImage, TextView nameText, ConstraintLayout contentLayout, View dividerView,
            View separatorView, UserIdentityContainerView identityContainer, Guideline guideline, Group group,
            Group secondaryGroup) {
        // Plain assignment in parameter order: no lookup, null check or view change happens here,
        // so every non-null guarantee comes from the checks in bind.
        this.rootLayout = rootLayout;
        this.iconImage1 = iconImage1;
        this.iconImage10 = iconImage10;
        this.iconImage11 = iconImage11;
        this.iconImage12 = iconImage12;
        this.iconImage13 = iconImage13;
        this.iconImage14 = iconImage14;
        this.iconImage15 = iconImage15;
        this.iconImage16 = iconImage16;
        this.iconImage17 = iconImage17;
        this.iconImage2 = iconImage2;
        this.iconImage3 = iconImage3;
        this.iconImage4 = iconImage4;
        this.iconImage5 = iconImage5;
        this.iconImage6 = iconImage6;
        this.iconImage7 = iconImage7;
        this.iconImage8 = iconImage8;
        this.iconImage9 = iconImage9;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.space1 = space1;
        this.space2 = space2;
        this.space3 = space3;
        this.space4 = space4;
        this.space5 = space5;
        this.textView1 = textView1;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.separatorView = separatorView;
        this.identityContainer = identityContainer;
        this.guideline = guideline;
        this.group = group;
        this.secondaryGroup = secondaryGroup;
    }

    @androidx.annotation.NonNull
    public static UserCenterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with no parent, so no layout params are generated for the root and the attach
        // step is skipped.
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root bind received; the binding never detaches or replaces it.
        return this.rootLayout;
    }

    @androidx.annotation.NonNull
    public static UserCenterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false, so the returned root is the layout's own root;
        // attaching, if asked, happens on the next line and needs a non-null parent, otherwise
        // addView throws NullPointerException.
        View root = inflater.inflate(ResourceIds.userCenterLayout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Performs sixty lookups with findChildViewById, each followed by a null check that ends the
     * method through missing, and builds the holder only when all succeed. Because checks stop at
     * the first failure, a layout lacking several views reports only the earliest one in this
     * order.
     */
    @androidx.annotation.NonNull
    public static UserCenterBinding bind(@androidx.annotation.NonNull View view) {
        // Overwritten before each lookup, so a failed check passes missing the id of the view just
        // sought.
        int id;
        TextView nameText;

        // nameText is checked first: if it and userTextView5 are both absent, the exception names
        // nameText and userTextView5 is never reached.
        id = ViewIds.nameText;
        // The generic result is cast to the declared type at this assignment, so a view with the
        // right id but the wrong class throws ClassCastException here instead of reaching the null
        // check.
        nameText = ViewBindings.findChildViewById(view, id);
        if (nameText == null) return missing(view, id);

        ConstraintLayout contentLayout;

        id = ViewIds.userContentLayout;
        // This ConstraintLayout is a child found by id, separate from the root that is cast at the
        // end.
        contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) return missing(view, id);

        View dividerView;

        id = ViewIds.dividerView;
        dividerView = ViewBindings.findChildViewById(view, id);
        if (dividerView == null) return missing(view, id);

        Guideline guideline;

        id = ViewIds.userGuideline;
        guideline = ViewBindings.findChildViewById(view, id);
        if (guideline == null) return missing(view, id);

        Group group;

        id = ViewIds.userGroup;
        // Group is a View subclass, so it is found by id like any other child.
        group = ViewBindings.findChildViewById(view, id);
        if (group == null) return missing(view, id);

        Group secondaryGroup;

        id = ViewIds.userSecondaryGroup;
        secondaryGroup = ViewBindings.findChildViewById(view, id);
        if (secondaryGroup == null) return missing(view, id);

        RoundedImageView avatarImage;

        id = ViewIds.avatarImage;
        avatarImage = ViewBindings.findChildViewById(view, id);
        if (avatarImage == null) return missing(view, id);

        // Icons are sought in numeric order 1 to 17, unlike their field order; with userIconImage2
        // and userIconImage10 both absent, the error names userIconImage2.
        ImageView iconImage1;

        id = ViewIds.userIconImage1;
        iconImage1 = ViewBindings.findChildViewById(view, id);
        if (iconImage1 == null) return missing(view, id);

        ImageView iconImage2;

        id = ViewIds.userIconImage2;
        iconImage2 = ViewBindings.findChildViewById(view, id);
        if (iconImage2 == null) return missing(view, id);

        ImageView iconImage3;

        id = ViewIds.userIconImage3;
        iconImage3 = ViewBindings.findChildViewById(view, id);
        if (iconImage3 == null) return missing(view, id);

        ImageView iconImage4;

        id = ViewIds.userIconImage4;
        iconImage4 = ViewBindings.findChildViewById(view, id);
        if (iconImage4 == null) return missing(view, id);

        ImageView iconImage5;

        id = ViewIds.userIconImage5;
        iconImage5 = ViewBindings.findChildViewById(view, id);
        if (iconImage5 == null) return missing(view, id);

        ImageView iconImage6;

        id = ViewIds.userIconImage6;
        iconImage6 = ViewBindings.findChildViewById(view, id);
        if (iconImage6 == null) return missing(view, id);

        ImageView iconImage7;

        id = ViewIds.userIconImage7;
        iconImage7 = ViewBindings.findChildViewById(view, id);
        if (iconImage7 == null) return missing(view, id);

        ImageView iconImage8;

        id = ViewIds.userIconImage8;
        iconImage8 = ViewBindings.findChildViewById(view, id);
        if (iconImage8 == null) return missing(view, id);

        ImageView iconImage9;

        id = ViewIds.userIconImage9;
        iconImage9 = ViewBindings.findChildViewById(view, id);
        if (iconImage9 == null) return missing(view, id);

        ImageView iconImage10;

        id = ViewIds.userIconImage10;
        iconImage10 = ViewBindings.findChildViewById(view, id);
        if (iconImage10 == null) return missing(view, id);

        ImageView iconImage11;

        id = ViewIds.userIconImage11;
        iconImage11 = ViewBindings.findChildViewById(view, id);
        if (iconImage11 == null) return missing(view, id);

        ImageView iconImage12;

        id = ViewIds.userIconImage12;
        iconImage12 = ViewBindings.findChildViewById(view, id);
        if (iconImage12 == null) return missing(view, id);

        ImageView iconImage13;

        id = ViewIds.userIconImage13;
        iconImage13 = ViewBindings.findChildViewById(view, id);
        if (iconImage13 == null) return missing(view, id);

        ImageView iconImage14;

        id = ViewIds.userIconImage14;
        iconImage14 = ViewBindings.findChildViewById(view, id);
        if (iconImage14 == null) return missing(view, id);

        ImageView iconImage15;

        id = ViewIds.userIconImage15;
        iconImage15 = ViewBindings.findChildViewById(view, id);
        if (iconImage15 == null) return missing(view, id);

        ImageView iconImage16;

        id = ViewIds.userIconImage16;
        iconImage16 = ViewBindings.findChildViewById(view, id);
        if (iconImage16 == null) return missing(view, id);

        ImageView iconImage17;

        id = ViewIds.userIconImage17;
        iconImage17 = ViewBindings.findChildViewById(view, id);
        if (iconImage17 == null) return missing(view, id);

        // Container lookups follow the icons, so a missing icon is always reported before a
        // missing container.
        LinearLayout linearLayout1;

        id = ViewIds.userLinearLayout1;
        linearLayout1 = ViewBindings.findChildViewById(view, id);
        if (linearLayout1 == null) return missing(view, id);

        LinearLayout linearLayout2;

        id = ViewIds.userLinearLayout2;
        linearLayout2 = ViewBindings.findChildViewById(view, id);
        if (linearLayout2 == null) return missing(view, id);

        LinearLayout linearLayout3;

        id = ViewIds.userLinearLayout3;
        linearLayout3 = ViewBindings.findChildViewById(view, id);
        if (linearLayout3 == null) return missing(view, id);

        NestedScrollView scrollView;

        // ViewIds.scrollView is the same constant ScrollDetailBinding2 uses; since
        // findChildViewById searches only beneath the given view, each binding finds its own
        // scroll view.
        id = ViewIds.scrollView;
        scrollView = ViewBindings.findChildViewById(view, id);
        if (scrollView == null) return missing(view, id);

        ProgressBar progressBar;

        // The progress bar is only located here; its visibility and progress are left as the
        // layout defines them.
        id = ViewIds.progressBar;
        progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar == null) return missing(view, id);

        RelativeLayout relativeLayout1;

        id = ViewIds.userRelativeLayout1;
        relativeLayout1 = ViewBindings.findChildViewById(view, id);
        if (relativeLayout1 == null) return missing(view, id);

        RelativeLayout relativeLayout2;

        id = ViewIds.userRelativeLayout2;
        relativeLayout2 = ViewBindings.findChildViewById(view, id);
        if (relativeLayout2 == null) return missing(view, id);

        RelativeLayout relativeLayout3;

        id = ViewIds.userRelativeLayout3;
        relativeLayout3 = ViewBindings.findChildViewById(view, id);
        if (relativeLayout3 == null) return missing(view, id);

        RecyclerView recyclerView1;

        // This code sets no adapter or layout manager on either RecyclerView; any such setup is
        // left to the layout or to callers.
        id = ViewIds.userRecyclerView1;
        recyclerView1 = ViewBindings.findChildViewById(view, id);
        if (recyclerView1 == null) return missing(view, id);

        RecyclerView recyclerView2;

        id = ViewIds.userRecyclerView2;
        recyclerView2 = ViewBindings.findChildViewById(view, id);
        if (recyclerView2 == null) return missing(view, id);

        Space space1;

        // Space views draw nothing, but each of the five is still a required lookup, and its
        // absence fails bind like any other.
        id = ViewIds.userSpace1;
        space1 = ViewBindings.findChildViewById(view, id);
        if (space1 == null) return missing(view, id);

        Space space2;

        id = ViewIds.userSpace2;
        space2 = ViewBindings.findChildViewById(view, id);
        if (space2 == null) return missing(view, id);

        Space space3;

        id = ViewIds.userSpace3;
        space3 = ViewBindings.findChildViewById(view, id);
        if (space3 == null) return missing(view, id);

        Space space4;

        id = ViewIds.userSpace4;
        space4 = ViewBindings.findChildViewById(view, id);
        if (space4 == null) return missing(view, id);

        Space space5;

        id = ViewIds.userSpace5;
        space5 = ViewBindings.findChildViewById(view, id);
        if (space5 == null) return missing(view, id);

        // Text lookups run in the text order of their ids (1, 10 to 19, then 2 to 9): with
        // userTextView2 and userTextView10 both absent, the error names userTextView10.
        TextView textView1;

        id = ViewIds.userTextView1;
        textView1 = ViewBindings.findChildViewById(view, id);
        if (textView1 == null) return missing(view, id);

        TextView textView10;

        id = ViewIds.userTextView10;
        textView10 = ViewBindings.findChildViewById(view, id);
        if (textView10 == null) return missing(view, id);

        TextView textView11;

        id = ViewIds.userTextView11;
        textView11 = ViewBindings.findChildViewById(view, id);
        if (textView11 == null) return missing(view, id);

        TextView textView12;

        id = ViewIds.userTextView12;
        textView12 = ViewBindings.findChildViewById(view, id);
        if (textView12 == null) return missing(view, id);

        TextView textView13;

        id = ViewIds.userTextView13;
        textView13 = ViewBindings.findChildViewById(view, id);
        if (textView13 == null) return missing(view, id);

        TextView textView14;

        id = ViewIds.userTextView14;
        textView14 = ViewBindings.findChildViewById(view, id);
        if (textView14 == null) return missing(view, id);

        TextView textView15;

        id = ViewIds.userTextView15;
        textView15 = ViewBindings.findChildViewById(view, id);
        if (textView15 == null) return missing(view, id);

        TextView textView16;

        id = ViewIds.userTextView16;
        textView16 = ViewBindings.findChildViewById(view, id);
        if (textView16 == null) return missing(view, id);

        TextView textView17;

        id = ViewIds.userTextView17;
        textView17 = ViewBindings.findChildViewById(view, id);
        if (textView17 == null) return missing(view, id);

        TextView textView18;

        id = ViewIds.userTextView18;
        textView18 = ViewBindings.findChildViewById(view, id);
        if (textView18 == null) return missing(view, id);

        TextView textView19;

        id = ViewIds.userTextView19;
        textView19 = ViewBindings.findChildViewById(view, id);
        if (textView19 == null) return missing(view, id);

        TextView textView2;

        id = ViewIds.userTextView2;
        textView2 = ViewBindings.findChildViewById(view, id);
        if (textView2 == null) return missing(view, id);

        TextView textView3;

        id = ViewIds.userTextView3;
        textView3 = ViewBindings.findChildViewById(view, id);
        if (textView3 == null) return missing(view, id);

        TextView textView4;

        id = ViewIds.userTextView4;
        textView4 = ViewBindings.findChildViewById(view, id);
        if (textView4 == null) return missing(view, id);

        TextView textView5;

        id = ViewIds.userTextView5;
        textView5 = ViewBindings.findChildViewById(view, id);
        if (textView5 == null) return missing(view, id);

        TextView textView6;

        id = ViewIds.userTextView6;
        textView6 = ViewBindings.findChildViewById(view, id);
        if (textView6 == null) return missing(view, id);

        TextView textView7;

        id = ViewIds.userTextView7;
        textView7 = ViewBindings.findChildViewById(view, id);
        if (textView7 == null) return missing(view, id);

        TextView textView8;

        id = ViewIds.userTextView8;
        textView8 = ViewBindings.findChildViewById(view, id);
        if (textView8 == null) return missing(view, id);

        TextView textView9;

        id = ViewIds.userTextView9;
        textView9 = ViewBindings.findChildViewById(view, id);
        if (textView9 == null) return missing(view, id);

        View separatorView;

        // Checked after all nineteen text views, so its absence is reported only when every
        // earlier view was found.
        id = ViewIds.separatorView;
        separatorView = ViewBindings.findChildViewById(view, id);
        if (separatorView == null) return missing(view, id);

        UserIdentityContainerView identityContainer;

        // Last lookup; a view with this id that is not a UserIdentityContainerView fails with
        // ClassCastException.
        id = ViewIds.identityContainer;
        identityContainer = ViewBindings.findChildViewById(view, id);
        if (identityContainer == null) return missing(view, id);

        // Reached only after all sixty lookups pass; arguments follow the constructor's parameter
        // order, not the lookup order, and the root cast throws ClassCastException if the layout's
        // root is not a ConstraintLayout.
        return new UserCenterBinding((ConstraintLayout) view, iconImage1, iconImage10, iconImage11, iconImage12, iconImage13, iconImage14, iconImage15, iconImage16, iconImage17, iconImage2, iconImage3, iconImage4, iconImage5, iconImage6, iconImage7, iconImage8, iconImage9, linearLayout1, linearLayout2, linearLayout3, scrollView, progressBar, recyclerView1, recyclerView2, relativeLayout1, relativeLayout2, relativeLayout3, space1, space2, space3, space4, space5, textView1, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, avatarImage, nameText, contentLayout, dividerView, separatorView, identityContainer, guideline, group, secondaryGroup);
    }

    /**
     * Declared with the binding as its return type only so bind can return its call; it always
     * throws, either from getResourceName for an id unknown to the resources or with the
     * NullPointerException built below.
     */
    private static UserCenterBinding missing(
            View view, @IdRes int id) {
        String resourceName = view.getResources().getResourceName(id);
        // The message joins the fixed prefix with a name of the form package:type/entry, which
        // identifies the layout child that bind could not find.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

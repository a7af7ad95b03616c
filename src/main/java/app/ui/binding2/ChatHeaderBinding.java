/*
 * Wraps one inflated chat header view tree and hands out typed references to twenty-five
 * descendant views, found once by resource id so callers need no repeated lookups. Both inflate
 * methods inflate the layout without attaching it, attach it by hand if asked, and then pass the
 * root to bind. Bind looks up each child in a fixed order and either builds the binding through
 * the private constructor or throws, naming the first id it could not find. The resulting object
 * is immutable: every field is final and is set once in the constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for the {@code LayoutIds.chat_header} layout.
 */
public final class ChatHeaderBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; callers reach it only through getRoot.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Each public field holds a descendant that bind found by id, so a constructed binding never
     * has a null field.
     */
    public final ImageView avatarImage;
    public final ConstraintLayout headerLayout;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout toolbarLayout;
    public final RecyclerView listView;
    public final Space spacerTop;
    public final Space spacerBottom;
    public final Space spacerLeft;
    public final Space spacerRight;
    public final Space spacerCenter;
    public final Space spacerHeader;
    public final Space spacerFooter;
    public final Space spacerBody;
    public final Space spacerExtra;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView badgeText;
    public final TextView countText;
    public final TextView statusText;
    /**
     * Kept as a plain View with no cast, so any view type carrying that id satisfies the lookup.
     */
    public final View divider;

    /**
     * Private, so bind is the only way in. Arguments are positional, and several share a type
     * (three ConstraintLayouts, nine Spaces, seven TextViews), so swapping two of them still
     * compiles but silently wires the wrong views.
     */
    private ChatHeaderBinding(ConstraintLayout rootLayout, ImageView avatarImage, ConstraintLayout headerLayout, ImageView iconLeft, ImageView iconRight, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ConstraintLayout toolbarLayout, RecyclerView listView, Space spacerTop, Space spacerBottom, Space spacerLeft, Space spacerRight, Space spacerCenter, Space spacerHeader, Space spacerFooter, Space spacerBody, Space spacerExtra, TextView titleText, TextView subtitleText, TextView nameText, TextView timeText, TextView badgeText, TextView countText, TextView statusText, View divider) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.toolbarLayout = toolbarLayout;
    this.listView = listView;
    this.spacerTop = spacerTop;
    this.spacerBottom = spacerBottom;
    this.spacerLeft = spacerLeft;
    this.spacerRight = spacerRight;
    this.spacerCenter = spacerCenter;
    this.spacerHeader = spacerHeader;
    this.spacerFooter = spacerFooter;
    this.spacerBody = spacerBody;
    this.spacerExtra = spacerExtra;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.badgeText = badgeText;
    this.countText = countText;
    this.statusText = statusText;
    this.divider = divider;
  }

    @NonNull
public static ChatHeaderBinding bind(@NonNull View view) {
    ImageView avatarImage;
    ConstraintLayout headerLayout;
    ImageView iconLeft;
    ImageView iconRight;
    ConstraintLayout bodyLayout;
    ConstraintLayout footerLayout;
    ConstraintLayout toolbarLayout;
    RecyclerView listView;
    Space spacerTop;
    Space spacerBottom;
    Space spacerLeft;
    Space spacerRight;
    Space spacerCenter;
    Space spacerHeader;
    Space spacerFooter;
    Space spacerBody;
    Space spacerExtra;
    TextView titleText;
    TextView subtitleText;
    TextView nameText;
    TextView timeText;
    TextView badgeText;
    TextView countText;
    TextView statusText;
    // id always holds the id under test, so the failure branch can name it; missingId is assigned
    // only just before a break.
    int id;
    String missingId;
    // The success path returns from inside this labeled block, so control reaches the code after
    // it only through a break, which means a lookup failed.
    missing: {
    id = ViewIds.header_avatar_image;
    // If the view with this id has a different type, the cast throws ClassCastException, which
    // propagates as is instead of becoming the missing-view error.
    avatarImage = (ImageView) ViewBindings.findChildViewById(view, id);
    if (avatarImage == null) {
        // The int id is turned into its resource name so the exception message is readable, not a
        // bare number.
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_layout;
    headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
    if (headerLayout == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_icon_left;
    iconLeft = (ImageView) ViewBindings.findChildViewById(view, id);
    if (iconLeft == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_icon_right;
    iconRight = (ImageView) ViewBindings.findChildViewById(view, id);
    if (iconRight == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_body_layout;
    bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
    if (bodyLayout == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_footer_layout;
    footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
    if (footerLayout == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_toolbar_layout;
    toolbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
    if (toolbarLayout == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_list_view;
    listView = (RecyclerView) ViewBindings.findChildViewById(view, id);
    if (listView == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_spacer_top;
    spacerTop = (Space) ViewBindings.findChildViewById(view, id);
    if (spacerTop == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_spacer_bottom;
    spacerBottom = (Space) ViewBindings.findChildViewById(view, id);
    if (spacerBottom == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_spacer_left;
    spacerLeft = (Space) ViewBindings.findChildViewById(view, id);
    if (spacerLeft == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_spacer_right;
    spacerRight = (Space) ViewBindings.findChildViewById(view, id);
    if (spacerRight == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_spacer_center;
    spacerCenter = (Space) ViewBindings.findChildViewById(view, id);
    if (spacerCenter == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_spacer_header;
    spacerHeader = (Space) ViewBindings.findChildViewById(view, id);
    if (spacerHeader == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_spacer_footer;
    spacerFooter = (Space) ViewBindings.findChildViewById(view, id);
    if (spacerFooter == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_spacer_body;
    spacerBody = (Space) ViewBindings.findChildViewById(view, id);
    if (spacerBody == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_spacer_extra;
    spacerExtra = (Space) ViewBindings.findChildViewById(view, id);
    if (spacerExtra == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_title_text;
    titleText = (TextView) ViewBindings.findChildViewById(view, id);
    if (titleText == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_subtitle_text;
    subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
    if (subtitleText == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_name_text;
    nameText = (TextView) ViewBindings.findChildViewById(view, id);
    if (nameText == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_time_text;
    timeText = (TextView) ViewBindings.findChildViewById(view, id);
    if (timeText == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_badge_text;
    badgeText = (TextView) ViewBindings.findChildViewById(view, id);
    if (badgeText == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_count_text;
    countText = (TextView) ViewBindings.findChildViewById(view, id);
    if (countText == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_status_text;
    statusText = (TextView) ViewBindings.findChildViewById(view, id);
    if (statusText == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.header_divider;
    View divider = ViewBindings.findChildViewById(view, id);
    if (divider == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    // The root is cast only after every child is found, so a root that is not a ConstraintLayout
    // fails with ClassCastException after all lookups succeed.
    return new ChatHeaderBinding((ConstraintLayout) view, avatarImage, headerLayout, iconLeft, iconRight, bodyLayout, footerLayout, toolbarLayout, listView, spacerTop, spacerBottom, spacerLeft, spacerRight, spacerCenter, spacerHeader, spacerFooter, spacerBody, spacerExtra, titleText, subtitleText, nameText, timeText, badgeText, countText, statusText, divider);
    }
    // Reached only by a break, so missingId is always assigned here; NullPointerException is the
    // type bind uses for a missing required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
    @NonNull
public static ChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}
  @Override
public ConstraintLayout getRoot() {
    return rootLayout;
}

    @NonNull
public static ChatHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToRoot is false, so the parent supplies layout params
    // for the root while the attach step stays under this method's control.
    View root = inflater.inflate(LayoutIds.chat_header, parent, false);
    if (attachToParent) {parent.addView(root);}
    // Binding the new root runs every id check, so a layout missing a required child fails right
    // at inflation time.
    return bind(root);
}
}

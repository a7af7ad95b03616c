/*
 * Binds the chat list layout: it finds a header row of two images, a title and a hint, plus a
 * bouncing recycler list, all under a ConstraintLayout root. Inflation always inflates detached,
 * attaches on request and then calls bind, which checks six ids in order and throws on the first
 * one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.BounceRecyclerView;

/**
 * View binding for the {@code LayoutIds.chat_list} layout.
 */
public final class ChatListBinding implements ViewBinding {
    /**
     * Holds the view given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    private final ConstraintLayout rootLayout;

    public final ImageView avatarImage;
    public final ImageView arrowImage;
    public final LinearLayout headerLayout;
    public final BounceRecyclerView recyclerView;
    public final TextView titleText;
    public final TextView hintText;

    private ChatListBinding(ConstraintLayout rootLayout, ImageView avatarImage, ImageView arrowImage, LinearLayout headerLayout, BounceRecyclerView recyclerView, TextView titleText, TextView hintText) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.arrowImage = arrowImage;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.hintText = hintText;
  }

    /**
     * Each id is looked up in turn; a null result records that id's resource name and breaks out,
     * so no later ids are checked after the first failure.
     */
    @NonNull
public static ChatListBinding bind(@NonNull View view) {
    ImageView avatarImage;
    ImageView arrowImage;
    LinearLayout headerLayout;
    BounceRecyclerView recyclerView;
    TextView titleText;
    TextView hintText;
    int id;
    String missingId;
    missing: {
    id = ViewIds.list_avatar_image;
    avatarImage = (ImageView) ViewBindings.findChildViewById(view, id);
    if (avatarImage == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.list_arrow_image;
    arrowImage = (ImageView) ViewBindings.findChildViewById(view, id);
    if (arrowImage == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.list_header_layout;
    headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
    if (headerLayout == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.list_recycler_view;
    // Cast to the project's custom recycler type; a plain RecyclerView or any other type under
    // this id throws ClassCastException rather than the missing-view error.
    recyclerView = (BounceRecyclerView) ViewBindings.findChildViewById(view, id);
    if (recyclerView == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.list_title_text;
    titleText = (TextView) ViewBindings.findChildViewById(view, id);
    if (titleText == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.list_hint_text;
    hintText = (TextView) ViewBindings.findChildViewById(view, id);
    if (hintText == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    // The root cast comes last, so a wrong root type shows up only after all six children are
    // found.
    return new ChatListBinding((ConstraintLayout) view, avatarImage, arrowImage, headerLayout, recyclerView, titleText, hintText);
    }
    // Only a break reaches this line, so missingId has been set by the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
    @NonNull
public static ChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}
  @Override
public ConstraintLayout getRoot() {
    return rootLayout;
}

    @NonNull
public static ChatListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; attaching
    // happens on the next line, and it needs a non-null parent when requested.
    View root = inflater.inflate(LayoutIds.chat_list, parent, false);
    if (attachToParent) {parent.addView(root);}
    return bind(root);
}
}

/*
 * Binds a login form layout with a ConstraintLayout root and 28 required children. These are a
 * BlurView, seven nested ConstraintLayouts, three CustomVipLoginEditText inputs, a CardView, four
 * Guidelines, three images, a ScrollView, six TextViews and two plain Views. inflate creates the
 * tree and passes it to bind, which resolves every child in a fixed order before the constructor
 * stores them. Nothing is kept on a partial match, so a binding either holds all 28 views or is
 * never created.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eightbitlab.com.blurview.BlurView;

import org.sytavik.wbpalmstar.uex11818.ui.register.CustomVipLoginEditText;

import app.res2.ViewIds;
import app.res2.LayoutIds;

public final class LoginFormBinding
implements ViewBinding {
    private final ConstraintLayout rootLayout;
    /**
     * A required child like the rest; this class only stores the reference and does no blur setup.
     */
    public final BlurView blurView;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout formLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout buttonLayout;
    public final ConstraintLayout panelLayout;
    public final ConstraintLayout containerLayout;
    /**
     * All three inputs share the CustomVipLoginEditText type, so the casts cannot tell them apart.
     * Only the IDs loginPhoneInput, loginPasswordInput and loginCodeInput decide which view lands
     * in which field.
     */
    public final CustomVipLoginEditText phoneInput;
    public final CustomVipLoginEditText passwordInput;
    public final CustomVipLoginEditText codeInput;
    public final CardView cardView;
    /**
     * The four guidelines are looked up like visible views, so bind throws if any one of them is
     * missing from the layout.
     */
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    public final ImageView logoImage;
    public final ImageView bannerImage;
    public final ImageView closeImage;
    public final ScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;
    public final TextView noticeText;
    public final TextView actionText;
    /**
     * dividerView and spacerView are typed as plain View, so bind does no cast for them and
     * accepts any view class under those IDs.
     */
    public final View dividerView;
    public final TextView linkText;
    public final View spacerView;

    /**
     * Only bind calls this constructor, after every lookup has succeeded. The argument order must
     * match bind's call exactly. Many parameters share a type, so a swapped pair would still
     * compile but put views into the wrong fields.
     */
    private LoginFormBinding(ConstraintLayout rootLayout, BlurView blurView, ConstraintLayout headerLayout, ConstraintLayout formLayout, ConstraintLayout footerLayout, ConstraintLayout bodyLayout, ConstraintLayout buttonLayout, ConstraintLayout panelLayout, ConstraintLayout containerLayout, CustomVipLoginEditText phoneInput, CustomVipLoginEditText passwordInput, CustomVipLoginEditText codeInput, CardView cardView, Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop, Guideline guidelineBottom, ImageView logoImage, ImageView bannerImage, ImageView closeImage, ScrollView scrollView, TextView titleText, TextView subtitleText, TextView hintText, TextView noticeText, TextView actionText, View dividerView, TextView linkText, View spacerView) {
        this.rootLayout = rootLayout;
        this.blurView = blurView;
        this.headerLayout = headerLayout;
        this.formLayout = formLayout;
        this.footerLayout = footerLayout;
        this.bodyLayout = bodyLayout;
        this.buttonLayout = buttonLayout;
        this.panelLayout = panelLayout;
        this.containerLayout = containerLayout;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.codeInput = codeInput;
        this.cardView = cardView;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        this.closeImage = closeImage;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.noticeText = noticeText;
        this.actionText = actionText;
        this.dividerView = dividerView;
        this.linkText = linkText;
        this.spacerView = spacerView;
    }

    @NonNull
    public static LoginFormBinding bind(@NonNull View view) {
        // These locals are declared without values because each one is assigned inside the
        // condition. Java's definite-assignment rules allow them in the return, since that branch
        // runs only after every assignment has happened.
        ConstraintLayout headerLayout;
        ConstraintLayout formLayout;
        ConstraintLayout footerLayout;
        ConstraintLayout bodyLayout;
        ConstraintLayout buttonLayout;
        ConstraintLayout panelLayout;
        ConstraintLayout containerLayout;
        CustomVipLoginEditText phoneInput;
        CustomVipLoginEditText passwordInput;
        CustomVipLoginEditText codeInput;
        CardView cardView;
        Guideline guidelineStart;
        Guideline guidelineEnd;
        Guideline guidelineTop;
        Guideline guidelineBottom;
        ImageView logoImage;
        ImageView bannerImage;
        ImageView closeImage;
        ScrollView scrollView;
        TextView titleText;
        TextView subtitleText;
        TextView hintText;
        TextView noticeText;
        TextView actionText;
        View dividerView;
        TextView linkText;
        View spacerView;
        // id starts at the first lookup's ID and is reassigned inside each test, so at any failure
        // it equals the ID whose lookup returned null.
        int id = ViewIds.loginBlurView;
        BlurView blurView = (BlurView)ViewBindings.findChildViewById(view, id);
        // The 28 lookups run left to right, and the && chain stops at the first null, so later
        // views are never searched once one is missing. For example, if everything through
        // loginGuidelineBottom is found but loginLogoImage is absent, id is ViewIds.loginLogoImage
        // and the banner, close image, scroll view and texts are never looked up. Each cast throws
        // ClassCastException if the view found has another class.
        if (blurView != null && (headerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id = ViewIds.loginHeaderLayout)) != null && (formLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id = ViewIds.loginFormLayout)) != null && (footerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id = ViewIds.loginFooterLayout)) != null && (bodyLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id = ViewIds.loginBodyLayout)) != null && (buttonLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id = ViewIds.loginButtonLayout)) != null && (panelLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id = ViewIds.loginPanelLayout)) != null && (containerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id = ViewIds.loginContainerLayout)) != null && (phoneInput = (CustomVipLoginEditText)ViewBindings.findChildViewById(view, id = ViewIds.loginPhoneInput)) != null && (passwordInput = (CustomVipLoginEditText)ViewBindings.findChildViewById(view, id = ViewIds.loginPasswordInput)) != null && (codeInput = (CustomVipLoginEditText)ViewBindings.findChildViewById(view, id = ViewIds.loginCodeInput)) != null && (cardView = (CardView)ViewBindings.findChildViewById(view, id = ViewIds.loginCardView)) != null && (guidelineStart = (Guideline)ViewBindings.findChildViewById(view, id = ViewIds.loginGuidelineStart)) != null && (guidelineEnd = (Guideline)ViewBindings.findChildViewById(view, id = ViewIds.loginGuidelineEnd)) != null && (guidelineTop = (Guideline)ViewBindings.findChildViewById(view, id = ViewIds.loginGuidelineTop)) != null && (guidelineBottom = (Guideline)ViewBindings.findChildViewById(view, id = ViewIds.loginGuidelineBottom)) != null && (logoImage = (ImageView)ViewBindings.findChildViewById(view, id = ViewIds.loginLogoImage)) != null && (bannerImage = (ImageView)ViewBindings.findChildViewById(view, id = ViewIds.loginBannerImage)) != null && (closeImage = (ImageView)ViewBindings.findChildViewById(view, id = ViewIds.loginCloseImage)) != null && (scrollView = (ScrollView)ViewBindings.findChildViewById(view, id = ViewIds.loginScrollView)) != null && (titleText = (TextView)ViewBindings.findChildViewById(view, id = ViewIds.loginTitleText)) != null && (subtitleText = (TextView)ViewBindings.findChildViewById(view, id = ViewIds.loginSubtitleText)) != null && (hintText = (TextView)ViewBindings.findChildViewById(view, id = ViewIds.loginHintText)) != null && (noticeText = (TextView)ViewBindings.findChildViewById(view, id = ViewIds.loginNoticeText)) != null && (actionText = (TextView)ViewBindings.findChildViewById(view, id = ViewIds.loginActionText)) != null && (dividerView = ViewBindings.findChildViewById(view, id = ViewIds.loginDividerView)) != null && (linkText = (TextView)ViewBindings.findChildViewById(view, id = ViewIds.loginLinkText)) != null && (spacerView = ViewBindings.findChildViewById(view, id = ViewIds.loginSpacerView)) != null) {
            // The root itself is cast here, so a layout whose root is not a ConstraintLayout fails
            // with ClassCastException even after every child was found.
            return new LoginFormBinding((ConstraintLayout)view, blurView, headerLayout, formLayout, footerLayout, bodyLayout, buttonLayout, panelLayout, containerLayout, phoneInput, passwordInput, codeInput, cardView, guidelineStart, guidelineEnd, guidelineTop, guidelineBottom, logoImage, bannerImage, closeImage, scrollView, titleText, subtitleText, hintText, noticeText, actionText, dividerView, linkText, spacerView);
        }
        // getResourceName turns the numeric ID left in id into its resource name for the message.
        // It throws Resources.NotFoundException if these resources do not know the ID.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Convenience overload with no parent and no attaching.
     */
    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return LoginFormBinding.inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The parent supplies layout params while attachToRoot stays false. addView attaches the view
     * only when attachToParent is true, which requires a non-null viewGroup. bind then checks all
     * 28 children.
     */
    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(LayoutIds.loginForm2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return LoginFormBinding.bind(view);
    }
}

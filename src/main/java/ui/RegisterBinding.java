/*
 * Binds the views of one inflated layout to typed final fields. Either inflate overload inflates
 * CategoryLayouts.register2, optionally adds the result to a parent, and hands it to bind; bind
 * can also be called on a view tree inflated elsewhere. bind looks up each required child id in a
 * fixed order. It stops at the first id that is absent and throws a NullPointerException naming
 * it; otherwise it passes every view positionally into the private constructor, which only stores
 * them. getRoot returns the view that was passed to bind, so the binding and that tree share the
 * same view objects.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stx.xhb.androidx.XBanner;

import org.sytavik.wbpalmstar.uex11818.custom.widget.NewCustomRegisterEditText;

import tj.CategoryLayouts;
import tj.ViewIds;

/**
 * Typed handle to every view of the CategoryLayouts.register2 layout that this screen uses. Only
 * bind creates an instance, and only after all 64 lookups succeed, so no public field is ever
 * null. Holding a binding also holds the whole view tree it points into.
 */
public final class RegisterBinding implements ViewBinding {
   /**
    * Not a looked-up child but the very view handed to bind, cast to ConstraintLayout there;
    * getRoot is its only reader.
    */
   @NonNull
   private final ConstraintLayout rootView;
   /**
    * Found under ViewIds.back, the first id bind checks, so when several views are absent this one
    * is reported ahead of all others.
    */
   @NonNull
   public final ImageView backImage;
   @NonNull
   public final ConstraintLayout bottomLayout;
   /**
    * Looked up last of all 64, so a missing banner is reported only when the other 63 views are
    * present.
    */
   @NonNull
   public final XBanner banner;
   @NonNull
   public final RelativeLayout bannerLayout;
   @NonNull
   public final TextView agreementText;
   @NonNull
   public final ConstraintLayout buttonLayout;
   @NonNull
   public final LinearLayout codeRow;
   @NonNull
   public final ImageView closeImage;
   @NonNull
   public final RelativeLayout contentLayout;
   @NonNull
   public final Toolbar toolbar;
   /**
    * The four editField views are plain EditText, distinct from the eighteen
    * NewCustomRegisterEditText fields.
    */
   @NonNull
   public final EditText editField1;
   @NonNull
   public final EditText editField2;
   @NonNull
   public final EditText editField3;
   @NonNull
   public final EditText editField4;
   @NonNull
   public final LinearLayout emailRow;
   @NonNull
   public final ConstraintLayout formLayout;
   @NonNull
   public final ConstraintLayout footerLayout;
   /**
    * The three dividers are typed as bare View, so bind stores whatever view carries each id
    * without a cast, and changing their widget type in the layout cannot break binding.
    */
   @NonNull
   public final View divider1;
   @NonNull
   public final View divider2;
   @NonNull
   public final View divider3;
   @NonNull
   public final RelativeLayout headerLayout;
   /**
    * The inputField fields are declared 10 to 18 before 1 to 9, but bind looks them up 1 to 18;
    * declaration order has no effect because the constructor assigns each one by name.
    */
   @NonNull
   public final NewCustomRegisterEditText inputField10;
   @NonNull
   public final NewCustomRegisterEditText inputField11;
   @NonNull
   public final NewCustomRegisterEditText inputField12;
   @NonNull
   public final NewCustomRegisterEditText inputField13;
   @NonNull
   public final NewCustomRegisterEditText inputField14;
   @NonNull
   public final NewCustomRegisterEditText inputField15;
   @NonNull
   public final NewCustomRegisterEditText inputField16;
   @NonNull
   public final NewCustomRegisterEditText inputField17;
   @NonNull
   public final NewCustomRegisterEditText inputField18;
   @NonNull
   public final NewCustomRegisterEditText inputField1;
   @NonNull
   public final NewCustomRegisterEditText inputField2;
   @NonNull
   public final NewCustomRegisterEditText inputField3;
   @NonNull
   public final NewCustomRegisterEditText inputField4;
   @NonNull
   public final NewCustomRegisterEditText inputField5;
   @NonNull
   public final NewCustomRegisterEditText inputField6;
   @NonNull
   public final NewCustomRegisterEditText inputField7;
   @NonNull
   public final NewCustomRegisterEditText inputField8;
   @NonNull
   public final NewCustomRegisterEditText inputField9;
   @NonNull
   public final ImageView logoImage;
   /**
    * Views nested inside this scroll container are still found by bind, because each lookup
    * searches the whole subtree below the root, not only its direct children.
    */
   @NonNull
   public final NestedScrollView scrollView;
   @NonNull
   public final ImageView icon1;
   @NonNull
   public final ImageView icon2;
   @NonNull
   public final ImageView icon3;
   @NonNull
   public final ImageView icon4;
   @NonNull
   public final LinearLayout phoneRow;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final LinearLayout row1;
   @NonNull
   public final LinearLayout row2;
   @NonNull
   public final LinearLayout row3;
   @NonNull
   public final LinearLayout section1;
   @NonNull
   public final LinearLayout section2;
   @NonNull
   public final LinearLayout section3;
   @NonNull
   public final LinearLayout section4;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView label1;
   @NonNull
   public final TextView label2;
   @NonNull
   public final TextView label3;
   @NonNull
   public final TextView label4;
   @NonNull
   public final TextView label5;
   @NonNull
   public final TextView label6;
   @NonNull
   public final TextView label7;
   @NonNull
   public final TextView label8;

   /**
    * Only bind calls this, with 65 positional arguments: the root, then the 64 views in lookup
    * order. Many neighbours share a type (eighteen NewCustomRegisterEditText in a row, eight label
    * TextViews in a row), so swapping two arguments still compiles and silently binds the wrong
    * widget to a field; any change to this list must be mirrored at the call in bind.
    */
   private RegisterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage, @NonNull ImageView closeImage, @NonNull LinearLayout emailRow, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull LinearLayout phoneRow, @NonNull TextView agreementText, @NonNull LinearLayout codeRow, @NonNull ConstraintLayout formLayout, @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout buttonLayout, @NonNull NewCustomRegisterEditText inputField1, @NonNull NewCustomRegisterEditText inputField2, @NonNull NewCustomRegisterEditText inputField3, @NonNull NewCustomRegisterEditText inputField4, @NonNull NewCustomRegisterEditText inputField5, @NonNull NewCustomRegisterEditText inputField6, @NonNull NewCustomRegisterEditText inputField7, @NonNull NewCustomRegisterEditText inputField8, @NonNull NewCustomRegisterEditText inputField9, @NonNull NewCustomRegisterEditText inputField10, @NonNull NewCustomRegisterEditText inputField11, @NonNull NewCustomRegisterEditText inputField12, @NonNull NewCustomRegisterEditText inputField13, @NonNull NewCustomRegisterEditText inputField14, @NonNull NewCustomRegisterEditText inputField15, @NonNull NewCustomRegisterEditText inputField16, @NonNull NewCustomRegisterEditText inputField17, @NonNull NewCustomRegisterEditText inputField18, @NonNull EditText editField1, @NonNull EditText editField2, @NonNull EditText editField3, @NonNull EditText editField4, @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull LinearLayout row1, @NonNull LinearLayout row2, @NonNull LinearLayout row3, @NonNull ConstraintLayout footerLayout, @NonNull LinearLayout section1, @NonNull LinearLayout section2, @NonNull LinearLayout section3, @NonNull LinearLayout section4, @NonNull ProgressBar progressBar, @NonNull ImageView logoImage, @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout contentLayout, @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5, @NonNull TextView label6, @NonNull TextView label7, @NonNull TextView label8, @NonNull RelativeLayout bannerLayout, @NonNull XBanner banner) {
      this.rootView = rootView;
      this.backImage = backImage;
      this.closeImage = closeImage;
      this.emailRow = emailRow;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.phoneRow = phoneRow;
      this.agreementText = agreementText;
      this.codeRow = codeRow;
      this.formLayout = formLayout;
      this.bottomLayout = bottomLayout;
      this.buttonLayout = buttonLayout;
      this.inputField1 = inputField1;
      this.inputField2 = inputField2;
      this.inputField3 = inputField3;
      this.inputField4 = inputField4;
      this.inputField5 = inputField5;
      this.inputField6 = inputField6;
      this.inputField7 = inputField7;
      this.inputField8 = inputField8;
      this.inputField9 = inputField9;
      this.inputField10 = inputField10;
      this.inputField11 = inputField11;
      this.inputField12 = inputField12;
      this.inputField13 = inputField13;
      this.inputField14 = inputField14;
      this.inputField15 = inputField15;
      this.inputField16 = inputField16;
      this.inputField17 = inputField17;
      this.inputField18 = inputField18;
      this.editField1 = editField1;
      this.editField2 = editField2;
      this.editField3 = editField3;
      this.editField4 = editField4;
      this.divider1 = divider1;
      this.divider2 = divider2;
      this.divider3 = divider3;
      this.icon1 = icon1;
      this.icon2 = icon2;
      this.icon3 = icon3;
      this.icon4 = icon4;
      this.row1 = row1;
      this.row2 = row2;
      this.row3 = row3;
      this.footerLayout = footerLayout;
      this.section1 = section1;
      this.section2 = section2;
      this.section3 = section3;
      this.section4 = section4;
      this.progressBar = progressBar;
      this.logoImage = logoImage;
      this.headerLayout = headerLayout;
      this.contentLayout = contentLayout;
      this.scrollView = scrollView;
      this.toolbar = toolbar;
      this.label1 = label1;
      this.label2 = label2;
      this.label3 = label3;
      this.label4 = label4;
      this.label5 = label5;
      this.label6 = label6;
      this.label7 = label7;
      this.label8 = label8;
      this.bannerLayout = bannerLayout;
      this.banner = banner;
   }

   /**
    * Returns the view that bind received, typed as ConstraintLayout; it is the same object on
    * every call and is the view to attach or return wherever this layout is shown.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * With no parent, LayoutInflater cannot build layout params for the root, so the root's own
    * layout_ attributes from the XML are dropped and the result is attached nowhere.
    */
   @NonNull
   public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as the three-argument overload with a null parent and no attaching, so the addView
      // path is never taken from here.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static RegisterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is passed as false even when attaching: with true, LayoutInflater.inflate
      // returns the parent rather than the inflated view, and bind needs the inflated root. A
      // non-null parent still supplies layout params for the root.
      View root = inflater.inflate(CategoryLayouts.register2, parent, false);
      // Attaching requires a non-null parent; attachToParent true with parent null fails with a
      // NullPointerException on addView. The view is added before bind runs, so if bind throws,
      // the parent already holds the new view.
      if (attachToParent) {
         parent.addView(root);
      }

      // All view lookups happen in bind; any exception it throws leaves inflate after the root has
      // been created.
      return bind(root);
   }

   /**
    * rootView must itself be a ConstraintLayout, and its subtree must hold all 64 ids with the
    * expected widget types. A root that is not a ViewGroup fails at the first lookup,
    * ViewIds.back. A missing id produces the NullPointerException at the end; a wrong widget type
    * under an id produces a ClassCastException at that lookup instead.
    */
   @NonNull
   public static RegisterBinding bind(@NonNull View rootView) {
      // id holds the view that was looked up last, so a missing one can be reported by name
      int id;
      // Each failed check breaks out of this labeled block, skipping the return and falling
      // through to the throw with id still set to the failed lookup. For example, if emailRow is
      // absent, back and closeImage are found, id is ViewIds.emailRow at the break, none of the
      // later 61 lookups run, and the message names emailRow's resource.
      missingView: {
         // Each id is assigned before its lookup, so at a break it names the view that was not
         // found; moving the assignment below the lookup would report the previous id.
         id = ViewIds.back;
         // findChildViewById searches the children of rootView and their subtrees in child index
         // order and returns the first match or null; the root's own id is never matched, and a
         // root that is not a ViewGroup yields null.
         ImageView backImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (backImage == null) {
            break missingView;
         }

         id = ViewIds.closeImage;
         ImageView closeImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (closeImage == null) {
            break missingView;
         }

         id = ViewIds.emailRow;
         LinearLayout emailRow = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
         if (emailRow == null) {
            break missingView;
         }

         id = ViewIds.titleText;
         TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingView;
         }

         id = ViewIds.subtitleText;
         TextView subtitleText = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (subtitleText == null) {
            break missingView;
         }

         id = ViewIds.phoneRow;
         LinearLayout phoneRow = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
         if (phoneRow == null) {
            break missingView;
         }

         id = ViewIds.agreementText;
         TextView agreementText = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (agreementText == null) {
            break missingView;
         }

         id = ViewIds.codeRow;
         LinearLayout codeRow = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
         if (codeRow == null) {
            break missingView;
         }

         id = ViewIds.formLayout;
         ConstraintLayout formLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (formLayout == null) {
            break missingView;
         }

         id = ViewIds.bottomLayout;
         ConstraintLayout bottomLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (bottomLayout == null) {
            break missingView;
         }

         id = ViewIds.buttonLayout;
         ConstraintLayout buttonLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (buttonLayout == null) {
            break missingView;
         }

         // The eighteen inputField lookups run in ascending order, so if several are absent the
         // lowest-numbered one is reported; the same holds for every numbered group.
         id = ViewIds.inputField1;
         NewCustomRegisterEditText inputField1 = (NewCustomRegisterEditText)ViewBindings.findChildViewById(rootView, id);
         if (inputField1 == null) {
            break missingView;
         }

         id = ViewIds.inputField2;
         NewCustomRegisterEditText inputField2 = (NewCustomRegisterEditText)ViewBindings.findChildViewById(rootView, id);
         if (inputField2 == null) {
            break missingView;
         }

         id = ViewIds.inputField3;
         NewCustomRegisterEditText inputField3 = (NewCustomRegisterEditText)ViewBindings.findChildViewById(rootView, id);
         if (inputField3 == null) {
            break missingView;
         }

         id = ViewIds.inputField4;
         NewCustomRegisterEditText inputField4 = (NewCustomRegisterEditText)ViewBindings.findChildViewById(rootView, id);
         if (inputField4 == null) {
            break missingView;
         }

         id = ViewIds.inputField5;
         NewCustomRegisterEditText inputField5 = (NewCustomRegisterEditText)ViewBindings.findChildViewById(rootView, id);
         if (inputField5 == null) {
            break missingView;
         }

         id = ViewIds.inputField6;
         NewCustomRegisterEditText inputField6 = (NewCustomRegisterEditText)ViewBindings.findChildViewById(rootView, id);
         if (inputField6 == null) {
            break missingView;
         }

         id = ViewIds.inputField7;
         NewCustomRegisterEditText inputField7 = (NewCustomRegisterEditText)ViewBindings.findChildViewById(rootView, id);
         if (inputField7 == null) {
            break missingView;
         }

         id = ViewIds.inputField8;
         NewCustomRegisterEditText inputField8 = (NewCustomRegisterEditText)ViewBindings.findChildViewById(rootView, id);
         if (inputField8 == null) {
            break missingView;
         }

         id = ViewIds.inputField9;
         NewCustomRegisterEditText inputField9 = (NewCustomRegisterEditText)ViewBindings.findChildViewById(rootView, id);
         if (inputField9 == null) {
            break missingView;
         }

         id = ViewIds.inputField10;
         NewCustomRegisterEditText inputField10 = (NewCustomRegisterEditText)ViewBindings.findChildViewById(rootView, id);
         if (inputField10 == null) {
            break missingView;
         }

         id = ViewIds.inputField11;
         NewCustomRegisterEditText inputField11 = (NewCustomRegisterEditText)ViewBindings.findChildViewById(rootView, id);
         if (inputField11 == null) {
            break missingView;
         }

         id = ViewIds.inputField12;
         NewCustomRegisterEditText inputField12 = (NewCustomRegisterEditText)ViewBindings.findChildViewById(rootView, id);
         if (inputField12 == null) {
            break missingView;
         }

         id = ViewIds.inputField13;
         NewCustomRegisterEditText inputField13 = (NewCustomRegisterEditText)ViewBindings.findChildViewById(rootView, id);
         if (inputField13 == null) {
            break missingView;
         }

         id = ViewIds.inputField14;
         NewCustomRegisterEditText inputField14 = (NewCustomRegisterEditText)ViewBindings.findChildViewById(rootView, id);
         if (inputField14 == null) {
            break missingView;
         }

         id = ViewIds.inputField15;
         NewCustomRegisterEditText inputField15 = (NewCustomRegisterEditText)ViewBindings.findChildViewById(rootView, id);
         if (inputField15 == null) {
            break missingView;
         }

         id = ViewIds.inputField16;
         NewCustomRegisterEditText inputField16 = (NewCustomRegisterEditText)ViewBindings.findChildViewById(rootView, id);
         if (inputField16 == null) {
            break missingView;
         }

         id = ViewIds.inputField17;
         NewCustomRegisterEditText inputField17 = (NewCustomRegisterEditText)ViewBindings.findChildViewById(rootView, id);
         if (inputField17 == null) {
            break missingView;
         }

         id = ViewIds.inputField18;
         NewCustomRegisterEditText inputField18 = (NewCustomRegisterEditText)ViewBindings.findChildViewById(rootView, id);
         if (inputField18 == null) {
            break missingView;
         }

         // The cast accepts EditText or any subclass; a view of an unrelated type under this id
         // throws ClassCastException here, which escapes bind instead of producing the
         // missing-view message.
         id = ViewIds.editField1;
         EditText editField1 = (EditText)ViewBindings.findChildViewById(rootView, id);
         if (editField1 == null) {
            break missingView;
         }

         id = ViewIds.editField2;
         EditText editField2 = (EditText)ViewBindings.findChildViewById(rootView, id);
         if (editField2 == null) {
            break missingView;
         }

         id = ViewIds.editField3;
         EditText editField3 = (EditText)ViewBindings.findChildViewById(rootView, id);
         if (editField3 == null) {
            break missingView;
         }

         id = ViewIds.editField4;
         EditText editField4 = (EditText)ViewBindings.findChildViewById(rootView, id);
         if (editField4 == null) {
            break missingView;
         }

         id = ViewIds.divider1;
         // No cast because the field type is View; only absence can fail this lookup.
         View divider1 = ViewBindings.findChildViewById(rootView, id);
         if (divider1 == null) {
            break missingView;
         }

         id = ViewIds.divider2;
         View divider2 = ViewBindings.findChildViewById(rootView, id);
         if (divider2 == null) {
            break missingView;
         }

         id = ViewIds.divider3;
         View divider3 = ViewBindings.findChildViewById(rootView, id);
         if (divider3 == null) {
            break missingView;
         }

         // icon1 to icon4 join backImage, closeImage and logoImage as seven ImageView lookups, so
         // the positional-swap risk at the constructor applies to them too.
         id = ViewIds.icon1;
         ImageView icon1 = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (icon1 == null) {
            break missingView;
         }

         id = ViewIds.icon2;
         ImageView icon2 = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (icon2 == null) {
            break missingView;
         }

         id = ViewIds.icon3;
         ImageView icon3 = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (icon3 == null) {
            break missingView;
         }

         id = ViewIds.icon4;
         ImageView icon4 = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (icon4 == null) {
            break missingView;
         }

         id = ViewIds.row1;
         LinearLayout row1 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
         if (row1 == null) {
            break missingView;
         }

         id = ViewIds.row2;
         LinearLayout row2 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
         if (row2 == null) {
            break missingView;
         }

         id = ViewIds.row3;
         LinearLayout row3 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
         if (row3 == null) {
            break missingView;
         }

         id = ViewIds.footerLayout;
         ConstraintLayout footerLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (footerLayout == null) {
            break missingView;
         }

         // section1 to section4, row1 to row3, emailRow, phoneRow and codeRow make ten
         // LinearLayout lookups; changing any of these ids to another container type in the layout
         // breaks bind with ClassCastException.
         id = ViewIds.section1;
         LinearLayout section1 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
         if (section1 == null) {
            break missingView;
         }

         id = ViewIds.section2;
         LinearLayout section2 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
         if (section2 == null) {
            break missingView;
         }

         id = ViewIds.section3;
         LinearLayout section3 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
         if (section3 == null) {
            break missingView;
         }

         id = ViewIds.section4;
         LinearLayout section4 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
         if (section4 == null) {
            break missingView;
         }

         id = ViewIds.progressBar;
         ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
         if (progressBar == null) {
            break missingView;
         }

         id = ViewIds.logoImage;
         ImageView logoImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (logoImage == null) {
            break missingView;
         }

         id = ViewIds.headerLayout;
         RelativeLayout headerLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
         if (headerLayout == null) {
            break missingView;
         }

         id = ViewIds.contentLayout;
         RelativeLayout contentLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
         if (contentLayout == null) {
            break missingView;
         }

         id = ViewIds.scrollView;
         NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, id);
         if (scrollView == null) {
            break missingView;
         }

         // The cast targets the androidx.appcompat Toolbar; a platform android.widget.Toolbar
         // under this id is a different class and would throw ClassCastException here.
         id = ViewIds.toolbar;
         Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
         if (toolbar == null) {
            break missingView;
         }

         // The eight labels are looked up and passed consecutively as TextView arguments, so
         // reordering any two of them in this chain or in the constructor call compiles without
         // complaint.
         id = ViewIds.label1;
         TextView label1 = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (label1 == null) {
            break missingView;
         }

         id = ViewIds.label2;
         TextView label2 = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (label2 == null) {
            break missingView;
         }

         id = ViewIds.label3;
         TextView label3 = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (label3 == null) {
            break missingView;
         }

         id = ViewIds.label4;
         TextView label4 = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (label4 == null) {
            break missingView;
         }

         id = ViewIds.label5;
         TextView label5 = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (label5 == null) {
            break missingView;
         }

         id = ViewIds.label6;
         TextView label6 = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (label6 == null) {
            break missingView;
         }

         id = ViewIds.label7;
         TextView label7 = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (label7 == null) {
            break missingView;
         }

         id = ViewIds.label8;
         TextView label8 = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (label8 == null) {
            break missingView;
         }

         id = ViewIds.bannerLayout;
         RelativeLayout bannerLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
         if (bannerLayout == null) {
            break missingView;
         }

         // The last lookup; reaching the return means all 64 views were found.
         id = ViewIds.banner;
         XBanner banner = (XBanner)ViewBindings.findChildViewById(rootView, id);
         if (banner == null) {
            break missingView;
         }

         // rootView is cast only here, after every lookup has succeeded, so a root that contains
         // all 64 ids but is not a ConstraintLayout fails with ClassCastException rather than the
         // missing-view error. Arguments follow the constructor's parameter order, which is lookup
         // order, not field declaration order.
         return new RegisterBinding((ConstraintLayout)rootView, backImage, closeImage, emailRow, titleText, subtitleText, phoneRow, agreementText, codeRow, formLayout, bottomLayout, buttonLayout, inputField1, inputField2, inputField3, inputField4, inputField5, inputField6, inputField7, inputField8, inputField9, inputField10, inputField11, inputField12, inputField13, inputField14, inputField15, inputField16, inputField17, inputField18, editField1, editField2, editField3, editField4, divider1, divider2, divider3, icon1, icon2, icon3, icon4, row1, row2, row3, footerLayout, section1, section2, section3, section4, progressBar, logoImage, headerLayout, contentLayout, scrollView, toolbar, label1, label2, label3, label4, label5, label6, label7, label8, bannerLayout, banner);
      }

      // getResourceName gives the full name in package:type/entry form; an id with no resource
      // name makes it throw Resources.NotFoundException, so the throw below is not reached.
      String missingId = rootView.getResources().getResourceName(id);
      // A plain NullPointerException signals the missing view, so a caller that wants to handle
      // this case has to catch that exception type.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

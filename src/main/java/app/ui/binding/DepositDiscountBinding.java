/*
 * Holds typed references to the views of a layout whose root is a ScrollView. inflate loads
 * ResourceIds.depositDiscount and hands the root to bind. bind looks up each descendant by id in a
 * fixed order, stops with a NullPointerException naming the first one missing, and otherwise
 * passes every view to the private constructor. The constructor stores each view under its generic
 * field name and then copies twenty of those references into alias fields, so both names reach the
 * same view object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.res.ResourceIds;
import app.res.ViewIds;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.money.view.DepositDiscountComponent;

public final class DepositDiscountBinding implements ViewBinding {
   /**
    * Private and returned by getRoot; bind stores the same ScrollView in scrollContent, so root,
    * scrollContent and scrollView1 are one object.
    */
   @NonNull
   private final ScrollView root;
   /**
    * Each public view field from here to appBarLayout, except scrollContent and divider, is found
    * in bind under the ViewIds constant with the same name.
    */
   @NonNull
   public final DepositDiscountComponent depositDiscount;
   /**
    * amountInput is the only one of the three EditTexts with an alias, amount; rateInput and
    * limitInput are reachable only under their own names.
    */
   @NonNull
   public final EditText amountInput;
   @NonNull
   public final EditText rateInput;
   @NonNull
   public final EditText limitInput;
   @NonNull
   public final TextView title;
   /**
    * Of the eight icons, iconLeft, iconRight, iconTop and iconBottom also appear as beachVideo,
    * beachVideo1, beachVideo3 and beachVideo4; the other four have no alias.
    */
   @NonNull
   public final ImageView iconLeft;
   @NonNull
   public final ImageView iconRight;
   @NonNull
   public final ImageView iconTop;
   @NonNull
   public final ImageView iconBottom;
   @NonNull
   public final ImageView iconStart;
   @NonNull
   public final ImageView iconEnd;
   @NonNull
   public final ImageView iconExtra;
   @NonNull
   public final ImageView iconBadge;
   /**
    * rowOne, rowTwo and rowThree also appear as scrollView2, phoneScrollView and rechargeLayout;
    * rowFour to rowNine have no alias.
    */
   @NonNull
   public final LinearLayout rowOne;
   @NonNull
   public final LinearLayout rowTwo;
   @NonNull
   public final LinearLayout rowThree;
   @NonNull
   public final LinearLayout rowFour;
   @NonNull
   public final LinearLayout rowFive;
   @NonNull
   public final LinearLayout rowSix;
   @NonNull
   public final LinearLayout rowSeven;
   @NonNull
   public final LinearLayout rowEight;
   @NonNull
   public final LinearLayout rowNine;
   /**
    * panelOne and panelTwo also appear as rechargePay and bankInfo; the other four panels have no
    * alias.
    */
   @NonNull
   public final RelativeLayout panelOne;
   @NonNull
   public final RelativeLayout panelTwo;
   @NonNull
   public final RelativeLayout panelThree;
   @NonNull
   public final RelativeLayout panelFour;
   @NonNull
   public final RelativeLayout panelFive;
   @NonNull
   public final RelativeLayout panelSix;
   /**
    * listOne and listTwo also appear as rechargeType and rechargeAmount; listThree has no alias.
    */
   @NonNull
   public final RecyclerView listOne;
   @NonNull
   public final RecyclerView listTwo;
   @NonNull
   public final RecyclerView listThree;
   /**
    * Not found by id: bind assigns the root itself here, so this field never refers to a nested
    * ScrollView inside the layout.
    */
   @NonNull
   public final ScrollView scrollContent;
   @NonNull
   public final Space spacerOne;
   @NonNull
   public final Space spacerTwo;
   /**
    * labelOne to labelSeven also appear, in order, as tabOtherTxt, rechargeNumber, bankAccount,
    * bankAccountText, bankPlatform, bankPlatformText and rechType; labelEight to labelTwelve have
    * no alias.
    */
   @NonNull
   public final TextView labelOne;
   @NonNull
   public final TextView labelTwo;
   @NonNull
   public final TextView labelThree;
   @NonNull
   public final TextView labelFour;
   @NonNull
   public final TextView labelFive;
   @NonNull
   public final TextView labelSix;
   @NonNull
   public final TextView labelSeven;
   @NonNull
   public final TextView labelEight;
   @NonNull
   public final TextView labelNine;
   @NonNull
   public final TextView labelTen;
   @NonNull
   public final TextView labelEleven;
   @NonNull
   public final TextView labelTwelve;
   /**
    * Found under ViewIds.depositDivider, not under a constant named after the field.
    */
   @NonNull
   public final View divider;
   @NonNull
   public final AppBarLayout appBarLayout;

   /** The transfer-pay screen's views under the names that screen uses. */
   public final RecyclerView rechargeType;
   /**
    * Each alias is final and is set in the constructor to a view that bind already found non-null.
    * It is therefore the same object as its source field, and it is never null even though it
    * carries no annotation.
    */
   public final RecyclerView rechargeAmount;
   public final EditText amount;
   public final ScrollView scrollView1;
   public final LinearLayout scrollView2;
   public final LinearLayout phoneScrollView;
   public final TextView tabOtherTxt;
   public final TextView rechargeNumber;
   public final TextView bankAccount;
   public final TextView bankAccountText;
   public final TextView bankPlatform;
   public final TextView bankPlatformText;
   public final TextView rechType;
   public final RelativeLayout rechargePay;
   public final RelativeLayout bankInfo;
   public final ImageView beachVideo;
   public final ImageView beachVideo1;
   public final ImageView beachVideo3;
   public final ImageView beachVideo4;
   public final LinearLayout rechargeLayout;

   /**
    * Only bind calls this, after every lookup has succeeded, so all arguments are non-null. It
    * first stores each argument under its own field and then assigns the alias fields from those
    * same arguments, without creating or copying any view.
    */
   private DepositDiscountBinding(@NonNull ScrollView root,
       @NonNull DepositDiscountComponent depositDiscount, @NonNull EditText amountInput,
       @NonNull EditText rateInput, @NonNull EditText limitInput, @NonNull TextView title,
       @NonNull ImageView iconLeft, @NonNull ImageView iconRight, @NonNull ImageView iconTop,
       @NonNull ImageView iconBottom, @NonNull ImageView iconStart, @NonNull ImageView iconEnd,
       @NonNull ImageView iconExtra, @NonNull ImageView iconBadge, @NonNull LinearLayout rowOne,
       @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree,
       @NonNull LinearLayout rowFour, @NonNull LinearLayout rowFive,
       @NonNull LinearLayout rowSix, @NonNull LinearLayout rowSeven,
       @NonNull LinearLayout rowEight, @NonNull LinearLayout rowNine,
       @NonNull RelativeLayout panelOne, @NonNull RelativeLayout panelTwo,
       @NonNull RelativeLayout panelThree, @NonNull RelativeLayout panelFour,
       @NonNull RelativeLayout panelFive, @NonNull RelativeLayout panelSix,
       @NonNull RecyclerView listOne, @NonNull RecyclerView listTwo,
       @NonNull RecyclerView listThree, @NonNull ScrollView scrollContent,
       @NonNull Space spacerOne, @NonNull Space spacerTwo, @NonNull TextView labelOne,
       @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour,
       @NonNull TextView labelFive, @NonNull TextView labelSix, @NonNull TextView labelSeven,
       @NonNull TextView labelEight, @NonNull TextView labelNine, @NonNull TextView labelTen,
       @NonNull TextView labelEleven, @NonNull TextView labelTwelve, @NonNull View divider,
       @NonNull AppBarLayout appBarLayout) {
      this.root = root;
      this.depositDiscount = depositDiscount;
      this.amountInput = amountInput;
      this.rateInput = rateInput;
      this.limitInput = limitInput;
      this.title = title;
      this.iconLeft = iconLeft;
      this.iconRight = iconRight;
      this.iconTop = iconTop;
      this.iconBottom = iconBottom;
      this.iconStart = iconStart;
      this.iconEnd = iconEnd;
      this.iconExtra = iconExtra;
      this.iconBadge = iconBadge;
      this.rowOne = rowOne;
      this.rowTwo = rowTwo;
      this.rowThree = rowThree;
      this.rowFour = rowFour;
      this.rowFive = rowFive;
      this.rowSix = rowSix;
      this.rowSeven = rowSeven;
      this.rowEight = rowEight;
      this.rowNine = rowNine;
      this.panelOne = panelOne;
      this.panelTwo = panelTwo;
      this.panelThree = panelThree;
      this.panelFour = panelFour;
      this.panelFive = panelFive;
      this.panelSix = panelSix;
      this.listOne = listOne;
      this.listTwo = listTwo;
      this.listThree = listThree;
      this.scrollContent = scrollContent;
      this.spacerOne = spacerOne;
      this.spacerTwo = spacerTwo;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      this.labelFive = labelFive;
      this.labelSix = labelSix;
      this.labelSeven = labelSeven;
      this.labelEight = labelEight;
      this.labelNine = labelNine;
      this.labelTen = labelTen;
      this.labelEleven = labelEleven;
      this.labelTwelve = labelTwelve;
      this.divider = divider;
      this.appBarLayout = appBarLayout;
      // From here on, each alias takes the same reference as a field already stored. Configuring a
      // view under either name therefore changes one view: setting text on amount also changes
      // what amountInput shows.
      this.rechargeType = listOne;
      this.rechargeAmount = listTwo;
      this.amount = amountInput;
      // scrollContent is the root ScrollView, so scrollView1 is the root too.
      this.scrollView1 = scrollContent;
      // scrollView2 and phoneScrollView are typed LinearLayout because they take rowOne and
      // rowTwo.
      this.scrollView2 = rowOne;
      this.phoneScrollView = rowTwo;
      this.tabOtherTxt = labelOne;
      this.rechargeNumber = labelTwo;
      this.bankAccount = labelThree;
      this.bankAccountText = labelFour;
      this.bankPlatform = labelFive;
      this.bankPlatformText = labelSix;
      this.rechType = labelSeven;
      this.rechargePay = panelOne;
      this.bankInfo = panelTwo;
      this.beachVideo = iconLeft;
      this.beachVideo1 = iconRight;
      this.beachVideo3 = iconTop;
      this.beachVideo4 = iconBottom;
      this.rechargeLayout = rowThree;
   }

   /**
    * Narrows the return type from View to ScrollView; it returns the same object that bind cast
    * from rootView.
    */
   @Override
   @NonNull
   public ScrollView getRoot() {
      return root;
   }

   /**
    * Inflates without a parent, so the root gets no layout params from a container and is not
    * attached anywhere.
    */
   @NonNull
   public static DepositDiscountBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DepositDiscountBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // ResourceIds.depositDiscount names the layout, while ViewIds.depositDiscount, used in bind,
      // names a child view inside it. The parent only supplies layout params because attachToRoot
      // is false.
      View root = inflater.inflate(ResourceIds.depositDiscount, parent, false);
      // Attaching by hand after inflating keeps root as the layout root; with attachToParent true,
      // parent must be non-null.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Works on any view already inflated from this layout; it only searches below rootView and
    * never inflates.
    */
   @NonNull
   public static DepositDiscountBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; a missing one breaks out with its id.
      int id;
      // Lookups run in declaration order and id is updated before each one, so the break target
      // always knows which id failed. If both title and labelOne are absent, the message names
      // title, because title is looked up first.
      missingId: {
         id = ViewIds.depositDiscount;
         // The generic lookup returns whatever view has this id, so a view of a different class
         // fails on this assignment with ClassCastException rather than with the missing-view
         // error.
         DepositDiscountComponent depositDiscount = ViewBindings.findChildViewById(rootView, id);
         if (depositDiscount == null) {
            break missingId;
         }

         id = ViewIds.amountInput;
         EditText amountInput = ViewBindings.findChildViewById(rootView, id);
         if (amountInput == null) {
            break missingId;
         }

         id = ViewIds.rateInput;
         EditText rateInput = ViewBindings.findChildViewById(rootView, id);
         if (rateInput == null) {
            break missingId;
         }

         id = ViewIds.limitInput;
         EditText limitInput = ViewBindings.findChildViewById(rootView, id);
         if (limitInput == null) {
            break missingId;
         }

         id = ViewIds.title;
         TextView title = ViewBindings.findChildViewById(rootView, id);
         if (title == null) {
            break missingId;
         }

         id = ViewIds.iconLeft;
         ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
         if (iconLeft == null) {
            break missingId;
         }

         id = ViewIds.iconRight;
         ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
         if (iconRight == null) {
            break missingId;
         }

         id = ViewIds.iconTop;
         ImageView iconTop = ViewBindings.findChildViewById(rootView, id);
         if (iconTop == null) {
            break missingId;
         }

         id = ViewIds.iconBottom;
         ImageView iconBottom = ViewBindings.findChildViewById(rootView, id);
         if (iconBottom == null) {
            break missingId;
         }

         id = ViewIds.iconStart;
         ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
         if (iconStart == null) {
            break missingId;
         }

         id = ViewIds.iconEnd;
         ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
         if (iconEnd == null) {
            break missingId;
         }

         id = ViewIds.iconExtra;
         ImageView iconExtra = ViewBindings.findChildViewById(rootView, id);
         if (iconExtra == null) {
            break missingId;
         }

         id = ViewIds.iconBadge;
         ImageView iconBadge = ViewBindings.findChildViewById(rootView, id);
         if (iconBadge == null) {
            break missingId;
         }

         id = ViewIds.rowOne;
         LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
         if (rowOne == null) {
            break missingId;
         }

         id = ViewIds.rowTwo;
         LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
         if (rowTwo == null) {
            break missingId;
         }

         id = ViewIds.rowThree;
         LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
         if (rowThree == null) {
            break missingId;
         }

         id = ViewIds.rowFour;
         LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
         if (rowFour == null) {
            break missingId;
         }

         id = ViewIds.rowFive;
         LinearLayout rowFive = ViewBindings.findChildViewById(rootView, id);
         if (rowFive == null) {
            break missingId;
         }

         id = ViewIds.rowSix;
         LinearLayout rowSix = ViewBindings.findChildViewById(rootView, id);
         if (rowSix == null) {
            break missingId;
         }

         id = ViewIds.rowSeven;
         LinearLayout rowSeven = ViewBindings.findChildViewById(rootView, id);
         if (rowSeven == null) {
            break missingId;
         }

         id = ViewIds.rowEight;
         LinearLayout rowEight = ViewBindings.findChildViewById(rootView, id);
         if (rowEight == null) {
            break missingId;
         }

         id = ViewIds.rowNine;
         LinearLayout rowNine = ViewBindings.findChildViewById(rootView, id);
         if (rowNine == null) {
            break missingId;
         }

         id = ViewIds.panelOne;
         RelativeLayout panelOne = ViewBindings.findChildViewById(rootView, id);
         if (panelOne == null) {
            break missingId;
         }

         id = ViewIds.panelTwo;
         RelativeLayout panelTwo = ViewBindings.findChildViewById(rootView, id);
         if (panelTwo == null) {
            break missingId;
         }

         id = ViewIds.panelThree;
         RelativeLayout panelThree = ViewBindings.findChildViewById(rootView, id);
         if (panelThree == null) {
            break missingId;
         }

         id = ViewIds.panelFour;
         RelativeLayout panelFour = ViewBindings.findChildViewById(rootView, id);
         if (panelFour == null) {
            break missingId;
         }

         id = ViewIds.panelFive;
         RelativeLayout panelFive = ViewBindings.findChildViewById(rootView, id);
         if (panelFive == null) {
            break missingId;
         }

         id = ViewIds.panelSix;
         RelativeLayout panelSix = ViewBindings.findChildViewById(rootView, id);
         if (panelSix == null) {
            break missingId;
         }

         id = ViewIds.listOne;
         RecyclerView listOne = ViewBindings.findChildViewById(rootView, id);
         if (listOne == null) {
            break missingId;
         }

         id = ViewIds.listTwo;
         RecyclerView listTwo = ViewBindings.findChildViewById(rootView, id);
         if (listTwo == null) {
            break missingId;
         }

         id = ViewIds.listThree;
         RecyclerView listThree = ViewBindings.findChildViewById(rootView, id);
         if (listThree == null) {
            break missingId;
         }

         // The ScrollView is the root itself, taken by a cast with no id lookup or null check. A
         // root of another type throws ClassCastException here, before the remaining lookups run.
         ScrollView scrollContent = (ScrollView) rootView;

         id = ViewIds.spacerOne;
         Space spacerOne = ViewBindings.findChildViewById(rootView, id);
         if (spacerOne == null) {
            break missingId;
         }

         id = ViewIds.spacerTwo;
         Space spacerTwo = ViewBindings.findChildViewById(rootView, id);
         if (spacerTwo == null) {
            break missingId;
         }

         id = ViewIds.labelOne;
         TextView labelOne = ViewBindings.findChildViewById(rootView, id);
         if (labelOne == null) {
            break missingId;
         }

         id = ViewIds.labelTwo;
         TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
         if (labelTwo == null) {
            break missingId;
         }

         id = ViewIds.labelThree;
         TextView labelThree = ViewBindings.findChildViewById(rootView, id);
         if (labelThree == null) {
            break missingId;
         }

         id = ViewIds.labelFour;
         TextView labelFour = ViewBindings.findChildViewById(rootView, id);
         if (labelFour == null) {
            break missingId;
         }

         id = ViewIds.labelFive;
         TextView labelFive = ViewBindings.findChildViewById(rootView, id);
         if (labelFive == null) {
            break missingId;
         }

         id = ViewIds.labelSix;
         TextView labelSix = ViewBindings.findChildViewById(rootView, id);
         if (labelSix == null) {
            break missingId;
         }

         id = ViewIds.labelSeven;
         TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
         if (labelSeven == null) {
            break missingId;
         }

         id = ViewIds.labelEight;
         TextView labelEight = ViewBindings.findChildViewById(rootView, id);
         if (labelEight == null) {
            break missingId;
         }

         id = ViewIds.labelNine;
         TextView labelNine = ViewBindings.findChildViewById(rootView, id);
         if (labelNine == null) {
            break missingId;
         }

         id = ViewIds.labelTen;
         TextView labelTen = ViewBindings.findChildViewById(rootView, id);
         if (labelTen == null) {
            break missingId;
         }

         id = ViewIds.labelEleven;
         TextView labelEleven = ViewBindings.findChildViewById(rootView, id);
         if (labelEleven == null) {
            break missingId;
         }

         id = ViewIds.labelTwelve;
         TextView labelTwelve = ViewBindings.findChildViewById(rootView, id);
         if (labelTwelve == null) {
            break missingId;
         }

         id = ViewIds.depositDivider;
         View divider = ViewBindings.findChildViewById(rootView, id);
         if (divider == null) {
            break missingId;
         }

         id = ViewIds.appBarLayout;
         AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
         if (appBarLayout == null) {
            break missingId;
         }

         // Reached only when every lookup above has found its view; rootView is cast again for the
         // root field, giving the same object as scrollContent.
         return new DepositDiscountBinding((ScrollView) rootView, depositDiscount, amountInput,
             rateInput, limitInput, title, iconLeft, iconRight, iconTop, iconBottom, iconStart,
             iconEnd, iconExtra, iconBadge, rowOne, rowTwo, rowThree, rowFour, rowFive, rowSix,
             rowSeven, rowEight, rowNine, panelOne, panelTwo, panelThree, panelFour, panelFive,
             panelSix, listOne, listTwo, listThree, scrollContent, spacerOne, spacerTwo, labelOne,
             labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight,
             labelNine, labelTen, labelEleven, labelTwelve, divider, appBarLayout);
      }
      // Reached only by a break; the message carries the resource name of the id that was being
      // looked up when the block was left.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

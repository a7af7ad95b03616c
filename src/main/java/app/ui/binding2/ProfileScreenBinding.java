/*
 * Maps a profile layout with a RelativeLayout root, together with drawer-menu blocks, buttons and
 * entries held in the same tree, to typed references for 82 child views. Both inflate overloads
 * inflate LayoutIds.profile_screen2, optionally add the root to a parent, and pass it to bind;
 * bind can also be called directly on an already inflated tree. bind resolves every id in a fixed
 * sequence and builds the binding only when all are found, so every public field of a returned
 * instance is non-null. Callers then read the fields directly, and getRoot returns the view the
 * lookups ran against.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Instances come only from bind because the constructor is private. Each field is final and
 * assigned once, so one binding always refers to the views of a single inflated tree.
 */
public final class ProfileScreenBinding implements ViewBinding {
   /**
    * Typed as RoundedImageView from the makeramen library, so the view under profile_avatar_image
    * must be that class; a plain ImageView there makes bind throw ClassCastException.
    */
   public final RoundedImageView avatarImage;

   /**
    * The numbered card layouts, 01 through 19, are each required separately. bind checks them in
    * numeric order, so when several are absent the lowest-numbered one is reported.
    */
   public final ConstraintLayout cardLayout01;

   public final ConstraintLayout cardLayout02;

   public final ConstraintLayout cardLayout03;

   public final ConstraintLayout cardLayout04;

   public final ConstraintLayout cardLayout05;

   public final ConstraintLayout cardLayout06;

   public final ConstraintLayout cardLayout07;

   public final ConstraintLayout cardLayout08;

   public final ConstraintLayout cardLayout09;

   public final ConstraintLayout cardLayout10;

   public final ConstraintLayout cardLayout11;

   public final ConstraintLayout cardLayout12;

   public final ConstraintLayout cardLayout13;

   public final ConstraintLayout cardLayout14;

   public final ConstraintLayout cardLayout15;

   public final ConstraintLayout cardLayout16;

   public final ConstraintLayout cardLayout17;

   public final ConstraintLayout cardLayout18;

   public final ConstraintLayout cardLayout19;

   public final ConstraintLayout headerLayout;

   public final ConstraintLayout titleLayout;

   /**
    * divider is typed as the androidx.legacy Space class, while dividerView below is a plain View.
    * The View type accepts any view class under profile_divider_view, so only an absent view can
    * fail that lookup.
    */
   public final Space divider;

   public final View dividerView;

   public final LinearLayout firstLayout;

   /**
    * The 19 guidelines are ConstraintLayout Guideline helpers, each with its own id and each
    * required. bind checks them immediately after headerLayout.
    */
   public final Guideline guideline01;

   public final Guideline guideline02;

   public final Guideline guideline03;

   public final Guideline guideline04;

   public final Guideline guideline05;

   public final Guideline guideline06;

   public final Guideline guideline07;

   public final Guideline guideline08;

   public final Guideline guideline09;

   public final Guideline guideline10;

   public final Guideline guideline11;

   public final Guideline guideline12;

   public final Guideline guideline13;

   public final Guideline guideline14;

   public final Guideline guideline15;

   public final Guideline guideline16;

   public final Guideline guideline17;

   public final Guideline guideline18;

   public final Guideline guideline19;

   public final LinearLayout listLayout;

   public final TextView addressText;

   public final TextView codeText;

   public final TextView emailText;

   public final ImageView photoImage;

   /**
    * actionButton is the only field typed as Button. The btn-prefixed fields further down are
    * TextViews, so any view that extends TextView satisfies their lookups.
    */
   public final Button actionButton;

   public final TextView nameText;

   public final TextView phoneText;

   public final LinearLayout secondLayout;

   // The drawer menu's blocks, buttons and entries (MenuFragment).
   public final LinearLayout blockGameButtons;

   /**
    * Declared as a ConstraintLayout, unlike blockGameButtons and blockTodayWin, which are
    * LinearLayouts. The layout must use a matching class under each id, or bind fails with
    * ClassCastException.
    */
   public final ConstraintLayout blockProfile;

   public final LinearLayout blockTodayWin;

   public final TextView btnCashSave;

   public final TextView btnLogin;

   public final TextView btnRegister;

   /**
    * ivAvatar is a plain ImageView with a camelCase id, separate from avatarImage. Both must
    * exist, and because RoundedImageView extends ImageView, ivAvatar's lookup would also accept
    * one.
    */
   public final ImageView ivAvatar;

   public final TextView menuBetHistory;

   public final TextView menuChaseRecord;

   public final TextView menuCustomerService;

   public final TextView menuGameRule;

   public final TextView menuHome;

   /**
    * Seven language entries, checked by bind in the order cn, code, en, id, ph, th, vi; each is
    * required even though they sit side by side.
    */
   public final TextView menuLanguageCn;

   public final TextView menuLanguageCode;

   public final TextView menuLanguageEn;

   public final TextView menuLanguageId;

   public final TextView menuLanguagePh;

   public final TextView menuLanguageTh;

   public final TextView menuLanguageVi;

   public final TextView menuLotteryResult;

   public final TextView menuOsSetting;

   public final TextView menuOut;

   public final TextView menuRank;

   public final TextView menuTodayWin;

   public final TextView menuUnsettled;

   /**
    * The two money TextViews are the last views bind checks, so they are reported only when all 80
    * earlier lookups have already succeeded.
    */
   public final TextView tvTodayWinMoney;

   public final TextView tvUnsettleMoney;

   public final TextView titleText;

   public final TextView subtitleText;

   /**
    * Private and reached only through getRoot, which narrows the ViewBinding return type to
    * RelativeLayout.
    */
   private final RelativeLayout rootView;

   /**
    * Parameters are positional, with long runs of one type: 19 Guidelines in a row, 19 card
    * ConstraintLayouts in a row, and many TextViews. Swapping two of the same type compiles but
    * wires the wrong view to a field, so the call in bind must match this order exactly.
    */
   private ProfileScreenBinding(RelativeLayout rootView, ConstraintLayout titleLayout,
      LinearLayout firstLayout, LinearLayout secondLayout, Button actionButton, TextView titleText,
      TextView subtitleText, ConstraintLayout headerLayout, Guideline guideline01,
      Guideline guideline02, Guideline guideline03, Guideline guideline04, Guideline guideline05,
      Guideline guideline06, Guideline guideline07, Guideline guideline08, Guideline guideline09,
      Guideline guideline10, Guideline guideline11, Guideline guideline12, Guideline guideline13,
      Guideline guideline14, Guideline guideline15, Guideline guideline16, Guideline guideline17,
      Guideline guideline18, Guideline guideline19, RoundedImageView avatarImage,
      ImageView photoImage, ConstraintLayout cardLayout01, ConstraintLayout cardLayout02,
      ConstraintLayout cardLayout03, ConstraintLayout cardLayout04, ConstraintLayout cardLayout05,
      ConstraintLayout cardLayout06, ConstraintLayout cardLayout07, ConstraintLayout cardLayout08,
      ConstraintLayout cardLayout09, ConstraintLayout cardLayout10, ConstraintLayout cardLayout11,
      ConstraintLayout cardLayout12, ConstraintLayout cardLayout13, ConstraintLayout cardLayout14,
      ConstraintLayout cardLayout15, ConstraintLayout cardLayout16, ConstraintLayout cardLayout17,
      ConstraintLayout cardLayout18, ConstraintLayout cardLayout19, LinearLayout listLayout,
      Space divider, TextView nameText, TextView phoneText, TextView emailText,
      TextView addressText, TextView codeText, View dividerView,
      LinearLayout blockGameButtons, ConstraintLayout blockProfile, LinearLayout blockTodayWin, TextView btnCashSave, TextView btnLogin, TextView btnRegister, ImageView ivAvatar, TextView menuBetHistory, TextView menuChaseRecord, TextView menuCustomerService, TextView menuGameRule, TextView menuHome, TextView menuLanguageCn, TextView menuLanguageCode, TextView menuLanguageEn, TextView menuLanguageId, TextView menuLanguagePh, TextView menuLanguageTh, TextView menuLanguageVi, TextView menuLotteryResult, TextView menuOsSetting, TextView menuOut, TextView menuRank, TextView menuTodayWin, TextView menuUnsettled, TextView tvTodayWinMoney, TextView tvUnsettleMoney) {
      // Final fields make the compiler reject a field left unassigned, but not a field filled from
      // another same-typed parameter, so each line must pair a field with its own parameter.
      this.rootView = rootView;
      this.titleLayout = titleLayout;
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
      this.actionButton = actionButton;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.headerLayout = headerLayout;
      this.guideline01 = guideline01;
      this.guideline02 = guideline02;
      this.guideline03 = guideline03;
      this.guideline04 = guideline04;
      this.guideline05 = guideline05;
      this.guideline06 = guideline06;
      this.guideline07 = guideline07;
      this.guideline08 = guideline08;
      this.guideline09 = guideline09;
      this.guideline10 = guideline10;
      this.guideline11 = guideline11;
      this.guideline12 = guideline12;
      this.guideline13 = guideline13;
      this.guideline14 = guideline14;
      this.guideline15 = guideline15;
      this.guideline16 = guideline16;
      this.guideline17 = guideline17;
      this.guideline18 = guideline18;
      this.guideline19 = guideline19;
      this.avatarImage = avatarImage;
      this.photoImage = photoImage;
      this.cardLayout01 = cardLayout01;
      this.cardLayout02 = cardLayout02;
      this.cardLayout03 = cardLayout03;
      this.cardLayout04 = cardLayout04;
      this.cardLayout05 = cardLayout05;
      this.cardLayout06 = cardLayout06;
      this.cardLayout07 = cardLayout07;
      this.cardLayout08 = cardLayout08;
      this.cardLayout09 = cardLayout09;
      this.cardLayout10 = cardLayout10;
      this.cardLayout11 = cardLayout11;
      this.cardLayout12 = cardLayout12;
      this.cardLayout13 = cardLayout13;
      this.cardLayout14 = cardLayout14;
      this.cardLayout15 = cardLayout15;
      this.cardLayout16 = cardLayout16;
      this.cardLayout17 = cardLayout17;
      this.cardLayout18 = cardLayout18;
      this.cardLayout19 = cardLayout19;
      this.listLayout = listLayout;
      this.divider = divider;
      this.nameText = nameText;
      this.phoneText = phoneText;
      this.emailText = emailText;
      this.addressText = addressText;
      this.codeText = codeText;
      this.dividerView = dividerView;
      this.blockGameButtons = blockGameButtons;
      this.blockProfile = blockProfile;
      this.blockTodayWin = blockTodayWin;
      this.btnCashSave = btnCashSave;
      this.btnLogin = btnLogin;
      this.btnRegister = btnRegister;
      this.ivAvatar = ivAvatar;
      this.menuBetHistory = menuBetHistory;
      this.menuChaseRecord = menuChaseRecord;
      this.menuCustomerService = menuCustomerService;
      this.menuGameRule = menuGameRule;
      this.menuHome = menuHome;
      this.menuLanguageCn = menuLanguageCn;
      this.menuLanguageCode = menuLanguageCode;
      this.menuLanguageEn = menuLanguageEn;
      this.menuLanguageId = menuLanguageId;
      this.menuLanguagePh = menuLanguagePh;
      this.menuLanguageTh = menuLanguageTh;
      this.menuLanguageVi = menuLanguageVi;
      this.menuLotteryResult = menuLotteryResult;
      this.menuOsSetting = menuOsSetting;
      this.menuOut = menuOut;
      this.menuRank = menuRank;
      this.menuTodayWin = menuTodayWin;
      this.menuUnsettled = menuUnsettled;
      this.tvTodayWinMoney = tvTodayWinMoney;
      this.tvUnsettleMoney = tvUnsettleMoney;
   }

   /**
    * Lookup order runs from titleLayout through the guidelines, cards and profile texts, then the
    * drawer blocks and menu entries, ending with tvUnsettleMoney. Example: if profile_guideline07
    * and menu_rank are both absent, the exception names profile_guideline07, because guidelines
    * are checked first and the break stops the walk.
    */
   @NonNull
   public static ProfileScreenBinding bind(@NonNull View rootView) {
      // Every child view is required; the first missing id is reported after the block.
      int id;
      missingId: {
         // Each step stores its id before the lookup so that, after a break, id still names the
         // view that failed. Copying a step without its id assignment would report the wrong name.
         id = ViewIds.profile_title_layout;
         // findChildViewById searches only the root's descendants, and each call starts a new
         // search from the root. The generic result is cast to the local's declared type, so a
         // class mismatch throws ClassCastException instead of breaking.
         ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
         if (titleLayout == null) {
            break missingId;
         }

         id = ViewIds.profile_first_layout;
         LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
         if (firstLayout == null) {
            break missingId;
         }

         id = ViewIds.profile_second_layout;
         LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
         if (secondLayout == null) {
            break missingId;
         }

         id = ViewIds.profile_action_button;
         Button actionButton = ViewBindings.findChildViewById(rootView, id);
         if (actionButton == null) {
            break missingId;
         }

         id = ViewIds.profile_title_text;
         TextView titleText = ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = ViewIds.profile_subtitle_text;
         TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
         if (subtitleText == null) {
            break missingId;
         }

         id = ViewIds.profile_header_layout;
         ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
         if (headerLayout == null) {
            break missingId;
         }

         // Guidelines are checked one at a time in numeric order; a layout lacking any one of them
         // makes bind throw, with the first absent number in the message.
         id = ViewIds.profile_guideline01;
         Guideline guideline01 = ViewBindings.findChildViewById(rootView, id);
         if (guideline01 == null) {
            break missingId;
         }

         id = ViewIds.profile_guideline02;
         Guideline guideline02 = ViewBindings.findChildViewById(rootView, id);
         if (guideline02 == null) {
            break missingId;
         }

         id = ViewIds.profile_guideline03;
         Guideline guideline03 = ViewBindings.findChildViewById(rootView, id);
         if (guideline03 == null) {
            break missingId;
         }

         id = ViewIds.profile_guideline04;
         Guideline guideline04 = ViewBindings.findChildViewById(rootView, id);
         if (guideline04 == null) {
            break missingId;
         }

         id = ViewIds.profile_guideline05;
         Guideline guideline05 = ViewBindings.findChildViewById(rootView, id);
         if (guideline05 == null) {
            break missingId;
         }

         id = ViewIds.profile_guideline06;
         Guideline guideline06 = ViewBindings.findChildViewById(rootView, id);
         if (guideline06 == null) {
            break missingId;
         }

         id = ViewIds.profile_guideline07;
         Guideline guideline07 = ViewBindings.findChildViewById(rootView, id);
         if (guideline07 == null) {
            break missingId;
         }

         id = ViewIds.profile_guideline08;
         Guideline guideline08 = ViewBindings.findChildViewById(rootView, id);
         if (guideline08 == null) {
            break missingId;
         }

         id = ViewIds.profile_guideline09;
         Guideline guideline09 = ViewBindings.findChildViewById(rootView, id);
         if (guideline09 == null) {
            break missingId;
         }

         id = ViewIds.profile_guideline10;
         Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
         if (guideline10 == null) {
            break missingId;
         }

         id = ViewIds.profile_guideline11;
         Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
         if (guideline11 == null) {
            break missingId;
         }

         id = ViewIds.profile_guideline12;
         Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
         if (guideline12 == null) {
            break missingId;
         }

         id = ViewIds.profile_guideline13;
         Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
         if (guideline13 == null) {
            break missingId;
         }

         id = ViewIds.profile_guideline14;
         Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
         if (guideline14 == null) {
            break missingId;
         }

         id = ViewIds.profile_guideline15;
         Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
         if (guideline15 == null) {
            break missingId;
         }

         id = ViewIds.profile_guideline16;
         Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
         if (guideline16 == null) {
            break missingId;
         }

         id = ViewIds.profile_guideline17;
         Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
         if (guideline17 == null) {
            break missingId;
         }

         id = ViewIds.profile_guideline18;
         Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
         if (guideline18 == null) {
            break missingId;
         }

         id = ViewIds.profile_guideline19;
         Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
         if (guideline19 == null) {
            break missingId;
         }

         id = ViewIds.profile_avatar_image;
         // This cast to RoundedImageView is where a wrong view class under profile_avatar_image
         // surfaces, as a ClassCastException rather than the missing-view error.
         RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
         if (avatarImage == null) {
            break missingId;
         }

         id = ViewIds.profile_photo_image;
         ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
         if (photoImage == null) {
            break missingId;
         }

         id = ViewIds.profile_card_layout01;
         ConstraintLayout cardLayout01 = ViewBindings.findChildViewById(rootView, id);
         if (cardLayout01 == null) {
            break missingId;
         }

         id = ViewIds.profile_card_layout02;
         ConstraintLayout cardLayout02 = ViewBindings.findChildViewById(rootView, id);
         if (cardLayout02 == null) {
            break missingId;
         }

         id = ViewIds.profile_card_layout03;
         ConstraintLayout cardLayout03 = ViewBindings.findChildViewById(rootView, id);
         if (cardLayout03 == null) {
            break missingId;
         }

         id = ViewIds.profile_card_layout04;
         ConstraintLayout cardLayout04 = ViewBindings.findChildViewById(rootView, id);
         if (cardLayout04 == null) {
            break missingId;
         }

         id = ViewIds.profile_card_layout05;
         ConstraintLayout cardLayout05 = ViewBindings.findChildViewById(rootView, id);
         if (cardLayout05 == null) {
            break missingId;
         }

         id = ViewIds.profile_card_layout06;
         ConstraintLayout cardLayout06 = ViewBindings.findChildViewById(rootView, id);
         if (cardLayout06 == null) {
            break missingId;
         }

         id = ViewIds.profile_card_layout07;
         ConstraintLayout cardLayout07 = ViewBindings.findChildViewById(rootView, id);
         if (cardLayout07 == null) {
            break missingId;
         }

         id = ViewIds.profile_card_layout08;
         ConstraintLayout cardLayout08 = ViewBindings.findChildViewById(rootView, id);
         if (cardLayout08 == null) {
            break missingId;
         }

         id = ViewIds.profile_card_layout09;
         ConstraintLayout cardLayout09 = ViewBindings.findChildViewById(rootView, id);
         if (cardLayout09 == null) {
            break missingId;
         }

         id = ViewIds.profile_card_layout10;
         ConstraintLayout cardLayout10 = ViewBindings.findChildViewById(rootView, id);
         if (cardLayout10 == null) {
            break missingId;
         }

         id = ViewIds.profile_card_layout11;
         ConstraintLayout cardLayout11 = ViewBindings.findChildViewById(rootView, id);
         if (cardLayout11 == null) {
            break missingId;
         }

         id = ViewIds.profile_card_layout12;
         ConstraintLayout cardLayout12 = ViewBindings.findChildViewById(rootView, id);
         if (cardLayout12 == null) {
            break missingId;
         }

         id = ViewIds.profile_card_layout13;
         ConstraintLayout cardLayout13 = ViewBindings.findChildViewById(rootView, id);
         if (cardLayout13 == null) {
            break missingId;
         }

         id = ViewIds.profile_card_layout14;
         ConstraintLayout cardLayout14 = ViewBindings.findChildViewById(rootView, id);
         if (cardLayout14 == null) {
            break missingId;
         }

         id = ViewIds.profile_card_layout15;
         ConstraintLayout cardLayout15 = ViewBindings.findChildViewById(rootView, id);
         if (cardLayout15 == null) {
            break missingId;
         }

         id = ViewIds.profile_card_layout16;
         ConstraintLayout cardLayout16 = ViewBindings.findChildViewById(rootView, id);
         if (cardLayout16 == null) {
            break missingId;
         }

         id = ViewIds.profile_card_layout17;
         ConstraintLayout cardLayout17 = ViewBindings.findChildViewById(rootView, id);
         if (cardLayout17 == null) {
            break missingId;
         }

         id = ViewIds.profile_card_layout18;
         ConstraintLayout cardLayout18 = ViewBindings.findChildViewById(rootView, id);
         if (cardLayout18 == null) {
            break missingId;
         }

         id = ViewIds.profile_card_layout19;
         ConstraintLayout cardLayout19 = ViewBindings.findChildViewById(rootView, id);
         if (cardLayout19 == null) {
            break missingId;
         }

         id = ViewIds.profile_list_layout;
         LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
         if (listLayout == null) {
            break missingId;
         }

         id = ViewIds.profile_divider;
         // androidx.legacy.widget.Space and android.widget.Space are unrelated classes, so a
         // framework Space under profile_divider_view's neighbour id profile_divider throws
         // ClassCastException here.
         Space divider = ViewBindings.findChildViewById(rootView, id);
         if (divider == null) {
            break missingId;
         }

         id = ViewIds.profile_name_text;
         TextView nameText = ViewBindings.findChildViewById(rootView, id);
         if (nameText == null) {
            break missingId;
         }

         id = ViewIds.profile_phone_text;
         TextView phoneText = ViewBindings.findChildViewById(rootView, id);
         if (phoneText == null) {
            break missingId;
         }

         id = ViewIds.profile_email_text;
         TextView emailText = ViewBindings.findChildViewById(rootView, id);
         if (emailText == null) {
            break missingId;
         }

         id = ViewIds.profile_address_text;
         TextView addressText = ViewBindings.findChildViewById(rootView, id);
         if (addressText == null) {
            break missingId;
         }

         id = ViewIds.profile_code_text;
         TextView codeText = ViewBindings.findChildViewById(rootView, id);
         if (codeText == null) {
            break missingId;
         }

         id = ViewIds.profile_divider_view;
         // Typed as View, so this step can fail only on null; no class mismatch is possible.
         View dividerView = ViewBindings.findChildViewById(rootView, id);
         if (dividerView == null) {
            break missingId;
         }

         // From here the ids drop the profile_ prefix, but they are looked up and required exactly
         // like the earlier ones. A layout without any drawer block or menu entry cannot be bound.
         id = ViewIds.block_game_buttons;
         LinearLayout blockGameButtons = ViewBindings.findChildViewById(rootView, id);
         if (blockGameButtons == null) {
            break missingId;
         }

         id = ViewIds.block_profile;
         ConstraintLayout blockProfile = ViewBindings.findChildViewById(rootView, id);
         if (blockProfile == null) {
            break missingId;
         }

         id = ViewIds.block_today_win;
         LinearLayout blockTodayWin = ViewBindings.findChildViewById(rootView, id);
         if (blockTodayWin == null) {
            break missingId;
         }

         id = ViewIds.btn_cash_save;
         TextView btnCashSave = ViewBindings.findChildViewById(rootView, id);
         if (btnCashSave == null) {
            break missingId;
         }

         id = ViewIds.btn_login;
         TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
         if (btnLogin == null) {
            break missingId;
         }

         id = ViewIds.btn_register;
         TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
         if (btnRegister == null) {
            break missingId;
         }

         // ivAvatar is the only id here written in camelCase; the constant name must match ViewIds
         // exactly or this line does not compile.
         id = ViewIds.ivAvatar;
         ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
         if (ivAvatar == null) {
            break missingId;
         }

         id = ViewIds.menu_bet_history;
         TextView menuBetHistory = ViewBindings.findChildViewById(rootView, id);
         if (menuBetHistory == null) {
            break missingId;
         }

         id = ViewIds.menu_chase_record;
         TextView menuChaseRecord = ViewBindings.findChildViewById(rootView, id);
         if (menuChaseRecord == null) {
            break missingId;
         }

         id = ViewIds.menu_customer_service;
         TextView menuCustomerService = ViewBindings.findChildViewById(rootView, id);
         if (menuCustomerService == null) {
            break missingId;
         }

         id = ViewIds.menu_game_rule;
         TextView menuGameRule = ViewBindings.findChildViewById(rootView, id);
         if (menuGameRule == null) {
            break missingId;
         }

         id = ViewIds.menu_home;
         TextView menuHome = ViewBindings.findChildViewById(rootView, id);
         if (menuHome == null) {
            break missingId;
         }

         // The language entries are looked up in the same order as their field declarations, so
         // the first absent language view in that order is the one reported.
         id = ViewIds.menu_language_cn;
         TextView menuLanguageCn = ViewBindings.findChildViewById(rootView, id);
         if (menuLanguageCn == null) {
            break missingId;
         }

         id = ViewIds.menu_language_code;
         TextView menuLanguageCode = ViewBindings.findChildViewById(rootView, id);
         if (menuLanguageCode == null) {
            break missingId;
         }

         id = ViewIds.menu_language_en;
         TextView menuLanguageEn = ViewBindings.findChildViewById(rootView, id);
         if (menuLanguageEn == null) {
            break missingId;
         }

         id = ViewIds.menu_language_id;
         TextView menuLanguageId = ViewBindings.findChildViewById(rootView, id);
         if (menuLanguageId == null) {
            break missingId;
         }

         id = ViewIds.menu_language_ph;
         TextView menuLanguagePh = ViewBindings.findChildViewById(rootView, id);
         if (menuLanguagePh == null) {
            break missingId;
         }

         id = ViewIds.menu_language_th;
         TextView menuLanguageTh = ViewBindings.findChildViewById(rootView, id);
         if (menuLanguageTh == null) {
            break missingId;
         }

         id = ViewIds.menu_language_vi;
         TextView menuLanguageVi = ViewBindings.findChildViewById(rootView, id);
         if (menuLanguageVi == null) {
            break missingId;
         }

         id = ViewIds.menu_lottery_result;
         TextView menuLotteryResult = ViewBindings.findChildViewById(rootView, id);
         if (menuLotteryResult == null) {
            break missingId;
         }

         id = ViewIds.menu_os_setting;
         TextView menuOsSetting = ViewBindings.findChildViewById(rootView, id);
         if (menuOsSetting == null) {
            break missingId;
         }

         id = ViewIds.menu_out;
         TextView menuOut = ViewBindings.findChildViewById(rootView, id);
         if (menuOut == null) {
            break missingId;
         }

         id = ViewIds.menu_rank;
         TextView menuRank = ViewBindings.findChildViewById(rootView, id);
         if (menuRank == null) {
            break missingId;
         }

         id = ViewIds.menu_today_win;
         TextView menuTodayWin = ViewBindings.findChildViewById(rootView, id);
         if (menuTodayWin == null) {
            break missingId;
         }

         id = ViewIds.menu_unsettled;
         TextView menuUnsettled = ViewBindings.findChildViewById(rootView, id);
         if (menuUnsettled == null) {
            break missingId;
         }

         id = ViewIds.tv_today_win_money;
         TextView tvTodayWinMoney = ViewBindings.findChildViewById(rootView, id);
         if (tvTodayWinMoney == null) {
            break missingId;
         }

         // Last lookup, the 82nd. Passing it is the only way to reach the constructor call below.
         id = ViewIds.tv_unsettle_money;
         TextView tvUnsettleMoney = ViewBindings.findChildViewById(rootView, id);
         if (tvUnsettleMoney == null) {
            break missingId;
         }

         // Reached only after every lookup passed. The cast requires the view given to bind to be
         // a RelativeLayout, otherwise ClassCastException. The argument order here must mirror the
         // constructor's parameter list one for one.
         return new ProfileScreenBinding((RelativeLayout) rootView, titleLayout, firstLayout,
             secondLayout, actionButton, titleText, subtitleText, headerLayout, guideline01,
             guideline02, guideline03, guideline04, guideline05, guideline06, guideline07,
             guideline08, guideline09, guideline10, guideline11, guideline12, guideline13,
             guideline14, guideline15, guideline16, guideline17, guideline18, guideline19,
             avatarImage, photoImage, cardLayout01, cardLayout02, cardLayout03, cardLayout04,
             cardLayout05, cardLayout06, cardLayout07, cardLayout08, cardLayout09, cardLayout10,
             cardLayout11, cardLayout12, cardLayout13, cardLayout14, cardLayout15, cardLayout16,
             cardLayout17, cardLayout18, cardLayout19, listLayout, divider, nameText, phoneText,
             emailText, addressText, codeText, dividerView, blockGameButtons, blockProfile, blockTodayWin, btnCashSave, btnLogin, btnRegister, ivAvatar, menuBetHistory, menuChaseRecord, menuCustomerService, menuGameRule, menuHome, menuLanguageCn, menuLanguageCode, menuLanguageEn, menuLanguageId, menuLanguagePh, menuLanguageTh, menuLanguageVi, menuLotteryResult, menuOsSetting, menuOut, menuRank, menuTodayWin, menuUnsettled, tvTodayWinMoney, tvUnsettleMoney);
      }
      // getResourceName gives the full package:type/entry name of the failed id for the message.
      // Reusing the label's name for this String is legal because Java keeps labels and variables
      // in separate namespaces.
      String missingId = rootView.getResources().getResourceName(id);
      // A missing view is reported as an unchecked NullPointerException, so callers of bind and
      // inflate need no throws clause but must expect it at runtime.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no parent-derived LayoutParams until the caller
      // adds it to a container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
      // attachToRoot stays false even when attaching is requested. parent only supplies
      // LayoutParams for the root, the addView below attaches it, and bind therefore always
      // receives the inflated root rather than the parent.
      View root = inflater.inflate(LayoutIds.profile_screen2, parent, false);
      if (attachToParent) {
         // A true attachToParent with a null parent throws NullPointerException here, before any
         // lookup runs.
         parent.addView(root);
      }
      return bind(root);
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      // Returns the view bind received, the tree every field was found in.
      return rootView;
   }
}

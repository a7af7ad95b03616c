/*
 * Gathers layout resource IDs in one place: a single fixed integer literal, then aliases that take
 * their values from the generated R.layout class, so each alias always equals its R.layout field.
 */
package app.res2;

import com.asp.vnhq3.vnsxv1.R;

/**
 * 资源 ID 常量
 */
public abstract class LayoutIds {
	/**
	 * Written as a literal rather than read from R.layout, so it does not follow any renumbering
	 * of the generated IDs.
	 */
	public static final int layout_a = 2130903042;

	// named resources
	public static final int avatarText = R.layout.avatar_text;
	/**
	 * Each field points at the layout whose file name is the field name in snake case; the
	 * camelCase and underscore spellings are only naming, not different kinds of ID.
	 */
	public static final int buttonPanel = R.layout.button_panel;
	public static final int buttonPanel2 = R.layout.button_panel2;
	public static final int certTag = R.layout.cert_tag;
	public static final int certification_card = R.layout.certification_card;
	public static final int chat_header = R.layout.chat_header;
	public static final int chat_list = R.layout.chat_list;
	public static final int chat_panel = R.layout.chat_panel;
	public static final int chat_screen = R.layout.chat_screen;
	public static final int checkbox = R.layout.checkbox;
	public static final int count_badge = R.layout.count_badge;
	/**
	 * Renaming a layout file changes only the R.layout reference here, but renaming this field
	 * breaks every caller that uses it.
	 */
	public static final int drawerHome = R.layout.drawer_home;
	public static final int drawer_form = R.layout.drawer_form;
	public static final int expandable_filter = R.layout.expandable_filter;
	public static final int four_text = R.layout.four_text;
	public static final int fragment_bank = R.layout.fragment_bank;
	public static final int guided_list = R.layout.guided_list;
	public static final int header_frame = R.layout.header_frame;
	public static final int header_frame2 = R.layout.header_frame2;
	public static final int home_screen = R.layout.home_screen;
	public static final int home_screen2 = R.layout.home_screen2;
	public static final int image_list = R.layout.image_list;
	public static final int image_overlay = R.layout.image_overlay;
	public static final int image_overlay2 = R.layout.image_overlay2;
	public static final int image_text = R.layout.image_text;
	public static final int image_text_row = R.layout.image_text_row;
	public static final int includeFrame = R.layout.include_frame;
	public static final int itemBetSettled = R.layout.item_bet_settled;
	public static final int itemCard = R.layout.item_card;
	public static final int itemCard3 = R.layout.item_card3;
	public static final int itemFooter = R.layout.item_footer;
	public static final int itemHeader = R.layout.item_header;
	public static final int itemHeader2 = R.layout.item_header2;
	public static final int itemIconText = R.layout.item_icon_text;
	public static final int itemIconText2 = R.layout.item_icon_text2;
	public static final int item_chat_bet_follow = R.layout.item_chat_bet_follow;
	public static final int item_xodi = R.layout.item_xodi;
	public static final int list_item = R.layout.list_item;
	/**
	 * Numbered variants such as loginForm2 refer to separate layout files, so they hold different
	 * IDs from their unnumbered names.
	 */
	public static final int loginForm = R.layout.login_form;
	public static final int loginForm2 = R.layout.login_form2;
	public static final int pasteEditLayout = R.layout.paste_edit_layout;
	public static final int profile_detail = R.layout.profile_detail;
	public static final int profile_screen = R.layout.profile_screen;
	public static final int profile_screen2 = R.layout.profile_screen2;
	public static final int radioGroup = R.layout.radio_group;
	public static final int recyclerCard = R.layout.recycler_card;
	public static final int register_form = R.layout.register_form;
	public static final int section_panel = R.layout.section_panel;
	public static final int spaced_form = R.layout.spaced_form;
	public static final int stat_texts = R.layout.stat_texts;
	public static final int statsPanel = R.layout.stats_panel;
	/**
	 * Adding an entry here needs a matching layout file so the build generates the R.layout field
	 * it reads.
	 */
	public static final int toolbar = R.layout.toolbar;

}

/*
 * Maps layout resources to constant names for callers that refer to layouts through this class
 * rather than R. Each field copies one R.layout id, and nothing here inflates anything.
 */
package res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class LayoutIds {

	public final static int B1 = R.layout.b1;
	/**
	 * X0 and x0 both hold R.layout.x0; Java names are case-sensitive, so both compile and either
	 * one refers to the same layout.
	 */
	public final static int X0 = R.layout.x0;
	public final static int buttonForm = R.layout.button_form;
	public final static int buttonForm2 = R.layout.button_form2;
	public final static int cardRow = R.layout.card_row;
	public final static int certificationItem = R.layout.certification_item;
	public final static int chaseNumberItem = R.layout.chase_number_item;
	public final static int content = R.layout.content;
	public final static int contentPanel = R.layout.content_panel;
	public final static int deposit = R.layout.deposit;
	public final static int editForm = R.layout.edit_form;
	public final static int guidedFragment = R.layout.guided_fragment;
	public final static int guidedPanel = R.layout.guided_panel;
	public final static int infoBar = R.layout.info_bar;
	public final static int inputItem = R.layout.input_item;
	public final static int itemAgentLower = R.layout.item_agent_lower;
	public final static int itemLoadMore = R.layout.item_load_more;
	public final static int itemMember = R.layout.item_member;
	public final static int itemMoney = R.layout.item_money;
	/**
	 * Fields from here through layout_bet_bowl_start_end keep snake_case names, unlike the
	 * camelCase ones above, so callers must spell them as the resource is named.
	 */
	public final static int item_bank_select = R.layout.item_bank_select;
	public final static int item_chat_follow_plan = R.layout.item_chat_follow_plan;
	public final static int item_customer_list = R.layout.item_customer_list;
	public final static int item_customer_list_empty = R.layout.item_customer_list_empty;
	public final static int item_group_member = R.layout.item_group_member;
	public final static int item_placeholder = R.layout.item_placeholder;
	public final static int item_selected_member = R.layout.item_selected_member;
	public final static int layout_bet_bowl_start_end = R.layout.layout_bet_bowl_start_end;
	public final static int listRefresh = R.layout.list_refresh;
	/**
	 * mainDrawer and mainDrawer7 are separate layouts; res2.LayoutIds.mainDrawer holds the same id
	 * as this mainDrawer.
	 */
	public final static int mainDrawer = R.layout.main_drawer;
	public final static int mainDrawer7 = R.layout.main_drawer7;
	public final static int oddsHeader = R.layout.odds_header;
	public final static int overlay = R.layout.overlay;
	public final static int pagerHome = R.layout.pager_home;
	public final static int productCard = R.layout.product_card;
	public final static int profileHeader = R.layout.profile_header;
	public final static int recyclerForm = R.layout.recycler_form;
	public final static int singleText = R.layout.single_text;
	public final static int spacedList = R.layout.spaced_list;
	public final static int summaryRow = R.layout.summary_row;
	public final static int t = R.layout.t;
	public final static int textRow = R.layout.text_row;
	public final static int textView = R.layout.text_view;
	public final static int toolbarFragment = R.layout.toolbar_fragment;
	public final static int viewHomeMarquee = R.layout.view_home_marquee;
	public final static int x0 = R.layout.x0;

}

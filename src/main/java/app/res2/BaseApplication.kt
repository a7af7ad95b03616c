/*
 * Runs once per process when Android creates the Application, before any activity. It stores the
 * Application as a process-wide Context, builds the shared Moshi instance and fills the
 * ClassRegistry slots one by one. Apart from Moshi and the CustomStyleManager object, only class
 * references are stored; nothing listed is instantiated here, and each is built later by whatever
 * code reads its slot. A subclass that overrides onCreate calls super first and can then overwrite
 * any slot, since a later assignment replaces the earlier one.
 */
package app.res2

import android.app.Application
import android.content.Context
import app.home.NavHomeFragment
import app.home.banner.HomeStartPageFragment
import app.jackpot.ViewModelFactory
import app.navigation.ClassRegistry
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import json.JsonAdapterRegistry
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.MainActivity
import org.sytavik.wbpalmstar.uex11818.VietnamSkinStyle
import pl.IdentityView
import pl.NavMineFragment

/**
 * Sets up what every screen reads before the first one opens: the shared Moshi and the classes
 * that ClassRegistry hands to the screens that open them. The app's own Application adds its
 * channel settings on top.
 */
open class BaseApplication : Application() {
    /**
     * Holds the Application itself, set in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException. Because it is the application context, keeping it for
     * the life of the process holds no activity.
     */
    companion object {
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        // This is assigned before the registry is filled, so a subclass can already read context
        // once super.onCreate() returns.
        context = this
        // The checked-in generated adapters come first; the reflective factory covers the rest.
        ClassRegistry.moshi = Moshi.Builder().add(JsonAdapterRegistry.factory()).add(KotlinJsonAdapterFactory()).build()
        // The factory is stored as a Class from app.jackpot, not as an instance.
        ClassRegistry.viewModelFactoryClass = ViewModelFactory::class.java
        // Unlike the other slots, this one receives the CustomStyleManager object itself rather
        // than a Class.
        ClassRegistry.customStyleManager = CustomStyleManager
        // This slot takes a Kotlin KClass (::class), while the others take a java.lang.Class
        // (::class.java). A replacement must keep the same form to match the slot's type.
        ClassRegistry.skinStyleClass = VietnamSkinStyle::class
        ClassRegistry.mainActivityClass = MainActivity::class.java
        ClassRegistry.navHomeFragmentClass = NavHomeFragment::class.java
        ClassRegistry.navMineFragmentClass = NavMineFragment::class.java
        ClassRegistry.userIdentityViewClass = IdentityView::class.java
        // The home slots, from the start page through the Dz category fragment, are each set
        // separately, so one can be replaced without touching the others.
        ClassRegistry.homeStartPageFragmentClass = HomeStartPageFragment::class.java
        ClassRegistry.homeTopBarFragmentClass = app.home.HomeTopBarFragment::class.java
        ClassRegistry.homeBannerFragmentClass = app.home.HomeBannerFragment::class.java
        ClassRegistry.homeMarqueeFragmentClass = app.home.banner.MarqueeFragment::class.java
        ClassRegistry.homeGameSwitchFragmentClass = app.home.category.HomeGameSwitchFragment::class.java
        ClassRegistry.homeGameSwitchGridAdapterClass = app.home.category.CategoryButtonAdapter::class.java
        ClassRegistry.homeNoTabFragmentClass = app.home.banner.HomeCategoryFragment::class.java
        // These two classes come from the home.category package, outside app, unlike the
        // neighbouring home entries.
        ClassRegistry.homeLiveFragmentClass = home.category.LiveCategoryFragment::class.java
        ClassRegistry.homeMiniFragmentClass = home.category.MiniCategoryFragment::class.java
        ClassRegistry.homeDzCatecoryFragmentClass = app.home.category2.HomeCategoryDzFragment::class.java
        ClassRegistry.pelleRixDialogClass = app.pellerix.PelleRixDialog::class.java
        ClassRegistry.appVersionUpdateActivityClass = lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.version_update.AppVersionUpdateActivity::class.java
        ClassRegistry.menuFragmentClass = org.sytavik.wbpalmstar.uex11818.ui.menu.MenuFragment::class.java
        // The agent slots cover the activity, its overview, commission and tutorial fragments, and
        // the cooperation screen.
        ClassRegistry.promotionActivityClass = lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.PromotionActivity::class.java
        ClassRegistry.agentActivityClass = lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.AgentActivity::class.java
        ClassRegistry.agentOverviewFragmentClass = agentui.AgentOverviewFragment::class.java
        ClassRegistry.agentInfoHelperFragmentClass = app.agent.commission.AgentCommissionFragment::class.java
        ClassRegistry.agentTutorialFragmentClass = app.agent.AgentTutorialFragment::class.java
        ClassRegistry.joinCooperationActivityClass = org.sytavik.wbpalmstar.uex11818.ui.mine.join_cooperation.JoinAgentCooperationActivity::class.java
        // The red envelope rain takes both a dialog class and a timer view class, set side by
        // side.
        ClassRegistry.redEnpRainDialogClass = app.redenvelope.RedEnvRainDialog::class.java
        ClassRegistry.redEnpRainTimerClass = app.redenvelope.ui.RedEnvelopeRainTimerView::class.java
        ClassRegistry.cardsActivityClass = org.sytavik.wbpalmstar.uex11818.ui.mine.bank.BankActivity::class.java
        ClassRegistry.vipActivityClass = lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip.VipActivity::class.java
        // Four chat screens are registered: the main chat, the group chat, the settings and the
        // private messages.
        ClassRegistry.chatActivityClass = org.sytavik.wbpalmstar.uex11818.ui.chat.ChatActivity::class.java
        ClassRegistry.chatGroupActivityClass = org.sytavik.wbpalmstar.uex11818.ui.chat.ChatGroupActivity::class.java
        ClassRegistry.chatSettingActivityClass = org.sytavik.wbpalmstar.uex11818.ui.chat.ChatSettingActivity::class.java
        ClassRegistry.chatPrivateActivityClass = org.sytavik.wbpalmstar.uex11818.ui.chat.ChatPrivateMessageActivity::class.java
        ClassRegistry.registerAgentActivityClass = org.sytavik.wbpalmstar.uex11818.ui.register.RegisterAgentActivity::class.java
        ClassRegistry.registerAgentRuleActivityClass = lanbezo.zywx.wbpalmstar.uex11818.ui.normal.register.RegisterAgentRuleActivity::class.java
        ClassRegistry.agentLoginActivityClass = app.ui.ServiceSelectDialog::class.java
        ClassRegistry.gameFunnyABetPageFragmentClass = app.unsettle.UnsettleMenuFragment::class.java
        ClassRegistry.gameFunnyBBetPageFragmentClass = app.unsettle.UnsettleMenuEntry::class.java
        // The money slots cover the main, deposit and withdrawal screens, the wallet history, user
        // info settings, bank card binding and funding details.
        ClassRegistry.moneyMainActivityClass = org.sytavik.wbpalmstar.uex11818.ui.money.MoneyActivity::class.java
        ClassRegistry.moneyAddActivityClass = lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.money.DepositActivity::class.java
        ClassRegistry.moneyGetActivityClass = org.sytavik.wbpalmstar.uex11818.ui.money.get.MoneyGetActivity::class.java
        ClassRegistry.walletRecordActivityClass = lanbezo.zywx.wbpalmstar.uex11818.ui.normal.money.history.MoneyHistoryActivity::class.java
        ClassRegistry.userInfoSettingClass = lanbezo.zywx.wbpalmstar.uex11818.ui.normal.money.UserInfoSettingActivity::class.java
        ClassRegistry.bindBankCardClass = org.sytavik.wbpalmstar.uex11818.ui.mine.bank.AddBankActivity::class.java
        ClassRegistry.fundingDetailActivityClass = lanbezo.zywx.wbpalmstar.uex11818.ui.normal.money.funding_detail.FundingDetailActivity::class.java
        // These slots hold the record and result screens: bet details, lottery results, today's
        // win and settle details.
        ClassRegistry.bettingRecordActivityClass = lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.bet_record._detail.BetDetailActivity::class.java
        ClassRegistry.lotteryResultActivityClass = lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.bet_result.GameVietnamLotteryResultActivity::class.java
        ClassRegistry.gameTodayWinActivity = lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.settled_up_today.GameTodayWinActivity::class.java
        ClassRegistry.settleDetailActivityClass = lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.settled_up_today.SettleDetailActivity::class.java
        ClassRegistry.zenvoDexSecondMenuActivityClass = lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game.second_menu.ZenvoDexSecondMenuActivity::class.java
        ClassRegistry.conversionQuotaActivityClass = lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.conversion_quota.ConversionQuotaActivity::class.java
        // This is the last slot set here. Settings made by a subclass follow once super.onCreate()
        // returns, and they override these.
        ClassRegistry.commissionInfoDialogClass = app.infodialog.InfoDialog::class.java
    }
}

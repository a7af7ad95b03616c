/*
 * Supplies the pages of the agent screen's pager. The page count is the number of tab titles. Each
 * page is picked by comparing its title with localized strings read from the activity. Some pages
 * are built from classes that ClassRegistry returns, using their no-argument constructor; the
 * others are created directly.
 */
package app.agent

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.navigation.ClassRegistry
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.AgentActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.AgentMemberFragment
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.AgentOverviewFragment
import app.res.StringRes

class AgentPagerAdapter(
    private val activity: AgentActivity,
    private val tabTitles: List<String>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = tabTitles.size

    override fun createFragment(position: Int): Fragment {
        val title = tabTitles[position]
        // Titles are matched by string equality. If two resources resolve to the same text, the
        // first branch wins, and a title that matches none falls back to AgentOverviewFragment.
        return when (title) {
            // Reflection needs a public no-argument constructor, and the cast throws if the
            // registered class is not a Fragment.
            activity.getString(StringRes.agentOverview) ->
                ClassRegistry.getAgentOverviewFragmentClass().getConstructor().newInstance() as Fragment
            activity.getString(StringRes.agentMember) ->
                AgentMemberFragment()
            activity.getString(StringRes.agentCommission) ->
                AgentCommissionFragment()
            activity.getString(StringRes.agentInfoHelper) ->
                ClassRegistry.getAgentInfoHelperFragmentClass().getConstructor().newInstance() as Fragment
            activity.getString(StringRes.agentTutorial) ->
                ClassRegistry.getAgentTutorialFragmentClass().getConstructor().newInstance() as Fragment
            else ->
                AgentOverviewFragment()
        }
    }
}

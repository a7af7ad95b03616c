package app.agent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.agent.commission.AgentCommissionFragment
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.ViewIds
import app.ui.binding.FragmentAgentTutorialBinding
import app.binding.LazyProperty

/**
 * Host screen whose only content is an AgentCommissionFragment placed into the tutorial container.
 */
class AgentTutorialFragment : BaseBindingFragment<FragmentAgentTutorialBinding>() {
    private val bindingDelegate = LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, FragmentAgentTutorialBinding::class.java, null, false, ViewMode.INFLATE)
    }
    override val binding by bindingDelegate

    private fun getViewBinding() = binding

    override fun setupView(binding: FragmentAgentTutorialBinding) {
        // Do nothing on init; configuration happens in onResume
    }

    /**
     * A new commission fragment is created on every resume, using the activity's fragment manager
     * rather than the child one, so each return to this screen puts a fresh instance into the
     * container.
     */
    override fun onResume() {
        super.onResume()

        val commissionFragment = AgentCommissionFragment()
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        fragmentManager.beginTransaction()
            .replace(ViewIds.tutorialContainer, commissionFragment)
            .commit()
    }
}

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
     * The commission fragment is placed on resume through the child fragment manager, and only
     * when the container does not already hold one.
     */
    override fun onResume() {
        super.onResume()

        val fragmentManager: FragmentManager = childFragmentManager
        if (fragmentManager.findFragmentById(ViewIds.tutorialContainer) == null) {
            val commissionFragment = AgentCommissionFragment()
            fragmentManager.beginTransaction()
                .replace(ViewIds.tutorialContainer, commissionFragment)
                .commit()
        }
    }
}

/*
 * A screen that explains chase-number betting rules. onCreate sets the bound layout as content and
 * builds two rule views. It places into the rule container only the one that matches the chase
 * type read statically from the chase number activity. The toolbar background follows the current
 * skin.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._chase_number.rule

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.base.RainTimerActivity
import databinding.ActivityGameChaseNumberInfoBinding
import app.binding.ViewBindingProperty
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.ui.moneyhint.MoneyTipView
import app.ui.moneyhint.UnderlineTipView
import app.common.view.ResourceUtils
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._chase_number.GameSolmeViaChaseNumberActivity

class GameSolmeViaChaseRuleActivity :
    RainTimerActivity() {
    companion object {

    }

    /**
     * The factory creates the binding in INFLATE mode the first time binding is read.
     */
    private val bindingDelegate = ViewBindingProperty<GameSolmeViaChaseRuleActivity, ActivityGameChaseNumberInfoBinding> {
        FragmentBindingFactory.createBinding(this, ActivityGameChaseNumberInfoBinding::class.java, ViewMode.INFLATE)
    }
    private val binding by bindingDelegate

    private lateinit var chaseBetNumberRuleView: UnderlineTipView
    private lateinit var chaseBetAdvancedRuleView: MoneyTipView

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The resource name comes from the lowercased style, so "Red" gives skin_bar_red.
        ResourceUtils.setSkinBackground(binding.toolBar, "skin_bar_${skinStyle.lowercase()}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupRuleView()
    }

    private fun bindListeners(){
        binding.backIcon.setOnClickListener {
            // The back icon closes this screen.
            finish()
        }
    }

    private fun setupRuleView(){
        chaseBetNumberRuleView = UnderlineTipView(this)
        chaseBetAdvancedRuleView = MoneyTipView(this)
        bindListeners()

        // The type is read once, at creation. SELECT shows the underline tip view, and every other
        // type shows the money tip view.
        when(GameSolmeViaChaseNumberActivity.chaseType){
            GameSolmeViaChaseNumberActivity.ChaseType.SELECT -> {
                binding.ruleContainer.addRuleView(chaseBetNumberRuleView)
            }
            else -> {
                binding.ruleContainer.addRuleView(chaseBetAdvancedRuleView)
            }
        }
    }

    private fun FrameLayout.addRuleView(child: View){
        // Clearing the container first means it holds only the chosen rule view, even if setup
        // runs again.
        this.removeAllViews()
        this.addView(child)
    }
}

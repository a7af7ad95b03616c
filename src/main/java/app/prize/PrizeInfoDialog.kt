/*
 * Shows a full-screen prize table dialog that the user can close only through the close icon. The
 * table content comes from a jackpot view model that is scoped to the host activity. setupView
 * sizes the window, scales fixed dp values into pixels, wires the clicks and fills the
 * RecyclerView once through PrizeInfoAdapter. Header and rows are read only at setup, so later
 * changes in the view model do not update an open dialog.
 */
package app.prize

import android.util.TypedValue
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AppViewModelFactory
import app.common.view.setSize
import app.common.view.updateMargins
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.JackpotViewModel as LiveJackpotViewModel
import app.ui.binding2.DialogFragmentGamePrizeBinding
import app.inject.BaseBindingDialogFragment as BaseBindingDialog
import kotlin.math.roundToInt
import app.binding.LazyProperty
import display.DensityUtil.getDensity

class PrizeInfoDialog : BaseBindingDialog<DialogFragmentGamePrizeBinding>() {
    /**
     * The provider is keyed on requireActivity(), so this dialog shares the activity's instance
     * and can only be read while attached.
     */
    private val jackpotViewModel: LiveJackpotViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, LiveJackpotViewModel>> { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(LiveJackpotViewModel::class.java)
        }
    }

    override val binding: DialogFragmentGamePrizeBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, DialogFragmentGamePrizeBinding::class.java, null, false, ViewMode.INFLATE)
    }

    override fun setupView(binding: DialogFragmentGamePrizeBinding) {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        applyDimensions(binding)

        // Swallows clicks on the root view.
        binding.root.setOnClickListener { }
        binding.ivClose.setOnClickListener { dismiss() }

        with(binding.rvPrizeInfoTable) {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // A null header becomes an empty list, and the rows are set once here rather than
            // observed.
            adapter = PrizeInfoAdapter(jackpotViewModel.tableHeader ?: emptyList()).also {
                it.setItems(jackpotViewModel.prizeRows)
            }
            setHasFixedSize(true)
        }
    }

    private fun applyDimensions(binding: DialogFragmentGamePrizeBinding) {
        // Each value is a dp amount times density, rounded to whole pixels. At density 2.0, the 50
        // dp margins become 100 px and the 12 dp radius becomes 24 px.
        binding.cvPrizeInfo.updateMargins(left = (50f * getDensity()).roundToInt(), top = 0, right = (50f * getDensity()).roundToInt(), bottom = 0)
        binding.cvPrizeInfo.radius = 12f * getDensity()

        binding.tvPrizeInfoTableTitle.updateMargins(left = 0, top = (20f * getDensity()).roundToInt(), right = 0, bottom = 0)
        // The size is already in pixels, so the user's font-scale setting does not change this
        // title.
        binding.tvPrizeInfoTableTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f * getDensity())

        binding.cvPrizeInfoTable.updateMargins(
            left = (20f * getDensity()).roundToInt(),
            top = (14f * getDensity()).roundToInt(),
            right = (20f * getDensity()).roundToInt(),
            bottom = (20f * getDensity()).roundToInt(),
        )
        binding.cvPrizeInfoTable.radius = 6f * getDensity()

        binding.rvPrizeInfoTable.updateMargins(left = 0, top = 0, right = 0, bottom = (1f * getDensity()).roundToInt())

        // The close icon is square, and at density 3.0 both sides become 36 px.
        binding.ivClose.setSize((12f * getDensity()).roundToInt(), (12f * getDensity()).roundToInt())
        binding.ivClose.updateMargins(left = 0, top = (12f * getDensity()).roundToInt(), right = (12f * getDensity()).roundToInt(), bottom = 0)
    }
}

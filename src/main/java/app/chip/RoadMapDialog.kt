/*
 * Shows a road map grid in a dialog whose view model is shared with the parent fragment.
 * onViewCreated reads the arguments from newInstance, derives a cell size from the screen width,
 * builds the adapter and list, then subscribes to the view model's loading, title and road map
 * data and asks it for a title. Tapping the header toggles the road map type in the view model,
 * and dismissing resets it. The list and header heights are set once, on the first layout, from
 * the same cell size.
 */
package app.chip

import android.content.DialogInterface
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListPanelBinding3
import app.binding.LazyProperty
import viewmodel.AppViewModelFactory
import app.funny.FunnySkinResources
import pridador.vm.TelteVoBetViewModel
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import res.AppColors
import app.res.StyleRes
import funny.adapter.RoadMapAdapter
import app.util.DisplayUtils2
import app.util.disableBriefly
import app.account.StatusViewModel

/**
 * funny路紙圖對話框
 *
 */
class RoadMapDialog : DialogFragment() {

    companion object Holder {

        /**
         * Packs the arguments read back in onViewCreated and initView, so the keys must match
         * those reads. isEnableTie defaults to true here, but a missing argument reads back as
         * false.
         */
        fun newInstance(screenWidth:Int,gameId: Long,isEnableTie:Boolean = true): RoadMapDialog {
            return RoadMapDialog().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putInt("screen_width",screenWidth)
                    bundle.putLong("game_id", gameId)
                    bundle.putBoolean("equal_switch",isEnableTie)
                }
            }
        }

    }

    init {
        setStyle(STYLE_NO_TITLE, StyleRes.dialogTheme)
    }

    /**
     * Scoped to the activity, so the busy state set here is shared with other screens of that
     * activity.
     */
    private val mainViewModel: StatusViewModel by LazyProperty { ViewModelProvider(requireActivity()).get(StatusViewModel::class.java) }

    /**
     * Assigned in onViewCreated from the parent fragment's store, so this dialog and its parent
     * share one instance.
     */
    private lateinit var viewModel: TelteVoBetViewModel
    private lateinit var adapter: RoadMapAdapter

    /**
     * Cell size in pixels. It stays 0 until onViewCreated, so everything sized from it must run
     * after that.
     */
    private var spanSize = 0

    private val itemCache = FunnySkinResources()

    /**
     * Created once on first access. onCreateView returns its root, so later binding accesses reach
     * the same view tree.
     */
    private val binding: ListPanelBinding3 by LazyProperty {
        FragmentBindingFactory.create(this, ListPanelBinding3::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * 訂閱事件
     *
     */
    private fun observeViewModel() {
        with(viewModel) {
            // Forwards the loading state to the activity-level busy indicator.
            loadingData.observe(viewLifecycleOwner) {
                mainViewModel.setBusy(it)
            }
            titleData.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { text ->
                    binding.headerLayout.isVisible = text.isNotEmpty()
                    binding.titleText.text = text
                }
            }
            singleRoadMapData.observe(viewLifecycleOwner) {
                // Empty lists are ignored, so the adapter keeps what it last showed instead of
                // being cleared.
                if (it.isNotEmpty()) {
                    adapter.setMainData(it)
                }
            }
            roadMapData.observe(viewLifecycleOwner) {
                if (it.isNotEmpty()) {
                    adapter.setExtraData(it)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Returns the shared view model to its default road map type after any header toggles.
        viewModel.resetRoadMapType()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireParentFragment throws if the dialog was not shown from a fragment.
        viewModel = ViewModelProvider(requireParentFragment(), AppViewModelFactory()).get(TelteVoBetViewModel::class.java)
        viewModel.tieEnabled = arguments?.getBoolean("equal_switch") ?: false

        // Worked example: a screen width of 1080 gives 1080 × 0.061333332 = 66.24, truncated to 66
        // px. A missing width gives 0.
        spanSize = ((arguments?.getInt("screen_width") ?: 0) * 0.061333332f).toInt()

        // initView must run before observeViewModel, because the observers write to the lateinit
        // adapter that initView creates.
        initView()
        observeViewModel() // 訂閱事件

        // Requested after the observers are attached, so the resulting title event is received.
        viewModel.refreshTitle()
    }

    private fun initView() {

        val gameId = arguments?.getLong("game_id") ?: 0L

        // Takes the cell size computed in onViewCreated, so spanSize must already be set.
        adapter = RoadMapAdapter(6, 9, 6, gameId, spanSize, itemCache)

        binding.listView.also {

            // Sets the list height to six cells on the first layout pass, then unregisters itself.
            // With spanSize 66 the list is 396 px tall.
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    it.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        height = spanSize * 6
                    }
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

            it.adapter = adapter
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {

                private val paint = Paint().apply {
                    color = ContextCompat.getColor(it.context, AppColors.roadMapGridLine)
                }

                private val spacing = DisplayUtils2.dpToPx(1)

                // Leaves a gap of spacing pixels on the right and bottom of every cell. onDraw
                // fills those gaps with grid-colored bars.
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.bottom = spacing
                    outRect.right = spacing
                }

                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    super.onDraw(c, parent, state)
                    // Any exception while drawing is printed and swallowed, so a bad frame loses
                    // lines instead of crashing.
                    try {
                        val left = parent.paddingLeft.toFloat()
                        val top = parent.paddingTop.toFloat()
                        val bottom = parent.height.minus(parent.paddingBottom).toFloat()
                        val right = parent.width.minus(parent.paddingRight).toFloat()

                        // 绘制水平线
                        repeat(5) { index ->
                            val child = parent.getChildAt(index) ?: return
                            // Each bar is spacing pixels tall, starts at the bottom of one of
                            // children 0 to 4, and spans the padded width. When a child is
                            // missing, return leaves onDraw itself, so the vertical lines are
                            // skipped too.
                            val startX = left
                            val startY = child.bottom.toFloat()
                            val endX = right
                            val endY = child.bottom.plus(spacing).toFloat()

                            c.drawRect(startX, startY, endX, endY, paint)
                        }

                        // 绘制垂直线
                        repeat(14) { index ->
                            val child = parent.getChildAt(index.times(6)) ?: return
                            // Children 0, 6, 12 … 78 are sampled, and from each one's right edge a
                            // bar spacing pixels wide runs down the padded height. The first
                            // missing child ends drawing.
                            val startX = child.right.toFloat()
                            val startY = top
                            val endX = child.right.plus(spacing).toFloat()
                            val endY = bottom

                            c.drawRect(startX, startY, endX, endY, paint)

                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            // With no item animator, data changes show at once without change animations.
            it.itemAnimator = null
        }

        binding.headerLayout.also {

            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    it.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        // One cell plus 5 dp, set once on the first layout. With spanSize 66 this
                        // is 66 px plus the pixel value of 5 dp.
                        height = spanSize + DisplayUtils2.dpToPx(5)
                    }
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

            // Each tap briefly disables the header, then toggles the road map type in the shared
            // view model.
            it.setOnClickListener { view ->
                view.disableBriefly()
                viewModel.toggleRoadMapType()
            }
        }

        binding.topDivider.setOnClickListener {
            // Closing here also runs onDismiss, which resets the road map type.
            dismiss()
        }

    }
}

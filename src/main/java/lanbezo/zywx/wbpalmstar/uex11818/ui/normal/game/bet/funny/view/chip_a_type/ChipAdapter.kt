/*
 * Shows a row of tappable chips in a RecyclerView, each drawn by ChipViewHolder from the shared
 * chips list. setData and replaceChips refill that list, and only setData forces the first entry
 * to be selected. Binding a row sizes its container from screen-width ratios after layout, puts a
 * selection animation in the frame when the chip is selected, and picks the icon and label style
 * by chip type. Taps are passed to listener with the chip's data, and the adapter itself never
 * changes which chip is selected.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.chip_a_type

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.funny.FunnyChipManager
import app.navigation.AppConfig
import res.ColorRes
import app.res.DrawableRes
import app.ui.binding.CardFrameBinding
import app.util.DisplayUtils
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.glide.load
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.FGChipData

class ChipAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    interface OnChipSelectListener {
        fun onChipSelected(fgChipData: FGChipData)
    }

    // Chip sizes are derived from the screen width
    private val screenWidth by lazy { DisplayUtils.getScreenWidth(AppConfig.context) }
    /**
     * On a 1080 px wide screen this is (1080 * 0.0053333333).toInt() = 5 px on each side.
     */
    private val margin by lazy { (screenWidth * 0.0053333333f).toInt() }
    /**
     * On the same 1080 px screen this is 138.24 truncated to 138 px, used for both width and
     * height.
     */
    private val chipSize by lazy { (screenWidth * 0.128f).toInt() }

    /**
     * The default does nothing, so a click before a real listener is set is simply dropped.
     */
    var listener: OnChipSelectListener = object : OnChipSelectListener {
        override fun onChipSelected(fgChipData: FGChipData) {
        }
    }

    /**
     * Entries may be null, and bindModel draws nothing for a null entry.
     */
    private val chips = mutableListOf<FGChipData?>()

    // The first chip starts out selected
    fun setData(chipList: List<FGChipData?>) {
        chips.clear()
        // Only index 0 is marked, and the other entries keep whatever isSelected value they arrive
        // with; a null first entry is skipped by the safe call.
        chipList.forEachIndexed { index, ele ->
            if (index == 0) {
                ele?.isSelected = true
            }
            chips.add(ele)
        }
        notifyDataSetChanged()
    }


    /**
     * Unlike setData, this keeps every isSelected flag exactly as given.
     */
    fun replaceChips(chipList: List<FGChipData?>) {
        chips.clear()
        chips.addAll(chipList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = chips.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ChipViewHolder(
            CardFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChipViewHolder) {
            holder.bindModel(position)
        }
    }

    inner class ChipViewHolder(private val binding: CardFrameBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindModel(position: Int) {
            binding.container.apply {
                // The listener runs once, after the next layout pass, then removes itself, so
                // margin and size are applied after the container has real layout params.
                viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            setMargins(margin, 0, margin, 0)
                            width = chipSize
                            height = chipSize
                        }.also { layoutParams = it }
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }

            var svgaChipSelectView: SVGAImageView? = null

            // Holders are recycled, so this stops and removes any animation left over from an
            // earlier bind.
            fun clearSvgaView() {
                svgaChipSelectView?.clear()
                binding.frame.removeAllViews()
            }

            fun attachSvgaView() {
                // A view can have only one parent, so any previous animation view is detached
                // before a new one is created.
                svgaChipSelectView?.parent?.let {
                    val viewGroup = (it as ViewGroup)
                    viewGroup.removeView(svgaChipSelectView)
                }

                svgaChipSelectView = SVGAImageView(itemView.context)
                svgaChipSelectView!!.apply {
                    binding.frame.addView(this)
                }
                svgaChipSelectView.loadSvga("svga_funny_chip_select")
            }

            chips[position]?.run {
                // The frame starts hidden on every bind and is shown only for a selected chip, so
                // a recycled holder never keeps an old highlight.
                clearSvgaView()
                binding.frame.visibility = View.GONE
                if (isSelected) {
                    attachSvgaView()
                    binding.frame.visibility = View.VISIBLE
                }

                // "CUSTOM" chips share one fixed icon, while other chips take a color resource
                // chosen by their multiple.
                val imageSrc = if (type == "CUSTOM") {
                    DrawableRes.customChipIcon
                } else {
                    FunnyChipManager.chipColorRes(multiple)
                }

                Glide.with(AppConfig.context).load(imageSrc).into(binding.image)

                if (type == "CUSTOM") {
                    binding.label.text = FunnyChipManager.formatChipTitle(title)
                    binding.label.setTextColor(ContextCompat.getColor(itemView.context, ColorRes.customChipTitle))
                } else {
                    binding.label.text = title
                    val chipBackgroundRes = FunnyChipManager.chipBackgroundRes(multiple)
                    // A resource id of 0 is not a valid color, so in that case the label keeps its
                    // current text color.
                    if (chipBackgroundRes != 0) {
                        binding.label.setTextColor(ContextCompat.getColor(itemView.context, chipBackgroundRes))
                    }
                }

                if (isSelected) {
                    attachSvgaView()
                    binding.frame.visibility = View.VISIBLE
                }

                // The listener receives this chip's data object; selection changes only when new
                // data is passed back in.
                binding.image.setOnClickListener { view ->
                    listener.onChipSelected(this)
                }
            }
        }

        /**
         * On a null receiver nothing is loaded; otherwise the animation comes from the static SVGA
         * URL for the given name.
         */
        private fun SVGAImageView?.loadSvga(name: String) {
            this?.load(OnlineResourceManager.staticSvgaUrl(name))
        }

    }

}

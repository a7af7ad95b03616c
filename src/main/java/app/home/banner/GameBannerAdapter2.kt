/*
 * Supplies banner tiles for a RecyclerView, picking one of two holder layouts from the global
 * appearance style when each holder is created. Each position is bound to items modulo the list
 * size, so positions past the end wrap around to the start. Data arrives through appendData, which
 * appends a batch and, unless flag is set, drops the oldest batch-sized block once the list grows
 * past twice the batch. On every bind, both holders read title color, alignment and per-screen
 * count from ClassRegistry.customStyleManager, and they send taps to the shared listener only when
 * GameConfigManager.lastGameCode is set.
 */
package app.home.banner

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.view.setViewMargins
import app.game.status.isHotFirm
import app.game.status.isSysOpenFirm
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.ui.binding2.CardTagBinding
import app.ui.binding2.CertificationCardBinding
import display.DensityUtil
import app.util.UiUtils
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData
import util.callback.OnSelectItemListener

/**
 * 游戏Banner适配器
 */
class GameBannerAdapter2:GameTileAdapter() {

    companion object

    // 点击回调，默认不处理
    var listener: OnSelectItemListener<String?>? = object : OnSelectItemListener<String?> {
        // The default does nothing, so taps are ignored until a caller replaces it; assigning null
        // also silences taps, because the call sites use a safe call.
        override fun onSelectItem(item: String?) {
        }
    }
    // 是否可点击
    private var clickEnabled:Boolean = true

    /**
     * 增量添加数据
     */
    fun appendData(newDataList:List<HomeTabPageData>,flag:Boolean){
        // The insert start is computed after addAll, so items.size minus the batch size equals the
        // old size: 10 items plus 5 gives size 15 and an insert of 5 at index 10.
        items.addAll(newDataList)
        // 局部刷新
        notifyItemRangeInserted(items.size-newDataList.size, newDataList.size)
        // 内存清理
        if (!flag && items.size > newDataList.size*2){
            // The trim runs after the insert notice so those positions were valid when reported.
            // Continuing the example, 15 > 10 removes indices 0 to 4 from the backing list,
            // leaving 10; an empty batch clears an empty range.
            items.subList(0,newDataList.size).clear()
            // 局部刷新
            notifyItemRangeRemoved(0, newDataList.size)
        }
    }

    /**
     * 按位置循环绑定数据
     */
    fun bindHolder(holder: GameTileHolder, position:Int){
        // Positions wrap: with 4 items, position 9 binds index 1. Items must be non-empty here,
        // since a modulo by zero throws.
        holder.bind(items[position%items.size])
    }

    // 根据样式构建对应的ViewBinding和ViewHolder

    /**
     * 样式1：白日模版
     */
    inner class GameBannerViewHolder(
        private val binding: CardTagBinding
    ): GameTileHolder(binding.root) {

        /**
         * 设置基本样式信息 & 业务信息
         */
        override fun bind(data: HomeTabPageData) {
            // Any exception stops the rest of this bind and is only printed, so the recycled view
            // can keep values from its previous binding.
            try {
                val firm = data.gameFirm
                // 设置ImageView
                val imageView = binding.ivImage
                // 显示热门标签
                imageView.setHot(firm.isHotFirm())
                // 设置文字颜色
                if (ClassRegistry.customStyleManager.getDzTitleColor().isNotBlank()){
                    // parseColor is reached only for a non-blank value; a malformed value throws
                    // and lands in the catch below, which skips the icon, tags, title and click
                    // setup.
                    binding.tvGameBannerInfo.setTextColor(Color.parseColor(ClassRegistry.customStyleManager.getDzTitleColor()))
                }

                // 设置image
                loadFirmIcon(imageView, firm, true)
                // 状态码
                bindStatusTags(binding.vCertificationAndMaintainStatusTag, binding.root, firm)
                // 标题信息
                bindTitleLayout(binding.tvGameBannerInfo,binding.clGameBannerLayout, data,
                    ClassRegistry.customStyleManager.getDzAlignment(), ClassRegistry.customStyleManager.getDzNumbersOfScreen())

                // 判断是否可点击
                if (GameConfigManager.lastGameCode.isNotEmpty() && !firm.isSysOpenFirm()){
                    // 设置是否可点击
                    itemView.setOnClickListener {
                        // 防止连续点击
                        UiUtils.disableBriefly(it)
                        // disableBriefly runs before this check, so the view is briefly disabled
                        // even when clicks are turned off.
                        if (!clickEnabled)return@setOnClickListener
                        // 设置回调
                        listener?.onSelectItem(firm?.firmCode)
                    }
                } else{
                    // Holders are recycled, so the listener is cleared here; otherwise a tap could
                    // report the firm from an earlier binding.
                    itemView.setOnClickListener(null)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 样式2：深夜模版
     */
    inner class NightGameBannerViewHolder(
        private val binding: CertificationCardBinding
    ): GameTileHolder(binding.root) {

        /**
         * These run once per holder, not per bind. With density 2.75, the 1dp margins round to
         * 3px, the 8dp margin to 22px, and the text size is 27.5px.
         */
        init {
            binding.cvGameBannerLayout.setViewMargins(top = (1 * DensityUtil.density).roundToInt())
            binding.vCertificationAndMaintainStatusTag.setViewMargins(top = (1 * DensityUtil.density).roundToInt())
            binding.ivHot.setViewMargins(right = (8 * DensityUtil.density).roundToInt())
            binding.tvGameBannerInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10 * DensityUtil.density)
        }

        /**
         * Unlike the day holder, this one shows the hot state by toggling the separate ivHot view,
         * calls loadFirmIcon without the extra flag, and passes root as the title container.
         */
        override fun bind(data: HomeTabPageData) {
            try {
                val firm = data.gameFirm
                // 热门标签
                val imageView = binding.ivHot
                imageView.visibility = if (data.gameFirm.isHotFirm()) View.VISIBLE else View.GONE
                // 设置文字颜色
                if (ClassRegistry.customStyleManager.getDzTitleColor().isNotBlank()){
                    binding.tvGameBannerInfo.setTextColor(Color.parseColor(ClassRegistry.customStyleManager.getDzTitleColor()))
                }

                // 设置image
                loadFirmIcon(binding.ivImage, firm)
                // 状态标签
                bindStatusTags(binding.vCertificationAndMaintainStatusTag, binding.root, firm)
                // 标题
                bindTitleLayout(
                    binding.tvGameBannerInfo,
                    binding.root,
                    data,
                    ClassRegistry.customStyleManager.getDzAlignment(),
                    ClassRegistry.customStyleManager.getDzNumbersOfScreen()
                )

                // 判断是否可点击
                if (GameConfigManager.lastGameCode.isNotEmpty() && !firm.isSysOpenFirm()){
                    // 设置是否可点击
                    itemView.setOnClickListener {
                        // 防止连续点击
                        UiUtils.disableBriefly(it)
                        if (!clickEnabled)return@setOnClickListener
                        // 设置回调
                        listener?.onSelectItem(data.gameFirm?.firmCode)
                    }
                } else{
                    // Cleared for the same recycling reason as in the day holder.
                    itemView.setOnClickListener(null)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    // 创建ViewHolder
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType:Int):GameTileHolder {
        // The style is read when a holder is created, so a later style change only affects newly
        // created holders; viewType is ignored, and any style other than NIGHT gets the day
        // layout.
        return when(AppConfig.appearanceStyle){
            // 白日模版和深夜模版
            AppearanceStyle.DAY ->  GameBannerViewHolder(CardTagBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                .apply { applyTileSize(root, viewGroup, ClassRegistry.customStyleManager.getDzNumbersOfScreen()) })
            AppearanceStyle.NIGHT ->  NightGameBannerViewHolder(CertificationCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                .apply { applyTileSize(root, viewGroup, ClassRegistry.customStyleManager.getDzNumbersOfScreen()) })
            else ->  GameBannerViewHolder(CardTagBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                .apply { applyTileSize(root, viewGroup, ClassRegistry.customStyleManager.getDzNumbersOfScreen()) })
        }
    }

    // 绑定ViewHolder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position:Int) {
        // The cast holds because onCreateViewHolder only returns GameTileHolder subclasses.
        bindHolder(holder as GameTileHolder,position)
    }
}

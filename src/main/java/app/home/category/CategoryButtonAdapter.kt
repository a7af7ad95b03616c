/*
 * Shows a RecyclerView row of category buttons whose layout and binding follow the current day or
 * night appearance style. A caller passes the list, context and two callbacks through update,
 * which must run before rows are created because inflation uses the stored context. Selection
 * state lives outside the adapter: gameSwitchType(null) reads the selected category, and
 * gameSwitchType(type) is called on click to change it. Every click is then reported through
 * onMenuSelected.
 */
package app.home.category

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.view.setSize
import app.common.view.updateMargins
import app.home.category3.BaseCategoryAdapter
import app.navigation.AppConfig
import app.res2.ColorIds
import app.ui.binding2.IconTextBinding
import app.ui.binding2.ImageTextBinding2
import util.dp
import androidx.appcompat.content.res.AppCompatResources
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.HomeGameCateButtonData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

class CategoryButtonAdapter : BaseCategoryAdapter() {
    private var items: List<HomeGameCateButtonData> = arrayListOf()
    /**
     * Called on every click with the tapped item's type, including the types that leave the
     * selection unchanged.
     */
    private var onMenuSelected: (HomeFirstLevelMenuCategory) -> Unit = { }
    /**
     * Reads the selected category when given null and sets it when given a type. The default
     * always returns null, so before update no item with a non-null type shows as selected.
     */
    private var gameSwitchType: (HomeFirstLevelMenuCategory?) -> HomeFirstLevelMenuCategory? =
        { null }
    private var context: Context? = null


    override fun update(
        context: Context?,
        list: List<HomeGameCateButtonData>,
        onHomeMenuSelected: (HomeFirstLevelMenuCategory) -> Unit,
        gameSwitchType: (HomeFirstLevelMenuCategory?) -> HomeFirstLevelMenuCategory?
    ) {
        this.context = context
        this.items = list
        this.onMenuSelected = onHomeMenuSelected
        this.gameSwitchType = gameSwitchType
        // The whole list is redrawn because the list, the callbacks and the selection may all have
        // changed.
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val layoutId: Int =
            when (AppConfig.appearanceStyle) {
                AppearanceStyle.DAY -> ColorIds.layoutDay
                AppearanceStyle.NIGHT -> ColorIds.layoutNight
                else -> ColorIds.layoutDay
            }
        // Inflating with no parent means the root's layout params are not applied, so bindItem
        // sets the row size explicitly.
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        return CategoryViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        val data = items[position]
        // Asks the outside owner for the current selection on each bind, so a row shows as
        // selected only after it is bound again.
        val select = gameSwitchType(null) == data.type
        when(AppConfig.appearanceStyle){
            AppearanceStyle.NIGHT->{
                val itemBinding = ImageTextBinding2.bind(itemView)
                bindItem(itemBinding.root, itemBinding.image, itemBinding.tvTitle, select, data)
            }
            AppearanceStyle.DAY->{
                val itemBinding = IconTextBinding.bind(itemView)
                bindItem(itemBinding.root, itemBinding.iconImage, itemBinding.tvTitle, select, data)
            }
            else->{
            }
        }
        itemView.setOnClickListener {
            handleClick(data, this@CategoryButtonAdapter, it)
        }
        itemView.setActivated(select)
    }

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private fun bindItem(
        itemView: View,
        image: ImageView?,
        text: TextView,
        select: Boolean,
        data: HomeGameCateButtonData
    ) {
        itemView.setSize(58.dp<Int>(), 58.dp<Int>())
        /**
         * Layouts without an image view show the button drawable as the whole item's background
         * instead.
         */
        if (image != null) {
            image.setSize(28.dp<Int>(), 28.dp<Int>())
            image.updateMargins(top = 4.dp<Int>())
            val res = if (select) {
                data.btnResSelected
            } else {
                data.btnRes
            }
            image.setImageResource(res)
        } else {
            val res = if (select) {
                data.btnResSelected
            } else {
                data.btnRes
            }
            val drawable = AppCompatResources.getDrawable(itemView.context, res)
            itemView.setBackground(drawable)
        }
        text.setText(data.text)
        text.isActivated = select
        text.updateMargins(bottom = 6.dp<Int>())
        /**
         * The text size is given in pixels converted from dp, so it follows screen density but not
         * the user's font scale.
         */
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
    }

    /**
     * 点击处理
     */
    private fun handleClick(data: HomeGameCateButtonData, adapter: CategoryButtonAdapter, it: View) {
        // These types still reach onMenuSelected below but never become the selected category.
        when(data.type){
            HomeFirstLevelMenuCategory.Main.JOINGROUP,
            HomeFirstLevelMenuCategory.Main.GIFT,
            HomeFirstLevelMenuCategory.Main.UPDATE,
            HomeFirstLevelMenuCategory.Main.NAVIGATION_LIVE_DOWNLOAD,->{
                //显式忽略
            }
            else->{
                adapter.gameSwitchType(data.type)
            }
        }
        adapter.onMenuSelected(data.type)
    }
}

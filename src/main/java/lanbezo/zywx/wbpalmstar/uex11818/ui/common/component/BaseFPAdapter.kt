package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component

import androidx.recyclerview.widget.RecyclerView
import callback.OnLoadMoreListener

/**
 * The last element of datas is treated as the footer row, so every mutation but replaceDatas keeps
 * exactly one trailing footer entry.
 */
abstract class BaseFPAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //data
    var page: Int = 0
        private set
    var onLoadMoreListener: OnLoadMoreListener? = null
    val datas = arrayListOf<T>()

    enum class ItemType {
        NORMAL, LOAD_MORE
    }


    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is always reported as LOAD_MORE; every mutation but replaceDatas keeps
        // a footer there.
        return if (position == datas.size - 1) ItemType.LOAD_MORE.ordinal else ItemType.NORMAL.ordinal
    }


    abstract fun createFooter(): T


    fun setLoadMoreListener(onLoadMoreListener: OnLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    @JvmName("setOnLoadMoreListenerFun")
    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener) = setLoadMoreListener(onLoadMoreListener)

    fun updatePage(page: Int?) {
        this.page = page ?: 0
    }

    fun setPage(page: Int?) = updatePage(page)

    fun setDatas(dataBlock: () -> List<T>?) {
        datas.clear()
        dataBlock()?.let {
            datas.addAll(it)
        }
        createFooter()?.let { datas.add(it) }
        notifyDataSetChanged()
    }

    // No footer is added: its one caller, the invitation code form's RebateAdapter, shows and
    // saves every entry as a row.
    fun replaceDatas(dataBlock: () -> List<T>?) {
        datas.clear()
        dataBlock()?.let {
            datas.addAll(it)
        }
        notifyDataSetChanged()
    }

    fun addDatas(dataBlock: () -> List<T>?) {
        // Drops the trailing footer before appending; on an empty list this throws, so setDatas or
        // clear must run first.
        datas.removeAt(datas.size - 1)
        dataBlock()?.let {
            datas.addAll(it)
        }

        // Unlike setDatas, a null footer is still added here, so the footer slot stays at the end.
        datas.add(createFooter())
        notifyDataSetChanged()
    }

    fun clear() {
        page = 0
        datas.clear()
        datas.add(createFooter())
        notifyDataSetChanged()
    }
}

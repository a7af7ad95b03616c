package lottery.chat.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import res.R

/**
 * 号码标签适配器
 *
 * 用法：
 * adapter.setItems(listOf("06", "08", "09", "10", "11"))
 */
class NumberTagAdapter (
    private val context: Context
) : RecyclerView.Adapter<NumberTagAdapter.TagViewHolder>() {
    /**
     * Empty until setItems is called, so the list shows no tags before that.
     */
    private var items: List<String> = emptyList()

    /**
     * 设置新的数据集
     * @param dataList 新的字符串列表
     */
    fun setItems(dataList: List<String>) {
        // The list is kept by reference, not copied. The whole list is reported changed.
        this.items = dataList
        notifyDataSetChanged()
    }

    // 创建新的 ViewHolder（由布局管理器调用）
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TagViewHolder {
        // 加载 item 布局
        val itemView: View = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_hq_number_tag, parent, false)
        return TagViewHolder(itemView)
    }

    // 将数据绑定到 ViewHolder 上（由布局管理器调用）
    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        // The layout manager passes a position between 0 and getItemCount() - 1, so this lookup
        // stays in range.
        val text: String? = items.get(position)
        // 绑定数据到 TextView
        holder.textView.setText(text)
    }

    // 返回数据集的大小
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * 内部 ViewHolder 类，用于缓存 View 元素
     */
    class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // item 布局中的 TextView ID
        var textView: TextView

        /**
         * The view is looked up once per holder, so each bind only sets text.
         */
        init {
            // 初始化 TextView
            textView = itemView.findViewById<TextView>(R.id.tv_number_tag)
        }
    }
}

/*
 * Shows a list of push messages in a RecyclerView, each row filled with the time, title and
 * message text. setData swaps the whole list and refreshes every row. onBindViewHolder goes
 * through bindItem to the holder's bindData, which also resets margins and text sizes in
 * density-scaled pixels on each bind.
 */
package app.pellerix

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import display.DensityUtil
import app.common.view.updateMargins
import app.ui.binding2.SummaryRowBinding2
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PushMsgListOutput
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import java.util.ArrayList
import kotlin.math.roundToInt

class PushMessageAdapter : RecyclerView.Adapter<PushMessageAdapter.MessageViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private var messages: List<PushMsgListOutput.Data> = ArrayList()


    @SuppressLint("NotifyDataSetChanged")
    fun setData(messages: List<PushMsgListOutput.Data>?) {
        if (messages == null) {
            this.messages = ArrayList<PushMsgListOutput.Data>()
        } else {
            this.messages = messages
        }
        notifyDataSetChanged()
    }

    fun bindItem(viewHolder: MessageViewHolder, position: Int) {
        // Any exception from indexing or binding is printed and swallowed, leaving a recycled row
        // showing its previous content.
        try {
            viewHolder.bindData(messages[position])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
            MessageViewHolder(SummaryRowBinding2.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        bindItem(holder, position)
    }

    class MessageViewHolder(binding: SummaryRowBinding2) : RecyclerView.ViewHolder(binding.root) {
        private val binding: SummaryRowBinding2

        init {
            this.binding = binding
        }

        fun bindData(data: PushMsgListOutput.Data) {
            // At density 3.0 this gives the time text 12px above and 24px below, the divider 36px
            // on each side, the title 48px and the message 42px.
            binding.textOne.updateMargins(
                left = 0,
                top = (4f * DensityUtil.getDensity()).roundToInt(),
                right = 0,
                bottom = (8f * DensityUtil.getDensity()).roundToInt()
            )
            binding.divider.updateMargins(
                left = 0,
                top = (12f * DensityUtil.getDensity()).roundToInt(),
                right = 0,
                bottom = (12f * DensityUtil.getDensity()).roundToInt()
            )
            binding.textThree.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f * DensityUtil.getDensity())
            binding.textTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f * DensityUtil.getDensity())
            binding.textOne.text = TimeUtil.formatHourMinuteSecondDayMonthYear(data.addTime)
            binding.textThree.text = data.title
            binding.textTwo.text = data.message
        }


    }
}

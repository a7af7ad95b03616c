package mn

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import util.callback.OnSelectItemListener

/** Games of one category in the drop list; the game with the selected code is highlighted. */
class GameListAdapter : RecyclerView.Adapter<GameListAdapter.Holder>() {
    private var games: List<NavGameInfoOutput.Game> = emptyList()
    /**
     * Matched by code, not position, so the highlight follows the game if the list is reordered. A
     * null code here also matches games whose code is null.
     */
    private var selectedCode: String? = null
    private var listener: OnSelectItemListener<Any?>? = null

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * The list and the selection are replaced together, so a code from the previous category
     * cannot highlight a row by accident.
     */
    fun setGames(data: List<NavGameInfoOutput.Game>?, selectedGameCode: String?) {
        games = data ?: emptyList()
        selectedCode = selectedGameCode
        notifyDataSetChanged()
    }

    fun setOnSelectItemListener(listener: OnSelectItemListener<Any?>) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun getItemCount(): Int = games.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val game = games[position]
        holder.text.text = game.name
        holder.text.setTextColor(if (game.code == selectedCode) Color.RED else Color.DKGRAY)
        holder.text.setOnClickListener {
            // Read at click time for the same reason as in the category list; NO_POSITION clicks
            // are dropped.
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            // The highlight moves before the listener hears of the choice.
            selectedCode = games[pos].code
            notifyDataSetChanged()
            listener?.onSelectItem(games[pos])
        }
    }
}

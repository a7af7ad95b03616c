/*
 * setData replaces the held games with the first maxCount and redraws every cell. Each bind loads
 * the game's lobby icon, chosen by its code and selfOpen, and passes the view's context and that
 * game to the listener on a tap.
 */
package app.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.view.loadImageWithDefaults
import app.ui.binding.ImageFrameBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput

/**
 * The recommended games of [RecommendGameDialog]: one game icon per cell; a tap hands the game to
 * the listener.
 */
class RecommendGameAdapter : RecyclerView.Adapter<RecommendGameAdapter.GameViewHolder>() {
    interface OnGameSelectListener {
        fun onGameSelected(context: Context, game: NavGameInfoOutput.Game)
    }

    private val items = ArrayList<NavGameInfoOutput.Game>()
    /**
     * This stays null until setGameClickListener is called, and taps before then do nothing. The
     * listener is read at tap time, so setting it later also covers rows that are already bound.
     */
    private var listener: OnGameSelectListener? = null

    fun setGameClickListener(listener: OnGameSelectListener) {
        this.listener = listener
    }

    /** Shows at most [maxCount] of [games]. */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(maxCount: Int, games: List<NavGameInfoOutput.Game>) {
        items.clear()
        // take keeps the whole list when maxCount exceeds its size, gives an empty list for 0 and
        // throws IllegalArgumentException for a negative count.
        items.addAll(games.take(maxCount))
        notifyDataSetChanged()
    }

    inner class GameViewHolder(val binding: ImageFrameBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GameViewHolder(ImageFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        val game = items[position]
        holder.binding.iv.loadImageWithDefaults(GameConfigManager.getGameLobbyContentIcon(game.code, game.selfOpen))
        // The click listener is set again on every bind, so a recycled cell reports the game it
        // now shows.
        holder.binding.iv.setOnClickListener { listener?.onGameSelected(it.context, game) }
    }
}

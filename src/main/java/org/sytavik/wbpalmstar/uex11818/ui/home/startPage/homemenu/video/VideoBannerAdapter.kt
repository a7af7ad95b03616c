/*
 * Each holder owns at most one ExoPlayer, created on first start and kept until the holder is
 * recycled or bound to another table. Attaching a page plays it if the adapter is playing, and
 * detaching pauses it. The adapter tracks attached holders, so stop, start and new rounds reach
 * exactly the pages on screen. Round data lives in cache, shared by all holders and read at bind
 * time.
 */
package org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu.video

import android.graphics.Color
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.recyclerview.widget.RecyclerView
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.ConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.GamingRoundData

/**
 * The pages of [LiveGamingTableView]: one page per live casino table, repeated so the banner pages
 * on both ways. Each page plays its table's stream with media3, the .m3u8 source first and the
 * .flv one once the .m3u8 has failed ([ConfigOutput.CasinoLiveGamingTable.isM3u8Source]). With
 * [showIcon] a page also shows its game's icon and the table's last round. [onUserClick] runs when
 * the user taps a page.
 */
class VideoBannerAdapter(private val onUserClick: () -> Unit) :
    RecyclerView.Adapter<VideoBannerAdapter.ViewHolder>() {

    var showIcon = false
    private val items = mutableListOf<ConfigOutput.CasinoLiveGamingTable>()

    /** The last round of each table, by table number, as [setGamingRounds] last gave it. */
    val cache = mutableMapOf<String, GamingRoundData>()
    private val attachedHolders = mutableSetOf<ViewHolder>()
    /**
     * Starts true, so the first pages play as soon as they attach.
     */
    private var playing = true

    /** The number of tables; [getItemCount] repeats them. */
    val realCount: Int get() = items.size

    fun setItems(list: List<ConfigOutput.CasinoLiveGamingTable>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setGamingRounds(rounds: List<GamingRoundData>) {
        // Rounds are merged into the cache and never cleared, and a round without tableNo is
        // skipped. Only pages on screen redraw now; the others read the cache when bound.
        rounds.forEach { round -> round.tableNo?.let { cache[it] = round } }
        attachedHolders.forEach { it.showLastRound() }
    }

    /** Pauses the streams of the pages on screen; pages attached later stay paused too. */
    fun stopAutoScroll() {
        playing = false
        attachedHolders.forEach { it.stopAutoScroll() }
    }

    fun startAutoScroll() {
        playing = true
        attachedHolders.forEach { it.startAutoScroll() }
    }

    // More than one table repeats without end, like the other looping banners.
    override fun getItemCount(): Int = if (items.size > 1) Int.MAX_VALUE else items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    )

    /**
     * Position wraps onto the tables: with 3 tables, position 7 shows table 1. With no tables
     * getItemCount is 0, so the modulo never divides by zero.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position % items.size])

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        attachedHolders.add(holder)
        if (playing) holder.startAutoScroll()
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        attachedHolders.remove(holder)
        holder.stopAutoScroll()
    }

    /**
     * The player is released only here and not at detach, so a page that leaves the screen briefly
     * keeps its loaded stream.
     */
    override fun onViewRecycled(holder: ViewHolder) = holder.resetAutoScroll()

    inner class ViewHolder(private val root: FrameLayout) : RecyclerView.ViewHolder(root), Player.Listener {
        private val videoView = TextureView(root.context)
        private val iconView = ImageView(root.context)
        private val roundText = TextView(root.context).apply { setTextColor(Color.WHITE) }
        private var table: ConfigOutput.CasinoLiveGamingTable? = null
        private var player: ExoPlayer? = null

        init {
            // 24 dp in pixels: a density of 2.0 gives 48 px.
            val size = (24 * root.resources.displayMetrics.density).toInt()
            root.addView(videoView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            root.addView(iconView, FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.START))
            root.addView(roundText, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
            // The whole page, video included, is one tap target.
            root.setOnClickListener { onUserClick() }
        }

        fun bind(data: ConfigOutput.CasinoLiveGamingTable) {
            // Compared by identity: a holder reused for another table drops its player so it never
            // plays the old stream, while rebinding the same table keeps playback going.
            if (table !== data) resetAutoScroll()
            table = data
            iconView.visibility = if (showIcon) View.VISIBLE else View.GONE
            // A gameCode that GameType does not know gives resource 0, which leaves the icon
            // empty.
            iconView.setImageResource(GameType.fromName(data.gameCode)?.iconRes ?: 0)
            showLastRound()
        }

        fun showLastRound() {
            val round = table?.tableNo?.let { cache[it] }
            roundText.visibility = if (showIcon && round != null) View.VISIBLE else View.GONE
            // Round number and result joined by a space, e.g. "123 4,5"; a missing part becomes
            // empty.
            roundText.text = round?.let { "${it.roundNo.orEmpty()} ${it.result.orEmpty()}" }
        }

        /** Plays the table's stream, preparing it first when this page has no player yet. */
        fun startAutoScroll() {
            val data = table ?: return
            // A new player is muted, draws into videoView and reports errors to this holder. The
            // source is loaded only here, so later starts just resume.
            val exoPlayer = player ?: ExoPlayer.Builder(root.context).build().also {
                it.setVideoTextureView(videoView)
                it.volume = 0f
                it.addListener(this)
                player = it
                play(it, data)
            }
            exoPlayer.playWhenReady = true
        }

        fun stopAutoScroll() {
            player?.playWhenReady = false
        }

        /** Releases the player; the next start prepares the stream anew. */
        fun resetAutoScroll() {
            player?.release()
            player = null
        }

        private fun play(exoPlayer: ExoPlayer, data: ConfigOutput.CasinoLiveGamingTable) {
            // With no URL for the chosen source, the player is left without media and shows
            // nothing.
            val url = (if (data.isM3u8Source) data.m3u8 else data.flv) ?: return
            val source = ProgressiveMediaSource.Factory(DefaultDataSource.Factory(root.context))
                .createMediaSource(MediaItem.fromUri(url))
            exoPlayer.setMediaSource(source)
            exoPlayer.prepare()
        }

        override fun onPlayerError(error: PlaybackException) {
            // Only an .m3u8 failure with a .flv address to fall back on is handled; any other
            // error leaves the page stopped.
            val data = table ?: return
            val exoPlayer = player ?: return
            // The .m3u8 source failed: the table switches to its .flv source for good.
            if (data.isM3u8Source && !data.flv.isNullOrEmpty()) {
                // The flag is on the table object the list holds, so every repeat of this table,
                // and any later bind, uses .flv from now on; the same player loads it.
                data.isM3u8Source = false
                play(exoPlayer, data)
            }
        }
    }
}

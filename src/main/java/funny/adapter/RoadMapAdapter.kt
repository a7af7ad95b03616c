/*
 * Lays out a fixed grid of road-map cells: a main block followed by an extra block, each sized by
 * its own column count times the shared columns argument. Callers fill each block separately
 * through setMainData and setExtraData. Each call replaces that block's list and refreshes only
 * its own slot range. At bind time the position picks the block and the item, and a missing item
 * becomes a default RoadMapData. The view holder then picks the icon and caption colour from the
 * game type.
 */
package funny.adapter

import app.res.ResourceIdsE
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.funny.FunnySkinResources
import app.ui.binding.BannerBinding2
import app.chat.permission.isDtGame
import app.chat.permission.isFgcolorGame
import app.chat.permission.isFscGame
import app.chat.permission.isK3Game
import app.chat.permission.isXodiGame
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.RoadMapData

class RoadMapAdapter(
    mainColumns: Int,
    extraColumns: Int,
    columns: Int,
    private val gameId: Long,
    private val itemSize: Int,
    private val style: FunnySkinResources
) : RecyclerView.Adapter<RoadMapAdapter.RoadMapViewHolder>() {

    /**
     * Slot counts are fixed at construction. For example, mainColumns 10, extraColumns 2 and
     * columns 6 give 60 main slots, 12 extra slots and 72 in total.
     */
    private var mainDataCount: Int = mainColumns * columns
    private var extraDataCount: Int = extraColumns * columns
    private var totalCount = mainDataCount + extraDataCount
    /**
     * Both lists start empty, so until data arrives every slot binds a default RoadMapData.
     */
    private var mainData: List<RoadMapData> = emptyList()
    private var extraData: List<RoadMapData> = emptyList()

    fun bindItem(vh: RoadMapViewHolder, pos: Int) {
        // Every cell is forced to an itemSize-by-itemSize square, whatever the inflated layout
        // says. The cast requires the view to sit in a RecyclerView.
        vh.itemView.layoutParams = (vh.itemView.layoutParams as RecyclerView.LayoutParams).apply {
            width = itemSize
            height = itemSize
        }
        // A slot past the end of its list shows an empty cell.
        if (pos !in 0 until mainDataCount) {
            val i = mainDataCount
            // Positions from mainDataCount to totalCount - 1 are extra slots, indexed from 0 in
            // extraData. With 60 main slots, position 63 binds extraData[3]. Any other position
            // returns and leaves the holder as it was.
            if (pos < totalCount && i <= pos) {
                vh.bindExtraItem(extraData.getOrElse(pos - mainDataCount) { RoadMapData() })
                return
            }
            return
        }
        // Main slots map one-to-one onto mainData indices.
        vh.bindMainItem(mainData.getOrElse(pos) { RoadMapData() })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoadMapViewHolder {
        return RoadMapViewHolder(
            BannerBinding2.inflate(LayoutInflater.from(parent.context), parent, false),
            gameId,
            style
        )
    }

    /**
     * Only the main slot range is refreshed.
     */
    fun setMainData(res: List<RoadMapData>) {
        // Items of res past mainDataCount are never shown, and a shorter list leaves the remaining
        // slots as default cells.
        mainData = res
        notifyItemRangeChanged(0, mainDataCount)
    }

    fun setExtraData(res: List<RoadMapData>) {
        // The extra block starts at mainDataCount, so only the first extraDataCount items of res
        // can ever be shown.
        extraData = res
        notifyItemRangeChanged(mainDataCount, extraDataCount)
    }

    /**
     * The count is the slot count, whatever the lists hold.
     */
    override fun getItemCount(): Int {
        return totalCount
    }

    override fun onBindViewHolder(vh: RoadMapViewHolder, pos: Int) {
        bindItem(vh, pos)
    }

    /**
     * Holds one cell's binding plus the game id and skin that decide which icon resource and
     * caption colour each item gets.
     */
    class RoadMapViewHolder(
        private val binding: BannerBinding2,
        private val gameType: Long,
        private val style: FunnySkinResources
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindMainItem(item: RoadMapData) {
            binding.apply {
                var code: Int
                // The game-type checks run in order and the first match wins. A type that matches
                // none sets no icon and no caption colour, and only the caption text below is
                // applied.
                if (isXodiGame(gameType)) {
                    binding.caption.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            ResourceIdsE.resIdLowerV1
                        )
                    )
                    thumbnail.setImageResource(style.getBetTypeLetterRes(item.type))
                } else {
                    if (isFscGame(gameType)) {
                        code = style.getBetTypeCodeRes(item.type)
                        // When the chosen icon is resIdLowerD1, the caption uses resIdUpperP0;
                        // every other icon gets resIdLowerV1.
                        if (code == ResourceIdsE.resIdLowerD1) {
                            binding.caption.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    ResourceIdsE.resIdUpperP0
                                )
                            )
                        } else {
                            binding.caption.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    ResourceIdsE.resIdLowerV1
                                )
                            )
                        }
                        binding.thumbnail.setImageResource(code)
                    } else if (isK3Game(gameType)) {
                        code = style.getBetTypeRes(item.type)
                        // This uses the same colour rule as the branch above, applied to this
                        // game's icon set.
                        if (code == ResourceIdsE.resIdLowerD1) {
                            binding.caption.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    ResourceIdsE.resIdUpperP0
                                )
                            )
                        } else {
                            binding.caption.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    ResourceIdsE.resIdLowerV1
                                )
                            )
                        }
                        binding.thumbnail.setImageResource(code)
                    } else if (isDtGame(gameType)) {
                        // This game type always uses the resIdLowerV1 caption colour, whatever its
                        // icon.
                        binding.caption.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                ResourceIdsE.resIdLowerV1
                            )
                        )
                        binding.thumbnail.setImageResource(style.getBetTypeShortRes(item.type))
                    } else if (isFgcolorGame(gameType)) {
                        code = style.getRoundStateAltRes(item.type)
                        // This applies the same resIdLowerD1 colour rule to the round-state icon
                        // set.
                        if (code == ResourceIdsE.resIdLowerD1) {
                            binding.caption.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    ResourceIdsE.resIdUpperP0
                                )
                            )
                        } else {
                            binding.caption.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    ResourceIdsE.resIdLowerV1
                                )
                            )
                        }
                        binding.thumbnail.setImageResource(code)
                    }
                }
                // The caption text is set for every game type, including one that matches no
                // check.
                binding.caption.setText(item.value)
            }
        }

        /**
         * Extra cells use only two icon sets and always the resIdLowerV1 caption colour, without
         * the resIdLowerD1 check that main cells make.
         */
        fun bindExtraItem(item: RoadMapData) {
            binding.apply {
                if (isXodiGame(gameType)) {
                    thumbnail.setImageResource(style.getBetTypeLetterRes(item.type))
                } else {
                    thumbnail.setImageResource(style.getBetTypeShortRes(item.type))
                }
                caption.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        ResourceIdsE.resIdLowerV1
                    )
                )
                caption.setText(item.value)
            }
        }
    }
}

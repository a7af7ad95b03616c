/*
 * Shows a list of promotions in a RecyclerView, in one of two modes. updatePromotions sets the
 * mode and replaces the whole list. getItemViewType then picks a layout for each row: in GENERAL
 * mode every row gets the general layout, while in RECOMMENDED mode activityType "8" and "9" get
 * the roulette and relief layouts and anything else the general one. onCreateViewHolder turns the
 * view type into one of three holders, and onBindViewHolder dispatches on the holder's class.
 * Holders send taps to generalListener or recommendedListener, so a tap does nothing while the
 * matching listener is null.
 */
package telvotro

import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import display.DensityUtil.density
import app.ui.binding.CardInfoBinding
import app.ui.binding.CardItemBinding5
import app.ui.binding.CardItemBinding6
import app.util.UiUtils
import app.util.setVisible as visible
import app.util.setGone as gone
import app.util.formatNumber
import app.common.view.loadImage
import app.common.view.updateMargins
import app.common.view.setViewMargins
import app.common.view.setSize
import app.res.DrawableRes
import app.navigation.AppConfig
import kotlin.math.roundToInt
import util.callback.OnSelectItemListener
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.Promotion
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PromotionManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.PromotionType
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.RecommendType

class PromotionAdapter  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by the adapter: addAll copies the caller's elements in, so later changes to the
     * caller's list do not reach the rows until updatePromotions is called again.
     */
    private val promotions = mutableListOf<Promotion>()

    /**
     * Read by getItemViewType and again by GeneralViewHolder.bind at bind time, so both always see
     * the mode set by the last updatePromotions call.
     */
    private var promotionType = PromotionType.GENERAL

    /**
     * Receives taps only from general-layout rows while in GENERAL mode; every tap in RECOMMENDED
     * mode, from any holder, goes to recommendedListener.
     */
    var generalListener: OnSelectItemListener<Promotion>? = null
    var recommendedListener: OnSelectItemListener<Promotion>? = null

    /**
     * The mode is set before notifyDataSetChanged so that the full rebind it triggers picks view
     * types and bind branches for the new mode; an empty list simply shows no rows.
     */
    fun updatePromotions(type: PromotionType, promotions: List<Promotion>) {
        promotionType = type
        this.promotions.clear()
        this.promotions.addAll(promotions)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return promotions.size
    }

    /**
     * Example: in RECOMMENDED mode, a promotion with activityType "9" gives RELIEF_FUND.type, and
     * one with "3" gives RECOMMENDED.type. In GENERAL mode activityType is never read.
     */
    override fun getItemViewType(position: Int): Int {
        return when(promotionType) {
            PromotionType.GENERAL -> {
                PromotionType.GENERAL.type
            }
            PromotionType.RECOMMENDED -> {
                when(promotions[position].activityType) {
                    "8" -> {
                        RecommendType.ROULETTE.type
                    }
                    "9" -> {
                        RecommendType.RELIEF_FUND.type
                    }
                    else -> {
                        PromotionType.RECOMMENDED.type
                    }
                }
            }
        }
    }

    /**
     * The holder class, fixed by onCreateViewHolder from the view type, decides which bind runs;
     * each one reads the same position from promotions.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GeneralViewHolder) {
            holder.bind(promotions[position])
        } else if (holder is RouletteViewHolder) {
            holder.bind(promotions[position])
        } else if(holder is DranoDorViewHolder) {
            holder.bind(promotions[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only the roulette and relief types are matched explicitly; the GENERAL and RECOMMENDED
        // type values both fall through to GeneralViewHolder, which branches on promotionType
        // itself.
        return if (viewType == RecommendType.ROULETTE.type) {
            val binding = CardItemBinding6.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            RouletteViewHolder(binding)
        } else if(viewType == RecommendType.RELIEF_FUND.type) {
            val binding = CardInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DranoDorViewHolder(binding)
        } else {
            val binding = CardItemBinding5.inflate(LayoutInflater.from(parent.context), parent, false)
            GeneralViewHolder(binding)
        }
    }

    /**
     * Serves both modes with one layout, so bind must set label and arrow visibility and the click
     * target every time, since a recycled holder keeps whatever the previous row left.
     */
    inner class GeneralViewHolder(private val binding: CardItemBinding5) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once per holder: the 12dp side and 6dp vertical margins are converted to pixels,
         * e.g. at density 2.0 they become 24px and 12px, and the corner radius is 12dp for the
         * "ph" theme, otherwise 8dp.
         */
        init {
            binding.root.updateMargins(
                (12 * density).roundToInt(), (6 * density).roundToInt(),
                (12 * density).roundToInt(), (6 * density).roundToInt()
            )
            binding.root.radius =
                if (AppConfig.countryTheme == "ph") 12 * density else (8 * density)
        }

        fun bind(data: Promotion) {
            val binding = binding
            // Cancels any image request still attached to leftIcon from an earlier row before the
            // new load starts, so a slow old image cannot land in the recycled view.
            Glide.with(binding.root.context).clear(binding.leftIcon)
            when (promotionType) {
                PromotionType.GENERAL -> {
                    binding.label.visible()
                    binding.rightIcon.visible()
                    // The URL is resServerHost joined directly to imageUrl1 with no separator
                    // added.
                    binding.leftIcon.loadImage(
                        AppConfigManager.getAppConfig().resServerHost + data.imageUrl1,
                        DrawableRes.placeholder
                    )
                    // Both branches set visibility explicitly: a null or empty imageText1 hides
                    // the label and the right arrow together.
                    if (data.imageText1.isNullOrEmpty()) {
                        binding.label.gone()
                        binding.rightIcon.gone()
                    } else {
                        binding.label.setText(data.imageText1)
                        binding.label.visible()
                        binding.rightIcon.visible()
                    }

                    // The listener is replaced on each bind, so the captured data is always the
                    // promotion currently shown in this row.
                    binding.root.setOnClickListener {
                        UiUtils.disableBriefly(it)
                        generalListener?.onSelectItem(data)
                    }
                }
                PromotionType.RECOMMENDED -> {
                    binding.label.gone()
                    binding.rightIcon.gone()
                    // Languages with their own images; any other falls back to "en"
                    val xLang = when (AppConfigManager.getXLang()) {
                        "th", "tl", "vi", "zh" -> AppConfigManager.getXLang()
                        else -> "en"
                    }
                    // The key is activityType, an underscore, then the language, e.g. activityType
                    // "12" with language "fr" gives "12_en".
                    binding.leftIcon.loadImage(
                        OnlineResourceManager.staticPromotionRecommendedUrl("${data.activityType}_${xLang}"),
                        DrawableRes.placeholder
                    )
                    binding.root.setOnClickListener {
                        UiUtils.disableBriefly(it)
                        recommendedListener?.onSelectItem(data)
                    }
                }
            }
        }
    }

    /**
     * Everything except the text is fixed in init, including the image key "9_<lang>", since every
     * row of this type has activityType "9"; the language is read once at creation, so only
     * holders created afterwards follow a language change.
     */
    inner class DranoDorViewHolder(private val binding: CardInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init  {
            binding.root.updateMargins(
                (12 * density).roundToInt(), (6 * density).roundToInt(),
                (12 * density).roundToInt(), (6 * density).roundToInt()
            )
            binding.root.radius =
                if (AppConfig.countryTheme == "ph") 12 * density else (8 * density)
            // Languages with their own images; any other falls back to "en"
            val xLang = when (AppConfigManager.getXLang()) {
                "th", "tl", "vi", "zh" -> AppConfigManager.getXLang()
                else -> "en"
            }
            with(binding) {
                imageView.loadImage(
                    OnlineResourceManager.staticPromotionRecommendedUrl("9_${xLang}"),
                    DrawableRes.placeholder
                )

                footerText.apply {
                    // Uniform auto-size exists only from API 26 (O); it ranges from 8dp to 16dp in
                    // 1dp steps, all given in pixels, and older devices keep just the fixed 16dp
                    // size set next.
                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        setAutoSizeTextTypeUniformWithConfiguration(
                            (8 * density).roundToInt(),
                            (16 * density).roundToInt(),
                            (1 * density).roundToInt(),
                            TypedValue.COMPLEX_UNIT_PX
                        )
                    }
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 16 * density)
                    // Caps the text at 237dp wide so that long titles wrap or shrink instead of
                    // widening the card.
                    maxWidth = (237 * density).roundToInt()
                    setViewMargins(top = (4 * density).roundToInt())
                }

                subtitleText.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 28 * density)
                    maxWidth = (237 * density).roundToInt()
                    setViewMargins(bottom = (5 * density).roundToInt())
                }

                titleText.apply {
                    setSize((123 * density).roundToInt())
                    setViewMargins(
                        left = (57 * density).roundToInt(),
                        bottom = (14 * density).roundToInt()
                    )
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * density)
                }
            }
        }

        /**
         * Only the text and the click target change per row: title goes to footerText and info to
         * subtitleText.
         */
        fun bind(data: Promotion) {
            with(binding) {
                footerText.text = data.title
                subtitleText.text = data.info

                root.setOnClickListener {
                    UiUtils.disableBriefly(it)
                    recommendedListener?.onSelectItem(data)
                }
            }
        }
    }

    /**
     * Per-language layout tweaks happen once at creation: "zh" moves the subtitle to 55dp/38dp
     * instead of 44dp/44dp, and "th", "vi" and "zh" get an 88dp-wide title at 32dp from the left
     * instead of 124dp at 18dp. "tl" gets its own image but the default title layout.
     */
    inner class RouletteViewHolder(private val binding: CardItemBinding6) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.updateMargins(
                (12 * density).roundToInt(), (6 * density).roundToInt(),
                (12 * density).roundToInt(), (6 * density).roundToInt()
            )
            binding.root.radius =
                if (AppConfig.countryTheme == "ph") 12 * density else (8 * density)
            // Languages with their own images; any other falls back to "en"
            val xLang = when (AppConfigManager.getXLang()) {
                "th", "tl", "vi", "zh" -> AppConfigManager.getXLang()
                else -> "en"
            }
            binding.image.loadImage(
                OnlineResourceManager.staticPromotionRecommendedUrl("8_${xLang}"),
                DrawableRes.placeholder
            )
            if (AppConfigManager.getXLang() == "zh") {
                binding.subtitle.setViewMargins(
                    left = (55 * density).roundToInt(),
                    top = (38 * density).roundToInt()
                )
            } else {
                binding.subtitle.setViewMargins(
                    left = (44 * density).roundToInt(),
                    top = (44 * density).roundToInt()
                )
            }
            binding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28 * density)
            if (AppConfigManager.getXLang() == "th" || AppConfigManager.getXLang() == "vi" || AppConfigManager.getXLang() == "zh") {
                binding.title.setSize((88 * density).roundToInt(), (24 * density).roundToInt())
                binding.title.setViewMargins(left = (32 * density).roundToInt(), bottom = (16 * density).roundToInt())
            } else {
                binding.title.setSize((124 * density).roundToInt(), (24 * density).roundToInt())
                binding.title.setViewMargins(left = (18 * density).roundToInt(), bottom = (16 * density).roundToInt())
            }
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * density)
        }

        fun bind(data: Promotion) {
            val binding = binding
            // The amount comes from PromotionManager, not from data: rouletteData's
            // rewardMoneyLimit if present, else PromotionManager.rewardMoneyLimit, else 0.0,
            // passed to formatNumber with 0. It is read on every bind, so a rebind shows the
            // current value.
            binding.subtitle.text = (PromotionManager.rouletteData?.rewardMoneyLimit
                    ?: PromotionManager.rewardMoneyLimit ?: 0.0).formatNumber(0)
            binding.root.setOnClickListener {
                UiUtils.disableBriefly(it)
                recommendedListener?.onSelectItem(data)
            }
        }
    }
}

/*
 * Shows a floating panel for the current jackpot notification: the game's name, its turn number
 * and a list of winners with their amounts. The notification is read once, lazily, and shared by
 * the title, the list adapter and the action button. The constructor inflates the layout, then
 * sets up the list adapter, binds the data, applies the scaled sizes and wires the click handlers.
 * While the panel is attached and its lifecycle owner is started, each jackpot flow emission
 * brings it to the front; each attach also emits once to RainTimerActivity's event channel, and
 * detaching cancels the collection.
 */
package jackpot.floating

import ui.list.BaseBindingHolder
import ui.list.BindingAdapter
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.base.RainTimerActivity
import display.DensityUtil
import app.common.view.collectWithLifecycleOwner
import app.common.view.exceptionHandler
import app.common.view.setSize
import app.common.view.updateMargins
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.service.UserMessageService
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ItemJackpotWinningDetailBinding
import app.ui.binding.RecordPanelBinding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.MainNavActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game.ZenvoDexActivity
import app.util.openPage
import app.util.parseAndFormat

class JackpotWinnersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The first read happens in bindData during construction, so this instance keeps that snapshot
     * even if UserMessageService.jackpotNotifyData changes later; when it is null the texts are
     * cleared and the list has no items.
     */
    private val currentJackpotNotify: TimelineOutput.JackpotNotifyData? by lazy {
        UserMessageService.jackpotNotifyData
    }

    /**
     * Kept so that a later attach can cancel the previous collection and a detach can stop it.
     */
    private var notifyJob: Job? = null

    init {
        // Passing true attaches the inflated layout directly as a child of this LinearLayout.
        RecordPanelBinding.inflate(LayoutInflater.from(context), this, true).apply {
            setupViews(this)
        }
    }

    private fun setupViews(binding: RecordPanelBinding) = binding.run {
        // The adapter must be set before bindData, because bindData calls notifyDataSetChanged
        // through a safe call and would skip it if the adapter were still null.
        setupWinnerList(recordList)
        bindData(this)
        applySizes(this)

        actionButton.setOnClickListener {
            with(GameConfigManager) {
                // 以下条件都满足时不跳转
                // 奖池通知中的游戏是上次进入的游戏
                // 当前页面是彩票游戏页
                if (getGameDataByCode(lastGameCode)?.gameId != currentJackpotNotify?.gameId || MainNavActivity.getMainPage() !is NavPage.Main.LotteryGame) {
                    lastGameCode = getGameCodeByGameId(currentJackpotNotify?.gameId).orEmpty()
                    // After opening the page, the host is finished only when it is a
                    // ZenvoDexActivity.
                    context.openPage(NavPage.Main.LotteryGame())
                    (context as? ZenvoDexActivity)?.finish()
                }
            }

            // The panel closes on every tap of the button, whether or not navigation happened.
            removeFromParent()
        }
        // An empty listener still makes the image clickable, so taps on it are consumed and do not
        // reach root's dismiss handler.
        closeImage.setOnClickListener { }
        root.setOnClickListener { removeFromParent() }

        shareImage.setOnClickListener { removeFromParent() }
    }


    /**
     * When the view has no parent, the safe cast yields null and nothing happens, so a second
     * dismissal is a no-op.
     */
    private fun removeFromParent() {
        (parent as? ViewGroup)?.removeView(this)
    }



    /**
     * Each size is a design value times DensityUtil.scale(), rounded to whole pixels; with a scale
     * of 1.5, 349×469 becomes 524×704, because 523.5 and 703.5 round up. Text sizes keep the
     * unrounded float in pixel units.
     */
    private fun applySizes(binding: RecordPanelBinding) = with(binding) {
        closeImage.run {
            setSize(width = (349 * DensityUtil.scale()).roundToInt(), height = (469 * DensityUtil.scale()).roundToInt())
        }

        titleText.run {
            updateMargins(left = 0, top = 0, right = 0, bottom = (326 * DensityUtil.scale()).roundToInt())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * DensityUtil.scale())
        }

        amountText.run {
            updateMargins(left = 0, top = 0, right = 0, bottom = (309 * DensityUtil.scale()).roundToInt())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 10 * DensityUtil.scale())
        }

        headerImage.run {
            setSize(width = (280 * DensityUtil.scale()).roundToInt(), height = (219 * DensityUtil.scale()).roundToInt())
            updateMargins(left = 0, top = 0, right = 0, bottom = (84 * DensityUtil.scale()).roundToInt())
        }

        subtitleText.run {
            updateMargins(left = 0, top = 0, right = 0, bottom = (276 * DensityUtil.scale()).roundToInt())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * DensityUtil.scale())
        }

        recordList.run {
            setSize(height = (112 * DensityUtil.scale()).roundToInt())
            updateMargins(
                left = (40 * DensityUtil.scale()).roundToInt(),
                top = 0,
                right = (40 * DensityUtil.scale()).roundToInt(),
                bottom = (150 * DensityUtil.scale()).roundToInt()
            )
        }

        actionButton.run {
            setSize((128 * DensityUtil.scale()).roundToInt(), (38 * DensityUtil.scale()).roundToInt())
            updateMargins(left = 0, top = 0, right = 0, bottom = (88 * DensityUtil.scale()).roundToInt())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * DensityUtil.scale())
        }

        shareImage.run {
            setSize((32 * DensityUtil.scale()).roundToInt(), (32 * DensityUtil.scale()).roundToInt())
            updateMargins(left = 0, top = (14 * DensityUtil.scale()).roundToInt(), right = 0, bottom = 0)
        }
    }

    private fun setupWinnerList(recyclerView: RecyclerView) {
        // ==========列表===========
        recyclerView.adapter = object : BindingAdapter() {
            // Scaling is done once per created holder rather than per bind, because recycled
            // holders keep their sizes.
            override fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): BaseBindingHolder {
                val result = super.onCreateViewHolder2(parent, viewType)
                val binding = result.getBinding<ItemJackpotWinningDetailBinding>()

                binding.root.apply {
                    setSize(height = (32 * DensityUtil.scale()).roundToInt())
                }

                binding.ivJackpot.run {
                    setSize((20 * DensityUtil.scale()).roundToInt(), (20 * DensityUtil.scale()).roundToInt())
                    updateMargins(left = 0, top = 0, right = (8 * DensityUtil.scale()).roundToInt(), bottom = 0)
                }

                binding.subtitleText.run {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * DensityUtil.scale())
                }
                binding.nameText.run {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * DensityUtil.scale())
                }

                // At a scale of 1.0, 0.8 rounds to 1 px; at 0.5, 0.4 rounds to 0, so the divider
                // gets zero height.
                binding.divider.setSize(height = (0.8 * DensityUtil.scale()).roundToInt())

                return result
            }

            override fun getItemCount(): Int {
                // Items are read straight from the notification snapshot, and a null notification
                // or a null winners list gives 0 rows.
                return currentJackpotNotify?.winners?.size ?: 0
            }

            override fun onBindViewHolder(holder: BaseBindingHolder, position: Int) {
                // Positions outside the current winners list are skipped and leave the holder's
                // old content unchanged.
                if (position >= (currentJackpotNotify?.winners?.size ?: 0)) return

                val item = currentJackpotNotify?.winners?.get(position)

                holder.getBinding<ItemJackpotWinningDetailBinding>().apply {
                    subtitleText.text = item?.userName
                    // The amount is the currency sign, a space, then winMoney formatted by
                    // parseAndFormat.
                    nameText.text = "${AppConfigManager.currencySign} ${item?.winMoney?.let { it.parseAndFormat() }}"

                    // The icon shows only when isJackpot is exactly the string "1"; GONE also
                    // frees the space it takes.
                    ivJackpot.visibility = if (item?.isJackpot == "1") View.VISIBLE else View.GONE
                }
            }

            // BindingAdapter uses this factory to create the binding that getBinding later casts
            // to ItemJackpotWinningDetailBinding.
            override val inflater: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding = ItemJackpotWinningDetailBinding::inflate
        }
    }

    private fun bindData(binding: RecordPanelBinding) = with(binding) {
        // ==========标题===========
        titleText.text = with(GameConfigManager) {
            // The title is resolved from game id to code to game data; if any lookup returns null,
            // the title is cleared.
            val code = getGameCodeByGameId(currentJackpotNotify?.gameId)
            getGameDataByCode(code)?.name
        }


        // ==========期号===========
        amountText.text = currentJackpotNotify?.turnNum


        // ==========中奖列表===========
        recordList.adapter?.notifyDataSetChanged()

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Without a view-tree lifecycle owner, neither the flow collection nor the channel emit is
        // started.
        findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
            notifyJob?.cancel()
            notifyJob = lifecycleOwner.lifecycleScope.launch {
                // Collection restarts each time the owner reaches STARTED and stops below it;
                // emitted values are ignored, and each one only moves this view to the top of its
                // parent's children.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    UserMessageService.jackpotNotifyFlow.collect {
                        bringToFront()
                    }
                }
            }
            // This launch is not stored in notifyJob, so detaching does not cancel it; any failure
            // goes to exceptionHandler.
            lifecycleOwner.lifecycleScope.launch(exceptionHandler) {
                RainTimerActivity.getEventChannel().emit(Unit)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The job is cleared before super so that a later attach starts from a clean state.
        notifyJob?.cancel()
        notifyJob = null
        super.onDetachedFromWindow()
    }
}

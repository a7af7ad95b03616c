/*
 * Provides a text field where bets for the current game are typed or pasted. Each text change has
 * '&' removed unless the current sub-play allows it, then goes to a SolmeViaInputRule handler
 * chosen by VietnamGameManager.gameType and by whether the change came from a paste. The paste
 * callback sets pasteFlag, which the next text change reads and resets. The hint is the quick-play
 * description rendered from HTML and is shown only while the field is unfocused. Primary events
 * from the activity-scoped view model clear the field's focus, touches send a secondary event, and
 * refreshCallback sends a toggle.
 */
package app.game.vietnam

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.fragment.LogoutAwareFragment
import app.chat.permission.SolmeViaInputRule
import app.common.view.collectWithLifecycleOwner
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.ui.binding2.SearchBarBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.PasteEditText
import app.account.AppViewModelFactory
import app.account.GameUiEventViewModel
import app.binding.LazyProperty

class GameSolmeViaInputFragment : LogoutAwareFragment() {

    companion object {
    }

    private val refreshCallback: () -> Unit = {
        gameBetViewModel.sendToggle(true)
    }

    private val gameBetViewModel: GameUiEventViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, GameUiEventViewModel>> { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)[GameUiEventViewModel::class.java]
        }
    }

    private val binding: SearchBarBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, SearchBarBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * Set only by the paste callback and reset by the next onTextChanged, so just that one change
     * takes the paste handlers.
     */
    private var pasteFlag = false

    private val inputAdapter = SolmeViaInputRule()

    /**
     * Read once when the fragment is constructed, so a later change of the current game does not
     * reach this instance.
     */
    private val subPlayInfo = GameConfigManager.getNowGameData().second

    /**
     * Built on first use and needs context, so the first read must happen while the fragment is
     * attached.
     */
    private val quickPlayHint: Spanned by lazy {
        Html.fromHtml(
            GameConfigManager.getQuickPlayDescription(context, subPlayInfo?.quickPlayDescriptionCodeName)
        )
    }

    /**
     * Example: with '&' not allowed, "12&34" becomes "1234", is written back to the field, and the
     * cursor moves to the end. The write-back is safe only because onTextChanged removes the
     * watcher before calling this method.
     */
    private fun stripAmpersand(inputStr: CharSequence?): CharSequence? {
        var result = inputStr
        if (subPlayInfo?.isUseSymbolAmp == true) {

        } else {
            result?.let {
                if (it.contains("&".toRegex())) {
                    result = it.toString().replace("&".toRegex(), "")
                    binding.editText.setText(result)
                    binding.editText.setSelection(binding.editText.text?.length ?: 0)
                }
            }
        }
        return result
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        binding.editText.setOnTouchListener { v, event ->
            handleTouch(v, event)
        }

        // Clears the field's focus on each primary event, for as long as this fragment's lifecycle
        // allows collection.
        gameBetViewModel.primaryEventsFlow.collectWithLifecycleOwner(this) {
            clearFocusIfNeeded()
        }
    }

    fun clearFocusIfNeeded() {
        if (binding.editText != null && binding.editText.isFocused) {
            binding.editText.clearFocus()
        }
    }

    /**
     * The hint disappears while the field is focused and comes back when focus leaves.
     */
    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        (v as PasteEditText).setHint(
            if (hasFocus) null else quickPlayHint
        )
    }

    private fun initView() {
        try {
            refreshCallback()
            binding.editText.hint = quickPlayHint
            binding.editText.addTextChangedListener(textWatcher)
            binding.editText.setOnFocusChangeListener { v, hasFocus ->
                onFocusChanged(v, hasFocus)
            }

            (binding.editText as PasteEditText).setOnPasteCallback(object : PasteEditText.PasteCallback {
                override fun onPaste() {
                    pasteFlag = true
                }
            })

            // Moves focus to the container so the field starts unfocused and shows the hint.
            binding.editText.clearFocus()
            binding.container.requestFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearInput() {
        Log.d("GameSolmeViaInputFrg", "clearBetInfoEvent: ")
        // Goes through the text watcher, so the handler for the current game type receives an
        // empty string.
        binding.editText.setText("")
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Removed first so that stripAmpersand and the rule handlers can change the field's
            // text without calling this method again.
            binding.editText.removeTextChangedListener(this)
            val inputStr = stripAmpersand(s)

            if (pasteFlag) {
                binding.editText.removeTextChangedListener(this)
                pasteFlag = false

                // Paste path: the Distinct, Grouped and New handlers deal with a whole pasted
                // block. Any game type not listed here gets no handler.
                when (VietnamGameManager.gameType) {
                    VietnamGameManager.GameType.NORMAL -> {
                        inputAdapter.onNormalTextChangeDistinct(binding.editText, inputStr, refreshCallback)
                    }
                    VietnamGameManager.GameType.VNMG -> {
                        inputAdapter.onVnmgTextChangeGrouped(binding.editText, inputStr, refreshCallback)
                    }
                    VietnamGameManager.GameType.NON_VNMG_LXLT -> {
                        inputAdapter.onLxLtTextChangeNew(binding.editText, inputStr, refreshCallback)
                    }
                    else -> {
                    }
                }

                // Reattached before returning so the next edit is seen again.
                binding.editText.addTextChangedListener(this)
                return
            }

            binding.editText.removeTextChangedListener(this)

            // Typing path: uses the per-keystroke handler for each game type, and other types
            // leave the text unchanged.
            when (VietnamGameManager.gameType) {
                VietnamGameManager.GameType.NORMAL -> {
                    inputAdapter.onNormalTextChange(binding.editText, inputStr, refreshCallback)
                }
                VietnamGameManager.GameType.VNMG -> {
                    inputAdapter.onVnmgTextChangeList(binding.editText, inputStr, refreshCallback)
                }
                VietnamGameManager.GameType.NON_VNMG_LXLT -> {
                    inputAdapter.onLtTextChange(binding.editText, inputStr, refreshCallback)
                }
                else -> {
                }
            }

            // Reattached so later edits still reach this watcher.
            binding.editText.addTextChangedListener(this)
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    /**
     * Returning false leaves the touch unconsumed, so the field still takes focus and places the
     * cursor.
     */
    private fun handleTouch(v: View, event: MotionEvent): Boolean {
        gameBetViewModel.sendSecondaryEvent()
        return false
    }

}

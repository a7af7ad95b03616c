/*
 * Shows a game's play rules as HTML in a full-screen dialog with a transparent window background.
 * onViewCreated reads the game id and installs a page-finished callback that reveals the content.
 * It then builds the page from inline color styles, shared CSS and the game's rule markup, and
 * replaces the %game_name% placeholder with the configured game name. The page loads with the rule
 * file's asset URL as its base, so relative references resolve against the app's assets.
 */
package app.chip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.DialogFragment
import app.navigation.AppConfig
import app.ui.binding.WebViewBinding
import app.binding.LazyProperty
import app.funny.TelteVoConfig
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import res.AppColors
import app.util.AssetConfigLoader

/**
 * Funny遊戲規則對話框
 *
 */
class TelteVoRuleDialog : DialogFragment() {

    companion object Holder {

        /**
         * The game id is read back in onViewCreated. Without arguments it stays 0.
         */
        fun newInstance(gameId: Long) = TelteVoRuleDialog().also {
            it.arguments = Bundle().also { bundle ->
                bundle.putLong("game_id", gameId)
            }
        }
    }

    private var gameId = 0L

    private val binding: WebViewBinding by LazyProperty {
        FragmentBindingFactory.create(this, WebViewBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * Case-sensitive, and replaces every occurrence. An unknown game gives an empty name.
     */
    private fun replaceGameName(text: String, gameName: String) = text.replace("%game_name%", gameName, false)

    private fun loadRuleHtml() {
        // Returns without loading when the fragment has no context.
        val context = context ?: return
        val assetUrl = "file:///android_asset/${TelteVoConfig.playRulePath(context, gameId)}"

        // 內文與連結顏色
        val backgroundColor = String.format("#%06X", ContextCompat.getColor(context, AppColors.ruleText) and 0xFFFFFF)

        // 文字色
        val txtColor = AppConfig.context.let {
            // For an opaque ARGB color, toHexString gives eight digits, so 0xFF336699 becomes
            // "#ff336699", which is trimmed below to "#336699". backgroundColor above drops alpha
            // by masking instead, so 0xFF333333 becomes "#333333".
            val color = Integer.toHexString(ContextCompat.getColor(it, AppColors.ruleHighlight))
            var finalColor = "#$color"

            // 去掉透明度，只保留RRGGBB
            if (finalColor.length == 9) {
                finalColor = "#" + finalColor.substring(3, 9)
            }

            finalColor
        }

        // backgroundColor styles the .typo text and links, and txtColor styles spans. The shared
        // CSS and the rule markup come after these inline rules.
        val content =
            "<head><meta charset=\"UTF-8\" /><style>ol, ul {list-style: none; padding :0; margin:0;}</style><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"></head>" +
                    "<style>.typo{color:$backgroundColor;}a{color:$backgroundColor}span{color:$txtColor}br{line-height:20px;}</style>" +
                    AssetConfigLoader.getCssHtml(context) +
                    TelteVoConfig.getPlayRuleUrl(context, gameId)

        // Placeholder substitution runs on the whole assembled page before it is handed to the
        // WebView.
        binding.webView.loadDataWithBaseURL(
            assetUrl,
            replaceGameName(
                content,
                GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.name ?: ""
            ),
            "text/html",
            "utf-8",
            null
        )
    }

    private fun initView() {
        // Kept invisible until onPageFinished, so a partly loaded page is not shown.
        binding.clWebView.isInvisible = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.clWebView.isInvisible = false
            }
        }

        binding.actionButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Makes the window background transparent, so only the layout's own drawing is visible.
        dialog?.also { dialog ->
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists, to fill the screen in both directions.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gameId = arguments?.getLong("game_id") ?: 0L
        // initView runs first so the WebViewClient is in place before loading. Otherwise
        // onPageFinished would not reveal the content.
        initView()
        loadRuleHtml()
    }

}

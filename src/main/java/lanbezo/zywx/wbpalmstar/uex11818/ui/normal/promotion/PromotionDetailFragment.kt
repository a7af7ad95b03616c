/*
 * Shows the details of one Promotion, passed in serialized form through the fragment arguments by
 * newInstance. initView picks one of two layouts. When imageUrl2 is non-empty, only a single image
 * is shown. Otherwise it shows a card with an image, a title, the validity dates and an HTML body
 * rendered in a WebView. Links tapped in the WebView go to an external activity, and image taps
 * open the promotion's imageLink. On each resume, the "ph" country theme recolours the title, the
 * date and the card background.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common.view.getColorOrNull
import app.common.view.loadImage
import app.common.view.setTextColorByName
import app.navigation.AppConfig
import app.ui.binding.CardDetailBinding
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.Promotion
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import app.res.StringRes
import app.binding.LazyProperty
import app.util.NavigationUtils
import app.util.setGone
import app.util.setVisible
import viewmodel.MainViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PromotionDetailFragment : BaseBindingFragment<CardDetailBinding>() {
    private val TAG: String = PromotionDetailFragment::class.java.getSimpleName()

    // ****************************** data
    private val promotionLazy = lazy {
        // Yields null when the arguments are missing or hold something other than a Promotion; all
        // later reads use safe calls, so a null promotion still reaches initView.
        arguments?.getSerializable(ARG_PROMOTION) as? Promotion
    }
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance other fragments
     * of that activity get.
     */
    private val mainViewModel: MainViewModel by LazyProperty { _: Fragment ->
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    override val binding: CardDetailBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.createBinding(this, CardDetailBinding::class.java, null, false, ViewMode.INFLATE)
    }

    private val promotion: Promotion? by promotionLazy
    // ****************************** interface

    private fun currentBinding(): CardDetailBinding = binding
    override fun CardDetailBinding.initView() {
        // Layout switch: a non-empty imageUrl2 selects the image-only view, while a null or empty
        // one falls through to the full card.
        if (promotion?.imageUrl2?.isNotEmpty() == true) {
            ivImage1Layout.setVisible()
            imageLayout.setGone()
            tvTitle.setGone()
            tvDate.setGone()
            webviewLayout.setGone()

            // The stored image URL is a path appended directly to the configured resource host.
            val imageUrl2 =
                AppConfigManager.getAppConfig().resServerHost + promotion?.imageUrl2
            if (promotion?.imageUrl2?.isNotEmpty() == true)
                ivImage1.loadImage(imageUrl2)

            ivImage1.setOnClickListener {
                onImage1Click(this, it)
            }
        } else {
            //普通的卡片
            ivImage1Layout.setGone()
            imageLayout.setVisible()
            tvTitle.setVisible()
            tvDate.setVisible()
            webviewLayout.setVisible()

            val imageUrl1 =
                AppConfigManager.getAppConfig().resServerHost + promotion?.imageUrl1
            if (promotion?.imageUrl1?.isNotEmpty() == true)
                ivImage.loadImage(imageUrl1)

            ivImage.setOnClickListener {
                onImageClick(this, it)
            }

            //第二部分文字
            tvTitle.text = promotion?.imageText1

            //有效日期
            val effectPeriod = getString(StringRes.effectPeriod)
            // Both times are stored as strings holding epoch milliseconds and are converted by
            // formatTimestamp.
            val startTime = promotion?.startEffectTime?.formatTimestamp()
            val endTime = promotion?.endEffectTime?.formatTimestamp()
            tvDate.text = "$effectPeriod: $startTime~$endTime"

            // 配置WebView
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String,
                ): Boolean {
                    // Only URLs starting with "http" are handed to an ACTION_VIEW intent, and
                    // every other scheme is dropped.
                    if (url.startsWith("http")) {
                        try {
                            // NEW_TASK lets the viewer start as its own task, and SINGLE_TOP
                            // avoids stacking a duplicate if it is already on top.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            //FLAG_ACTIVITY_NEW_TASK 新开系统默认浏览器打开。
                            intent.setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                            );
                            // If no activity can handle the URL, the exception is caught and only
                            // printed, so the tap does nothing.
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace();
                        }
                    }

                    //截获所有链接，只用自带的浏览器打开，不用app内部再处理
                    return true
                }
            }
            // Same day colour as onResume uses, so the WebView matches the card before any theme
            // override runs.
            webView.setBackgroundColor(Color.parseColor("#F2F5FF"))
            webView.setScrollContainer(false)
            webView.setVerticalScrollBarEnabled(false)
            webView.setClickable(false);

            webView.settings.apply {
                javaScriptEnabled = false
                setSupportZoom(false)
                builtInZoomControls = false
                // This has no visible effect because builtInZoomControls is false.
                displayZoomControls = true
            }

            //设置webView失去焦点
            webView.setFocusable(false);

            // With no imageText2, the WebView is left blank.
            if (promotion?.imageText2?.isNotEmpty() == true) {
                // The style block strips default margins and fixes list indentation; in night
                // appearance it also forces links and body text to white so they stay readable on
                // the dark card.
                val style =
                    "<style>*{margin: 0;}ul,ol{padding: 0 1em;}" +
                            "li{display: list-item;text-align: -webkit-match-parent;" +
                            "unicode-bidi: isolate;overflow: initial !important;}" +
                            (if (AppConfigManager.isAppearanceStyleIsNight())
                            //添加链接颜色
                                "a{color:#fff;}" +

                                        "p,ul,ol,li,td,h1,h2,h3,h4,h5,caption{" +
                                        "color:"+"#FFFFFF"+";}" +
                                        "</style>"
                            else
                                "</style>")
                val header = "$style${promotion?.imageText2}"
                // The HTML is base64-encoded and loaded with the "base64" encoding, so characters
                // such as '#' and '%' in the markup are not treated as URL syntax by loadData.
                val base64Encode = Base64.encodeToString(
                    header.toByteArray(Charsets.UTF_8),
                    Base64.NO_PADDING
                )
                webView.loadData(base64Encode, "text/html", "base64")
            }
        }
    }

    private fun onImage1Click(binding: CardDetailBinding, it: View) {
        openImageLink(binding.root.context)
    }

    private fun onImageClick(binding: CardDetailBinding, it: View) {
        openImageLink(binding.root.context)
    }

    companion object {
        private const val ARG_PROMOTION = "arg_promotion"

        /**
         * The promotion may be null; the fragment then renders with empty fields.
         */
        fun newInstance(promotion: Promotion?): PromotionDetailFragment {
            val fragment = PromotionDetailFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(ARG_PROMOTION, promotion)
            }
            return fragment
        }
    }

    /**
     * Parses the receiver as epoch milliseconds and formats it in the device locale and time zone;
     * a non-numeric string makes toLong throw NumberFormatException.
     */
    private fun String.formatTimestamp(pattern: String = "yyyy/MM/dd"): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this.toLong()))
    }

    private fun openImageLink(context: Context) {
        // Does nothing when the promotion or its imageLink is null or empty.
        promotion?.imageLink?.takeIf { it.isNotEmpty() }?.let { link ->
            NavigationUtils.openUrl(this.context, link)
        }
    }

    override fun onResume() {
        super.onResume()
        // The theme is applied only for "ph"; other countries keep the colours set in initView.
        if (AppConfig.countryTheme == "ph") {
            val binding = currentBinding()
            binding.tvTitle.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
            binding.tvDate.setTextColorByName(addAppearanceSuffix("ph_secondary_text"))

            // Day appearance uses the fixed light colour, and night looks up a skin colour by
            // name; if that lookup returns null, both the card and the WebView fall back to
            // #e8ebef.
            val color = if(AppConfig.appearanceStyle == AppearanceStyle.DAY) {
                Color.parseColor("#F2F5FF")
            } else context?.getColorOrNull(addSkinColorSuffix("ph_main_card_night"))
            // 卡片
            binding.webviewLayout.setCardBackgroundColor(color ?: Color.parseColor("#e8ebef"))
            binding.webView.setBackgroundColor(color ?: Color.parseColor("#e8ebef"))
        }
    }
}

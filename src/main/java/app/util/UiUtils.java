/*
 * Small UI helpers that briefly disable a view, copy text to the clipboard with a confirmation
 * toast, and build a URL-encoded query string.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import app.res.StringRes;

public abstract class UiUtils {

    /**
     * 防抖：点击后短时间内（默认 500ms）禁用按钮，避免多次触发。
     */
    public static void disableBriefly(View view) {
        disableFor(view, 500);
    }

    /**
     * 禁用点击，指定时间后恢复
     *
     * @param view          目标控件
     * @param disableFrame  禁用的毫秒数
     */
    public static void disableFor(final View view, int disableFrame) {
        view.setEnabled(false);
        // Re-enabling is posted to the view's own message queue, so it happens on the UI thread
        // once the delay in milliseconds has passed.
        view.postDelayed(() -> enableView(view), disableFrame);
    }

    /** 执行启用 */
    private static void enableView(View view) {
        view.setEnabled(true);
    }
    /**
     * 复制文本到剪贴板
     */
    public static void copyToClipboard(Context context, String text) {
        // Null input returns quietly without any toast.
        if (context == null || text == null) return;
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip is given a null label and holds only the plain text.
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
            // The confirmation toast is shown only after the clip has been set, because an
            // exception earlier in the block skips it.
            ToastUtils.showResourceToast(context, StringRes.copiedToClipboard);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 构建 URL 查询字符串
     */
    public static String buildQueryString(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        try {
            // params must be non-null. Keys and values are form-encoded as UTF-8, so {a: "1 2"}
            // gives "a=1+2", and pairs follow the map's iteration order.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append("=")
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"))
                        .append("&");
            }
            // Each pair ends with '&', so the last one is trimmed. An empty map returns "".
            if (builder.length() > 0) builder.setLength(builder.length() - 1); // 移除最后一个 &
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}

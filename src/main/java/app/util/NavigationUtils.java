/*
 * Opens external links, in-app web pages and support or registration screens from activities. The
 * customer-service and register entry points each read two URLs from the app config. If exactly
 * one URL is non-empty, it opens directly through openUrl. If both are non-empty, an instance of
 * the class in ClassRegistry.agentLoginActivityClass is created by its no-argument constructor and
 * shown. If neither is set, a centered toast appears. Reflection failures are only logged, so the
 * user sees nothing in that case.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.navigation.AppConfig;
import app.navigation.ClassRegistry;
import app.res.StringRes;
import app.ui.CustomerServiceSettings;
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager;
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager;
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager;
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.WebActivity;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game.ZenvoDexActivity;

public abstract class NavigationUtils {

    public static void openCustomerService(AppCompatActivity activity) {
        // Passes TRUE as the flag that is later handed to setEnabled.
        openCustomerServiceChecked(activity, Boolean.TRUE);
    }

    public static void openCustomerServiceChecked(AppCompatActivity activity, Boolean useConfig) {
        String url1 = AppConfigManager.INSTANCE.getAppConfig().getCustomerServiceUrl();
        String url2 = AppConfigManager.INSTANCE.getAppConfig().getCustomerServiceUrl2();
        if (!TextUtils.isEmpty(url1) && TextUtils.isEmpty(url2)) {
            openUrl(activity, url1);
        } else if (TextUtils.isEmpty(url1) && !TextUtils.isEmpty(url2)) {
            openUrl(activity, url2);
        } else if (!TextUtils.isEmpty(url1) && !TextUtils.isEmpty(url2)) {
            try {
                // The class must have a public no-argument constructor and must be a
                // CustomerServiceSettings; otherwise the resulting exception lands in the catch
                // below.
                Class<?> clazz = ClassRegistry.agentLoginActivityClass;
                CustomerServiceSettings customerServiceFragment =
                        (CustomerServiceSettings) clazz
                                .getConstructor()
                                .newInstance();
                // show is called on whatever setEnabled returns, with the activity's support
                // fragment manager and a null tag.
                customerServiceFragment.setEnabled(useConfig)
                        .show(activity.getSupportFragmentManager(), null);
            } catch (Exception e) {
                Log.d("ToOnlineService", "Error:" + e);
            }
        } else {
            ToastUtils.showCenteredLongToast(activity, AppConfig.context.getString(StringRes.serviceUnavailable));
        }
    }

    public static void openCustomerServiceFragment(FragmentActivity fragment) {
        String url1 = AppConfigManager.INSTANCE.getAppConfig().getCustomerServiceUrl();
        String url2 = AppConfigManager.INSTANCE.getAppConfig().getCustomerServiceUrl2();
        if (!TextUtils.isEmpty(url1) && TextUtils.isEmpty(url2)) {
            openUrl(fragment, url1);
        } else if (TextUtils.isEmpty(url1) && !TextUtils.isEmpty(url2)) {
            openUrl(fragment, url2);
        } else if (!TextUtils.isEmpty(url1) && !TextUtils.isEmpty(url2)) {
            try {
                Class<?> clazz = ClassRegistry.agentLoginActivityClass;
                CustomerServiceSettings customerServiceFragment =
                        (CustomerServiceSettings) clazz
                                .getConstructor()
                                .newInstance();
                // Unlike the activity variant, no setEnabled call is made before show.
                customerServiceFragment.show(fragment.getSupportFragmentManager(), null);
            } catch (Exception e) {
                Log.d("ToOnlineService", "Error:" + e);
            }
        } else {
            ToastUtils.showCenteredLongToast(fragment, AppConfig.context.getString(StringRes.serviceUnavailable));
        }
    }

    public static void openRegisterService(AppCompatActivity activity) {
        String registerUrl1 = AppConfigManager.INSTANCE.getAppConfig().getRegisterServiceUrl();
        String registerUrl2 = AppConfigManager.INSTANCE.getAppConfig().getRegisterServiceUrl2();
        if (!TextUtils.isEmpty(registerUrl1) && TextUtils.isEmpty(registerUrl2)) {
            openUrl(activity, registerUrl1);
        } else if (TextUtils.isEmpty(registerUrl1) && !TextUtils.isEmpty(registerUrl2)) {
            openUrl(activity, registerUrl2);
        } else if (!TextUtils.isEmpty(registerUrl1) && !TextUtils.isEmpty(registerUrl2)) {
            try {
                Class<?> clazz = ClassRegistry.agentLoginActivityClass;
                CustomerServiceSettings customerServiceFragment =
                        (CustomerServiceSettings) clazz
                                .getConstructor()
                                .newInstance();
                // Both register URLs are passed into the instance through its URL setters before
                // show is called.
                customerServiceFragment.setCustomerServiceUrl(registerUrl1);
                customerServiceFragment.setCustomerServiceUrl2(registerUrl2);
                customerServiceFragment.show(activity.getSupportFragmentManager(), null);
            } catch (Exception e) {
                Log.d("ToOnlineServiceForRegister", "Error:" + e);
            }
        } else {
            ToastUtils.showCenteredLongToast(activity, AppConfig.context.getString(StringRes.serviceUnavailable));
        }
    }

    // リンク開封
    public static void openUrl(Context context, String url) {
        try {
            // The implicit ACTION_VIEW intent lets the system pick a handler. If no activity can
            // handle it, or startActivity fails for any other reason, the catch shows the
            // service-unavailable toast.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showCenteredLongToast(context, AppConfig.context.getString(StringRes.serviceUnavailable));
        }
    }

    public static void openGameOrHome(Context context) {
        boolean isLogin = LoginManager.INSTANCE.isLogin();
        // Logged-in users get the base URL + "/game/?token=" + their token; everyone else gets the
        // base URL + "/home/".
        String url = isLogin
                ? ApiUrl.INSTANCE.getBaseUrl() + "/game/?token=" + UserDataManager.INSTANCE.getLoginData().getToken() :
                ApiUrl.INSTANCE.getBaseUrl() + "/home/";
        openUrl(context, url);
    }

    public static void openZenvoDex(Activity context, String url, String firmType, String firmCode, String gameCode, Integer requestOrientation) {
        try {
            Log.i("JumpUtil", "" + url);
            // Rejects any URL not starting with "http", which still admits https. The thrown
            // Exception, like a NullPointerException for a null url, is rethrown unchecked by the
            // catch.
            if (!url.startsWith("http")) {
                throw new Exception(url);
            }
            Intent intent = new Intent(context, ZenvoDexActivity.class).putExtra("key-url", url);
            // CLEAR_TOP with SINGLE_TOP reuses an existing ZenvoDexActivity in the task and
            // finishes the activities above it, instead of stacking a new instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("firm_type", firmType);
            intent.putExtra("firm_code", firmCode);
            intent.putExtra("game_code", gameCode);
            // The orientation extra is set only when a value is given, so the receiving side can
            // tell "absent" from any value.
            if (requestOrientation != null) {
                intent.putExtra("request_orientation", requestOrientation);
            }
            context.startActivityForResult(intent, 0);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void openWebPage(Activity context, String url, String title) {
        Log.i("JumpUtil", "" + url);
        context.startActivityForResult(
                new Intent(context, WebActivity.class)
                        .putExtra("key-url", url)
                        .putExtra("key-title", title),
                0);
    }

    public static void openWebPageNoAnim(Activity context, String url, String title) {
        Log.i("JumpUtil", "" + url);
        context.startActivityForResult(
                new Intent(context, WebActivity.class)
                        .putExtra("key-url", url)
                        .putExtra("key-title", title),
                0);
        // Called right after starting the activity, so the switch between the two activities runs
        // with no animation.
        context.overridePendingTransition(0, 0);
    }

    // rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable propagates unchanged. The RuntimeException return type only lets
        // callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}

/*
 * Exposes the default icon and placeholder drawable ids to Java callers.
 */
package placeholder;

import com.asp.vnhq3.vnsxv1.R;

public abstract class BannerPlaceholders {

	public final static int defaultIcon = R.drawable.default_icon;
	public final static int defaultPlaceholder = R.drawable.default_placeholder;

}

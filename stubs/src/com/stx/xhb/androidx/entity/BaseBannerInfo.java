// Stands in for XBanner's com.stx.xhb.androidx.entity.BaseBannerInfo (the XBanner library is not
// on Maven Central): the item type a banner shows, with the members the app's banner items implement.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}

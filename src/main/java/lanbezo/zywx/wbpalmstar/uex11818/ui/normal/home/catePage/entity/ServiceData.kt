/*
 * Pairs a service's integer title and drawable resource id with its url.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity

data class ServiceData(val title:Int, val drawableResId:Int, val url:String)

/*
 * Shared base type for banner list view holders; it adds nothing to RecyclerView.ViewHolder.
 */
package app.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerViewHolder(view: View) : RecyclerView.ViewHolder(view)

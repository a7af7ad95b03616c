/*
 * Builds the funds list in code as a RecyclerView holding two MoneyAdapter rows, deposit then
 * withdraw. Each row's action reads listener when tapped, so a listener set after the view is
 * built still receives the tap, and with none set a tap does nothing.
 */
package org.sytavik.wbpalmstar.uex11818.ui.money

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.asp.vnhq3.vnsxv1.R

/**
 * The funds hub's list: one row for deposit and one for withdraw, each handed to the listener.
 */
class MoneyFragment : Fragment() {

    interface OnMoneyActionListener {
        fun onDepositClick()
        fun onGetMoneyClick()
    }

    private var listener: OnMoneyActionListener? = null

    fun setOnMoneyActionListener(listener: OnMoneyActionListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = MoneyAdapter()
        // Rows are built anew on each onCreateView, so their labels come from the current
        // resources.
        adapter.setData(
            listOf(
                MoneyAdapter.MoneyItem(0, getString(R.string.deposit), null, { listener?.onDepositClick() }),
                MoneyAdapter.MoneyItem(0, getString(R.string.withdraw), null, { listener?.onGetMoneyClick() }),
            )
        )
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            this.adapter = adapter
        }
    }
}

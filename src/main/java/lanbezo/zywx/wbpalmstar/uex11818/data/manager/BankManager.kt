/*
 * Caches withdrawal-type configuration from withdrawRepo and per-type counts of a user's added
 * accounts, read through getters. getUwType turns each response row into a per-type total of
 * currency num values, a crypto currency list and map, and the bank-card currency. It then calls
 * the listener on the main dispatcher. getBankCardCurrency reuses the cached bank currency or runs
 * and collects getUwType first, while setAlreadyAddData rebuilds the counts map on its own.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import android.util.Log
import app.account.AppViewModelFactory
import app.common.view.collectSafely
import app.common.view.exceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserUwListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UwTypeOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.toErrorOutput

object BankManager {
    private var mGetUwTypeOutput: UwTypeOutput? = null
    private var mVirtualCurrencyList: ArrayList<String>? = null
    private var mVirtualCurrencyMap: HashMap<String, UwTypeOutput.CurrencyData>? = null
    /**
     * Starts as an empty map so uwTypeMap is non-null before any fetch; each successful getUwType
     * replaces it.
     */
    private var mLimitMap: HashMap<String, Int>? = HashMap()
    private var mAlreadyAddHashMap: HashMap<String, Int>? = HashMap()
    /**
     * Stays empty until a bankCard row is parsed; getBankCardCurrency treats blank as not yet
     * loaded.
     */
    private var mBankCardCurrency: String = ""

    val alreadyAddMap get() = mAlreadyAddHashMap
    val uwTypeOutput get() = mGetUwTypeOutput
    val virtualCurrencyList get() = mVirtualCurrencyList
    val virtualCurrencyMap get() = mVirtualCurrencyMap
    val uwTypeMap get() = mLimitMap

    /**
     * Row uwType values are matched against these strings in getUwType and setAlreadyAddData.
     */
    var TYPE_BANK = "bankCard"
    var TYPE_CRYPTO = "crypto"
    var TYPE_EWALLET = "ewallet"
    var TYPE_C2CWALLET = "c2cWallet"

    suspend fun getBankCardCurrency(onGetCurrencyListener: OnGetCurrencyListener) {
        // With nothing cached, fetch and collect; both callbacks report the cached value, which
        // stays empty if the fetch fails or has no bankCard row.
        if (mBankCardCurrency.isNullOrBlank()) {
            getUwType(object : OnResponseListener {
                override fun onResult(response: UwTypeOutput?) {
                    onGetCurrencyListener.onSuccess(mBankCardCurrency)
                }

                override fun onError(error: ErrorOutput?) {
                    onGetCurrencyListener.onSuccess(mBankCardCurrency)
                }

            }).collect()
        } else onGetCurrencyListener.onSuccess(mBankCardCurrency)
    }

    fun getUwType(onResponseListener: OnResponseListener) = collectSafely(
        error = { _, throwable ->
            withContext(Dispatchers.Main + exceptionHandler) {
                Log.e("BankManager", "获取 提现方式 失敗!!!")
                onResponseListener.onError(throwable.toErrorOutput())
            }
        },
        request = { AppViewModelFactory.getInstance().withdrawRepo.getUwType() },
    ) {
        // Exceptions raised while parsing go to onError instead of onResult.
        try {
            mGetUwTypeOutput = it
            mLimitMap = HashMap()
            mGetUwTypeOutput?.rows?.onEach {
                if (!it.uwType.isNullOrBlank()) {
                    // Sums num across the row's currencies, counting null as 0; for example, nums
                    // 2, null and 3 give 5.
                    var amount = 0
                    it.currencys.onEach {
                        amount += (it.num ?: 0)
                    }
                    mLimitMap!![it.uwType ?: ""] = amount
                }
                if (it.uwType == TYPE_CRYPTO) {
                    // Recreated for each crypto row, so with several crypto rows only the last
                    // one's currencies remain.
                    mVirtualCurrencyList = ArrayList()
                    mVirtualCurrencyMap = HashMap()
                    it.currencys.onEach {
                        mVirtualCurrencyMap?.set(it.currency.toString(), it)
                        it.currency?.let { mVirtualCurrencyList?.add(it) }
                    }
                } else if (it.uwType == TYPE_BANK) {
                    // Only the first currency entry is kept; an empty list throws and ends in the
                    // catch below.
                    mBankCardCurrency = it.currencys[0].currency.toString()
                } else if (it.uwType == TYPE_EWALLET) {

                }
            }
            withContext(Dispatchers.Main + exceptionHandler) { onResponseListener.onResult(mGetUwTypeOutput) }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main + exceptionHandler) {
                Log.e("BankManager", "获取 提现方式 失敗!!!")
                onResponseListener.onError(e.toErrorOutput())
            }
        }
    }

    fun setAlreadyAddData(bankCardData: MutableList<UserUwListOutput.BankList>?) {
        // Null or empty input leaves the previous counts untouched.
        if (bankCardData.isNullOrEmpty()) return
        mAlreadyAddHashMap = HashMap()
        var bankCount = 0
        var cryptoCount = 0
        var eWalletCount = 0
        var c2CWalletCount = 0
        bankCardData.onEach {
            // Types matching none of the four constants are not counted.
            when {
                it.uwType == TYPE_BANK -> bankCount += 1
                it.uwType == TYPE_CRYPTO -> cryptoCount += 1
                it.uwType == TYPE_EWALLET -> eWalletCount += 1
                it.uwType == TYPE_C2CWALLET -> c2CWalletCount += 1
            }
        }
        // All four keys are written, with 0 for absent types.
        mAlreadyAddHashMap?.put(TYPE_BANK, bankCount)
        mAlreadyAddHashMap?.put(TYPE_CRYPTO, cryptoCount)
        mAlreadyAddHashMap?.put(TYPE_EWALLET, eWalletCount)
        mAlreadyAddHashMap?.put(TYPE_C2CWALLET, c2CWalletCount)
    }

    interface OnResponseListener {
        fun onResult(response: UwTypeOutput?)
        fun onError(error: ErrorOutput?)
    }

    interface OnGetCurrencyListener {
        fun onSuccess(currency: String)
    }
}

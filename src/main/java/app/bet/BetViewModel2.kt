/*
 * Sends bet and bet-follow requests to the server and reports each outcome to the UI through
 * paired result and error LiveData. Each public method starts its own IO coroutine and runs the
 * request inside doNetwork, which turns a thrown exception into a null result. An HTTP failure is
 * reported right away from the response's error body. A received body is then checked for its
 * isSuccess flag. A successful bet or follow also starts a refresh of the user's money through
 * UserDataManager.
 */
package app.bet

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.AppConfig
import app.common.view.exceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatUIEvent
import lanbezo.zywx.wbpalmstar.uex11818.network.request.bet.BetAddRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.request.follow.BetFollowMoneyRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.request.follow.BetFollowRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.result.BetAddOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.follow.BetFollowMoneyOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.follow.BetFollowOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.base.vm.BaseViewModel
import resource.Resource
import network.api.ServiceFactory

class BetViewModel2 : BaseViewModel()
{

	companion object

	/**
	 * The mutable holders are written only with postValue, because every write happens on a
	 * background coroutine. If several values are posted before the main thread runs, observers
	 * may see only the last one.
	 */
	private val _betAddResultMutable = MutableLiveData<Resource<String?>>()
	private val _betAddErrorMutable = MutableLiveData<Resource<ErrorOutput>>()
	private val _betFollowResultMutable = MutableLiveData<Resource<BetFollowOutput>>()
	private val _errorResultMutable = MutableLiveData<Resource<ErrorOutput>>()
	private val _betFollowMoneyResultMutable = MutableLiveData<Resource<BetFollowMoneyOutput>>()
	private val _betFollowMoneyErrorMutable = MutableLiveData<Resource<ErrorOutput>>()

	/**
	 * Read-only views of the holders above, for observers.
	 */
	val betAddResult = _betAddResultMutable as LiveData<Resource<String?>>
	val betAddError = _betAddErrorMutable as LiveData<Resource<ErrorOutput>>
	val betFollowResult = _betFollowResultMutable as LiveData<Resource<BetFollowOutput>>
	val errorResult = _errorResultMutable as LiveData<Resource<ErrorOutput>>
	val betFollowMoneyResult = _betFollowMoneyResultMutable as LiveData<Resource<BetFollowMoneyOutput>>
	val betFollowMoneyError = _betFollowMoneyErrorMutable as LiveData<Resource<ErrorOutput>>

	/**
	 * Shared by placeBet and placeBetAlt. A null data goes to showError with a null message and
	 * code. Any exception thrown while posting is also passed to showError, with the exception's
	 * message.
	 */
	private fun handleBetAddOutput(
		data: BetAddOutput?,
		showError: (errorData: ErrorOutput) -> Unit
	)
	{
		try
		{
			if (data != null && data.isSuccess)
			{
				_betAddResultMutable.postValue(Resource(data = data.message))
				// The money Flow is collected in viewModelScope, so the refresh runs in the
				// background and stops when the ViewModel is cleared.
				val userMoneyFlow = UserDataManager.getUserMoney()
				userMoneyFlow.launchIn(viewModelScope)
			} else
			{
				showError(ErrorOutput(msg = data?.message, code = data?.code))
			}
		} catch (exception: Exception)
		{
			exception.printStackTrace()
			showError(ErrorOutput(msg = exception.message))
		}
	}

	// doNetwork for a call that reads its own body: failures are handled as in doNetwork, and the
	// result is of the type resultClazzType names.
	private suspend fun <T> doNetwork(context: Context, resultClazzType: Class<T>, function: suspend () -> T?): T? =
		try { function() } catch (e: Exception) { e.printStackTrace(); doOnException(context, e); null }

	/**
	 * Reports the error in two ways: as a dialog event on the global EventBus and as a value on
	 * errorResult. A null message becomes an empty string for the dialog only.
	 */
	private fun showErrorDialog(errorData: ErrorOutput)
	{
		// Lỗi logic: hiển thị pop up thông báo
		EventBus.getDefault().post(
			ChatUIEvent(
				eventType = ChatUIEvent.DataType.SHOW_DIALOG, content = errorData.msg ?: ""
			)
		)
		_errorResultMutable.postValue(Resource(ErrorOutput(msg = errorData.msg, code = errorData.code)))
	}

	/**
	 * Each call replaces the reference held in job with the new coroutine.
	 */
	fun placeBet(
		solmeViaRequest: BetAddRequest
	)
	{
		job = (CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
			doNetwork(
				context = AppConfig.getContext(),
				resultClazzType = BetAddOutput::class.java
			) {
				CoroutineScope(Dispatchers.IO).async {
					val response = ServiceFactory.createResultApi().addBet(solmeViaRequest)
					// An unsuccessful response is reported here from its error body. The body read
					// below is then normally null, so the apply step after doNetwork is skipped
					// and the error is not posted twice.
					if (!response.isSuccessful)
					{
						val pair = getErrorCodeAndMsg(response.errorBody(), response.message(), response.code())
						_betAddErrorMutable.postValue(Resource(ErrorOutput(msg = pair.first, code = pair.second)))
					}
					// The body is only read, not changed, on the main dispatcher. The async result
					// is awaited, so doNetwork receives the body or catches the exception.
					withContext(Dispatchers.Main + exceptionHandler) { response.body() }
				}.await()
			}?.apply { handleBetAddOutput(this, showError = { error -> _betAddErrorMutable.postValue(Resource(data = error)) }) }
		})
	}

	/**
	 * Same flow as placeBet, but sent to addInstantBet. Results and errors go to the same
	 * betAddResult and betAddError holders, so an observer cannot tell the two calls apart.
	 */
	fun placeBetAlt(
		solmeViaRequest: BetAddRequest
	)
	{
		job = (CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
			doNetwork(
				context = AppConfig.getContext(),
				resultClazzType = BetAddOutput::class.java
			) {
				CoroutineScope(Dispatchers.IO).async {
					val response = ServiceFactory.createResultApi().addInstantBet(solmeViaRequest)
					if (!response.isSuccessful)
					{
						val pair = getErrorCodeAndMsg(response.errorBody(), response.message(), response.code())
						_betAddErrorMutable.postValue(Resource(ErrorOutput(msg = pair.first, code = pair.second)))
					}
					withContext(Dispatchers.Main + exceptionHandler) { response.body() }
				}.await()
			}?.apply { handleBetAddOutput(this, showError = { error -> _betAddErrorMutable.postValue(Resource(data = error)) }) }
		})
	}

	/**
	 * Unlike the bet methods, both HTTP failures and an isSuccess of false go through
	 * showErrorDialog. The error therefore shows as a dialog and lands on errorResult, not on a
	 * follow-specific error holder.
	 */
	fun followBet(
		betFollowRequest: BetFollowRequest
	)
	{
		job = (CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
			doNetwork(
				context = AppConfig.getContext(),
				resultClazzType = BetFollowOutput::class.java
			) {
				CoroutineScope(Dispatchers.IO).async {
					val response = ServiceFactory.createChartApi().addFollow(betFollowRequest)
					if (!response.isSuccessful)
					{
						val pair = getErrorCodeAndMsg(response.errorBody(), response.message(), response.code())
						showErrorDialog(ErrorOutput(msg = pair.first, code = pair.second))
					}
					withContext(Dispatchers.Main + exceptionHandler) { response.body() }
				}.await()
			}?.apply { 
				// The money refresh starts only after the follow result has been posted.
				if (this.isSuccess)
				{
					_betFollowResultMutable.postValue(Resource(data = this))
					val userMoneyFlow = UserDataManager.getUserMoney()
					userMoneyFlow.launchIn(viewModelScope)
				} else
				{
					showErrorDialog(ErrorOutput(msg = this.message, code = this.code))
				}
			}
		})
	}

	/**
	 * Reports errors only to betFollowMoneyError: no dialog is shown and the user's money is not
	 * refreshed.
	 */
	fun followBetMoney(
		betFollowMoneyRequest: BetFollowMoneyRequest
	)
	{
		job = (CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
			doNetwork(
				context = AppConfig.getContext(),
				resultClazzType = BetFollowMoneyOutput::class.java
			) {
				CoroutineScope(Dispatchers.IO).async {
					val response = ServiceFactory.createChartApi().addFollowMoney(betFollowMoneyRequest)
					if (!response.isSuccessful)
					{
						val pair = getErrorCodeAndMsg(response.errorBody(), response.message(), response.code())
						_betFollowMoneyErrorMutable.postValue(Resource(ErrorOutput(msg = pair.first, code = pair.second)))
					}
					withContext(Dispatchers.Main + exceptionHandler) { response.body() }
				}.await()
			}?.apply { 
				// A body whose isSuccess is false goes to the same error holder as an HTTP
				// failure, carrying the body's message and code.
				if (this.isSuccess)
					_betFollowMoneyResultMutable.postValue(Resource(data = this))
				else
					_betFollowMoneyErrorMutable.postValue(Resource(data = ErrorOutput(msg = this.message, code = this.code)))
			}
		})
	}
}

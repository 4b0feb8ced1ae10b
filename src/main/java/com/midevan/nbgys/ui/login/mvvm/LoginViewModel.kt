/*
 * Handles phone login, the puzzle captcha that triggers an SMS code, the SMS resend countdown and
 * a review-config check. Each network call runs in viewModelScope inside runCatching. A success
 * response with a code other than 0, 8601 or 8602 shows its message as a toast, and code 703 also
 * logs the user out. Any failure other than cancellation shows the handled error text and reports
 * null or false. Login results reach the UI through loginInfo, countdown ticks through
 * currentCount, and the other results go to caller-supplied callbacks.
 */
package com.midevan.nbgys.ui.login.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.AppUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.app.BusinessConfig
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.login.UserInfoBean
import com.midevan.nbgys.sms.model.GraphBean
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.http.transformHttpResponse
import com.midevan.nbgys.ui.login.activity.LoginActivity
import com.midevan.nbgys.ui.login.data.ExamineConfigBean
import com.midevan.sms_verification.sms.utils.MD5Util
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LoginViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts as a no-op lambda, so calling it before the UI assigns one does nothing.
     */
    var changePageAction: (LoginActivity.Page) -> Unit = { _ -> }
    var protocolIsAgree: Boolean = false
    /**
     * Created on first access and fed the countdown values from startCountDown, ending at 0.
     */
    val currentCount: MutableLiveData<Int> by lazy { MutableLiveData() }

    var currentLoginPhone: String = ""  //默认登录号码

    /**
     * 获取登录结果
     */
    val loginInfo = MutableLiveData<UserInfoBean?>()


    /**
     * Holds the running countdown so a restart or onCleared can cancel it.
     */
    private var countDownJob: Job? = null

    /**
     * Stops any earlier countdown first, so two flows never write to currentCount at the same
     * time.
     */
    internal fun startCountDown() {
        stopCountDown()
        // Each value waits one second before it is emitted, so 59 arrives after 1 s and 0 after 60
        // s. onCompletion also runs on cancellation, which resets the count to 0 when a countdown
        // is cut short.
        countDownJob = scopeLaunch({
            (59 downTo 0).asFlow()
                .onEach { delay(1000) }
                .onCompletion { currentCount.value = 0 }
                .collect { currentCount.value = it }
        })
    }

    private fun stopCountDown() {
        // Cancels only a job that is still active, so a finished or missing job is left alone.
        if (countDownJob?.isActive == true) countDownJob?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so it does not keep posting to currentCount after the view model is
        // gone.
        stopCountDown()
    }

    /**
     * With the rural feature off, this goes straight to login with the plain mobile. Otherwise it
     * sends the MD5 of the mobile to ask which login applies.
     */
    fun loginRouter(loginType: Int, mobile: String, code: String) {
        if (!BusinessConfig.enableRural){
            login(loginType, mobile, code)
            return
        }
        val md5Mobile = MD5Util.encode(mobile)
        viewModelScope.launch {
            runCatching {
                LogUtils.d("当前线程:  " + Thread.currentThread())
                api.loginRouter(md5Mobile)
            }.onSuccess {
                it?.let {
                    //code=0成功
                    when (it.code) {
                        // Codes 0, 8601 and 8602 stay silent, and every other code shows the
                        // server message.
                        0, 8601, 8602 -> {}
                        else -> {
                            ToastUtils.showShort(it.msg)
                        }
                    }
                    when (it.code) {
                        // The 703 logout runs after that code's toast has already been shown.
                        703 -> CommonHelper.logout()
                    }
                    // A code other than 0, or an empty data string, posts null so observers leave
                    // any waiting state.
                    if (it.code == 0) {
                        val dataString = it.data as String?
                        if (!dataString.isNullOrEmpty()) {
                            when (dataString) {
                                "0" -> {  //城镇
                                    login(
                                        loginType,
                                        mobile,
                                        code
                                    )
                                }
                                else -> {  //农村
                                    // The code is hashed only for loginType 1. For example,
                                    // loginType 1 sends MD5(code), while any other type sends the
                                    // code unchanged. The mobile is always the hashed value here.
                                    val md5Code = if (loginType == 1) MD5Util.encode(
                                        code
                                    ) else code
                                    loginRural(
                                        loginType,
                                        md5Mobile,
                                        md5Code
                                    )
                                }
                            }
                        } else {
                            loginInfo.value = null
                        }
                    } else {
                        loginInfo.value = null
                    }
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                LogUtils.d("exception:  $it")
                // Cancellation is swallowed, so a cleared scope shows no toast and posts no
                // result.
                if (it is CancellationException) {
                    return@onFailure
                }
                // An empty or null handled message means no toast is shown, but loginInfo is still
                // set to null.
                val errorMsg = RetrofitUtils.handleException(it)
                if (!errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMsg)
                }
                loginInfo.value = null
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * 登录
     * @param [loginType] 登录类型
     * @param [mobile] 手机号码
     * @param [code] 密码或验证码
     */
    internal fun login(
        loginType: Int,
        mobile: String,
        code: String
    ) {
        // Sends the plain mobile under the "mobile" key, with loginChannel fixed at "1".
        val requestBody = HttpRequestBodyBuilder()
            .params("loginType", loginType)
            .params("mobile", mobile)
            .params("code", code)
            .params("loginChannel", "1")
            .build()
        // A non-null result is tagged appType -1, which marks it apart from the rural login's
        // appType 1. The second lambda posts null when the request fails.
        scopeLaunch(
            { loginInfo.value = transformHttpResponse(api.login(requestBody))?.also { it.appType = -1 } },
            { loginInfo.value = null })
    }

    /**
     * 农业登录
     * @param [loginType] 登录类型
     * @param [mobile] 手机号码的MD5值
     * @param [code] 密码或验证码
     */
    internal fun loginRural(
        loginType: Int,
        mobile: String,
        code: String
    ) {
        // Uses the key "mobileMd5", so callers must pass the already-hashed mobile, as loginRouter
        // does.
        val requestBody = HttpRequestBodyBuilder()
            .params("loginType", loginType)
            .params("mobileMd5", mobile)
            .params("code", code)
            .params("loginChannel", "1")
            .build()
        viewModelScope.launch {
            runCatching {
                LogUtils.d("当前线程:  " + Thread.currentThread())
                api.loginRural(requestBody)
            }.onSuccess {
                it?.let {
                    //code=0成功
                    when (it.code) {
                        0, 8601, 8602 -> {}
                        else -> {
                            ToastUtils.showShort(it.msg)
                        }
                    }
                    when (it.code) {
                        703 -> CommonHelper.logout()
                    }
                    // Only code 0 yields a user, tagged appType 1. Any other code, or missing
                    // data, posts null.
                    loginInfo.value = if (it.code == 0) it.data?.also { data ->
                        data.appType = 1
                    } else null
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                LogUtils.d("exception:  $it")
                if (it is CancellationException) {
                    return@onFailure
                }
                val errorMsg = RetrofitUtils.handleException(it)
                if (!errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMsg)
                }
                loginInfo.value = null
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * Requests a block-puzzle captcha for the mobile. resultAction receives the response data
     * whatever the code is, and receives null on failure. It is not called on a null body or on
     * cancellation.
     */
    fun getGraph(mobile: String, resultAction: (GraphBean?) -> Unit) {
        val requestBody = HttpRequestBodyBuilder()
            .params("captchaType", "blockPuzzle")
            .params("mobile", mobile)
            .build()
        viewModelScope.launch {
            runCatching {
                LogUtils.d("当前线程:  " + Thread.currentThread())
                api.getGraph(requestBody)
            }.onSuccess {
                it?.let {
                    //code=0成功
                    when (it.code) {
                        0, 8601, 8602 -> {}
                        else -> {
                            ToastUtils.showShort(it.msg)
                        }
                    }
                    when (it.code) {
                        703 -> CommonHelper.logout()
                    }
                    resultAction(it.data)
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                LogUtils.d("exception:  $it")
                if (it is CancellationException) {
                    return@onFailure
                }
                val errorMsg = RetrofitUtils.handleException(it)
                if (!errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMsg)
                }
                resultAction(null)
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * Submits the solved puzzle along with its key, token and scene. The server is expected to
     * send the SMS code.
     */
    fun getGraphSms(
        mobile: String,
        pointJson: String,
        secretKey: String,
        token: String,
        scene: String,
        result: (Boolean) -> Unit
    ) {
        val requestBody = HttpRequestBodyBuilder()
            .params("captchaType", "blockPuzzle")
            .params("mobile", mobile)
            .params("pointJson", pointJson)
            .params("secretKey", secretKey)
            .params("token", token)
            .params("scene", scene)
            .build()
        viewModelScope.launch {
            runCatching {
                LogUtils.d("当前线程:  " + Thread.currentThread())
                api.getGraphSms(requestBody)
            }.onSuccess {
                it?.let {
                    //code=0成功
                    when (it.code) {
                        0, 8601, 8602 -> {}
                        else -> {
                            ToastUtils.showShort(it.msg)
                        }
                    }
                    when (it.code) {
                        703 -> CommonHelper.logout()
                    }
                    // Only code 0 counts as success. It starts the resend countdown before
                    // result(true) is delivered, so currentCount begins ticking right away.
                    val isSuccess = it.code == 0
                    if (isSuccess) {
                        startCountDown()
                    }
                    result(isSuccess)
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                LogUtils.d("exception:  $it")
                if (it is CancellationException) {
                    return@onFailure
                }
                val errorMsg = RetrofitUtils.handleException(it)
                if (!errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMsg)
                }
                result(false)
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * Asks the server for review configuration with the fixed argument "3". The result is reduced
     * to a single flag for the caller.
     */
    fun examineConfig(goneAction: (Boolean) -> Unit) {
        viewModelScope.launch {
            runCatching {
                LogUtils.d("当前线程:  " + Thread.currentThread())
                api.examineConfig("3")
            }.onSuccess {
                it?.let {
                    //code=0成功
                    when (it.code) {
                        0, 8601, 8602 -> {}
                        else -> {
                            ToastUtils.showShort(it.msg)
                        }
                    }
                    when (it.code) {
                        703 -> CommonHelper.logout()
                    }
                    // True only when isControl is 1 and the configured version equals this app's
                    // version name. For example, isControl 1 with a different version gives false,
                    // and null data also gives false.
                    val isGone =
                        it.data?.let { data -> data.isControl == 1 && data.version == AppUtils.getVerName(AnChuApp.app) }
                            ?: false
                    goneAction(isGone)
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                LogUtils.d("exception:  $it")
                if (it is CancellationException) {
                    return@onFailure
                }
                val errorMsg = RetrofitUtils.handleException(it)
                if (!errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMsg)
                }
                // Failure reports false, the same as an uncontrolled config.
                goneAction(false)
                LogUtils.d("viewModelScope.launch:error  $it")
            }
        }
    }
}

/*
 * Toggles spoken payment alerts, storing the choice under "HAD_OPEN_TTS", which defaults to on.
 * Each change saves the flag, updates keep-screen-on and rewrites the tip text.
 */
package com.midevan.nbgys.ui.mine.activity

import com.midevan.common.utils.SharedUtil
import com.midevan.nbgys.R
import com.midevan.nbgys.app.AppManager
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityTtsSettingBinding

class TTSSettingActivity : BaseActivity() {

    private val bind by lazy {
        ActivityTtsSettingBinding.bind(contentView)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tts_setting
    }

    override fun initData() {
    }

    override fun initView() {
        mTitleBar?.setTitle("收款语音提醒")
        val isOpenTTS = SharedUtil.getInstance().getBoolean("HAD_OPEN_TTS", true)
        bind.ttsCheck.setOnCheckedChangeListener { _, isChecked ->
            SharedUtil.getInstance().putExtra("HAD_OPEN_TTS", isChecked)
            AppManager.getAppManager().updateKeepScreenOn(isChecked)
            bind.tipTv.text =
                if (isChecked) "只有App打开时，才能收到语音提醒（网上农博到账XX元）" else "目前收钱到账无法播报，请先开启语音提醒开关"
        }
        // This is set after the listener is attached, so if it changes the box's state, the saved
        // flag, screen setting and tip text are applied at startup.
        bind.ttsCheck.isChecked = isOpenTTS
    }
}

/*
 * Base class for screens. onCreate builds a shared root made of a status bar strip, a title bar
 * and a LinearLayout, inflates the subclass layout into that root and then calls the subclass
 * hooks in a fixed order. Subclasses supply the layout, initView and initData, and may override
 * the hooks for the title bar, status bar, observers and event bus registration. The class also
 * offers startActivity helpers that take a class and optional extras, plus one reused loading
 * popup controlled by showLoading and dismissLoading.
 */
package com.midevan.nbgys.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.midevan.common.utils.AppUtils;
import com.midevan.common.utils.DialogUtils;
import com.midevan.common.utils.EventBusUtils;
import com.midevan.common.utils.SharedUtil;
import com.midevan.common.utils.ToastUtils;
import com.midevan.nbgys.R;
import com.midevan.nbgys.app.AnChuApp;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;
import com.leaf.library.StatusBarUtil;
import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * 描述 : Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseFragmentActivity {
    protected View contentView;
    private LinearLayout root;
    private LoadingPopupView loading;
    protected TitleBar mTitleBar;
    protected StatusBarView mStatusBarView; //沉浸式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setNewTransparentForWindow(this);
        // SCREEN_ORIENTATION_LOCKED keeps whatever orientation the screen has when the activity
        // starts.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        setContentView(R.layout.layout_base_root);
        root = findViewById(R.id.layout_base_root);
        mTitleBar = findViewById(R.id.layout_base_title_bar);
        mStatusBarView = findViewById(R.id.layout_base_status_bar);
        // Keeps the screen on unless the stored HAD_OPEN_TTS flag is false; with no stored value
        // it defaults to true, so the screen stays on.
        setKeepScreenOnByTTS();
        if (AnChuApp.displayParams[0] == 0) {//尚未记录屏幕尺寸时，取真实尺寸补上
            DisplayMetrics dm = new DisplayMetrics();
            // getRealMetrics reports the full display size, including the areas taken by system
            // bars.
            getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            AnChuApp.setDisPlayParams(dm.widthPixels, dm.heightPixels);
        }
        if (isShowTitleBar()) {//只在有titlebar的时候才显示 状态栏
            mTitleBar.setVisibility(View.VISIBLE);
            mStatusBarView.setVisibility(View.VISIBLE);
            if (mTitleBar != null) {
                mTitleBar.setTitleGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                mTitleBar.setTitleSize(TypedValue.COMPLEX_UNIT_SP, 17);
                mTitleBar.getTitleView().getPaint().setFakeBoldText(true);
                initTitleBar(mTitleBar);
            }
        } else {
            mTitleBar.setVisibility(View.GONE);
            mStatusBarView.setVisibility(View.GONE);
        }
        // onDestroy undoes this registration only if isEventBus still returns true, so an override
        // must return the same value for the activity's whole lifetime.
        if (isEventBus()) {
            EventBusUtils.register(this);
        }
        // A layout ID of 0 means the subclass supplies no content, and only the title and status
        // bars are set up.
        if (getLayoutId() != 0x00) {
            // Inflating with root as the parent but attachToRoot false gives the content
            // LinearLayout params from its XML, and addView then appends it to root.
            contentView = LayoutInflater.from(this).inflate(getLayoutId(), root, false);
            root.addView(contentView);// 将Contentview加入到root
        }

        // initView runs only after the content view is attached, so it can look up views of the
        // subclass layout.
        initView();
        initData();
        initStatusBar();
        registerObserver();
        setNavigationBarAdapt();
    }

    public void setKeepScreenOnByTTS() {
        updateKeepScreenOn(SharedUtil.getInstance().getBoolean("HAD_OPEN_TTS", true));
    }

    public void updateKeepScreenOn(boolean isOn) {
        if (isOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * 35及之上SDK需要自行适配导航栏区域
     */
    private void setNavigationBarAdapt() {
        // From API 35 the root is padded by the navigation bar insets on the left, right and
        // bottom, while top padding stays 0. The insets are returned unchanged rather than
        // consumed.
        if (Build.VERSION.SDK_INT >= 35) {
            ViewCompat.setOnApplyWindowInsetsListener(root, new OnApplyWindowInsetsListener() {
                @NonNull
                @Override
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                    Insets navigationInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    v.setPadding(navigationInsets.left, 0, navigationInsets.right, navigationInsets.bottom);
                    return insets;
                }
            });
        }
    }

    /**
     * 初始化标题栏
     */
    protected void initTitleBar(TitleBar mTitleBar) {
        // An override that still wants this default must call super, which sets both bars to
        // main_bg and makes the left button finish the activity.
        setTitleBarColor(R.color.main_bg);
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
    }

    protected void setTitleBarColor(@ColorRes int resId) {
        mStatusBarView.setBackgroundColor(ContextCompat.getColor(this, resId));
        mTitleBar.setBackgroundColor(ContextCompat.getColor(this, resId));
    }

    public TitleBar getTitleBar() {
        return mTitleBar;
    }


    abstract protected void initView();

    abstract protected void initData();

    protected void registerObserver() {

    }

    protected boolean isEventBus() {
        return false;
    }

    abstract protected int getLayoutId();

    /**
     * 默认显示TitleBar
     *
     * @return true：需要显示，false：不需要显示
     */
    protected boolean isShowTitleBar() {
        return true;
    }

    /**
     * 设置沉浸式
     */
    protected void initStatusBar() {
        StatusBarUtil.setDarkMode(this);//默认是幕白底黑字
    }


    @Override
    public void startActivity(Class clazz) {
        startActivity(clazz, false);
    }

    protected void startActivity(Class clazz, boolean isFinish) {
        startActivity(clazz, isFinish, null);
    }

    @Override
    public void startActivity(Class clazz, Bundle bundle) {
        startActivity(clazz, false, bundle);
    }

    /**
     * Extras are added only when bundle is non-null; with isFinish true, this activity finishes
     * right after the new one is started.
     */
    public void startActivity(Class clazz, boolean isFinish, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (isFinish) {
            finish();
        }

    }

    protected void startActivityForResult(Class clazz, int requestCode) {
        startActivityForResult(clazz, requestCode, null);
    }

    protected void startActivityForResult(Class clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isEventBus()) {
            EventBusUtils.unregister(this);
        }
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoading(String msg) {
        // The popup is created once and reused; each call updates its title, so a later call with
        // a new message changes the text of the popup already showing.
        if (loading == null) {
            loading = DialogUtils.showLoading(this, msg);
        }
        loading.setTitle(msg);
        if (!loading.isShow()) {
            loading.show();
        }
    }

    @Override
    public void showLoading() {
        showLoading("请稍后");
    }

    public void changeLoading(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    @Override
    public void dismissLoading() {
        // Dismisses only a popup that exists and is showing, so calling this with no loading
        // visible does nothing.
        if (loading != null && loading.isShow()) {
            loading.dismiss();
        }
    }
}

/*
 * Base class for fragments that builds its view lazily. onCreateView only returns a FrameLayout
 * kept for the fragment's lifetime, and the subclass layout is inflated into it on the first
 * onResume, followed by initView, initData and registerObserver. Every resume then calls
 * onResumeDate and tells it whether this was the first load. The class also registers with the
 * event bus on demand, wraps startActivity for classes with optional extras, and owns one reusable
 * loading popup.
 */
package com.midevan.nbgys.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.midevan.common.utils.DialogUtils;
import com.midevan.common.utils.EventBusUtils;
import com.midevan.common.utils.ToastUtils;
import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * @description Fragment基类
 */
public abstract class BaseFragment extends Fragment implements IBaseFragmentActivity {

    protected View contentView;
    private LayoutInflater inflater;
    protected FrameLayout rootView;
    protected Context mContext;
    private LoadingPopupView loading;
    /**
     * Cleared on the first onResume and never set back, so one-time setup runs once per fragment
     * instance, even when its view is destroyed and recreated.
     */
    private boolean isFirstLoad = true;

    @Override
    public void onAttach(Context context) {//可以获取activity 进行初始化工作
        super.onAttach(context);
        LogUtils.d(getClass().getSimpleName() + "  onAttach");
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isEventBus()) {
            EventBusUtils.register(this);
        }
        LogUtils.d(getClass().getSimpleName() + "  onCreate");
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        this.inflater = inflater;
        // The same FrameLayout is returned after the view is recreated; it is first removed from
        // its old parent because a view that has a parent cannot be added to another one.
        if (rootView == null) {
            rootView = new FrameLayout(mContext);
        } else {
            ViewParent parent = rootView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(rootView);
            }
        }
        LogUtils.d(getClass().getSimpleName() + "  onCreateView");
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(getClass().getSimpleName() + "  onResume");
        // The flag is read before it is cleared, so onResumeDate gets true on the first resume and
        // false on every later one.
        boolean firstLoad = isFirstLoad;
        if (isFirstLoad) {
            LogUtils.d("onResume   isFirstLoad");
            isFirstLoad = false;
            // Delaying inflation to onResume means a page in a pager that resumes only the current
            // fragment is not built until it is first shown.
            createContentView();
            initView();
            initData();
            registerObserver();
        }
        onResumeDate(firstLoad);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d(getClass().getSimpleName() + "  onPause");
    }

    protected void registerObserver() {

    }

    private void createContentView() {
        // Uses the inflater saved in onCreateView, which the lifecycle calls before onResume.
        contentView = inflater.inflate(getLayoutId(), rootView, false); //创建布局
        rootView.addView(contentView);//将其添至父布局
    }

    /**
     * 在onResume方法中做初始化数据得操作
     *
     * @param isFirstLoad true：第一次加载  false：切换到当前页面
     */
    public void onResumeDate(boolean isFirstLoad) {

    }

    /**
     * Searches only inside rootView, so it returns null before onCreateView and finds nothing from
     * the subclass layout before the first onResume.
     */
    protected <T extends View> T findViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    protected boolean isEventBus() {
        return false;
    }

    @Override
    public void startActivity(Class clazz) {
        startActivity(clazz, null);
    }

    @Override
    public void startActivity(Class clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 当fragment将被销毁时进行调用
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(getClass().getSimpleName() + "  onDestroy");
        if (isEventBus()) {
            EventBusUtils.unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();// 配合onCreateview
        LogUtils.d(getClass().getSimpleName() + "  onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.d(getClass().getSimpleName() + "  onDetach");
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoading(String msg) {
        // msg is used only when the popup is first created; later calls show the existing popup
        // with its first title.
        if (loading == null) {
            loading = DialogUtils.showLoading(mContext, msg);
        }
        if (!loading.isShow()) {
            loading.show();
        }
    }

    public void changeLoading(boolean isShowDialog) {
        if (isShowDialog) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    @Override
    public void showLoading() {
        showLoading("请稍后");
    }

    @Override
    public void dismissLoading() {
        // dismiss is called whenever the popup exists, whether or not it is showing.
        if (loading != null) {
            loading.dismiss();
        }
    }

    protected void startActivityForResult(Class clazz, int requestCode) {
        startActivityForResult(clazz, requestCode, null);
    }

    protected void startActivityForResult(Class clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 初始化View一些数据
     */
    abstract protected void initView();

    /**
     * 初始化数据
     */
    abstract protected void initData();

    /**
     * 添加布局
     */
    abstract protected int getLayoutId();

}

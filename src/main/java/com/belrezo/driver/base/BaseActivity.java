package com.belrezo.driver.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;

/**
 * Screen base: binds the layout to the view model (variable initVariableId), runs initParam, initData and
 * initViewObservable inside onCreate, then the view model's onCreate through the lifecycle.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel(this, getClass());
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        registerUIChange(viewModel);
        if (registerEventBus()) {
            EventBus.getDefault().register(this);
        }
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(androidx.lifecycle.ViewModelStoreOwner owner, Class<?> screen) {
        Class<VM> cls = (Class<VM>) ((ParameterizedType) screen.getGenericSuperclass()).getActualTypeArguments()[1];
        android.app.Application app = owner instanceof androidx.fragment.app.Fragment
                ? ((androidx.fragment.app.Fragment) owner).requireActivity().getApplication()
                : ((android.app.Activity) owner).getApplication();
        return new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(cls);
    }

    private void registerUIChange(BaseViewModel vm) {
        BaseViewModel.UIChangeLiveData uc = vm.getUC();
        uc.showDialogEvent.observe(this, v -> showDialog());
        uc.dismissDialogEvent.observe(this, v -> dismissDialog());
        uc.startActivityEvent.observe(this, p -> startActivity((Class<?>) p[0], (Bundle) p[1]));
        uc.finishEvent.observe(this, v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (registerEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        dismissDialog();
        if (binding != null) {
            binding.unbind();
        }
    }

    public abstract int initContentView(Bundle savedInstanceState);

    protected abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    protected boolean registerEventBus() {
        return false;
    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCancelable(false);
        }
        if (!dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void initImmersionBar(boolean darkFont) {
        ImmersionBar.with(this).statusBarDarkFont(darkFont).init();
    }

    /**
     * Maps the view model's refresh signals onto the refresh layout.
     */
    public void finishRefreshLoadingMoreWithNoMore(BaseViewModel vm, SmartRefreshLayout refreshLayout) {
        bindRefresh(this, vm, refreshLayout);
    }

    static void bindRefresh(androidx.lifecycle.LifecycleOwner owner, BaseViewModel vm, SmartRefreshLayout refreshLayout) {
        BaseViewModel.UIChangeLiveData uc = vm.getUC();
        uc.getRefresh().observe(owner, v -> refreshLayout.autoRefresh());
        uc.getFinishRefresh().observe(owner, v -> refreshLayout.finishRefresh());
        uc.getFinishLoading().observe(owner, v -> refreshLayout.finishLoadMore());
        uc.getFinishNoMoreData().observe(owner, v -> refreshLayout.finishLoadMoreWithNoMoreData());
    }
}

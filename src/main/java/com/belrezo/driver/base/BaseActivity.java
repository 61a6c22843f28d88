/*
 * Gives every screen one setup path. The layout is bound first, then the view model is looked up
 * from the subclass's second type argument and placed into the binding. Next the view model is
 * attached to the lifecycle and its UI requests are observed, and only then do the subclass hooks
 * run. onDestroy undoes the event-bus registration, hides the dialog and unbinds, in that order.
 */
package com.belrezo.driver.base;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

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
        // initParam runs before setContentView, so binding and viewModel are still null inside it.
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel(this, getApplication(), getClass());
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        // Observers are added before initData, so a dialog or start request made in initData is
        // still delivered. SingleLiveEvent drops anything set before its observer subscribed.
        registerUIChange(this, viewModel);
        if (registerEventBus()) {
            // Registration happens only if the subclass makes registerEventBus return true.
            // onDestroy asks the same method, so it must answer the same way both times.
            EventBus.getDefault().register(this);
        }
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(ViewModelStoreOwner owner, Application app, Class<?> screen) {
        // Index 1 is VM in both BaseActivity<V, VM> and BaseFragment<V, VM>. The screen class must
        // extend one of them directly with concrete type arguments, or one of these casts fails.
        Class<VM> cls = (Class<VM>) ((ParameterizedType) screen.getGenericSuperclass()).getActualTypeArguments()[1];
        // The provider is keyed by the owner, so the same instance comes back after a
        // configuration change. The Android factory needs VM to have a public constructor taking
        // only an Application.
        return new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(cls);
    }

    /**
     * Carries out the view model's dialog, start and finish requests on this screen while the owner lives.
     */
    void registerUIChange(LifecycleOwner owner, BaseViewModel vm) {
        BaseViewModel.UIChangeLiveData uc = vm.getUC();
        uc.showDialogEvent.observe(owner, v -> showDialog());
        uc.dismissDialogEvent.observe(owner, v -> dismissDialog());
        // p is the two-element array built by BaseViewModel.startActivity: the class first, then
        // the bundle.
        uc.startActivityEvent.observe(owner, p -> startActivity((Class<?>) p[0], (Bundle) p[1]));
        uc.finishEvent.observe(owner, v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (registerEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // Dismissing here keeps the progress dialog from outliving the screen's window.
        dismissDialog();
        // binding is still null if onCreate stopped before setContentView.
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * Returns the layout resource that setContentView inflates and binds.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * Returns the id of the layout variable that receives viewModel. If the layout has no such
     * variable, setVariable does nothing and the layout sees no view model.
     */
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
        // The dialog is made once per screen and then reused. Because it is not cancelable, only
        // dismissDialog closes it.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCancelable(false);
        }
        // Skips a second show while the dialog is visible, and any show while the screen is
        // finishing.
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
        // A null bundle starts the screen with no extras.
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

    /**
     * Each call adds four more observers, so binding the same view model twice makes every signal
     * act twice on the layout. The observers are removed when the owner is destroyed.
     */
    static void bindRefresh(LifecycleOwner owner, BaseViewModel vm, SmartRefreshLayout refreshLayout) {
        BaseViewModel.UIChangeLiveData uc = vm.getUC();
        uc.getRefresh().observe(owner, v -> refreshLayout.autoRefresh());
        uc.getFinishRefresh().observe(owner, v -> refreshLayout.finishRefresh());
        uc.getFinishLoading().observe(owner, v -> refreshLayout.finishLoadMore());
        uc.getFinishNoMoreData().observe(owner, v -> refreshLayout.finishLoadMoreWithNoMoreData());
    }
}

/*
 * Sets up a fragment screen the way BaseActivity sets up an activity, but split over two
 * callbacks. onCreateView inflates the binding. onViewCreated creates the fragment-scoped view
 * model, ties the binding and the UI-request observers to the view's lifecycle, and runs the
 * hooks. Dialog, start and finish requests are carried out by the host activity, which must be a
 * BaseActivity. onDestroyView reverses the event-bus registration and the binding, so both are set
 * up again whenever the view is recreated.
 */
package com.belrezo.driver.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment base, the same contract as {@link BaseActivity}, but the view model's onCreate runs before initData.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing the fragment as owner scopes the view model to this fragment rather than sharing
        // it with the host. The fragment's own class supplies the type argument.
        viewModel = BaseActivity.createViewModel(this, requireActivity().getApplication(), getClass());
        binding.setVariable(initVariableId(), viewModel);
        // The view's lifecycle ends binding updates when the view is destroyed, even while the
        // fragment lives on in the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        ((BaseActivity<?, ?>) requireActivity()).registerUIChange(getViewLifecycleOwner(), viewModel);
        if (registerEventBus()) {
            EventBus.getDefault().register(this);
        }
        // The fragment is already created, so this runs the view model's onCreate now, before initData.
        getLifecycle().addObserver(viewModel);
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here, paired with the registration in onViewCreated, lets a recreated view
        // register again without EventBus rejecting a second registration.
        if (registerEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initData() {
    }

    public void initViewObservable() {
    }

    protected boolean registerEventBus() {
        return false;
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(requireContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void initImmersionBar(boolean darkFont) {
        ImmersionBar.with(this).statusBarDarkFont(darkFont).init();
    }

    public boolean isDoubleClick() {
        // viewModel is set in onViewCreated, so calling this earlier throws a
        // NullPointerException.
        return viewModel.isDoubleClick();
    }

    public void finishRefreshLoadingMoreWithNoMore(BaseViewModel vm, SmartRefreshLayout refreshLayout) {
        // These observers follow the view's lifecycle, so they are dropped with the view and must
        // be bound again for a new one.
        BaseActivity.bindRefresh(getViewLifecycleOwner(), vm, refreshLayout);
    }
}

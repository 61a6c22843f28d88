/*
 * Adapts an RxJava Observer to HttpCallback. Each emitted item is cast to HttpResultBean and
 * routed on its code, and onSuccess receives the whole item rather than only its payload.
 */
package unnamed;

import com.belrezo.driver.model.HttpResultBean;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands an HttpResultBean answer to its HttpCallback by code. 401 (login no longer valid) also posts LogoutEvent.
 */
public class HttpCallbackWrapper<T> implements Observer<T> {
    private final HttpCallback<T> callback;

    public HttpCallbackWrapper(HttpCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        HttpResultBean<?> bean = (HttpResultBean<?>) t;
        if (bean.getCode() == 200) {
            callback.onSuccess(bean.getCode(), t);
        } else {
            fail(bean.getCode(), bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors other than ApiException report code -1, so they never match 401 and never post
        // LogoutEvent.
        fail(e instanceof ApiException ? ((ApiException) e).getCode() : -1, e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    private void fail(int code, String msg) {
        if (code == 401) {
            EventBus.getDefault().post(new LogoutEvent());
        }
        callback.onFailure(code, msg);
    }
}

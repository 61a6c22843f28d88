/*
 * Opens a web page inside the shared toolbar layout. Both the title and the URL come from the
 * starting intent's extras. Without extras the title stays empty and nothing loads.
 */
package com.belrezo.driver.ui.webView;

import android.os.Bundle;

import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.base.ToolbarViewModel;

import unnamed.ActivityWebViewBinding;

/**
 * Shows the page "webUrl" under the title "title" (the agreement, the privacy policy, the help pages).
 */
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, ToolbarViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        viewModel.setTitleText(extras.getString("title"));
        // JavaScript is enabled before loadUrl so that scripts run on the first page too.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(extras.getString("webUrl"));
    }
}

/*
 * Shows one web page in a full-size WebView added to the layout in code. The page comes from the
 * "url" extra, under a toolbar titled with the "title" extra.
 */
package com.pridatra.talk.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.pridatra.talk.R
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.databinding.ActivityWebviewBinding
import com.pridatra.talk.widget.initNoStatusBar

/**
 * Shows the page of extra "url" under the title of extra "title".
 */
class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {
    private var webView: WebView? = null

    override fun getViewBinding(): ActivityWebviewBinding = ActivityWebviewBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar()
        binding.includedLayout.btnToolbarLeft.setImageResource(R.mipmap.left_arrow)
        binding.includedLayout.btnToolbarLeft.setOnClickListener { finish() }
        binding.includedLayout.tvToolbarTitle.text = intent.getStringExtra("title")
        // JavaScript is enabled, and the plain WebViewClient keeps clicked links loading inside
        // this view.
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
        }
        binding.rootView.addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
    }

    override fun initData() {
        // Without a url the view stays blank.
        intent.getStringExtra("url")?.let { webView?.loadUrl(it) }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy runs.
        webView?.destroy()
        super.onDestroy()
    }
}

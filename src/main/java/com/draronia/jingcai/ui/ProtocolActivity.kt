/*
 * Shows an HTML document from the app's assets in a WebView, titled and named by the "title" and
 * "url" intent extras. onCreate binds the views, styles the status bar, and then runs initView,
 * which turns off caching and drives the progress bar. It then runs initData, which resolves the
 * file name to a language-specific asset path through LanguageHtmlLoader. If that asset can't be
 * opened, the same file name under html/en is loaded instead. setupWebView holds a fuller
 * configuration with JavaScript, zoom, browser hand-off for web links and page-title updates.
 */
package com.draronia.jingcai.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.raltanex.base.ui.activity.BaseActivity
import com.raltanex.base.widget.TemplateTitle
import com.gyf.immersionbar.ImmersionBar
import com.draronia.jingcai.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LanguageHtmlLoader

@AndroidEntryPoint(BaseActivity::class)
class ProtocolActivity : Hilt_ProtocolActivity() {

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    private lateinit var tvTitle:TemplateTitle
    private lateinit var viewModel:MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_protocol)
        tvTitle=findViewById(R.id.tvTitle)
        webView = findViewById(R.id.webView)
        progressBar = findViewById(R.id.progressBar)


        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(tvTitle)
            init()
        }
        // A missing extra becomes the text "null" through toString() rather than throwing, so the
        // title would show that word.
        tvTitle.setTitleText(intent.getStringExtra("title").toString())
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        initView()

        // The "url" extra must be present, because `!!` throws NullPointerException when it is
        // absent. Its value is used as an HTML file name inside the language folders, not as a
        // full URL.
        initData(intent.getStringExtra("url")!!)
    }


    private fun initView(){
        val webSettings = webView.settings
        // Skips the WebView cache so each load reads the page afresh.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        // 设置WebChromeClient来处理进度更新
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
                // The bar is only hidden here and never shown again, so a later load in this
                // WebView shows no progress.
                if (newProgress == 100) {
                    progressBar.visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    private fun initData(url:String){
        // 加载本地化的HTML文件
        loadLocalizedHtml(url)
    }

    /**
     * 加载对应语言的HTML文件
     */
    private fun loadLocalizedHtml(htmlFileName: String) {
        val htmlPath = LanguageHtmlLoader.getLocalizedHtmlPath(this, htmlFileName)
        
        // 检查文件是否存在，如果不存在则使用英文版本作为备用
        try {
            val assetPath = htmlPath.removePrefix("file:///android_asset/")
            // Opening and closing the stream at once only checks that the asset exists. A missing
            // file throws and sends control to the English fallback.
            assets.open(assetPath).use { }
            webView.loadUrl(htmlPath)
        } catch (e: Exception) {
            // 如果本地化文件不存在，使用英文版本
            val fallbackPath = "file:///android_asset/html/en/$htmlFileName"
            try {
                webView.loadUrl(fallbackPath)
            } catch (fallbackException: Exception) {
            }
        }
    }
    
    /**
     * 设置WebView
     */
    private fun setupWebView() {
        webView.settings.apply {
            // 启用JavaScript
            javaScriptEnabled = true
            
            // 启用DOM存储
            domStorageEnabled = true
            
            // 启用文件访问
            allowFileAccess = true
            allowContentAccess = true
            
            // 设置缩放
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            
            // 自适应屏幕
            useWideViewPort = true
            loadWithOverviewMode = true
            
            // 设置文本缩放
            textZoom = 100
        }
        
        // 设置WebViewClient
        webView.webViewClient = object : WebViewClient() {
            // Only http and https links go to an ACTION_VIEW intent, and returning true keeps the
            // WebView from loading them itself. Other schemes, including asset files, return false
            // and load in place. A null request turns into the text "null" and also returns false.
            override fun shouldOverrideUrlLoading(view: WebView?, request: android.webkit.WebResourceRequest?): Boolean {
                val url = request?.url.toString()
                // 处理外部链接
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // 在系统浏览器中打开外部链接
                    val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, 
                        android.net.Uri.parse(url))
                    startActivity(intent)
                    return true
                }
                return false
            }
            
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }
        
        // 设置WebChromeClient
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
            }
            
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // 更新标题
                title?.let {
                    // supportActionBar is null when the theme has no action bar, and the page
                    // title is then dropped. The TemplateTitle view is not updated here.
                    supportActionBar?.title = it
                }
            }
        }
    }
}

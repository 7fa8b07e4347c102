package co.renretor.renretor.ui.home

import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import co.renretor.renretor.R
import co.renretor.renretor.databinding.ActivityWebViewBinding
import co.renretor.renretor.sonicbase.decorators.checkIsFile
import co.renretor.renretor.sonicbase.decorators.getBool
import co.renretor.renretor.sonicbase.decorators.getStr
import co.renretor.renretor.sonicbase.ui.AppBaseActivity

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.thedevelopercat.sonic.viewModels.SonicViewModel

import kotlinx.android.synthetic.main.activity_web_view.*

class WebViewActivity : AppBaseActivity<ActivityWebViewBinding, SonicViewModel>() {

    override fun getLayout() = R.layout.activity_web_view

    override fun getViewModelClass() = SonicViewModel::class.java

    override fun initViews() {
        super.initViews()

        setOnClickListener(back)

        // The intent's data string takes priority over the extra, and only the prefix is stripped,
        // so the rest of the string is loaded exactly as given.
        val url = intent.dataString?.replace("renretor_webview://", "") ?: intent?.extras?.getStr("url")
        val isPayment = intent?.extras?.getBool("isPayment") ?: false

        // When neither source gives a URL, nothing is loaded and the WebView stays blank.
        url?.let { loadData(it, isPayment) }

    }

    private fun loadData(urlData: String, isPayment: Boolean) {
        // These settings, and the client below, are applied before the loadUrl call at the end so
        // that they also cover the first page.
        webview.settings.apply {
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            javaScriptEnabled = true
            allowFileAccess = false
        }

        webview.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY

        webview.settings.builtInZoomControls = true
        webview.webViewClient = object : WebViewClient() {
            // Loading the URL here and returning true keeps every link inside this WebView instead
            // of handing it to another app, and it shows the progress bar before onPageStarted
            // fires.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                progress(true)
                view.loadUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progress(true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progress(false)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                progress(false)
                // The error description is read only on API 23 and above. When the description is
                // null, the elvis return leaves the method without recording anything, but the
                // progress bar has already been hidden.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    FirebaseCrashlytics.getInstance().recordException(Error("${error?.description ?: return}"))
            }
        }

        webview.loadUrl(get(urlData, isPayment))
    }

    // Files are opened through the Google Docs viewer, except on payment pages
    fun get(urlData: String, isPayment: Boolean): String =
        if (checkIsFile(urlData) && !isPayment) "https://docs.google.com/viewer?url=$urlData"
        else urlData

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        windowFocusChanged(hasFocus)
    }


    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> onBackPressed()
        }
    }

    // This is called from each client callback, so the bar stays visible from a link tap or page
    // start until the page finishes or an error arrives.
    fun progress(isProgress: Boolean) {
        progressBar.visibleOrGone(isProgress)
    }

}

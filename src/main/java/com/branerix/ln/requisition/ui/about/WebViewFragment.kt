/*
 * Loads a URL from the navigation arguments into a zoomable WebView. It signals loading through
 * the application's networkCallStarted value, which is set to true before the load and back to
 * false when a page finishes.
 */
package com.branerix.ln.requisition.ui.about

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.utilities.Utils
import com.branerix.ln.requisition.R

class WebViewFragment : Fragment() {
    lateinit var application: Application
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_web_view, container, false)
        
        Utils.trackLogThread("WebViewFragment OnCreateView Called")
        
        application = requireNotNull(activity).application
        
        // Throws if the fragment was opened without arguments, because the let is skipped and !!
        // fails on null.
        val args = arguments?.let { WebViewFragmentArgs.fromBundle(it) }!!
        
        val webView = view.findViewById<View>(R.id.webView) as WebView
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        (application as BaseApplication).networkCallStarted.setValue(true)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                (application as BaseApplication).networkCallStarted.setValue(false)
            }
        }
        // With a null url nothing loads, so onPageFinished never runs and networkCallStarted stays
        // true.
        args.url?.let { webView.loadUrl(it) }
        return view
    }
}

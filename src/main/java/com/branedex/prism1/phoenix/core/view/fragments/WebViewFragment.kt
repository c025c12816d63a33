/*
 * Hosts a login page in a WebView and passes the authorization result to the host activity.
 * newInstance puts the url and email into the arguments, and onCreate reads them back.
 * onViewCreated shows the loading layout, then configures and loads the WebView and wires the
 * complete and reload buttons. LoginWebViewClient checks navigation schemes and request URLs
 * against strings rebuilt by decode. When no session token exists, it forwards the code and state
 * query parameters from a matching request to the listener. onPageStarted uses the same rebuilt
 * marker to switch between the loading layout and the WebView.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.branedex.kmm.core.interfaces.data.UserCredentials
import com.branedex.prism1.phoenix.core.view.activities.LoginMainActivity

import java.lang.reflect.Method

import common.DecodeCursor
import binding.FragmentWebViewBinding
import o.ReflectionCache
import o.ReportedByUserParams
import common.SessionProvider

class WebViewFragment : BaseFragment() {

    /**
     * Loaded by setupWebView only when non-null, so a missing argument leaves the WebView blank.
     */
    private var url: String? = null
    private var email: String? = null

    /**
     * Holds the attaching context only between onAttach and onDetach; the safe-call in
     * shouldInterceptRequest drops codes that arrive while detached.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Assigned in onCreateView; reading it before that throws, because it is lateinit.
     */
    private lateinit var binding: FragmentWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString("arg_url")
            email = it.getString("arg_email")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that lacks the interface fails at attach time, not later when a code arrives.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebViewBinding.inflate(inflater)
        binding.setLifecycleOwner(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Starts in the loading state; onPageStarted reveals the WebView once a page without
            // the marker begins loading.
            loadingLayout.visibility = View.VISIBLE
            webView.visibility = View.GONE
            setupWebView()
            completeButton.setOnClickListener {
                completeLogin()
            }
            reloadButton.setOnClickListener {
                reload()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Loads a blank page and pauses before destroy(), since a WebView must not be used after
        // it is destroyed; pauseTimers affects every WebView in the process, not just this one.
        binding.webView.apply {
            clearHistory()
            clearCache(true)
            loadUrl("about:blank")
            onPause()
            removeAllViews()
            destroyDrawingCache()
            pauseTimers()
            destroy()
        }
        if (binding.loadingLayout.visibility == View.VISIBLE) {
            binding.loadingLayout.visibility = View.GONE
        }
    }

    /**
     * Permit it to initialize web view settings and load the url on webview
     */
    private fun setupWebView() {
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = LoginWebViewClient()
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        url?.let {
            binding.webView.loadUrl(it)
        }
        binding.webView.settings.apply {
            // JavaScript and DOM storage are on for the login page; LOAD_NO_CACHE sends each load
            // to the network, and mixed HTTP content on HTTPS pages is blocked.
            allowUniversalAccessFromFileURLs = false
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
    }

    companion object {
        /**
         * Keeping the values in the arguments bundle lets them survive fragment recreation; null
         * values are stored as null.
         */
        fun newInstance(url: String?, email: String?) = WebViewFragment().apply {
            arguments = Bundle().apply {
                putString("arg_url", url)
                putString("arg_email", email)
            }
        }
    }

    /**
     * Both casts throw ClassCastException if the application or the host activity is of another
     * type; a null activity skips the dispatch but not the first cast.
     */
    private fun completeLogin() {
        (activity?.applicationContext as ReportedByUserParams).setLoginCompleted(true)
        (activity as LoginMainActivity?)?.let {
            LoginMainActivity.dispatch(arrayOf<Any?>(it), -1656662267, 1656662270, System.identityHashCode(it))
        }
    }

    /**
     * Re-runs the whole setup, so fresh clients are installed and the stored url is requested
     * again.
     */
    private fun reload() {
        setupWebView()
    }

    interface OnFragmentInteractionListener {
        fun onCodeReceived(code: String, state: String)
    }

    /**
     * Inner so that it can reach the fragment's binding and listener.
     */
    inner class LoginWebViewClient : WebViewClient() {

        private val decodeKey = -639442109
        private val nameBytes = byteArrayOf()

        /**
         * Returning true stops the WebView from loading. Only URLs whose scheme equals the rebuilt
         * string stay in the WebView, and a null scheme is always stopped.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val scheme = request.url.scheme
            val decoded = arrayOfNulls<Any>(1)
            decode(231, 5, false, 2, charArrayOf(), decoded)
            return (decoded[0] as String).intern() != scheme
        }

        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            // TextUtils.isEmpty treats a null token as empty, so the code is extracted only when
            // no token exists; every path returns null, so the WebView still performs the request
            // itself.
            val userData: UserCredentials? = SessionProvider.get().credentials().current()
            if (TextUtils.isEmpty(userData?.token).not()) {
                return null
            }
            if (request.url != null) {
                val urlText = request.url.toString()
                val decoded = arrayOfNulls<Any>(1)
                decode(218, 23, true, 18, charArrayOf(), decoded)
                if (urlText.contains((decoded[0] as String).intern())) {
                    // getQueryParameter returns the first value for a name, or null when it is
                    // absent.
                    val url = request.url!!
                    val code = url.getQueryParameter("code")
                    val state = url.getQueryParameter("state")
                    // Both values are required: "...?code=abc&state=xyz" calls
                    // onCodeReceived("abc", "xyz"), while a URL with only code does nothing. This
                    // callback runs on a WebView background thread, not the main thread.
                    if (code != null && state != null) {
                        listener?.onCodeReceived(code, state)
                    }
                }
            }
            return null
        }

        /**
         * Pages whose URL contains the marker keep the loading layout up and hide the WebView; any
         * other page shows the WebView.
         */
        override fun onPageStarted(view: WebView, pageUrl: String, bitmap: Bitmap?) {
            super.onPageStarted(view, pageUrl, bitmap)
            binding.apply {
                val decoded = arrayOfNulls<Any>(1)
                decode(218, 23, true, 18, charArrayOf(), decoded)
                if (!pageUrl.contains((decoded[0] as String).intern())) {
                    loadingLayout.visibility = View.GONE
                    webView.visibility = View.VISIBLE
                } else {
                    loadingLayout.visibility = View.VISIBLE
                    webView.visibility = View.GONE
                }
            }
        }

        // Rebuilds an encoded string: shifts and unmasks each char, then optionally rotates and reverses the result.
        private fun decode(offset: Int, length: Int, reverse: Boolean, shift: Int, chars: CharArray, out: Array<Any?>) {
            // Each char is first raised by offset and then replaced by the unmask method's result
            // for that char and decodeKey; the result is written to out[0] for the caller to cast.
            val cursor = DecodeCursor()
            var result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = chars[cursor.index]
                result[cursor.index] = (offset + cursor.current.code).toChar()
                val index = cursor.index
                try {
                    // The reflective method is resolved once and cached under a fixed key, so
                    // later chars and later calls reuse it.
                    var unmask = ReflectionCache.methods[-398871381]
                    if (unmask == null) {
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, -1, 0, name)
                        unmask = (ReflectionCache.loadClass(1202, 7756.toChar(), 23) as Class<*>)
                            .getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-398871381] = unmask
                    }
                    result[index] = (unmask as Method).invoke(null, result[index].code, decodeKey) as Char
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException, so callers see the exception the invoked
                    // method threw.
                    throw e.cause ?: e
                }
                advance(cursor)
            }
            // The shift rotates left: with length 5, shift 2 and chars a,b,c,d,e, the result is
            // c,d,e,a,b; reversing that gives b,a,e,d,c. A shift of 0 or less skips the rotation.
            if (shift > 0) {
                cursor.offset = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - cursor.offset, cursor.offset)
                System.arraycopy(copy, cursor.offset, result, 0, length - cursor.offset)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    advance(cursor)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Moves the cursor on to the next char through the reflective helper.
        private fun advance(cursor: DecodeCursor) {
            try {
                // Same lookup-once pattern as in decode, cached under its own key.
                var step = ReflectionCache.methods[-468498406]
                if (step == null) {
                    step = (ReflectionCache.loadClass(3251, 0.toChar(), 20) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-468498406] = step
                }
                (step as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the running sum of the name bytes.
        private fun decodeName(count: Int, start: Int, seed: Int, out: Array<Any?>) {
            // count 0 yields a single byte seeded from seed*4+120 and returns before nameBytes is
            // read; each longer name subtracts successive nameBytes entries from the running
            // value.
            val length = count * 2 + 1
            var index = start + 4
            var value = seed * 4 + 120
            val bytes = ByteArray(length)
            var i = 0
            while (true) {
                index++
                bytes[i] = value.toByte()
                i++
                if (i == length) {
                    // Masking with 0xff maps each signed byte to a char in 0..255 instead of a
                    // negative code.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value -= nameBytes[index]
            }
        }
    }
}

package com.dallevex.vip.activity;

import android.webkit.WebViewClient;

/* Web client of the app details' hidden page: pages load in the view itself. */
public final class NetworkWebClient extends WebViewClient {
}

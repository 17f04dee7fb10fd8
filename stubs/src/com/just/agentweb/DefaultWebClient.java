// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb.DefaultWebClient): holds the
// OpenOtherPageWays setting that decides whether links may open other apps.
package com.just.agentweb;

public class DefaultWebClient extends WebViewClient {
    public enum OpenOtherPageWays {
        DERECT,
        ASK,
        DISALLOW
    }
}

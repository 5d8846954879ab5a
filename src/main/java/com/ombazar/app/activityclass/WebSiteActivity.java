/*
 * Opens the intent's url extra in the activity_web WebView, the same layout Pay0WebView uses, with
 * no further handling of navigation or Back.
 */
package com.ombazar.app.activityclass;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.ombazar.app.R;

public class WebSiteActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((WebView) findViewById(R.id.webView)).loadUrl(getIntent().getStringExtra("url"));
    }
}

/*
 * Shows the privacy and terms page inside a WebView, with credits text and the build's version
 * name and code. The nested client keeps clicked links inside the same WebView and shows the
 * progress bar while one loads. It hides the bar when a page finishes and replaces a page that
 * fails with a blank, hidden view.
 */
package com.elritra.lovefailures.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.elritra.lovefailures.BuildConfig;
import com.elritra.lovefailures.R;
import com.elritra.lovefailures.databinding.ActCreditsBinding;

public class CreditsActivity extends AppCompatActivity {
    ActCreditsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActCreditsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarInfo();

        // The bar starts hidden and is only shown in shouldOverrideUrlLoading, so the first page
        // loads without it.
        binding.progressBar.setVisibility(View.GONE);

        binding.txCredits.setText("Across world wide web etc.,");
        // With version name 3.7963 and code 38 this reads "version 3.7963 (38)".
        binding.txVersion.setText("version " + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")");

        binding.webview.setWebViewClient(new myWebClient());
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.loadUrl(getString(R.string.privacy_web_url));


    }

    /**
     * An inner class, so it can reach the activity's binding to toggle the progress bar.
     */
    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            binding.progressBar.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            // Returning true tells the WebView the load was handled here, so it does not start its
            // own load of the same URL.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Loading about:blank replaces the WebView's built-in error page, and hiding the view
            // leaves only the credits and version text.
            view.loadUrl("about:blank");
            view.setVisibility(View.GONE);

        }

        @Override
        public void onReceivedError(
                WebView view,
                WebResourceRequest request,
                WebResourceError error) {
            // The newer callback forwards to the older signature so both API levels share one
            // error path. The older one is only called for the page itself, so a failed picture
            // or script leaves the page.
            if (request.isForMainFrame()) {
                onReceivedError(view,
                        error.getErrorCode(),
                        error.getDescription().toString(),
                        request.getUrl().toString());
            }
        }
    }

    private void toolbarInfo() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.toolbarLayout.toolbarTitle.setText("Privacy & Terms");
        binding.toolbarLayout.toolbarBack.setOnClickListener(view -> back());
    }

    private void back() {
        finish();
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public void onBackPressed() {
        // System back goes through back() so it gets the same fade as the toolbar button.
        back();
    }
}

/*
 * Shows a remote web page inside a WebView, with pull-to-refresh, a loading spinner and back-key
 * navigation through the page history. onCreateView loads the page and wires the listeners. The
 * key listener hands each back step to a Handler, which calls webViewGoBack. The WebView sits in a
 * static field that the listeners, the handler and webViewGoBack all read.
 */
package com.syvinor.blood_donation;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

public class Magani extends Fragment {
    /**
     * Static, so it is shared across Magani instances; each onCreateView points it at the newly
     * inflated view.
     */
    static WebView wb;

    ActionBar actionbar;
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressBar progressbar;
    ActionBar.LayoutParams layoutparams;
    TextView textview;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.magani, container, false);
        ActionBarTitleGravity();
        swipeRefreshLayout =view.findViewById(R.id.refresh);
        progressbar = view.findViewById(R.id.progressbar);
        wb = view.findViewById(R.id.web);
        // This client is replaced a few lines below; either way, links open inside the WebView
        // rather than in an external browser.
        wb.setWebViewClient(new WebViewClient());
        wb.getSettings().setJavaScriptEnabled(true);
        wb.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        wb.getSettings().setDisplayZoomControls(false);

        wb.loadUrl("https://portal.example/APK_PAGES/pgeBloodRequest.aspx");
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is cleared at once instead of waiting for the reload to
                // finish.
                wb.reload();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // Replaces the plain client; the progress bar is hidden when a page finishes, and nothing
        // here shows it again.
        wb.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                progressbar.setVisibility(View.GONE);
            }
        });
        wb.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP handles each back press once, rather than on both key
                // down and key up.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    if (wb.canGoBack()) {
                        // While the page has history, returning true keeps the back press from the
                        // activity; with no history the key passes on and normal back handling
                        // runs.
                        handler.sendEmptyMessage(1);
                        return true; // consumed.
                    }
                }
                return false; // not consumed.
            }
        });

        return view ;
    }
    /**
     * Handler() binds to the looper of the thread that constructs the fragment, normally the main
     * thread; only message 1 is acted on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                webViewGoBack();
            }
        }
    };

    private void webViewGoBack() {
        wb.goBack();
    }

    //Gravity title in Action Bar Method
    private void ActionBarTitleGravity()
    {
        actionbar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        textview = new TextView(getActivity().getApplicationContext());
        layoutparams = new ActionBar.LayoutParams( ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT
        );
        textview.setLayoutParams(layoutparams);

        textview.setText("रक्ताची मागणी");

        textview.setGravity(Gravity.CENTER);

        textview.setTextSize(25);
        textview.setTextColor(Color.WHITE);
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionbar.setCustomView(textview);
    }
}

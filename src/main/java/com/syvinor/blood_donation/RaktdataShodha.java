/*
 * Shows a remote donor search page in a WebView inside a fragment, with a custom action bar title,
 * pull-to-refresh, a loading spinner and back navigation through the page history. onCreateView
 * configures the WebView and starts the load. It then installs a client that hides the spinner
 * when a page finishes, hands some link schemes to other apps and swaps in an offline notice when
 * loading fails. A back key press is routed through a Handler message that calls goBack on the
 * WebView, which sits in a static field shared by the listeners and the Handler.
 */
package com.syvinor.blood_donation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

public class RaktdataShodha extends Fragment {
	/**
	 * Static, so a newer instance of this fragment overwrites it, and the refresh listener and
	 * Handler then act on the most recently created WebView.
	 */
	static WebView wb;
	ActionBar actionbar;
	ActionBar.LayoutParams layoutparams;
	TextView textview;
	ProgressBar progressbar;
	SwipeRefreshLayout swipeRefreshLayout;
	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
		View view=inflater.inflate(R.layout.raktdatashodha, container, false);
		ActionBarTitleGravity();
		swipeRefreshLayout = view.findViewById(R.id.refresh);
		progressbar = view.findViewById(R.id.progressbar);
		wb = view.findViewById(R.id.web);
		wb.getSettings().setJavaScriptEnabled(true);
		wb.setWebChromeClient(new WebChromeClient());
		wb.setWebViewClient(new WebViewClient());
		wb.getSettings().setJavaScriptEnabled(true);
		// Pinch zoom stays available while the on-screen zoom buttons are hidden.
		wb.getSettings().setBuiltInZoomControls(true);
		wb.getSettings().setDisplayZoomControls(false);
		wb.getSettings().setSupportMultipleWindows(true);
		// The load runs asynchronously, so the client installed further down is already in place
		// when this first page finishes and hides the spinner.
		wb.loadUrl("https://donors.example/APK_PAGES/pgeSearchBloodDonor.aspx");
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				wb.reload();
				// Runs right after reload is requested, not when it completes, so the swipe
				// indicator disappears at once.
				swipeRefreshLayout.setRefreshing(false);
			}
		});

		// Replaces the plain client set earlier, so only this one receives the page, link and
		// error callbacks.
		wb.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {
				// The spinner is never made visible again, so reloads and later navigations run
				// without it.
				progressbar.setVisibility(View.GONE);
			}

			// whatsapp, sms and mailto links open in the app that handles them, tel opens the
			// dialer without calling; if no app handles the link, the tap is consumed and the page stays.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				try {
					// Returning true stops the WebView from loading the URL itself, and false lets
					// it navigate in place. For example, sms:12345 matches only the second branch
					// and goes out as ACTION_VIEW, while an https link reaches the final else and
					// returns false.
					if (url != null && url.startsWith("whatsapp://")) {
						view.getContext().startActivity(
								new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
						return true;
					} else if (url != null && url.startsWith("sms:")) {
						view.getContext().startActivity(
								new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
						return true;
					} else if (url != null && url.startsWith("mailto:")) {
						view.getContext().startActivity(
								new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
						return true;
					}else if(url!=null && url.startsWith("tel:")){
						view.getContext().startActivity(
								new Intent(Intent.ACTION_DIAL, Uri.parse(url))
						);
						return true;
					}else {
						return false;
					}
				} catch (ActivityNotFoundException e) {
					return true;
				}
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
										String description, String failingUrl) {
				// Puts the offline notice into the same WebView instead of leaving the WebView's
				// own error page on screen.
				view.loadData(String.format(noInternetHtml), "text/html", "utf-8");

				super.onReceivedError(view, errorCode, description, failingUrl);
			}

		});
		wb.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Acting only on ACTION_UP gives one back step per press, since each press
				// delivers both a down event and an up event.
				if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
					if (wb.canGoBack()) {
						// goBack is posted to the Handler and runs after the key callback returns,
						// and message code 1 is the only code the Handler acts on.
						handler.sendEmptyMessage(1);
						return true;
					}
					// With no page history left, returning false lets the back key go on to the
					// activity.
					return false;
				}
				return false;
			}
		});
		return view;
	}
	String noInternetHtml = "<html><body >" +
			"<div style=\"text-align:justify margin-left: 234px; margin-top: 185px; line-height: 1.6;\">" +
			"<h2>No Internet Connection</h2>\n" +
			"<p>" +
			"<h2>Try:</h2>" +
			"</p>\n" +
			"<font size=\"3\">" +
			"<li>Turning off airplane mode</li>" +
			"</font>\n" +
			"<li>Turning on mobile data or Wi-Fi</li>\n" +
			"<li>Checking the signals in your area</li>\n" +
			"</div> </body></Html>";
	/**
	 * Same title setup as in Raktdan, with this screen's text, and it carries the same requirement
	 * that the host be an AppCompatActivity with a support action bar.
	 */
	private void ActionBarTitleGravity() {
		actionbar=((AppCompatActivity)getActivity()).getSupportActionBar();
		textview=new TextView(getActivity().getApplicationContext());
		layoutparams=new ActionBar.LayoutParams(
				ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.WRAP_CONTENT);
		textview.setLayoutParams(layoutparams);
		textview.setText("रक्तदाता शोधा");
		textview.setGravity(Gravity.CENTER);
		textview.setTextSize(25);
		textview.setTextColor(Color.WHITE);
		actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionbar.setCustomView(textview);
	}
	/**
	 * Created without a Looper argument, so it binds to the Looper of the thread that constructs
	 * the fragment, and goBack runs on that thread.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Messages with any what value other than 1 are ignored.
			switch (msg.what) {
				case 1:
					webViewGoBack();
					break;
			}
		}
		private void webViewGoBack() {
			wb.goBack();
		}
	};
}

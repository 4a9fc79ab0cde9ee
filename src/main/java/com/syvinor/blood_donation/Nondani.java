/*
 * Shows a remote registration form in a WebView and replaces the host's action bar title with a
 * centred white text view. onCreateView inflates the layout, sets the title, then configures the
 * WebView and loads the page. The title step needs the fragment to be attached to an
 * AppCompatActivity that has a support action bar.
 */
package com.syvinor.blood_donation;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public class Nondani extends Fragment {

    /**
     * These three are only used inside ActionBarTitleGravity, which builds a new TextView on each
     * call.
     */
    ActionBar actionbar;
    ActionBar.LayoutParams layoutparams;
    TextView textview;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nondani, container, false);
        ActionBarTitleGravity();
        WebView wb = view.findViewById(R.id.web);
        // A plain WebViewClient keeps links inside this WebView, so shouldOverrideUrlLoading
        // returns false and no other app is started.
        wb.setWebViewClient(new WebViewClient());
        wb.getSettings().setJavaScriptEnabled(true);
        wb.loadUrl("https://donors.example/APK_PAGES/pgeDonorRegistration.aspx");
        return view;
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

        textview.setText("नोंदणी");

        textview.setGravity(Gravity.CENTER);

        // The size is in scaled pixels, the default unit of setTextSize(float).
        textview.setTextSize(25);
        textview.setTextColor(Color.WHITE);
        // Passing only DISPLAY_SHOW_CUSTOM clears every other display flag, so the default title
        // is hidden and only the custom view shows.
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionbar.setCustomView(textview);
    }
}

/*
 * Shows a fixed terms-and-conditions page as a fragment and puts a centred custom title in the
 * host activity's action bar. onCreateView inflates the layout and calls ActionBarTitleGravity to
 * set up the title. It then finds the WebView and loads the HTML held in the htmlText field into
 * it. The action bar, title view and layout params are kept in instance fields that the helper
 * sets.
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
import android.widget.TextView;

public class TermsAndCondition extends Fragment {

    /**
     * Set in onCreateView from R.id.webview2, so it is null until the fragment's view has been
     * created.
     */
    WebView webView;
    ActionBar actionBar;
    TextView textView;
    ActionBar.LayoutParams layoutParams;
    /**
     * Complete HTML page with a UTF-8 meta tag and justified body text; each numbered term is its
     * own h4 heading, and all but the first sit inside p tags.
     */
    String htmlText = "<html><head> <meta http-equiv=\"content-type\" content=\"text/html; charset=UTF-8\"></head><body style=\"text-align:justify\">  <h4>१) अपघात किंवा अत्यंत तातडीच्या काळात गंभीर रुग्णांना तातडीने शुद्ध रक्ताची आवश्यकता पडते त्या करिता सांगली जिल्हा परिषदेने हे अँप एका सामाजिक बांधिलकीच्या व माणुसकीच्या भावनेने सुरु केले असुन या अँपद्वारे रक्तदात्याची रक्त गटनिहाय माहिती पुरविली जाते.  </h4>\n<p><h4>२) इच्छुक रक्तदात्याने अँपमध्ये रजिस्ट्रेशन करतांना संपूर्ण माहिती बिनचूक देणे आवश्यक आहे.</h4></p>\n<p><h4>३) या अँपमार्फत सांगली जिल्हा परिषद कोणात्याही गरजु रुग्णाला तयार रक्तपिशवीचा पुरवठा करीत नाही. सांगली जिल्हा परिषद या अँपद्वारे सर्व रक्त गटातील रक्तदात्यांची संपूर्ण आवश्यक माहिती पुरविते. रक्तदात्यांशी संपर्क करण्याची जबाबदारी रक्ताची आवश्यकता असणाऱ्या व्यक्तीची आहे.</h4></p>\n<p><h4>४) या अँपद्वारे कोणतीही रक्तपेढी चालविली जात नाही किंवा सांगली जिल्हा परिषद  कोणत्याही रक्तपेढीशी संलग्न झालेली नाही किंवा कोणत्याही रक्तपेढीचे बांधील सभासद नाही.</h4></p>\n<p><h4>५) सांगली जिल्हा परिषद कोणत्याही रक्तदात्यांची हमी घेऊ शकत नाही की तो आपण संपर्क केल्यानंतर रक्तदान करेल किंवा नाही. रक्तदान करणे हा या अँपमधील प्रत्येक रक्तदात्याच्या वैयक्तिक ऐच्छिक अधिकार राहील.</h4></p>\n<p><h4>६) सांगली जिल्हा परिषद कोणत्याही रक्तदात्याच्या प्रकृतीची व जीविताची हमी घेऊ शकत नाही. या ठिकाणी सांगली जिल्हा परिषदेकडून स्पष्ट करण्यात येते की रक्तदात्याच्या रोगाविषयी किंवा तो वहन करित असलेल्या रोगाविषयी माहिती आमचेकडे उपलब्ध नाही. रक्तदात्यांकडून रक्त घेण्यापूर्वी आवश्यक असलेल्या सर्व चाचण्या या रक्त घेणाऱ्या व्यक्तीने स्वखर्चाने व स्वतःचे जबाबदारीवर करून घ्याव्या.</h4></p>\n<p><h4>७) रक्तदात्या पासून रक्त घेणाऱ्या व्यक्तीस कोणताही संक्रमित रोग/ व्याधी उद्भवल्यास हे अँप किंवा जिल्हा परिषद जबाबदार राहणार नाही.</h4></p>\n<p><h4>८) ऐच्छिक रक्तदाता हा वय वर्ष १८ ते ५५ या वयोगटातील असणे बंधनकारक आहे तसेच या वयोगटातील रक्तदात्यांचे वजन हे कमीत कमी ५० कि.ग्रॅ. किंवा त्यापेक्षा जास्त असणे आवश्यक आहे. या अटींमध्ये न बसणाऱ्या व्यक्तीने चुकीची माहिती नमूद  करून रक्तदाता म्हणून आपली नोंदणी करू नये.</h4></p>\n<p><h4>९) या अँपमध्ये नोंदणी झालेल्या इच्छुक रक्तदात्याने चुकीची माहिती पुरवून अथवा चुकीच्या पद्धतीने नोंदणी केली असल्यास त्या सभासदाचे सदस्यत्व रद्द करण्याचा तसेच त्यांचे नाव सभासद नोंदणी यादीतून कमी करण्याचा अधिकार सांगली जिल्हा परिषद राखून ठेवत आहे.</h4></p>\n<p><h4>१०) सांगली जिल्हा परिषदेद्वारे तयार केल्या गेलेल्या अँपचा कोणी व्यक्ती दुरूपयोग करीत असल्यास त्या व्यक्तीवर कायदेशीर कार्यवाही करण्याचे अधिकार जिल्हा परिषदेला राहील. तसेच या अँपद्वारे पुरवलेल्या माहीतीच्या आधारे कोणीही व्यक्ती गैरकायदेशीर मार्गाचा अवलंब करून पैसे उकळण्यचा प्रयत्न करीत असल्यास त्याचे विरुद्ध फौजदारी स्वरूपाची कार्यवाही करण्याचे अधिकार जिल्हा परिषद राखून ठेवत आहे.</h4></p>\n<p><h4>११) रक्ताची मागणी करणाऱ्याला कमीत कमी त्रास होईल याकरिता  खरोखर रक्त देण्याची इच्छा असणार्या रक्तदात्यांनीच रक्तदाता म्हणून रजिस्ट्रेशन करावे.</h4></p>\n </body></html>";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.termsandcondition,container,false);
        // Needs getActivity() to be an AppCompatActivity whose support action bar exists;
        // otherwise the cast throws ClassCastException or the helper hits a null action bar.
        ActionBarTitleGravity();

        webView = view.findViewById(R.id.webview2);

        // The charset in the MIME type makes the WebView decode the non-ASCII Devanagari text as
        // UTF-8 rather than a default encoding.
        webView.loadData(htmlText, "text/html; charset=utf-8", "UTF-8");

        return view;
    }
    /**
     * Width is MATCH_PARENT so that Gravity.CENTER centres the title across the whole bar rather
     * than within a text-sized box. Each call builds a new TextView and replaces any earlier
     * custom view.
     */
    private void ActionBarTitleGravity() {
        actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        // Built from the application context, so the activity theme's text styling is not applied;
        // size and colour are set explicitly below.
        textView = new TextView(getActivity().getApplicationContext());
        layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setText("नियम व अटी");
        textView.setGravity(Gravity.CENTER);
        // The single-argument setTextSize takes scaled pixels (sp), so 25 follows the user's
        // font-size setting.
        textView.setTextSize(25);
        textView.setTextColor(Color.WHITE);
        // Passing only DISPLAY_SHOW_CUSTOM replaces every display option, which hides the standard
        // title, home and logo and leaves just the custom view.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(textView);
    }
}

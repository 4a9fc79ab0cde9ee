/*
 * Shows a fixed page of Devanagari text in a fragment, with nothing fetched over the network.
 * onCreateView inflates the layout and replaces the action bar title with a centred white custom
 * TextView. It then loads the HTML string held in a field into the layout's WebView, so the same
 * content appears each time the view is created. The title helper needs the host activity to be an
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
import android.widget.TextView;

public class Raktdan extends Fragment {
	/**
	 * Set on every call of ActionBarTitleGravity, so these fields hold the bar and title view most
	 * recently installed by this fragment.
	 */
	ActionBar actionbar;
	TextView textview;
	ActionBar.LayoutParams layoutparams;
	WebView webview2;
	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.raktdan, container, false);
		// The title is set again on every view creation, so coming back to this fragment restores
		// its own title over any title another screen set.
		ActionBarTitleGravity();
		((WebView) view.findViewById(R.id.webview2)).loadData(htmlText, "text/html; charset=utf-8", "UTF-8");
		return view;
	}

	/**
	 * The leading &emsp; runs indent the first line of each paragraph, since WebView ignores plain
	 * leading spaces in HTML.
	 */
	String htmlText = "<html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=UTF-8\">" +
			"<body style=\"text-align:justify\">" +
			"<h4>" +
			"&emsp;&emsp;&emsp;&emsp;" +
			"गरजूंना रक्तदान हे आपल्याकडे नेहमीच उत्तम दान मानण्यात आले आहे. या दानामुळे अनेकांचे प्राण वाचले आहेत. पण सर्वसाधारणपणे रक्तदानाबाबत खूप गैरसमज पहावयास मिळतात. यापैकी सर्वात मोठा गैरसमज म्हणजे, रक्तदान केल्याने शरीरामध्ये अनेक प्रकारच्या व्याधी निर्माण होतात, किंवा रक्तदानामुळे शरीर अशक्त होते, हा आहे. पण या गोष्टींमध्ये काही तथ्य नसून रक्तदान केल्याने शरीर निरोगी राहते, हे वास्तव आहे." +
			"</h4>" +
			"\n" +
			"<p>" +
			"<h4>" +
			"&emsp;&emsp;&emsp;&emsp;" +
			"रक्तदान केल्याने शरीरातील धमन्यांमध्ये रक्ताच्या गाठी निर्माण होण्याची शक्यता कमी होते. त्यामुळे हृदयरोगाचा धोका पुष्कळ अंशी कमी होतो. तसेच रक्तदान केल्याने वजन कमी करण्यास ही मदत मिळते. वर्षातून दोन वेळा जरी रक्तदान केले, तरी त्यातून शरीराला कोणत्याही प्रकारचे नुकसान होत नाही. रक्तदान केल्यानंतर शरीरामध्ये नव्या रक्तपेशी निर्माण होतात. त्यामुळे शरीरामध्ये अशक्तपणा न येता काही प्रमाणात ताकदच येते. रक्तदान नियमितपणे करणाऱ्या व्यक्तींमध्ये लिव्हरशी निगडीत असणाऱ्या समस्या उद्भविण्याची शक्यता कमी असते. शरीरामध्ये जर लोह अतिरिक्त असेल, तर त्यामुळे लिव्हरवर दबाव पडण्याची शक्यता असते. रक्तदान केल्याने शरीरातील लोहाची मात्रा संतुलित होते. एक वेळ रक्तदान केल्याने शरीरातील ६५० कॅलरीज उर्जा खर्च होत असते." +
			"</h4>" +
			"</p>" +
			"\n" +
			"<p>" +
			"<h4>" +
			"&emsp;&emsp;&emsp;&emsp;" +
			"रक्तदान करताना काही गोष्टी लक्षात घेणे अगत्याचे आहे. रक्तदान करणाऱ्या व्यक्तीचे वय अठरा वर्षांच्या वर हवे, तसेच त्या व्यक्तीचे वजन ४५ ते ५० किलोंपेक्षा कमी नसावे. रक्तदान करण्याच्या किमान चोवीस तास अगोदर धूम्रापान, मद्यपान, किंवा तंबाखूचे सेवन करू नये. रक्तदान करण्यापूर्वी वैद्यकीय तपासणी करून घेऊन आपल्याला कोणत्याही प्रकारचा आजार नसल्याची खात्री करून घ्यावी. रक्तदान करण्यापूर्वी झोप चांगली झालेली असावी. तसेच तत्पूर्वी तेलकट पदार्थ किंवा आईसक्रीमसारखे पदार्थ घेणे टाळावे. शरीरामध्ये लोहाचे आवश्यक तेवढे प्रमाण असल्याची काळजी घ्यावी. त्यासाठी लोह युक्त आहार घ्यावा." +
			"</h4>" +
			"</p>" +
			"\n" +
			" </body></Html>";

	/* Shows a centred custom title in the action bar */
	private void ActionBarTitleGravity() {
		// The cast requires the host to be an AppCompatActivity, and getActivity must be attached,
		// which holds while onCreateView runs.
		actionbar=((AppCompatActivity)getActivity()).getSupportActionBar();
		// Built from the application context, so the text size, colour and gravity are set
		// directly below instead of coming from the activity's theme.
		textview=new TextView(getActivity().getApplicationContext());
		// The MATCH_PARENT width makes Gravity.CENTER centre the text across the whole bar, not
		// just inside the text's own width.
		layoutparams=new ActionBar.LayoutParams(
				ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.WRAP_CONTENT);
		textview.setLayoutParams(layoutparams);
		textview.setText("रक्तदान का व कोणी करावे");
		textview.setGravity(Gravity.CENTER);
		// A plain size of 25 is read in scaled pixels, the TextView default unit.
		textview.setTextSize(25);
		textview.setTextColor(Color.WHITE);
		// Passing only DISPLAY_SHOW_CUSTOM clears every other display flag, so the default title
		// and home icon are hidden and only the custom view shows.
		actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionbar.setCustomView(textview);
	}
}

/*
 * Acts as the app's main menu: six image tiles each swap a different fragment into the activity's
 * fragment_container and push the change onto the back stack. Three tiles, nondani, suchana and
 * raktdatashodha, first check whether Wi-Fi or mobile data was connected when the view was built.
 * If neither was, they show a blocking dialog instead of opening their screen. The other three
 * open their screens with no check. The action bar title is replaced with a centered custom text
 * view each time the view is created.
 */
package com.syvinor.blood_donation;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class Home extends Fragment {

    /**
     * Tiles looked up from the home layout; each gets its own click listener in onCreateView.
     */
    ImageView nondani,termsandcondition,raktdankavkonikarave,suchana,raktdatashodha,helpline;

    ActionBar actionbar;
    ActionBar.LayoutParams layoutparams;
    TextView textview;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view to container.
        View view =inflater.inflate(R.layout.home,container,false);
        ActionBarTitleGravity();
        nondani=view.findViewById(R.id.nondani);
        termsandcondition=view.findViewById(R.id.termsandcondition);
        raktdankavkonikarave=view.findViewById(R.id.raktdankavkonikarave);
        suchana=view.findViewById(R.id.suchana);
        raktdatashodha=view.findViewById(R.id.raktdatashodha);
        helpline=view.findViewById(R.id.helpline);

        // Both network records are read once, when the view is built, and the click listeners
        // below capture them as finals.
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo can return null when the device has no network of that type, which is why
        // each listener checks for null first.
        final NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        final NetworkInfo mobileData = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        nondani.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The single | evaluates both sides, which works because each side guards its own
                // null; either network being connected is enough.
                if((wifi !=null && wifi.isConnected()) | (mobileData !=null && mobileData.isConnected())) {

                    // replace removes Home from the container, and addToBackStack lets the back
                    // key bring Home back.
                    getFragmentManager().beginTransaction().replace(R.id.fragment_container,new Nondani()).addToBackStack(null).commit();
                }
                else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("No internet Connection");
                    builder.setMessage("Please turn on internet connection to continue");
                    // Back and taps outside cannot dismiss the dialog, so OK is the only way out.
                    builder.setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Restarting the activity builds this screen again, which reads the
                            // network state anew.
                            getActivity().recreate();
                        }
                    }).show();
                }
            }
        });

        termsandcondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens with no connectivity check.
                getFragmentManager().beginTransaction().replace(R.id.fragment_container,new TermsAndCondition()).addToBackStack(null).commit();
            }
        });
        raktdankavkonikarave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFragmentManager().beginTransaction().replace(R.id.fragment_container,new Raktdan()).addToBackStack(null).commit();
            }
        });
        suchana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same check as the nondani tile, here in front of the Magani page.
                if((wifi !=null && wifi.isConnected()) | (mobileData !=null && mobileData.isConnected())) {

                    getFragmentManager().beginTransaction().replace(R.id.fragment_container,new Magani()).addToBackStack(null).commit();
                }
                else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("No internet Connection");
                    builder.setMessage("Please turn on internet connection to continue");
                    builder.setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            getActivity().recreate();
                        }
                    }).show();
                }
            }
        });
        raktdatashodha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same connectivity check, here in front of RaktdataShodha.
                if((wifi !=null && wifi.isConnected()) | (mobileData !=null && mobileData.isConnected())) {

                    getFragmentManager().beginTransaction().replace(R.id.fragment_container,new RaktdataShodha()).addToBackStack(null).commit();
                }
                else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("No internet Connection");
                    builder.setMessage("Please turn on internet connection to continue");
                    builder.setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            getActivity().recreate();
                        }
                    }).show();
                }
            }
        });
        helpline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the helpline list with no connectivity check.
                getFragmentManager().beginTransaction().replace(R.id.fragment_container,new Helpline()).addToBackStack(null).commit();
            }
        });


        return view;
    }

    //Gravity title in Action Bar Method
    private void ActionBarTitleGravity()
    {
        // Same title setup as in Helpline and Magani: a centered white 25-unit text view becomes
        // the action bar's custom view.
        actionbar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        textview = new TextView(getActivity().getApplicationContext());
        layoutparams = new ActionBar.LayoutParams( ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT
        );
        textview.setLayoutParams(layoutparams);

        textview.setText("जीवनदान");

        textview.setGravity(Gravity.CENTER);

        textview.setTextSize(25);
        textview.setTextColor(Color.WHITE);
        // Setting the whole options mask to DISPLAY_SHOW_CUSTOM hides the default title and home
        // icon.
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionbar.setCustomView(textview);
    }

}

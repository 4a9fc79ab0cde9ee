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

    ImageView nondani,termsandcondition,raktdankavkonikarave,suchana,raktdatashodha,helpline;

    ActionBar actionbar;
    ActionBar.LayoutParams layoutparams;
    TextView textview;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.home,container,false);
        ActionBarTitleGravity();
        nondani=view.findViewById(R.id.nondani);
        termsandcondition=view.findViewById(R.id.termsandcondition);
        raktdankavkonikarave=view.findViewById(R.id.raktdankavkonikarave);
        suchana=view.findViewById(R.id.suchana);
        raktdatashodha=view.findViewById(R.id.raktdatashodha);
        helpline=view.findViewById(R.id.helpline);

        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        final NetworkInfo mobileData = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        nondani.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if((wifi !=null && wifi.isConnected()) | (mobileData !=null && mobileData.isConnected())) {

                    Nondani nondani = new Nondani();
                    getFragmentManager().beginTransaction().replace(R.id.fragment_container,nondani).addToBackStack(null).commit();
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

        termsandcondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TermsAndCondition termsAndCondition = new TermsAndCondition();
                getFragmentManager().beginTransaction().replace(R.id.fragment_container,termsAndCondition).addToBackStack(null).commit();
            }
        });
        raktdankavkonikarave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Raktdan raktdan = new Raktdan();
                getFragmentManager().beginTransaction().replace(R.id.fragment_container,raktdan).addToBackStack(null).commit();
            }
        });
        suchana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if((wifi !=null && wifi.isConnected()) | (mobileData !=null && mobileData.isConnected())) {

                    Magani magani = new Magani();
                    getFragmentManager().beginTransaction().replace(R.id.fragment_container,magani).addToBackStack(null).commit();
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
                if((wifi !=null && wifi.isConnected()) | (mobileData !=null && mobileData.isConnected())) {

                    RaktdataShodha raktdataShodha = new RaktdataShodha();
                    getFragmentManager().beginTransaction().replace(R.id.fragment_container,raktdataShodha).addToBackStack(null).commit();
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
                Helpline helpline = new Helpline();
                getFragmentManager().beginTransaction().replace(R.id.fragment_container,helpline).addToBackStack(null).commit();
            }
        });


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

        textview.setText("जीवनदान");

        textview.setGravity(Gravity.CENTER);

        textview.setTextSize(25);
        textview.setTextColor(Color.WHITE);
        actionbar.setDisplayOptions(actionbar.DISPLAY_SHOW_CUSTOM);
        actionbar.setCustomView(textview);
    }

}

/*
 * Shows a fixed list of helpline contacts and opens the phone dialer on the number for a tapped
 * row. The fragment inflates a list and gives it an adapter that builds each row from the images
 * and names arrays by index. It also puts a centered custom title in the host activity's action
 * bar. Row order, array order and the order of the dial branches must line up: index i shows
 * names[i] and dials the i-th number. A tap only fills in the dialer; this code places no call
 * itself.
 */
package com.syvinor.blood_donation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class Helpline extends Fragment {

    /**
     * List bound to CustomAdapter in onCreateView; the adapter's getView also installs the item
     * click listener on it.
     */
    ListView mlistview;

    /**
     * These three are set by ActionBarTitleGravity, where the TextView becomes the action bar's
     * custom view.
     */
    ActionBar actionbar;
    ActionBar.LayoutParams layoutparams;
    TextView textview;
    /**
     * Index of the row most recently built by getView; it stays -1 until the first row is built.
     */
    private int lastPosition = -1;
    Animation animation;

    /**
     * One icon per row, all the same drawable; getCount returns this length, so names needs at
     * least as many entries (both hold 17).
     */
    int [] images = {R.drawable.call, R.drawable.call,  R.drawable.call, R.drawable.call, R.drawable.call,
                     R.drawable.call, R.drawable.call, R.drawable.call, R.drawable.call, R.drawable.call, R.drawable.call, R.drawable.call,
                     R.drawable.call, R.drawable.call, R.drawable.call, R.drawable.call, R.drawable.call };

    /**
     * Row labels, shown in this order; index i here must match index i in images and the i-th dial
     * branch in the click listener.
     */
    String [] names = {"महाराष्ट्र शासन रक्त पुरवठा क्रमांक","डॉ. शिरगावकर रक्तपेढी, सांगली","अक्षय रक्तपेढी, सांगली",
                       "राजारामबापू रक्तपेढी, इस्लामपूर","MSI रक्तपेढी, मिरज", "मानस रक्तपेढी, मिरज","शाश्वत रक्तपेढी, मिरज",
                       "आचार्य श्री तुलसी रक्तपेढी, उडगाव","SVP रक्तपेढी, मिरज","पदमभूषण वसंतदादा पाटील , शासकीय इस्पितळ आणि रक्तपेढी, सांगली",
                       "जीवनरेखा चॅरिटेबल ट्रस्ट रक्तपेढी, सांगली","भारती विद्यापीठ युनिव्हर्सिटी वैद्यकीय महाविद्यालय आणि रक्तपेढी, वानलेसवाडी",
                       "मिरज सेरॉलॉगीकल इन्स्टिट्यूट रक्तपेढी, मिरज","मिरज मेडिकल सेंटर, वानलेस इस्पितळ व रक्तपेढी, सांगली",
                       "श्रीमती अनिला कांतीलाल कोठारी रक्तपेढी, सांगली","हिंदरत्न प्रकाशबापू पाटील रक्तपेढी, सांगली",
                       "श्री बसवेश्वर मानव विकास ग्रामीण सेवाभावी संस्था आदर्श रक्तपेढी, सांगली"
                       };








    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view= inflater.inflate(R.layout.helpline,container,false);
        // This runs on every view creation, so the title is set again whenever this screen's view
        // is rebuilt, for example on return from the back stack.
        ActionBarTitleGravity();

        mlistview  = view.findViewById(R.id.listview);
        // The adapter builds rows on demand as the list needs them.
        mlistview.setAdapter(new CustomAdapter());
        // A null divider removes the line drawn between rows.
        mlistview.setDivider(null);


        return view;
    }

    //Gravity title in Action Bar Method
    private void ActionBarTitleGravity()
    {
        // Requires an AppCompatActivity host whose theme provides a support action bar; the calls
        // below use the result without a null check.
        actionbar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        textview = new TextView(getActivity().getApplicationContext());
        // Full width, so CENTER gravity centres the text across the whole bar rather than within
        // the text's own width.
        layoutparams = new ActionBar.LayoutParams( ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT
        );
        textview.setLayoutParams(layoutparams);

        textview.setText("हेल्पलाईन");

        textview.setGravity(Gravity.CENTER);

        // The size is in scaled pixels, the TextView default unit, so it follows the user's font
        // scale.
        textview.setTextSize(25);
        textview.setTextColor(Color.WHITE);
        // This replaces the whole display options mask, so only the custom view shows and the
        // default title and home icon are hidden.
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionbar.setCustomView(textview);
    }

    /**
     * Row index last passed to getItemId; the click listener reads it, not its own position
     * argument, to choose the number to dial.
     */
    int pos;

    /**
     * Adapter that maps each index from 0 to images.length - 1 to a row built from images and
     * names.
     */
    class CustomAdapter extends BaseAdapter
    {

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int pos) {

            // Records the requested index in the outer pos field; the id returned is 0 for every
            // row.
            Helpline.this.pos =pos;
            return 0;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            // A fresh row view is inflated on every call; the passed convertView is not reused.
            convertView= getLayoutInflater().inflate(R.layout.list_item,null);
            CircleImageView circleImageView = convertView.findViewById(R.id.image);
            TextView name = convertView.findViewById(R.id.name);
            circleImageView.setImageResource(images[position]);
            name.setText(names[position]);

            // Both branches pick the same resource, so every row plays the leftside animation when
            // built, in either scroll direction.
            animation = AnimationUtils.loadAnimation(getActivity(),
                    (position > lastPosition) ? R.anim.leftside : R.anim.leftside);
            convertView.startAnimation(animation);
            // Remembered so the next call can compare it with its own position.
            lastPosition = position;

            // The listener belongs to the whole list, not this row, and each getView call replaces
            // it with an identical one.
            mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {

                    // Each branch builds an ACTION_DIAL intent, which opens the dialer with the
                    // number filled in and needs no call permission.
                    try {
                        // pos selects the branch; a value outside 0 to 16 matches none, and the
                        // tap then does nothing.
                        if(pos==0){
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // The tel: scheme followed by the number forms the URI that the dialer
                            // reads.
                            intent.setData(Uri.parse("tel:" + "+91104"));
                            getActivity().startActivity(intent);
                        }
                        if(pos==1){
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + "+91233 237 2376"));
                            getActivity().startActivity(intent);
                        }
                        if(pos==2){
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + "+91233 221 2448"));
                            getActivity().startActivity(intent);
                        }
                        if(pos==3){
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + "+912342 224 939"));
                            getActivity().startActivity(intent);
                        }
                        if(pos==4){
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + "+9192258 58790"));
                            getActivity().startActivity(intent);
                        }
                        if(pos==5){
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + "+91233 652 2111"));
                            getActivity().startActivity(intent);
                        }
                        if(pos==6){
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + "+91233 605 9000"));
                            getActivity().startActivity(intent);
                        }
                        if(pos==7){
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + "+912322 229 455"));
                            getActivity().startActivity(intent);
                        }
                        if(pos==8){
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + "+91233 222 2319"));
                            getActivity().startActivity(intent);
                        }
                        if(pos==9){
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + "+91233 2374651"));
                            getActivity().startActivity(intent);
                        }
                        if(pos==10){
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + "+912344 248000"));
                            getActivity().startActivity(intent);
                        }
                        if(pos==11){
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + "+91233 2601594"));
                            getActivity().startActivity(intent);
                        }
                        if(pos==12){
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + "+91233 6451819"));
                            getActivity().startActivity(intent);
                        }
                        if(pos==13){
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + "+91233 2223291"));
                            getActivity().startActivity(intent);
                        }
                        if(pos==14){
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + "+91233 2212155"));
                            getActivity().startActivity(intent);
                        }
                        if(pos==15){
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + "+91233 2672233"));
                            getActivity().startActivity(intent);
                        }
                        if(pos==16){
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // Index 16 is the last branch and pairs with the last entry of names.
                            intent.setData(Uri.parse("tel:" + "+919604520087"));
                            getActivity().startActivity(intent);
                        }
                    } catch (ActivityNotFoundException e) {
                        // No dialer on this device: the tap does nothing.
                    }
                }
            });



            // The returned view becomes the row shown at position.
            return convertView;
        }
    }




}

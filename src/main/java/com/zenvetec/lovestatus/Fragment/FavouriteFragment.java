/*
 * Shows one favourite status in a custom font, loads two banner ads, and lets the user copy that
 * status to the system clipboard. The status is picked by the "id" index in the fragment's
 * arguments. That index points into the static favouriteDataArrayList of
 * FavouriteViewPageradapter, so the list must already hold it when the view is built and when the
 * copy button is tapped.
 */
package com.zenvetec.lovestatus.Fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zenvetec.lovestatus.Adapter.FavouriteViewPageradapter;
import com.zenvetec.lovestatus.R;

public class FavouriteFragment extends Fragment {

    TextView statustextview;
    ImageView copytoclipboardimageview;
    private ClipData myClip;
    /**
     * Fetched from the hosting activity in onCreateView and used by the click handler, which
     * therefore depends on the view having been created first.
     */
    private ClipboardManager myClipboard;
    AdView adView;
    AdView adView1;

    public FavouriteFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.favouritefragmentlist, container, false);


        adView=(AdView)v.findViewById(R.id.adviewfv);
        adView1=(AdView)v.findViewById(R.id.adviewf);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView1.loadAd(adRequest1);



        statustextview=(TextView)v.findViewById(R.id.q);
        copytoclipboardimageview=(ImageView)v.findViewById(R.id.copytoclipboardimageview);
        myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        String fontpath="fonts/GloriaHallelujah.ttf";
        // The font is read from the app's assets each time the view is created; the path is
        // relative to the assets folder.
        Typeface typeface=Typeface.createFromAsset(getActivity().getAssets(),fontpath);
        statustextview.setTypeface(typeface);

        // getArguments() must not be null, and getInt returns 0 when "id" is absent, which shows
        // the first favourite. It is final so the click listener can capture it.
        final int position=getArguments().getInt("id");

        statustextview.setText(FavouriteViewPageradapter.favouriteDataArrayList.get(position).getStatus().toString());

        copytoclipboardimageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is read again at tap time instead of copying the shown text, so the
                // copy holds whatever entry sits at that index then.
                String text=FavouriteViewPageradapter.favouriteDataArrayList.get(position).getStatus().toString();
                myClip = ClipData.newPlainText("text", text);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(getActivity().getApplicationContext(), "Copy to ClipBoard", Toast.LENGTH_SHORT).show();

            }
        });

        return v;
    }

}

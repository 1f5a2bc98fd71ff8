/*
 * Shows one sub-category status in a custom font and loads two banner ads. It offers two actions
 * on that status: sharing it through a plain-text send intent and copying it to the clipboard. The
 * status is chosen by the "id" index from the fragment's arguments. Display and both actions each
 * look the entry up in SubCategoryViewPageradapter's static subcategoryDataArrayList, so the index
 * must stay valid for that list while the fragment is shown.
 */
package com.zenvetec.lovestatus.Fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import com.zenvetec.lovestatus.Adapter.SubCategoryViewPageradapter;
import com.zenvetec.lovestatus.R;

public class SubCategoryFragment extends Fragment  {


    TextView statustextview;
    ImageView shareimageview;
    ImageView copytoclipboardiv;
    private ClipData myClip;
    AdView adView;
    AdView adView1;
    /**
     * Taken from the hosting activity in onCreateView and used later by the copy listener.
     */
    private ClipboardManager myClipboard;

    public SubCategoryFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.subcategoryfragmentlist, container, false);


        adView=(AdView) v.findViewById(R.id.adviewc);
        adView1=(AdView)v.findViewById(R.id.adviewd);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView1.loadAd(adRequest1);

        statustextview = (TextView) v.findViewById(R.id.q);
        shareimageview=(ImageView)v.findViewById(R.id.shareimageview);

        // getInt yields 0 when "id" is absent, so the first entry is shown. The value is final so
        // both click listeners below can capture it.
        final int position=getArguments().getInt("id");
        copytoclipboardiv=(ImageView)v.findViewById(R.id.copytoclipboardiv);
        myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        String fontpath="fonts/GloriaHallelujah.ttf";
        Typeface typeface= Typeface.createFromAsset(getActivity().getAssets(),fontpath);
        statustextview.setTypeface(typeface);

        statustextview.setText(SubCategoryViewPageradapter.subcategoryDataArrayList.get(position).getStatus().toString());

        shareimageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An implicit ACTION_SEND intent with type text/plain lets the system offer the
                // apps that accept shared text.
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // Prefixing "" turns the status into a String; a null status would be sent as the
                // text "null".
                sharingIntent.putExtra(Intent.EXTRA_TEXT,""+ SubCategoryViewPageradapter.subcategoryDataArrayList.get(position).getStatus());

                startActivity(sharingIntent);
            }
        });

        copytoclipboardiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // No toString() is needed here because getStatus() already returns a String. The
                // clip label "text" is only a description, and the status is the clip content.
                String text= SubCategoryViewPageradapter.subcategoryDataArrayList.get(position).getStatus();
                myClip = ClipData.newPlainText("text", text);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(getActivity().getApplicationContext(), "Copy to ClipBoard", Toast.LENGTH_SHORT).show();
            }
        });

        return v;
    }

}

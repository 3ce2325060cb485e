/*
 * Shows a start screen with a banner ad and a start image that leads to MainActivity, first
 * showing a preloaded interstitial ad when one is ready. A single AdRequest, built in onCreate, is
 * reused for the banner, the first interstitial load and every reload after an interstitial
 * closes. Each open handler that takes a View stores a package name in a shared field and then
 * opens that package's store page through launchGooglePlayMarket.
 */
package com.dordenia.pipcamera;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    private InterstitialAd interstitial;
    private AdRequest adRequest;

    /**
     * Written by each open handler just before launchGooglePlayMarket reads it, so it only ever
     * holds the most recently chosen package.
     */
    private String appPackageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        setContent();

        AdView adView = findViewById(R.id.adView);

        adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        interstitial = new InterstitialAd(getApplicationContext());
        interstitial.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int error) {
            }

            @Override
            public void onAdClosed() {
                // A shown interstitial cannot be shown again, so a new one is loaded right after
                // closing for the next tap on the start image.
                requestNewInterstitial();
                // Navigation waits for this callback, so when an ad is shown MainActivity opens
                // only after the user dismisses it.
                startActivity(new Intent(StartActivity.this, MainActivity.class));
            }
        });
    }

    private void setContent() {
        ImageView iv_start = findViewById(R.id.iv_start);
        iv_start.setOnClickListener(this);
    }

    private void requestNewInterstitial() {
        interstitial.loadAd(adRequest);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_start:
                // If no ad has loaded yet or loading failed, the tap goes straight to MainActivity
                // instead of waiting on the network.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                } else {
                    startActivity(new Intent(StartActivity.this, MainActivity.class));
                }
                break;
        }
    }

    public void openGhostInPhoto(View view) {
        appPackageName = "com.zetra.telugu_love_frames";
        launchGooglePlayMarket();
    }

    public void openPicMania(View view) {

        appPackageName = "com.zetra.telugu_miss_you_frames";
        launchGooglePlayMarket();
    }

    public void openInstaPhotoShape(View view) {
        appPackageName = "com.zetra.pongal_frames";
        launchGooglePlayMarket();
    }

    public void openRunningArrow(View view) {

        appPackageName = "com.zetra.lion_photo_frames";
        launchGooglePlayMarket();
    }

    public void openOpinionOfWorld(View view) {

        appPackageName = "com.zetra.hording_frames";
        launchGooglePlayMarket();
    }

    public void openEmergencyAlert(View view) {

        appPackageName = "com.zetra.republic_day_frames";
        launchGooglePlayMarket();
    }

    private void launchGooglePlayMarket() {
        Uri marketUri = Uri.parse("market://details?id=" + appPackageName);
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}

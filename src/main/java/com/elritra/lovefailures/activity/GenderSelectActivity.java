/*
 * Lets the user pick male or female, stores the choice in Remember under FailureConstants.GENDER,
 * then opens the sign-in screen and closes itself. A banner ad is loaded beneath the choices.
 */
package com.elritra.lovefailures.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.elritra.lovefailures.R;
import com.elritra.lovefailures.databinding.ActivityGenderSelectBinding;
import com.elritra.lovefailures.functions.AdMobFunctions;
import com.elritra.lovefailures.functions.FailureConstants;
import com.elritra.lovefailures.functions.Remember;

public class GenderSelectActivity extends Activity {
    ActivityGenderSelectBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGenderSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.male.setImageResource(R.mipmap.male);
        binding.female.setImageResource(R.mipmap.female);


        binding.male.setOnClickListener(view -> {
            // These are the same "male" and "female" strings FailuresCountActivity compares
            // message genders against.
            Remember.putString(FailureConstants.GENDER, "male");
            startActivity(new Intent(GenderSelectActivity.this, SingInActivity.class));
            // Finishing removes this screen from the back stack, so back from sign-in does not
            // return to the choice.
            finish();
        });


        binding.female.setOnClickListener(view -> {
            Remember.putString(FailureConstants.GENDER, "female");
            startActivity(new Intent(GenderSelectActivity.this, SingInActivity.class));
            finish();
        });


        // Banner Ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // Posted so the ad is built after the container is in the laid-out view tree;
        // removeAllViews keeps a single ad view if this runs again.
        binding.adContainerView.post(() -> {
            //Banner Ad
            AdView realAd = new AdView(GenderSelectActivity.this);
            realAd.setAdUnitId("YOUR_AD_UNIT_ID_GENDER_SELECT");
            binding.adContainerView.removeAllViews();
            binding.adContainerView.addView(realAd);
            realAd.setAdSize(AdMobFunctions.getAdSizeMode(GenderSelectActivity.this));
            realAd.loadAd(adRequest);
        });
    }


}

/*
 * Shows how many male and female users have posted, first from numbers cached in Remember, then
 * recounted live from a Firebase Realtime Database reference. Without a signed-in Firebase user it
 * hands off to gender selection and sets nothing else up. Each database update tallies every
 * message child's messageUserGender, adds fixed offsets, shows the totals, hides the updating
 * label and caches them for the next launch. The listener is kept in fields so onDestroy can
 * detach it.
 */
package com.elritra.lovefailures.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.elritra.lovefailures.R;
import com.elritra.lovefailures.chatFlow.HelperClass;
import com.elritra.lovefailures.databinding.ActivityFailuresCountBinding;
import com.elritra.lovefailures.functions.AdMobFunctions;
import com.elritra.lovefailures.functions.FailureConstants;
import com.elritra.lovefailures.functions.FunctionsLove;
import com.elritra.lovefailures.functions.Remember;

public class FailuresCountActivity extends AppCompatActivity {

    ActivityFailuresCountBinding binding;

    /**
     * Rebuilt on each snapshot; kept as fields so the anonymous listener can update them.
     */
    int maleCount = 0;
    int femaleCount = 0;

    // The count's listener, removed when the screen is destroyed.
    DatabaseReference messagesReference;
    ValueEventListener countListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFailuresCountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            startActivity(new Intent(this, GenderSelectActivity.class));
            finish();
            // Returning here leaves messagesReference and countListener null, which onDestroy
            // checks for.
            return;
        }


        // The last cached counts show until the first snapshot arrives; "0" if none was saved.
        binding.txMaleCount.setText(Remember.getString(FailureConstants.MALE_COUNT, "0"));
        binding.txFemaleCount.setText(Remember.getString(FailureConstants.FEMALE_COUNT, "0"));

        // Banner Ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // Deferred with post so the ad is created after the container is laid out; removeAllViews
        // keeps only one ad view in it.
        binding.adContainerView.post(() -> {
            //Banner Ad
            AdView realAd = new AdView(FailuresCountActivity.this);
            realAd.setAdUnitId("YOUR_AD_UNIT_ID_FAILURE_COUNT");
            binding.adContainerView.removeAllViews();
            binding.adContainerView.addView(realAd);
            realAd.setAdSize(AdMobFunctions.getAdSizeMode(FailuresCountActivity.this));
            realAd.loadAd(adRequest);
        });

        messagesReference = FirebaseDatabase.getInstance(getString(R.string.data_base_instance_url)).getReference(HelperClass.DB_REFERANCE_TRIGGER);
        // addValueEventListener fires once with the current data and again on every change under
        // the reference, and returns the listener so it can be removed later.
        countListener = messagesReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                // Recount from scratch on every update
                maleCount = 0;
                femaleCount = 0;

                for (DataSnapshot sh : snapshot.getChildren()) {

                    // A missing field yields null, so equals throws NullPointerException, which
                    // the catch swallows; any value other than male or female is not counted.
                    String gender = (String) sh.child("messageUserGender").getValue();

                    try {
                        if (gender.equals("male")) {
                            maleCount = maleCount + 1;
                        } else if (gender.equals("female")) {
                            femaleCount = femaleCount + 1;
                        }
                    } catch (Exception e) {
                    }

                }

                // Offsets are added after counting: 12 male messages show as 5012, and 0 female
                // messages as 3000.
                maleCount = maleCount + 5000;
                femaleCount = femaleCount + 3000;

                binding.txMaleCount.setText(String.valueOf(maleCount));
                binding.txFemaleCount.setText(String.valueOf(femaleCount));

                binding.txUpdating.setVisibility(View.GONE);

                // Stored as strings because they are read back with getString at startup.
                Remember.putString(FailureConstants.MALE_COUNT, String.valueOf(maleCount));
                Remember.putString(FailureConstants.FEMALE_COUNT, String.valueOf(femaleCount));

            }

            // On cancellation nothing changes: the cached numbers and the updating label stay as
            // they were.
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch returns true to mark the item handled; unmatched ids fall through to the
        // superclass.
        if (item.getItemId() == R.id.action_search) {
            FunctionsLove.shareApp(this);
            return true;
        }

        if (item.getItemId() == R.id.action_search) {
            FunctionsLove.shareApp(this);
            return true;
        }
        if (item.getItemId() == R.id.rate) {
            FunctionsLove.rateApp(this);
            return true;
        }
        if (item.getItemId() == R.id.feedback) {
            FunctionsLove.feedback(this);
            return true;
        }
        if (item.getItemId() == R.id.about) {
            startActivity(new Intent(this, AboutApp.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private InterstitialAd mInterstitialAd;

    /**
     * Alternates on the stored failure_count_ad flag, which defaults to true. A true flag is set
     * false and the screen is left through the superclass back handling; a false flag is set true
     * and the interstitial is shown if one is loaded.
     */
    public void displayInterstitial() {
        if (!Remember.getBoolean("failure_count_ad", true)) {
            Remember.putBoolean("failure_count_ad", true);
            if (mInterstitialAd != null) {
                mInterstitialAd.show(FailuresCountActivity.this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }

        } else {
            Remember.putBoolean("failure_count_ad", false);
            // Calls super directly because this class's own onBackPressed does nothing.
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate returned early for a signed-out user, so the removal is skipped.
        if (countListener != null) {
            messagesReference.removeEventListener(countListener);
        }
    }
}

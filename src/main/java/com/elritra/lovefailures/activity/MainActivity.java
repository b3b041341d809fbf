/*
 * Home screen: it shows the mutual text and note, starts the notification service, and sends each
 * button to its screen through open. The chat button asks FirebaseAuth for the current user when
 * it is tapped, not when the screen is built, so a sign-in made after this screen opened still
 * leads straight to the chat list. The banner is placed in the ad container last, after every
 * button is wired.
 */
package com.elritra.lovefailures.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.elritra.lovefailures.R;
import com.elritra.lovefailures.chatFlow.ChatListActivity;
import com.elritra.lovefailures.databinding.ActivityMainBinding;
import com.elritra.lovefailures.functions.AdMobFunctions;
import com.elritra.lovefailures.functions.FunctionsLove;
import com.elritra.lovefailures.service.FCMBGUserNotifyService;

public class MainActivity extends AppCompatActivity {
    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Watches the chat and notifies of other users' new messages.
        startService(new Intent(this, FCMBGUserNotifyService.class));

        binding.txMutual.setText(R.string.home_mutual);
        binding.txMutualNote.setText(R.string.home_mutual_note);

        binding.btFailureCount.setOnClickListener(view -> open(FailuresCountActivity.class));
        binding.btQuotes.setOnClickListener(view -> open(ScreenSlideActivity.class));
        binding.btShare.setOnClickListener(view -> FunctionsLove.shareApp(this));
        // Without a signed-in user the chat starts at gender selection, the path to sign-in.
        binding.btViews.setOnClickListener(view -> open(FirebaseAuth.getInstance().getCurrentUser() != null
                ? ChatListActivity.class : GenderSelectActivity.class));

        AdMobFunctions.showBanner(this, binding.adContainerView, "YOUR_AD_UNIT_ID_MAIN");
    }

    /**
     * Every startActivity in this class runs through here, so each screen change gets the same
     * fade in and fade out.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}

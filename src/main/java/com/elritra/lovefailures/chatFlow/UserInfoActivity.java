/*
 * Shows one user's profile and that user's messages, taken from the chat list that ChatListAdapter
 * passes in. onCreate reads the user's email and the message list from the launching intent and
 * keeps the messages whose email matches. Name, gender and photo URL come from the last matching
 * message. It fills a UserInfoListAdapter with those messages and shows either the photo or an
 * initials avatar. A banner ad is built once its container has been laid out. The close button,
 * the home item and the back key all end the screen with a fade transition.
 */
package com.elritra.lovefailures.chatFlow;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.elritra.lovefailures.R;
import com.elritra.lovefailures.databinding.ActUserInfoBinding;
import com.elritra.lovefailures.functions.AdMobFunctions;
import com.elritra.lovefailures.functions.CircleTransform;
import com.elritra.lovefailures.functions.ColorGenerator;
import com.elritra.lovefailures.functions.TextDrawable;
import com.elritra.lovefailures.model.ChatMessage;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends AppCompatActivity {

    /**
     * Intent extra keys shared with ChatListAdapter, which puts the user's email and the message
     * list under them.
     */
    public static String CHAT_LIST_DATA ="CHAT_LIST_DATA";
    public static String CHAT_LIST_USER_MAIL ="CHAT_LIST_USER_MAIL";

    ActUserInfoBinding binding;

    // Array List
    final List<ChatMessage> chatDetailsModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Setup Custom Toolbar
        setSupportActionBar(binding.toolbarLayout.toolbar);

        // Get a support ActionBar corresponding to this toolbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }


        Intent intent = getIntent();
        String userMail = intent.getStringExtra(CHAT_LIST_USER_MAIL);
        // A missing extra yields null, which the loop below treats as zero messages.
        ArrayList<ChatMessage> chatListData = (ArrayList<ChatMessage>) getIntent().getSerializableExtra(CHAT_LIST_DATA);

        binding.toolbarLayout.toolbarTitle.setText("User Views");

        String messageUser=null;
        String messageUserGender=null;
        String messagePhotoUrl=null;
        // Each match overwrites name, gender and photo, so the profile shows the values of the
        // last matching message; with no match they stay null.
        for(int i=0; i<(chatListData!=null?chatListData.size():0); i++){
            if(chatListData.get(i).getMessageEmail().equals(userMail)){
                messageUser = chatListData.get(i).getMessageUser();
                messageUserGender = chatListData.get(i).getMessageUserGender();
                messagePhotoUrl = chatListData.get(i).getMessagePhotoUrl();

                chatDetailsModelList.add(chatListData.get(i));
            }
        }

        // Setup Recyclerview
        UserInfoListAdapter adapter = new UserInfoListAdapter(chatDetailsModelList, this);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Items appear in list order from the top, since reverse layout is off.
        mLayoutManager.setReverseLayout(false);
        binding.reyclerviewMessageList.setLayoutManager(mLayoutManager);
        // Lets the RecyclerView skip re-measuring itself when the adapter's contents change.
        binding.reyclerviewMessageList.setHasFixedSize(true);
        binding.reyclerviewMessageList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // User Info
        binding.textMessageName.setText(messageUser);
        binding.textMessageGender.setText(messageUserGender);

        if (messagePhotoUrl!=null && !messagePhotoUrl.equals("noUrlFound")) {
            Picasso.get().load(messagePhotoUrl).transform(new CircleTransform()).into(binding.imageMessageProfile);
        } else {
            // Uses one character for a one-letter name and the first two otherwise, e.g. "ab"
            // gives "ab"; a null or empty name throws, and the catch leaves the value unchanged.
            String firstName = messageUser;
            try{
                if(firstName.length()==1){
                    firstName = firstName.substring(0, 1);
                } else {
                    firstName = firstName.substring(0, 2);
                }
            } catch (Exception e) {
            }
            int color = ColorGenerator.MATERIAL.getRandomColor();
            TextDrawable drawable = TextDrawable.builder()
                    .beginConfig()
                    .textColor(Color.WHITE)
                    .useFont(Typeface.DEFAULT)
                    .fontSize(90)
                    .bold()
                    .toUpperCase()
                    .endConfig()
                    .buildRound(firstName, color);
            binding.imageMessageProfile.setImageDrawable(drawable);
        }

        // Setup Listeners
        binding.toolbarLayout.toolbarBack.setOnClickListener( view -> {
            closeView();
        });

        // Load Static Banner Ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // Building the ad inside post() defers it until the container has been laid out.
        binding.adContainerView.post(() -> {
            AdView bannerAdView = new AdView(this);
            bannerAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            // Clears any earlier ad view so only this banner stays in the container.
            binding.adContainerView.removeAllViews();
            binding.adContainerView.addView(bannerAdView);

            AdSize adSize = AdMobFunctions.getAdSizeMode(this);
            bannerAdView.setAdSize(adSize);
            // Initiate a generic request to load it with an ad
            bannerAdView.loadAd(adRequest);
        });
    }

    // Close view
    public void closeView() {
        // Calling overridePendingTransition right after finish() replaces the default exit
        // animation with a fade.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //handle the click on the back arrow click
        if (item.getItemId() == android.R.id.home) {
            // Ends the screen with the same fade as closeView when the home item is chosen.
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Applies the same fade as the other exits after the default back handling.
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }
}

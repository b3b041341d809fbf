/*
 * Shows the about screen with fixed description text, the build's version name and links to
 * rating, the privacy and terms screen and a web page. A custom toolbar layout replaces the action
 * bar's own title and home button. Its back button and the system back both close the screen with
 * a fade.
 */
package com.elritra.lovefailures.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.AppCompatActivity;

import com.elritra.lovefailures.BuildConfig;
import com.elritra.lovefailures.R;
import com.elritra.lovefailures.databinding.ActAboutAppBinding;
import com.elritra.lovefailures.functions.FunctionsLove;

public class AboutApp extends AppCompatActivity {
    ActAboutAppBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActAboutAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarInfo();

        // Html.fromHtml renders the character entity and the br tag as styled text; plain setText
        // would show them literally.
        binding.txNote.setText(Html.fromHtml("Made with lots of &#x2764; Heartline Studio"));
        binding.txAboutApp.setText(Html.fromHtml("An app for sharing love tragedy feelings and the user can view the messages made by others. Also in the app.<br>users can view and share broken heart quotes."));

        binding.txVersion.setText("v " + BuildConfig.VERSION_NAME);

        binding.txRateus.setOnClickListener(view -> FunctionsLove.rateApp(this));
        // CreditsActivity is the screen that loads the privacy and terms page.
        binding.txPrivacy.setOnClickListener(view -> startActivity(new Intent(this, CreditsActivity.class)));

        binding.txNote.setOnClickListener(view -> FunctionsLove.openWebView(this, "http://www.heartline.example/"));


    }


    private void toolbarInfo() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            // Title and home are hidden so only the layout's own title text and back button show.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.toolbarLayout.toolbarTitle.setText("About");
        binding.toolbarLayout.toolbarBack.setOnClickListener(view -> back());
    }


    private void back() {
        finish();
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public void onBackPressed() {
        // Calling super first lets the default back handling close the activity, and the fade set
        // right after applies to that exit.
        super.onBackPressed();
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        finish();
    }
}

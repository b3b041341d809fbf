/*
 * Pages through the quotes string array one quote at a time. position is the only state: next and
 * prev move it within the array's bounds, and showQuote redraws the text and the counter after
 * each move. Share sends whichever quote is shown at that moment.
 */
package com.elritra.lovefailures.activity;

import android.app.Activity;
import android.os.Bundle;

import com.elritra.lovefailures.R;
import com.elritra.lovefailures.chatFlow.HelperClass;
import com.elritra.lovefailures.databinding.ActivityScreenSlideBinding;
import com.elritra.lovefailures.functions.AdMobFunctions;

/**
 * Broken heart quotes, one at a time, with their position in the list.
 */
public class ScreenSlideActivity extends Activity {
    ActivityScreenSlideBinding binding;

    String[] quotes;
    int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScreenSlideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        quotes = getResources().getStringArray(R.array.quotes);
        showQuote();

        binding.next.setOnClickListener(view -> {
            // The move stops at the last index, so a tap on the final quote does nothing instead
            // of running past the array.
            if (position < quotes.length - 1) {
                position++;
                showQuote();
            }
        });
        binding.prev.setOnClickListener(view -> {
            if (position > 0) {
                position--;
                showQuote();
            }
        });
        binding.share.setOnClickListener(view -> HelperClass.shareText(this, quotes[position]));

        AdMobFunctions.showBanner(this, binding.adContainerView, "YOUR_AD_UNIT_ID_QUOTES");
    }

    private void showQuote() {
        binding.textd.setText(quotes[position]);
        // The counter is one-based: position 0 of a 12-quote array shows 1 / 12.
        binding.textcount.setText((position + 1) + " / " + quotes.length);
    }
}

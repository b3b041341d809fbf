/*
 * Shows the terms the user must accept, greeting them by the name stored in Remember. Accepting
 * opens the chat list and closes this screen.
 */
package com.elritra.lovefailures.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elritra.lovefailures.chatFlow.ChatListActivity;
import com.elritra.lovefailures.chatFlow.HelperClass;
import com.elritra.lovefailures.databinding.ActivityAcceptBinding;
import com.elritra.lovefailures.functions.FailureConstants;
import com.elritra.lovefailures.functions.Remember;

public class AcceptActivity extends Activity {

    ActivityAcceptBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAcceptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        HelperClass.fabricContentViewTrigger("ACT_ACCEPT", "ACTIVITY");


        binding.cond.setText("This app is for the persons who have failed in Love. Here he/she can share their feelings and view the feelings or the messages given by other person.\n\nYou are accepting terms and conditions that no harmful and abuse texts will be made from my side.");
        // If no name was stored, the default "0" is used, giving "Hi! 0".
        binding.name.setText("Hi! " + Remember.getString(FailureConstants.NAME, "0"));


        // Button Accept and Continue
        binding.btAccept.setOnClickListener(view -> {
            startActivity(new Intent(AcceptActivity.this, ChatListActivity.class));
            // Finishing drops this screen from the back stack, so back from the chat list does not
            // return to the terms.
            finish();
        });


    }


}

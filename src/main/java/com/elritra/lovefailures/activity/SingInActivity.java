/*
 * Signs the user in with a name and an email typed on the screen. On success it stores the
 * returned user's id, display name and email through Remember and then moves on to AcceptActivity.
 * Fields that are blank after trimming stop the sign-in with a centred toast.
 */
package com.elritra.lovefailures.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.elritra.lovefailures.databinding.ActivitySignInBinding;
import com.elritra.lovefailures.functions.FailureConstants;
import com.elritra.lovefailures.functions.FunctionsLove;
import com.elritra.lovefailures.functions.Remember;

public class SingInActivity extends Activity {
    ActivitySignInBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btSignIn.setOnClickListener(view -> signIn());
    }

    private void signIn() {
        String name = binding.edName.getText().toString().trim();
        String email = binding.edEmail.getText().toString().trim();
        if (name.isEmpty() || email.isEmpty()) {
            FunctionsLove.showCustomToastCenter(this, "Enter your name and email");
            return;
        }
        // Only a success listener is attached, so a failed sign-in leaves the screen as it was and
        // shows no message.
        FirebaseAuth.getInstance().signIn(name, email).addOnSuccessListener(result -> {
            FirebaseUser user = result.getUser();
            // The chat marks the rows whose email is this one as the user's own.
            Remember.putString(FailureConstants.UID, user.getUid());
            Remember.putString(FailureConstants.NAME, user.getDisplayName());
            Remember.putString(FailureConstants.EMAIL, user.getEmail());
            startActivity(new Intent(this, AcceptActivity.class));
            // finish takes the sign-in screen off the back stack, so Back from AcceptActivity does
            // not return here.
            finish();
        });
    }
}

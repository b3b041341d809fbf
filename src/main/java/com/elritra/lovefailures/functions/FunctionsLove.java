/*
 * Static helpers that each take the calling Activity. Rating and sharing go through HelperClass
 * with the app's package name, and feedback opens a mail draft. openWebView hands a URL to any
 * viewer, and showCustomToastCenter shows a short centred toast built from the custom toast
 * layout.
 */
package com.elritra.lovefailures.functions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.widget.Toast;

import com.elritra.lovefailures.R;
import com.elritra.lovefailures.chatFlow.HelperClass;
import com.elritra.lovefailures.databinding.CustomToastLayoutBinding;

/**
 * App-wide actions: store page, sharing, feedback mail, links and the centred toast.
 */
public class FunctionsLove {

    public static void rateApp(Activity activity) {
        HelperClass.openMarkerLink(activity.getPackageName(), activity);
    }

    public static void shareApp(Activity activity) {
        // The shared text is the app name, a line break, then the store page address built from
        // the package name.
        HelperClass.shareText(activity, activity.getString(R.string.app_name)
                + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
    }

    public static void feedback(Activity activity) {
        String subject = activity.getString(R.string.app_name) + " [FEEDBACK] (3.7963)";
        // Uri.encode escapes the subject so its spaces and brackets survive inside the mailto
        // query.
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:contact@mail.example?subject=" + Uri.encode(subject)));
        // With no mail app, ActivityNotFoundException is caught and ignored, and the tap does
        // nothing.
        try {
            activity.startActivity(sendIntent);
        } catch (ActivityNotFoundException ex) {
        }
    }

    public static void openWebView(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void showCustomToastCenter(Activity activity, String text) {
        CustomToastLayoutBinding binding = CustomToastLayoutBinding.inflate(activity.getLayoutInflater());
        binding.txToast.setText(text);
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(binding.getRoot());
        toast.show();
    }
}

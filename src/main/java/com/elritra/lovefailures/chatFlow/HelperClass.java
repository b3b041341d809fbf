/*
 * Static helpers for the chat screens: preference access through Remember, sending a chat message
 * to a Firebase Realtime Database, word-list matching, and copy, share, report and store-link
 * actions started from an Activity. storeChatData builds a message map with toChatMap and pushes
 * it under DB_REFERANCE_TRIGGER. toChatMap reads the stored UID, name, email and gender and adds
 * the signed-in user's photo URL and device details. The "noUrlFound" photo marker written there
 * is the value that ChatListAdapter and UserInfoActivity check before loading an avatar. The class
 * has no instance state, and its only shared data are its public static fields.
 */
package com.elritra.lovefailures.chatFlow;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Exclude;
import com.google.firebase.database.FirebaseDatabase;
import com.elritra.lovefailures.BuildConfig;
import com.elritra.lovefailures.R;
import com.elritra.lovefailures.functions.FailureConstants;
import com.elritra.lovefailures.functions.FunctionsLove;
import com.elritra.lovefailures.functions.Remember;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class HelperClass {

    /**
     * Database path under which storeChatData pushes each message; it is public and not final, so
     * assigning it redirects later writes.
     */
    public static String DB_REFERANCE_TRIGGER = "lovefailures";

    /**
     * Fragments searched by containsWords; matching is by substring, so a short entry like ".in"
     * hits any text that contains it anywhere.
     */
    public static String[] webLinksWords = {"www", "http", "https", ".com", ".net", ".in"};
    /**
     * Also matched by substring, so each entry also hits longer words that contain it.
     */
    public static String[] offenseWords = {"fuk", "suck", "rod", "sexy", "fuck", "sex", "penni", "jesus", "rape", "child", "kill", "cut", "lick", "fck", "fucc", "remove", "stripe", "lesbian", "gay", "porn", "pornhub", "pussy"};

    // set preferences
    public static void setObjectStringValue(String key, String value) { Remember.putString(key, value); }

    public static String getObjectStringValue(String key, String defValue) {
        return Remember.getString(key, defValue);
    }

    public static void setObjectBooleanValue(String key, Boolean value) {
        Remember.putBoolean(key, value);
    }

    // get preferences
    public static Boolean getObjectBooleanValue(String key, Boolean defValue) {
        return Remember.getBoolean(key, defValue);
    }

    // get rating
    public static String getObjectValueForRating(String key, String defValue) {
        // Removes spaces, commas and dots from the stored string, e.g. "4.5" becomes "45" and
        // "1,200" becomes "1200"; the default value goes through the same stripping.
        return Remember.getString(key, defValue).replace(" ", "").replace(",", "")
                .replace(".", "");
    }

    public static boolean isVersionEqual(String version) {
        // Compares against the stored "version" string; if nothing is stored, the default "-"
        // makes this false for any other input.
        return version.equals(getObjectStringValue("version", "-"));
    }

    // open link from market
    public static void openMarkerLink(String packageName, Activity activity) {
        // Builds the store details page URL from the package name and opens it with ACTION_VIEW;
        // if no app can handle it, startActivity throws ActivityNotFoundException, which is not
        // caught here.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        activity.startActivity(intent);
    }

    // using this method to create animations for image.
    public static void ImageViewAnimatedChange(Context c, final ImageView v, final Bitmap new_image) {
        // Zooms the old image out, swaps in the new bitmap in the zoom-out end callback, then
        // zooms in, so the change happens while the image is zoomed out rather than before the
        // first animation starts.
        final Animation anim_out = AnimationUtils.loadAnimation(c, R.anim.zoom_out);
        final Animation anim_in = AnimationUtils.loadAnimation(c, R.anim.zoom_in);
        anim_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setImageBitmap(new_image);
                anim_in.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }
                });
                v.startAnimation(anim_in);
            }
        });
        v.startAnimation(anim_out);
    }

    // Get device details
    public static String getAndroidId(Activity activity) {
        // Starts at "0" so a thrown lookup still returns a string; if the system lookup itself
        // returns null, null is returned.
        String ANDROID_ID = "0";
        try {
            ANDROID_ID = Settings.Secure.getString(
                    activity.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
        }
        return ANDROID_ID;
    }

    // Create A New Map For Send Chat To Server
    @Exclude
    private static Map<String, Object> toChatMap(String messageText, Activity activity) {
        // Marker kept when there is no signed-in user or the user has no photo: requireNonNull
        // throws in either case and the empty catch leaves this value.
        String photoUrl = "noUrlFound";
        try {
            photoUrl = Objects.
                    requireNonNull
                            (Objects.requireNonNull
                                    (FirebaseAuth.getInstance().getCurrentUser()).getPhotoUrl()).toString();
        } catch (Exception e) {
        }
        // These keys match the ChatMessage getters the adapter reads, e.g. messageEmail for
        // getMessageEmail and messagePhotoUrl for getMessagePhotoUrl.
        HashMap<String, Object> result = new HashMap<>();
        result.put("messageUID", Remember.getString(FailureConstants.UID, ""));
        result.put("messageUser", Remember.getString(FailureConstants.NAME, ""));
        result.put("messageEmail", Remember.getString(FailureConstants.EMAIL, ""));
        result.put("messagePhotoUrl", photoUrl);
        result.put("messageUserGender", Remember.getString(FailureConstants.GENDER, "0"));
        result.put("messageImageUrl", "");
        // Milliseconds since the epoch from the device clock; the adapter turns this into relative
        // text with TimeAgo.
        result.put("messageTime", new Date().getTime());
        result.put("messageText", messageText);

        // Add more info
        result.put("device_name", Build.BRAND);
        result.put("device_product", Build.PRODUCT);
        result.put("app_version", BuildConfig.VERSION_CODE);
        result.put("os_version", Build.VERSION.RELEASE);
        result.put("os_sdk", Build.VERSION.SDK_INT);
        result.put("android_id", getAndroidId(activity));
        result.put("app_id", "com.elritra.lovefailures");
        result.put("status", true);
        return result;
    }

    // Store Chat To Firebase
    public static void storeChatData(String messageText, Activity activity) {

        fabricMessageTrigger(messageText);

        // Opens the database instance named by the data_base_instance_url string resource instead
        // of the default instance.
        FirebaseDatabase database = FirebaseDatabase
                .getInstance(activity.getString(R.string.data_base_instance_url));
        DatabaseReference databaseReference = database.getReference(DB_REFERANCE_TRIGGER);
        // push() gives every message a new unique child key, so messages never overwrite each
        // other; the write is asynchronous, and the user only sees its failure, as a toast.
        databaseReference
                .push()
                .setValue(toChatMap(messageText, activity))
                .addOnSuccessListener(v -> {
                    Log.d("assxa", "succ | fire");
                })
                .addOnFailureListener(e -> {
                    // Write failed
                    FunctionsLove.showCustomToastCenter(activity, "Message not sent");
                });

        // Keeps this path's data cached locally and synced while the app runs.
        databaseReference.keepSynced(true);
    }

    // Fabric Content Trigger
    public static void fabricContentViewTrigger(String itemName, String itemType) {

        String username = Remember.getString(FailureConstants.NAME, "");
        String email = Remember.getString(FailureConstants.EMAIL, "");
        String gender = Remember.getString(FailureConstants.GENDER, "0");
        try {
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                String UID = FirebaseAuth.getInstance().getCurrentUser().getUid();
            }
        } catch (Exception e) {
            // error while fetching UID
        }
    }

    // Fabric Message Trigger
    public static void fabricMessageTrigger(String messageText) {
        String username = Remember.getString(FailureConstants.NAME, "");
        String email = Remember.getString(FailureConstants.EMAIL, "");
        String gender = Remember.getString(FailureConstants.GENDER, "0");
        try {
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                String UID = FirebaseAuth.getInstance().getCurrentUser().getUid();
            }
        } catch (Exception e) {
            // error while fetching UID
        }
    }

    /**
     * Lower-cases both sides and stops at the first word found as a substring, e.g. "Visit WWW
     * site" with webLinksWords becomes "visit www site", matches "www" and returns true; an empty
     * array returns false and a null inputString throws.
     */
    public static boolean containsWords(String inputString, String[] Words) {
        boolean found = false;
        String inputText = inputString.toLowerCase();
        for (String word : Words) {
            if (inputText.contains(word.toLowerCase())) {
                found = true;
                break;
            }
        }
        return found;
    }

    // [START] Functions

    // copy text
    public static void copyText(Activity activity, String text) {
        // Puts the text on the system clipboard under the label "text", then confirms with a
        // centered toast.
        ClipboardManager clipboard = (ClipboardManager) activity
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clip);

        FunctionsLove.showCustomToastCenter(activity, "text copied, paste anywhere!");
    }

    // share text
    public static void shareText(Activity activity, String text) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        // Wraps the send intent in a chooser so the user picks the target app each time; the app
        // name is passed as the subject.
        Intent shareIntent = Intent.createChooser(sendIntent, "Share via");
        activity.startActivity(shareIntent);
    }

    // report via mail
    public static void reportViaEmail(Activity activity, String text) {
        String emailId = "contact@mail.example";
        String appName = activity.getString(R.string.app_name);
        // Joins the app name, the "[REPORT]" tag and the version name in parentheses, with no
        // space between the app name and the tag.
        String subject = appName + "[REPORT] (" + BuildConfig.VERSION_NAME + ")";
        String extraText = "Report Text: "+text+"\n\n" + "** DO NOT REMOVE ABOVE MESSAGE ** " + "\n\n";

        // Subject and body are URI-encoded so spaces, newlines and brackets survive in the mailto
        // URI; cc is left empty.
        String uriText =
                "mailto:" + emailId +
                        "?cc=" + "" +
                        "&subject=" + Uri.encode(subject) +
                        "&body=" + Uri.encode(extraText);

        Uri uri = Uri.parse(uriText);
        // ACTION_SENDTO with a mailto URI targets only email apps; if none is installed, the
        // exception is swallowed and nothing happens.
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setData(uri);

        try {
            activity.startActivity(sendIntent);
        } catch (ActivityNotFoundException ex) {
        }
    }

    // [END] Functions
}

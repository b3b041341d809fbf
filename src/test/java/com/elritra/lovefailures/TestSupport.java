package com.elritra.lovefailures;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elritra.lovefailures.chatFlow.HelperClass;
import com.elritra.lovefailures.functions.FailureConstants;
import com.elritra.lovefailures.functions.Remember;
import com.elritra.lovefailures.functions.TextDrawable;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared state of a test: the signed-in user and the chat data, written as the app writes them. */
final class TestSupport {

    static FirebaseDatabase database() {
        return FirebaseDatabase.getInstance(RuntimeEnvironment.getApplication().getString(R.string.data_base_instance_url));
    }

    /** Signed out, with an empty database. */
    static void reset() {
        FirebaseAuth.getInstance().signOut();
        database().getReference().setValue(null);
    }

    /** What the sign-in flow leaves behind. */
    static void signIn(String name, String email, String gender) {
        FirebaseAuth.getInstance().signIn(name, email);
        Remember.putString(FailureConstants.NAME, name);
        Remember.putString(FailureConstants.EMAIL, email);
        Remember.putString(FailureConstants.GENDER, gender);
    }

    /** A message from another device, with the fields that HelperClass.toChatMap writes. */
    static void postMessage(String name, String email, String gender, String text, long time) {
        Map<String, Object> message = new HashMap<>();
        message.put("messageUID", "uid-" + email);
        message.put("messageUser", name);
        message.put("messageEmail", email);
        message.put("messagePhotoUrl", "noUrlFound");
        message.put("messageUserGender", gender);
        message.put("messageImageUrl", "");
        message.put("messageTime", time);
        message.put("messageText", text);
        DatabaseReference messages = database().getReference(HelperClass.DB_REFERANCE_TRIGGER);
        messages.push().setValue(message);
    }

    /** The root of the layout that an activity set as its content. */
    static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for work handed to a background thread. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /** Whether the avatar, drawn as the screen draws it, shows its letter circle's colour. */
    static boolean showsItsCircle(ImageView avatar) {
        int color = ((TextDrawable) avatar.getDrawable()).getPaint().getColor();
        Bitmap bitmap = Bitmap.createBitmap(avatar.getWidth(), avatar.getHeight(), Bitmap.Config.ARGB_8888);
        avatar.draw(new Canvas(bitmap));
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txToast)).getText().toString();
    }
}

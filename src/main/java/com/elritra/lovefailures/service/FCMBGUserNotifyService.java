package com.elritra.lovefailures.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.elritra.lovefailures.R;
import com.elritra.lovefailures.activity.MainActivity;
import com.elritra.lovefailures.chatFlow.HelperClass;
import com.elritra.lovefailures.functions.FailureConstants;
import com.elritra.lovefailures.functions.Remember;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A started service that watches the chat messages and posts a local notification for the most
 * recent one.
 */
public class FCMBGUserNotifyService extends Service {
    public final static int notifyID = 9001;
    boolean serviceRunning = true;

    DatabaseReference mDatabase;
    // The one listener on the messages: replaced on each start, removed at destroy.
    ValueEventListener messagesListener;

    @Override
    public void onCreate() {
        super.onCreate();
        // Resources are only available once the service context is attached.
        mDatabase = FirebaseDatabase.getInstance(getString(R.string.data_base_instance_url)).getReference(HelperClass.DB_REFERANCE_TRIGGER);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        serviceRunning = true;
        callBackNotifications();
        // START_STICKY asks the system to recreate the service after it is killed. This calls
        // onStartCommand again, which registers the listener again.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {

        // Started-only service; binding is not supported.
        return null;
    }

    //Retrive data from the firebase database.
    public void callBackNotifications() {
        if (messagesListener != null) {
            mDatabase.removeEventListener(messagesListener);
        }
        // Fires once with the current data, then again on every change under the messages'
        // reference.
        messagesListener = mDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String messageUser = "";
                String messageText = "";
                String messageEmail = "";
                String messageImageUrl = "";

                // Each iteration overwrites the previous values, so only the last child in
                // iteration order decides what is shown.
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    messageUser = (String) snapshot.child("messageUser").getValue();
                    messageText = (String) snapshot.child("messageText").getValue();
                    messageEmail = (String) snapshot.child("messageEmail").getValue();
                    messageImageUrl = "";

                    if (snapshot.child("messageImageUrl").getValue() != null) {
                        messageImageUrl = (String) snapshot.child("messageImageUrl").getValue();
                    }
                }

                // The "0" defaults mean that on a first run any real message differs from the
                // stored values. The user's own email is read here but never written in this class.
                String last_message_email = Remember.getString(FailureConstants.EMAIL, "0");
                String last_message_name = Remember.getString("notify_name", "0");
                String last_message_text = Remember.getString("notify_message", "0");

                // Notify only if the sender's email differs from the user's own email and the name
                // or the text differs from the last notified message. For example, a message with
                // the same name and text as the last one is skipped, even after a restart, because
                // the values are persisted.
                if ((!last_message_email.equals(messageEmail)) && ((!last_message_name.equals(messageUser)) || (!last_message_text.equals(messageText)))) {
                    // After onDestroy this stays false, so late callbacks neither notify nor
                    // update the stored values.
                    if (serviceRunning) {
                        // The values are stored before posting, so a repeated onDataChange with
                        // unchanged data is suppressed.
                        Remember.putString("notify_name", messageUser);
                        Remember.putString("notify_message", messageText);
                        if (messageImageUrl.length() > 0) {
                            // The picture is downloaded off the main thread, where database
                            // callbacks run.
                            String title = messageUser, text = messageText, imageUrl = messageImageUrl;
                            new Thread(() -> sendNotification(title, text, imageUrl)).start();
                        } else {
                            sendNotification(messageUser, messageText, messageImageUrl);
                        }
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    // Shows a local notification for the latest message.
    private void sendNotification(String title, String message, String imageUrl) {
        // Generate Notification that will display the notification
        Context context = getBaseContext();

        try {
            Bitmap picture = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder mBuilder;

            // messageImageUrl starts as "", so the text style is used unless some child supplied
            // an image URL.
            if (imageUrl.length() > 0) {
                mBuilder = new NotificationCompat.Builder(context)
                        .setSmallIcon(getNotificationIcon())
                        .setLargeIcon(picture)
                        .setSound(sound)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigPictureStyle()
                                .bigPicture(getBitmapfromUrl(imageUrl))
                                .bigLargeIcon(getBitmapfromUrl(imageUrl))
                                .setBigContentTitle(title)
                                .setSummaryText("Love Failures"));
            } else {
                mBuilder = new NotificationCompat.Builder(context)
                        .setSmallIcon(getNotificationIcon())
                        .setLargeIcon(picture)
                        .setSound(sound)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(message)
                                .setSummaryText("Love Failures"));
            }

            // Intent to open the main activity when the notification is tapped

            Intent resultIntent = new Intent(this, MainActivity.class);

            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, 0);
            mBuilder.setContentIntent(resultPendingIntent);

            NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // notifyID allows you to update the notification later on.
            mNotifyMgr.notify(notifyID, mBuilder.build());

        } catch (Exception e) {
            Log.e("Notification Error", "Notification not posted", e);
        }
    }


    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        serviceRunning = true;
    }


    /**
     * A blocking download on the calling thread. It returns null on any failure instead of
     * throwing.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messagesListener != null) {
            mDatabase.removeEventListener(messagesListener);
        }
        // Clearing the flag also stops a callback already under way from posting notifications.
        serviceRunning = false;
    }

    private int getNotificationIcon() {
        return R.drawable.ic_silhouette;
    }
}

/*
 * Receives Firebase Cloud Messaging messages and turns each one that qualifies into a system
 * notification. onMessageReceived accepts a message only if it carries both a notification part
 * and a data part. createNotification then uses the picture style when the data has an "imageUrl"
 * entry, fetching the picture with getBitmapfromUrl, and the text style otherwise. Tapping the
 * notification opens MainActivity. Every notification uses the same ID, and failures are logged
 * rather than thrown.
 */
package com.elritra.lovefailures.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.elritra.lovefailures.R;
import com.elritra.lovefailures.activity.MainActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class FCMBGServerNotifyService extends FirebaseMessagingService {

    /**
     * Every post uses this ID, so a new notification replaces one that is still shown.
     */
    public static final int MESSAGE_NOTIFICATION_ID = 435345;

    public FCMBGServerNotifyService() {

    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();

        // Both parts are required: a message with a title but an empty data map, or a data-only
        // message, is dropped and shows nothing.
        if (remoteMessage.getNotification() != null && remoteMessage.getData().size() > 0) {
            createNotification(notification, remoteMessage.getData());
        }
    }
    private void createNotification(RemoteMessage.Notification notification, Map<String, String> data) {
        // Generate Notification that will display the notification
        Context context = getBaseContext();

        try {


            // The launcher icon serves as the large icon in both styles.
            Bitmap picture = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


            NotificationCompat.Builder mBuilder ;

            // The picture style is chosen only when the key is present with a non-null value.
            if(data.get("imageUrl")!=null){
            // getBitmapfromUrl is called twice here, so each call opens its own connection; a
            // failed download hands null to the style.
            mBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(getNotificationIcon())
                    .setLargeIcon(picture)
                    .setSound(sound)
                    .setContentTitle(notification.getTitle())
                    .setContentText(notification.getBody())
                    .setAutoCancel(true)
                    .setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(getBitmapfromUrl(data.get("imageUrl")))
                            .bigLargeIcon(getBitmapfromUrl(data.get("imageUrl")))
                            .setBigContentTitle(notification.getTitle())
                            .setSummaryText("Love Failures")

                    );}else{
                // Without an image, the full body is shown as expanded text.
                mBuilder = new NotificationCompat.Builder(context)
                        .setSmallIcon(getNotificationIcon())
                        .setLargeIcon(picture)
                        .setSound(sound)
                        .setContentTitle(notification.getTitle())
                        .setContentText(notification.getBody())
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(notification.getBody())

                                .setSummaryText("Love Failures")
                        );
            }

            // Intent to open the main activity when the notification is tapped

            Intent resultIntent = new Intent(this,MainActivity.class);

            // If MainActivity is already in the task, the activities above it are cleared and the
            // existing instance gets the intent instead of a new one being created.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 0 means every notification shares the same PendingIntent.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, 0  );
            mBuilder.setContentIntent(resultPendingIntent);


            NotificationManager mNotifyMgr =  (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // A fixed ID lets a later notification replace this one.
            mNotifyMgr.notify(MESSAGE_NOTIFICATION_ID, mBuilder.build());

        }
        catch(Exception e)
        {
            // Any exception while building or posting is logged here, and no notification appears.
            Log.e("Notification Error", "Notification not posted", e);

        }






    }
    /**
     * Opens the connection through Firebase Performance so the request is measured, then decodes
     * the response into a bitmap. It returns null on any exception, such as a malformed URL or a
     * failed request. decodeStream also returns null for data it cannot decode. The finally block
     * disconnects whether or not the download succeeded.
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

    /**
     * Static, so the same small icon resource is used wherever it is called.
     */
    public static int getNotificationIcon() {
        return R.drawable.ic_silhouette;
    }



}

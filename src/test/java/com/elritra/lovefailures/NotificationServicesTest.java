/*
 * Checks the two notification services under Robolectric. The first watches the message list and
 * posts a notification for the latest message from someone else. The second turns a push message
 * into a notification only when the push has both a notification part and data. The notifications
 * are read back through Robolectric's shadow of the system NotificationManager, and each test
 * starts from TestSupport.reset.
 */
package com.elritra.lovefailures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.elritra.lovefailures.activity.MainActivity;
import com.elritra.lovefailures.chatFlow.HelperClass;
import com.elritra.lovefailures.functions.FailureConstants;
import com.elritra.lovefailures.functions.Remember;
import com.elritra.lovefailures.service.FCMBGServerNotifyService;
import com.elritra.lovefailures.service.FCMBGUserNotifyService;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.HashMap;
import java.util.Map;

/** The new-message notification and the push notification. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServicesTest {

    /**
     * The real manager, used to cancel everything so the checks on size() start from zero.
     */
    private NotificationManager manager;
    /**
     * Shadow of that manager, used to read posted notifications by id and to count them.
     */
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        TestSupport.reset();
        manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        notifications = shadowOf(manager);
    }

    private static String extra(Notification notification, String key) {
        CharSequence value = notification.extras.getCharSequence(key);
        // Returns null when the extra is absent, which the picture-style check relies on.
        return value == null ? null : value.toString();
    }

    @Test
    public void newMessageByAnotherUserIsNotifiedOnceAndOwnOnesAreNot() {
        // The user's own email, which the service compares with a message's sender.
        Remember.putString(FailureConstants.EMAIL, "me@mail.example");
        // Posted before the service starts, yet notified, so the service reports the latest
        // existing message when it starts.
        TestSupport.postMessage("Ann", "ann@mail.example", "female", "old news", 1L);
        ServiceController<FCMBGUserNotifyService> service =
                Robolectric.buildService(FCMBGUserNotifyService.class).create().startCommand(0, 1);
        Notification first = notifications.getNotification(FCMBGUserNotifyService.notifyID);
        assertEquals("Ann", extra(first, Notification.EXTRA_TITLE));
        assertEquals("old news", extra(first, Notification.EXTRA_TEXT));
        // Tapping the notification opens the home screen.
        assertEquals(MainActivity.class.getName(),
                shadowOf(first.contentIntent).getSavedIntent().getComponent().getClassName());

        // Clears the list so the size() checks below only see notifications posted after this
        // point.
        manager.cancelAll();
        TestSupport.postMessage("Me", "me@mail.example", "male", "my own words", 2L);
        // A message from the user's own email is never notified.
        assertEquals(0, notifications.size());
        TestSupport.postMessage("Ann", "ann@mail.example", "female", "old news", 3L);
        // The same sender and text as the one already shown is not notified a second time.
        assertEquals(0, notifications.size());

        TestSupport.postMessage("Bob", "bob@mail.example", "male", "hello", 4L);
        // A new sender and text are notified again under the same id, replacing the old one.
        assertEquals("hello", extra(notifications.getNotification(FCMBGUserNotifyService.notifyID), Notification.EXTRA_TEXT));

        manager.cancelAll();
        service.destroy();
        TestSupport.postMessage("Cy", "cy@mail.example", "male", "too late", 5L);
        // Once the service is destroyed, new messages post nothing.
        assertEquals(0, notifications.size());
    }

    @Test
    public void aLastMessageWithoutAnImageIsNotifiedAsText() {
        // Copied into a HashMap because Map.of gives an immutable map, and the remove and put
        // below change it.
        Map<String, Object> picture = new HashMap<>(Map.of("messageUser", "Ann", "messageEmail", "ann@mail.example",
                "messageText", "see this", "messageImageUrl", "file:/no-such-picture.png"));
        // The maps are written straight to the trigger reference, so an image field can be set
        // directly.
        DatabaseReference messages = TestSupport.database().getReference(HelperClass.DB_REFERANCE_TRIGGER);
        messages.push().setValue(picture);
        picture.remove("messageImageUrl");
        picture.put("messageText", "no picture here");
        // The second, later message has no image and a different text.
        messages.push().setValue(picture);

        ServiceController<FCMBGUserNotifyService> service =
                Robolectric.buildService(FCMBGUserNotifyService.class).create().startCommand(0, 1);
        Notification text = notifications.getNotification(FCMBGUserNotifyService.notifyID);
        service.destroy();
        // Only the latest message is shown, and its text is set as big text.
        assertEquals("no picture here", extra(text, Notification.EXTRA_BIG_TEXT));
    }

    /**
     * Builds a RemoteMessage from a Bundle: "gcm.n.e" set to "1" marks it as a notification push,
     * with the title and body keys beside it. The rest of the arguments are key and value pairs,
     * so their count must be even or data[i + 1] goes past the end; for example ("kind", "quote")
     * adds kind=quote.
     */
    private static RemoteMessage push(boolean withNotification, String... data) {
        Bundle bundle = new Bundle();
        if (withNotification) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", "Quote of the day");
            bundle.putString("gcm.n.body", "Hearts heal");
        }
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    @Test
    public void pushNeedsNotificationAndDataAndUsesPictureStyleForAnImage() {
        FCMBGServerNotifyService service = Robolectric.buildService(FCMBGServerNotifyService.class).create().get();
        // The first push has no data and the second has no notification part, so neither posts
        // anything.
        service.onMessageReceived(push(true));
        service.onMessageReceived(push(false, "kind", "quote"));
        assertEquals(0, notifications.size());

        // Both parts are present, so a text notification with the title and body is posted.
        service.onMessageReceived(push(true, "kind", "quote"));
        Notification text = notifications.getNotification(FCMBGServerNotifyService.MESSAGE_NOTIFICATION_ID);
        assertEquals("Quote of the day", extra(text, Notification.EXTRA_TITLE));
        assertEquals("Hearts heal", extra(text, Notification.EXTRA_BIG_TEXT));

        // The image is not fetched from a file URL, and the picture style is kept without it.
        service.onMessageReceived(push(true, "imageUrl", "file:/no-such-picture.png"));
        Notification picture = notifications.getNotification(FCMBGServerNotifyService.MESSAGE_NOTIFICATION_ID);
        // The picture style carries no big text.
        assertNull(extra(picture, Notification.EXTRA_BIG_TEXT));
        // The template extra holds the class name of the style in use.
        assertEquals("android.app.Notification$BigPictureStyle", picture.extras.getString(Notification.EXTRA_TEMPLATE));
    }
}

/*
 * Robolectric tests that pass messages to PushNotificationMessagingService and read the results
 * from the shadow NotificationManager. A message with a notification part is posted only when
 * notification permission is granted. Its channel comes from the message, or is "normal" when none
 * is given, and a "url" data entry becomes a view intent on tap.
 */
package com.caltaro.game.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationMessagingServiceTest {

    private final PushNotificationMessagingService service =
        Robolectric.setupService(PushNotificationMessagingService.class);
    private final NotificationManager notificationManager = (NotificationManager)
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Wraps data and an optional notification part in a message from a fixed sender and delivers
     * it as the messaging host would.
     */
    private void receive(Map<String, String> data, RemoteMessage.Notification notification) {
        service.onMessageReceived(new RemoteMessage("sender", data, notification));
    }

    @Test
    public void messagePostsANotificationOnItsChannelThatOpensTheUrl() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        receive(Collections.singletonMap("url", "https://example.com/event"),
            new RemoteMessage.Notification("Event", "It starts now", "event"));
        receive(Collections.emptyMap(), new RemoteMessage.Notification("Hello", "Plain", null));

        // Three channels exist, although the two messages name only "event" and no channel.
        assertEquals(3, notificationManager.getNotificationChannels().size());
        List<Notification> posted = shadowOf(notificationManager).getAllNotifications();
        assertEquals(2, posted.size());
        // The test does not rely on posting order, so each notification is found by its channel
        // id.
        Notification event = posted.get(0).getChannelId().equals("event") ? posted.get(0) : posted.get(1);
        Notification plain = posted.get(0) == event ? posted.get(1) : posted.get(0);
        assertEquals("Event", event.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("It starts now", event.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // contentIntent is a PendingIntent, and the shadow gives back the Intent it wraps.
        Intent tap = shadowOf(event.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://example.com/event", tap.getDataString());
        // With a null channel id, the notification goes to "normal".
        assertEquals("normal", plain.getChannelId());
    }

    @Test
    public void nothingIsPostedWithoutPermissionOrNotificationPart() {
        // Before permission is granted, a complete message posts nothing.
        receive(Collections.emptyMap(), new RemoteMessage.Notification("Hello", "No permission", "event"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // After the grant, a message with only data and no notification part still posts nothing.
        receive(Collections.singletonMap("url", "https://example.com"), null);

        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
    }
}

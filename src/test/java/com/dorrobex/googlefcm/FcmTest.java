/*
 * Checks the module's JavaScript methods and its two services under Robolectric. Each callback is
 * recorded in replies, so a test can assert both the order and the content of the replies. JUnit
 * builds a new instance for each test, so fcm and replies start fresh every time.
 */
package com.dorrobex.googlefcm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.lang.reflect.Field;
import java.util.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FcmTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final UzGoogleFcm fcm = new UzGoogleFcm(new UZWebView(app));
    private final List<String> replies = new ArrayList<>();

    private UZModuleContext call(String args) throws Exception {
        // Each reply is stored as ret, err and delete joined by spaces, for example
        // "{\"status\":true} null true".
        return new UZModuleContext(new JSONObject(args), (ret, err, delete) -> replies.add(ret + " " + err + " " + delete));
    }

    private static RemoteMessage message(String value, String title) {
        // A null title also makes the body null, which turns the message into a data-only one; any
        // other title gets the body "b".
        return new RemoteMessage("s", Collections.singletonMap("k", value), title, title == null ? null : "b");
    }

    @Test
    public void registerRepliesTokenOnlyAfterInit() throws Exception {
        // Clears the stub's static app, so the test starts with no Firebase app whatever ran
        // before it.
        Field instance = FirebaseApp.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        fcm.jsmethod_register(call("{}"));
        fcm.jsmethod_registerToken(call("{}"));
        fcm.jsmethod_unRegister(call("{}"));
        fcm.jsmethod_initFcm(call("{}"));
        fcm.jsmethod_register(call("{}"));
        fcm.jsmethod_registerToken(call("{}"));
        String reply = "{\"token\":\"" + FcmPush.getToken() + "\",\"status\":true} null true";
        // The calls before initFcm and initFcm itself produce just one plain status reply between
        // them, and it comes ahead of the two token replies. Both token replies carry the same
        // token, because the stub keeps the token until it is deleted.
        assertEquals(List.of("{\"status\":true} null true", reply, reply), replies);
    }

    @Test
    public void unRegisterChangesToken() throws Exception {
        fcm.jsmethod_initFcm(call("{}"));
        String token = FcmPush.getToken();
        fcm.jsmethod_unRegister(call("{}"));
        assertEquals(1, replies.size());
        // The stub hands out a new random token once the instance ID has been deleted.
        assertNotEquals(token, FcmPush.getToken());
    }

    @Test
    public void messageListenerReplacedThenRemoved() throws Exception {
        // This callback fails the test if it is ever called, so the second registration must
        // replace it.
        fcm.jsmethod_addOnMessageLisener(new UZModuleContext(null, (ret, err, delete) -> fail()));
        fcm.jsmethod_addOnMessageLisener(call("{}"));
        MyMessagingService service = Robolectric.setupService(MyMessagingService.class);
        service.onMessageReceived(message("v", null));
        fcm.jsmethod_removeOnMessageLisener(call("{}"));
        service.onMessageReceived(message("w", null));
        // Only the message sent before removal arrives, as its data map with delete false, which
        // keeps the callback alive. The data-only messages post no notification.
        assertEquals(List.of("{\"k\":\"v\"} null false"), replies);
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void tokenRefreshListenerUntilRemoved() throws Exception {
        fcm.jsmethod_addOnTokenRefreshLisener(call("{}"));
        MyIDService service = Robolectric.setupService(MyIDService.class);
        service.onTokenRefresh();
        fcm.jsmethod_removeOnTokenRefreshLisener(call("{}"));
        service.onTokenRefresh();
        // Exactly one reply comes, for the refresh before removal, carrying the current token with
        // delete false.
        assertEquals(List.of("{\"token\":\"" + FcmPush.getToken() + "\"} null false"), replies);
    }

    @Test
    public void topicsSkipEmpty() throws Exception {
        fcm.jsmethod_subscribeToTopic(call("{\"topic\":\"news\"}"));
        fcm.jsmethod_subscribeToTopic(call("{\"topic\":\"\"}"));
        fcm.jsmethod_unsubscribeFromTopic(call("{}"));
        fcm.jsmethod_unsubscribeFromTopic(call("{\"topic\":\"news\"}"));
        // The stub logs every new topic, the empty one included, so only two log lines mean the
        // empty topic was never subscribed.
        assertEquals(2, ShadowLog.getLogsForTag("FirebaseMessaging").size());
        assertEquals("unsubscribed: news, topics []", ShadowLog.getLogsForTag("FirebaseMessaging").get(1).msg);
        assertEquals(0, replies.size());
    }

    @Test
    public void notificationsTakeNextIdsWithOwnTapIntents() {
        MyMessagingService service = Robolectric.setupService(MyMessagingService.class);
        service.onMessageReceived(message("1", "T1"));
        service.onMessageReceived(message("2", "T2"));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification first = shadowOf(manager).getNotification(0);
        assertEquals("T1", first.tickerText);
        assertEquals("b", first.extras.get(Notification.EXTRA_TEXT));
        assertEquals(app.getResources().getIdentifier("uz_icon", "drawable", app.getPackageName()), first.getSmallIcon().getResId());
        assertTrue(first.getLargeIcon() != null && (first.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // launchFlags 0x30000000 is FLAG_ACTIVITY_NEW_TASK combined with FLAG_ACTIVITY_SINGLE_TOP.
        // The message's data pair comes back as the string extra k.
        assertEquals("#Intent;action=android.intent.action.MAIN;category=android.intent.category.LAUNCHER;launchFlags=0x30000000;"
                + "component=com.dorrobex.googlefcm/com.uzmap.pkg.EntranceActivity;S.k=1;end", shadowOf(first.contentIntent).getSavedIntent().toUri(0));
        // The second notification's tap intent carries its own data, so the two tap intents stay
        // distinct.
        assertEquals("2", shadowOf(shadowOf(manager).getNotification(1).contentIntent).getSavedIntent().getStringExtra("k"));
    }
}

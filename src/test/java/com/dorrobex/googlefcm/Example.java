/*
 * Prints a scripted walk through the module instead of asserting anything. Each "name {json}"
 * entry calls jsmethod_name with a context whose callback prints the reply. Each MESSAGES entry
 * feeds fresh services one notification message and one data-only message, then refreshes the
 * token. Afterwards the test prints notifications 0 and 1, sets the runtime values, runs the four
 * database tasks, and prints every runtime row and the saved x.
 */
package com.dorrobex.googlefcm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.database.Cursor;

import com.google.firebase.messaging.RemoteMessage;
import com.igexin.push.core.b.g;
import com.igexin.push.core.f;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Plays the host engine's and Android's part once, then runs the database tasks. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        UzGoogleFcm fcm = new UzGoogleFcm(new UZWebView(app));
        for (String js : new String[] {"register {}", "initFcm {}", "register {}", "registerToken {}", "addOnMessageLisener {}",
                "addOnTokenRefreshLisener {}", "subscribeToTopic {\"topic\":\"news\"}", "subscribeToTopic {\"topic\":\"\"}",
                "unsubscribeFromTopic {\"topic\":\"news\"}", "unRegister {}", "register {}", "MESSAGES", "removeOnMessageLisener {}",
                "removeOnTokenRefreshLisener {}", "MESSAGES"}) {
            // The split happens at the first space only, so JSON containing spaces stays whole.
            // For example, "subscribeToTopic {\"topic\":\"\"}" gives the name and the JSON, while
            // "MESSAGES" gives a single part.
            String[] call = js.split(" ", 2);
            System.out.println("> " + js);
            if (call.length == 2) {
                // getMethod finds only public jsmethod_ methods that take a single
                // UZModuleContext. An unknown name throws NoSuchMethodException and ends the run.
                fcm.getClass().getMethod("jsmethod_" + call[0], UZModuleContext.class).invoke(fcm, new UZModuleContext(new JSONObject(call[1]),
                        (ret, err, delete) -> System.out.println("  reply to " + call[0] + ": " + ret + " " + err)));
                continue;
            }
            MyMessagingService messaging = Robolectric.setupService(MyMessagingService.class);
            messaging.onMessageReceived(new RemoteMessage("sender", Collections.singletonMap("orderId", "17"), "Order", "Shipped"));
            messaging.onMessageReceived(new RemoteMessage("sender", Collections.singletonMap("orderId", "18"), null, null));
            Robolectric.setupService(MyIDService.class).onTokenRefresh();
        }
        // Robolectric returns null for an id that was never posted, so this loop relies on
        // notifications 0 and 1 both existing.
        for (int id = 0; id < 2; id++) {
            Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
            System.out.println("notification " + id + ": " + n.tickerText + ", " + n.extras.get(Notification.EXTRA_TEXT) + ", icon "
                    + n.getSmallIcon().getResId() + ", flags " + n.flags + ", tap " + shadowOf(n.contentIntent).getSavedIntent().toUri(0));
        }

        // The database and SharedPreferences both come through f, so f must hold the app before
        // any task runs.
        f.a().a(app);
        com.igexin.push.core.g.q = 1234567L;
        com.igexin.push.core.g.r = "rid-42";
        com.igexin.push.core.g.x = "xid-abcdef";
        g.a().i(42);
        g.a().aa();
        g.a().ab();
        g.a().y();
        // quote() prints text in quotes and blobs as X'..' hex, so the encrypted rows stay
        // readable in the output.
        try (Cursor c = f.a().k().getReadableDatabase().rawQuery("SELECT id, quote(value) FROM runtime", null)) {
            while (c.moveToNext()) {
                System.out.println("row " + c.getInt(0) + ": " + c.getString(1));
            }
        }
        System.out.println("saved x: " + com.igexin.push.util.e.c());
    }
}

/*
 * Receives Firebase Cloud Messaging messages and passes them on in two independent ways, so one
 * message carrying both payloads goes through both. A data payload becomes a JSON object sent to
 * the message listener context held statically in UzGoogleFcm, or is only logged when none is set.
 * A notification payload becomes a system notification that opens EntranceActivity with the data
 * pairs as intent extras. notifyMessage reads the static context saved in onCreate, so onCreate
 * must run before any message is handled.
 */
package com.dorrobex.googlefcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.uzmap.pkg.EntranceActivity;
import com.uzmap.pkg.uzcore.UZResourcesIDFinder;

import java.util.Map;

import org.json.JSONObject;

public class MyMessagingService extends FirebaseMessagingService {
    /**
     * Set in onCreate and read by notifyMessage; it is null until the service has been created
     * once.
     */
    private static Context context = null;
    /**
     * Counter used as both the notification id and the PendingIntent request code. It starts at 0
     * in each process and grows by one per notification, so the first gets 0 and the next 1; past
     * Integer.MAX_VALUE it wraps to negative ids.
     */
    private static int notificationId = 0;
    @Override
    public void onCreate() {
        super.onCreate();
        context = MyMessagingService.this;
        Utill.Logg("apicloud.googlefcm.sdk","消息接收服务被启动");
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Utill.Logg("apicloud.googlefcm.sdk","From: " + remoteMessage.getFrom());
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Utill.Logg("apicloud.googlefcm.sdk","Message data payload: " + remoteMessage.getData());
            // Each key and value of the data map becomes a string field of the JSON object.
            JSONObject successObj = new JSONObject(remoteMessage.getData());
            if(UzGoogleFcm.getOnMessageUZModuleContext()!=null){
                // The listener field is not cleared here, so the same context receives every later
                // data message until it is removed.
                UzGoogleFcm.getOnMessageUZModuleContext().success(successObj,false);
            }else{
                Utill.Logg("apicloud.googlefcm.sdk","当前没有注册消息监听回调："+remoteMessage.getData());
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Utill.Logg("apicloud.googlefcm.sdk","Message Notification Body: " + remoteMessage.getNotification().getBody());
            notifyMessage(remoteMessage);
        }
    }

    private void notifyMessage( RemoteMessage message) {
        NotificationManager manager = (NotificationManager)context.getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context);

        // Launcher-style intent that brings up EntranceActivity; FLAG_ACTIVITY_NEW_TASK is
        // required when starting an activity from a service context, and SINGLE_TOP reuses an
        // instance already on top.
        Intent it = new Intent(Intent.ACTION_MAIN);
        it.addCategory(Intent.CATEGORY_LAUNCHER);
        it.setComponent(new ComponentName(context, EntranceActivity.class));
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Map<String, String> mapData= message.getData();
        if(mapData.size()>0){
            // Copies every data pair as a string extra, so the opened activity can read the
            // message data when the notification is tapped.
            for (String key : mapData.keySet()) {
                it.putExtra(key,mapData.get(key));
            }

        }
        // The notification id as request code gives each notification its own PendingIntent, so
        // each keeps the extras of its own message.
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, it, PendingIntent.FLAG_UPDATE_CURRENT);


        builder.setTicker(message.getNotification().getTitle());
        builder.setContentTitle(message.getNotification().getTitle());
        builder.setContentText(message.getNotification().getBody());
        // The same "uz_icon" drawable id serves as both the small icon and the decoded large
        // bitmap.
        builder.setSmallIcon(UZResourcesIDFinder.getResDrawableID("uz_icon"));
        Bitmap icon = BitmapFactory.decodeResource(getResources(),UZResourcesIDFinder.getResDrawableID("uz_icon"));
        builder.setLargeIcon(icon);
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);
        builder.setContentIntent(contentIntent);
        // getNotification is the older name for build() on Notification.Builder.
        Notification notification = builder.getNotification();

        manager.notify(notificationId, notification);
        // Incrementing after notify means the next notification gets a new id and does not replace
        // this one.
        notificationId++;

    }


}

/*
 * Exposes Firebase Cloud Messaging to the web view's scripts through jsmethod_ entry points:
 * initFcm sets up FcmPush, register and registerToken return the current token, and other methods
 * unregister or change topic subscriptions. The add and remove listener methods store the calling
 * context in static fields that MyMessagingService and MyIDService read to push messages and
 * refreshed tokens back to scripts. These fields are shared by all module instances and hold one
 * listener of each kind, so a second add replaces the first. Methods that check FirebaseApp do
 * nothing, and send no callback, until a Firebase app exists.
 */
package com.dorrobex.googlefcm;

import android.text.TextUtils;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;

public class UzGoogleFcm extends UZModule {
    /**
     * Helper that formats success and error callbacks to a module context.
     */
    private Utill utill = new Utill(this);
    public UzGoogleFcm(UZWebView webView) {
        super(webView);
    }
    public void jsmethod_initFcm(final UZModuleContext moduleContext){
        try{
            FcmPush.init(mContext);
            utill.UzResponse(moduleContext,true,"","");
        }catch (Exception e){
            // Any exception thrown by FcmPush.init is reported as failure with code "-1" and the
            // exception message.
            utill.UzResponse(moduleContext,false,"-1","初始化失败:"+e.getMessage());
        }
    }
    public void jsmethod_register(final UZModuleContext moduleContext){
        // With no initialised Firebase app the caller gets no callback at all.
        if(!FirebaseApp.getApps(mContext).isEmpty()){
            String token = FcmPush.getToken();
            Utill.Logg("apicloud.googlefcm.sdk","token:"+token);
            try{
                JSONObject result = new JSONObject();
                result.put("token",token);
                result.put("status",true);
                utill.UzResponse(moduleContext,result,null,true,true);
            }catch (Exception e){
                utill.UzResponse(moduleContext,false,"-1","exception："+e.getMessage());
            }
        }
    }
    /**
     * Same steps and response as jsmethod_register.
     */
    public void jsmethod_registerToken(final UZModuleContext moduleContext){
        if(!FirebaseApp.getApps(mContext).isEmpty()){
            String token = FcmPush.getToken();
            Utill.Logg("apicloud.googlefcm.sdk","token:"+token);
            try{
                JSONObject result = new JSONObject();
                result.put("token",token);
                result.put("status",true);
                utill.UzResponse(moduleContext,result,null,true,true);
            }catch (Exception e){
                utill.UzResponse(moduleContext,false,"-1","exception："+e.getMessage());
            }
        }
    }
    public void jsmethod_unRegister(final UZModuleContext moduleContext){
        if(!FirebaseApp.getApps(mContext).isEmpty()){
            // No callback is sent, whether or not unregistering runs.
            FcmPush.unRegister();
        }
    }
    public void jsmethod_addOnMessageLisener(final UZModuleContext moduleContext){
        // Static, so the messaging service can reach this context; it replaces any listener set
        // earlier.
        setOnMessageUZModuleContext(moduleContext);
    }
    public void jsmethod_removeOnMessageLisener(final UZModuleContext moduleContext){
        // Clears the listener no matter which context calls this.
        setOnMessageUZModuleContext(null);
    }
    private static UZModuleContext onMessageUZModuleContext;

    public static UZModuleContext getOnMessageUZModuleContext() {
        return onMessageUZModuleContext;
    }

    public static void setOnMessageUZModuleContext(UZModuleContext onMessageUZModuleContext) {
        UzGoogleFcm.onMessageUZModuleContext = onMessageUZModuleContext;
    }




    public void jsmethod_addOnTokenRefreshLisener(final UZModuleContext moduleContext){
        setOnTokenRefreshUZModuleContext(moduleContext);
    }
    public void jsmethod_removeOnTokenRefreshLisener(final UZModuleContext moduleContext){
        setOnTokenRefreshUZModuleContext(null);
    }
    private static UZModuleContext onTokenRefreshUZModuleContext;

    public static UZModuleContext getOnTokenRefreshUZModuleContext() {
        return onTokenRefreshUZModuleContext;
    }

    /**
     * Read by MyIDService on each token refresh; null means the refreshed token is only logged.
     */
    public static void setOnTokenRefreshUZModuleContext(UZModuleContext onTokenRefreshUZModuleContext) {
        UzGoogleFcm.onTokenRefreshUZModuleContext = onTokenRefreshUZModuleContext;
    }

    public void jsmethod_subscribeToTopic(final UZModuleContext moduleContext){
        // An absent or empty topic gives an empty string, and the call is then skipped; no result
        // is returned to the script in either case.
        String topic = moduleContext.optString("topic");
        if(!TextUtils.isEmpty(topic)){
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        }
    }
    public void jsmethod_unsubscribeFromTopic(final UZModuleContext moduleContext){
        String topic = moduleContext.optString("topic");
        if(!TextUtils.isEmpty(topic)){
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
        }
    }



}

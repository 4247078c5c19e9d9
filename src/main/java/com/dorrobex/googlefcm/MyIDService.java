package com.dorrobex.googlefcm;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import org.json.JSONObject;

/**
 * Receives token refreshes and passes each new token to the JS listener held in UzGoogleFcm; with
 * no listener set, the token is only logged.
 */
public class MyIDService extends FirebaseInstanceIdService {
    @Override
    public void onCreate() {
        super.onCreate();
        Utill.Logg("apicloud.googlefcm.sdk","Token注册服务已经开启");
    }

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Utill.Logg("apicloud.googlefcm.sdk","Refreshed token: " + refreshedToken);

        sendRegistrationToServer(refreshedToken);
    }

    /**
     * Passes the new token to the registered tokenRefresh listener, or logs it if none is registered.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        try {
            JSONObject successObj = new JSONObject();
            successObj.put("token",token);
            // This is null until JS calls addOnTokenRefreshLisener, and null again after
            // removeOnTokenRefreshLisener.
            if(UzGoogleFcm.getOnTokenRefreshUZModuleContext()==null){
                Utill.Logg("apicloud.googlefcm.sdk","当前没有注册tokenRefresh监听回调：Refresh token="+token);
            }else{
                UzGoogleFcm.getOnTokenRefreshUZModuleContext().success(successObj,false);
            }
        }catch (Exception e){}
    }
}

/*
 * Helpers for the module's replies to JavaScript callbacks: the short UzResponse builds a status
 * object and an error object, and the general UzResponse hands them to success or error on the
 * UZModuleContext.
 */
package com.dorrobex.googlefcm;

import android.util.Log;

import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;

public class Utill {
    /**
     * The module argument is ignored, and the object keeps no state.
     */
    public Utill(UZModule module) {
    }

    public static void Logg(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * Replies {"status":status}; on failure the error carries code and msg.
     */
    public void UzResponse(UZModuleContext moduleContext, boolean status, String code, String msg) {
        // For example, status false, code "1" and msg "x" end in error({"status":false},
        // {"code":"1","msg":"x"}, true). When status is true the error object is built but
        // dropped.
        try {
            JSONObject err = new JSONObject().put("code", code).put("msg", msg);
            UzResponse(moduleContext, new JSONObject().put("status", status), status ? null : err, status, true);
        } catch (Exception e) {
        }
    }

    /** delete ends the callback. */
    public void UzResponse(UZModuleContext moduleContext, JSONObject ret, JSONObject err, boolean success, boolean delete) {
        if (success) {
            moduleContext.success(ret, delete);
        } else {
            moduleContext.error(ret, err, delete);
        }
    }
}

/*
 * Reads arguments from one JSON object and forwards every reply to a callback.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

/** Stand-in for the hybrid-app engine's context of one JavaScript call: its arguments and callback. */
public class UZModuleContext {
    public interface Callback {
        void reply(JSONObject ret, JSONObject err, boolean delete);
    }

    private final JSONObject args;
    private final Callback callback;

    public UZModuleContext(JSONObject args, Callback callback) {
        this.args = args;
        this.callback = callback;
    }

    public String optString(String name) {
        return args.optString(name);
    }

    public void success(JSONObject ret, boolean delete) {
        callback.reply(ret, null, delete);
    }

    public void error(JSONObject ret, JSONObject err, boolean delete) {
        callback.reply(ret, err, delete);
    }
}

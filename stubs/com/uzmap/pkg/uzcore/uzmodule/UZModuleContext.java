package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

/**
 * Stand-in for the hybrid-app engine's context of one JavaScript call: its JSON arguments, and the
 * page's callback that each reply goes to, with whether the callback is then deleted.
 */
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

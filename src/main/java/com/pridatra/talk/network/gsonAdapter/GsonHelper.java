package com.pridatra.talk.network.gsonAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson that reads every server answer; "" and "null" strings come out as "".
 */
public class GsonHelper {
    /**
     * Builds a new Gson on each call; the adapter applies to every String field.
     */
    public static Gson getGsonBuilder() {
        return new GsonBuilder().registerTypeAdapter(String.class, new StringDefaultAdapter()).create();
    }
}

/*
 * Converts JSON values to Java strings for Gson, and back. Empty text and the literal text null
 * both read as an empty string. Any other value is returned as its string form.
 */
package com.pridatra.talk.network.gsonAdapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class StringDefaultAdapter implements JsonSerializer<String>, JsonDeserializer<String> {

    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        //如果后台返回{"data":""}字段，则解析成"",避免强转异常
        try {
            // Exceptions from reading the value as a string are swallowed here, so a value that
            // cannot be read falls through to the second read below.
            if (json.getAsString().equals("") || json.getAsString().equals("null")) {
                return "";
            }
        } catch (Exception ignore) {
        }
        try {
            // If this read throws, the exception reaches the caller, and a NumberFormatException
            // is wrapped in a JsonSyntaxException.
            return json.getAsString();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}

package com.dalrivo.net.error;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class JsonUtils {

    /**
     * Lenient mode lets Gson accept loosely formed JSON. Parse failures, an empty document
     * included, are rethrown to the caller.
     */
    public static ArrayList<?> fromJsonList(final String json, final Type type) {
        try {
            final Gson gson = new Gson();
            final JsonReader reader = new JsonReader(new StringReader(json));
            reader.setLenient(true);
            final ArrayList<?> list = gson.fromJson(reader, type);
            // Gson reads an empty document as null.
            if (list == null) {
                throw new JsonSyntaxException("The JSON is empty");
            }
            return list;
        } catch (final JsonSyntaxException e) {
            throw e;
        }
    }

}

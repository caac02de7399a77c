// Stand-in for com.google.gson.JsonElement (Gson), wrapping the real one.
package com.google.a;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class i {

    private final JsonElement element;

    i(JsonElement element) {
        this.element = element;
    }

    public JsonObject g() {
        return element.getAsJsonObject();
    }
}

/*
 * Gson deserializer that turns a JSON object into plain Java maps, lists, numbers, booleans and
 * strings, walking nested values recursively through parseJsonValue. Objects become HashMaps, so
 * key order is not kept, and arrays become ArrayLists.
 */
package com.zy.pelsatec.business;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapDeserializer implements JsonDeserializer<Map<String, Object>> {

    private List<Object> parseJsonArray(JsonArray jsonArray) {
        List<Object> list = new ArrayList<>();
        for (JsonElement element : jsonArray) {
            list.add(parseJsonValue(element));
        }
        return list;
    }

    private Map<String, Object> parseJsonObject(JsonObject jsonObject) {
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            map.put(entry.getKey(), parseJsonValue(entry.getValue()));
        }
        return map;
    }

    /**
     * JSON null falls through every branch and is returned as null, so it is kept as a null map
     * value or list element.
     */
    private Object parseJsonValue(JsonElement jsonElement) {
        if (jsonElement.isJsonObject()) {
            return parseJsonObject(jsonElement.getAsJsonObject());
        }
        if (jsonElement.isJsonArray()) {
            return parseJsonArray(jsonElement.getAsJsonArray());
        }
        if (jsonElement.isJsonPrimitive()) {
            JsonPrimitive primitive = jsonElement.getAsJsonPrimitive();
            if (primitive.isNumber()) {
                BigDecimal bigDecimal = primitive.getAsBigDecimal();
                try {
                    // 尝试去除所有无意义的尾随零
                    BigDecimal stripped = bigDecimal.stripTrailingZeros();
                    // Only values whose digits after the point survive stripping become doubles.
                    // "1.50" has scale 2 and strips to 1.5 with scale 1, giving 1.5; "2.0" strips
                    // to scale 0 and yields the long 2.
                    if (bigDecimal.scale() > 0 && stripped.scale() > 0) {
                        return bigDecimal.doubleValue();
                    }
                    // Throws ArithmeticException when the value does not fit a long, e.g.
                    // 12345678901234567890, which then becomes a double with lost precision.
                    return bigDecimal.longValueExact();
                } catch (ArithmeticException e) {
                    // 整数超出 long 范围
                    double doubleValue = bigDecimal.doubleValue();
                    return doubleValue;
                }
            } else if (primitive.isBoolean()) {
                return primitive.getAsBoolean();
            } else {
                return primitive.getAsString();
            }
        }
        return null;
    }

    @Override
    public Map<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Non-object input such as an array makes Gson's getAsJsonObject throw
        // IllegalStateException.
        return parseJsonObject(json.getAsJsonObject());
    }
}

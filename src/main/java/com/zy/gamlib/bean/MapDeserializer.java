/*
 * Turns a JSON object into plain Java values. deserialize hands the root to parseJsonObject, which
 * recurses through parseJsonValue and parseJsonArray. The result is built from HashMaps,
 * ArrayLists, Long, Double, Boolean and String, and JSON null becomes a null entry.
 */
package com.zy.gamlib.bean;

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

    @Override
    public Map<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The root must be a JSON object; Gson's getAsJsonObject throws IllegalStateException for
        // an array or primitive.
        return parseJsonObject(json.getAsJsonObject());
    }

    private Map<String, Object> parseJsonObject(JsonObject jsonObject) {
        // HashMap does not keep the key order of the JSON.
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            map.put(entry.getKey(), parseJsonValue(entry.getValue()));
        }
        return map;
    }

    private Object parseJsonValue(JsonElement jsonElement) {
        if (jsonElement.isJsonObject()) {
            return parseJsonObject(jsonElement.getAsJsonObject());
        } else if (jsonElement.isJsonArray()) {
            return parseJsonArray(jsonElement.getAsJsonArray());
        } else if (jsonElement.isJsonPrimitive()) {
            JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
            if (jsonPrimitive.isNumber()) {
                // 将数字解析为BigDecimal以处理所有数字类型
                BigDecimal number = jsonPrimitive.getAsBigDecimal();
                try {
                    // 尝试转换为长整型
                    if (number.scale() <= 0 || number.stripTrailingZeros().scale() <= 0) {
                        // longValueExact throws for values outside the long range, such as 1e20,
                        // which then become a double.
                        return number.longValueExact();
                    }
                } catch (ArithmeticException e) {
                    // 忽略异常
                }
                // 默认处理为双精度浮点数
                return number.doubleValue();
            } else if (jsonPrimitive.isBoolean()) {
                return jsonPrimitive.getAsBoolean();
            } else {
                return jsonPrimitive.getAsString();
            }
        }
        // Reached only for JsonNull, which maps to a null value.
        return null;
    }

    private List<Object> parseJsonArray(JsonArray jsonArray) {
        List<Object> list = new ArrayList<>();
        for (JsonElement jsonElement : jsonArray) {
            list.add(parseJsonValue(jsonElement));
        }
        return list;
    }
}

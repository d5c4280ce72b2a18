/*
 * Builds the Gson used by toBean and toJson, with adapters that read loose text: empty text or the
 * word null gives 0 for primitive numbers and null for boxed ones, BigDecimal strips currency
 * symbols and separators and understands percent and per-mille suffixes, dates use fixed patterns
 * or object forms, byte arrays travel as Base64 and a List also accepts a lone object. Most
 * adapters share the private isnull test.
 */
package com.zalnerio.studycar.exam.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zalnerio.studycar.util.StrKit;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public abstract class Json {
    /**
     * Built once at class load by gson(); toBean and toJson read this public field on every call,
     * so assigning another instance changes both.
     */
    public static Gson gson = gson();

    /**
     * 返回一个新的Gson对象，"null" 和 "" 在解析时会转为 null
     *
     * @return Gson
     */
    public static Gson gson() {
        // disableHtmlEscaping makes characters such as <, >, & and = appear literally in the
        // output instead of as unicode escapes.
        GsonBuilder gsonBuilder = new GsonBuilder()
                .disableHtmlEscaping()
                .serializeNulls() // 包括null值的key
                .enableComplexMapKeySerialization() // 支持自定义key对象
                .registerTypeAdapter(byte[].class, new Base64TypeAdapter())
                .registerTypeAdapter(List.class, new ListTypeAdapter());
        digitalTypeAdapter(gsonBuilder);
        dateTypeAdapter(gsonBuilder);
        return gsonBuilder.create();
    }

    /**
     * 数字处理
     *
     * @param gsonBuilder GsonBuilder
     */
    private static void digitalTypeAdapter(GsonBuilder gsonBuilder) {
        // For primitive targets, empty text or the word null in any case yields 0; anything else
        // goes to the parse method, and since getAsString returns a number's text, 12 and "12"
        // both give 12 while "12a" throws NumberFormatException.
        gsonBuilder.registerTypeAdapter(int.class, (JsonDeserializer<Integer>) (jsonElement, type, gson) -> isnull(jsonElement.getAsString()) ? 0 : Integer.parseInt(jsonElement.getAsString()));
        gsonBuilder.registerTypeAdapter(long.class, (JsonDeserializer<Long>) (jsonElement, type, gson) -> isnull(jsonElement.getAsString()) ? 0 : Long.parseLong(jsonElement.getAsString()));
        gsonBuilder.registerTypeAdapter(double.class, (JsonDeserializer<Double>) (jsonElement, type, gson) -> isnull(jsonElement.getAsString()) ? 0 : Double.parseDouble(jsonElement.getAsString()));
        gsonBuilder.registerTypeAdapter(float.class, (JsonDeserializer<Float>) (jsonElement, type, gson) -> isnull(jsonElement.getAsString()) ? 0 : Float.parseFloat(jsonElement.getAsString()));
        // Boxed targets map the same empty or null text to null instead of 0, so absence stays
        // distinguishable from zero.
        gsonBuilder.registerTypeAdapter(Integer.class, (JsonDeserializer<Integer>) (jsonElement, type, gson) -> isnull(jsonElement.getAsString()) ? null : Integer.parseInt(jsonElement.getAsString()));
        gsonBuilder.registerTypeAdapter(Long.class, (JsonDeserializer<Long>) (jsonElement, type, gson) -> isnull(jsonElement.getAsString()) ? null : Long.parseLong(jsonElement.getAsString()));
        gsonBuilder.registerTypeAdapter(Double.class, (JsonDeserializer<Double>) (jsonElement, type, gson) -> isnull(jsonElement.getAsString()) ? null : Double.parseDouble(jsonElement.getAsString()));
        gsonBuilder.registerTypeAdapter(Float.class, (JsonDeserializer<Float>) (jsonElement, type, gson) -> isnull(jsonElement.getAsString()) ? null : Float.parseFloat(jsonElement.getAsString()));
        // Written as a JSON string using toPlainString, so new BigDecimal("1E+3") comes out as
        // "1000" rather than in exponent notation.
        gsonBuilder.registerTypeAdapter(BigDecimal.class, (JsonSerializer<BigDecimal>) (src, typeOfSrc, context) -> {
            if (isnull(src)) {
                return JsonNull.INSTANCE;
            }
            return new JsonPrimitive(src.toPlainString());
        });
        // 字符串 转 BigDecimal
        gsonBuilder.registerTypeAdapter(BigDecimal.class, (JsonDeserializer<BigDecimal>) (json, type, gson) -> {
            String value = json.getAsString();
            if (isnull(value)) {
                return null;
            }
            // 去除货币符号、逗号与空白
            value = value.replaceAll("[￥¥$€￡,，\\s]+", "");
            if (value.isEmpty()) {
                return null;
            }
            // Text ending in a digit is parsed as is, e.g. "￥1,234.50" loses the symbol and comma
            // and becomes 1234.50.
            final char last = value.charAt(value.length() - 1);
            if (Character.isDigit(last)) {
                return new BigDecimal(value);
            }
            // Otherwise the last character is taken as a unit and the rest parsed first, so text
            // whose rest is not a number throws NumberFormatException before the switch is
            // reached.
            BigDecimal decimal = new BigDecimal(value.substring(0, value.length() - 1));
            int start = value.indexOf('.');
            // 百分比为例 0.34% (34/10000) 按 0.34 的小数位数再扩充两位
            int add = 0;
            if (start != -1) {
                // The substring runs from the dot up to but not including the last digit, so its
                // length, dot included, equals the count of fraction digits: "0.34%" gives ".3",
                // add = 2, and the percent case divides with scale 4 to 0.0034.
                add = value.substring(start, value.length() - 2).length();
            }
            switch (last) {
                case '%':
                case '％':
                    return decimal.divide(new BigDecimal("100"), 2 + add, RoundingMode.HALF_UP);
                case '‰':
                    // Per mille keeps one more place than percent: "1.5‰" gives add = 1, scale 4
                    // and 0.0015.
                    return decimal.divide(new BigDecimal("1000"), 3 + add, RoundingMode.HALF_UP);
                default:
                    return null;
            }
        });
    }

    /**
     * 对象是否为空
     *
     * @param src 来源对象
     * @return 空 true
     */
    private static boolean isnull(Object src) {
        // Text counts as empty when it equals null ignoring case or StrKit.isEmpty reports it
        // empty; any other object only when it is a Java null, so a JsonElement or an array passed
        // here is empty only if null.
        return src instanceof CharSequence ? "null".equalsIgnoreCase((String) src) || StrKit.isEmpty((CharSequence) src) : src == null;
    }

    /**
     * 获取集合泛型<br>
     * 如果有多个,默认获取第一个
     *
     * @param type List 类型
     * @return 类型
     */
    public static Type getGenericType(Type type) {
        // Returns the first type argument, e.g. String for List<String> or the key type of a
        // Map<K, V>; a raw class such as List.class is not a ParameterizedType and gives null.
        return type instanceof ParameterizedType ? (isnull(((ParameterizedType) type).getActualTypeArguments()) ? null : ((ParameterizedType) type).getActualTypeArguments()[0]) : null;
    }

    /**
     * 时间类型序列化与反序列化<br>
     * 默认日期格式：yyyy-MM-dd HH:mm:ss<br>
     *
     * <h5 style='color:rgba(220, 220, 220, 1);'>LocalDateTime 反序列化</h5>
     * "2023-04-23 16:38:11" <br>
     * {"date": { "year": 2023, "month": 4, "day": 23}, "time": { "hour": 16, "minute": 38, "second": 11, "nano": 123000000 } }<br>
     *
     * <h5 style='color:rgba(220, 220, 220, 1);'>LocalDate 反序列化</h5>
     * "2023-04-23" <br>
     * {"year": 2023, "month": 4, "day": 23}<br>
     *
     * <h5 style='color:rgba(220, 220, 220, 1);'>LocalDateTime 序列化</h5>
     * "2023-04-23 16:38:11"<br>
     *
     * <h5 style='color:rgba(220, 220, 220, 1);'>LocalDate 序列化</h5>
     * "2023-04-23"<br>
     *
     * @param gsonBuilder GsonBuilder
     */
    private static void dateTypeAdapter(GsonBuilder gsonBuilder) {
        // 时间类型序列化为字符串
        gsonBuilder.registerTypeAdapter(LocalDateTime.class, (JsonSerializer<LocalDateTime>) (src, type, gson) -> {
            if (isnull(src)) {
                return JsonNull.INSTANCE;
            }
            return new JsonPrimitive(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(src));
        });
        // 字符串 转 时间类型
        // yyyy-MM-dd HH:mm:ss
        gsonBuilder.registerTypeAdapter(LocalDateTime.class, (JsonDeserializer<LocalDateTime>) (json, type, gson) -> handleLocalDateTime(json, "yyyy-MM-dd HH:mm:ss"));

        // 日期类型序列化为字符串
        // yyyy-MM-dd
        gsonBuilder.registerTypeAdapter(LocalDate.class, (JsonSerializer<LocalDate>) (src, type, gson) -> {
            if (isnull(src)) {
                return JsonNull.INSTANCE;
            }
            return new JsonPrimitive(DateTimeFormatter.ofPattern("yyyy-MM-dd").format(src));
        });
        // 字符串 转 日期类型
        // yyyy-MM-dd
        gsonBuilder.registerTypeAdapter(LocalDate.class, (JsonDeserializer<LocalDate>) (json, type, gson) -> handleLocalDate(json, "yyyy-MM-dd"));

        // 时间类型序列化为字符串
        // yyyy-MM-dd HH:mm:ss
        gsonBuilder.registerTypeAdapter(Date.class, (JsonSerializer<Date>) (src, type, gson) -> {
            if (isnull(src)) {
                return JsonNull.INSTANCE;
            }
            // A new SimpleDateFormat is built per call, so no formatter instance is shared between
            // threads; the JVM default time zone applies.
            return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(src));
        });
        // 字符串 转 时间类型
        // yyyy-MM-dd HH:mm:ss
        gsonBuilder.registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, gson) -> handleDate(json, "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * 处理时间
     *
     * @param json    JsonElement
     * @param pattern 日期格式
     * @return LocalDateTime
     */
    private static LocalDateTime handleLocalDateTime(JsonElement json, String pattern) {
        if (isnull(json)) {
            return null;
        }
        if (json.isJsonPrimitive()) {
            // String input is trimmed and must match the pattern exactly; a mismatch throws
            // DateTimeParseException, which is not caught here.
            return LocalDateTime.parse(json.getAsString().trim(), DateTimeFormatter.ofPattern(pattern));
        } else if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            // The object form needs both nested date and time objects with all seven fields; a
            // missing key makes get return null and the chained call throw NullPointerException.
            JsonObject date = object.get("date").getAsJsonObject();
            JsonObject time = object.get("time").getAsJsonObject();
            int year = date.get("year").getAsInt();
            int month = date.get("month").getAsInt();
            int day = date.get("day").getAsInt();
            int hour = time.get("hour").getAsInt();
            int minute = time.get("minute").getAsInt();
            int second = time.get("second").getAsInt();
            int nanoOfSecond = time.get("nano").getAsInt();
            return LocalDateTime.of(year, month, day, hour, minute, second, nanoOfSecond);
        }
        return null;
    }

    /**
     * 处理日期
     *
     * @param json    JsonElement
     * @param pattern 日期格式
     * @return LocalDate
     */
    private static LocalDate handleLocalDate(JsonElement json, String pattern) {
        if (isnull(json)) {
            return null;
        }
        if (json.isJsonPrimitive()) {
            return LocalDate.parse(json.getAsString().trim(), DateTimeFormatter.ofPattern(pattern));
        } else if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            int year = object.get("year").getAsInt();
            int month = object.get("month").getAsInt();
            int day = object.get("day").getAsInt();
            return LocalDate.of(year, month, day);
        }
        return null;
    }

    /**
     * 普通时间字符串转为 Date
     *
     * @param json    JsonElement
     * @param pattern 日期格式
     * @return Date
     * @see Date
     */
    private static Date handleDate(JsonElement json, String pattern) {
        try {
            if (isnull(json)) {
                return null;
            }
            String date = json.getAsString().trim();
            // Text ending in AM or PM goes to the Date(String) constructor, which parses free-form
            // date text; all other text must match the pattern.
            if (date.endsWith("AM") || date.endsWith("PM")) {
                return new Date(date);
            } else {
                return new SimpleDateFormat(pattern).parse(date);
            }
        } catch (ParseException e) {
            return null;
        }
    }


    public static <T> T toBean(String json, Class<T> typeOfT) {
        // Input that is null, empty or only whitespace returns null without reaching Gson; any
        // failure inside Gson is rethrown unchecked with the original as its cause.
        if (isBlank(json)) return null;
        try {
            return gson.fromJson(json, typeOfT);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static String toJson(Object src) {
        try {
            // Because of serializeNulls, null fields are written as JSON null instead of being
            // left out.
            return gson.toJson(src);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean isBlank(String src) {
        int length;
        if (src == null || (length = src.length()) == 0) return true;
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(src.charAt(i))) return false;
        }
        return true;
    }

    private static class Base64TypeAdapter implements JsonSerializer<byte[]>, JsonDeserializer<byte[]> {

        @Override
        public byte[] deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            String content = jsonElement.getAsString();
            // The word null or empty text gives a null array; other text must be standard Base64
            // or the decoder throws IllegalArgumentException.
            return isnull(content) ? null : Base64.getDecoder().decode(content);
        }

        @Override
        public JsonElement serialize(byte[] bytes, Type type, JsonSerializationContext jsonSerializationContext) {
            // Uses the standard alphabet with padding, e.g. the bytes 1, 2, 3 become "AQID".
            return new JsonPrimitive(Base64.getEncoder().encodeToString(bytes));
        }
    }

    private static class ListTypeAdapter implements JsonDeserializer<List<?>> {

        @Override
        public List<?> deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            Type genericType = Json.getGenericType(type);
            // A raw List has no element type, so each element is read as a plain Object.
            if (genericType == null) {
                genericType = Object.class;
            }
            if (jsonElement.isJsonArray()) {
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                List<Object> list = new ArrayList<>(jsonArray.size());
                for (JsonElement json : jsonArray) {
                    // Each element goes back through the context, so its own registered adapter
                    // applies: ["", "5"] read as List<Integer> gives [null, 5].
                    list.add(jsonDeserializationContext.deserialize(json, genericType));
                }
                return list;
            } else {
                if (jsonElement.isJsonObject()) {
                    // A lone JSON object becomes a one-element list; Collections.singletonList
                    // returns an immutable list, so callers cannot add to it.
                    return Collections.singletonList(jsonDeserializationContext.deserialize(jsonElement.getAsJsonObject(), genericType));
                }
                return null;
            }
        }
    }
}

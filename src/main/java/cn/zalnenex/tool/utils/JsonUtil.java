/*
 * Turns objects or raw JSON text into indented JSON wrapped in ANSI green codes for log output.
 * Both overloads share one Gson instance and return a green message rather than throwing when
 * input is null or blank or formatting fails.
 */
package cn.zalnenex.tool.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * JSON 工具类
 */
public class JsonUtil {

    private static final Gson loggingGson = new GsonBuilder()
            .setPrettyPrinting() // 开启美化输出
            .disableHtmlEscaping() // 禁用HTML转义
            .create();

    private static final String ANSI_GREEN = "\u001B[32m"; // 绿色
    private static final String ANSI_RESET = "\u001B[0m"; // 重置颜色

    /**
     * 将对象美化格式化为 JSON 字符串，带绿色高亮
     *
     * @param object 任意对象
     * @return 格式化后的绿色 JSON 字符串
     */
    public static String toPrettyJson(Object object) {
        // A String passed through an Object-typed reference lands here and is serialized as a
        // quoted string, not parsed.
        if (object == null) {
            return ANSI_GREEN + "null" + ANSI_RESET;
        }
        try {
            // The leading newline puts the JSON on its own line after any log prefix.
            return '\n' + ANSI_GREEN + loggingGson.toJson(object) + ANSI_RESET;
        } catch (Exception e) {
            return ANSI_GREEN + "无法格式化对象为 JSON: " + e.getMessage() + ANSI_RESET;
        }
    }

    /**
     * 将 JSON 字符串美化格式化，带绿色高亮
     *
     * @param jsonString 原始 JSON 字符串
     * @return 格式化后的绿色 JSON 字符串
     */
    public static String toPrettyJson(String jsonString) {
        if (jsonString == null || jsonString.trim().isEmpty()) {
            return ANSI_GREEN + "空的 JSON 字符串" + ANSI_RESET;
        }
        try {
            // Parsing first means input that cannot be parsed goes to the catch and comes back as
            // an error message rather than as the original text.
            JsonElement jsonElement = JsonParser.parseString(jsonString);
            return '\n' + ANSI_GREEN + loggingGson.toJson(jsonElement) + ANSI_RESET;
        } catch (Exception e) {
            return ANSI_GREEN + "无法解析并格式化 JSON 字符串: " + e.getMessage() + ANSI_RESET;
        }
    }
}

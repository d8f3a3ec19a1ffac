/*
 * Reads headers and the raw body from a servlet request. getHeader guards against null input,
 * getHeaders collects several headers into a map, and getBody reads the body line by line, logs it
 * through JsonUtil and returns it trimmed.
 */
package cn.zalnenex.tool.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 请求层工具类
 *
 */
public class RequestUtil {

    private static final Logger log = LoggerFactory.getLogger(RequestUtil.class);

    /**
     * 提取请求头中指定键的值
     *
     * @param request HttpServletRequest
     * @param headerName 请求头的键
     * @return 请求头键对应的值
     */
    public static String getHeader(HttpServletRequest request, String headerName) {
        // A null request or a null or empty name gives null, the same result as an absent header.
        if (request == null || headerName == null || headerName.isEmpty()) {
            return null;
        }
        return request.getHeader(headerName);
    }

    /**
     * 提取请求头中多个指定键的值
     *
     * @param request HttpServletRequest
     * @param headerNames 请求头的键集合
     * @return 包含请求头键及其对应值的 Map
     */
    public static Map<String, String> getHeaders(HttpServletRequest request, String... headerNames) {
        Map<String, String> headers = new HashMap<>();
        // There is no null check here, so a null request throws NullPointerException; absent
        // headers are stored with a null value.
        for (String headerName : headerNames) {
            String headerValue = request.getHeader(headerName);
            headers.put(headerName, headerValue);
        }
        return headers;
    }

    /**
     * 提取请求体中的原始数据
     *
     * @param request HttpServletRequest
     * @return 请求体的原始数据
     */
    public static String getBody(HttpServletRequest request) {
        StringBuilder bodyBuilder = new StringBuilder();
        // Try-with-resources closes the reader, so the body cannot be read from this request again
        // afterwards.
        try (BufferedReader reader = request.getReader()) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops the line terminators, so \r\n becomes \n; trim later removes the
                // final added newline.
                bodyBuilder.append(line).append("\n");
            }
        } catch (IOException e) {
            // On IOException, the lines read before the failure are still returned.
            log.error("获取原始的 Body 数据失败！", e);
        }
        String body = bodyBuilder.toString().trim();
        // An empty body logs the blank-string message from JsonUtil.
        log.info("原始报文: {}", JsonUtil.toPrettyJson(body));
        return body;
    }

}

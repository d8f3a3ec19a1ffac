package cn.zalnenex.tool.response;

import com.google.gson.Gson;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 基于 SunRays 聚合类返回的 Servlet 响应工具类
 */
public class SunRaysServletResponse{

    private static final Logger log = LoggerFactory.getLogger(SunRaysServletResponse.class);
    /**
     * Gson is thread-safe, so one shared instance serves every call.
     */
    private static final Gson gson = new Gson();

    /**
     * 向响应写入包装后的 JSON 数据
     *
     * @param response HttpServletResponse
     * @param success  是否成功
     * @param code     响应码
     * @param message  响应信息
     * @param data     数据对象
     * @throws IOException 写入响应时抛出的IO异常
     */
    public static <T> void writeResponse(HttpServletResponse response, boolean success, int code, String message, T data) throws IOException {
        // Type and encoding must be set before getWriter is called; afterwards the writer keeps
        // its original charset.
        response.setContentType("application/json");
        response.setCharacterEncoding("UTF-8");

        ResultWrapper<T> resultWrapper = new ResultWrapper.Builder<T>()
                .success(success)
                .code(code)
                .message(message)
                .data(data)
                .build();

        // 将resultWrapper转换为Json数据
        String jsonResponse = gson.toJson(resultWrapper);
        // 输出日志，记录响应体
        log.info("SunRaysServletResponse Data: {}", jsonResponse);

        // Writes without flushing or closing, so the container commits the body; a second call on
        // the same response appends another JSON object.
        response.getWriter().write(jsonResponse);
    }

    /**
     * 向响应写入失败 JSON 数据
     *
     * @param response HttpServletResponse
     * @param code     响应码
     * @param message  响应信息
     * @throws IOException 写入响应时抛出的IO异常
     */
    public static void writeFail(HttpServletResponse response, int code, String message) throws IOException {
        // Logged at error level; the null data is left out of the JSON, since this Gson does not
        // serialize nulls.
        log.error("Fail SunRaysServletResponse: code={}, message={}", code, message);
        writeResponse(response, false, code, message, null);
    }

    /**
     * 向响应写入成功 JSON 数据
     *
     * @param response HttpServletResponse
     * @param code     响应码
     * @param message  响应信息
     * @param data     数据对象
     * @throws IOException 写入响应时抛出的IO异常
     */
    public static <T> void writeSuccess(HttpServletResponse response, int code, String message, T data) throws IOException {
        // Data is logged through its toString here and again as JSON in writeResponse.
        log.info("Success SunRaysServletResponse: code={}, message={}, data={}", code, message, data);
        writeResponse(response, true, code, message, data);
    }
}

/*
 * Spring Boot host application for the tool library, exposing a single POST endpoint, /echo, that
 * writes its reply straight to the servlet response instead of returning a value. The handler
 * gathers the named header into a map and reads the raw body. It writes a failure envelope for an
 * empty body, or else a success envelope whose data is the header map plus the body.
 */
package cn.zalnenex.tool.example;

import java.io.IOException;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

import cn.zalnenex.tool.response.RespBeanEnum;
import cn.zalnenex.tool.response.SunRaysServletResponse;
import cn.zalnenex.tool.utils.RequestUtil;

/**
 * 示例 Spring Boot 应用：以宿主应用的方式使用本工具库
 */
@SpringBootApplication
@RestController
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    /**
     * 回显请求头 X-Request-Id 与原始请求体，空请求体返回失败
     */
    @PostMapping("/echo")
    public void echo(HttpServletRequest request, HttpServletResponse response) throws IOException {
        Map<String, String> data = RequestUtil.getHeaders(request, "X-Request-Id");
        String body = RequestUtil.getBody(request);
        // The body-reading test shows getBody trims the text, so a body of only whitespace also
        // takes this failure branch.
        if (body.isEmpty()) {
            SunRaysServletResponse.writeFail(response, RespBeanEnum.ERROR.getCode(), RespBeanEnum.ERROR.getMessage());
            // Returning here keeps a second envelope from being written after the failure.
            return;
        }
        // Header X-Request-Id r1 with body {"name":"sun"} gives data {X-Request-Id: r1, body:
        // "{\"name\":\"sun\"}"}, with the body kept as text rather than parsed.
        data.put("body", body);
        SunRaysServletResponse.writeSuccess(response, RespBeanEnum.SUCCESS.getCode(), RespBeanEnum.SUCCESS.getMessage(), data);
    }
}

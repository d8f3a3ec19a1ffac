/*
 * Checks RequestUtil's body and header readers against mock requests, and JsonUtil's pretty
 * printer, including its output for blank and malformed input.
 */
package cn.zalnenex.tool.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;

/**
 * RequestUtil 与 JsonUtil 测试
 */
class RequestUtilTest {

    @Test
    void getBodyGivesRawBodyTrimmed() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        // The surrounding newlines are removed but the inner space stays, so getBody trims only
        // the ends.
        request.setContent("\n{\"a\": 1}\n\n".getBytes());

        assertEquals("{\"a\": 1}", RequestUtil.getBody(request));
    }

    @Test
    void getHeaders() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader("X-Request-Id", "r1");

        // Each requested name gets an entry, so the absent header still appears with a null value
        // and the map size is 2. An empty name returns null.
        Map<String, String> headers = RequestUtil.getHeaders(request, "X-Request-Id", "X-Absent");
        assertEquals("r1", headers.get("X-Request-Id"));
        assertNull(headers.get("X-Absent"));
        assertEquals(2, headers.size());
        assertNull(RequestUtil.getHeader(request, ""));
    }

    @Test
    void toPrettyJson() {
        // Output is wrapped in ANSI green and reset codes. Valid JSON is preceded by a newline and
        // indented two spaces. Blank input gives a fixed message, and malformed input gives text
        // containing a parse-failure message.
        assertEquals("\n\u001B[32m{\n  \"a\": 1\n}\u001B[0m", JsonUtil.toPrettyJson("{\"a\":1}"));
        assertEquals("\u001B[32m空的 JSON 字符串\u001B[0m", JsonUtil.toPrettyJson(" "));
        assertTrue(JsonUtil.toPrettyJson("{\"a\":").contains("无法解析并格式化 JSON 字符串"));
    }
}

/*
 * Checks the exact JSON written by the static SunRaysServletResponse helpers and by Jackson for a
 * hand-built ResultWrapper, plus RespBeanEnum lookup by numeric code. The comparisons are exact
 * strings, so key order, spacing and content type all matter.
 */
package cn.zalnenex.tool.response;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * SunRaysServletResponse 与 RespBeanEnum 测试
 */
class SunRaysServletResponseTest {

    @Test
    void writeSuccessWritesWrapper() throws Exception {
        MockHttpServletResponse response = new MockHttpServletResponse();
        SunRaysServletResponse.writeSuccess(response, 200, "操作成功", Collections.singletonMap("id", 1));

        // The helper must name UTF-8 explicitly, which the mock response uses to decode the
        // Chinese message.
        assertEquals("application/json;charset=UTF-8", response.getContentType());
        assertEquals("{\"success\":true,\"code\":200,\"message\":\"操作成功\",\"data\":{\"id\":1}}",
                response.getContentAsString());
    }

    @Test
    void writeFailWritesNoData() throws Exception {
        MockHttpServletResponse response = new MockHttpServletResponse();
        SunRaysServletResponse.writeFail(response, 500, "系统异常");

        // A failure has no data key at all, rather than "data":null.
        assertEquals("{\"success\":false,\"code\":500,\"message\":\"系统异常\"}", response.getContentAsString());
    }

    @Test
    void builtWrapperSerializesAsResponseBody() throws Exception {
        ResultWrapper<String> wrapper = new ResultWrapper.Builder<String>()
                .success(true).code(200).message("操作成功").data("x").build();

        // Jackson reads the Lombok getters, and the boolean getter isSuccess still maps to the key
        // success.
        assertEquals("{\"success\":true,\"code\":200,\"message\":\"操作成功\",\"data\":\"x\"}",
                new ObjectMapper().writeValueAsString(wrapper));
    }

    @Test
    void getByCode() {
        // 500 resolves to ERROR, while an unmatched code such as 404 yields null rather than an
        // exception.
        assertEquals(RespBeanEnum.ERROR, RespBeanEnum.getByCode(500));
        assertNull(RespBeanEnum.getByCode(404));
    }
}

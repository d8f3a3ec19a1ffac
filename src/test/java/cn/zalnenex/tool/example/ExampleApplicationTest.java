/*
 * Boots the whole example application with a mock MVC layer, checks that the library's
 * auto-configuration bean is in the context, and posts to /echo to check the full success
 * envelope.
 */
package cn.zalnenex.tool.example;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

import cn.zalnenex.tool.config.ToolAutoConfiguration;

/**
 * 以 Spring Boot 应用启动示例：自动配置已加载，/echo 返回成功包装
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExampleApplicationTest {

    @Autowired
    private ApplicationContext context;
    @Autowired
    private MockMvc mockMvc;

    @Test
    void loadsToolAutoConfigurationAndEchoes() throws Exception {
        // Fails if the host application did not pick up the tool library's auto-configuration.
        assertNotNull(context.getBean(ToolAutoConfiguration.class));

        // The strict flag rejects extra or missing keys. The echoed body arrives as an escaped
        // JSON string, not a nested object, because the handler stores raw text. Code 200 and the
        // message come from RespBeanEnum.SUCCESS.
        mockMvc.perform(post("/echo").header("X-Request-Id", "r1")
                        .contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"sun\"}"))
                .andExpect(content().json("{\"success\":true,\"code\":200,\"message\":\"操作成功\","
                        + "\"data\":{\"X-Request-Id\":\"r1\",\"body\":\"{\\\"name\\\":\\\"sun\\\"}\"}}", true));
    }
}

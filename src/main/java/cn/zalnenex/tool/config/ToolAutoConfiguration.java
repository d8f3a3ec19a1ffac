/*
 * A Spring configuration class that defines no beans; its only effect is one info log line once
 * Spring has created it.
 */
package cn.zalnenex.tool.config;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ToolAutoConfiguration {

    private static final Logger log = LoggerFactory.getLogger(ToolAutoConfiguration.class);

    /**
     * Runs once after construction, so the log line shows this configuration was picked up.
     */
    @PostConstruct
    public void logConfigSuccess() {
        log.info("ToolAutoConfiguration has been loaded successfully!");
    }

}

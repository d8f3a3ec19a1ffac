/*
 * Pairs numeric response codes with fixed messages and lets callers look a constant up by its code
 * through a static map that is built when the enum loads.
 */
package cn.zalnenex.tool.response;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Getter;
import lombok.ToString;

/**
 * 通用响应码枚举
 */
@ToString
public enum RespBeanEnum {

    SUCCESS(200, "操作成功"),
    ERROR(500, "系统异常");

    @Getter
    private final Integer code;
    @Getter
    private final String message;

    /**
     * Built after all constants exist; Collectors.toMap throws IllegalStateException on a
     * duplicate code, so every new constant needs a unique code.
     */
    public static final Map<Integer, RespBeanEnum> channelEnumMap = Stream
            .of(RespBeanEnum.values())
            .collect(Collectors.toMap(
                    RespBeanEnum::getCode,
                    Function.identity()
            ));

    /**
     * An unknown code such as 404 returns null.
     */
    public static RespBeanEnum getByCode(int code) {
        return channelEnumMap.get(code);
    }

    RespBeanEnum(Integer code, String message) {
        this.code = code;
        this.message = message;
    }
}

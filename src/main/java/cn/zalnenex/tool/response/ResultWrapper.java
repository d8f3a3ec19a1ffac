/*
 * Immutable response envelope built in two steps: callers chain setters on a Builder, then build()
 * hands the builder to the private constructor, which copies the four values into final fields.
 * Builder fields left unset keep Java defaults, so success is false, code is 0, and message and
 * data are null.
 */
package cn.zalnenex.tool.response;

import lombok.Getter;

/**
 * SunRays 聚合返回类：包装 success、code、message、data 四个字段
 *
 * @param <T> 数据类型
 */
@Getter
public class ResultWrapper<T> {

    private final boolean success;
    private final int code;
    private final String message;
    private final T data;

    private ResultWrapper(Builder<T> builder) {
        this.success = builder.success;
        this.code = builder.code;
        this.message = builder.message;
        this.data = builder.data;
    }

    /**
     * ResultWrapper 构建器
     *
     * @param <T> 数据类型
     */
    public static class Builder<T> {

        private boolean success;
        private int code;
        private String message;
        private T data;

        public Builder<T> success(boolean success) {
            this.success = success;
            return this;
        }

        public Builder<T> code(int code) {
            this.code = code;
            return this;
        }

        public Builder<T> message(String message) {
            this.message = message;
            return this;
        }

        public Builder<T> data(T data) {
            this.data = data;
            return this;
        }

        /**
         * Each call creates a new wrapper from the builder's current values, so later builder
         * calls do not change wrappers already built.
         */
        public ResultWrapper<T> build() {
            return new ResultWrapper<>(this);
        }
    }
}

/*
 * Envelope with a string code, a message and the data text, each readable and settable, so a
 * parser can fill it field by field.
 */
package com.raldetix.chetingtianxia.bean;

/**
 * head/body 格式的响应：code 与 message 取自 head，data 为 body 的原始 JSON 文本
 */
public class CommResponse {

    /**
     * A string here, unlike BaseResponse's int code, so compare it with equals.
     */
    private String code;
    private String message;
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

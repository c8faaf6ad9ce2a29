/*
 * Response envelope with an int code and a message, each readable and settable, plus a settable
 * data string.
 */
package com.raldetix.chetingtianxia.bean;

/**
 * code/msg/data 格式的响应，data 为原始 JSON 文本
 */
public class BaseResponse {

    /**
     * An int here, unlike CommResponse's string code.
     */
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(String data) {
        this.data = data;
    }
}

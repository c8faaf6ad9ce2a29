/*
 * Generic response wrapper: body takes the caller's type T, while head carries the code and
 * message strings that callers compare, for example against "0000000", before trusting body.
 */
package com.raldetix.chetingtianxia.http;

/**
 * The server envelope: {"head":{"respCode":"0000000","respContent":"..."},"body":T}.
 */
public class ResBaseModel<T> {

    private Head head;
    private T body;

    public Head getHead() {
        return head;
    }

    public T getBody() {
        return body;
    }

    public static class Head {
        private String respCode;
        private String respContent;

        public String getRespCode() {
            return respCode;
        }

        public String getRespContent() {
            return respContent;
        }
    }
}

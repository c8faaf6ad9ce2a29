/*
 * Converts throwables from network calls into ResponseThrowable, an Exception carrying an int code
 * and a user-facing message_response; BaseSubscriber.onError uses it for anything not already
 * converted. handleException tests types in a fixed order: HTTP status errors, ServerException,
 * JSON and parse errors, connection failures, SSL handshake, then connect and socket timeouts.
 * Anything else falls to UNKNOWN with e.toString() appended to the message. The first matching
 * branch wins, so a new check placed after one of its supertypes would never run. ResThrowable has
 * the same shape with a String code and is used by MySubscriber.
 */
package com.raldetix.chetingtianxia.http;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 异常处理
 */

public class ExceptionHandle {

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;


    /**
     * Package-private, so only classes in this package can call it. Every branch wraps e as the
     * cause via super(throwable), so the original exception stays available through getCause().
     */
    static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;

        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            ex = new ResponseThrowable(e, ERROR.HTTP_ERROR);
            // Every case, default included, reaches the same statement, so a 404 and a 503 both
            // yield code 1003 with "网络错误". The actual status number is kept only in the wrapped
            // HttpException.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    ex.message_response = "网络错误";  //均视为网络错误
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {    //服务器返回的错误
            ServerException resultException = (ServerException) e;
            ex = new ResponseThrowable(resultException, resultException.code);
            ex.message_response = resultException.message;
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            ex.message_response = "解析错误";            //均视为解析错误
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponseThrowable(e, ERROR.NETWORD_ERROR);
            ex.message_response = "无网络，请连接网络";
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.message_response = "证书验证失败";
            return ex;
        } else if (e instanceof ConnectTimeoutException) {
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message_response = "网络错误，请稍后重试";
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message_response = "网络错误，请稍后重试";
            return ex;
        } else {
            ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            ex.message_response = "未知错误 " + e.toString();          //未知错误
            return ex;
        }
    }


    /**
     * 约定异常
     */
    public class ERROR {

        /**
         * 未知错误
         */
        static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        static final int PARSE_ERROR = 1001;
        /**
         * 无网络
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        static final int SSL_ERROR = 1005;

        /**
         * 连接超时
         */
        static final int TIMEOUT_ERROR = 1006;

        /**
         * token 失效
         */
        static final int TOKEN_ERROR = 4016;

    }


    /**
     * message_response is separate from getMessage(): because the cause is passed to super,
     * getMessage() returns the cause's toString(), for example "java.lang.RuntimeException: 登录过期",
     * while message_response holds the bare text meant for display.
     */
    public static class ResponseThrowable extends Exception {
        public int code;
        public String message_response;

        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }
    /**
     * Same shape as ResponseThrowable but with a String code, so codes such as "0000000" or "1002"
     * are compared as strings.
     */
    public static class ResThrowable extends Exception {
        public String code;
        public String message_response;

        public ResThrowable(Throwable throwable, String code) {
            super(throwable);
            this.code = code;
        }
    }



    /**
     * 服务器返回的错误信息
     */
    public class ServerException extends RuntimeException {

        /**
         * This field is distinct from Throwable's own message, and handleException reads this
         * field. Because ServerException is an inner class rather than a static nested class,
         * creating one requires an enclosing ExceptionHandle instance.
         */
        public int code;
        public String message;
    }
}

/*
 * Two constructors cover events with and without an address; both fields are set once and never
 * changed.
 */
package com.raldetix.chetingtianxia.bean;

/**
 * EventBus 事件：message 为事件名，data 为可选的地址
 */
public class MessageEvent {

    private String message;
    private AddressEntity data;

    /**
     * Name-only event; getData then returns null.
     */
    public MessageEvent(String message) {
        this.message = message;
    }

    /**
     * Event that carries an address with it.
     */
    public MessageEvent(String message, AddressEntity data) {
        this.message = message;
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public AddressEntity getData() {
        return data;
    }
}

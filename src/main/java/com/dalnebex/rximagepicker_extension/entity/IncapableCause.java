package com.dalnebex.rximagepicker_extension.entity;

/**
 * Why a {@link com.dalnebex.rximagepicker_extension.filter.Filter} rejected an item.
 */
public class IncapableCause {

    private final String message;

    public IncapableCause(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

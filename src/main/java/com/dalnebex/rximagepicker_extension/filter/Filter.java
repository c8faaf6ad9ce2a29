/*
 * Base for rules that decide whether a picked item may be chosen. Subclasses name the MIME types
 * they constrain and return an IncapableCause from filter. needFiltering lets a subclass skip
 * items of any other type.
 */
package com.dalnebex.rximagepicker_extension.filter;

import android.content.Context;

import com.dalnebex.rximagepicker_extension.MimeType;
import com.dalnebex.rximagepicker_extension.entity.IncapableCause;
import com.dalnebex.rximagepicker_extension.entity.Item;

import java.util.Set;

/**
 * 各种拦截类
 */
public abstract class Filter {

    /**
     * K is a size unit for byte limits, so 5 * K * K is 5,242,880.
     */
    public static final int K = 1024;
    public static final int MAX = Integer.MAX_VALUE;
    public static final int MIN = 0;

    protected abstract Set<MimeType> constraintTypes();

    public abstract IncapableCause filter(Context context, Item item);

    /**
     * 该条目的类型属于 {@link #constraintTypes()} 之一时才需要过滤
     */
    protected boolean needFiltering(Context context, Item item) {
        // Returns true at the first type that matches the item's content Uri, so an empty set
        // makes every item skip filtering.
        for (MimeType type : constraintTypes()) {
            if (type.checkType(context.getContentResolver(), item.getContentUri())) {
                return true;
            }
        }
        return false;
    }
}

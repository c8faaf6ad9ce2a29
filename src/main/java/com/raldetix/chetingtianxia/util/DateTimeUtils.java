/*
 * Formats a Date by pattern in the device locale, building a fresh SimpleDateFormat on each call
 * so that none is shared.
 */
package com.raldetix.chetingtianxia.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}

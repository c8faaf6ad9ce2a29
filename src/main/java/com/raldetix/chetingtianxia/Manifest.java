/*
 * Holds the app's custom JPush message permission name as a constant.
 */
package com.raldetix.chetingtianxia;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.raldetix.chetingtianxia.permission.JPUSH_MESSAGE";
    }
}

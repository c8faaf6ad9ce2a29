/*
 * Stores and loads Java-serialized objects as files named by key, under a directory in the app
 * cache that is created when an instance is made. Every read or write failure is logged and
 * swallowed.
 */
package com.raldetix.chetingtianxia.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Serialised objects, one file per key, in the app's cache folder.
 */
public class ACache {

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        // Each call returns a new instance over the same directory, so instances share data only
        // through the files.
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    public void put(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            LogUtils.e("ACache", e.getMessage());
        }
    }

    /**
     * Returns null both for a missing key and for a file that cannot be read or deserialized.
     */
    public Object getAsObject(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            LogUtils.e("ACache", e.getMessage());
            return null;
        }
    }
}

package com.dalnebex.rximagepicker.delegate;

import com.dalnebex.rximagepicker.entity.sources.Camera;
import com.dalnebex.rximagepicker.entity.sources.Gallery;
import com.dalnebex.rximagepicker.ui.DefaultImagePicker;

import java.lang.reflect.Method;

/**
 * Turns a picker interface method into the key of the picker view its annotation names.
 */
public class ProxyTranslator {

    public String pickerKey(Method method) {
        if (method.isAnnotationPresent(Gallery.class)) {
            return DefaultImagePicker.DEFAULT_PICKER_GALLERY;
        }
        if (method.isAnnotationPresent(Camera.class)) {
            return DefaultImagePicker.DEFAULT_PICKER_CAMERA;
        }
        throw new IllegalArgumentException("No @Gallery or @Camera on " + method);
    }
}

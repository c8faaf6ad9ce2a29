// Stand-in for ImageSelector: only the members this app calls.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.util.ArrayList;

public class ImageSelector {
    /** Result extra: the chosen image paths (ArrayList of String). */
    public static final String SELECT_RESULT = "select_result";
    public static final String IS_SINGLE = "is_single";
    public static final String USE_CAMERA = "use_camera";
    public static final String MAX_SELECT_COUNT = "max_select_count";
    public static final String SELECTED = "selected";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean single;
        private boolean useCamera;
        private int maxSelectCount;
        private ArrayList<String> selected;

        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        public Builder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        /** 0 means no limit. */
        public Builder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public Builder setSelected(ArrayList<String> selected) {
            this.selected = selected;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(IS_SINGLE, single);
            // USE_CAMERA is stored, but ImageSelectorActivity in this stub never reads it, while
            // the library then offers a camera entry.
            intent.putExtra(USE_CAMERA, useCamera);
            intent.putExtra(MAX_SELECT_COUNT, maxSelectCount);
            intent.putStringArrayListExtra(SELECTED, selected);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}

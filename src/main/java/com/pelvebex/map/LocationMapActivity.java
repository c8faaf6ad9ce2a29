/*
 * Support Fragment whose view-creation hook only defers to the base class; it adds no behaviour of
 * its own.
 */
package com.pelvebex.map;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

public class LocationMapActivity extends Fragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}

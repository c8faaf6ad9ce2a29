/*
 * Shows the Uris from the launching intent one per page. Each page is a new ImageView, made when
 * the pager asks for it and removed when the pager drops it.
 */
package com.dalnebex.rximagepicker_extension.ui;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pages through the image Uris passed in {@link #EXTRA_URIS}. Subclasses give the layout,
 * which holds a ViewPager with id "pager".
 */
public abstract class AlbumPreviewActivity extends AppCompatActivity {

    public static final String EXTRA_URIS = "extra_uris";

    protected abstract int getLayoutRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        final List<Uri> uris = getIntent().getParcelableArrayListExtra(EXTRA_URIS);
        // The pager id is looked up by name at runtime, so the subclass layout needs a view with
        // id "pager"; getIdentifier returns 0 if there is none.
        ViewPager pager = findViewById(getResources().getIdentifier("pager", "id", getPackageName()));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Page count follows the list size, so the intent must carry the extra.
                return uris.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself as the page object, so identity is the
                // match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setImageURI(uris.get(position));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}

/*
 * Supplies a ViewPager with one zoomable image page for each entry in the product image list. Each
 * page is inflated on demand, and Picasso fetches its image from the remote image folder. The page
 * view itself is the key the pager tracks, so the same view is removed when the pager destroys
 * that position.
 */
package com.brirefen.online.Cira.Classes;

import android.content.Context;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirefen.online.Cira.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductImageSlider extends PagerAdapter {
    List<productImageclass> productImageclassList;
    Context context;
    private LayoutInflater layoutInflater;


    public ProductImageSlider(List<productImageclass> productImageclassList, Context context) {
        this.productImageclassList = productImageclassList;
        this.context = context;
        layoutInflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return productImageclassList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // This comparison works because instantiateItem returns the page view itself as the key
        // object.
        return view.equals(o);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view=(View)object;
        container.removeView(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view=layoutInflater.inflate(R.layout.productslider,container,false);
        PhotoView imageView=view.findViewById(R.id.image);

        // Joins the same prefix as Config.Image_URL with the item's relative path. The placeholder
        // drawable is shown both while the image loads and if loading fails.
        Picasso.with(context).load("https://webshop.example/cira/"+productImageclassList.get(position).getImageurl())
                .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(imageView);
        container.addView(view,0);
        return view;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the adapter saves no state, and restoreState below ignores whatever
        // it receives.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}

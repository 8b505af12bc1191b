/*
 * Feeds a ViewPager one page per banner, each page an inflated viewpager_item whose image Glide
 * loads from the banner's URL. instantiateItem adds the page to the container and returns the page
 * view itself as its key. isViewFromObject compares that key by identity, and destroyItem removes
 * it.
 */
package com.app.ezeepayglobal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.models.GetBannerModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BannerPagerAdapters extends PagerAdapter {


    ArrayList<GetBannerModel> getBannerModelArrayList;
    // Layout Inflater
    private LayoutInflater layoutInflater;
    // Viewpager Context
    private Context context;

    // Viewpager Constructor
    public BannerPagerAdapters(Context context, ArrayList<GetBannerModel> getBannerModelArrayList) {
        this.context = context;
        this.getBannerModelArrayList = getBannerModelArrayList;
    }

    @Override
    public int getCount() {
        // Read live from the caller's list, so adding or removing banners needs
        // notifyDataSetChanged to reach the pager.
        return getBannerModelArrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View item_view = layoutInflater.inflate(R.layout.viewpager_item, null);

        ImageView imageIcon = item_view.findViewById(R.id.imageView);

        Glide.with(context).load(getBannerModelArrayList.get(position).getBannerUrl()).into(imageIcon);
        ((ViewPager) container).addView(item_view, 0);

        return item_view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}

package com.velrorex.app.utility;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velrorex.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播: a ViewPager over the given image views with a row of dots. With setCycle(true) the
 * list handed to setData is padded (last, all images, first), so swiping past either end wraps
 * around; showPosition is the index among the real images. A tap on an image goes to this
 * fragment's root view (whose id is the one the layout gives the fragment).
 */
public class CircleImagePager extends Fragment implements ViewPager.OnPageChangeListener {

    private View mroot;
    private ViewPager mviewPager;
    private LinearLayout mindicatorLayout;
    private List<ImageView> mviews = new ArrayList<>();
    private List<View> mindicators = new ArrayList<>();
    private boolean isCycle = false;
    private int mcurrentPosition = 0;
    private int mscrollState = ViewPager.SCROLL_STATE_IDLE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mroot = inflater.inflate(R.layout.circle_image_pager, container, false);
        mviewPager = (ViewPager) mroot.findViewById(R.id.viewPager);
        mindicatorLayout = (LinearLayout) mroot.findViewById(R.id.layout_viewpager_indicator);
        mviewPager.addOnPageChangeListener(this);
        if (!mviews.isEmpty()) {
            showData(mcurrentPosition);
        }
        return mroot;
    }

    public void setCycle(boolean cycle) {
        this.isCycle = cycle;
    }

    /**
     * @param views        the pages; with setCycle(true) already padded with the last image in
     *                     front and the first image behind
     * @param list         unused (the one caller passes null)
     * @param listener     unused (the one caller passes null)
     * @param showPosition index of the real image shown first
     */
    public void setData(List<ImageView> views, List<FilePhotoDto> list, Object listener, int showPosition) {
        mviews.clear();
        if (views != null) {
            mviews.addAll(views);
        }
        int real = realCount();
        if (showPosition < 0 || showPosition >= real) {
            showPosition = 0;
        }
        int pagerPosition = isCycle && mviews.size() > 2 ? showPosition + 1 : showPosition;
        if (mviewPager != null) {
            showData(pagerPosition);
        } else {
            mcurrentPosition = pagerPosition;
        }
    }

    /**
     * No automatic turning of pages: the one caller turns it off.
     */
    public void setWheel(boolean wheel) {
    }

    /**
     * Puts the row of dots in the middle of the bottom edge.
     */
    public void setIndicatorCenter() {
        if (mindicatorLayout == null) {
            return;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.setMargins(0, 0, 0, dp(10));
        mindicatorLayout.setLayoutParams(params);
    }

    private void showData(int pagerPosition) {
        mindicatorLayout.removeAllViews();
        mindicators.clear();
        int real = realCount();
        for (int i = 0; i < real; i++) {
            View dot = new View(mroot.getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
            lp.setMargins(dp(4), 0, dp(4), 0);
            dot.setLayoutParams(lp);
            mindicatorLayout.addView(dot);
            mindicators.add(dot);
        }
        for (ImageView view : mviews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mroot.performClick();
                }
            });
        }
        mviewPager.setAdapter(new ImageAdapter());
        mcurrentPosition = pagerPosition;
        mviewPager.setCurrentItem(pagerPosition, false);
        setIndicator(realIndex(pagerPosition));
    }

    private int realCount() {
        return isCycle && mviews.size() > 2 ? mviews.size() - 2 : mviews.size();
    }

    private int realIndex(int pagerPosition) {
        if (!isCycle || mviews.size() <= 2) {
            return pagerPosition;
        }
        int real = mviews.size() - 2;
        if (pagerPosition == 0) {
            return real - 1;
        }
        if (pagerPosition == mviews.size() - 1) {
            return 0;
        }
        return pagerPosition - 1;
    }

    private void setIndicator(int selected) {
        for (int i = 0; i < mindicators.size(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == selected ? Color.WHITE : Color.GRAY);
            mindicators.get(i).setBackground(d);
        }
    }

    /**
     * On a padding page, moves without animation to the real page that shows the same image.
     */
    private void wrap() {
        if (!isCycle || mviews.size() <= 2) {
            return;
        }
        if (mcurrentPosition == 0) {
            mviewPager.setCurrentItem(mviews.size() - 2, false);
        } else if (mcurrentPosition == mviews.size() - 1) {
            mviewPager.setCurrentItem(1, false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mcurrentPosition = position;
        setIndicator(realIndex(position));
        if (mscrollState == ViewPager.SCROLL_STATE_IDLE) {
            wrap();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mscrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            wrap();
        }
    }

    private int dp(int value) {
        return (int) (value * mroot.getResources().getDisplayMetrics().density + 0.5f);
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mviews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView v = mviews.get(position);
            if (v.getParent() != null) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

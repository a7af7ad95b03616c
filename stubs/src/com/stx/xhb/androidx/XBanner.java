// Stands in for XBanner's com.stx.xhb.androidx.XBanner (the XBanner library is not on Maven
// Central): a banner that pages through its items with a ViewPager, turns the page by itself every
// few seconds, and hands each page's view to the loader and its clicks to the click listener.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {
    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    /** Pages per item when the pages loop, so a hand swipe can go on either way. */
    private static final int LOOP_PAGES = 1000;
    private static final long AUTO_PLAY_INTERVAL = 5000;

    private final ViewPager viewPager;
    private final List<Object> models = new ArrayList<>();
    private int layoutResId = -1;
    private boolean handLoop;
    private boolean autoPlayAble = true;
    private OnItemClickListener onItemClickListener;
    private XBannerAdapter bannerAdapter;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            int next = viewPager.getCurrentItem() + 1;
            PagerAdapter adapter = viewPager.getAdapter();
            viewPager.setCurrentItem(adapter != null && next < adapter.getCount() ? next : 0);
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only a ViewPager is added, and attrs reach FrameLayout alone. This stub reads none of
     * XBanner's XML settings, so auto-play always uses the fixed AUTO_PLAY_INTERVAL and no
     * indicator points are drawn, unlike the library, which reads its attributes and draws
     * indicator points under the pages.
     */
    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
    }

    public void setHandLoop(boolean handLoop) {
        this.handLoop = handLoop;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
    }

    /** Shows models, one ImageView page each; the tips are not shown. */
    public void setData(List<?> models, List<String> tips) {
        showPages(-1, models);
    }

    /** Shows models, one page inflated from layoutResId each. */
    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> models) {
        showPages(layoutResId, models);
    }

    public void stopAutoPlay() {
        removeCallbacks(autoPlay);
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = width;
            setLayoutParams(params);
        }
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private void showPages(int layoutResId, List<?> newModels) {
        stopAutoPlay();
        this.layoutResId = layoutResId;
        models.clear();
        if (newModels != null) models.addAll(newModels);
        final boolean loop = handLoop && models.size() > 1;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return loop ? models.size() * LOOP_PAGES : models.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int page) {
                final int position = page % models.size();
                final Object model = models.get(position);
                final View view = createPage(container);
                view.setOnClickListener(v -> {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(XBanner.this, model, v, position);
                });
                if (bannerAdapter != null) bannerAdapter.loadBanner(XBanner.this, model, view, position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int page, Object object) {
                container.removeView((View) object);
            }
        });
        if (loop) viewPager.setCurrentItem(models.size() * (LOOP_PAGES / 2), false);
        if (autoPlayAble && models.size() > 1) postDelayed(autoPlay, AUTO_PLAY_INTERVAL);
    }

    private View createPage(ViewGroup container) {
        if (layoutResId != -1) {
            return LayoutInflater.from(getContext()).inflate(layoutResId, container, false);
        }
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }
}

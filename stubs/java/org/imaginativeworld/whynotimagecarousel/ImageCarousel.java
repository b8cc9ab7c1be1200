// Stand-in for the image carousel library (org.imaginativeworld.whynotimagecarousel), which no
// registry serves. Written from its callers (fragment/HomeFragment.java, layout fragment_home);
// only what they use. Shows one item's image at a time and moves on by itself while autoplay is on.
package org.imaginativeworld.whynotimagecarousel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.bumptech.glide.Glide;

import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener;
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's carousel, which pages through its items in a list a user can swipe, this
 * stub shows a single ImageView whose image is swapped. A touch only pauses and resumes autoplay
 * and never moves to another item.
 */
public class ImageCarousel extends FrameLayout {
    private final ImageView imageView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::showNext;
    private List<CarouselItem> items = new ArrayList<>();
    private int position;
    private boolean autoPlay;
    private long autoPlayDelay = 3000;
    private boolean touchToPause = true;
    private boolean infiniteCarousel = true;
    private CarouselListener carouselListener;

    public ImageCarousel(Context context) {
        this(context, null);
    }

    public ImageCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView.setOnClickListener(v -> {
            if (carouselListener != null && !items.isEmpty())
                carouselListener.onClick(position, items.get(position));
        });
        imageView.setOnLongClickListener(v -> {
            if (carouselListener != null && !items.isEmpty())
                carouselListener.onLongClick(position, items.get(position));
            return true;
        });
    }

    // Autoplay pauses while the owner is paused and resumes with it.
    public void registerLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_PAUSE) handler.removeCallbacks(next);
            else if (event == Lifecycle.Event.ON_RESUME) schedule();
        });
    }

    // This stand-in draws no navigation buttons and needs no width fixing.
    public void setShowNavigationButtons(boolean showNavigationButtons) {
    }

    public void setAutoWidthFixing(boolean autoWidthFixing) {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        schedule();
    }

    public void setAutoPlayDelay(int autoPlayDelay) {
        this.autoPlayDelay = autoPlayDelay;
        schedule();
    }

    public void setTouchToPause(boolean touchToPause) {
        this.touchToPause = touchToPause;
    }

    public void setInfiniteCarousel(boolean infiniteCarousel) {
        this.infiniteCarousel = infiniteCarousel;
    }

    public void setCarouselListener(CarouselListener carouselListener) {
        this.carouselListener = carouselListener;
    }

    public void setData(List<CarouselItem> data) {
        items = new ArrayList<>(data);
        position = 0;
        show();
        schedule();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchToPause) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) handler.removeCallbacks(next);
            else if (ev.getActionMasked() == MotionEvent.ACTION_UP
                    || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void show() {
        if (items.isEmpty()) imageView.setImageDrawable(null);
        else Glide.with(this).load(items.get(position).getImageUrl()).into(imageView);
    }

    private void showNext() {
        if (position + 1 < items.size()) position++;
        else if (infiniteCarousel) position = 0;
        else return;
        show();
        schedule();
    }

    private void schedule() {
        handler.removeCallbacks(next);
        if (autoPlay && items.size() > 1) handler.postDelayed(next, autoPlayDelay);
    }
}

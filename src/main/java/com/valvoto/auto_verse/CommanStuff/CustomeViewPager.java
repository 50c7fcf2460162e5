/*
 * A ViewPager that turns a single tap into a callback with the current page index, while swipes
 * still page as usual.
 */
package com.valvoto.auto_verse.CommanStuff;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/*A ViewPager that reports a tap on its page*/
public class CustomeViewPager extends ViewPager {
    private OnItemClickListener onItemClickListener;
    private final GestureDetector gestureDetector;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public CustomeViewPager(Context context) {
        this(context, null);
    }

    public CustomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // With no listener the tap is ignored. The return value is not used by
                // dispatchTouchEvent, so a tap never stops paging.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getCurrentItem());
                }
                return true;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /*Every event of the gesture passes here, also those the pager takes after DOWN*/
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        // The pager still gets every event, so swipes and child touches behave as before.
        return super.dispatchTouchEvent(ev);
    }
}

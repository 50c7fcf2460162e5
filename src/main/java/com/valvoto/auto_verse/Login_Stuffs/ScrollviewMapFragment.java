/*
 * Wraps the map's view in a frame layout that sees touches on their way down. It calls a listener
 * on each press and drag before the map gets them.
 */
package com.valvoto.auto_verse.Login_Stuffs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

/*A map inside a scrolling list: tells its listener when the map is touched, so the list lets the map pan*/
public class ScrollviewMapFragment extends SupportMapFragment {
    /**
     * Null until setListener is called; until then, touches reach the map with no notice.
     */
    private OnTouchListener mListener;

    public interface OnTouchListener {
        void onTouch();
    }

    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TouchableWrapper touchableWrapper = new TouchableWrapper(inflater.getContext());
        // The map view is the wrapper's only child, so each touch on the map passes through
        // dispatchTouchEvent first.
        touchableWrapper.addView(super.onCreateView(inflater, container, savedInstanceState));
        return touchableWrapper;
    }

    private class TouchableWrapper extends FrameLayout {

        TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Fires on every move event, so the listener may run many times per gesture. Up and
            // cancel events don't call it.
            if ((event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) && mListener != null) {
                mListener.onTouch();
            }
            // The event is always passed on, so the map still pans and zooms.
            return super.dispatchTouchEvent(event);
        }
    }
}

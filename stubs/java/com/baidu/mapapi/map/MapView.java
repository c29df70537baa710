// Stand-in for MapView of the Baidu Map SDK 2.x: a plain ViewGroup, usable from XML, that keeps
// the map's state (centre, zoom level 3 to 19, rotation, overlooking), its overlays and child views
// pinned to points (MapView.LayoutParams); no tiles or markers are drawn. Points are placed on a
// flat projection around the centre, 2^(18 - zoom) metres a pixel (rotation and overlooking are
// kept but not projected). A tap hands the tapped point to the ItemizedOverlays, topmost first,
// through their onTap(GeoPoint, MapView) until one takes it; a drag moves the centre and then
// reports onMapMoveFinish to the listener given to regMapViewListener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {
    private static final double METRES_PER_DEGREE = 111320;

    private final MapController mController = new MapController(this);
    private final List<Overlay> mOverlays = new ArrayList<Overlay>();
    // Beijing until the app sets a centre.
    GeoPoint mCenter = new GeoPoint(39915000, 116404000);
    float mZoom = 12;
    int mRotation;
    int mOverlooking;
    boolean mClickEnabled = true;
    MKMapViewListener mListener;

    private float mLastX, mLastY;
    private boolean mDragging;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MapController getController() {
        return mController;
    }

    public List<Overlay> getOverlays() {
        return mOverlays;
    }

    public void refresh() {
        requestLayout();
        invalidate();
    }

    public float getZoomLevel() {
        return mZoom;
    }

    public GeoPoint getMapCenter() {
        return new GeoPoint(mCenter.getLatitudeE6(), mCenter.getLongitudeE6());
    }

    public void regMapViewListener(BMapManager manager, MKMapViewListener listener) {
        mListener = listener;
    }

    // Nothing to pause or resume: no tiles are loaded.
    public void onPause() {
    }

    public void onResume() {
    }

    public void destroy() {
        mOverlays.clear();
        removeAllViews();
        mListener = null;
    }

    Point toPixels(GeoPoint point) {
        double metresPerPixel = Math.pow(2, 18 - mZoom);
        double east = (point.getLongitudeE6() - mCenter.getLongitudeE6()) / 1E6 * METRES_PER_DEGREE
                * Math.cos(Math.toRadians(mCenter.getLatitudeE6() / 1E6));
        double north = (point.getLatitudeE6() - mCenter.getLatitudeE6()) / 1E6 * METRES_PER_DEGREE;
        return new Point((int) Math.round(getWidth() / 2.0 + east / metresPerPixel),
                (int) Math.round(getHeight() / 2.0 - north / metresPerPixel));
    }

    GeoPoint fromPixels(float x, float y) {
        double metresPerPixel = Math.pow(2, 18 - mZoom);
        double east = (x - getWidth() / 2.0) * metresPerPixel;
        double north = (getHeight() / 2.0 - y) * metresPerPixel;
        int latitudeE6 = mCenter.getLatitudeE6() + (int) Math.round(north / METRES_PER_DEGREE * 1E6);
        int longitudeE6 = mCenter.getLongitudeE6() + (int) Math.round(east / METRES_PER_DEGREE
                / Math.cos(Math.toRadians(mCenter.getLatitudeE6() / 1E6)) * 1E6);
        return new GeoPoint(latitudeE6, longitudeE6);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mLastX;
                float dy = event.getY() - mLastY;
                if (!mDragging && Math.hypot(dx, dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    return true;
                }
                mDragging = true;
                mCenter = fromPixels(getWidth() / 2f - dx, getHeight() / 2f - dy);
                mLastX = event.getX();
                mLastY = event.getY();
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    if (mListener != null) {
                        mListener.onMapMoveFinish();
                    }
                } else if (mClickEnabled) {
                    GeoPoint point = fromPixels(event.getX(), event.getY());
                    List<Overlay> overlays = new ArrayList<Overlay>(mOverlays);
                    for (int i = overlays.size() - 1; i >= 0; i--) {
                        if (overlays.get(i) instanceof ItemizedOverlay
                                && ((ItemizedOverlay<?>) overlays.get(i)).onTap(point, this)) {
                            break;
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            // A child without a point sits at the centre.
            Point anchor = params.point != null ? toPixels(params.point) : new Point(getWidth() / 2, getHeight() / 2);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int horizontal = params.align & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = params.align & Gravity.VERTICAL_GRAVITY_MASK;
            int left = horizontal == Gravity.CENTER_HORIZONTAL ? anchor.x - width / 2
                    : horizontal == Gravity.RIGHT ? anchor.x - width : anchor.x;
            int top = vertical == Gravity.CENTER_VERTICAL ? anchor.y - height / 2
                    : vertical == Gravity.BOTTOM ? anchor.y - height : anchor.y;
            child.layout(left, top, left + width, top + height);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, null, LayoutParams.BOTTOM_CENTER);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params.width, params.height, null, LayoutParams.BOTTOM_CENTER);
    }

    /**
     * A child view pinned to a point of the map (or to the centre when the point is null), aligned
     * to it by Gravity bits: BOTTOM_CENTER puts the view's bottom centre on the point.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public static final int BOTTOM_CENTER = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        public GeoPoint point;
        public int align;

        public LayoutParams(int width, int height, GeoPoint point, int align) {
            super(width, height);
            this.point = point;
            this.align = align;
        }
    }
}

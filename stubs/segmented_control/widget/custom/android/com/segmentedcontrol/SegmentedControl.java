// Stand-in for the SegmentedControl library: a grid of text segments, columnCount per row, that can be tapped
// to select (up to supportedSelectionsCount at once) and reports taps and selection changes. In a layout the
// segments come from android:entries and the columns from android:columnCount.
package segmented_control.widget.custom.android.com.segmentedcontrol;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import segmented_control.widget.custom.android.com.segmentedcontrol.listeners.OnSegmentClickListener;
import segmented_control.widget.custom.android.com.segmentedcontrol.listeners.OnSegmentSelectedListener;

public class SegmentedControl<D> extends LinearLayout {

    private final List<D> segments = new ArrayList<>();
    private final List<Integer> selected = new ArrayList<>();
    private final List<OnSegmentClickListener<D>> clickListeners = new ArrayList<>();
    private final List<OnSegmentSelectedListener<D>> selectListeners = new ArrayList<>();
    private int columnCount = Integer.MAX_VALUE;
    private int supportedSelectionsCount = 1;
    private boolean reselectionEnabled = true;
    private boolean distributeEvenly = true;
    private boolean radiusForEverySegment = false;
    private int radius, strokeWidth = 2, textVerticalPadding = 16, textHorizontalPadding = 16;
    private int segmentHorizontalMargin, segmentVerticalMargin;
    private int focusedBackgroundColor = Color.LTGRAY;
    private int selectedStrokeColor = Color.DKGRAY, unSelectedStrokeColor = Color.DKGRAY;
    private int selectedBackgroundColor = Color.DKGRAY, unSelectedBackgroundColor = Color.TRANSPARENT;
    private int selectedTextColor = Color.WHITE, unSelectedTextColor = Color.DKGRAY;
    private Typeface typeFace;

    public SegmentedControl(Context context) {
        this(context, null);
    }

    @SuppressWarnings("unchecked")
    public SegmentedControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries, android.R.attr.columnCount});
        CharSequence[] entries = a.getTextArray(0);
        columnCount = a.getInt(1, columnCount);
        a.recycle();
        if (entries != null) {
            for (CharSequence entry : entries) segments.add((D) entry.toString());
            render();
        }
    }

    public void addSegments(List<D> segments) {
        this.segments.addAll(segments);
        render();
    }

    public void removeAllSegments() {
        segments.clear();
        selected.clear();
        render();
    }

    /** Selects without telling the listeners, as a tap would. */
    public void setSelectedSegment(int position) {
        if (position < 0 || position >= segments.size() || selected.contains(position)) return;
        if (selected.size() >= supportedSelectionsCount) selected.remove(0);
        selected.add(position);
        render();
    }

    public void addOnSegmentClickListener(OnSegmentClickListener<D> listener) { clickListeners.add(listener); }

    public void addOnSegmentSelectListener(OnSegmentSelectedListener<D> listener) { selectListeners.add(listener); }

    public void setSupportedSelectionsCount(int count) { supportedSelectionsCount = count; }

    public void setReselectionEnabled(boolean enabled) { reselectionEnabled = enabled; }

    public void setColumnCount(int count) { columnCount = count; render(); }

    public void setDistributeEvenly(boolean distributeEvenly) { this.distributeEvenly = distributeEvenly; render(); }

    public void setRadiusForEverySegment(boolean every) { radiusForEverySegment = every; render(); }

    public void setRadius(int radius) { this.radius = radius; render(); }

    public void setTextVerticalPadding(int padding) { textVerticalPadding = padding; render(); }

    public void setTextHorizontalPadding(int padding) { textHorizontalPadding = padding; render(); }

    public void setSegmentHorizontalMargin(int margin) { segmentHorizontalMargin = margin; render(); }

    public void setSegmentVerticalMargin(int margin) { segmentVerticalMargin = margin; render(); }

    public int getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(int width) { strokeWidth = width; render(); }

    public int getFocusedBackgroundColor() { return focusedBackgroundColor; }
    /**
     * In this stub the color is kept but never drawn, while the library shows it on a pressed
     * segment.
     */
    public void setFocusedBackgroundColor(int color) { focusedBackgroundColor = color; render(); }

    public int getSelectedStrokeColor() { return selectedStrokeColor; }
    public void setSelectedStrokeColor(int color) { selectedStrokeColor = color; render(); }

    public int getUnSelectedStrokeColor() { return unSelectedStrokeColor; }
    public void setUnSelectedStrokeColor(int color) { unSelectedStrokeColor = color; render(); }

    public int getSelectedBackgroundColor() { return selectedBackgroundColor; }
    public void setSelectedBackgroundColor(int color) { selectedBackgroundColor = color; render(); }

    public int getUnSelectedBackgroundColor() { return unSelectedBackgroundColor; }
    public void setUnSelectedBackgroundColor(int color) { unSelectedBackgroundColor = color; render(); }

    public int getSelectedTextColor() { return selectedTextColor; }
    public void setSelectedTextColor(int color) { selectedTextColor = color; render(); }

    public int getUnSelectedTextColor() { return unSelectedTextColor; }
    public void setUnSelectedTextColor(int color) { unSelectedTextColor = color; render(); }

    public Typeface getTypeFace() { return typeFace; }
    public void setTypeFace(Typeface typeFace) { this.typeFace = typeFace; render(); }

    private void onTap(int position) {
        SegmentViewHolder<D> holder = new SegmentViewHolder<>(position);
        if (!selected.contains(position)) {
            if (selected.size() >= supportedSelectionsCount) {
                int old = selected.remove(0);
                for (OnSegmentSelectedListener<D> l : new ArrayList<>(selectListeners))
                    l.onSegmentSelected(new SegmentViewHolder<>(old), false, false);
            }
            selected.add(position);
            for (OnSegmentSelectedListener<D> l : new ArrayList<>(selectListeners)) l.onSegmentSelected(holder, true, false);
        } else if (supportedSelectionsCount > 1) {
            selected.remove(Integer.valueOf(position));
            for (OnSegmentSelectedListener<D> l : new ArrayList<>(selectListeners)) l.onSegmentSelected(holder, false, false);
        } else if (reselectionEnabled) {
            for (OnSegmentSelectedListener<D> l : new ArrayList<>(selectListeners)) l.onSegmentSelected(holder, true, true);
        } else {
            return;
        }
        render();
        for (OnSegmentClickListener<D> l : new ArrayList<>(clickListeners)) l.onSegmentClick(holder);
    }

    private void render() {
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < segments.size(); i++) {
            if (i % columnCount == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            boolean isSelected = selected.contains(i);
            GradientDrawable background = new GradientDrawable();
            background.setColor(isSelected ? selectedBackgroundColor : unSelectedBackgroundColor);
            background.setStroke(strokeWidth, isSelected ? selectedStrokeColor : unSelectedStrokeColor);
            // When radiusForEverySegment is off, this stub rounds no corner at all, while the
            // library still rounds the outer corners of the whole control.
            background.setCornerRadius(radiusForEverySegment ? radius : 0);
            TextView segment = new TextView(getContext());
            segment.setText(String.valueOf(segments.get(i)));
            segment.setGravity(Gravity.CENTER);
            segment.setTextColor(isSelected ? selectedTextColor : unSelectedTextColor);
            if (typeFace != null) segment.setTypeface(typeFace);
            segment.setPadding(textHorizontalPadding, textVerticalPadding, textHorizontalPadding, textVerticalPadding);
            segment.setBackground(background);
            int position = i;
            segment.setOnClickListener(v -> onTap(position));
            LayoutParams params = distributeEvenly
                    ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(segmentHorizontalMargin, segmentVerticalMargin, segmentHorizontalMargin, segmentVerticalMargin);
            row.addView(segment, params);
        }
    }
}

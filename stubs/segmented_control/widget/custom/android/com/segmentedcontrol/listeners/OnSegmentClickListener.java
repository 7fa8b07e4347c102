// Stand-in for the SegmentedControl library's click listener.
package segmented_control.widget.custom.android.com.segmentedcontrol.listeners;

import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentViewHolder;

public interface OnSegmentClickListener<D> {
    void onSegmentClick(SegmentViewHolder<D> segmentViewHolder);
}

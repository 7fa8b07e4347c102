// Stand-in for the SegmentedControl library's segment handle: the segment's position.
package segmented_control.widget.custom.android.com.segmentedcontrol;

public class SegmentViewHolder<D> {
    private final int absolutePosition;

    SegmentViewHolder(int absolutePosition) {
        this.absolutePosition = absolutePosition;
    }

    public int getAbsolutePosition() { return absolutePosition; }
}

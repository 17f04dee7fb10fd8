package com.google.android.exoplayer2;

import java.util.ArrayList;
import java.util.HashMap;

public final class MediaSourceListTimeline extends AbstractConcatenatedTimeline {

    public final int[] firstPeriodInChildIndices;
    public final int[] firstWindowInChildIndices;
    public final Timeline[] timelines;
    public final Object[] uids;
    public final HashMap<Object, Integer> childIndexByUid;
    public final int windowCount;
    public final int periodCount;
    /**
     * Lays the child timelines end to end. The offset arrays hold where each child starts in the
     * combined window and period index space.
     */
    public MediaSourceListTimeline(ArrayList arrayList, com.google.android.exoplayer2.source.ShuffleOrder shuffleOrder) {
        super(false, shuffleOrder);
        int i = 0;
        int size = arrayList.size();
        firstPeriodInChildIndices = new int[size];
        firstWindowInChildIndices = new int[size];
        timelines = new Timeline[size];
        uids = new Object[size];
        childIndexByUid = new HashMap<>();
        int i2 = 0;
        int i3 = 0;
        for (MediaSourceInfoHolder mediaSourceInfo : (ArrayList<MediaSourceInfoHolder>) arrayList) {
            timelines[i3] = mediaSourceInfo.getTimeline();
            // Offsets are stored before the child's counts are added. Children with 2 and 3
            // windows get window offsets 0 and 2, and the total is 5.
            firstWindowInChildIndices[i3] = i;
            firstPeriodInChildIndices[i3] = i2;
            i += timelines[i3].getWindowCount();
            i2 += timelines[i3].getPeriodCount();
            uids[i3] = mediaSourceInfo.getUid();
            // If two entries share a uid, the later index replaces the earlier in this map.
            childIndexByUid.put(uids[i3], i3);
            i3++;
        }
        windowCount = i;
        periodCount = i2;
    }

    @Override
    public final int getWindowCount() {
        return windowCount;
    }

    @Override
    public final int getPeriodCount() {
        return periodCount;
    }

    // The child lookups AbstractConcatenatedTimeline needs, read from the offset arrays above.
    @Override
    protected final int getChildIndexByPeriodIndex(int periodIndex) {
        return com.google.android.exoplayer2.util.Util.binarySearchFloor(firstPeriodInChildIndices, periodIndex + 1, false, false);
    }

    @Override
    protected final int getChildIndexByWindowIndex(int windowIndex) {
        return com.google.android.exoplayer2.util.Util.binarySearchFloor(firstWindowInChildIndices, windowIndex + 1, false, false);
    }

    @Override
    protected final int getChildIndexByChildUid(Object childUid) {
        Integer index = childIndexByUid.get(childUid);
        return index == null ? -1 : index;
    }

    @Override
    protected final Timeline getTimelineByChildIndex(int childIndex) {
        return timelines[childIndex];
    }

    @Override
    protected final int getFirstPeriodIndexByChildIndex(int childIndex) {
        return firstPeriodInChildIndices[childIndex];
    }

    @Override
    protected final int getFirstWindowIndexByChildIndex(int childIndex) {
        return firstWindowInChildIndices[childIndex];
    }

    @Override
    protected final Object getChildUidByChildIndex(int childIndex) {
        return uids[childIndex];
    }

}

package com.google.android.exoplayer2;

import java.util.ArrayList;
import java.util.HashMap;

public final class u627ufebdufeafufe99_2 extends AbstractConcatenatedTimeline {

    public final int[] ﺹﻅﻍز;
    public final int[] ﺝمحﺯ;
    public final Timeline[] فﻍﺥﻙ;
    public final Object[] ﺯكعض;
    public final HashMap<Object, Integer> ﻝفﻱه;
    public final int ﻭﻍﺫﻉ;
    public final int غﻝزث;
    /**
     * Lays the child timelines end to end. The offset arrays hold where each child starts in the
     * combined window and period index space.
     */
    public u627ufebdufeafufe99_2(ArrayList arrayList, com.google.android.exoplayer2.source.ShuffleOrder shuffleOrder) {
        super(false, shuffleOrder);
        int i = 0;
        int size = arrayList.size();
        ﺹﻅﻍز = new int[size];
        ﺝمحﺯ = new int[size];
        فﻍﺥﻙ = new Timeline[size];
        ﺯكعض = new Object[size];
        ﻝفﻱه = new HashMap<>();
        int i2 = 0;
        int i3 = 0;
        for (MediaSourceInfoHolder mediaSourceInfo : (ArrayList<MediaSourceInfoHolder>) arrayList) {
            فﻍﺥﻙ[i3] = mediaSourceInfo.getTimeline();
            // Offsets are stored before the child's counts are added. Children with 2 and 3
            // windows get window offsets 0 and 2, and the total is 5.
            ﺝمحﺯ[i3] = i;
            ﺹﻅﻍز[i3] = i2;
            i += فﻍﺥﻙ[i3].getWindowCount();
            i2 += فﻍﺥﻙ[i3].getPeriodCount();
            ﺯكعض[i3] = mediaSourceInfo.getUid();
            // If two entries share a uid, the later index replaces the earlier in this map.
            ﻝفﻱه.put(ﺯكعض[i3], i3);
            i3++;
        }
        ﻭﻍﺫﻉ = i;
        غﻝزث = i2;
    }

    @Override
    public final int getWindowCount() {
        return ﻭﻍﺫﻉ;
    }

    @Override
    public final int getPeriodCount() {
        return غﻝزث;
    }

    // The child lookups AbstractConcatenatedTimeline needs, read from the offset arrays above.
    @Override
    protected final int getChildIndexByPeriodIndex(int periodIndex) {
        return com.google.android.exoplayer2.util.Util.binarySearchFloor(ﺹﻅﻍز, periodIndex + 1, false, false);
    }

    @Override
    protected final int getChildIndexByWindowIndex(int windowIndex) {
        return com.google.android.exoplayer2.util.Util.binarySearchFloor(ﺝمحﺯ, windowIndex + 1, false, false);
    }

    @Override
    protected final int getChildIndexByChildUid(Object childUid) {
        Integer index = ﻝفﻱه.get(childUid);
        return index == null ? -1 : index;
    }

    @Override
    protected final Timeline getTimelineByChildIndex(int childIndex) {
        return فﻍﺥﻙ[childIndex];
    }

    @Override
    protected final int getFirstPeriodIndexByChildIndex(int childIndex) {
        return ﺹﻅﻍز[childIndex];
    }

    @Override
    protected final int getFirstWindowIndexByChildIndex(int childIndex) {
        return ﺝمحﺯ[childIndex];
    }

    @Override
    protected final Object getChildUidByChildIndex(int childIndex) {
        return ﺯكعض[childIndex];
    }

}

package timing;

/* 带时间的条目: 先按时间排序, 时间相同时按条目自身的顺序 */
public abstract class TimedItem implements Comparable<TimedItem> {
    public long time;
}

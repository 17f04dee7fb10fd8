/*
 * Groups the nested Item and Entry holders; an Entry reaches its int order through item.
 */
package sorting;

/* 排序用的条目: 按 item.order 从小到大 */
public final class SortHolder {

    public static final class Item {
        public int order;
    }

    public static final class Entry {
        public Item item;
    }

    private SortHolder() {
    }
}

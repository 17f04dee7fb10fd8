/*
 * Public fields only, with no logic; all four strings start as null.
 */
package banner;

/* 首页轮播的一项 */
public class BannerItem {
    public String title;
    public String url;
    public String type;
    public String imageUrl;
}

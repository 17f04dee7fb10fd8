package parser;

/**
 * The media address a parse found.
 */
public class UrlProvider {

    private final String url;

    public UrlProvider(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

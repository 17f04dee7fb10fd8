package constants;

import settings.ConfigKey;

/** The task map entries that give the share dialog its title and message. */
public final class ShareKeys {
    public static final ConfigKey TITLE = ConfigKey.KEY_SHARE_TITLE;
    public static final ConfigKey MESSAGE = ConfigKey.KEY_SHARE_MESSAGE;

    private ShareKeys() {
    }
}

package constants;

/** Names (by {@code name()}) of the start screen's preference entry and intent extra. */
public enum ExtraKeys {
    UNLOCK_CODE,
    ERROR_MESSAGE
}

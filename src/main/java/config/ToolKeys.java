package config;

/** Names (by {@code name()}) of intent extras and preference entries around the tools. */
public enum ToolKeys {
    target,
    DEBUG,
    KEY,
    TOOLS,
    SAVED_TOOLS
}

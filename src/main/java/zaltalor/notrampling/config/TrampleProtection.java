/*
 * DataManager writes and parses these constant names, so renaming one makes saved levels fall back
 * to the default.
 */
package zaltalor.notrampling.config;

public enum TrampleProtection {
    FULL,
    MOBS_ONLY,
    PLAYERS_ONLY,
    NONE
}

/*
 * A plain enum with two constants, BIND and INFLATE, and no fields or behavior.
 */
package app.inject;

public enum ViewMode {
    BIND,
    INFLATE;
}

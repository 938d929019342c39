/*
 * Stand-in for MultiViewAdapter 3 (mva3), written for this project: how many items of a list
 * section (or of every section of an adapter) may be selected at once.
 */
package mva3.adapter.util;

public enum Mode {
    SINGLE,
    MULTIPLE
}

/*
 * Declares a generic type and an empty generic Builder, neither of which has any fields or
 * methods.
 */
package de.ixletec.stellenmarkt.types;

public final class KeyValue<D> {

    public static class Builder<D> {
    }
}

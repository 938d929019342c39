package de.ixletec.stellenmarkt.services.impl.responses;

/**
 * Ad categories, whose string form is lowercase.
 */
public enum AdType {
    STANDARD,
    PREMIUM,
    BASIC;

    /**
     * Changes the representation of an enum to a readable string.
     *
     * @return The current enum as a string in lower case.
     */
    @Override
    public String toString() {
        // Returns the constant name in lowercase, for example "premium" for PREMIUM. Code that
        // needs the exact constant name must use name().
        return super.toString().toLowerCase();
    }
}

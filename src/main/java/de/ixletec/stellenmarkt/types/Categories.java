/*
 * Declares only an empty nested Builder; neither class has any state or methods.
 */
package de.ixletec.stellenmarkt.types;

public class Categories {

    public static class Builder {
    }
}

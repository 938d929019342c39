/*
 * Loader outcomes: OK marks success, and the other three name causes of failure.
 */
package de.ixletec.stellenmarkt.business;

public enum LoaderResultEnum {
    OK, GENERALLY_ERROR, NO_CONTENT, NO_INTERNET_CONNECTION
}

/*
 * Declares BlobHelper, a class with no fields or methods.
 */
package de.ixletec.jobs.api.models;

public class BlobHelper {
}

/*
 * Declares an empty class with no members, constructors or behaviour.
 */
package de.ixletec.jobs.detail.partial.header

class HeaderProcessor

/*
 * Marker event with no fields, so its class alone carries the meaning.
 */
package de.ixletec.stellenmarkt.ui.events;

public class NewApplicationDetailFragmentEvent {
}

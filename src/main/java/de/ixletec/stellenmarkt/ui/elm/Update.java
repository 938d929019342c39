/*
 * Contract for handlers that apply one action of type E to state.
 */
package de.ixletec.stellenmarkt.ui.elm;

public interface Update<E>
{
  void update(E inAction);
}

/*
 * Lists the two contract kinds, regular and apprenticeship.
 */
package de.ixletec.stellenmarkt.services.impl.responses;

public enum ContractType {
    REGULAR,
    APPRENTICESHIP
}

/*
 * Event carrying a single token string, fixed at construction and read back via getToken.
 */
package de.ixletec.stellenmarkt.ui.events;

public class FeedTokenReceivedEvent {

    private final String mToken;

    public FeedTokenReceivedEvent(String inToken) {
        mToken = inToken;
    }

    public String getToken() {
        return mToken;
    }

}

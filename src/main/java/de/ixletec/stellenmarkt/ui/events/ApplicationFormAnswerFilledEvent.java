/*
 * Event object wrapping one application form answer, whose reference is fixed at construction.
 */
package de.ixletec.stellenmarkt.ui.events;

import de.ixletec.stellenmarkt.types.applicationform.Answer;

public class ApplicationFormAnswerFilledEvent {

    private final Answer mAnswer;

    public ApplicationFormAnswerFilledEvent(Answer inAnswer) {
        mAnswer = inAnswer;
    }
}

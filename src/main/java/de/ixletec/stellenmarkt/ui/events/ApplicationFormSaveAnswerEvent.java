/*
 * Event holding one application form answer in a final field set once by the constructor and read
 * back through getAnswer.
 */
package de.ixletec.stellenmarkt.ui.events;

import de.ixletec.stellenmarkt.types.applicationform.Answer;

public class ApplicationFormSaveAnswerEvent {
    private final Answer mAnswer;

    public ApplicationFormSaveAnswerEvent(Answer inAnswer) {
        mAnswer = inAnswer;
    }

    public Answer getAnswer() {
        return mAnswer;
    }
}

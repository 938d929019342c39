/*
 * Immutable holder for one application: creation date, status, an optional contact, and lists of
 * answers and questions.
 */
package de.ixletec.stellenmarkt.services.impl.responses;

import android.support.annotation.Nullable;

import de.ixletec.stellenmarkt.types.applicationform.Answer;
import de.ixletec.stellenmarkt.types.applicationform.Contact;
import de.ixletec.stellenmarkt.types.applicationform.Question;
import de.ixletec.stellenmarkt.types.applicationoverview.Entry;

import java.util.Date;
import java.util.List;

public class Application {
    private final Date mCreatedAt;
    private final Entry.Status mStatus;
    private final Contact mContact;
    private final List<Answer> mAnswers;
    private final List<Question> mQuestions;

    /**
     * Contact may be null; the lists are kept as passed, so later changes by the caller show
     * through the getters.
     */
    public Application(Date inCreatedAt, Entry.Status inStatus, @Nullable Contact inContact, List<Answer> inAnswers, List<Question> inQuestions) {
        mCreatedAt = inCreatedAt;
        mStatus = inStatus;
        mContact = inContact;
        mAnswers = inAnswers;
        mQuestions = inQuestions;
    }

    public Entry.Status getStatus() {
        return mStatus;
    }

    /**
     * May return null, since the constructor accepts a null contact.
     */
    public Contact getContact() {
        return mContact;
    }

    public List<Answer> getAnswers() {
        return mAnswers;
    }

    public List<Question> getQuestions() {
        return mQuestions;
    }
}

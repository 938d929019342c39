/*
 * Holds an application form for a job, with its URL, job id, version and list of questions, and
 * makes it Parcelable. Questions come in several concrete types, so writeToParcel writes each
 * one's type string before the question, and the Parcel constructor reads that string back to pick
 * the class loader. The read order must match the write order exactly: url, job id, version,
 * count, then type and question pairs.
 */
package de.ixletec.stellenmarkt.services.impl.responses;

import android.os.Parcel;
import android.os.Parcelable;

import de.ixletec.stellenmarkt.types.applicationform.CheckboxQuestion;
import de.ixletec.stellenmarkt.types.applicationform.Question;
import de.ixletec.stellenmarkt.types.applicationform.RadioQuestion;
import de.ixletec.stellenmarkt.types.applicationform.ScaleQuestion;
import de.ixletec.stellenmarkt.types.applicationform.TextQuestion;

import java.util.ArrayList;
import java.util.List;

public class ApplicationForm implements Parcelable {

    /**
     * Parcel uses CREATOR to rebuild instances; it delegates to the protected Parcel constructor.
     */
    public static final Creator<ApplicationForm> CREATOR = new Creator<ApplicationForm>() {
        @Override
        public ApplicationForm createFromParcel(Parcel inParcel) {
            return new ApplicationForm(inParcel);
        }

        @Override
        public ApplicationForm[] newArray(int inSize) {
            return new ApplicationForm[inSize];
        }
    };

    private final String mUrl;
    private final int mJobId;
    private final int mVersion;
    private final List<Question> mQuestions;

    public ApplicationForm(String inUrl, int inJobId, int inVersion, List<Question> inQuestions) {
        mUrl = inUrl;
        mJobId = inJobId;
        mVersion = inVersion;
        mQuestions = inQuestions;
    }

    protected ApplicationForm(Parcel inParcel) {
        mUrl = inParcel.readString();
        mJobId = inParcel.readInt();
        mVersion = inParcel.readInt();
        // The count written by writeToParcel sizes the list; each loop step reads the type string
        // first, then the question of that type.
        final int numQuestions = inParcel.readInt();
        mQuestions = new ArrayList<>(numQuestions);
        for (int i = 0; i < numQuestions; i++) {
            mQuestions.add(createQuestionFromType(inParcel, inParcel.readString()));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel inDest, int inFlags) {
        inDest.writeString(mUrl);
        inDest.writeInt(mJobId);
        inDest.writeInt(mVersion);
        inDest.writeInt(mQuestions.size());
        for (Question question : mQuestions) {
            // The type string comes from the question type's toString and must be one of radio,
            // checkbox, scale or text, or writeQuestionFromType throws IllegalArgumentException.
            final String type = question.getType().toString();
            inDest.writeString(type);
            writeQuestionFromType(inDest, inFlags, type, question);
        }
    }

    public int getJobId() {
        return mJobId;
    }

    public int getVersion() {
        return mVersion;
    }

    public List<Question> getQuestions() {
        return mQuestions;
    }

    /**
     * Reads one question with the class loader of the type named by inType; for example, text
     * reads a TextQuestion. An unknown name throws IllegalArgumentException, which aborts reading
     * the whole form.
     */
    private Question createQuestionFromType(Parcel inParcel, String inType) {
        Question question;

        switch (inType) {
            case "radio":
                question = inParcel.readParcelable(RadioQuestion.class.getClassLoader());
                break;
            case "checkbox":
                question = inParcel.readParcelable(CheckboxQuestion.class.getClassLoader());
                break;
            case "scale":
                question = inParcel.readParcelable(ScaleQuestion.class.getClassLoader());
                break;
            case "text":
                question = inParcel.readParcelable(TextQuestion.class.getClassLoader());
                break;
            default:
                throw new IllegalArgumentException("Can't convert string to Type: " + inType);
        }

        return question;
    }

    /**
     * Casts the question to the class that matches inType and writes it; a question whose real
     * class differs from its type string fails with ClassCastException.
     */
    private void writeQuestionFromType(Parcel inDest, int inFlags, String inType, Question inQuestion) {
        switch (inType) {
            case "radio":
                inDest.writeParcelable((RadioQuestion) inQuestion, inFlags);
                break;
            case "checkbox":
                inDest.writeParcelable((CheckboxQuestion) inQuestion, inFlags);
                break;
            case "scale":
                inDest.writeParcelable((ScaleQuestion) inQuestion, inFlags);
                break;
            case "text":
                inDest.writeParcelable((TextQuestion) inQuestion, inFlags);
                break;
            default:
                throw new IllegalArgumentException("Can't convert string to Type: " + inType);
        }
    }
}

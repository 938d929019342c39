/*
 * Builder turns a missing list into an empty one. The parcel holds the question count followed by
 * each question written as its own parcelable, and reading rebuilds them in the same order.
 */
package de.ixletec.stellenmarkt.types.applicationform;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list of questions of mixed types so that it can go into a Bundle as one parcelable.
 */
public class ParcelableQuestionList implements Parcelable {

	public static class Builder {
		private List<Question> mQuestions;

		public Builder() {
		}

		public Builder questions(List<Question> inQuestions) {
			mQuestions = inQuestions;
			return this;
		}

		public ParcelableQuestionList build() {
			return new ParcelableQuestionList(mQuestions == null ? new ArrayList<Question>() : mQuestions);
		}
	}

	private final List<Question> mQuestions;

	private ParcelableQuestionList(List<Question> inQuestions) {
		mQuestions = inQuestions;
	}

	public List<Question> getQuestions() {
		return mQuestions;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel inDest, int inFlags) {
		// The count comes first so the parcel constructor can size its list and loop exactly that
		// many times. An empty list writes just 0.
		inDest.writeInt(mQuestions.size());
		for (Question question : mQuestions) {
			// Each question must implement Parcelable, or this cast throws ClassCastException.
			inDest.writeParcelable((Parcelable) question, inFlags);
		}
	}

	private ParcelableQuestionList(Parcel inParcel) {
		int size = inParcel.readInt();
		mQuestions = new ArrayList<>(size);
		for (int i = 0; i < size; i++) {
			// The class name stored by writeParcelable picks the concrete question type, so for
			// example a CheckboxQuestion comes back through its own CREATOR.
			mQuestions.add((Question) inParcel.readParcelable(Question.class.getClassLoader()));
		}
	}

	public static final Creator<ParcelableQuestionList> CREATOR = new Creator<ParcelableQuestionList>() {
		@Override
		public ParcelableQuestionList createFromParcel(Parcel inParcel) {
			return new ParcelableQuestionList(inParcel);
		}

		@Override
		public ParcelableQuestionList[] newArray(int size) {
			return new ParcelableQuestionList[size];
		}
	};
}

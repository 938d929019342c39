/*
 * Bundles the answers and the contact of one filled-out application form and carries them across a
 * Parcel. Builder replaces a missing answer list with an empty one but leaves a missing contact
 * null. The parcel holds the contact, then the answer count, then each answer as its own
 * parcelable, so answers of mixed types come back as their own classes.
 */
package de.ixletec.stellenmarkt.types.applicationform;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The answers given and the contact entered, ready to be shown in the summary or sent.
 */
public class FilledOutApplicationForm implements Parcelable {

	public static class Builder {
		private List<Answer> mAnswers;
		private Contact mContact;

		public Builder() {
		}

		public Builder answers(List<Answer> inAnswers) {
			mAnswers = inAnswers;
			return this;
		}

		public Builder contact(Contact inContact) {
			mContact = inContact;
			return this;
		}

		public FilledOutApplicationForm build() {
			return new FilledOutApplicationForm(mAnswers == null ? new ArrayList<Answer>() : mAnswers, mContact);
		}
	}

	private final List<Answer> mAnswers;
	private final Contact mContact;

	private FilledOutApplicationForm(List<Answer> inAnswers, Contact inContact) {
		mAnswers = inAnswers;
		mContact = inContact;
	}

	public List<Answer> getAnswers() {
		return mAnswers;
	}

	public Contact getContact() {
		return mContact;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel inDest, int inFlags) {
		inDest.writeParcelable(mContact, inFlags);
		// The count goes ahead of the answers so the reader knows how many to read back. An empty
		// list writes just 0.
		inDest.writeInt(mAnswers.size());
		for (Answer answer : mAnswers) {
			// Each answer must also implement Parcelable, or this cast throws ClassCastException.
			inDest.writeParcelable((Parcelable) answer, inFlags);
		}
	}

	private FilledOutApplicationForm(Parcel inParcel) {
		mContact = inParcel.readParcelable(Contact.class.getClassLoader());
		int size = inParcel.readInt();
		mAnswers = new ArrayList<>(size);
		for (int i = 0; i < size; i++) {
			// readParcelable restores the concrete answer class that writeParcelable recorded,
			// using the class loader of Answer to find it.
			mAnswers.add((Answer) inParcel.readParcelable(Answer.class.getClassLoader()));
		}
	}

	public static final Creator<FilledOutApplicationForm> CREATOR = new Creator<FilledOutApplicationForm>() {
		@Override
		public FilledOutApplicationForm createFromParcel(Parcel inParcel) {
			return new FilledOutApplicationForm(inParcel);
		}

		@Override
		public FilledOutApplicationForm[] newArray(int size) {
			return new FilledOutApplicationForm[size];
		}
	};
}

/*
 * Holds the contact part of a filled-out form and carries it across a Parcel. Builder runs no
 * checks, so any field may be null. NameTitle ties each spinner row to its label, the value sent
 * to the API and a gender code. The title travels in the parcel as its ordinal, with -1 for null,
 * so the order of the NameTitle constants is part of the parcel format.
 */
package de.ixletec.stellenmarkt.types.applicationform;

import android.os.Parcel;
import android.os.Parcelable;

import de.ixletec.stellenmarkt.ui.adapters.HintBaseAdapter;

/**
 * The applicant's contact data entered in the application form: title, names, phone and e-mail.
 */
public class Contact implements Parcelable {

	/**
	 * Spinner positions in the contact form are the ordinals; NONE is the hint row (empty API
	 * value, meaning no title chosen).
	 */
	public enum NameTitle implements HintBaseAdapter.SimpleAdapterItem {
		NONE("Anrede", "", ""),
		MR("Herr", "mr", "m"),
		MS("Frau", "ms", "f");

		private final String mUiValue;
		private final String mApiValue;
		private final String mGender;

		NameTitle(String inUiValue, String inApiValue, String inGender) {
			mUiValue = inUiValue;
			mApiValue = inApiValue;
			mGender = inGender;
		}

		/**
		 * Compares ignoring case and returns the first match, so "MR" gives MR and "" gives NONE.
		 * Any other value, null included, also falls back to NONE.
		 */
		public static NameTitle fromApiValue(String inApiValue) {
			for (NameTitle nameTitle : values()) {
				if (nameTitle.mApiValue.equalsIgnoreCase(inApiValue)) {
					return nameTitle;
				}
			}
			return NONE;
		}

		@Override
		public String getUiValue() {
			return mUiValue;
		}

		@Override
		public String getApiValue() {
			return mApiValue;
		}

		public String getGender() {
			return mGender;
		}
	}

	public static class Builder {
		private NameTitle mNameTitle;
		private String mFirstName;
		private String mLastName;
		private String mPhone;
		private String mEmail;

		public Builder() {
		}

		public Builder nameTitle(NameTitle inNameTitle) {
			mNameTitle = inNameTitle;
			return this;
		}

		public Builder firstName(String inFirstName) {
			mFirstName = inFirstName;
			return this;
		}

		public Builder lastName(String inLastName) {
			mLastName = inLastName;
			return this;
		}

		public Builder phone(String inPhone) {
			mPhone = inPhone;
			return this;
		}

		public Builder email(String inEmail) {
			mEmail = inEmail;
			return this;
		}

		/**
		 * Nothing is validated here, and any field left unset stays null.
		 */
		public Contact build() {
			return new Contact(mNameTitle, mFirstName, mLastName, mPhone, mEmail);
		}
	}

	private final NameTitle mNameTitle;
	private final String mFirstName;
	private final String mLastName;
	private final String mPhone;
	private final String mEmail;

	private Contact(NameTitle inNameTitle, String inFirstName, String inLastName, String inPhone, String inEmail) {
		mNameTitle = inNameTitle;
		mFirstName = inFirstName;
		mLastName = inLastName;
		mPhone = inPhone;
		mEmail = inEmail;
	}

	public NameTitle getNameTitle() {
		return mNameTitle;
	}

	public String getFirstName() {
		return mFirstName;
	}

	public String getLastName() {
		return mLastName;
	}

	public String getPhone() {
		return mPhone;
	}

	public String getEmail() {
		return mEmail;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel inDest, int inFlags) {
		// -1 marks a missing title because ordinals start at 0. For example, MS is written as 2.
		inDest.writeInt(mNameTitle == null ? -1 : mNameTitle.ordinal());
		inDest.writeString(mFirstName);
		inDest.writeString(mLastName);
		inDest.writeString(mPhone);
		inDest.writeString(mEmail);
	}

	private Contact(Parcel inParcel) {
		int nameTitle = inParcel.readInt();
		// Reverses the write above: -1 gives null, and any other value indexes values(), so 1
		// gives MR.
		mNameTitle = nameTitle == -1 ? null : NameTitle.values()[nameTitle];
		// The strings follow in the order they were written: first name, last name, phone, e-mail.
		mFirstName = inParcel.readString();
		mLastName = inParcel.readString();
		mPhone = inParcel.readString();
		mEmail = inParcel.readString();
	}

	public static final Creator<Contact> CREATOR = new Creator<Contact>() {
		@Override
		public Contact createFromParcel(Parcel inParcel) {
			return new Contact(inParcel);
		}

		@Override
		public Contact[] newArray(int size) {
			return new Contact[size];
		}
	};
}

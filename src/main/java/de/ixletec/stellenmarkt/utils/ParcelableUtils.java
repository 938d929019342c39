/*
 * Writes and reads nullable values on an Android Parcel by putting a marker byte before each one:
 * 0 for null, or 1 followed by the value itself. Each read method must run in the same order as
 * its matching write, because it consumes the marker before deciding whether a value follows.
 */
package de.ixletec.stellenmarkt.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.text.ParseException;
import java.util.Date;

public class ParcelableUtils {

	public static void writeString(Parcel inParcel, String inString) {
		if (inString == null) {
			inParcel.writeByte((byte) 0);
		} else {
			inParcel.writeByte((byte) 1);
			inParcel.writeString(inString);
		}
	}

	public static String getWritableString(Parcel inParcel) {
		String theString = null;
		if (inParcel.readByte() == (byte) 1) {
			theString = inParcel.readString();
		}
		return theString;
	}

	public static void writeObject(Parcel inParcel, int inFlags,
			Parcelable inObject) {
		if (inObject == null) {
			inParcel.writeByte((byte) 0);
		} else {
			inParcel.writeByte((byte) 1);
			inParcel.writeParcelable(inObject, inFlags);
		}
	}

	public static Parcelable getWritableObject(Parcel inParcel, Class<?> inClass) {
		Parcelable theObject = null;
		if (inParcel.readByte() == (byte) 1) {
			theObject = inParcel.readParcelable(inClass.getClassLoader());
		}
		return theObject;
	}

	public static void writeNullableDate(Parcel inParcel,
			@Nullable Date inDate) {
		if (inDate == null) {
			inParcel.writeByte((byte) 0);
		} else {
			inParcel.writeByte((byte) 1);
			// Dates are stored as the text from DateUtils.formatDate, so readDate depends on
			// DateUtils.parseDate accepting that same format; otherwise reading throws
			// ParseException.
			inParcel.writeString(DateUtils.formatDate(inDate));
		}
	}

	@Nullable
	public static Date readDate(Parcel in) throws ParseException {
		Date theDate = null;

		if (in.readByte() == (byte) 1) {
			theDate = DateUtils.parseDate(in.readString());
		}
		return theDate;
	}
}

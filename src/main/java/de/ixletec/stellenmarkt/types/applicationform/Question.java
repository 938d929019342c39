package de.ixletec.stellenmarkt.types.applicationform;

/**
 * Base of the application form questions: the type tag, the question id and the text shown.
 */
public abstract class Question {

	/**
	 * toString() gives the API value ("text", "scale", "radio", "checkbox"); getLocalyticsType()
	 * the label used for tracking. A string of no known type maps to TYPE_UNKNOWN.
	 */
	public enum Type {
		TYPE_TEXT("text", "Text"),
		TYPE_SCALE("scale", "Scale"),
		TYPE_RADIO("radio", "Radio"),
		TYPE_CHECKBOX("checkbox", "Checkbox"),
		TYPE_UNKNOWN("unknown", "Unknown");

		private final String mApiValue;
		private final String mLocalyticsType;

		Type(String inApiValue, String inLocalyticsType) {
			mApiValue = inApiValue;
			mLocalyticsType = inLocalyticsType;
		}

		public static Type getTypeFromString(String inType) {
			for (Type type : values()) {
				if (type.mApiValue.equalsIgnoreCase(inType)) {
					return type;
				}
			}
			return TYPE_UNKNOWN;
		}

		public String getLocalyticsType() {
			return mLocalyticsType;
		}

		@Override
		public String toString() {
			return mApiValue;
		}
	}

	protected final Type mType;
	protected final String mId;
	protected final String mDescription;

	protected Question(Type inType, String inId, String inDescription) {
		mType = inType;
		mId = inId;
		mDescription = inDescription;
	}

	public Type getType() {
		return mType;
	}

	public String getId() {
		return mId;
	}

	public String getDescription() {
		return mDescription;
	}
}

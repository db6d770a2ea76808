/*
 * Maps gender ids to enum values and name keys; getGender returns UNKNOWN for any id that matches
 * no constant, including null.
 */
package tacx.unified.training.data.user;

public enum Gender {
	MALE      ("male"),
	FEMALE    ("female"),
	UNKNOWN   (""),
	;

	private final String mId;

	Gender(String id) {
		mId = id;
	}

	public String getId() {
		return mId;
	}

	public String getName() {
		switch (this) {
			case MALE   : return "profile_gender_male";
			case FEMALE : return "profile_gender_female";
			default: return "";
		}
	}

	public static Gender getGender(String id) {
		for(Gender gender: Gender.values()) {
			if (gender.mId.equals(id)) return gender;
		}
		return UNKNOWN;
	}
}

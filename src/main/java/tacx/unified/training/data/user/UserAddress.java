/*
 * Holds an unchangeable postal address of five strings. It is made only through the nested
 * builder, whose setters each store one part and return the builder so calls can chain. build
 * copies whatever the builder holds at that moment into a new address.
 */
package tacx.unified.training.data.user;

/**
 * A postal address of a user profile (billing or delivery). Built with {@link UserAddressBuilder}.
 */
public class UserAddress {

	private final String address;
	private final String city;
	private final String country;
	private final String postalCode;
	private final String state;

	/**
	 * Private, so build is the only way to make an address, and the parts are read from the
	 * builder just once.
	 */
	private UserAddress(final UserAddressBuilder builder) {
		this.address = builder.address;
		this.city = builder.city;
		this.country = builder.country;
		this.postalCode = builder.postalCode;
		this.state = builder.state;
	}

	/** Builders */

	public static class UserAddressBuilder {
		/**
		 * Parts start as null, and any part that is never set stays null in the built address.
		 */
		private String address;
		private String city;
		private String country;
		private String postalCode;
		private String state;

		public UserAddressBuilder address(final String address) {
			this.address = address;
			return this;
		}

		public UserAddressBuilder city(final String city) {
			this.city = city;
			return this;
		}

		public UserAddressBuilder country(final String country) {
			this.country = country;
			return this;
		}

		public UserAddressBuilder postalCode(final String postalCode) {
			this.postalCode = postalCode;
			return this;
		}

		public UserAddressBuilder state(final String state) {
			this.state = state;
			return this;
		}

		/**
		 * Each call makes a new address, so the builder can be reused: setting another city and
		 * building again gives a second address and leaves the first one as it was.
		 */
		public UserAddress build() {
			return new UserAddress(this);
		}
	}
}

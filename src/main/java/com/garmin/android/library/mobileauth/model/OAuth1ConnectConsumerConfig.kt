/*
 * Holds at most one optional OAuth1ConnectConsumer for each deployment environment and returns the
 * one for a given MobileAuthEnvironment. The nested Builder collects consumers through chained
 * setters, and build() copies the builder's current fields into a new read-only config. Any
 * environment that was never set stays null, so getByEnv returns null for it and callers must
 * handle that case.
 */
package com.garmin.android.library.mobileauth.model

/**
 * The <code>OAuth1ConnectConsumerConfig</code> class contains for consumers. You create
 * a <code>OAuth1ConnectConsumerConfig</code> object with the
 * <code>OAuth1ConnectConsumerConfig.Builder</code> class.
 *
 * @constructor Contains an optional <code>OAuth1ConnectConsumer</code> for each environment.
 */
class OAuth1ConnectConsumerConfig(
	val prod: OAuth1ConnectConsumer? = null,
	val china: OAuth1ConnectConsumer? = null,
	val test: OAuth1ConnectConsumer? = null,
	val stage: OAuth1ConnectConsumer? = null,
	val demo: OAuth1ConnectConsumer? = null,
	val pink: OAuth1ConnectConsumer? = null,
	val blue: OAuth1ConnectConsumer? = null,
	val red: OAuth1ConnectConsumer? = null,
	val aqua: OAuth1ConnectConsumer? = null,
	val mango: OAuth1ConnectConsumer? = null,
	val jade: OAuth1ConnectConsumer? = null
) {

	/**
	 * Return the <code>OAuth1ConnectConsumer</code> for the specified environment.
	 *
	 * @param environment The environment for which to return the consumer.
	 * @return The <code>OAuth1ConnectConsumer</code> for the specified environment.
	 */
	fun getByEnv(environment: MobileAuthEnvironment): OAuth1ConnectConsumer? =
		when (environment) {
			// The when is used as an expression with no else branch, so it must cover every
			// MobileAuthEnvironment constant; adding a constant to the enum fails compilation
			// until a matching property and branch exist here.
			MobileAuthEnvironment.PROD -> prod
			MobileAuthEnvironment.CHINA -> china
			MobileAuthEnvironment.TEST -> test
			MobileAuthEnvironment.STAGE -> stage
			MobileAuthEnvironment.DEMO -> demo
			MobileAuthEnvironment.PINK -> pink
			MobileAuthEnvironment.BLUE -> blue
			MobileAuthEnvironment.RED -> red
			MobileAuthEnvironment.AQUA -> aqua
			MobileAuthEnvironment.MANGO -> mango
			MobileAuthEnvironment.JADE -> jade
		}

	/**
	 * Builder class to facilitate construction of a <code>OAuth1ConnectConsumerConfig</code>
	 * object.
	 */
	data class Builder(
		var prod: OAuth1ConnectConsumer? = null,
		var china: OAuth1ConnectConsumer? = null,
		var test: OAuth1ConnectConsumer? = null,
		var stage: OAuth1ConnectConsumer? = null,
		var demo: OAuth1ConnectConsumer? = null,
		var pink: OAuth1ConnectConsumer? = null,
		var blue: OAuth1ConnectConsumer? = null,
		var red: OAuth1ConnectConsumer? = null,
		var aqua: OAuth1ConnectConsumer? = null,
		var mango: OAuth1ConnectConsumer? = null,
		var jade: OAuth1ConnectConsumer? = null
	) {
		/**
		 * Each setter assigns its field and returns this same Builder through apply, so calls
		 * chain, for example Builder().prod(a).test(b).build(). The setters take only non-null
		 * values, so clearing an environment requires assigning the public var directly.
		 */
		fun prod(prod: OAuth1ConnectConsumer) = apply { this.prod = prod }
		fun china(china: OAuth1ConnectConsumer) = apply { this.china = china }
		fun test(test: OAuth1ConnectConsumer) = apply { this.test = test }
		fun stage(stage: OAuth1ConnectConsumer) = apply { this.stage = stage }
		fun demo(demo: OAuth1ConnectConsumer) = apply { this.demo = demo }
		fun pink(pink: OAuth1ConnectConsumer) = apply { this.pink = pink }
		fun blue(blue: OAuth1ConnectConsumer) = apply { this.blue = blue }
		fun red(red: OAuth1ConnectConsumer) = apply { this.red = red }
		fun aqua(aqua: OAuth1ConnectConsumer) = apply { this.aqua = aqua }
		fun mango(mango: OAuth1ConnectConsumer) = apply { this.mango = mango }
		fun jade(jade: OAuth1ConnectConsumer) = apply { this.jade = jade }
		/**
		 * The config copies the builder's current references, so later setter calls change only
		 * configs built afterwards; two build() calls share the same consumer instances.
		 */
		fun build() =
			OAuth1ConnectConsumerConfig(
				prod = prod,
				china = china,
				test = test,
				stage = stage,
				demo = demo,
				pink = pink,
				blue = blue,
				red = red,
				aqua = aqua,
				mango = mango,
				jade = jade
			)
	}
}

/*
 * Interpolates between two packed ARGB colours in linear light, using one shared instance. Red,
 * green and blue are decoded with a 2.2 power, blended linearly, then re-encoded. Alpha is blended
 * directly.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class ArgbGammaEvaluator implements TypeEvaluator {

	public static final ArgbGammaEvaluator sInstance = new ArgbGammaEvaluator();

	public static ArgbGammaEvaluator getInstance() {
		return sInstance;
	}

	@Override
	public Object evaluate(float fraction, Object startValue, Object endValue) {
		// Example: 0xFF808080 gives alpha 255/255 = 1.0 and red (128/255)^2.2 ≈ 0.22.
		int startInt = (Integer)startValue;
		float startA = ((startInt >> 24) & 0xff) / 255.0f;
		float startR = (float)Math.pow(((startInt >> 16) & 0xff) / 255.0f, 2.2);
		float startG = (float)Math.pow(((startInt >>  8) & 0xff) / 255.0f, 2.2);
		float startB = (float) Math.pow(((startInt) & 0xff) / 255.0f, 2.2);

		int endInt = (Integer)endValue;
		float endA = ((endInt >> 24) & 0xff) / 255.0f;
		float endR = (float)Math.pow(((endInt >> 16) & 0xff) / 255.0f, 2.2);
		float endG = (float)Math.pow(((endInt >>  8) & 0xff) / 255.0f, 2.2);
		float endB = (float)Math.pow(((endInt) & 0xff) / 255.0f, 2.2);

		// Interpolate
		float a = startA + fraction * (endA - startA);
		float r = startR + fraction * (endR - startR);
		float g = startG + fraction * (endG - startG);
		float b = startB + fraction * (endB - startB);

		// Convert back to sRGB in the [0..255] range
		a *= 255.0f;
		// Example: halfway between 0xFF000000 and 0xFFFFFFFF gives linear 0.5, re-encoded as
		// 0.5^(1/2.2) ≈ 0.730, times 255 ≈ 186 rather than 128.
		r = (float) Math.pow(r, 1.0 / 2.2) * 255.0f;
		g = (float) Math.pow(g, 1.0 / 2.2) * 255.0f;
		b = (float) Math.pow(b, 1.0 / 2.2) * 255.0f;

		// Alpha 255 shifted left by 24 sets the sign bit, so opaque results are negative ints,
		// which is normal for packed colours.
		return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
	}
}

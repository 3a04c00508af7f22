/*
 * Stateless helpers that convert between metric and imperial units by fixed factors, format
 * numbers for display in the default locale, and round doubles to a given number of decimal
 * places.
 */
package it.smh17.nutrition.pro.manager.demo.UtilityActions;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class UnitConverter {
	
	public static double inchesToCm(double inches) {
		return inches * 2.54; 
	}
	
	public static double cmToInches(double cm) {
		// The factor is the reciprocal of the 2.54 used in inchesToCm, so converting one way and
		// back returns the input up to double rounding.
		return cm * 0.3937007874015748; 
	}
	
	public static double lbToKg(double lb) {
		return lb * 0.45359237; 
	}
	
	public static double kgToLb(double kg) {
		// The factor is the reciprocal of the one in lbToKg, so it has the same round-trip
		// property.
		return kg * 2.204622621848776; 
	}
	
	public static double ozToGrams(double oz) {
		return oz * 28.349523125; 
	}
	
	/**
	 * This method takes a number and returns it as a String,
	 * its format is a NumberFormat (e.g. 1234.5678 => 1,234.57).
	 *
	 * Remember: NumberFormat returns a String of the given number rounded
	 * to the number of maximum Fraction Digits set
	 *
	 * @param number to be formatted
	 * @param maximumFractionDigits maximum number of fraction digits shown
	 * @return number formatted
	 */
	public static String formatNumber(double number, int maximumFractionDigits) {
		// getNumberInstance uses the default locale, so the grouping and decimal separators change
		// with the device setting.
		NumberFormat nmf = NumberFormat.getNumberInstance();
		nmf.setMaximumFractionDigits(maximumFractionDigits);
		return nmf.format(number); 
	}
	
	/**
	 * This method takes a rounding number and gives a numer rounded
	 * up to that point specified (e.g. 34.5678 & DECIMAL_PLACES = 2 => 34.57)
	 *
	 * @param number to be rounded, decimalPlaces where number will be rounded
	 * @return number rounded
	 */
	public static double roundTo(double number, int decimalPlaces) {
		// valueOf goes through Double.toString, so 2.675 is rounded as the decimal 2.675 and gives
		// 2.68 at two places, where the exact binary value would give 2.67.
		BigDecimal bd = BigDecimal.valueOf(number);
		System.out.println(bd);
		
		// HALF_UP rounds ties away from zero: -0.125 at two places gives -0.13. A negative
		// decimalPlaces rounds to tens, hundreds and so on, so 34.5 at -1 gives 30.0.
		BigDecimal bdr2 = bd.setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP);
		return bdr2.doubleValue();
	}
	
}

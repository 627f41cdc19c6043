/*
 * An empty class with no fields or methods.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics;

public class OilCityLogistics {
}

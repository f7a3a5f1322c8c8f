package com.evnelor.icsjapanese;

/**
 * Holds one phrase row's label and its resource key, e.g. "japank2_7_3".
 */
public class DataModel {

	String name;
	String feature;

	public DataModel(String name, String feature) {
		this.name = name;
		this.feature = feature;
	}

	public String getName() {
		return name;
	}

	public String getFeature() {
		return feature;
	}

}

/*
 * Holds the three category strings of one favorite row; Japan_Favorite joins them with underscores
 * into resource names. The setters replace values without any checks.
 */
package com.evnelor.icsjapanese;

public class Presentation {
	private String Category1;

	private String Category2;

	private String Category3;

	public Presentation(String category1, String category2, String category3) {
		super();
		Category1 = category1;
		Category2 = category2;
		Category3 = category3;
	}
	public String getCategory1() {
		return Category1;
	}

	public void setCategory1(String category1) {
		Category1 = category1;
	}

	public String getCategory2() {
		return Category2;
	}

	public void setCategory2(String category2) {
		Category2 = category2;
	}

	public String getCategory3() {
		return Category3;
	}

	public void setCategory3(String category3) {
		Category3 = category3;
	}

}
